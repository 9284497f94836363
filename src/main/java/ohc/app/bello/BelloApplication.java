/*
 * Application subclass whose onCreate runs a fixed start-up sequence. Logback is reconfigured from
 * an asset picked by the debuggable flag, the static instance is recorded, ConfigManager is
 * initialised, and then the notification channels are rebuilt. The rebuild deletes two old channel
 * ids and creates the Scan and Intake channels if absent. getInstance hands out the stored
 * instance, which stays null until onCreate has set it.
 */
package ohc.app.bello;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.pm.PackageManager;
import android.os.Process;
import android.util.Log;

import androidx.multidex.MultiDexApplication;

import ch.qos.logback.classic.LoggerContext;
import ch.qos.logback.classic.joran.JoranConfigurator;
import ch.qos.logback.core.joran.spi.JoranException;

import java.io.IOException;
import java.io.InputStream;

import ohc.app.bello.manager.ConfigManager;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class BelloApplication extends MultiDexApplication {
    private Thread.UncaughtExceptionHandler originalHandler;
    public static final String TAG = BelloApplication.class.getSimpleName();
    private static BelloApplication instance;
    Logger logger = LoggerFactory.getLogger(BelloApplication.class);
    private Thread.UncaughtExceptionHandler fallbackHandler;

    /**
     * Logs the throwable, then signals the kill to its own process; System.exit(10) runs only if
     * the process is still alive after that.
     */
    public class UncaughtExceptionHandler implements Thread.UncaughtExceptionHandler {
        @Override // java.lang.Thread.UncaughtExceptionHandler
        public void uncaughtException(Thread thread, Throwable throwable) {
            Log.e(BelloApplication.TAG, "error -----------------> " + throwable.toString());
            Process.killProcess(Process.myPid());
            System.exit(10);
        }
    }

    public void exitApp() {
        System.exit(0);
        Process.killProcess(Process.myPid());
    }

    // Debug builds (FLAG_DEBUGGABLE) load logback.xml, release builds logback_real.xml
    private void configureLogback() {
        boolean debuggable;
        LoggerContext loggerContext = (LoggerContext) LoggerFactory.getILoggerFactory();
        // Stopping resets the context, so appenders from any earlier configuration are dropped
        // before the new file is applied.
        loggerContext.stop();
        JoranConfigurator joranConfigurator = new JoranConfigurator();
        joranConfigurator.setContext(loggerContext);
        int flags;
        try {
            flags = getPackageManager().getPackageInfo(getPackageName(), 0).applicationInfo.flags;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            // A failed package lookup yields flags 0, which the check below treats as a release
            // build.
            flags = 0;
        }
        // Bit value 2 is ApplicationInfo.FLAG_DEBUGGABLE; for example, flags 0x3 gives 0x3 & 2 =
        // 2, so the build counts as debuggable.
        if ((flags & 2) != 0) {
            debuggable = true;
        } else {
            debuggable = false;
        }
        // Try-with-resources closes the asset stream. If the asset is missing or unparsable, the
        // exception is only printed, and the context stays stopped without the new configuration.
        try (InputStream open = debuggable ? getAssets().open("logback.xml") : getAssets().open("logback_real.xml")) {
            if (open != null) {
                joranConfigurator.doConfigure(open);
            }
        } catch (JoranException e) {
            e.printStackTrace();
        } catch (IOException e2) {
            e2.printStackTrace();
        }
    }

    /**
     * Returns null when called before onCreate has assigned the instance.
     */
    public static synchronized BelloApplication getInstance() {
        BelloApplication belloApplication;
        synchronized (BelloApplication.class) {
            belloApplication = instance;
        }
        return belloApplication;
    }

    @Override // androidx.multidex.MultiDexApplication, android.app.Application
    public void onCreate() {
        super.onCreate();
        // Runs first in onCreate so that logging during the remaining start-up steps already
        // follows the chosen configuration.
        configureLogback();
        instance = this;
        ConfigManager.initialize(this);
        initNotificationChannels();
    }

    @Override // android.app.Application
    public void onLowMemory() {
        super.onLowMemory();
    }

    @Override // android.app.Application
    public void onTerminate() {
        super.onTerminate();
    }

    private void initNotificationChannels() {
        // Old ids are removed before the current channels are created.
        deleteOldChannels();
        createScanChannel();
        createIntakeChannel();
    }

    private void deleteOldChannels() {
        // Each delete has its own try, so a failure on the first channel does not prevent the
        // attempt on the second; errors are discarded.
        NotificationManager notificationManager = (NotificationManager) getSystemService("notification");
        try {
            if (notificationManager.getNotificationChannel("alarm_channel") != null) {
                notificationManager.deleteNotificationChannel("alarm_channel");
            }
        } catch (Exception ignored) {
        }
        try {
            if (notificationManager.getNotificationChannel("default") != null) {
                notificationManager.deleteNotificationChannel("default");
            }
        } catch (Exception ignored2) {
        }
    }

    private void createScanChannel() {
        // Creates the channel only when absent, so settings of an existing Scan channel are left
        // as they are.
        if (getSystemService(NotificationManager.class).getNotificationChannel("Scan") == null) {
            // Importance 4 is NotificationManager.IMPORTANCE_HIGH.
            NotificationChannel notificationChannel = new NotificationChannel("Scan", "Scan", 4);
            notificationChannel.enableVibration(true);
            // The pattern alternates wait and vibrate times in milliseconds: 1000 ms wait, 500 ms
            // buzz, three times, 4500 ms in total.
            notificationChannel.setVibrationPattern(new long[]{1000, 500, 1000, 500, 1000, 500});
            notificationChannel.setBypassDnd(true);
            notificationChannel.setShowBadge(false);
            getSystemService(NotificationManager.class).createNotificationChannel(notificationChannel);
        }
    }

    private void createIntakeChannel() {
        // Same settings as the Scan channel under the id Intake, and likewise created only when
        // absent.
        if (getSystemService(NotificationManager.class).getNotificationChannel("Intake") == null) {
            NotificationChannel notificationChannel = new NotificationChannel("Intake", "Intake", 4);
            notificationChannel.enableVibration(true);
            notificationChannel.setVibrationPattern(new long[]{1000, 500, 1000, 500, 1000, 500});
            notificationChannel.setBypassDnd(true);
            notificationChannel.setShowBadge(false);
            getSystemService(NotificationManager.class).createNotificationChannel(notificationChannel);
        }
    }
}
