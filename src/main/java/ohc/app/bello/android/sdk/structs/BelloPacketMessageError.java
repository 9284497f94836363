/*
 * Exception that carries an error code, or a device failure, plus the raw packet ints when given.
 * Each constructor sets only some fields, so the others stay null.
 */
package ohc.app.bello.android.sdk.structs;

import ohc.app.bello.android.sdk.enumerations.EBelloError;
import ohc.app.bello.android.sdk.enumerations.EBelloFailDevice;

public class BelloPacketMessageError extends Exception {
    int[] data;
    byte[] bytes;
    EBelloError error;
    EBelloFailDevice failDevice;

    /**
     * No message goes to the Exception superclass, so getMessage() returns null.
     */
    public BelloPacketMessageError(int[] dt, EBelloError error) {
        data = dt;
        this.error = error;
    }

    public BelloPacketMessageError(EBelloFailDevice failDevice) {
        this.failDevice = failDevice;
    }

    public BelloPacketMessageError(EBelloError error) {
        this.error = error;
    }

    /**
     * Returns null when the object was built from a device failure.
     */
    public EBelloError getError() {
        return error;
    }
}
