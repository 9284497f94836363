package ohc.app.bello.ui.activity;

import java.util.Arrays;

import ohc.app.bello.enumber.DeviceStatus;

/**
 * Handles a completed write on the UI thread.
 */
class ActConnectDevice$19$1 implements Runnable {
    final ActConnectDevice$19 parent;
    final byte[] data;

    ActConnectDevice$19$1(ActConnectDevice$19 parent, byte[] data) {
        this.parent = parent;
        this.data = data;
    }

    @Override
    public void run() {
        this.parent.activity.logBytes("onWriteSuccess", this.data);

        // Only a write equal to DEFAULT_COMMAND triggers confirmation. Other writes are only
        // logged.
        if (Arrays.equals(ActConnectDevice.DEFAULT_COMMAND, data)) {
            // A d() value containing BLO2 anywhere, case-sensitive, is confirmed as PIGLET. All
            // others are confirmed as BELLO.
            if (this.parent.device.d().indexOf("BLO2") > -1) {
                this.parent.activity.confirmDevice(this.parent.device, "", ActConnectDevice.access$8500().deviceInfo.getDeviceId(), DeviceStatus.PIGLET.name());
            } else {
                this.parent.activity.confirmDevice(this.parent.device, "", ActConnectDevice.access$8900().deviceInfo.getDeviceId(), DeviceStatus.BELLO.name());
            }
        }
    }
}
