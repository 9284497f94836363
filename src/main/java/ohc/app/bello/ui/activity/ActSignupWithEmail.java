/*
 * Email sign-up screen that collects an email and a name and asks the server to send a
 * verification email. The submit button is enabled only while the email is valid and the name has
 * at least six characters. A successful request shows a message whose button opens the
 * verification step with the email and name. Error code "0001" means the email is registered, so
 * login is offered; other errors go to the shared response alert. onCreate sets padding and
 * progress step 2 and revokes any Google grant; initApi then attaches text watchers, focus
 * scrolling and a keyboard detector.
 */
package ohc.app.bello.ui.activity;

import android.graphics.Rect;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.annotation.NonNull;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import ohc.app.bello.R;
import ohc.app.bello.databinding.ActivitySignupWithEmailBinding;
import ohc.app.bello.manager.ConfigManager;
import ohc.app.bello.net.CommonAPICall;
import ohc.app.bello.net.model.user.ResponseEmailVerify;
import ohc.app.bello.ui.activity.base.BaseActivity;
import ohc.app.bello.utils.GAUtils;
import ohc.app.bello.utils.Tools;
import ohc.app.bello.utils.Utils;
import ohc.app.bello.utils.ValidationUtils;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ActSignupWithEmail extends BaseActivity {

    private final Logger log = LoggerFactory.getLogger(ActSignupWithEmail.class);

    /**
     * Assigned in onCreate before setupProgressAndResetGoogle and initApi, both of which read it.
     */
    ActivitySignupWithEmailBinding binding;
    private GoogleSignInClient googleSignInClient;

    private boolean needsPassword = false;

    /**
     * Last keyboard state seen by the layout listener, so the open and close handling runs once
     * per change rather than on every layout pass.
     */
    private boolean keyboardOpen = false;

    /**
     * The email must be non-empty and pass ValidationUtils.isValidEmail, and the name field must
     * hold at least six characters. For example, a valid email with the name "Alex" (4 characters)
     * keeps the button disabled, while "Alexandra" (9 characters) enables it. Both text watchers
     * call this, so editing either field re-evaluates the button.
     */
    private void updateSubmitButton()
    {
        if (!TextUtils.isEmpty(binding.emailInput.getText()) && ValidationUtils.isValidEmail(binding.emailInput.getText().toString())) {
            if (!TextUtils.isEmpty(binding.nameInput.getText()) && binding.nameInput.getText().length() >= 6) {
                binding.signUpButton.setEnabled(true);
            }
            else
                binding.signUpButton.setEnabled(false);
        } else {
            binding.signUpButton.setEnabled(false);
        }
    }

    private boolean isInputValid()
    {
        if(Utils.isNullOrEmpty(binding.emailInput.getText().toString())) {
            return false;
        }

        if(needsPassword) {
            if(Utils.isNullOrEmpty(binding.nameInput.getText().toString()) || binding.nameInput.getText().length() < 6) {
                return false;
            }
        }
        else
        {
            if(Utils.isNullOrEmpty(binding.nameInput.getText().toString())) {return false;}
        }
        return true;
    }

    /**
     * Pads the content and toolbar down by the status bar height, uses a light status bar and sets
     * progress to step 2, after step 1 on ActSignup. It then reloads member info, clears sdk,
     * builds a Google client and revokes its access.
     */
    private void setupProgressAndResetGoogle(){

        binding.contentLayout.setPadding(0, Utils.getStatusBarHeight(this), 0, 0);
        binding.toolbar.getRoot().setPadding(0, Utils.getStatusBarHeight(this), 0, 0);
        Tools.setLightStatusBar(this, true);
        binding.toolbar.progressBar.setProgress(2);
        memberInfo = getMemberInfo2();
        sdk = null;

        // Configure Google Sign-In
        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken(getString(R.string.web_client_id))
                .requestEmail()
                .build();

        // Initialize SignInClient
        googleSignInClient = GoogleSignIn.getClient(this, gso);
        // The completion callback is empty, so the revoke result is ignored and nothing waits for
        // it.
        googleSignInClient.
                revokeAccess()
                .addOnCompleteListener(this, new OnCompleteListener<Void>() {
                    @Override
                    public void onComplete(@NonNull Task<Void> task) {
                    }
                });
    }

    /**
     * Only the email is sent to the server; name is captured by the callbacks for the verify step.
     * Every callback path dismisses the progress indicator and re-enables the submit button.
     */
    private void requestEmailVerify(String email, String name)
    {

        CommonAPICall.getInstance(this).requestEmailVerify(email, new Callback<ResponseEmailVerify>() {
            @Override
            public void onFailure(Call<ResponseEmailVerify> call, Throwable t) {
                dismissProgress();
                call.cancel();
                binding.signUpButton.setEnabled(true);
                // A network failure shows the throwable's message in a toast.
                showToast("error:" + t.getMessage());
            }

            @Override
            public void onResponse(Call<ResponseEmailVerify> call, Response<ResponseEmailVerify> response) {
                dismissProgress();
                binding.signUpButton.setEnabled(true);
                // Branches are checked in order: null body, result_code 0, error_code "0001", then
                // anything else. A body with result_code 1 and error_code "0001" therefore shows
                // the already-registered dialog.
                if(response.body() == null)
                {
                    showToast("error:" + response.code());
                }
                else if(response.body().getResult_code() == 0)
                {
                    showTitledMessageDialog(getString(R.string.email_verify_title), getString(R.string.email_verify_message), new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            dismissAllDialogs();
                            // Closes every dialog, then hands the email and name to the verify
                            // step; this screen is not finished and stays on the back stack.
                            ConfigManager.startVerifyEmail(email, name);
                        }
                    });

                } else if(!Utils.isNullOrEmpty(response.body().getError_code()) && "0001".equals(response.body().getError_code())) {
                    alertDialog = createConfirmDialog(getStringSafe(R.string.already_registered_title), getStringSafe(R.string.already_registered_message),
                            null, new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    // Choosing login starts it and finishes this screen.
                                    ConfigManager.startLogin();
                                   finish();
                                }
                            }, getString(R.string.already_registered_positive), getString(R.string.already_registered_negative));
                    // Email and auth type are cleared and saved before the dialog shows,
                    // regardless of the user's choice.
                    memberInfo.setEmail("");
                    memberInfo.setAuth_type("");
                    saveMemberInfo(memberInfo);
                    alertDialog.show();
                }
                else {
                    showResponseAlert(response.body(), null, "");
                }
            }
        });
    }

    /**
     * Wires up the UI: two text watchers, click and focus scrolling, an initially disabled submit
     * button and a keyboard detector.
     */
    private void initApi() {

        binding.emailInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

            // Reacts in onTextChanged, so the submit button is re-evaluated on every keystroke.
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if(s != null)
                {
                    try {
                        updateSubmitButton();
                    } catch (NumberFormatException e) {
                        showToast("error:" + e.getMessage());
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) { }

        });

        binding.nameInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if(s != null)
                {
                    try {
                        updateSubmitButton();
                    } catch (NumberFormatException e) {
                        showToast("error:" + e.getMessage());
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) { }

        });

        // Tapping or focusing a field calls Utils.scrollNestedParents with the title and scroll
        // view. The click listener covers taps on a field that already has focus, where no focus
        // change fires.
        binding.emailInput.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Utils.scrollNestedParents(binding.titleText, binding.scrollView, 0);
            }
        });
        binding.emailInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if(hasFocus)
                    Utils.scrollNestedParents(binding.titleText, binding.scrollView, 0);
            }
        });
        binding.nameInput.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Utils.scrollNestedParents(binding.titleText, binding.scrollView, 0);
            }
        });
        binding.nameInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if(hasFocus)
                    Utils.scrollNestedParents(binding.titleText, binding.scrollView, 0);
            }
        });
        // Starts disabled; updateSubmitButton enables it as the text changes, and the request
        // callbacks re-enable it.
        binding.signUpButton.setEnabled(false);

        // Runs on every layout pass and compares the bottom of the visible window frame with the
        // root view height to infer the keyboard.
        binding.contentLayout
                .getViewTreeObserver()
                .addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        Rect r = new Rect();
                        binding.contentLayout.getWindowVisibleDisplayFrame(r);
                        //r will be populated with the coordinates of the area still visible.
                        int height = binding.contentLayout.getRootView().getHeight();

                        // Example: a root height of 2000 and a visible bottom of 1200 give 800,
                        // which is above 300 (15%), so the keyboard counts as open. A visible
                        // bottom of 1900 gives 100, which counts as closed.
                        int keypadHeight = height - r.bottom;
                        log.debug("keypadHeight = " + keypadHeight);
                        if (keypadHeight > height * 0.15) { // more than 15% of the screen hidden means the keyboard is open
                            if(!keyboardOpen) {
                                keyboardOpen = true;
                                log.debug("keyboard is opened");
                            }
                        }
                        else {
                            // keyboard is closed
                            if(keyboardOpen) {
                                keyboardOpen = false;
                                // On a detected close, the scroll view returns to the top, once
                                // per close thanks to the keyboardOpen gate.
                                binding.scrollView.smoothScrollTo(0,0);
                                log.debug("keyboard closed");
                            }
                        }
                    }
                });
    }



    /**
     * Wired through ActSignupWithEmail_ViewBinding. Back finishes, close restarts to the splash
     * screen, and send-verify shows progress, sends the request and logs an analytics event.
     */
    @OnClick( {R.id.btn_back, R.id.btn_send_verify, R.id.btn_close})
    public void OnClickButton(View view)
    {
        switch(view.getId())
        {
            case R.id.btn_back:
                finish();
                break;

            case R.id.btn_send_verify:
                showProgress("");
                requestEmailVerify(binding.emailInput.getText().toString(),binding.nameInput.getText().toString());
                GAUtils.logEvent(firebaseAnalytics, "signup_email_send");
                break;

            case R.id.btn_close:
                restartToSplash();
                break;

            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Tools.applyStatusBarStyle(this);
        // Inflated before setupProgressAndResetGoogle and initApi, which both read binding.
        binding = ActivitySignupWithEmailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        ButterKnife.bind(this);
        setupProgressAndResetGoogle();

        initApi();

    }

    @Override
    protected void onDestroy()
    {
        super.onDestroy();
    }


}
