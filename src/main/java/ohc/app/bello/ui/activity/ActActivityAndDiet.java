/*
 * Shows a two-page pager, Activity and Diet, under a titled toolbar, and keeps two radio buttons
 * and analytics events in step with the visible page. onCreate inflates the view binding, builds
 * the pager adapter, attaches the page listener and then binds click handlers through ButterKnife.
 * Clicks either go back or switch the page, and the page listener then updates the radio buttons.
 */
package ohc.app.bello.ui.activity;

import android.os.Bundle;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;
import butterknife.OnClick;

import ohc.app.bello.R;
import ohc.app.bello.adapter.AdpPagerSections;
import ohc.app.bello.databinding.ActivityActivityAndDietBinding;
import ohc.app.bello.ui.activity.base.BaseActivity;
import ohc.app.bello.ui.fragment.FragmentActivityDiet;
import ohc.app.bello.utils.GAUtils;
import ohc.app.bello.utils.Tools;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ActActivityAndDiet extends BaseActivity {
    private final Logger logger = LoggerFactory.getLogger(ActActivityAndDiet.class);
    private ActivityActivityAndDietBinding binding;

    private void initApi() {
        binding.toolbar.titleText.setText(getStringSafe(R.string.y7));
        // memberInfo is read here only for logging; initViews loaded it, and onCreate runs
        // initViews first.
        logger.debug("BADA #### : {}", memberInfo.getLatestExercise());

        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Position 0 checks the first radio button; any other position, which is 1 with
                // the two sections added, checks the second. Each logs its own event.
                if (position == 0) {
                    binding.firstRadioButton.setChecked(true);
                    GAUtils.logEvent(firebaseAnalytics, "activitydiet_activity");
                } else {
                    binding.secondRadioButton.setChecked(true);
                    GAUtils.logEvent(firebaseAnalytics, "activitydiet_diet");
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    private void initViews() {
        Tools.applyStatusBarStyle(this);
        memberInfo = getMemberInfo2();
        setupAdapter(binding.viewPager);
    }

    /**
     * The order of the sections fixes the page indices: "Activity" is index 0 and "Diet" is index
     * 1. onPageSelected and selectPage both rely on this.
     */
    private void setupAdapter(ViewPager viewPager) {
        AdpPagerSections adapter = new AdpPagerSections(getSupportFragmentManager());
        adapter.addSection(FragmentActivityDiet.newInstance(this, "Activity", true), "Activity");
        adapter.addSection(FragmentActivityDiet.newInstance(this, "Diet", false), "Diet");
        viewPager.setAdapter(adapter);
    }

    /**
     * Indices other than 0 and 1 are ignored, so the current page stays.
     */
    private void selectPage(int pageIndex) {
        if (pageIndex == 0) {
            binding.viewPager.setCurrentItem(0);
        } else if (pageIndex == 1) {
            binding.viewPager.setCurrentItem(1);
        }
    }

    /**
     * A click on dg shows page 0, og shows page 1, and q1 runs onBackPressed.
     */
    @OnClick({R.id.q1, R.id.og, R.id.dg})
    public void OnClickButton(View view) {
        if (view.getId() == R.id.q1) {
            onBackPressed();
        } else if (view.getId() == R.id.dg) {
            selectPage(0);
        }else if (view.getId() == R.id.og) {
            selectPage(1);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityActivityAndDietBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initViews();
        initApi();
        // ButterKnife binding runs after setContentView because it looks up the clicked views in
        // the inflated layout.
        ButterKnife.bind(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The end event is logged after super.onDestroy, once for each destroyed instance.
        GAUtils.logEvent(firebaseAnalytics, "actvitiydiet_end");
    }
}
