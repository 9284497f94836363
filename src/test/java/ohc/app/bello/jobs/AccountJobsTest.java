package ohc.app.bello.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.TextView;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.Locale;

import ohc.app.bello.JobTest;
import ohc.app.bello.R;
import ohc.app.bello.manager.PrefManager;
import ohc.app.bello.manager.SecurePrefManager;
import ohc.app.bello.ui.activity.ActAgreementTerms;
import ohc.app.bello.ui.activity.ActAgreementTermsOthers;
import ohc.app.bello.ui.activity.ActBelloHome;
import ohc.app.bello.ui.activity.ActConnectDevice;
import ohc.app.bello.ui.activity.ActDeleteAccount;
import ohc.app.bello.ui.activity.ActDeleteAccountSuccess;
import ohc.app.bello.ui.activity.ActHelpAndSupport;
import ohc.app.bello.ui.activity.ActLogin;
import ohc.app.bello.ui.activity.ActMergeUserData;
import ohc.app.bello.ui.activity.ActOnboardingConnect;
import ohc.app.bello.ui.activity.ActOnboardingStepOne;
import ohc.app.bello.ui.activity.ActOnboardingStepThree;
import ohc.app.bello.ui.activity.ActOnboardingStepTwo;
import ohc.app.bello.ui.activity.ActResetPassword;
import ohc.app.bello.ui.activity.ActSettings;
import ohc.app.bello.ui.activity.ActSignup;
import ohc.app.bello.ui.activity.ActSignupWithEmail;
import ohc.app.bello.ui.activity.ActSplash;
import ohc.app.bello.ui.activity.ActVerifyEmail;
import ohc.app.bello.ui.widget.HeightPicker;
import ohc.app.bello.ui.widget.WaistPickerNumeric;
import ohc.app.bello.ui.widget.WeightPickerNumberic;
import ohc.app.bello.utils.Utils;
import ohc.app.bello.vo.BelloMemberInfo;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The account jobs (JOBS §3 Account), each through the app's own screens against the server stand-in. */
public class AccountJobsTest extends JobTest {

    /**
     * Each test is a fresh start of the app: the process-wide member store (SecurePrefManager keeps
     * the preferences of the first application it saw) and the session token start empty, and
     * ButterKnife takes clicks again (its re-enabling post dies with the last test's looper queue).
     */
    private static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    private static BelloMemberInfo storedMember() {
        String json = SecurePrefManager.getInstance(app()).getSecureString(SecurePrefManager.MEMBER_INFO);
        return json == null || json.isEmpty() ? null : new Gson().fromJson(json, BelloMemberInfo.class);
    }

    /** The next screen started, skipping none: fails when nothing was started. */
    private static Intent nextStarted(Class<? extends Activity> expected) {
        Intent next = shadowOf(app()).getNextStartedActivity();
        assertNotNull("nothing started, expected " + expected.getSimpleName(), next);
        assertEquals(expected.getName(), next.getComponent().getClassName());
        return next;
    }

    private static void drainStarted() {
        while (shadowOf(app()).getNextStartedActivity() != null) {
            // earlier screens are not this job's
        }
    }

