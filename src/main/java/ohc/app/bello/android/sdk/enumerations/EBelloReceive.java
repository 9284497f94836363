/*
 * Command codes a Bello device sends, each paired with its wire code. handleBelloPacket switches
 * on the decoded constant to choose the status and reply. The codes are not declared in numeric
 * order, and 0xc0 and 0xc1 also appear in EBelloResponse.
 */
package ohc.app.bello.android.sdk.enumerations;

import ohc.app.bello.android.sdk.interfaces.IBelloPacket;

/**
 * Bello단말장치에서 불러들이기 바라는 명령, 그리고 그로부터 돌아오는 명령
 * 을 정의한다.
 */
public enum EBelloReceive implements IBelloPacket {
    belloFirstConnect(0x00),
    belloStartMeasureRequest(0x01),
    belloFinishMeasureRequest(0x02),
    belloDeviceConnectInformation(0x03),
    belloDeviceInformationRequest(0x04),
    belloSerialNumWrite(0x0c),
    belloColorDataWrite(0x0d),
    belloDateCodeWrite(0x0e),
    belloCalDataSaveStart(0x05),
    belloCalDataSaveEnd(0x06),
    belloStartMeasure(0x07),
    belloRawMeasureData(0x11),
    belloAvgMeasureData(0x12),
    belloCalData(0x14),
    belloStartContinuousMeasure(0xc0),
    belloEndContinuousMeasure(0xc1),
    belloFailMessage(0x15);

    private final int code;

    EBelloReceive(int code) {
        this.code = code;
    }
    /**
     * This is an instance method, so it is called through any constant. It scans every constant,
     * so belloFirstConnect.containsCode(0x15) is true and containsCode(0x08) is false.
     */
    public Boolean containsCode(int code) {
        for (EBelloReceive item : values()) {
            if (item.getCode() == code)
                return true;
        }
        return false;
    }

    /**
     * Returns the first constant with a matching code, or null for an unlisted code such as 0x08,
     * so callers must check for null.
     */
    public EBelloReceive fromCode(int code) {
        for (EBelloReceive item : values()) {
            if (item.getCode() == code)
                return item;
        }
        return null;
    }
    public int getCode() {
        return code;
    }
}
