/*
 * Shows the email address a new account must confirm, and lets the user resend the message or
 * continue once it is confirmed. initData reads the email and credential from the launching
 * intent, and initApi puts the address into the message text. OnClickButton, wired through
 * ButterKnife.bind, sends either the resend request or the verification check. A confirmed check
 * stores the email, credential and auth type in the member info and starts onboarding. Server
 * errors appear as alerts, while network failures only hide the progress indicator.
 */
package ohc.app.bello.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.OnClick;

import ohc.app.bello.R;
import ohc.app.bello.databinding.ActivityVerifyEmailBinding;
import ohc.app.bello.manager.ConfigManager;
import ohc.app.bello.net.CommonAPICall;
import ohc.app.bello.net.model.ResBaseItem;
import ohc.app.bello.net.model.user.ResponseEmailVerify;
import ohc.app.bello.ui.activity.base.BaseActivity;
import ohc.app.bello.utils.GAUtils;
import ohc.app.bello.utils.TextViewUtils;
import ohc.app.bello.utils.Tools;
import ohc.app.bello.utils.Utils;
import ohc.app.bello.vo.BelloMemberInfo;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ActVerifyEmail extends BaseActivity {

    private ActivityVerifyEmailBinding binding;

    /**
     * Both start empty but are replaced in initData by the intent extras, which are null when the
     * extra is absent.
     */
    private String email = "";
    private String credential = "";

    private void initApi() {
        // The message is filled only for a non-empty email; otherwise the text already in the view
        // stays.
        if (!Utils.isNullOrEmpty(email)) {
            binding.messageText.setText(String.format(getStringSafe(R.string.ei), email));
            // Highlights the email within the formatted message in color J1. The text is read back
            // from the view, so the match runs on the final string.
            TextViewUtils.highlightText(binding.messageText, binding.messageText.getText().toString(), email, getCompatColor(this, R.color.J1), false);
        }
    }

    private void goToSplash2() {
        // CLEAR_TASK together with NEW_TASK removes every activity in the current task before the
        // splash screen starts. The extras tell it the user came from sign-up and which email was
        // used.
        Intent intent = new Intent(this, ActSplash.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("Bello.From.Sign.Up", true);
        intent.putExtra("Bello.User.Email", email);
        startActivity(intent);
        finish();
    }

    private void initData() {
        Tools.applyStatusBarStyle(this);
        // Both views are shifted down by the status bar height.
        binding.toolbar.getRoot().setPadding(0, Utils.getStatusBarHeight(this), 0, 0);
        binding.contentLayout.setPadding(0, Utils.getStatusBarHeight(this), 0, 0);
        Intent intent = getIntent();
        email = intent.getStringExtra("Bello.User.Email");
        credential = intent.getStringExtra("Bello.User.Credencial");
    }

    /**
     * Only the email and the literal type "email" are sent to the server; the credential is stored
     * locally once the check succeeds.
     */
    private void verifyCredential(final String email, final String credential) {
        apiService.checkEmailVerification(email, "email")
                .enqueue(new Callback<ResBaseItem>() {
                    @Override
                    public void onFailure(Call<ResBaseItem> call, Throwable t) {
                        dismissProgress();
                        call.cancel();
                    }

                    @Override
                    public void onResponse(Call<ResBaseItem> call, Response<ResBaseItem> response) {
                        dismissProgress();
                        if (response.body() != null && response.body().getResult_code() == 0) {
                            if (response.body().getResult_code() == 0) {
                                // This class never loads memberInfo, so a new record is created
                                // when it is unset before saving.
                                if (memberInfo == null) {
                                    memberInfo = new BelloMemberInfo();
                                }
                                memberInfo.setAuth_type("email");
                                memberInfo.setEmail(email);
                                memberInfo.setCredential(credential);
                                saveMemberInfo(memberInfo);
                                // Starts onboarding with the confirmed email and credential; this
                                // screen is not finished here.
                                ConfigManager.startOnboardingStepOne(true, email, credential);
                            } else {
                                showResponseAlert(response.body(), null, "");
                            }
                        } else if (response.body() != null) {
                            showResponseAlert(response.body(), null, "");
                        }
                    }
                });
    }

    private void sendVerifyEmail(String email) {
        // Uses the shared CommonAPICall helper rather than apiService. OnClickButton shows the
        // progress indicator before calling this.
        CommonAPICall.getInstance(this)
                .requestEmailVerify(email, new Callback<ResponseEmailVerify>() {
                    @Override
                    public void onFailure(Call<ResponseEmailVerify> call, Throwable t) {
                        dismissProgress();
                        call.cancel();
                    }

                    @Override
                    public void onResponse(Call<ResponseEmailVerify> call, Response<ResponseEmailVerify> response) {
                        dismissProgress();
                        if (response.body() != null && response.body().getResult_code() == 0) {
                            if (response.body().getResult_code() == 0) {
                                // On success, shows a titled confirmation dialog whose button
                                // closes all dialogs; the user stays on this screen.
                                showTitledMessageDialog(getString(R.string.a9),
                                        getString(R.string.ji), new View.OnClickListener() {
                                            @Override
                                            public void onClick(View view) {
                                                dismissAllDialogs();
                                            }
                                        });
                            }
                        } else if (response.body() != null) {
                            showResponseAlert(response.body(), null, "");
                        }
                    }
                });
    }

    @OnClick({
            R.id.q1, R.id.G2,
            R.id.l2, R.id.c2,
    })
    public void OnClickButton(View v) {
        // c2 goes back to the splash screen, l2 resends the email, and G2 checks whether the
        // address was confirmed.
        switch (v.getId()) {
            case R.id.q1:
                finish();
                break;
            case R.id.c2:
                restartToSplash();
                break;
            case R.id.l2:
                showProgress("");
                sendVerifyEmail(email);
                break;
            case R.id.G2:
                showProgress("");
                verifyCredential(email, credential);
                // The analytics event is logged when the check is sent, before its result arrives
                // and whatever that result is.
                GAUtils.logEvent(firebaseAnalytics, "signup_email_confirm");
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        Tools.applyStatusBarStyle(this);
        binding = ActivityVerifyEmailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // ButterKnife.bind attaches the click listeners for OnClickButton, while the view binding
        // supplies messageText, toolbar and contentLayout.
        ButterKnife.bind(this);
        initData();
        initApi();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
