package ohc.app.bello.server;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * The start command (README: mvn test -Dtest=StartApp). Starts the server stand-in and the
 * connectivity probe stand-in on this machine, points the app at them, launches the app's launcher
 * activity under Robolectric with the BelloApplication of the manifest, lets the main looper run
 * for 5 s of app time, and writes what the screen shows: target/start/screen.txt (each visible
 * view: class, id name, text; a showing dialog after the window) and target/start/screen.png (the
 * window, drawn by Robolectric's native graphics).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    static final File OUT = new File("target/start");

    @Test
    public void start() throws Exception {
        AndroidKeyStoreStandIn.install();
        ServerStandIn server = new ServerStandIn();
        server.start();
        ServerStandIn.pointAppAt(server.baseUrl());
        ConnectivityCheck probe = new ConnectivityCheck();
        probe.start();
        try {
            Application app = RuntimeEnvironment.getApplication();
            Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
            Class<? extends Activity> launcher =
                    Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
            Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));

            View window = activity.getWindow().getDecorView();
            StringBuilder text = new StringBuilder(app.getClass().getName()).append(' ')
                    .append(launcher.getName()).append('\n');
            describe(window, 0, text);
            Dialog dialog = ShadowDialog.getLatestDialog();
            if (dialog != null && dialog.isShowing()) {
                text.append("dialog ").append(dialog.getClass().getName()).append('\n');
                describe(dialog.getWindow().getDecorView(), 0, text);
            }
            OUT.mkdirs();
            Files.write(new File(OUT, "screen.txt").toPath(), text.toString().getBytes(StandardCharsets.UTF_8));
            writePng(window, new File(OUT, "screen.png"));
            System.out.print(text);
        } finally {
            probe.stop();
            server.stop();
        }
    }

    /** One line per visible view, indented by depth: class, #id name, "text", alpha if below 1. */
    static void describe(View view, int depth, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        for (int i = 0; i < depth; i++) {
            out.append("  ");
        }
        out.append(view.getClass().getSimpleName());
        if (view.getId() != View.NO_ID) {
            try {
                out.append(" #").append(view.getResources().getResourceEntryName(view.getId()));
            } catch (Resources.NotFoundException e) {
                out.append(" #").append(view.getId());
            }
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append(" \"").append(((TextView) view).getText()).append('"');
        }
        if (view.getAlpha() < 1f) {
            out.append(" alpha=").append(view.getAlpha());
        }
        out.append('\n');
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                describe(group.getChildAt(i), depth + 1, out);
            }
        }
    }

    static void writePng(View window, File file) throws Exception {
        if (window.getWidth() == 0 || window.getHeight() == 0) {
            int w = window.getResources().getDisplayMetrics().widthPixels;
            int h = window.getResources().getDisplayMetrics().heightPixels;
            window.measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY));
            window.layout(0, 0, w, h);
        }
        Bitmap bitmap = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
        window.draw(new Canvas(bitmap));
        try (OutputStream png = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
        }
    }
}
