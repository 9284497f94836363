/*
 * Empty marker interface; it declares no methods.
 */
package ohc.app.bello.android.sdk.interfaces;

public interface IBelloPacket {
}
