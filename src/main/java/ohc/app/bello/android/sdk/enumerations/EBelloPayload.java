/*
 * Reason values placed in reply payloads. BelloSDK answers accepted requests with 0x00, and 0xfd
 * to 0xff mark unknown, busy and error.
 */
package ohc.app.bello.android.sdk.enumerations;

public enum EBelloPayload {
    reasonValueOKPacket(0x00),
    reasonValueErrorPacket(0xff),
    reasonValueBusyPacket(0xfe),
    reasonValueUnknownPacket(0xfd);

    private final int code;

    EBelloPayload(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
