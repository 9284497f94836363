/*
 * Reads the component the user chose from the intent and logs it at debug level; nothing else is
 * done with the choice.
 */
package ohc.app.bello.receiver;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Told by the share chooser of BaseFragment.shareBitmap which app the user picked; logs it.
 */
public class AppSelectBroadcastReceiver extends BroadcastReceiver {
    private final Logger logger = LoggerFactory.getLogger(AppSelectBroadcastReceiver.class);

    @Override
    public void onReceive(Context context, Intent intent) {
        // The extra can be absent, so only a non-null component is logged, in its short
        // package/class form.
        ComponentName component = intent.getParcelableExtra(Intent.EXTRA_CHOSEN_COMPONENT);
        if (component != null) {
            logger.debug("share target selected: {}", component.flattenToShortString());
        }
    }
}
