/*
 * Callback that receives a POST result, carrying either an error or a JSON reply.
 */
package ohc.app.bello.android.sdk.interfaces;

import ohc.app.bello.android.sdk.structs.BelloPacketMessageError;

import org.json.JSONObject;

public interface IBelloPostAPI {
    public void onPostResult(BelloPacketMessageError messageError, JSONObject result);
}
