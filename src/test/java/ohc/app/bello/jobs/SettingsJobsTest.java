package ohc.app.bello.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;

import java.lang.reflect.Field;
import java.util.List;

import ohc.app.bello.JobTest;
import ohc.app.bello.R;
import ohc.app.bello.event.GetBelloUserInfoEvent;
import ohc.app.bello.server.ServerStandIn;
import ohc.app.bello.ui.activity.ActBodyMeasurement;
import ohc.app.bello.ui.activity.ActEditProfile;
import ohc.app.bello.ui.activity.ActHelpAndSupport;
import ohc.app.bello.ui.activity.ActProfile;
import ohc.app.bello.ui.activity.ActSettings;
import ohc.app.bello.ui.activity.ActPrivacyCenter;
import ohc.app.bello.ui.activity.ActUnitPreferences;
import ohc.app.bello.ui.activity.ActWebView;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Settings, privacy and help jobs of a logged-in member, through the app's own screens. */
public class SettingsJobsTest extends JobTest {

    private static final String EMAIL = "settings@example.com";

    @Before
    public void loggedIn() throws Exception {
        signUp(EMAIL, "Passw0rd!");
        logIn(EMAIL, "Passw0rd!");
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
    }

    /** S2: choosing feet, pounds and inches stores those units on the server; centimetres then replace feet. */
    @Test
    public void setMeasurementUnits() throws Exception {
        ActUnitPreferences units = Robolectric.buildActivity(ActUnitPreferences.class).setup().get();
        click(units.findViewById(R.id.zg));
        idle(1000);
        click(units.findViewById(R.id.Wg));
        idle(1000);
        click(units.findViewById(R.id.Tg));
        idle(1000);
        Object user = serverUser();
        assertEquals("FT", field(user, "heightUnit"));
        assertEquals("LB", field(user, "weightUnit"));
        assertEquals("IN", field(user, "waistUnit"));
        assertEquals("5,7", field(user, "heightValue")); // 170 cm as feet,inches
        assertEquals("154.3", field(user, "weightValue")); // 70 kg
        assertEquals("31.5", field(user, "waistValue")); // 80 cm
        // each unit replaces the other of its pair
        click(units.findViewById(R.id.yg));
        idle(1000);
        assertFalse(((android.widget.CompoundButton) units.findViewById(R.id.zg)).isChecked());
        assertEquals("CM", field(serverUser(), "heightUnit"));
    }

