package ohc.app.bello.utils;

import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * Analytics events. Every screen, click and end event is logged under its own event name.
 */
public class GAUtils {

    public static void logEvent(FirebaseAnalytics analytics, String eventName) {
        if (analytics != null) {
            analytics.logEvent(eventName, new Bundle());
        }
    }
}
