/*
 * Reply codes sent back to a Bello device. Each request reply is the matching EBelloReceive code
 * with the high bit set, so 0x00 becomes 0x80 and 0x02 becomes 0x82. 0xc0 and 0xc1 are reused
 * unchanged, and 0xfd to 0xff mark unknown, busy and parity errors.
 */
package ohc.app.bello.android.sdk.enumerations;

import ohc.app.bello.android.sdk.interfaces.IBelloPacket;

public enum EBelloResponse implements IBelloPacket {
    belloFirstConnect(0x80),
    belloStartMeasureResponse(0x81),
    belloFinishMeasureResponse(0x82),
    belloDeviceConnectInformation(0x83),
    belloRequestDeviceInformation(0x84),
    belloCalDataSaveStart(0x85),
    belloCalDataSaveEnd(0x86),
    belloStartMeasure(0x87),
    belloStartContinuousMeasure(0xc0),
    belloEndContinuousMeasure(0xc1),
    belloErrorParity(0xff),
    belloErrorBusy(0xfe),
    belloErrorUnknown(0xfd);

    private final int code;

    EBelloResponse(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
