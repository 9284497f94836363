/*
 * Entry sign-up screen that offers Google sign-in or email sign-up. On creation it builds a Google
 * sign-in client that requests an ID token and the email, and it revokes any earlier grant.
 * Tapping the Google button signs out and then launches the sign-in intent through an
 * activity-result launcher. The account's email, display name and ID token are saved into the
 * inherited member info, and then the server is asked whether that email already exists. An
 * existing email gets a dialog that offers the login screen, and a new one starts onboarding; the
 * email button opens ActSignupWithEmail.
 */
package ohc.app.bello.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import ohc.app.bello.R;
import ohc.app.bello.databinding.ActivitySignUpBinding;
import ohc.app.bello.manager.ConfigManager;
import ohc.app.bello.net.CommonAPICall;
import ohc.app.bello.net.model.user.ResUserExists;
import ohc.app.bello.ui.activity.base.BaseActivity;
import ohc.app.bello.utils.GAUtils;
import ohc.app.bello.utils.Tools;
import ohc.app.bello.utils.Utils;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ActSignup extends BaseActivity {
    private static final Logger log = LoggerFactory.getLogger(ActSignup.class);

    /**
     * Inflated in onCreate; resetGoogleAccount reads binding.toolbar, so it must not run before
     * inflation.
     */
    private ActivitySignUpBinding binding;

    /**
     * Built in resetGoogleAccount during onCreate; launchGoogleSignIn relies on onCreate having
     * run first.
     */
    private GoogleSignInClient googleSignInClient;

    /**
     * Registered as a field initializer because registerForActivityResult must be called before
     * the activity is started. Only a RESULT_OK result with a non-null intent is handled; a
     * cancelled sign-in or missing data is dropped without any message.
     */
    ActivityResultLauncher<Intent> signInLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    Intent data = result.getData();
                    if (result.getResultCode() == RESULT_OK && data != null)
                    {
                        // Extracting the account yields a task whose failure surfaces as
                        // ApiException inside handleSignInResult.
                        Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(data);
                        handleSignInResult(task);
                    }
                }
            }
    );

    private void initPlaceholder() {

    }


    /**
     * Prepares the screen and a fresh Google client: status bar colours, toolbar progress at step
     * 1 with the navigation button hidden, member info reloaded through getMemberInfo2 and sdk
     * cleared, then the client is built and its earlier grant revoked.
     */
    private void resetGoogleAccount() {
        Tools.setStatusBarColor(this, R.color.signup_status_bar);
        Tools.setLightStatusBar(this, true);
        // Step 1 of the toolbar progress; the email sign-up screen sets step 2.
        binding.toolbar.progressBar.setProgress(1);
        binding.toolbar.navigationButton.setVisibility(View.INVISIBLE);
        memberInfo = getMemberInfo2();
        sdk = null;

        // Configure Google Sign-In
        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken(getString(R.string.web_client_id))
                .requestEmail()
                .build();

        // Initialize SignInClient
        googleSignInClient = GoogleSignIn.getClient(this, gso);
        // Revokes access for any previously connected account; the completion callback is empty,
        // so success or failure is ignored and nothing waits for it.
        googleSignInClient.
                revokeAccess()
                .addOnCompleteListener(this, new OnCompleteListener<Void>() {
                    @Override
                    public void onComplete(@NonNull Task<Void> task) {
                    }
                });
    }

    /**
     * Opens the Google account chooser; the outcome arrives in signInLauncher's callback.
     */
    private void launchGoogleSignIn() {
        Intent signInIntent = googleSignInClient.getSignInIntent();
        signInLauncher.launch(signInIntent);
    }

    /**
     * Clears the cached signed-in account; skipped when the client has not been built yet.
     */
    private void signOutGoogle() {
        if (googleSignInClient != null) {
            googleSignInClient.signOut();
        }
    }

    /**
     * Asks the server whether the email exists for auth type "google", sending the ID token. A
     * null body only logs the HTTP code. result_code 0 with is_exists "Y" shows the
     * already-registered dialog, and result_code 0 with any other value starts onboarding. Any
     * other result_code goes to showResponseAlert.
     */
    private void checkUserExists(String email, String idToken)
    {
        CommonAPICall.getInstance(this).checkUserExists(email, "google", idToken, new Callback<ResUserExists>() {
                    @Override
                    public void onResponse(Call<ResUserExists> call, Response<ResUserExists> response) {
                        // Dismissed first so any progress indicator closes on every path,
                        // including the early return for a null body.
                        dismissProgress();
                        if(response.body() == null)
                        {
                            log.error("checkUserExists: HTTP {}", response.code());
                            return;
                        }
                        if(response.body().getResult_code() == 0)
                        {
                            // equalsIgnoreCase means "y" also counts as existing; a null or any
                            // other value falls through to onboarding.
                            if("Y".equalsIgnoreCase(response.body().getResult_data().getIs_exists()))
                            {
                                // already registered: offer to go to login
                                alertDialog = createConfirmDialog(getStringSafe(R.string.already_registered_title), getStringSafe(R.string.already_registered_message),
                                        null, new View.OnClickListener() {
                                            @Override
                                            public void onClick(View view) {
                                                goToLogin();
                                            }
                                        }, getString(R.string.already_registered_positive), getString(R.string.already_registered_negative));
                                // Blanks the email and auth type that handleSignInResult stored
                                // and persists that before the dialog shows, whichever button the
                                // user then picks.
                                memberInfo.setEmail("");
                                memberInfo.setAuth_type("");
                                saveMemberInfo(memberInfo);
                                alertDialog.show();
                            }
                            else // go onboarding screen
                            {
                                // Onboarding is started with the email and ID token obtained from
                                // Google.
                                ConfigManager.startOnboardingStepOne(true, email, idToken);
                            }

                        }
                        else
                        {
                            showResponseAlert(response.body(), null, "");
                        }
                    }

                    @Override
                    public void onFailure(Call<ResUserExists> call, Throwable t) {
                        // A network failure produces only a log entry; the user sees the progress
                        // close and nothing else.
                        dismissProgress();
                        call.cancel();
                        log.error("onFailure: {}", t.getMessage());
                    }
                });
    }

    private void initApi() {

    }

    /**
     * FLAG_ACTIVITY_NEW_TASK is added and this screen is finished, so pressing back from login
     * does not return here.
     */
    private void goToLogin()
    {
        Intent loginIntent = new Intent(this, ActLogin.class);
        loginIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(loginIntent);
        this.finish();
    }

    /**
     * This screen is not finished, so back from email sign-up returns here.
     */
    private void goToEmailSignup()
    {
        Intent launchIntent = new Intent(this, ActSignupWithEmail.class);
        startActivity(launchIntent);
    }

    /**
     * getResult throws ApiException when sign-in failed, and that case is only logged with its
     * status code; a null account is ignored. Otherwise auth type, email, display name and ID
     * token are saved into member info before the server check, so they persist even if that check
     * fails.
     */
    private void handleSignInResult(Task<GoogleSignInAccount> completedTask) {
        try {
            GoogleSignInAccount account = completedTask.getResult(ApiException.class);
            if(account !=null) {

                String personName = account.getDisplayName();
                String personGivenName = account.getGivenName();
                String personFamilyName = account.getFamilyName();
                String personEmail = account.getEmail();
                // personId holds getIdToken(), and it is stored below as the credential.
                String personId = account.getIdToken();
                String TAG = "handleSignInResult";

                Uri personPhoto = account.getPhotoUrl();
                log.debug(TAG + ":personName " + personName);
                log.debug(TAG + ":personGivenName " + personGivenName);
                log.debug(TAG + ":personEmail " + personEmail);
                // The ID token is a credential, so only whether it is present gets logged.
                log.debug(TAG + ":personIdToken " + (personId != null ? "[hidden]" : "null"));
                log.debug(TAG + ":personFamilyName " + personFamilyName);
                log.debug(TAG + ":personPhoto " + personPhoto);
                memberInfo.setAuth_type("google");

                memberInfo.setEmail(account.getEmail());
                memberInfo.setDisplay_name(account.getDisplayName());
                log.debug("email : {}", account.getEmail());
                memberInfo.setCredential(personId);
                saveMemberInfo(memberInfo);

                // An account without an email gets a toast and no server call, and the data saved
                // above stays in member info.
                if(!Utils.isNullOrEmpty(personEmail))
                    checkUserExists(personEmail, personId);
                else
                    showToast(getString(R.string.email_not_available));
            }

        } catch (ApiException e) {
           log.error("signInResult:failed code=" + e.getStatusCode());
        }
    }

    /**
     * Wired to four buttons through ActSignup_ViewBinding; back and close both just finish the
     * screen.
     */
    @OnClick( {R.id.btn_back, R.id.btn_signup_google, R.id.btn_signup_email, R.id.btn_close})
    public void OnClickButton(View view)
    {
        switch(view.getId())
        {
            case R.id.btn_back:
            case R.id.btn_close:
                finish();
                break;

            case R.id.btn_signup_google:
                // Signs out before launching; the signOut task is not awaited, so both calls run
                // back to back.
                signOutGoogle();
                launchGoogleSignIn();
                // The event is logged right after the launch, whatever the sign-in outcome turns
                // out to be.
                GAUtils.logEvent(firebaseAnalytics, "signup_sns");
                break;

            case R.id.btn_signup_email:
                goToEmailSignup();
                GAUtils.logEvent(firebaseAnalytics, "signup_email");
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must precede resetGoogleAccount, which reads the toolbar through binding.
        binding = ActivitySignUpBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Attaches OnClickButton through ActSignup_ViewBinding; the returned Unbinder is discarded
        // here.
        ButterKnife.bind(this);
        resetGoogleAccount();

        initApi();

    }

    @Override
    protected void onDestroy()
    {
        super.onDestroy();
    }
}
