package ohc.app.bello.utils;

import android.util.Log;

public class Debug {

    public static void log(String tag, String message) {
        Log.d(tag, message);
    }
}
