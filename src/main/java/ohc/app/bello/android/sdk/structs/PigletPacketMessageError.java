/*
 * Exception carrying raw bytes with an error code, or a device failure on its own. Fields are
 * package-private and have no getters, and no message reaches the superclass.
 */
package ohc.app.bello.android.sdk.structs;

import ohc.app.bello.android.sdk.enumerations.EBelloError;
import ohc.app.bello.android.sdk.enumerations.EBelloFailDevice;

public class PigletPacketMessageError extends Exception{
    byte[] bytes;
    EBelloError error;
    EBelloFailDevice failDevice;

    public PigletPacketMessageError(byte[] bytes, EBelloError error){
        this.bytes = bytes;
        this.error = error;
    }

    public PigletPacketMessageError(EBelloFailDevice failDevice){
        this.failDevice = failDevice;
    }

    public PigletPacketMessageError(EBelloError error){
        this.error = error;
    }
}
