package ohc.app.bello.ui.activity;

import com.clj.fastble.callback.BleNotifyCallback;
import com.clj.fastble.data.BleDevice;
import com.clj.fastble.exception.BleException;

/**
 * Notify callback for this device flow. Each event is posted to the UI thread, so the handlers
 * touch the activity there.
 */
class ActConnectDevice$18 extends BleNotifyCallback {
    final ActConnectDevice activity;
    final BleDevice device;

    ActConnectDevice$18(ActConnectDevice activity, BleDevice device) {
        this.activity = activity;
        this.device = device;
    }

    @Override
    public void onCharacteristicChanged(byte[] data) {
        // The bytes are logged on the callback thread, before the hop to the UI thread.
        this.activity.logBytes("onCharacteristicChanged", data);
        this.activity.runOnUiThread(new ActConnectDevice$18$3(this, data));
    }

    @Override
    public void onNotifyFailure(BleException exception) {
        this.activity.runOnUiThread(new ActConnectDevice$18$2(this));
    }

    @Override
    public void onNotifySuccess() {
        this.activity.runOnUiThread(new ActConnectDevice$18$1(this));
    }
}
