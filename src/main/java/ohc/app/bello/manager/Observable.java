/*
 * Contract for registering observers and pushing a BleDevice to them.
 */
package ohc.app.bello.manager;

import com.clj.fastble.data.BleDevice;

public interface Observable {
    void addObserver(Observer obj);

    void removeObserver(Observer obj);

    void notifyObservers(BleDevice data);
}
