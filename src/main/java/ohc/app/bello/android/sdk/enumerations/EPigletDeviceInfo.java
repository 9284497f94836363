/*
 * Device-information field names for the Piglet text protocol. Each is paired with an integer code
 * from 0x02 to 0x0A, and the enum implements IBelloPacket so it can serve as a packet type.
 */
package ohc.app.bello.android.sdk.enumerations;

import ohc.app.bello.android.sdk.interfaces.IBelloPacket;

public enum EPigletDeviceInfo implements IBelloPacket {
    PDN(0x02),
    HWV(0x03),
    FWV(0x04),
    PDS(0x05),
    DISTANCE(0x06),
    SERIALNO(0x07),
    BAT_LEV(0x08),
    BUZZER(0x09),
    LED7WAVELEN(0x0A);

    private final int code;

    EPigletDeviceInfo(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
