/*
 * Shows a scan result that arrives as a sticky ScanResultEvent. onCreate inflates the view
 * binding, reads the launch extras and the stored member info, then registers with EventBus, which
 * hands over any pending sticky event so onEvent calls showResult on the main thread. showResult
 * builds two gauge rows, one for the tfp value and one for the vf score. Each row splits a track
 * into below, within and above a goal range picked by sex and age, and showResult also sets the
 * grade image and cutoff text. Back is swallowed, and the close button records piglet use as
 * accepted before it restarts the home screen as a new task.
 */
package ohc.app.bello.ui.activity;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.OnClick;

import ohc.app.bello.Constant;
import ohc.app.bello.R;
import ohc.app.bello.databinding.ActivityPigletScanResultBinding;
import ohc.app.bello.databinding.RowPigletScanResultItemBinding;
import ohc.app.bello.event.ScanResultEvent;
import ohc.app.bello.net.model.measure.PigletResult;
import ohc.app.bello.ui.activity.base.BaseActivity;
import ohc.app.bello.utils.DateUtil;
import ohc.app.bello.utils.GAUtils;
import ohc.app.bello.utils.Tools;
import ohc.app.bello.utils.TextViewUtils;
import ohc.app.bello.utils.Utils;
import ohc.app.bello.vo.BelloUserDetail;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ActPigletScanResult extends BaseActivity {

    /**
     * Set in onCreate before anything reads it, since initData and showResult both write through
     * it.
     */
    private ActivityPigletScanResultBinding binding;

    Boolean fromLogin = false;
    Boolean fromSignUp = false;
    /**
     * Read from the launch intent in initData and passed to the home screen by navigateHome; the
     * close handler clears it when the member had not yet accepted piglet use.
     */
    Boolean fromHome = false;

    private final Logger logger = LoggerFactory.getLogger(ActPigletScanResult.class);

    private void initApi() {}

    /**
     * Maps a measure date to a label. Today's and yesterday's dates get fixed strings, any other
     * date goes through DateUtil.formatDate, and null or empty gives an empty label. The
     * match is exact string equality, so the date must use the same format DateUtil.getToday
     * returns.
     */
    private String getDateLabel(String date) {
        String dateLabel;

        if(!Utils.isNullOrEmpty(date)) {
            if(DateUtil.getToday().equals(date)) {
                dateLabel = getString(R.string.fc);
            } else if(DateUtil.getYesterday().equals(date)) {
                dateLabel = getString(R.string.Lf);
            } else {
                dateLabel = DateUtil.formatDate(date);
            }
        } else {
            dateLabel = "";
        }

        return dateLabel;
    }

    /**
     * Works from years alone: the text before the first dash of the stored birth date and of
     * DateUtil.getCurrentDate are parsed as integers, and the age is their difference plus one, so
     * a birth year 30 below the current year gives 31. Missing member info, user detail or birth
     * date gives 0.
     */
    private int getAge() {
        String birthDate;
        int age = 0;
        if(memberInfo != null) {
            BelloUserDetail userDetail = memberInfo.getUserDetail();
            if(userDetail != null) {
                birthDate = userDetail.getUser_birthdate();
                if(!Utils.isNullOrEmpty(birthDate)) {
                    String[] dateData = birthDate.split("-");
                    age = Integer.parseInt(DateUtil.getCurrentDate().split("-")[0]) - Integer.parseInt(dateData[0]) + 1;
                }
            }
        }

        return age;
    }

    /**
     * CLEAR_TASK together with NEW_TASK drops the activities of the current task, so the home
     * screen starts alone and back from it cannot return here.
     */
    private void navigateHome() {
        Intent intent = new Intent(this, ActBelloHome.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("Bello.From.Bello.Home.Scan", fromHome);
        startActivity(intent);
        finish();
    }

    /**
     * Must run after initData has loaded memberInfo, because both gauge rows read the member's sex
     * from it. The previous measure, when present, supplies the date label and the change
     * indicator of each row; when absent, those parts are hidden.
     */
    private void showResult(PigletResult result) {

        if(result.getPrev_measure() != null) {
            String dateLabel = getDateLabel(result.getPrev_measure().getMeasure_date());
            binding.lnnContent.setVisibility(View.VISIBLE);
            binding.txvInterpretation.setText(dateLabel);
        } else {
            binding.txvInterpretation.setVisibility(View.GONE);
        }

        // Cleared first so a second delivery of the event replaces the two rows instead of
        // appending more.
        binding.lnnFooterResult.removeAllViews();
        // Row 0 is the tfp gauge with integer bounds; row 1 is the vf score gauge, whose bounds
        // are scaled by 100 to fit the integer seek bar.
        for(int i =0; i < 2; i++) {
            RowPigletScanResultItemBinding row = RowPigletScanResultItemBinding.inflate(getLayoutInflater());
            if(i == 0) {
                row.subtitleText.setText(getString(R.string.fg));
                // 사이즈 지수 UI 노출
                row.sizeRow.setVisibility(View.VISIBLE);
                // One decimal place, so 23.456 is shown as 23.5.
                row.valueText.setText(String.format("%.1f", result.getTfp_value()));

                // 이전 Data 가공
                if(result.getPrev_measure() == null) {
                    row.dateRow.setVisibility(View.GONE);
                } else {
                    Utils.setDifferenceIndicator(ActPigletScanResult.this, row.icon, row.statusText,
                            result.getTfp_value(),
                            result.getPrev_measure().getTfp_value(),
                            0);
                    row.statusText.setText(row.statusText.getText());
                }

                // SeekBar Touch 방어
                row.seekBar.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        // Returning true consumes every touch, so the seek bar only displays the
                        // value and cannot be dragged.
                        return true;
                    }
                });

                int min;
                int max;
                int low = 0;
                int high = 0;
                int ageRange = Utils.getRangeIndexSeven(getAge());
                // Sex picks both the track bounds and which pair of Constant goal tables is read;
                // the age index picks the entry within that pair.
                if("M".equals(memberInfo.getUserDetail().getUser_sex())) {
                    min = 8;
                    max = 38;
                    row.seekBar.setMin(8);
                    row.seekBar.setMax(38);
                    low = Constant.goalRangeC[ageRange];
                    high = Constant.goalRangeD[ageRange];
                } else {
                    min = 19;
                    max = 49;
                    row.seekBar.setMin(19);
                    row.seekBar.setMax(49);
                    low = Constant.goalRangeA[ageRange];
                    high = Constant.goalRangeB[ageRange];
                }

                // Weights make the three segments proportional to the below, within and above
                // spans of the track. With min 8 and max 38, low 15 and high 25 give weights 7, 10
                // and 13, so the goal band takes a third of the width.
                LinearLayout.LayoutParams leftParam = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, low - min);
                LinearLayout.LayoutParams centerParam = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, high - low);
                LinearLayout.LayoutParams rightParam = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, max - high);

                row.timeRow.setLayoutParams(leftParam);
                row.speedRow.setLayoutParams(centerParam);
                row.actionRow.setLayoutParams(rightParam);

                // The goal bounds are printed under the markers that the pre-draw listener
                // positions.
                row.titleText.setText(String.format("%d", low));
                row.labelText.setText(String.format("%d", high));

                // Tint shows where the value falls: below low, above high, or inside the range
                // with both bounds included.
                if(result.getTfp_value() < low) {
                    row.seekBar.setProgressTintList(ColorStateList.valueOf(getColor(R.color.W0)));
                } else if(result.getTfp_value() > high) {
                    row.seekBar.setProgressTintList(ColorStateList.valueOf(getColor(R.color.t2)));
                } else {
                    row.seekBar.setProgressTintList(ColorStateList.valueOf(getColor(R.color.T0)));
                }

                // Progress is set after a short delay on the main thread. The value is rounded and
                // raised to at least five above the bar minimum, so 6.4 with min 8 shows as 13
                // rather than an empty bar.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        int progress = Math.round(result.getTfp_value());
                        int minValue = row.seekBar.getMin() + 5;

                        if(progress < minValue) progress = minValue;
                        row.seekBar.setProgress(progress);
                    }
                }, 100);

                // The "show" tag is a one-shot flag. On the first pre-draw after layout the widths
                // are known, so the low and high markers are centred on the segment boundaries, the
                // tag becomes "showing" and the listener removes itself, so this runs once.
                // Returning true lets drawing go on.
                row.header.setTag("show");
                row.header.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                    @Override
                    public boolean onPreDraw() {
                        if("show".equalsIgnoreCase((String)row.header.getTag())) {
                            row.header.setTag("showing");
                            binding.lnnFooterResult.getViewTreeObserver().removeOnPreDrawListener(this);

                            row.statusRow.setX(row.timeRow.getWidth() - row.statusRow.getWidth() / 2);
                            row.detailsRow.setX(row.timeRow.getWidth() + row.speedRow.getWidth() - row.detailsRow.getWidth() / 2);
                        }

                        return true;
                    }
                });

                logger.debug("min:{}, max:{}, row:{}, high:{}", min, max, low, high);
                logger.debug("row - min = {}", (low - min));
                logger.debug("high - row = {}", (high - low));
                logger.debug("max - high = {}", (max - high));
            } else if(i == 1) {
                row.subtitleText.setText(getString(R.string.U6));
                // 사이즈 지수 UI 미노출
                row.sizeRow.setVisibility(View.GONE);
                // Two decimal places, matching the format of this row's bound labels.
                row.valueText.setText(String.format("%.2f", result.getVf_score()));

                // 이전 Data 가공
                if(result.getPrev_measure() == null) {
                    row.dateRow.setVisibility(View.GONE);
                } else {
                    Utils.setDifferenceIndicator(ActPigletScanResult.this, row.icon, row.statusText,
                            result.getVf_score(),
                            result.getPrev_measure().getVf_score(),
                            1);
                }

                row.footerText.setVisibility(View.GONE);

                // SeekBar Touch 방어
                row.seekBar.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        return true;
                    }
                });

                // Fixed track of 300 to 700 for both sexes; bounds from the ratio tables are
                // multiplied by 100 to share that scale.
                int min = 300;
                int max = 700;
                // The index here comes from Utils.getRangeIndex, a different bucketing call from
                // the one row 0 uses.
                int ageRange = Utils.getRangeIndex(getAge());
                float low = 0.0f;
                float high = 0.0f;

                if("M".equals(memberInfo.getUserDetail().getUser_sex())) {
                    low = (float) Constant.ratioSetC[ageRange] * 100;
                    high = (float) Constant.ratioSetD[ageRange] * 100;
                } else {
                    low = (float) Constant.ratioSetA[ageRange] * 100;
                    high = (float) Constant.ratioSetB[ageRange] * 100;
                }

                row.seekBar.setMin(min);
                row.seekBar.setMax(max);

                logger.debug("step type 1 - min:{}, max:{}, visLow:{}, visHigh:{}, score:{}, progress:{}", min, max, low, high, result.getVf_score(), (int) (result.getVf_score() * 100));

                // Float weights as in row 0: bounds of 450 and 550 give weights 150, 100 and 150.
                LinearLayout.LayoutParams leftParam = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, low - min);
                LinearLayout.LayoutParams centerParam = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, high - low);
                LinearLayout.LayoutParams rightParam = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, max - high);

                row.timeRow.setLayoutParams(leftParam);
                row.speedRow.setLayoutParams(centerParam);
                row.actionRow.setLayoutParams(rightParam);

                // Bounds are divided back by 100 for display, so 450 prints as 4.50.
                row.titleText.setText(String.format("%.2f", (low / 100)));
                row.labelText.setText(String.format("%.2f", (high / 100)));

                // The score is scaled by 100 before comparing, to match the scaled bounds.
                if(result.getVf_score() * 100 < low) {
                    row.seekBar.setProgressTintList(ColorStateList.valueOf(getColor(R.color.W0)));
                } else if(result.getVf_score() * 100 > high) {
                    row.seekBar.setProgressTintList(ColorStateList.valueOf(getColor(R.color.t2)));
                } else {
                    row.seekBar.setProgressTintList(ColorStateList.valueOf(getColor(R.color.T0)));
                }

                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Truncated rather than rounded, unlike row 0: a score of 4.567 gives
                        // progress 456. The same floor of minimum plus five applies.
                        int progress = (int) (result.getVf_score() * 100);
                        int minValue = row.seekBar.getMin() + 5;

                        if(progress < minValue) progress = minValue;
                        row.seekBar.setProgress(progress);
                    }
                }, 100);

                // Same one-shot marker placement as row 0, applied to this row's boundaries.
                row.header.setTag("show");
                row.header.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                    @Override
                    public boolean onPreDraw() {
                        if("show".equalsIgnoreCase((String)row.header.getTag())) {
                            row.header.setTag("showing");
                            binding.lnnFooterResult.getViewTreeObserver().removeOnPreDrawListener(this);

                            row.statusRow.setX(row.timeRow.getWidth() - row.statusRow.getWidth() / 2);
                            row.detailsRow.setX(row.timeRow.getWidth() + row.speedRow.getWidth() - row.detailsRow.getWidth() / 2);
                        }

                        return true;
                    }
                });
            }

            // Rows are appended in loop order, so the tfp gauge sits above the vf gauge.
            binding.lnnFooterResult.addView(row.getRoot());
        }

        // Image
        String statusText = "";
        // Only grades A, B, C, D and F are mapped; any other grade leaves the image unchanged and
        // the text empty.
        if("A".equals(result.getHealth_grade())) {
            binding.imvControl.setImageResource(R.drawable.S7);
            statusText = getString(R.string.d7);
        } else if("B".equals(result.getHealth_grade())) {
            binding.imvControl.setImageResource(R.drawable.T7);
            statusText = getString(R.string.Y6);
        } else if("C".equals(result.getHealth_grade())) {
            binding.imvControl.setImageResource(R.drawable.U7);
            statusText = getString(R.string.g7);
        } else if("D".equals(result.getHealth_grade())) {
            binding.imvControl.setImageResource(R.drawable.V7);
            statusText = getString(R.string.e7);
        } else if("F".equals(result.getHealth_grade())) {
            binding.imvControl.setImageResource(R.drawable.W7);
            statusText = getString(R.string.h7);
        }
        binding.txvMeasuredValue.setText(statusText);
        // The cutoff text has a default string and changes only when the cutoff is exactly Risk,
        // with case counted.
        statusText = getString(R.string.If);
        if("Risk".equals(result.getMsr_cutoff())) {
            statusText = getString(R.string.hg);
        }
        binding.txvTemperatureState.setText(statusText);
    }

    private void initData() {
        Tools.setStatusBarColor(this, R.color.A2);
        Tools.applyStatusBarStyle(this);
        binding.headerResult.titleText.setText(TextViewUtils.fromHtml(getString(R.string.p7)));
        binding.headerResult.navigationButton.setVisibility(View.GONE);

        // Loaded before the event can be delivered; showResult and the close handler depend on it.
        memberInfo = getMemberInfo2();

        Intent intent = getIntent();
        // Each flag is false when its extra is absent.
        fromHome = intent.getBooleanExtra("Bello.From.Bello.Home", false);
        fromSignUp = intent.getBooleanExtra("Bello.From.Sign.Up", false);
        fromLogin = intent.getBooleanExtra("Bello.From.Login", false);
        binding.txvNoteContent.setText(TextViewUtils.fromHtml(getString(R.string.eg)));
    }

    /**
     * Because super is not called, back does not finish the activity; the close button is the only
     * way out, and it also updates the terms state.
     */
    @Override
    public void onBackPressed() {
        // Back press is ignored on this screen
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The root becomes the content view before ButterKnife.bind, which looks up the close
        // button under the window's decor view.
        binding = ActivityPigletScanResultBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // ButterKnife 사용을 위한 바인딩
        ButterKnife.bind(this);
        initData();
        initApi();
        // Registered last: as a sticky subscriber, a result posted before this screen opened is
        // delivered during register, and showResult needs the binding and memberInfo set up above.
        EventBus.getDefault().register(this);
    }

    @OnClick({R.id.u1})
    public void OnClickButton(View view) {
        switch (view.getId()) {
            case R.id.u1:
                // 결과분석 화면 닫기
                GAUtils.logEvent(firebaseAnalytics, "scan_result2_close");
                // Without member info nothing is saved, and the home screen still opens.
                if(memberInfo != null) {
                    // Reads the flag before overwriting it, so a member who had not yet accepted
                    // piglet use goes home without the scan flag.
                    if(!"Y".equalsIgnoreCase(memberInfo.getTermsInfo().getUse_piglet())) {
                        fromHome = false;
                    }

                    memberInfo.getTermsInfo().setUse_piglet("Y");
                    saveMemberInfo(memberInfo);
                }

                navigateHome();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the register in onCreate, so the bus holds no reference to the destroyed
        // activity.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(ScanResultEvent event) {
        // A null event or result is ignored, and the screen keeps its layout defaults.
        if(event != null && event.getPigletResult() != null) {
            showResult(event.getPigletResult());
        }
    }
}
