package ohc.app.bello.ui.activity;

import ohc.app.bello.enumber.DeviceStatus;

/**
 * Handles one notified packet on the UI thread, after the callback hands it over.
 */
class ActConnectDevice$18$3 implements Runnable {
    final ActConnectDevice$18 parent;
    final byte[] data;

    ActConnectDevice$18$3(ActConnectDevice$18 parent, byte[] data) {
        this.parent = parent;
        this.data = data;
    }

    @Override
    public void run() {
        try {
            this.parent.activity.log2.P("mBelloSDK : {}", ActConnectDevice.access$6300());
            // handleData runs before the switch, so the status read below is the one this packet
            // produced.
            byte[] response = ActConnectDevice.access$6500().handleData(this.data);

            switch (ActConnectDevice.access$6700().status) {
                case ready:
                    // Only the ready status stores and saves device info. Every other status just
                    // sends any reply.
                    this.parent.activity.memberInfo.setBelloInfo(ActConnectDevice.access$6900().deviceInfo);
                    this.parent.activity.log2.P("#### BADA Bello Device Info : {}", ActConnectDevice.access$7100().deviceInfo.toString());
                    this.parent.activity.saveMemberInfo(this.parent.activity.memberInfo);

                    // save the device name
                    this.parent.activity.saveConnectedDeviceName(this.parent.activity.memberInfo.getEmail(), DeviceStatus.BELLO, this.parent.device.d() + "_" + ActConnectDevice.access$7700().deviceInfo.getDeviceId());
                    break;
            }

            // A null reply means there is nothing to send back.
            if (response != null) {
                this.parent.activity.writeData(this.parent.device, response);
            }
        } catch (Exception ex) {

        }
    }
}
