/*
 * States kept in BelloSDK.status, with codes running from 0x00 for disconnect to 0x04 for
 * ind_button.
 */
package ohc.app.bello.android.sdk.enumerations;

public enum EBelloStatus {
    disconnect(0x00),
    ready(0x01),
    inprogress(0x02),
    charger_connect(0x03),
    ind_button(0x04);

    private final int code;

    EBelloStatus(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
