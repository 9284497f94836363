/*
 * Callback that receives the BleDevice an Observable broadcasts.
 */
package ohc.app.bello.manager;

import com.clj.fastble.data.BleDevice;

public interface Observer {
    void onDeviceUpdated(BleDevice data);
}
