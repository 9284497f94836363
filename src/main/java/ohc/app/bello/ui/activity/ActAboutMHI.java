/*
 * Shows a metabolic result as a grade image, status texts and a marker animated along a progress
 * bar. Data arrives as a sticky MetabolicResultDataChangedEvent in onEvent, which stores the
 * result in mMetabolicResult and calls refreshMetabolicView. That method fills texts and images
 * for the grade, then positions the marker. In normal mode it uses redrawGroupProgress, driven by
 * health index. In test mode, chosen when the device status is PIGLET, it uses
 * redrawPigletProgress and redrawMsrPoint, driven by prob value and msr score. In debug builds a
 * hidden panel lets the grade, prob and health index be typed in; the activity relaunches itself
 * with them as extras, and setDefaultData applies them once a result has arrived.
 */
package ohc.app.bello.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewTreeObserver;

import butterknife.ButterKnife;
import butterknife.OnClick;

import ohc.app.bello.BelloApplication;
import ohc.app.bello.Constant;
import ohc.app.bello.R;
import ohc.app.bello.enumber.DeviceStatus;
import ohc.app.bello.event.MetabolicResultDataChangedEvent;
import ohc.app.bello.net.model.report.ResponseMainReport;
import ohc.app.bello.ui.activity.base.BaseActivity;
import ohc.app.bello.utils.GAUtils;
import ohc.app.bello.utils.Tools;
import ohc.app.bello.utils.TextViewUtils;
import ohc.app.bello.utils.Utils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ActAboutMHI extends BaseActivity {
    private final Logger logger = LoggerFactory.getLogger(ActAboutMHI.class);

    private ohc.app.bello.databinding.ActivityAboutMhiBinding binding;

    /**
     * Set only in onEvent, and null until an event with a non-null result is delivered. The
     * pre-draw listeners dereference it, but they are installed only from refreshMetabolicView
     * after its null check.
     */
    private ResponseMainReport.MetabolicResult mMetabolicResult;
    /**
     * Counts taps on viewDebugTrigger. It lives only as long as this instance, so a relaunched
     * activity starts again from zero.
     */
    private int debug = 0;

    @OnClick({
            R.id.q1, R.id.viewDebugTrigger, R.id.btnGroupInfo,
            R.id.btnDebugApply
    })
    public void OnClickButton(View v) {
        switch (v.getId()) {
            case R.id.q1:
                finish();
                break;

            case R.id.btnDebugApply:{
                // Does nothing outside debug builds or before a result has arrived. firstEditText
                // goes out as DEBUG_GRADE, thirdEditText as DEBUG_PROB and secondEditText as
                // DEBUG_HEALTH_INDEX; setDefaultData writes them back to the same fields.
                // Finishing leaves only the new instance, which gets the result again if one was
                // posted sticky.
                if(Constant.isDebugBuild() && mMetabolicResult != null) {
                    Intent intent = new Intent(BelloApplication.getInstance(), ActAboutMHI.class);
                    intent.putExtra("DEBUG_MODE", true);
                    intent.putExtra("DEBUG_GRADE", binding.firstEditText.getText().toString());
                    intent.putExtra("DEBUG_PROB", binding.thirdEditText.getText().toString());
                    intent.putExtra("DEBUG_HEALTH_INDEX", binding.secondEditText.getText().toString());
                    this.startActivity(intent);
                    finish();
                }
                break;
            }

            case R.id.btnGroupInfo:
                GAUtils.logEvent(firebaseAnalytics, "metabolic2_groupaccount");
                // The dialog is kept in the inherited contentDialog field.
                contentDialog = createCancelableContentDialog(R.layout.dialog_group_account, true, null);
                contentDialog.show();
                break;
            case R.id.viewDebugTrigger:
                // The panel only appears on the tenth tap, because debug must climb from 0 to 9
                // first, and only when Constant.isDebugBuild() is true. After that, taps no longer
                // increment the counter.
                if(debug > 8) {
                    if(Constant.isDebugBuild()){
                        binding.firstLinearLayout.setVisibility(View.VISIBLE);
                    }
                }else {
                    debug = debug + 1;
                }
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The binding's root must be the content view before ButterKnife.bind. That call searches
        // the window's decor view for the click targets.
        binding = ohc.app.bello.databinding.ActivityAboutMhiBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        ButterKnife.bind(this);

        // setDefaultData must run before register. EventBus can deliver a stored sticky event
        // during register, and refreshMetabolicView reads isTestMode and the visibilities set
        // there.
        setDefaultData();
        initApi();
        EventBus.getDefault().register(this);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Pairs with the register in onCreate.
        EventBus.getDefault().unregister(this);

        if (isTestMode) {
            GAUtils.logEvent(firebaseAnalytics, "metabolic2_end");
        } else {
            GAUtils.logEvent(firebaseAnalytics, "metabolic1_end");
        }
    }

    /**
     * 데이터 초기화
     */
    private void setDefaultData() {
        Tools.applyStatusBarStyle(this);

        memberInfo = getMemberInfo2();
        // isTestMode is true only for the PIGLET device status. It decides which texts, rows and
        // redraw methods are used for the rest of this instance.
        isTestMode = (memberInfo.getTermsInfo().getDevice_status() == DeviceStatus.PIGLET) ? true : false;
        logger.debug("#### setDefaultData  isPiglet : {} ###", isTestMode);

        binding.toolbar.titleText.setText(TextViewUtils.fromHtml(getString(R.string.title_about_mhi)));

        // Each mode hides the debug field its redraw ignores. Test mode reads prob value in
        // redrawPigletProgress; normal mode reads health index in redrawGroupProgress.
        if (isTestMode) {
            binding.tvDescription.setText(R.string.about_mhi_description_piglet);
            if(Constant.isDebugBuild()){
                binding.secondEditText.setVisibility(View.GONE);
            }
        } else {
            binding.tvDescription.setText(R.string.about_mhi_description);
            if(Constant.isDebugBuild()){
                binding.thirdEditText.setVisibility(View.GONE);
            }
        }

        binding.thirdLinearLayout.setVisibility(isTestMode ? View.VISIBLE : View.GONE);
        binding.seventhTextView.setVisibility(isTestMode ? View.VISIBLE : View.GONE);
        binding.fifthTextView.setVisibility(isTestMode ? View.VISIBLE : View.GONE);

        // The debug panel is hidden by default. It is shown only after enough trigger taps or when
        // relaunched with DEBUG_MODE.
        binding.firstLinearLayout.setVisibility(View.GONE);

        final Intent intent = getIntent();
        boolean isDebugMode = intent.getBooleanExtra("DEBUG_MODE", false);
        if(isDebugMode){
            binding.firstLinearLayout.setVisibility(View.VISIBLE);

            final String grade = intent.getStringExtra("DEBUG_GRADE");
            final String prob = intent.getStringExtra("DEBUG_PROB");
            final String healthIndex = intent.getStringExtra("DEBUG_HEALTH_INDEX");
            binding.firstEditText.setText(grade);
            binding.thirdEditText.setText(prob);
            binding.secondEditText.setText(healthIndex);

            // Overrides apply only when a grade was entered. The 1000 ms delay gives the sticky
            // result time to arrive, and applyDebugData keeps retrying if it has not.
            if (!Utils.isNullOrEmpty(grade)) {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        applyDebugData(grade, prob, healthIndex);
                    }
                }, 1000);
            }
        }
    }

    /**
     * Writes the non-empty overrides into the result's measure, then redraws. A non-numeric prob
     * or health index makes parseFloat or parseInt throw NumberFormatException on the main thread.
     */
    private void applyDebugData(final String grade, final String prob, final String healthIndex){
        //debug data
        if (mMetabolicResult != null) {
            if (Utils.isNullOrEmpty(grade) == false)
                mMetabolicResult.getMeasure().setHealth_grade(grade);
            if (Utils.isNullOrEmpty(prob) == false)
                mMetabolicResult.getMeasure().setProb_value(Float.parseFloat(prob));
            if (Utils.isNullOrEmpty(healthIndex) == false)
                mMetabolicResult.getMeasure().setHealth_index(Integer.parseInt(healthIndex));
            refreshMetabolicView();
        } else {
            // The result is not here yet, so it tries again after 100 ms. This repeats until
            // onEvent has stored one.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    applyDebugData(grade, prob, healthIndex);
                }
            }, 100);
        }
    }

    private void initApi() {

    }

    /**
     * Maps a health index to a slot count along the group bar by table lookup. For example, index
     * 9 gives 3, index 10 gives 4 and index 3 gives 0. Any index outside 0 to 15 throws
     * ArrayIndexOutOfBoundsException.
     */
    private int getMHIIndex(int index) {
        int[] azeIndexes = {0, 1, 2, 0, 1, 2, 0, 1, 2, 3, 4, 0, 1, 2, 0, 1};

        return azeIndexes[index];
    }

    /**
     * Places fourthImageView along secondLinearLayout at interval * azeIndex, where interval
     * splits the usable bar width into groupWeight parts. The work runs in a pre-draw listener
     * because widths and getX are only valid after layout.
     */
    private void redrawGroupProgress(final int groupWeight) {
        if (binding.secondLinearLayout != null) {
            binding.secondLinearLayout.setTag("show");
            binding.secondLinearLayout.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                public boolean onPreDraw() {
                    // The first pre-draw after setTag("show") computes and flips the tag to
                    // "showing", so later frames skip it. Each refresh adds another listener and
                    // resets the tag. Whichever listener runs first does the work, so the marker
                    // animates once per refresh.
                    if ("show".equalsIgnoreCase((String) binding.secondLinearLayout.getTag())) {
                        binding.secondLinearLayout.setTag("showing");

                        int totalWidth = binding.secondLinearLayout.getWidth();
                        int clockNewGradeWidth = binding.fourthImageView.getWidth();

                        int azeIndex = getMHIIndex(mMetabolicResult.getMeasure().getHealth_index());

                        float interval = 0;
                        float movePosition = 0;
                        float leftGap = 0;
                        float rightGap = 0;

                        float progressWidth = 0;

                        // In grade A the right mark is hidden, so the right gap is a fixed 8dp.
                        // For example: totalWidth 1000, leftGap 52, rightGap 24 and groupWeight 2
                        // give interval 462. With azeIndex 1 and a marker 40 wide, movePosition =
                        // 52 + 462 - 20 = 494. The half-width is integer division and is skipped
                        // at index 0.
                        if ("A".equalsIgnoreCase(mMetabolicResult.getMeasure().getHealth_grade())) {
                            leftGap = binding.viewLeftMark.getX() + Tools.dpToPx(ActAboutMHI.this, 2);
                            rightGap = Tools.dpToPx(ActAboutMHI.this, 8);
                            progressWidth = (totalWidth - leftGap - rightGap);
                            interval = progressWidth / groupWeight;
                            movePosition = leftGap + (interval * azeIndex) - ((azeIndex > 0) ? clockNewGradeWidth / 2 : 0);

                            logger.debug("##BADA## onPreDraw Type A total width:{}, leftGap:{}, rightGap:{}, movePosition:{}, interval:{}, mhiIndex:{}",
                                    totalWidth, leftGap, rightGap, movePosition, interval, azeIndex);
                        } else if ("F".equalsIgnoreCase(mMetabolicResult.getMeasure().getHealth_grade())) {
                            // In grade F the left mark is hidden. leftGap only narrows the bar
                            // width and is not added to movePosition.
                            rightGap = binding.viewRightEnd.getWidth() + Tools.dpToPx(ActAboutMHI.this, 2) + Tools.dpToPx(ActAboutMHI.this, 8);
                            leftGap = Tools.dpToPx(ActAboutMHI.this, 4);

                            progressWidth = (totalWidth - rightGap - leftGap);
                            interval = progressWidth / groupWeight;

                            movePosition = (interval * azeIndex) - ((azeIndex > 0) ? clockNewGradeWidth / 2 : 0);

                            logger.debug("##BADA##onPreDraw Type F total width :{}, leftGap:{}, rightGap:{}, movePosition:{}, interval:{}, mhiIndex:{} ",
                                    totalWidth, leftGap, rightGap, movePosition, interval, azeIndex);
                        } else {
                            // This branch covers B, C and D and any other grade string, with both
                            // marks counted in the gaps.
                            leftGap = binding.viewLeftMark.getX() + Tools.dpToPx(ActAboutMHI.this, 2);
                            rightGap = binding.viewRightEnd.getWidth() + Tools.dpToPx(ActAboutMHI.this, 2) + Tools.dpToPx(ActAboutMHI.this, 8);

                            progressWidth = (totalWidth - leftGap - rightGap);
                            interval = progressWidth / groupWeight;

                            movePosition = leftGap + (interval * azeIndex) - ((azeIndex > 0) ? clockNewGradeWidth / 2 : 0);

                        }

                        logger.debug("left gap = {}, right gap = {}, progressWidth = {}, interval = {}, movePosition : {}, getMHIIndex = {}, health index = {}, divider = {}",
                                leftGap, rightGap, progressWidth, interval, movePosition, getMHIIndex(mMetabolicResult.getMeasure().getHealth_index()),
                                mMetabolicResult.getMeasure().getHealth_index(), groupWeight);

                        Tools.animateToX(binding.fourthImageView, 1000, movePosition);
                    }

                    return true;
                }
            });
        }
    }

    /**
     * Does nothing unless the measure and its grade are non-null. For each grade it picks the
     * texts, both grade images and the groupWeight that redrawGroupProgress divides by: A 2, B 3,
     * C 5, D 3, F 3. firstTextView gets group, which is empty for F. fourthTextView gets variable,
     * which is empty for A.
     */
    private void refreshMetabolicView() {
        if (mMetabolicResult != null) {
            Constant.isDebugBuild();
            if(mMetabolicResult.getMeasure() != null && mMetabolicResult.getMeasure().getHealth_grade() != null){
                String status = "";
                String group = "";
                String message = "";
                String variable = "";

                int groupWeight = 0;
                // Grade A's progress image is the default; B to F overwrite it.
                int imgClockOldGrade = R.drawable.img_group_progress_a;
                // Both marks are made visible before the switch, so a previous grade's hidden mark
                // does not carry over.
                binding.viewLeftMark.setVisibility(View.VISIBLE);
                binding.viewRightMark.setVisibility(View.VISIBLE);
                switch (mMetabolicResult.getMeasure().getHealth_grade()) {
                    case "A":
                        group = getString(R.string.mhi_group_a);
                        message = getString(R.string.mhi_group_top);
                        groupWeight = 2;

                        binding.thirdImageView.setImageResource(R.drawable.img_group_a);
                        status = isTestMode ? getString(R.string.mhi_status_a_piglet) : getString(R.string.mhi_status_a);

                        // Only grade A hides the right mark, and only grade F hides the left mark.
                        // Both are made visible again before the switch.
                        binding.viewRightMark.setVisibility(View.INVISIBLE);
                        break;
                    case "B":
                        group = getString(R.string.mhi_group_b);
                        variable = getString(R.string.mhi_group_top);
                        message = getString(R.string.mhi_group_a);
                        imgClockOldGrade = R.drawable.img_group_progress_b;
                        groupWeight = 3;

                        binding.thirdImageView.setImageResource(R.drawable.img_group_b);
                        status = isTestMode ? getString(R.string.mhi_status_b_piglet) : getString(R.string.mhi_status_b);
                        break;
                    case "C":
                        group = getString(R.string.mhi_group_c);
                        variable = getString(R.string.mhi_group_a);
                        imgClockOldGrade = R.drawable.img_group_progress_c;
                        message = getString(R.string.mhi_group_b);
                        groupWeight = 5;

                        binding.thirdImageView.setImageResource(R.drawable.img_group_c);
                        status = isTestMode ? getString(R.string.mhi_status_c_piglet) : getString(R.string.mhi_status_c);
                        break;
                    case "D":
                        group = getString(R.string.mhi_group_d);
                        variable = getString(R.string.mhi_group_b);
                        message = getString(R.string.mhi_group_c);
                        imgClockOldGrade = R.drawable.img_group_progress_d;
                        groupWeight = 3;

                        binding.thirdImageView.setImageResource(R.drawable.img_group_d);
                        status = isTestMode ? getString(R.string.mhi_status_d_piglet) : getString(R.string.mhi_status_d);
                        break;
                    case "F":
                        variable = getString(R.string.mhi_group_c);
                        imgClockOldGrade = R.drawable.img_group_progress_f;
                        groupWeight = 3;
                        message = getString(R.string.mhi_group_d);
                        binding.thirdImageView.setImageResource(R.drawable.img_group_f);
                        status = isTestMode ? getString(R.string.mhi_status_f_piglet) : getString(R.string.mhi_status_f);

                        binding.viewLeftMark.setVisibility(View.INVISIBLE);
                        break;
                    default:
                        // An unrecognised grade shows "Optimal" with weight 0 and leaves
                        // thirdImageView unchanged.
                        message = "Optimal";
                        groupWeight = 0;
                }

                binding.fifthImageView.setImageResource(imgClockOldGrade);
                binding.secondTextView.setText(message);
                binding.thirdTextView.setText(status);
                binding.firstTextView.setText(group);
                binding.fourthTextView.setText(variable);

                logger.debug("#### isPiglet ? : {} ####", isTestMode);
                if (isTestMode) {
                    // The MSR text is the normal string unless msr_cutoff is exactly "Risk". The
                    // comparison is case-sensitive, unlike the grade checks.
                    String groupStr = getStringSafe(R.string.msr_result_normal);
                    if ("Risk".equals(mMetabolicResult.getMeasure().getMsr_cutoff()))
                        groupStr = getStringSafe(R.string.msr_result_risk);

                    binding.sixthTextView.setText(groupStr);

                    redrawPigletProgress();
                    redrawMsrPoint();
                } else {
                    redrawGroupProgress(groupWeight);
                }
                logger.debug("####### redrawGroup group : {},  groupWeight :{}", mMetabolicResult.getMeasure().getHealth_grade(), groupWeight);
            }

        }
    }

    /**
     * Slides sixthImageView along fourthLinearLayout, so a higher msr score lands further left.
     * interval is one hundredth of the travel width. For example: totalWidth 1040 and box 40 give
     * interval 10. Score 70 gives xCount 30, so x = 300. Score 0 gives x = 1000, the right end.
     */
    private void redrawMsrPoint() {
        //update position of measure
        //width/100, interval

        if (binding.fourthLinearLayout != null) {
            binding.fourthLinearLayout.setTag("show");
            binding.fourthLinearLayout.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                public boolean onPreDraw() {
                    if ("show".equalsIgnoreCase((String) binding.fourthLinearLayout.getTag())) {
                        binding.fourthLinearLayout.setTag("showing");
                        int totalWidth = binding.fourthLinearLayout.getWidth();
                        int randomBoxWidth = binding.sixthImageView.getWidth();
                        final float interval = (totalWidth - randomBoxWidth) / 100f;

                        logger.debug("progressWidth : {}, binding.sixthImageView width : {}, interval : {}", totalWidth, binding.sixthImageView.getWidth(), interval);
                        logger.debug("mMetabolicResult.getMeasure().getMsr_score() : {}, binding.sixthImageView.getWidth() / 2 : {}", mMetabolicResult.getMeasure().getMsr_score(), binding.sixthImageView.getWidth() / 2);

                        int xCount = 100 - mMetabolicResult.getMeasure().getMsr_score();

                        // A score above 100 would make xCount negative; it is clamped to 1, just
                        // off the left edge.
                        if (xCount < 0) {
                            xCount = 1;
                        }

                        logger.debug("##BADA##onPreDraw() called score : {}", xCount);
                        Tools.animateToX(binding.sixthImageView, 1000, interval * xCount);
                    }

                    return true;
                }
            });
        }
    }

    /**
     * Places fourthImageView from the prob value instead of the health index. Each grade has an
     * upper prob at which the marker sits at leftGap; it then moves one interval per 0.001
     * decrease. progressWidth subtracts the full marker width instead of centring it as
     * redrawGroupProgress does.
     */
    private void redrawPigletProgress() {
        if (binding.secondLinearLayout != null) {
            binding.secondLinearLayout.setTag("show");
            binding.secondLinearLayout.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                public boolean onPreDraw() {
                    if ("show".equalsIgnoreCase((String) binding.secondLinearLayout.getTag())) {
                        binding.secondLinearLayout.setTag("showing");

                        int totalWidth = binding.secondLinearLayout.getWidth();
                        int clockNewGradeWidth = binding.fourthImageView.getWidth();

                        logger.debug("redrawPigletMHGProgress() called grade : {}", mMetabolicResult.getMeasure().getHealth_grade());

                        float interval = 0;
                        float leftGap = 0;
                        float rightGap = 0;
                        float movePosition = 0;
                        float progressWidth = 0;

                        // Grade A: prob 0.175 puts the marker at leftGap and prob 0 puts it at
                        // leftGap + progressWidth, since progressWidth / 175 times 175 steps spans
                        // the bar.
                        if ("A".equalsIgnoreCase(mMetabolicResult.getMeasure().getHealth_grade())) {
                            leftGap = binding.viewLeftMark.getX() + Tools.dpToPx(ActAboutMHI.this, 2);
                            rightGap = Tools.dpToPx(ActAboutMHI.this, 8);
                            progressWidth = totalWidth - leftGap - rightGap - clockNewGradeWidth;
                            interval = progressWidth / 175f;
                            movePosition = (((0.175f - mMetabolicResult.getMeasure().getProb_value()) * 1000) * interval) + leftGap;

                            logger.debug("##BADA##onPreDraw() Type A progress bar total width:{}, movePosition : {}, progressWidth:{}, interval:{}",
                                    totalWidth, movePosition, progressWidth, interval);
                        } else if ("F".equalsIgnoreCase(mMetabolicResult.getMeasure().getHealth_grade())) {
                            // Grade F: prob 1 gives x = 0, with no leftGap added. Prob 0.892 gives
                            // 108 steps, that is progressWidth.
                            rightGap = binding.viewRightEnd.getWidth() + Tools.dpToPx(ActAboutMHI.this, 2);
                            leftGap = Tools.dpToPx(ActAboutMHI.this, 8);

                            progressWidth = totalWidth - rightGap - leftGap - clockNewGradeWidth;
                            interval = progressWidth / 108f;

                            movePosition = ((1 - mMetabolicResult.getMeasure().getProb_value()) * 1000) * interval;
                        } else {
                            leftGap = binding.viewLeftMark.getX() + Tools.dpToPx(ActAboutMHI.this, 2);
                            rightGap = binding.viewRightEnd.getWidth() + Tools.dpToPx(ActAboutMHI.this, 2) + Tools.dpToPx(ActAboutMHI.this, 8);

                            progressWidth = (totalWidth - leftGap - rightGap - clockNewGradeWidth);
                            // B and any other unmatched grade use 0.456 and 280; C and D override
                            // both. At prob = offset the marker is at leftGap, and at prob =
                            // offset - divider/1000 it is at the far end. For C, 0.664 maps to
                            // leftGap and 0.457 to the far end.
                            float offset = 0.456f;
                            float divider = 280f;
                            if ("C".equalsIgnoreCase(mMetabolicResult.getMeasure().getHealth_grade())) {
                                offset = 0.664f;
                                divider = 207f;
                            } else if ("D".equalsIgnoreCase(mMetabolicResult.getMeasure().getHealth_grade())) {
                                offset = 0.891f;
                                divider = 226f;
                            }
                            interval = progressWidth / divider;

                            movePosition = leftGap + (((offset - mMetabolicResult.getMeasure().getProb_value()) * 1000) * interval);

                            logger.debug("left gap = {}, interval = {}, offset = {}, probValue : {}, offset - prob : {}", leftGap, interval, offset, mMetabolicResult.getMeasure().getProb_value(), (offset - mMetabolicResult.getMeasure().getProb_value()));
                        }

                        logger.debug("left gap = {}, right gap = {}, progressWidth = {}, interval = {}, movePosition : {}",
                                leftGap, rightGap, progressWidth, interval, movePosition);

                        Tools.animateToX(binding.fourthImageView, 1000, movePosition);
                    }

                    return true;
                }
            });
        }
    }

    /**
     * sticky = true means a result posted before this activity registered is still delivered on
     * register. MAIN runs this on the UI thread, where the views are touched. A null result is
     * ignored, so any earlier result stays shown.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onEvent(MetabolicResultDataChangedEvent event) {
        logger.debug("#### onEvent  isPiglet : {} ###", isTestMode);
        if (event.getMetabolicResult() != null) {
            mMetabolicResult = event.getMetabolicResult();
            refreshMetabolicView();
        }
    }


}
