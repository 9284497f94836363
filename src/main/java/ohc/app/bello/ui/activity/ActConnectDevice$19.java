package ohc.app.bello.ui.activity;

import com.clj.fastble.callback.BleWriteCallback;
import com.clj.fastble.data.BleDevice;
import com.clj.fastble.exception.BleException;

/**
 * Write callback. Both outcomes are posted to the UI thread.
 */
class ActConnectDevice$19 extends BleWriteCallback {
    final ActConnectDevice activity;
    final BleDevice device;

    ActConnectDevice$19(ActConnectDevice activity, BleDevice device) {
        this.activity = activity;
        this.device = device;
    }

    @Override
    public void onWriteFailure(BleException exception) {
        this.activity.runOnUiThread(new ActConnectDevice$19$2(this));
    }

    @Override
    public void onWriteSuccess(int current, int total, byte[] justWrite) {
        // Only justWrite is passed on, and current and total are dropped.
        this.activity.runOnUiThread(new ActConnectDevice$19$1(this, justWrite));
    }
}
