/*
 * Callback that receives a send result as an error object and a JSON reply.
 */
package ohc.app.bello.android.sdk.interfaces;

import ohc.app.bello.android.sdk.structs.BelloPacketMessageError;

import org.json.JSONObject;

public interface IBelloSendData {
    void onSendResult(BelloPacketMessageError messageError, JSONObject result);
}
