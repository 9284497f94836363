package ohc.app.bello;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.clj.fastble.BleManager;
import com.clj.fastble.Scanner;

import butterknife.internal.DebouncingOnClickListener;

import java.io.IOException;
import java.lang.reflect.Field;
import java.time.Duration;

import ohc.app.bello.manager.PrefManager;
import ohc.app.bello.manager.SecurePrefManager;
import ohc.app.bello.server.AndroidKeyStoreStandIn;
import ohc.app.bello.server.ConnectivityCheck;
import ohc.app.bello.server.ServerStandIn;
import ohc.app.bello.ui.activity.ActLogin;
import ohc.app.bello.ui.activity.base.BaseActivity;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Base of the jobs' tests: the real app (BelloApplication from the manifest) under Robolectric,
 * against the stand-ins on this machine: the server, the connectivity probe, the device keystore
 * and the BLE scanners.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class JobTest {

    static {
        // Retrofit, as on a device, answers on the main thread only where the VM says it is Android
        System.setProperty("java.vm.name", "Dalvik");
    }

    protected ServerStandIn server;
    private ConnectivityCheck probe;

    /**
     * Each test is a fresh process for the app: statics that outlive a Robolectric test (the
     * encrypted preferences of the first test's application, the preferences' string cache, the
     * session token, the shared scanner SDK, the event bus with its subscribers and sticky events,
     * ButterKnife's click debounce whose re-enable post was dropped with the last looper) start
     * over.
     */
    @Before
    public void startStandIns() throws IOException, ReflectiveOperationException {
        Field store = SecurePrefManager.class.getDeclaredField("INSTANCE");
        store.setAccessible(true);
        store.set(null, null);
        Constant.placeholderText = "";
        Field sdk = BaseActivity.class.getDeclaredField("sdk");
        sdk.setAccessible(true);
        sdk.set(null, null);
        Field bus = EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        bus.set(null, null);
        Field prefCache = PrefManager.class.getDeclaredField("cache");
        prefCache.setAccessible(true);
        ((java.util.Map<?, ?>) prefCache.get(PrefManager.getInstance())).clear();
        Field clicks = DebouncingOnClickListener.class.getDeclaredField("enabled");
        clicks.setAccessible(true);
        clicks.set(null, true);
        AndroidKeyStoreStandIn.install();
        server = new ServerStandIn();
        server.start();
        ServerStandIn.pointAppAt(server.baseUrl());
        probe = new ConnectivityCheck();
        probe.start();
        Scanner.reset();
    }

    @After
    public void stopStandIns() {
        BleManager.getInstance().destroy();
        probe.stop();
        server.stop();
    }

    /** A private field of a stand-in's state object or of a screen, read by reflection. */
    @SuppressWarnings("unchecked")
    protected static <T> T field(Object owner, String name) throws Exception {
        Class<?> c = owner.getClass();
        Field f = null;
        while (f == null) {
            try {
                f = c.getDeclaredField(name);
            } catch (NoSuchFieldException e) {
                c = c.getSuperclass();
                if (c == null) throw e;
            }
        }
        f.setAccessible(true);
        return (T) f.get(owner);
    }

    /**
     * Runs the main looper (and its delayed messages) for the given time, in steps that give the
     * network threads real time to answer, as calls to the server stand-in take.
     */
    protected static void idle(long millis) {
        for (long step = 0; step < millis; step += 50) {
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
    }

    /** A person's tap: the view is laid out (the looper idles), shown, sized, scrolled into the window and enabled. */
    protected static void click(View v) {
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(v + " not shown", v.isShown());
        assertTrue(v + " has no size", v.getWidth() > 0 && v.getHeight() > 0);
        v.requestRectangleOnScreen(new android.graphics.Rect(0, 0, v.getWidth(), v.getHeight()), true);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(v + " out of sight", v.getGlobalVisibleRect(new android.graphics.Rect()));
        assertTrue(v + " disabled", v.isEnabled());
        v.performClick();
    }

    /** An e-mail member on the server, as finishing sign-up (registerUserV2) leaves one. */
    protected void signUp(String email, String password) throws IOException {
        server.verifyEmail(email);
        FormBody form = new FormBody.Builder()
                .add("auth_email", email).add("auth_type", "email").add("credential", password)
                .add("height_unit", "CM").add("height_value", "170").add("user_alias", "tester")
                .add("user_birthdate", "1990-01-01").add("user_location", "KR").add("user_sex", "M")
                .add("waist_unit", "CM").add("waist_value", "80").add("weight_unit", "KG").add("weight_value", "70")
                .add("tos_yn", "Y").add("mngmt_yn", "Y").add("phy_info_yn", "Y").add("auto_anal_yn", "Y")
                .add("transfer_data_yn", "Y").add("event_yn", "Y").build();
        try (Response response = new OkHttpClient().newCall(
                new Request.Builder().url(server.baseUrl() + "api/user/reg/v2").post(form).build()).execute()) {
            String body = response.body().string();
            if (!body.contains("\"result_code\":0")) throw new IOException("sign-up: " + body);
        }
    }

    /** Logs in through the app's own log-in screen, as a person does, and returns that screen. */
    protected ActLogin logIn(String email, String password) {
        ActLogin login = Robolectric.buildActivity(ActLogin.class).setup().get();
        ((TextView) login.findViewById(R.id.Z)).setText(email);
        ((TextView) login.findViewById(R.id.j5)).setText(password);
        idle(100);
        click(login.findViewById(R.id.w1));
        idle(3000);
        return login;
    }
}
