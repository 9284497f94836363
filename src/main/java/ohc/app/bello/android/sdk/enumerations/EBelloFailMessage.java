/*
 * Measurement failure reasons with integer codes, passed to the measure-complete listener when a
 * measurement fails.
 */
package ohc.app.bello.android.sdk.enumerations;

public enum EBelloFailMessage {
    unknown(0x00),
    measureError(0x01);

    private final int code;

    EBelloFailMessage(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