    /** S1: the profile loads the member's details; a new alias saved from the edit screen is stored on the server. */
    @Test
    public void editProfile() throws Exception {
        ActProfile profile = Robolectric.buildActivity(ActProfile.class).setup().get();
        idle(1000);
        click(profile.findViewById(R.id.d2));
        idle(100);
        Intent edit = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ActEditProfile.class.getName(), edit.getComponent().getClassName());
        ActEditProfile editor = Robolectric.buildActivity(ActEditProfile.class, edit).setup().get();
        idle(1000);
        android.widget.EditText alias = editor.findViewById(R.id.i5);
        assertEquals("tester", alias.getText().toString());
        alias.setText("runner");
        idle(100);
        click(editor.findViewById(R.id.d2));
        idle(1500);
        assertEquals("runner", field(serverUser(), "alias"));
    }

    /** S3: a weight saved from the body measurement screen is stored on the server as a manual record. */
    @Test
    public void recordWeight() throws Exception {
        // the member's details are loaded first (by the home screen in the app; here by the profile)
        Robolectric.buildActivity(ActProfile.class).setup();
        idle(1000);
        ActBodyMeasurement body = Robolectric.buildActivity(ActBodyMeasurement.class).setup().get();
        idle(1000);
        click(body.findViewById(R.id.c1));
        idle(500);
        android.app.Dialog picker = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        click(picker.findViewById(R.id.B1));
        idle(1000);
        List<?> records = (List<?>) field(serverUser(), "bodyIndex");
        Object last = records.get(records.size() - 1);
        assertEquals("WEIGHT", field(last, "type"));
        assertEquals("MAN", field(last, "src"));
        androidx.fragment.app.Fragment weights = body.getSupportFragmentManager().getFragments().get(0); // the weight page
        assertTrue(weights.getArguments().getBoolean("PK_KEY"));
        androidx.recyclerview.widget.RecyclerView list = weights.getView().findViewById(R.id.recycler_view);
        assertEquals(2, list.getAdapter().getItemCount()); // the sign-up weight and the new one

        // the next visit, with the refresh that the record list keeps after a delete: each row shows once
        EventBus.getDefault().postSticky(new GetBelloUserInfoEvent("refresh_list"));
        body = Robolectric.buildActivity(ActBodyMeasurement.class).setup().get();
        idle(1000);
        list = body.getSupportFragmentManager().getFragments().get(0).getView().findViewById(R.id.recycler_view);
        for (int i = 0; i < 20 && list.getAdapter().getItemCount() == 0; i++) {
            idle(500); // the first reply
        }
        idle(1000); // and the second
        assertEquals(2, list.getAdapter().getItemCount());
    }

    /** S3, the screen left before the save's reply: the weight is stored, and the late reply crashes nothing. */
    @Test
    public void leaveBeforeTheWeightIsSaved() throws Exception {
        Robolectric.buildActivity(ActProfile.class).setup();
        idle(1000);
        int count = ((List<?>) field(serverUser(), "bodyIndex")).size();
        org.robolectric.android.controller.ActivityController<ActBodyMeasurement> body = Robolectric.buildActivity(ActBodyMeasurement.class).setup();
        idle(1000);
        click(body.get().findViewById(R.id.c1));
        idle(500);
        click(org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.B1));
        body.pause().stop().destroy();
        idle(1000);
        assertEquals(count + 1, ((List<?>) field(serverUser(), "bodyIndex")).size());
    }

    /**
     * S4: turning health sync on and agreeing stores sync as on and asks Google for the Fit
     * permissions; with the consent given (the account stored as play-services keeps it) and a
     * newer weight in Fit, home sends that weight to the server as a TRD record.
     */
    @Test
    public void turnOnHealthSync() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.ACTIVITY_RECOGNITION);
        ActSettings settings = Robolectric.buildActivity(ActSettings.class).setup().get();
        idle(500);
        click(settings.findViewById(R.id.rj));
        idle(100);
        click(org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.X1));
        idle(500);
        assertTrue(ohc.app.bello.utils.Utils.loadMemberInfo(settings).isSyncHealth());
        Intent consent = shadowOf(settings).getNextStartedActivityForResult().intent;
        assertEquals("com.google.android.gms.auth.api.signin.internal.SignInHubActivity",
                consent.getComponent().getClassName());

        StringBuilder scopes = new StringBuilder();
        for (com.google.android.gms.common.api.Scope scope : ohc.app.bello.healthsync.GoogleFitUtil.buildFitnessOptions().getImpliedScopes()) {
            scopes.append(scopes.length() == 0 ? "\"" : ",\"").append(scope.getScopeUri()).append('"');
        }
        for (String cached : new String[]{"com.google.android.gms.auth.api.signin.internal.Storage:zab",
                "com.google.android.gms.auth.api.signin.internal.zbn:zbd"}) { // play-services' caches of the stored account
            Field f = Class.forName(cached.split(":")[0]).getDeclaredField(cached.split(":")[1]);
            f.setAccessible(true);
            f.set(null, null);
        }
        com.google.android.gms.auth.api.signin.internal.Storage.getInstance(settings).saveDefaultGoogleSignInAccount(
                com.google.android.gms.auth.api.signin.GoogleSignInAccount.zab("{\"id\":\"1\",\"email\":\"" + EMAIL
                        + "\",\"expirationTime\":\"" + (System.currentTimeMillis() / 1000 + 3600)
                        + "\",\"obfuscatedIdentifier\":\"x\",\"grantedScopes\":[" + scopes + "]}"),
                com.google.android.gms.auth.api.signin.GoogleSignInOptions.DEFAULT_SIGN_IN);
        Thread.sleep(1000); // the Fit weight is a second newer than the one stored at sign-up
        com.google.android.gms.fitness.data.DataSource fit = new com.google.android.gms.fitness.data.DataSource.Builder()
                .setDataType(com.google.android.gms.fitness.data.DataType.TYPE_WEIGHT).setAppPackageName(settings).build();
        com.google.android.gms.fitness.data.DataPoint weight = com.google.android.gms.fitness.data.DataPoint.create(fit)
                .setTimestamp(System.currentTimeMillis(), java.util.concurrent.TimeUnit.MILLISECONDS);
        weight.getValue(com.google.android.gms.fitness.data.Field.FIELD_WEIGHT).setFloat(72.5f);
        com.google.android.gms.fitness.data.DataSet set = com.google.android.gms.fitness.data.DataSet.create(fit);
        set.add(weight);
        com.google.android.gms.fitness.data.HistoryStore.insert(set);

        org.robolectric.android.controller.ActivityController<ohc.app.bello.ui.activity.ActBelloHome> home =
                Robolectric.buildActivity(ohc.app.bello.ui.activity.ActBelloHome.class).setup();
        idle(3000);
        home.pause().resume(); // back to home once its report has loaded
        idle(3000);
        List<?> records = (List<?>) field(serverUser(), "bodyIndex");
        Object last = records.get(records.size() - 1);
        assertEquals("TRD", field(last, "src"));
        assertEquals(72.5f, (float) field(last, "value"), 0.01f);
    }

    /** S5: the privacy center shows the event consent, toggling it stores it, a policy opens in the web view. */
    @Test
    public void privacyCenter() throws Exception {
        ActPrivacyCenter privacy = Robolectric.buildActivity(ActPrivacyCenter.class).setup().get();
        idle(1000);
        android.widget.CompoundButton event = privacy.findViewById(R.id.nj);
        assertTrue(event.isChecked());
        click(event);
        idle(1000);
        assertEquals("N", ((java.util.Map<?, ?>) field(serverUser(), "terms")).get("event_yn"));
        assertTrue(!event.isChecked());

        click(privacy.findViewById(R.id.X9));
        idle(100);
        Intent web = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ActWebView.class.getName(), web.getComponent().getClassName());
        assertEquals(server.baseUrl() + "api/common/terms/tos", web.getStringExtra("Bello.Load.Url"));
    }

    /** H1: FAQ and contact open as web links, the licences page opens in the app's web view; Bello 1 has no firmware row. */
    @Test
    public void helpAndSupport() {
        ohc.app.bello.vo.BelloMemberInfo member = ohc.app.bello.utils.Utils.loadMemberInfo(RuntimeEnvironment.getApplication());
        member.termsInfo.device_status = ohc.app.bello.enumber.DeviceStatus.BELLO;
        ohc.app.bello.utils.Utils.saveMemberInfo(RuntimeEnvironment.getApplication(), member);
        ActHelpAndSupport help = Robolectric.buildActivity(ActHelpAndSupport.class).setup().get();
        assertFalse(help.findViewById(R.id.B9).isShown());
        click(help.findViewById(R.id.z9));
        idle(100);
        Intent faq = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, faq.getAction());
        assertEquals(Uri.parse(help.getString(R.string.s1)), faq.getData());
        click(help.findViewById(R.id.aa));
        idle(100);
        Intent contact = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Uri.parse(help.getString(R.string.u1)), contact.getData());
        click(help.findViewById(R.id.G9));
        idle(100);
        Intent licences = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ActWebView.class.getName(), licences.getComponent().getClassName());
        assertEquals("file:///android_asset/open_source_licenses.html", licences.getStringExtra("Bello.Load.Url"));
    }

    private Object serverUser() throws Exception {
        for (Object u : (List<?>) field(server, "users")) {
            if (EMAIL.equalsIgnoreCase((String) field(u, "email"))) return u;
        }
        throw new AssertionError("no member " + EMAIL + " on the server");
    }

}
