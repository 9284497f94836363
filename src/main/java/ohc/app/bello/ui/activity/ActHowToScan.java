/*
 * Shows a four-page scanning guide in a ViewPager, with a row of radio buttons as the page
 * indicator. Taps on the buttons and swipes both go through selectPage, which keeps the pager and
 * the buttons in step. An intent flag turns on preview mode, where a MessageSendEvent carrying
 * "btnPreviewScanResult" opens a bottom-sheet dialog with the measurement passed in the intent.
 * The binding must be inflated before readIntentExtras and initApi read views.
 */
package ohc.app.bello.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.RadioButton;

import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import ohc.app.bello.adapter.AdpPagerSections;
import ohc.app.bello.databinding.ActivityHowToScanBinding;
import ohc.app.bello.event.MessageSendEvent;
import ohc.app.bello.manager.BottomSheetManager;
import ohc.app.bello.net.model.report.ResponseMainReport;
import ohc.app.bello.ui.activity.base.BaseActivity;
import ohc.app.bello.ui.fragment.FragmentHowToScanCommon;
import ohc.app.bello.ui.fragment.base.FragmentHowToScan;
import ohc.app.bello.utils.GAUtils;
import ohc.app.bello.utils.Tools;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ActHowToScan extends BaseActivity {

    private Logger logger = LoggerFactory.getLogger(ActHowToScan.class);
    /**
     * Read from the intent; used only by showPreviewScanResult2.
     */
    private ResponseMainReport.Measure previewMeasure;
    private boolean previewMode = false;
    /**
     * Kept so onDestroy can dismiss it if it is still showing.
     */
    private BottomSheetDialog resultSheet;

    private ActivityHowToScanBinding binding;
    /**
     * Set only in preview mode and null otherwise.
     */
    private BottomSheetBehavior previewSheetBehavior;

    private void readIntentExtras() {
        Tools.applyStatusBarStyle(this);

        previewMode = getIntent().getBooleanExtra("ohc.app.bello.preview.mode", false);
        previewMeasure = (ResponseMainReport.Measure) getIntent().getSerializableExtra("ohc.app.bello.preview.scan.result");
        // Outside preview mode the member info is loaded. In preview mode it is not, and the sheet
        // behavior is taken from frameLayout instead.
        if (!previewMode) {
            memberInfo = getMemberInfo2();
        } else {
            previewSheetBehavior = BottomSheetBehavior.from(binding.frameLayout);
            logger.debug("jdoe ### _isPreviewMode: {}", previewMode);
        }
    }

    private void setupPager(ViewPager viewPager) {

        AdpPagerSections adapter = new AdpPagerSections(getSupportFragmentManager());

        // The order of sections fixes the page positions: 0 Activity, 1 Arms, 2 Legs, 3 Abs. These
        // match the indices that onClick passes to selectPage.
        adapter.addSection(FragmentHowToScanCommon.newInstance(ActHowToScan.this, "Activity", true, previewMode), "Activity");
        adapter.addSection(FragmentHowToScan.newInstance(ActHowToScan.this, "Arms", previewMode), "Activity");
        adapter.addSection(FragmentHowToScan.newInstance(ActHowToScan.this, "Legs", previewMode), "Activity");
        adapter.addSection(FragmentHowToScan.newInstance(ActHowToScan.this, "Abs", previewMode), "Diet");

        viewPager.setAdapter(adapter);
    }

    private void initApi() {

        binding.toolbar.titleText.setText(getStringSafe(ohc.app.bello.R.string.bb));

        if (binding.pager != null) {
            setupPager(binding.pager);
            binding.pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int _position, float v, int i2) {
                }

                @Override
                public void onPageSelected(int _position) {
                    // Swipes update the radio buttons. Calling setCurrentItem inside selectPage
                    // for the page already shown does not fire this listener again, so there is no
                    // loop.
                    selectPage(_position);
                }

                @Override
                public void onPageScrollStateChanged(int i) {

                }
            });
        }

    }

    private void showPreviewScanResult2() {
        logger.debug("jdoe ### showPreviewScanResult()");

        // Uses previewSheetBehavior and previewMeasure, which are set only in preview mode.
        resultSheet = BottomSheetManager.getInstance().createScanResultPreviewDialog(this, previewSheetBehavior, previewMeasure);
        resultSheet.show();
    }

    /**
     * q1 closes the screen; the other four ids select pages 0 to 3.
     */
    @OnClick({ohc.app.bello.R.id.q1, ohc.app.bello.R.id.mg, ohc.app.bello.R.id.fg, ohc.app.bello.R.id.Dg, ohc.app.bello.R.id.cg})
    public void onClick(View view) {
        switch (view.getId()) {
            case ohc.app.bello.R.id.q1:
                finish();
                break;
            case ohc.app.bello.R.id.mg:
                selectPage(0);
                break;
            case ohc.app.bello.R.id.fg:
                selectPage(1);
                break;
            case ohc.app.bello.R.id.Dg:
                selectPage(2);
                break;
            case ohc.app.bello.R.id.cg:
                selectPage(3);
                break;
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityHowToScanBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        readIntentExtras();
        initApi();
        // Bus registration comes before ButterKnife.bind; the event handler uses none of the views
        // bound there.
        EventBus.getDefault().register(this);

        ButterKnife.bind(this);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        GAUtils.logEvent(firebaseAnalytics, "howtoscan_end");

        // A dialog still showing when its activity is destroyed leaks its window, so it is
        // dismissed here.
        if (resultSheet != null && resultSheet.isShowing()) {
            resultSheet.dismiss();
        }

        EventBus.getDefault().unregister(this);
        // Unregistering first keeps events from reaching the screen after binding is cleared.
        binding = null;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MessageSendEvent messageSendEvent) {
        logger.debug("jdoe ### messageSendEvent: {}", messageSendEvent.toString());
        // Compared case-insensitively; any other message is ignored.
        if (messageSendEvent.getMessage().equalsIgnoreCase("btnPreviewScanResult")) {
            showPreviewScanResult2();
        }
    }

    /**
     * A button is checked when its child index equals the page index. Every child counts toward
     * that index, including children that are not RadioButtons, which shifts which button lines up
     * with which page.
     */
    private void selectPage(int position) {
        binding.pager.setCurrentItem(position);
        int linearLayoutChildCount = binding.linearLayout.getChildCount();
        for (int i = 0; i < linearLayoutChildCount; i++) {
            View innerView = binding.linearLayout.getChildAt(i);
            if (innerView instanceof RadioButton) {
                if (i == position) {
                    ((RadioButton) innerView).setChecked(true);
                } else {
                    ((RadioButton) innerView).setChecked(false);
                }
            }
        }
    }
}
