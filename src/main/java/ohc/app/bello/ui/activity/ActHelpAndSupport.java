/*
 * A help menu screen: each row's click opens an external link, an in-app web page, the
 * connect-device flow or the delete-account screen. loadTermsInfo must run before initApi and
 * before any click, since both read isTestMode, which it sets from the member's device status.
 * initApi then sets the title and shows the layout6 section only in that mode.
 */
package ohc.app.bello.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.OnClick;

import ohc.app.bello.Constant;
import ohc.app.bello.databinding.ActivityHelpAndSupportBinding;
import ohc.app.bello.enumber.DeviceStatus;
import ohc.app.bello.manager.ConfigManager;
import ohc.app.bello.ui.activity.base.BaseActivity;
import ohc.app.bello.utils.GAUtils;
import ohc.app.bello.utils.Tools;
import ohc.app.bello.utils.Utils;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ActHelpAndSupport extends BaseActivity{

    private final Logger logger = LoggerFactory.getLogger(ActHelpAndSupport.class);
    private void openDeleteAccount() {
        startActivity(new Intent(ActHelpAndSupport.this, ActDeleteAccount.class));
    }

    /**
     * Passes the licenses URL and a title to ActWebView as string extras under these two keys.
     */
    private void openHelpWebView() {
        Intent intent = new Intent(ActHelpAndSupport.this, ActWebView.class);
            intent.putExtra("Bello.Load.Url", Constant.licensesUrl);
            intent.putExtra("Bello.Load.Webviw.Title", getStringSafe(ohc.app.bello.R.string.Wg));
            startActivity(intent);
    }


    /**
     * q1 finishes the screen. z9 and v9 log an analytics event before acting.
     */
    @OnClick({ohc.app.bello.R.id.q1, ohc.app.bello.R.id.z9, ohc.app.bello.R.id.aa, ohc.app.bello.R.id.B9, ohc.app.bello.R.id.G9, ohc.app.bello.R.id.v9})
    public void OnClickButton(View view) {
        switch (view.getId()) {
            case ohc.app.bello.R.id.q1:
                finish();
                break;
            case ohc.app.bello.R.id.z9:
                GAUtils.logEvent(firebaseAnalytics, "helpsupport_faq");
                // The FAQ link depends on isTestMode: string t1 in that mode, s1 otherwise.
                if(isTestMode) {
                    Utils.openViewUri(this, getString(ohc.app.bello.R.string.t1));
                }else {
                    Utils.openViewUri(this, getString(ohc.app.bello.R.string.s1));
                }
                break;
            case ohc.app.bello.R.id.aa:
                Utils.openViewUri(this, getString(ohc.app.bello.R.string.u1));
                break;
            case ohc.app.bello.R.id.G9:
                openHelpWebView();
                break;
            case ohc.app.bello.R.id.B9:
                ConfigManager.startConnectDeviceFromHelp();
                break;
            case ohc.app.bello.R.id.v9:
                GAUtils.logEvent(firebaseAnalytics, "helpsupport_deleteaccount");
                openDeleteAccount();
                break;

        }
    }

    private ActivityHelpAndSupportBinding binding;

    private void loadTermsInfo() {
        Tools.applyStatusBarStyle(this);
        memberInfo = getMemberInfo2();
        // True only for DeviceStatus.PIGLET. memberInfo is set here because initApi reads it
        // afterwards.
        isTestMode = memberInfo.getTermsInfo().getDevice_status() == DeviceStatus.PIGLET;
    }

    private void initApi() {
        binding.toolbar.titleText.setText(getString(ohc.app.bello.R.string.Zg));
        if (isTestMode) {
            binding.layout6.setVisibility(View.VISIBLE);
            // INVISIBLE rather than GONE keeps the icon's space, so the row does not shift when
            // the flag changes.
            if(memberInfo.isFirmwareUpdateCancled()) {
                binding.imageView.setVisibility(View.VISIBLE);
            }else {
                binding.imageView.setVisibility(View.INVISIBLE);
            }
        } else {
            binding.layout6.setVisibility(View.GONE);
        }
    }
        @Override
        protected void onCreate (Bundle savedInstanceState){
            super.onCreate(savedInstanceState);
            binding = ActivityHelpAndSupportBinding.inflate(getLayoutInflater());
            setContentView(binding.getRoot());
            ButterKnife.bind(this);
            loadTermsInfo();
            initApi();

        }

        @Override
        protected void onDestroy ()
        {
            super.onDestroy();
        }
}
