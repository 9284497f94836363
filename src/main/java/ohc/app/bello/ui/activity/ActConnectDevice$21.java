package ohc.app.bello.ui.activity;

import com.clj.fastble.BleManager;
import com.clj.fastble.callback.BleNotifyCallback;
import com.clj.fastble.data.BleDevice;
import com.clj.fastble.exception.BleException;

import ohc.app.bello.R;
import ohc.app.bello.android.sdk.structs.BelloPacketMessageError;

/**
 * Notify callback for the second flow. Unlike the success and failure events, packets are handled
 * directly on the callback thread rather than posted.
 */
class ActConnectDevice$21 extends BleNotifyCallback {
    final ActConnectDevice activity;
    final BleDevice device;

    ActConnectDevice$21(ActConnectDevice activity, BleDevice device) {
        this.activity = activity;
        this.device = device;
    }

    @Override
    public void onCharacteristicChanged(byte[] data) {
        this.activity.logBytes("onCharacteristicChanged", data);
        // Decodes with the platform default charset, and only for logging.
        this.activity.log2.P("onCharacteristicChanged : [{}]", new String(data));
        try {

            // handlePacket runs first, so the status read below reflects this packet.
            byte[] responsePacket = ActConnectDevice.access$11000().handlePacket(data);
            this.activity.log2.P("SDK status : {}", ActConnectDevice.access$11300().status);
            switch (ActConnectDevice.access$11600().status) {
                // On charger_connect the BleManager calls run before the dialog is shown. Any
                // reply packet is still written afterwards.
                case charger_connect:
                    this.activity.log2.k("charger connected!");
                    BleManager.w().j();
                    BleManager.w().g();
                    this.activity.showTitledMessageDialog(activity.getString(R.string.S8), activity.getString(R.string.R8), null);
                default:
                    break;
            }

            // Skipped when handlePacket returns null. A BelloPacketMessageError skips both the
            // status check and the write.
            if (responsePacket != null) {
                this.activity.writeData(this.device, responsePacket);
            }
        } catch (BelloPacketMessageError BelloPacketMessageError) {
        }
    }

    @Override
    public void onNotifyFailure(BleException exception) {
        this.activity.runOnUiThread(new ActConnectDevice$21$2(this));
    }

    @Override
    public void onNotifySuccess() {
        this.activity.runOnUiThread(new ActConnectDevice$21$1(this));
    }
}
