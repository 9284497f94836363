/*
 * Records a waist measurement picked from a bottom sheet on memberInfo, and on next sends the
 * stored profile to the registration API. The submitting flag blocks a second submission while one
 * is running. submitUserInfo resets it on each early exit, both callbacks reset it, and onResume
 * resets it too. A successful response with an auth token stores the token and starts the
 * onboarding-connect step. A failed call, a missing body or a non-zero result code re-enables next
 * and shows a snackbar. The waist picker and the size chart share the bottomSheetDialog field,
 * which onDestroy dismisses.
 */
package ohc.app.bello.ui.activity;

import android.os.Bundle;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import ohc.app.bello.Constant;
import ohc.app.bello.R;
import ohc.app.bello.databinding.ActivityOnboardingStepThreeBinding;
import ohc.app.bello.manager.BottomSheetManager;
import ohc.app.bello.manager.ConfigManager;
import ohc.app.bello.net.model.user.ResponseAddUser;
import ohc.app.bello.ui.activity.base.BaseActivity;
import ohc.app.bello.utils.GAUtils;
import ohc.app.bello.utils.Tools;
import ohc.app.bello.utils.Utils;
import ohc.app.bello.vo.BelloUserDetail;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ActOnboardingStepThree extends BaseActivity {
    private final Logger logger = LoggerFactory.getLogger(ActOnboardingStepThree.class);
    private BottomSheetBehavior bottomSheetBehavior;
    private BottomSheetDialog bottomSheetDialog;
    private ActivityOnboardingStepThreeBinding binding;

    /**
     * Opens the waist size chart built for the sex stored on memberInfo's user detail, which must
     * already exist. Its save callback only closes the dialog, so nothing is recorded.
     */
    private void showSexPicker() {
        bottomSheetDialog = BottomSheetManager.getInstance().createWaistSizeChartDialog(this, bottomSheetBehavior, memberInfo.getUserDetail().getUser_sex(), new BottomSheetManager.OnSaveClickListener() {
            @Override
            public void onSaved(View view, String country) {
                bottomSheetDialog.dismiss();
            }
        });
        bottomSheetDialog.show();

    }

    /**
     * Set by the next click before the request starts, and checked there so further clicks are
     * ignored until a reset.
     */
    boolean submitting = false;

    /**
     * Reads the whole profile from memberInfo rather than from the screen, so the waist must
     * already have been saved to it.
     */
    private void submitUserInfo() {
        // Without memberInfo nothing is sent and only the flag is reset.
        if (memberInfo == null) {
            submitting = false;
            return;
        }

        // The progress indicator shown by the click is closed before the toast.
        if (memberInfo.getUserDetail() == null) {
            submitting = false;
            dismissProgress();
            showToast("Empty user information~!");
            return;
        }

        BelloUserDetail userDetail = memberInfo.getUserDetail();
        // The e-mail and credential come from the intent extras, not from memberInfo.
        String email = getIntent().getStringExtra("Bello.User.Email");
        String credencial = getIntent().getStringExtra("Bello.User.Credencial");

        if (userDetail != null) {
            // Sends the login data, alias, birthdate, location, sex, and the height, waist and
            // weight units and values from the detail. It also sends six more values read from
            // memberInfo's getters.
            apiService.registerUserV2(
                    email,
                    memberInfo.getAuth_type(),
                    credencial,
                    userDetail.getHeight_unit(),
                    userDetail.getHeight_value(),
                    userDetail.getUser_alias(),
                    userDetail.getUser_birthdate(),
                    userDetail.getUser_location(),
                    userDetail.getUser_sex(),
                    userDetail.getWaist_unit(),
                    userDetail.getWaist_value(),
                    userDetail.getWeight_unit(),
                    userDetail.getWeight_value(),
                    memberInfo.getTermsOfService(),
                    memberInfo.getMemberManagement(),
                    memberInfo.getPhysicalInfo(),
                    memberInfo.getAutoAnalysis(),
                    memberInfo.getInterTransfer(),
                    memberInfo.getEvent()
            ).enqueue(new Callback<ResponseAddUser>() {
                @Override
                public void onFailure(Call<ResponseAddUser> call, Throwable t) {
                    dismissProgress();
                    call.cancel();
                    // The flag and the next button are restored so the user can try again.
                    submitting = false;
                    binding.nextButton.setEnabled(true);
                    // The last argument converts 94 dp to pixels for the snackbar.
                    showSnackbar(binding.getRoot(), getString(R.string.Kh), getDrawable(R.drawable.pc), Tools.dpToPx(ConfigManager.getAppContext(), 94));
                    logger.error("onFailure: {}", t.getMessage());
                }

                @Override
                public void onResponse(Call<ResponseAddUser> call, Response<ResponseAddUser> response) {
                    dismissProgress();
                    submitting = false;
                    // When response is null, only the progress and the flag have been reset.
                    if (response != null) {
                        if (response.body() != null && response.body().getResult_code() == 0) {
                            // The token is read from the X-Bello-Auth-Token header. It is kept in
                            // Constant.placeholderText and on memberInfo, and memberInfo is
                            // persisted before the next step starts. A success without this header
                            // ends here without moving on.
                            String token = response.headers().get("X-Bello-Auth-Token");
                            if (!Utils.isNullOrEmpty(token)) {
                                Constant.placeholderText = token;
                                memberInfo.setXBelloAuthToken(token);
                                saveMemberInfo(memberInfo);
                                saveCredentials();
                            }
                        } else {
                            binding.nextButton.setEnabled(true);
                            showSnackbar(binding.getRoot(), getString(R.string.Kh), getDrawable(R.drawable.pc), Tools.dpToPx(ConfigManager.getAppContext(), 94));
                        }
                    }
                }
            });

        } else {
            submitting = false;
        }

    }

    private void setNextEnabled(boolean enabled) {
        binding.nextButton.setEnabled(enabled);
    }

    private void initApi() {
    }

    /**
     * Called after a waist is picked. Empty text disables next; otherwise the value is written to
     * memberInfo right away and next is enabled.
     */
    private void validateWaistInput() {
        if (Utils.isNullOrEmpty(binding.input.getText().toString())) {
            // set enabled false
            setNextEnabled(false);
            return;
        } else {
            saveWaist();
            setNextEnabled(true);
        }
    }

    /**
     * Starts the onboarding-connect step and forwards the intent's e-mail and credential extras
     * unchanged.
     */
    private void saveCredentials() {
        ConfigManager.startOnboardingConnect(true, getIntent().getStringExtra("Bello.User.Email"), getIntent().getStringExtra("Bello.User.Credencial"));
    }

    private void setupViews() {
        Tools.applyStatusBarStyle(this);

        binding.toolbar.getRoot().setPadding(0, Utils.getStatusBarHeight(this), 0, 0);
        binding.container.setPadding(0, Utils.getStatusBarHeight(this), 0, 0);

        // Progress here is 5; the step-one screen sets 3.
        binding.toolbar.progressBar.setProgress(5);

        bottomSheetBehavior = BottomSheetBehavior.from(binding.frame);
        // Loaded before anything else reads memberInfo; saveWaist, showSexPicker and
        // submitUserInfo all depend on it.
        memberInfo = getMemberInfo2();

        updateUserStage("STEP_PHYSICAL_INFO_WAIST");
    }

    /**
     * Splits the field text into a unit and a number. The unit is the text with digits and
     * separator removed. The value keeps only number characters, with the locale decimal separator
     * turned into a dot; for example, where ',' is the separator, "32,5" becomes "32.5". Nothing
     * is stored when memberInfo has no user detail.
     */
    private void saveWaist() {
        if (memberInfo.getUserDetail() != null) {
            memberInfo.getUserDetail().setWaist_unit(Utils.removeDigitsAndSeparator(binding.input.getText().toString()));
            memberInfo.getUserDetail().setWaist_value(Utils.keepNumberChars(binding.input.getText().toString()).replace(String.valueOf(Utils.getDecimalSeparator()), "."));
            saveMemberInfo(memberInfo);
        }

    }

    private void showWaistPicker() {
        bottomSheetDialog = BottomSheetManager.getInstance().createWaistPickerDialog(this, bottomSheetBehavior, binding.input.getText().toString(), new BottomSheetManager.OnSaveClickListener() {
            @Override
            public void onSaved(View view, String weight) {
                binding.input.setText(weight);
                bottomSheetDialog.dismiss();
                // Validation runs after the dismiss and also saves the new waist value.
                validateWaistInput();
            }

        }, true, binding.textView);
        bottomSheetDialog.show();
    }

    /* click */
    @OnClick({R.id.q1, R.id.q5, R.id.U1, R.id.H2, R.id.c2})
    public void OnClickButton(View view) {
        // U1 submits at most once until submitting is cleared, and logs an analytics event. q5
        // opens the waist picker and logs an event, H2 opens the size chart, c2 shows the logout
        // dialog, and q1 finishes the activity.
        switch (view.getId()) {
            case R.id.U1:
                if (!submitting) {
                    submitting = true;
                    // The waist is saved again here so the request carries the field's current
                    // text.
                    saveWaist();
                    showProgress("");
                    submitUserInfo();
                    GAUtils.logEvent(firebaseAnalytics, "signup_fillinwaist");
                }

                break;

            case R.id.q5:
                showWaistPicker();
                GAUtils.logEvent(firebaseAnalytics, "signup_waistchart");
                break;

            case R.id.H2:
                showSexPicker();
                break;

            case R.id.c2:
                showLogoutDialog(false);
                break;

            case R.id.q1:
                finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Tools.applyStatusBarStyle(this);
        binding = ActivityOnboardingStepThreeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        ButterKnife.bind(this);

        setupViews();
        initApi();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismissing the last dialog keeps its window from outliving the activity.
        if (bottomSheetDialog != null) {
            bottomSheetDialog.dismiss();
            bottomSheetDialog = null;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Clearing the guard means that returning to this screen always allows a new submission.
        submitting = false;
    }

}
