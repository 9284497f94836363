/*
 * Device failure reasons, each paired with a fixed integer code that getCode returns.
 */
package ohc.app.bello.android.sdk.enumerations;

public enum EBelloFailDevice {
    unknown(0x00),
    contractFail(0x01),
    measureError(0x02);

    private final int code;

    EBelloFailDevice(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
