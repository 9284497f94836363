package ohc.app.bello.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.webkit.WebView;

import ohc.app.bello.JobTest;
import ohc.app.bello.R;
import ohc.app.bello.ui.activity.ActDeleteAccount;
import ohc.app.bello.ui.activity.ActHelpAndSupport;
import ohc.app.bello.ui.activity.ActSettings;
import ohc.app.bello.ui.activity.ActSplash;
import ohc.app.bello.ui.activity.ActWebView;
import ohc.app.bello.ui.preview.ActPreviewBelloHome;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** E-mail to support, the preview home and bello:// links. */
public class HelpJobsTest extends JobTest {

    private Application app;

    @Before
    public void setUpApp() throws Exception {
        // Fetched again before each test, because Robolectric sets up a fresh application for each
        // one and shadowOf(app) must read that test's queue of started activities.
        app = RuntimeEnvironment.getApplication();
    }

    /** H3: the splash screen's preview entry opens the demo home with the server's demo report; its browse tab leaves it. */
    @Test
    public void previewHome() throws Exception {
        ActSplash splash = Robolectric.buildActivity(ActSplash.class).setup().get();
        idle(3000);
        click(splash.findViewById(R.id.Ta));
        idle(100);
        // The click on the splash view only queues the intent, so the preview activity is built
        // from that same intent for its extras to reach it.
        Intent preview = shadowOf(app).getNextStartedActivity();
        assertEquals(ActPreviewBelloHome.class.getName(), preview.getComponent().getClassName());
        ActPreviewBelloHome home = Robolectric.buildActivity(ActPreviewBelloHome.class, preview).setup().get();
        idle(1000);
        // field reads private fields by reflection; both being non-null shows that the demo report
        // has been loaded into the screen.
        assertNotNull(field(home, "metabolicResult"));
        assertNotNull(field(home, "measure"));

        click(home.findViewById(R.id.Jc)); // the browse tab asks to leave the preview
        android.app.Dialog exit = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertTrue(exit.isShowing());
        click(exit.findViewById(R.id.P1)); // leave
        idle(500);
        // The preview intent was already taken by the first read, so this read returns the intent
        // that leaving the preview started.
        assertEquals(ActSplash.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        assertTrue(home.isFinishing());
    }

    /** H2: "email us" on the delete-account screen, reached from settings, starts an e-mail to support that lists the member's scanners. */
    @Test
    public void emailSupportWithDevices() throws Exception {
        signUp("help@example.com", "Passw0rd!");
        logIn("help@example.com", "Passw0rd!");
        // the member's scanner, linked on the server as confirming it after a connection does
        okhttp3.FormBody form = new okhttp3.FormBody.Builder().add("device_id", "00012345").add("device_version", "BELLO").build();
        // Links the scanner by posting straight to the server with OkHttp; the response is closed
        // at once because only the server-side record matters here.
        new okhttp3.OkHttpClient().newCall(new okhttp3.Request.Builder().url(server.baseUrl() + "api/device/confirm_device_user")
                .header("X-Bello-Auth-Token", ohc.app.bello.Constant.placeholderText).post(form).build()).execute().close();
        ActSettings settings = Robolectric.buildActivity(ActSettings.class).setup().get();
        // Drops the intents queued by signing up and logging in, so the next read returns the one
        // started by the settings click.
        shadowOf(app).clearNextStartedActivities();
        click(settings.findViewById(R.id.C9));
        ActHelpAndSupport help = Robolectric.buildActivity(ActHelpAndSupport.class, shadowOf(app).getNextStartedActivity()).setup().get();
        click(help.findViewById(R.id.v9));
        ActDeleteAccount delete = Robolectric.buildActivity(ActDeleteAccount.class, shadowOf(app).getNextStartedActivity()).setup().get();
        click(delete.findViewById(R.id.x9));
        idle(1000);
        Intent mail = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        // The mailto data is percent-encoded, so it is decoded before matching; the decoded text
        // is also the assertion message, so a failure shows the whole address and body.
        String text = Uri.decode(mail.getDataString());
        assertTrue(text, text.startsWith("mailto:" + app.getString(R.string.support_email)));
        assertTrue(text, text.contains("00012345"));
    }

    /** H4: a bello:// link opens the app's web view on the linked server page, with the app headers; a second link reuses it. */
    @Test
    public void webPageFromLink() {
        String page = server.baseUrl() + "api/common/terms/tos";
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("bello://url" + page));
        link.addCategory(Intent.CATEGORY_BROWSABLE);
        // Resolving through the package manager checks that the manifest routes a browsable bello
        // link to ActWebView; the class name is then set so that buildActivity gets an explicit
        // intent.
        ResolveInfo handler = app.getPackageManager().resolveActivity(link, 0);
        assertEquals(ActWebView.class.getName(), handler.activityInfo.name);
        link.setClassName(app, handler.activityInfo.name);

        ActivityController<ActWebView> controller = Robolectric.buildActivity(ActWebView.class, link).setup();
        WebView web = findWebView(controller.get());
        assertEquals(page, shadowOf(web).getLastLoadedUrl());
        assertTrue(shadowOf(web).getLastAdditionalHttpHeaders().containsKey("X-Bello-App-Info"));

        String other = server.baseUrl() + "api/common/terms/optional";
        // newIntent delivers the link to the running activity, and the check reads the web view
        // found earlier, which shows the view was reused rather than recreated.
        controller.newIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("bello://url" + other)));
        assertEquals(other, shadowOf(web).getLastLoadedUrl());

        // a link to a page on another host is not opened
        controller.newIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("bello://urlhttps://elsewhere.example/page")));
        // The last loaded URL is still the previous page, so the link to the other host caused no
        // load.
        assertEquals(other, shadowOf(web).getLastLoadedUrl());
    }

    /**
     * Breadth-first search from the window's decor view. It returns the first WebView met level by
     * level and descends only into ViewGroups. If the tree holds none, it fails the test with an
     * AssertionError.
     */
    private static WebView findWebView(android.app.Activity a) {
        java.util.ArrayList<android.view.View> out = new java.util.ArrayList<>();
        java.util.ArrayDeque<android.view.View> q = new java.util.ArrayDeque<>();
        q.add(a.getWindow().getDecorView());
        while (!q.isEmpty()) {
            android.view.View v = q.poll();
            if (v instanceof WebView) return (WebView) v;
            if (v instanceof android.view.ViewGroup) {
                android.view.ViewGroup g = (android.view.ViewGroup) v;
                for (int i = 0; i < g.getChildCount(); i++) q.add(g.getChildAt(i));
            }
        }
        throw new AssertionError("no web view");
    }
}