    /** Clicks the button of the dialog on top that shows this text, as a person does. */
    private static void clickDialogButton(String text) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull("no dialog shown", dialog);
        assertTrue(dialog.isShowing());
        View button = findText(dialog.getWindow().getDecorView(), text);
        assertNotNull("no button " + text, button);
        click(button);
    }

    private static View findText(View v, String text) {
        if (v instanceof TextView && v.isShown() && text.contentEquals(((TextView) v).getText())) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = findText(((ViewGroup) v).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The bottom sheet or dialog on top: its view with this id, as a person taps it. */
    private static View onTop(int id) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        return dialog.findViewById(id);
    }

    /** A tap, and the time a person takes before the next one (ButterKnife takes clicks again). */
    private static void tap(View view) {
        click(view);
        idle(300);
    }

    /** How many buttons of a window a person sees. */
    private static int shownButtons(View v) {
        if (v instanceof Button) return v.isShown() ? 1 : 0;
        int n = 0;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            n += shownButtons(((ViewGroup) v).getChildAt(i));
        }
        return n;
    }

    /** A call to the server as another client makes it, to read what the server holds. */
    private String call(String path, String token, String... keyValues) throws IOException {
        FormBody.Builder form = new FormBody.Builder();
        for (int i = 0; i < keyValues.length; i += 2) form.add(keyValues[i], keyValues[i + 1]);
        Request.Builder request = new Request.Builder().url(server.baseUrl() + path);
        if (token != null) request.header("X-Bello-Auth-Token", token);
        request = path.equals("api/user/terms/accept") ? request.put(form.build()) : request.post(form.build());
        try (Response response = new OkHttpClient().newCall(request.build()).execute()) {
            return response.body().string();
        }
    }

    /** A Google ID token whose e-mail claim names the account. */
    private static String idToken(String email) {
        Base64.Encoder b64 = Base64.getUrlEncoder().withoutPadding();
        return b64.encodeToString("{\"alg\":\"none\"}".getBytes(StandardCharsets.UTF_8)) + "."
                + b64.encodeToString(("{\"email\":\"" + email + "\"}").getBytes(StandardCharsets.UTF_8)) + ".sig";
    }

    /** A1: a stored session is checked on the server at launch, its reminder sent, and routed to connecting a scanner. */
    @Test
    public void startTheAppWithAStoredSession() throws Exception {
        signUp("a1@example.com", "secret1");
        logIn("a1@example.com", "secret1");
        String token = storedMember().getXBelloAuthToken();
        assertTrue(call("api/user/check/status", token).contains("\"check_remind\":\"N\""));
        PrefManager.getInstance().putBoolean(app(), "bello.show.welcome.page", true);
        drainStarted();

        Intent launch = app().getPackageManager().getLaunchIntentForPackage(app().getPackageName());
        Robolectric.buildActivity(ActSplash.class, launch).setup();
        idle(5000);

        Intent next = nextStarted(ActConnectDevice.class);
        assertTrue(next.getBooleanExtra("Bello.From.Sign.Up", false));
        assertTrue(call("api/user/check/status", token).contains("\"check_remind\":\"Y\""));
        assertTrue(call("api/user/reminder", token).contains("\"remind_type\":\"EASY\""));
    }

    /** A2: a Google account new to the server goes on to the first onboarding step with its ID token. */
    @Test
    public void signUpWithGoogle() throws Exception {
        ActSignup signup = Robolectric.buildActivity(ActSignup.class).setup().get();
        click(signup.findViewById(R.id.btn_signup_google));
        Intent picker = shadowOf(signup).getNextStartedActivityForResult().intent;
        assertNotNull(picker);

        // What the sign-in screen hands back: a status and the account (built from the library's JSON form)
        String token = idToken("a2@example.com");
        Intent result = new Intent()
                .putExtra("googleSignInStatus", Status.RESULT_SUCCESS)
                .putExtra("googleSignInAccount", GoogleSignInAccount.zab("{\"id\":\"1\",\"tokenId\":\"" + token
                        + "\",\"email\":\"a2@example.com\",\"displayName\":\"A Two\",\"expirationTime\":\""
                        + (System.currentTimeMillis() / 1000 + 3600) + "\",\"obfuscatedIdentifier\":\"x\",\"grantedScopes\":[\"email\"]}"));
        shadowOf(signup).receiveResult(picker, Activity.RESULT_OK, result);
        idle(2000);

        Intent next = nextStarted(ActOnboardingStepOne.class);
        assertEquals("a2@example.com", next.getStringExtra("Bello.User.Email"));
        assertEquals(token, next.getStringExtra("Bello.User.Credencial"));
        BelloMemberInfo member = storedMember();
        assertEquals("google", member.getAuth_type());
        assertEquals(token, member.getCredential());
    }

    /** A3: e-mail sign-up asks for a verification mail, and once the address is verified goes on to onboarding. */
    @Test
    public void signUpWithEmailAndVerify() throws Exception {
        ActSignupWithEmail signup = Robolectric.buildActivity(ActSignupWithEmail.class).setup().get();
        ((TextView) signup.findViewById(R.id.Z)).setText("a3@example.com");
        ((TextView) signup.findViewById(R.id.j5)).setText("secret3");
        View send = signup.findViewById(R.id.btn_send_verify);
        assertTrue(send.isEnabled());
        click(send);
        idle(2000);
        clickDialogButton(signup.getString(R.string.Z8));
        Intent verify = nextStarted(ActVerifyEmail.class);

        ActVerifyEmail verifyScreen = Robolectric.buildActivity(ActVerifyEmail.class, verify).setup().get();
        server.verifyEmail("a3@example.com");
        click(verifyScreen.findViewById(R.id.G2));
        idle(2000);

        Intent next = nextStarted(ActOnboardingStepOne.class);
        assertEquals("a3@example.com", next.getStringExtra("Bello.User.Email"));
        BelloMemberInfo member = storedMember();
        assertEquals("email", member.getAuth_type());
        assertEquals("secret3", member.getCredential());
    }

    /** A4: e-mail log-in stores the session and, with no measurement yet, goes on to connecting a scanner. */
    @Test
    public void logInWithEmail() throws Exception {
        signUp("a4@example.com", "secret1");
        logIn("a4@example.com", "secret1");
        BelloMemberInfo member = storedMember();
        assertNotNull(member);
        assertEquals("a4@example.com", member.getEmail());
        assertFalse(member.getXBelloAuthToken().isEmpty());
        assertEquals("NA", member.getTermsInfo().getCheck_measure());
        Intent next = nextStarted(ActConnectDevice.class);
        assertTrue(next.getBooleanExtra("Bello.From.Sign.Up", false));
    }

    /**
     * O1: a new person signs up by e-mail from the launcher, fills the three onboarding steps
     * (a height in ft/in, a weight in kg, a waist in inches) and agrees to the terms; the account
     * the server then holds has the values picked, and the app asks to connect a scanner.
     */
    @Test
    public void signUpAndCompleteOnboarding() throws Exception {
        PrefManager.getInstance().putBoolean(app(), "bello.show.welcome.page", true);
        Intent launch = app().getPackageManager().getLaunchIntentForPackage(app().getPackageName());
        ActSplash splash = Robolectric.buildActivity(ActSplash.class, launch).setup().get();
        idle(3000);
        tap(splash.findViewById(R.id.K1));
        ActSignup signup = Robolectric.buildActivity(ActSignup.class, nextStarted(ActSignup.class)).setup().get();
        tap(signup.findViewById(R.id.btn_signup_email));
        ActSignupWithEmail email = Robolectric.buildActivity(ActSignupWithEmail.class,
                nextStarted(ActSignupWithEmail.class)).setup().get();
        ((TextView) email.findViewById(R.id.Z)).setText("o1@example.com");
        ((TextView) email.findViewById(R.id.j5)).setText("short");
        assertFalse(email.findViewById(R.id.btn_send_verify).isEnabled()); // a password under 6 is refused
        ((TextView) email.findViewById(R.id.j5)).setText("secret1");
        tap(email.findViewById(R.id.btn_send_verify));
        idle(2000);
        assertEquals(1, shownButtons(ShadowDialog.getLatestDialog().getWindow().getDecorView()));
        clickDialogButton(email.getString(R.string.Z8));
        ActVerifyEmail verify = Robolectric.buildActivity(ActVerifyEmail.class, nextStarted(ActVerifyEmail.class)).setup().get();
        server.verifyEmail("o1@example.com");
        tap(verify.findViewById(R.id.G2));
        idle(2000);

        ActOnboardingStepOne one = Robolectric.buildActivity(ActOnboardingStepOne.class,
                nextStarted(ActOnboardingStepOne.class)).setup().get();
        View next = one.findViewById(R.id.U1);
        assertFalse(next.isEnabled());
        ((TextView) one.findViewById(R.id.i5)).setText("Ona");
        tap(one.findViewById(R.id.Z4));
        tap(onTop(R.id.B1));
        tap(one.findViewById(R.id.Fg));
        assertFalse(next.isEnabled()); // no country yet
        tap(one.findViewById(R.id.b5));
        idle(1000);
        tap(onTop(R.id.B1));
        assertTrue(next.isEnabled());
        tap(next);

        ActAgreementTerms terms = Robolectric.buildActivity(ActAgreementTerms.class,
                nextStarted(ActAgreementTerms.class)).setup().get();
        View agree = terms.findViewById(R.id.a1);
        for (int page : new int[] {R.id.Qo, R.id.rn, R.id.Hn, R.id.Bk, R.id.Tm}) {
            assertFalse(agree.isEnabled());
            tap(terms.findViewById(page));
            Intent web = shadowOf(terms).getNextStartedActivityForResult().intent;
            shadowOf(terms).receiveResult(web, Activity.RESULT_OK, web);
            idle(100);
        }
        tap(agree);
        idle(1000);

        ActOnboardingStepTwo two = Robolectric.buildActivity(ActOnboardingStepTwo.class,
                nextStarted(ActOnboardingStepTwo.class)).setup().get();
        assertFalse(two.findViewById(R.id.U1).isEnabled());
        tap(two.findViewById(R.id.f5));
        tap(onTop(R.id.lg));
        tap(onTop(R.id.ug));
        assertFalse(((RadioButton) onTop(R.id.lg)).isChecked());
        HeightPicker height = (HeightPicker) onTop(R.id.B6);
        height.setCurrentInches(height.getDisplayedInchesValue().get(1)); // 3 ft 1 in is 93.98 cm
        assertEquals(94, (int) height.getCurrentCentimeters());
        assertEquals(0, (int) height.getCurrentCentimetersPoint());
        Locale locale = Locale.getDefault();
        Locale.setDefault(new Locale("fa")); // a device that writes Persian digits
        height.setCurrentCentimeters(182);
        height.setCurrentCentemetersPoint(5); // 182.5 cm is 5 ft 11.85 in
        Locale.setDefault(locale);
        assertEquals(3, (int) height.getCurrentFeet()); // 6 ft, from 3 ft up
        assertEquals(0, (int) height.getCurrentInches());
        height.setCurrentFeet(2); // 5 ft, from 3 ft up
        height.setCurrentInches(9);
        tap(onTop(R.id.B1));
        tap(two.findViewById(R.id.r5));
        tap(onTop(R.id.Bg));
        assertFalse(((RadioButton) onTop(R.id.Kg)).isChecked());
        ((WeightPickerNumberic) onTop(R.id.mq)).setCurrentKilograms(63);
        ((WeightPickerNumberic) onTop(R.id.mq)).setCurrentGrams(4);
        tap(onTop(R.id.B1));
        tap(two.findViewById(R.id.U1));
        idle(1000);

        ActOnboardingStepThree three = Robolectric.buildActivity(ActOnboardingStepThree.class,
                nextStarted(ActOnboardingStepThree.class)).setup().get();
        assertFalse(three.findViewById(R.id.U1).isEnabled());
        tap(three.findViewById(R.id.q5));
        WaistPickerNumeric waist = (WaistPickerNumeric) onTop(R.id.iq);
        waist.setCurrentCentimeters(81);
        waist.setCurrentCentimeterPoint(2); // 81.2 cm is 31.97 in
        assertEquals(32, (int) waist.getCurrentInches());
        assertEquals(0, (int) waist.getCurrentInchPoint());
        tap(onTop(R.id.B1));
        tap(three.findViewById(R.id.U1));
        idle(2000);

        Intent connect = nextStarted(ActOnboardingConnect.class);
        JsonObject user = JsonParser.parseString(call("api/user/detail", storedMember().getXBelloAuthToken()))
                .getAsJsonObject().getAsJsonObject("result_data");
        assertEquals("Ona", user.get("user_alias").getAsString());
        assertEquals("M", user.get("user_sex").getAsString());
        assertEquals(one.getString(R.string.R0), user.get("height_unit").getAsString());
        assertEquals("5,9", user.get("height_value").getAsString());
        assertEquals(63.4f, user.get("weight_value").getAsFloat(), 0.01f);
        // the units as the app names them: ft/in, kg stays kg, the waist stays in inches
        assertEquals(Utils.removeDigitsAndSeparator(one.getString(R.string.X0)), user.get("weight_unit").getAsString());
        assertEquals(Utils.removeDigitsAndSeparator(one.getString(R.string.U0)), user.get("waist_unit").getAsString());
        assertEquals(32f, user.get("waist_value").getAsFloat(), 0.01f);

        // closing the prompt offers to start over, in a dialog with its own two buttons
        ActOnboardingConnect prompt = Robolectric.buildActivity(ActOnboardingConnect.class, connect).setup().get();
        tap(prompt.findViewById(R.id.c2));
        assertEquals(2, shownButtons(ShadowDialog.getLatestDialog().getWindow().getDecorView()));
        assertNotNull(findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), prompt.getString(R.string.ah)));
    }

    /** A5: from log-in, a reset e-mail is asked for a registered address, and the screen says it was sent. */
    @Test
    public void requestPasswordResetEmail() throws Exception {
        signUp("a5@example.com", "secret1");
        ActLogin login = Robolectric.buildActivity(ActLogin.class).setup().get();
        click(login.findViewById(R.id.btn_reset_password));
        ActResetPassword reset = Robolectric.buildActivity(ActResetPassword.class, nextStarted(ActResetPassword.class)).setup().get();
        assertFalse(reset.findViewById(R.id.n2).isEnabled());
        ((TextView) reset.findViewById(R.id.Z)).setText("a5@example.com");
        View submit = reset.findViewById(R.id.n2);
        assertTrue(submit.isEnabled());
        click(submit);
        idle(2000);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertNotNull(findText(dialog.getWindow().getDecorView(), reset.getString(R.string.Ef)));
    }

    /** A6: a member whose e-mail also has a Google account keeps them separate, and goes home. */
    @Test
    public void keepAccountsSeparate() throws Exception {
        signUp("a6@example.com", "secret1");
        String google = call("api/user/reg/v2", null, "auth_email", "a6@example.com", "auth_type", "google",
                "credential", idToken("a6@example.com"), "user_alias", "g", "tos_yn", "Y");
        assertTrue(google, google.contains("\"result_code\":0"));
        logIn("a6@example.com", "secret1");
        Intent merge = nextStarted(ActMergeUserData.class);
        String token = storedMember().getXBelloAuthToken();

        ActMergeUserData screen = Robolectric.buildActivity(ActMergeUserData.class, merge).setup().get();
        idle(1000);
        click(screen.findViewById(R.id.F2));
        idle(2000);

        nextStarted(ActBelloHome.class);
        assertTrue(call("api/user/check/status", token).contains("\"check_merge\":\"Y\""));
    }

    /** A7: a member who accepted older terms is asked for the new ones, accepts, and the server holds them. */
    @Test
    public void acceptNewTerms() throws Exception {
        signUp("a7@example.com", "secret1");
        logIn("a7@example.com", "secret1");
        String token = storedMember().getXBelloAuthToken();
        call("api/user/terms/accept", token, "accept_terms", "TOS_190101");
        drainStarted();
        logIn("a7@example.com", "secret1");
        Intent terms = nextStarted(ActAgreementTermsOthers.class);
        assertEquals("TOS_220401", terms.getStringExtra("Bello.Terms.Require"));

        ActAgreementTermsOthers screen = Robolectric.buildActivity(ActAgreementTermsOthers.class, terms).setup().get();
        click(screen.findViewById(R.id.a1));
        idle(2000);

        nextStarted(ActOnboardingConnect.class);
        assertTrue(call("api/user/check/status", storedMember().getXBelloAuthToken()).contains("\"check_terms\":\"Y\""));
    }

    /**
     * A7, required terms never agreed: each page agreed in the web view ticks its box, a country is
     * picked, and the server then holds the consents.
     */
    @Test
    public void agreeToRequiredTerms() throws Exception {
        server.verifyEmail("a7b@example.com");
        assertTrue(call("api/user/reg/v2", null, "auth_email", "a7b@example.com", "auth_type", "email",
                "credential", "secret1", "user_alias", "b", "tos_yn", "N").contains("\"result_code\":0"));
        logIn("a7b@example.com", "secret1");
        Intent terms = nextStarted(ActAgreementTerms.class);

        ActAgreementTerms screen = Robolectric.buildActivity(ActAgreementTerms.class, terms).setup().get();
        for (int page : new int[] {R.id.Qo, R.id.rn, R.id.Hn, R.id.Bk, R.id.Tm}) {
            click(screen.findViewById(page));
            Intent web = shadowOf(screen).getNextStartedActivityForResult().intent;
            // the web view agrees by handing back the intent it was started with
            shadowOf(screen).receiveResult(web, Activity.RESULT_OK, web);
            idle(100);
        }
        click(screen.findViewById(R.id.b5));
        idle(1000);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.B1));
        View agree = screen.findViewById(R.id.a1);
        assertTrue(agree.isEnabled());
        click(agree);
        idle(2000);

        nextStarted(ActOnboardingConnect.class);
        assertTrue(call("api/user/check/status", storedMember().getXBelloAuthToken()).contains("\"check_terms\":\"Y\""));
    }

    /** A8: log-out from settings forgets the session and goes back to the launcher. */
    @Test
    public void logOut() throws Exception {
        signUp("a8@example.com", "secret1");
        logIn("a8@example.com", "secret1");
        drainStarted();
        ActSettings settings = Robolectric.buildActivity(ActSettings.class).setup().get();
        idle(1000);
        click(settings.findViewById(R.id.H9));
        clickDialogButton(settings.getString(R.string.Ng));

        Intent next = nextStarted(ActSplash.class);
        assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        assertNull(storedMember());
        assertTrue(settings.isFinishing());
    }

    /** A9: deleting the account from help and support removes it on the server and ends on the success screen. */
    @Test
    public void deleteMyAccount() throws Exception {
        signUp("a9@example.com", "secret1");
        logIn("a9@example.com", "secret1");
        drainStarted();
        ActHelpAndSupport help = Robolectric.buildActivity(ActHelpAndSupport.class).setup().get();
        click(help.findViewById(R.id.v9));
        Intent delete = nextStarted(ActDeleteAccount.class);

        ActDeleteAccount screen = Robolectric.buildActivity(ActDeleteAccount.class, delete).setup().get();
        click(screen.findViewById(R.id.a1));
        clickDialogButton(screen.getString(R.string.s6));
        idle(2000);

        Intent success = nextStarted(ActDeleteAccountSuccess.class);
        assertNull(storedMember());
        assertTrue(call("api/user/exists/v2", null, "auth_email", "a9@example.com", "auth_type", "email")
                .contains("\"is_exists\":\"N\""));
        ActDeleteAccountSuccess done = Robolectric.buildActivity(ActDeleteAccountSuccess.class, success).setup().get();
        click(done.findViewById(R.id.s1));
        nextStarted(ActSplash.class);
    }
}
