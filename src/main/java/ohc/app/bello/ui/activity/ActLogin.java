/*
 * Runs the login screen. The email path and the Google path both end in requestLogin, which sends
 * the credentials to the server. On success, requestLogin stores the user token and the
 * X-Bello-Auth-Token header in memberInfo, then fetchTermsInfo picks the next screen from the
 * returned terms flags. Two text watchers keep the login button enabled only while both fields
 * pass the local checks. The loginInProgress flag stops a second email login from being sent while
 * one is still pending. onCreate must call setupViews before initApi, because setupViews loads
 * memberInfo and builds the Google client that later clicks rely on.
 */
package ohc.app.bello.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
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

import ohc.app.bello.Constant;
import ohc.app.bello.R;
import ohc.app.bello.databinding.ActivityLoginBinding;
import ohc.app.bello.manager.ConfigManager;
import ohc.app.bello.net.CommonAPICall;
import ohc.app.bello.net.model.measure.BelloResult;
import ohc.app.bello.net.model.user.ResUserBaseItem;
import ohc.app.bello.net.model.user.ResponseTermsInfo;
import ohc.app.bello.ui.activity.base.BaseActivity;
import ohc.app.bello.utils.Tools;
import ohc.app.bello.utils.TextViewUtils;
import ohc.app.bello.utils.Utils;
import ohc.app.bello.utils.ValidationUtils;
import ohc.app.bello.vo.BelloUserInfo;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ActLogin extends BaseActivity {

    /**
     * Built in setupViews. startGoogleSignIn assumes it is already set, while signOutGoogle checks
     * it for null first.
     */
    private GoogleSignInClient googleSignInClient;
    private ActivityLoginBinding binding;
    private final Logger logger = LoggerFactory.getLogger(ActLogin.class);
    /**
     * Set to true by the email login click just before the request is sent, and cleared in
     * requestLogin on every server reply and every network failure. While it is true, further
     * email login clicks return at once. The Google path never sets it, but its requestLogin call
     * still clears it.
     */
    private boolean loginInProgress = false;

    private void setLoginButtonEnabled(boolean enabled) {
        if (binding.button != null) {
            binding.button.setEnabled(enabled);
        }
    }

    /**
     * Clears any error shown on the email field and reports the field as valid. The email click
     * handler sends the login only when this returns true, and otherwise resets loginInProgress
     * itself.
     */
    private boolean validateEmailField() {
        boolean isValid = true;
        binding.input.setError(null);
        return isValid;
    }

    private void initApi() {
        // Both fields use the same listener logic, so every change in either field re-evaluates
        // the combined button state from both fields' current text.
        binding.input.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s != null) {
                    try {
                        updateLoginButtonState();
                    } catch (NumberFormatException e) {
                        showToast("error:" + e.getMessage());
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
        binding.textInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s != null) {
                    try {
                        updateLoginButtonState();
                    } catch (NumberFormatException e) {
                        showToast("error:" + e.getMessage());
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
        // 초기 상태 설정
        setLoginButtonEnabled(false);
    }

    /**
     * The button is enabled only when the email field is non-empty and passes
     * ValidationUtils.isValidEmail, and the second field has at least six characters. For example,
     * a five-character entry such as "abc12" keeps the button disabled even when the email is
     * valid.
     */
    private void updateLoginButtonState() {
        boolean isValidEmail = !TextUtils.isEmpty(binding.input.getText()) && ValidationUtils.isValidEmail(binding.input.getText().toString());
        boolean isValidPassword = !TextUtils.isEmpty(binding.textInput.getText()) && binding.textInput.getText().length() >= 6;
        // 둘 다 유효한 경우에만 버튼 활성화
        binding.button.setEnabled(isValidEmail && isValidPassword);
    }

    /**
     * Applies the same six-character rule as updateLoginButtonState, but only checks that the
     * email field is non-empty, not that it is well formed.
     */
    private boolean isInputValid() {
        if (Utils.isNullOrEmpty(binding.input.getText().toString())) {
            return false;
        }
        return !Utils.isNullOrEmpty(binding.textInput.getText().toString()) && binding.textInput.getText().length() >= 6;
    }

    /**
     * Registered in a field initializer so the launcher exists before the activity is started,
     * which the activity result API requires. Results other than RESULT_OK, and results without
     * data, are dropped with no message to the user.
     */
    ActivityResultLauncher<Intent> googleSignInLauncher =
            registerForActivityResult(
                    new ActivityResultContracts.StartActivityForResult(),
                    new ActivityResultCallback<ActivityResult>() {
                        @Override
                        public void onActivityResult(ActivityResult result) {
                            Intent data = result.getData();
                            if (result.getResultCode() == Activity.RESULT_OK) {
                                if (data != null) {
                                    Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(data);
                                    handleSignInResult(task);
                                }
                            }
                        }
                    });

    /**
     * Sets the fullscreen, hide-navigation and sticky immersive flags in one call. Because of
     * IMMERSIVE_STICKY, a swipe shows the bars only for a moment instead of leaving them shown.
     */
    public void hideSystemUi() {
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
        );
    }

    /**
     * Does nothing when the client has not been built yet.
     */
    private void signOutGoogle() {
        if (googleSignInClient != null) {
            googleSignInClient.signOut();
        }
    }

    private void startGoogleSignIn() {
        Intent intent = googleSignInClient.getSignInIntent();
        googleSignInLauncher.launch(intent);
    }

    /**
     * getResult throws ApiException when sign-in failed; the exception is logged with its status
     * code and nothing else happens. On success, the account's email, display name and ID token
     * are written to memberInfo as a "google" login, with the ID token as the credential. The
     * profile is saved before the server login is requested. An empty email stops the flow at a
     * toast.
     */
    private void handleSignInResult(Task<GoogleSignInAccount> completedTask) {
        try {
            GoogleSignInAccount account = completedTask.getResult(ApiException.class);

            if (account != null) {
                String personName = account.getDisplayName();
                String personGivenName = account.getGivenName();
                String personFamilyName = account.getFamilyName();
                String personEmail = account.getEmail();
                String personIdToken = account.getIdToken();
                Uri personPhoto = account.getPhotoUrl();

                logger.debug("handleSignInResult:personName " + personName);
                logger.debug("handleSignInResult:personGivenName " + personGivenName);
                logger.debug("handleSignInResult:personEmail " + personEmail);
                // Only whether the token is present is logged, never its value.
                logger.debug("handleSignInResult:personIdToken " + (personIdToken != null ? "received" : "null"));
                logger.debug("handleSignInResult:personFamilyName " + personFamilyName);
                logger.debug("handleSignInResult:personPhoto " + personPhoto);

                memberInfo.setAuth_type("google");
                memberInfo.setEmail(account.getEmail());
                memberInfo.setDisplay_name(account.getDisplayName());
                logger.debug("email : {}", account.getEmail());
                memberInfo.setCredential(personIdToken);
                saveMemberInfo(memberInfo);
                if (!Utils.isNullOrEmpty(personEmail)) {
                    requestLogin(personEmail, "google", personIdToken);
                } else {
                    showToast(getString(R.string.Gf));
                }
            }
        } catch (ApiException e) {
            // The ApiException status code indicates the detailed failure reason.
            // Please refer to the GoogleSignInStatusCodes class reference for more information.
            logger.error("signInResult:failed" + " code=" + e.getStatusCode());
        }
    }

    /**
     * memberInfo is loaded here, before the Google client exists, so both login paths write into
     * the stored profile. The sign-in options ask for the email plus an ID token for the client id
     * held in a string resource.
     */
    private void setupViews() {
        Tools.setStatusBarColor(this, R.color.A2);
        Tools.setLightStatusBar(this, true);

        binding.textView2.setText(TextViewUtils.fromHtml(getString(R.string.eh)));
        binding.toolbar.actionButton.setVisibility(View.GONE);
        memberInfo = getMemberInfo2();
        sdk = null;
        // Configure sign-in to request the user's ID, email address, and basic
        // profile. ID and basic profile are included in DEFAULT_SIGN_IN.
        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken(getString(R.string.z1))
                .requestEmail()
                .build();
        googleSignInClient = GoogleSignIn.getClient(this, gso);
        // Any access granted earlier is revoked every time the screen is set up. The completion
        // listener is empty, so the outcome of the revoke is never checked.
        googleSignInClient.revokeAccess()
                .addOnCompleteListener(this, new OnCompleteListener<Void>() {
                    @Override
                    public void onComplete(@NonNull Task<Void> task) {
                    }
                });
        binding.toolbar.navigationButton.setVisibility(View.INVISIBLE);
    }

    /**
     * 이메일 서버 로그인
     *
     * @param email
     * @param credential
     */
    private void loginWithEmail(String email, String credential) {
        showProgress("");
        String authType = "email";
        memberInfo.setAuth_type(authType);
        memberInfo.setEmail(email);
        memberInfo.setCredential(credential);
        // The old auth token in memberInfo and in Constant.placeholderText are both blanked before
        // the request. A failed login therefore leaves no earlier token behind, and the non-empty
        // check on success sees only the newly received header value.
        memberInfo.setXBelloAuthToken("");
        Constant.placeholderText = "";
        saveMemberInfo(memberInfo);
        requestLogin(email, authType, credential);
    }

    /**
     * Login Server Call API
     *
     * @param email
     * @param authType
     * @param credential
     */
    private void requestLogin(String email, String authType, String credential) {
        // The server reply is judged on two levels. A result_code of 0 together with a
        // user_auth_stat of "00" counts as success. Any other result_code is routed by its
        // user_auth_stat value.
        Call<ResUserBaseItem> call = apiService.authenticateUser(email, authType, credential);
        call.enqueue(new Callback<ResUserBaseItem>() {
            @Override
            public void onFailure(Call<ResUserBaseItem> call, Throwable t) {
                // The flag is cleared first so that the user can retry once the error dialog is
                // closed.
                loginInProgress = false;
                dismissProgress();
                logger.error("requestLogin onFailure", t);
                showMessageDialog("Network error please try again", null);
                call.cancel();
            }

            @Override
            public void onResponse(Call<ResUserBaseItem> call, Response<ResUserBaseItem> response) {
                dismissProgress();
                // A reply with no body, for example from an HTTP error status, is reported to the
                // user and ends the attempt without changing memberInfo.
                if (response.body() == null) {
                    logger.error("requestLogin onResponse: empty body, code={}", response.code());
                    loginInProgress = false;
                    showMessageDialog("Server error please try again", null);
                    return;
                }
                BelloUserInfo resultBelloUserInfo = response.body().getResult_data();
                logger.debug("##BADA## startCheckUser onResponse: {}, {}", response.body().getResult_code(), response.body().toString());
                if (response.body().getResult_code() == 0) {
                    if (resultBelloUserInfo != null && resultBelloUserInfo.getUser_auth_stat() != null
                            && "00".equalsIgnoreCase(resultBelloUserInfo.getUser_auth_stat())) {
                        // 성공 저장
                        memberInfo.setUser_token(response.body().getResult_data().getUser_token());
                        // The session token is read from a response header, not the body. It is
                        // stored both in Constant.placeholderText and in memberInfo. When the
                        // header is missing, both hold null and the flow stops at the toast below
                        // instead of fetching the terms.
                        String jwt = response.headers().get("X-Bello-Auth-Token");
                        Constant.placeholderText = jwt;
                        memberInfo.setXBelloAuthToken(jwt);
                        // A token starting with the "XXXXX" prefix gets a new, empty BelloResult
                        // on the profile. Because fetchTermsInfo tests getBelloResult() for null,
                        // such a user later skips the not-yet-measured branch.
                        if (response.body().getResult_data().getUser_token().startsWith("XXXXX")) {
                            BelloResult user_result = new BelloResult();
                            memberInfo.setBelloResult(user_result);
                        }
                        saveMemberInfo(memberInfo);
                        if (!Utils.isNullOrEmpty(Constant.placeholderText)) {
                            fetchTermsInfo(authType);
                        } else {
                            showToast("No response jwt token. Please try again!");
                        }
                    }
                } else {
                    try {
                        if (resultBelloUserInfo != null && resultBelloUserInfo.getUser_auth_stat() != null) {
                            // Status "93" shows a dialog whose action button opens sign-up and
                            // closes this screen. Every other failure, including one where
                            // result_data is null, passes the whole body to showResponseAlert.
                            if ("93".equals(resultBelloUserInfo.getUser_auth_stat())) {
                                showDialogWithButton(getString(R.string.Bf),
                                        getString(R.string.i2), new View.OnClickListener() {
                                            @Override
                                            public void onClick(View view) {
                                                ConfigManager.startSignUp();
                                                finish();
                                            }
                                        }, getString(R.string.Cf));
                            } else {
                                showResponseAlert(response.body(), null, "");
                            }
                        } else {
                            showResponseAlert(response.body(), null, "");
                        }
                    } catch (Exception e) {
                        // Any exception thrown while building these dialogs clears the session
                        // before the generic server error is shown.
                        clearSession();
                        showMessageDialog("Server error please try again", null);
                    }
                }
                // Reached on every response path with a body; the empty-body path clears the flag
                // itself before returning. Either way another login attempt is allowed afterwards.
                loginInProgress = false;
            }
        });
    }

    /**
     * 서버 약관 동의 조회
     *
     * @param authType
     */
    private void fetchTermsInfo(String authType) {
        // Only the first matching check acts, in this order: check_merge "N" opens the merge flow;
        // check_terms "N" opens a terms screen; check_measure "NA", or a profile with no stored
        // results, opens device connection; anything else goes home. Only the home branch finishes
        // this activity.
        CommonAPICall.getInstance(this).requestTermsInfo(new Callback<ResponseTermsInfo>() {
            @Override
            public void onFailure(Call<ResponseTermsInfo> call, Throwable t) {
                // A network failure only hides the progress indicator; the user stays on this
                // screen with no message.
                dismissProgress();
                call.cancel();
            }

            @Override
            public void onResponse(Call<ResponseTermsInfo> call, Response<ResponseTermsInfo> response) {
                dismissProgress();
                if (response.body() == null) {
                    logger.error("fetchTermsInfo onResponse: empty body, code={}", response.code());
                    showMessageDialog("Server error please try again", null);
                    return;
                }
                if (response.body().getResult_code() == 0) {
                    ResponseTermsInfo.TermsInfo termsInfo = response.body().getResult_data();
                    // The terms are saved into memberInfo before branching, and each check below
                    // reads them back from memberInfo.
                    memberInfo.setTermsInfo(termsInfo);
                    saveMemberInfo(memberInfo);
                    // merge:사용자 정보 연동 체크
                    if ("N".equals(memberInfo.getTermsInfo().getCheck_merge())) {
                        ConfigManager.startMergeUserData(false, memberInfo.getEmail(), "");
                    }
                    // 약관 동의 필요 여부 체크
                    else if ("N".equals(memberInfo.getTermsInfo().getCheck_terms())) {
                        // An empty terms_require value opens the general agreement screen. A
                        // non-empty value is passed to the screen that handles the specific
                        // required terms.
                        if (Utils.isNullOrEmpty(memberInfo.getTermsInfo().getTerms_require())) {
                            ConfigManager.startAgreementTerms(false, "", "");
                        } else {
                            ConfigManager.startAgreementTermsOthers(memberInfo.getTermsInfo().getTerms_require());
                        }
                    }
                    else if ("NA".equals(memberInfo.getTermsInfo().getCheck_measure())) {
                        ConfigManager.startConnectDeviceFromSignUp(true, false);
                    }
                    // 아직 측정을 수행 하지 않은 사용자
                    else if (memberInfo.getBelloResult() == null && memberInfo.getPigletResult() == null
                            && ("Y".equals(memberInfo.getTermsInfo().getCheck_measure()) || "N".equals(memberInfo.getTermsInfo().getCheck_measure()))) {
                        // Reached only when check_measure is "Y" or "N" and neither a BelloResult
                        // nor a PigletResult is stored. For example, a new user whose
                        // check_measure is "N" lands here.
                        ConfigManager.startConnectDeviceFromSignUp(false, true);
                    } else {
                        // Home receives the device status taken from the terms.
                        ConfigManager.startBelloHome(memberInfo.getTermsInfo().getDevice_status());
                        finish();
                    }
                } else {
                    showResponseAlert(response.body(), null, "");
                }
            }
        }, authType);
    }

    /**
     * ButterKnife.bind in onCreate connects these ids, so every click arrives here through a
     * debouncing listener.
     */
    @OnClick({R.id.q1, R.id.Sh, R.id.w1, R.id.db, R.id.btn_reset_password})
    public void OnClickButton(View view) {
        switch (view.getId()) {
            case R.id.q1:
                restartToSplash();
                break;
            case R.id.Sh:
                // Signing out first means the sign-in intent starts from a signed-out client
                // rather than from the last chosen account.
                signOutGoogle();
                startGoogleSignIn();
                break;
            case R.id.w1:
                // Repeated taps do nothing until requestLogin reports back. The flag is reset
                // below when validation fails, because no request is sent in that case.
                if (loginInProgress) {
                    return;
                }
                loginInProgress = true;
                Utils.hideKeyboardForFocusedView(this);
                if (validateEmailField()) {
                    loginWithEmail(binding.input.getText().toString(), binding.textInput.getText().toString());
                } else {
                    loginInProgress = false;
                }
                break;
            case R.id.db:
                Utils.hideKeyboardForFocusedView(this);
                ConfigManager.startSignUp();
                break;
            case R.id.btn_reset_password:
                ConfigManager.startResetPassword();
                break;
            default:
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // Back goes through the same restartToSplash call as the q1 click instead of simply
        // finishing the activity.
        restartToSplash();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must be inflated and set as the content view before ButterKnife.bind looks
        // up the clickable views by id.
        binding = ActivityLoginBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        ButterKnife.bind(this);
        // setupViews runs before initApi so that memberInfo and the Google client exist before the
        // input watchers and the disabled button state are set up.
        setupViews();
        initApi();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
