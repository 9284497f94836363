/*
 * Shows the onboarding prompt to connect a device and routes its buttons. initViews reads from the
 * intent whether the screen follows terms agreement or sign-up. It hides the back button after
 * terms agreement and disables the main button when Constant.placeholderText is empty. initApi
 * then shows a snackbar. The connect view starts device connection with flags chosen by the
 * terms-agreement origin. The logout view shows a retry dialog for the member's email when coming
 * from sign-up, otherwise a logout dialog.
 */
package ohc.app.bello.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.OnClick;

import ohc.app.bello.Constant;
import ohc.app.bello.R;
import ohc.app.bello.databinding.ActivityOnboardingConnectBinding;
import ohc.app.bello.manager.ConfigManager;
import ohc.app.bello.ui.activity.base.BaseActivity;
import ohc.app.bello.utils.GAUtils;
import ohc.app.bello.utils.Tools;
import ohc.app.bello.utils.Utils;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ActOnboardingConnect extends BaseActivity {

    ActivityOnboardingConnectBinding binding;
    private final Logger logger = LoggerFactory.getLogger(ActOnboardingConnect.class);

    /**
     * Both origin flags default to false when the launching intent lacks the extras.
     */
    private boolean fromTermsAgreement = false;
    private boolean fromSignUpIntent = false;

    private void initViews(){
        Tools.applyStatusBarStyle(this);
        binding.container.setPadding(0, Utils.getStatusBarHeight(this), 0, 0);
        binding.toolbar.overflowButton.setVisibility(View.GONE);
        binding.toolbar.actionButton.setVisibility(View.INVISIBLE);
        memberInfo = getMemberInfo2();

        Intent intent = getIntent();
        fromTermsAgreement = intent.getBooleanExtra("Bello.From.Terms.Agreement", false);
        fromSignUpIntent = intent.getBooleanExtra("Bello.From.Sign.Up", false);

        if(fromTermsAgreement){
            binding.toolbar.navigationButton.setVisibility(View.INVISIBLE);
            //Disable back button for users
        }
        // The same empty check on Constant.placeholderText later decides the login status passed
        // to the logout dialog.
        if(Utils.isNullOrEmpty(Constant.placeholderText)){
            binding.button.setEnabled(false);
        }
    }
    private void initApi(){
        String message = getString(R.string.ve);
        // The snackbar offset is 94 dp, converted to pixels with the app context.
        showSnackbar(binding.getRoot(), message, getDrawable(R.drawable.Ub), Tools.dpToPx(ConfigManager.getAppContext(), 94));
    }

    @OnClick({R.id.q1, R.id.c2, R.id.v1})
    public void OnClickButton(View view) {
        // The keyboard is hidden before any button action runs.
        Utils.hideKeyboard(this);
        switch (view.getId()) {
            case R.id.q1:
                finish();
                break;
            case R.id.v1:
                // After terms agreement the flags are (false, true); otherwise they are (true,
                // false) and a signup_scanconnect analytics event is logged.
                if (fromTermsAgreement) {
                    ConfigManager.startConnectDeviceFromSignUp(false, true);
                } else {
                    ConfigManager.startConnectDeviceFromSignUp(true, false);
                    GAUtils.logEvent(firebaseAnalytics, "signup_scanconnect");
                }
                break;
            case R.id.c2:
                if(fromSignUpIntent) {
                    logger.debug("dev ### OnClickButton :: userEmail: " + memberInfo.getEmail());
                    // The email comes from the member info loaded in initViews.
                    showRetryDialog(memberInfo.getEmail());
                }else{
                    boolean loginStatus = !Utils.isNullOrEmpty(Constant.placeholderText);
                    showLogoutDialog(loginStatus);
                }
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Tools.applyStatusBarStyle(this);
        binding = ActivityOnboardingConnectBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        ButterKnife.bind(this);
        initViews();
        initApi();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
