package ohc.app.bello.utils;

import android.content.Context;

import java.util.HashMap;

import ohc.app.bello.net.model.common.ReqLogVo;

public class CommonUtils {

    /**
     * An app log with the message as error_log and meta holding os_type (as the common request
     * parameters do), which the caller extends before sending.
     */
    public static ReqLogVo createLogVo(Context context, String message) {
        ReqLogVo logVo = new ReqLogVo();
        logVo.setError_log(message);
        HashMap<String, Object> meta = new HashMap<>();
        meta.put("os_type", "android");
        logVo.setMeta(meta);
        return logVo;
    }
}
