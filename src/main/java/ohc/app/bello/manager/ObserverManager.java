/*
 * A single shared registry keeps observers in a list and passes each BleDevice given to
 * notifyObservers to every registered observer, in the order they were added.
 */
package ohc.app.bello.manager;

import com.clj.fastble.data.BleDevice;

import java.util.ArrayList;
import java.util.List;

public class ObserverManager implements Observable {

    private List<Observer> observers = new ArrayList<>();

    /**
     * Class initialization of this holder, on the first getInstance call, creates the instance
     * exactly once without explicit locking.
     */
    private static class ObserverManagerHolder {
        private static final ObserverManager instance = new ObserverManager();
    }

    public static ObserverManager getInstance() {
        return ObserverManagerHolder.instance;
    }

    @Override
    public void addObserver(Observer obj) {
        // Duplicates are kept, so an observer added twice is called twice per notification.
        observers.add(obj);
    }

    @Override
    public void notifyObservers(BleDevice data) {
        // size() is read on every pass, so an observer added during notification is also called in
        // that same pass.
        for (int i = 0; i < observers.size(); i++) {
            Observer obj = observers.get(i);
            obj.onDeviceUpdated(data);
        }
    }

    @Override
    public void removeObserver(Observer obj) {
        int i = observers.indexOf(obj);
        if (i >= 0) {
            // Removes only the first matching entry, so a duplicate registration stays in the
            // list.
            observers.remove(obj);
        }
    }
}
