/*
 * Shows the membership level descriptions and marks the signed-in user's current level. onCreate
 * inflates the layout and binds the ButterKnife clicks. bindUserLevel then fills four labels from
 * HTML strings and, based on the level in the member detail, reveals one row, tints one label's
 * background with color r2 and enables the matching labels. initApi sets the toolbar title. The q1
 * button closes the screen, the F1 button opens the user report through ConfigManager, and
 * destruction logs an analytics event.
 */
package ohc.app.bello.ui.activity;

import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.OnClick;

import ohc.app.bello.R;
import ohc.app.bello.databinding.ActivityLevelDescriptionBinding;
import ohc.app.bello.manager.ConfigManager;
import ohc.app.bello.ui.activity.base.BaseActivity;
import ohc.app.bello.utils.GAUtils;
import ohc.app.bello.utils.TextViewUtils;
import ohc.app.bello.utils.Tools;
import ohc.app.bello.vo.BelloUserDetail;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ActLevelDescription extends BaseActivity
{
    private final Logger logger = LoggerFactory.getLogger(ActLevelDescription.class);

    private ActivityLevelDescriptionBinding binding;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        binding = ActivityLevelDescriptionBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        ButterKnife.bind(this);

        bindUserLevel();
        initApi();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Logged every time the activity is destroyed, including after the back button calls
        // finish.
        GAUtils.logEvent(firebaseAnalytics, "fatindex1_membership_details_end");
    }

    @OnClick({R.id.q1,R.id.F1})
    public void OnClickButton(View view) {
        switch(view.getId()) {
            case R.id.F1 :
                ConfigManager.startUserReport(this);
                break;
            case R.id.q1:
                finish();
                break;
        }
    }

    private void bindUserLevel() {
        Tools.applyStatusBarStyle(this);
        // Fills the member field inherited from BaseActivity; its user detail supplies the level
        // used by the switch below.
        memberInfo = getMemberInfo2();
        final BelloUserDetail userDetail = memberInfo.getUserDetail();

        binding.label1.setText(TextViewUtils.fromHtml(getString(R.string.H9)));
        binding.label10.setText(TextViewUtils.fromHtml(getString(R.string.K9)));
        binding.label7.setText(TextViewUtils.fromHtml(getString(R.string.M9)));
        binding.label4.setText(TextViewUtils.fromHtml(getString(R.string.J9)));
        // Hidden first, so only the DIAMOND case shows the image.
        binding.image.setVisibility(View.GONE);

        // Each case shows one row and tints one label's background with SRC_IN, which keeps the
        // drawable's shape but replaces its color with r2. SILVER, GOLD and DIAMOND also enable
        // the HTML-filled label10, label7 or label4. A level not listed here leaves every row as
        // the layout set it.
        switch (userDetail.getUser_level()) {
            case WHITE :
                binding.row5.setVisibility(View.VISIBLE);
                binding.label13.getBackground().setColorFilter(getResources().getColor(R.color.r2, null), PorterDuff.Mode.SRC_IN);
                binding.label14.setEnabled(true);
                break;
            case YELLOW:
                binding.row6.setVisibility(View.VISIBLE);
                binding.label15.getBackground().setColorFilter(getResources().getColor(R.color.r2, null), PorterDuff.Mode.SRC_IN);
                binding.label16.setEnabled(true);
                break;
            case BRONZE :
                binding.row1.setVisibility(View.VISIBLE);
                binding.label2.getBackground().setColorFilter(getResources().getColor(R.color.r2, null), PorterDuff.Mode.SRC_IN);
                binding.label3.setEnabled(true);
                break;
            case SILVER :
                binding.row4.setVisibility(View.VISIBLE);
                binding.label11.getBackground().setColorFilter(getResources().getColor(R.color.r2, null), PorterDuff.Mode.SRC_IN);
                binding.label12.setEnabled(true);
                binding.label10.setEnabled(true);
                break;
            case GOLD :
                binding.row3.setVisibility(View.VISIBLE);
                binding.label8.getBackground().setColorFilter(getResources().getColor(R.color.r2, null), PorterDuff.Mode.SRC_IN);
                binding.label9.setEnabled(true);
                binding.label7.setEnabled(true);
                break;
            case DIAMOND :
                binding.row2.setVisibility(View.VISIBLE);
                binding.label5.getBackground().setColorFilter(getResources().getColor(R.color.r2, null), PorterDuff.Mode.SRC_IN);
                binding.label6.setEnabled(true);
                binding.image.setVisibility(View.VISIBLE);
                binding.label4.setEnabled(true);
                break;
        }
    }

    private void initApi() {
        // Title comes from R.string.B9 through the inherited getStringSafe helper.
        binding.toolbar.titleText.setText(getStringSafe(R.string.B9));
    }
}
