package ohc.app.bello.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;

import java.lang.reflect.Field;
import java.util.List;

import ohc.app.bello.JobTest;
import ohc.app.bello.R;
import ohc.app.bello.server.ServerStandIn;
import ohc.app.bello.ui.activity.ActHelpAndSupport;
import ohc.app.bello.ui.activity.ActPrivacyCenter;
import ohc.app.bello.ui.activity.ActUnitPreferences;
import ohc.app.bello.ui.activity.ActWebView;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Settings, privacy and help jobs of a logged-in member, through the app's own screens. */
public class SettingsJobsTest extends JobTest {

    private static final String EMAIL = "settings@example.com";

    @Before
    public void loggedIn() throws Exception {
        clicksEnabled();
        signUp(EMAIL, "Passw0rd!");
        logIn(EMAIL, "Passw0rd!");
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
    }

    /** S2: choosing feet, pounds and inches stores those units on the server. */
    @Test
    public void setMeasurementUnits() throws Exception {
        ActUnitPreferences units = Robolectric.buildActivity(ActUnitPreferences.class).setup().get();
        units.findViewById(R.id.zg).performClick();
        idle(1000);
        units.findViewById(R.id.Wg).performClick();
        idle(1000);
        units.findViewById(R.id.Tg).performClick();
        idle(1000);
        Object user = serverUser();
        assertEquals("FT", field(user, "heightUnit"));
        assertEquals("LB", field(user, "weightUnit"));
        assertEquals("IN", field(user, "waistUnit"));
    }

    /** S5: the privacy center shows the event consent, toggling it stores it, a policy opens in the web view. */
    @Test
    public void privacyCenter() throws Exception {
        ActPrivacyCenter privacy = Robolectric.buildActivity(ActPrivacyCenter.class).setup().get();
        idle(1000);
        android.widget.CompoundButton event = privacy.findViewById(R.id.nj);
        assertTrue(event.isChecked());
        event.performClick();
        idle(1000);
        assertEquals("N", ((java.util.Map<?, ?>) field(serverUser(), "terms")).get("event_yn"));
        assertTrue(!event.isChecked());

        privacy.findViewById(R.id.X9).performClick();
        idle(100);
        Intent web = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ActWebView.class.getName(), web.getComponent().getClassName());
        assertEquals(server.baseUrl() + "api/common/terms/tos", web.getStringExtra("Bello.Load.Url"));
    }

    /** H1: FAQ and contact open as web links, the licences page opens in the app's web view. */
    @Test
    public void helpAndSupport() {
        ActHelpAndSupport help = Robolectric.buildActivity(ActHelpAndSupport.class).setup().get();
        help.findViewById(R.id.z9).performClick();
        idle(100);
        Intent faq = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, faq.getAction());
        assertEquals(Uri.parse(help.getString(R.string.s1)), faq.getData());
        help.findViewById(R.id.aa).performClick();
        idle(100);
        Intent contact = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Uri.parse(help.getString(R.string.u1)), contact.getData());
        help.findViewById(R.id.G9).performClick();
        idle(100);
        Intent licences = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ActWebView.class.getName(), licences.getComponent().getClassName());
        assertEquals("file:///android_asset/open_source_licenses.html", licences.getStringExtra("Bello.Load.Url"));
    }

    /**
     * ButterKnife's click listeners ignore clicks until a runnable posted on the main looper runs;
     * a test that ends right after a click leaves that flag off for the next test.
     */
    static void clicksEnabled() throws Exception {
        Field f = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
        f.setAccessible(true);
        f.set(null, true);
    }

    private Object serverUser() throws Exception {
        for (Object u : (List<?>) field(server, "users")) {
            if (EMAIL.equalsIgnoreCase((String) field(u, "email"))) return u;
        }
        throw new AssertionError("no member " + EMAIL + " on the server");
    }

    static Object field(Object o, String name) throws Exception {
        Class<?> c = o.getClass();
        while (true) {
            try {
                Field f = c.getDeclaredField(name);
                f.setAccessible(true);
                return f.get(o);
            } catch (NoSuchFieldException e) {
                c = c.getSuperclass();
                if (c == null) throw e;
            }
        }
    }
}
