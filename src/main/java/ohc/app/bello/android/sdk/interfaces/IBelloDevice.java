/*
 * Callback contract for a Bello device: the implementer receives measurement and calibration
 * results, text and failure messages, device info, and notices for each packet received, sent or
 * failed.
 */
package ohc.app.bello.android.sdk.interfaces;

import ohc.app.bello.android.sdk.BelloDevice;
import ohc.app.bello.android.sdk.enumerations.EBelloFailMessage;
import ohc.app.bello.android.sdk.structs.BelloCalData;
import ohc.app.bello.android.sdk.structs.BelloDeviceInfo;
import ohc.app.bello.android.sdk.structs.BelloMeasureData;
import ohc.app.bello.android.sdk.structs.BelloPacketMessageError;

public interface IBelloDevice {
    /**
     * Delivers a measurement together with its calibration data in one call, so both reach the
     * listener as a pair.
     */
    void onMeasureData(BelloMeasureData measureData, BelloCalData calData);

    void onMessage(String message);

    void onFailMessage(EBelloFailMessage failMessage);

    void onDeviceInfo(BelloDeviceInfo deviceInfo);

    void onStatusText(String statusMsg);

    void onPacketReceived(BelloDevice.BelloPacket packet);

    void onPacketSent(BelloDevice.BelloPacket packet);

    void onPacketError(BelloPacketMessageError packetMessageError);
}
