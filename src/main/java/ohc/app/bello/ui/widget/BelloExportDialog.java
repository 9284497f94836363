/*
 * Shows an export dialog where the user picks a date period and an export format, then confirms or
 * previews. onCreate binds the views, attaches listeners to the period and format radios, enables
 * formats according to the given Level, and then checks the six-month and PDF radios, which fires
 * those listeners and fills in the starting state. Each date is held twice: a yyyy-MM-dd string in
 * a field and in the date view's tag, and a formatted label in the view's text. Picking a date
 * runs validateDateRange, which sets dateErrorState; OnClickButton reads that state before handing
 * the tags and exportType to the OnItemClickListener.
 */
package ohc.app.bello.ui.widget;

import androidx.fragment.app.FragmentActivity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import java.util.Calendar;
import java.util.Locale;

import ohc.app.bello.R;
import ohc.app.bello.enumber.Level;
import ohc.app.bello.manager.ConfigManager;
import ohc.app.bello.utils.DateUtil;
import ohc.app.bello.utils.Tools;
import ohc.app.bello.utils.Utils;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 목    적 : Export Dialog - 기간, 포맷 선택 후 확인
 */

public class BelloExportDialog extends Dialog {
    /**
     * Used only for the debug trace of the day difference in validateDateRange.
     */
    private final Logger logger = LoggerFactory.getLogger(BelloExportDialog.class);

    /**
     * Used for colors, strings, toasts and the date picker; showDatePicker casts it to
     * FragmentActivity, so the dialog must be built with one.
     */
    private Context context;

    /**
     * Receives the chosen range and type from the confirm and preview clicks; only the confirm
     * path checks it for null.
     */
    private OnItemClickListener listener;

    /**
     * Filled by BelloExportDialog_ViewBinding when ButterKnife.bind runs in onCreate, so these
     * views are null before then.
     */
    @BindView (R.id.Ro) TextView txtTitle;  // 타이틀 Text
    @BindView (R.id.q1) ImageButton btnClose;   // 닫기 버튼
    @BindView (R.id.E9) LinearLayout lyBtnLeanMore; // 자세히 보기
    @BindView (R.id.N9) LinearLayout lyBtnPreviewTheLists;  // 목록 미리보기

    // Date Period
    @BindView (R.id.Hg) RadioButton radioMonth; // 6개월
    @BindView (R.id.Xg) RadioButton radioYear;  // 1년
    @BindView (R.id.ng) RadioButton radioCustom;    // 사용자 지정

    // From Date
    @BindView (R.id.Bm) TextView txtFromLabel;  // From Label
    /**
     * Its tag holds the yyyy-MM-dd string that goes to the listener and seeds the date picker; its
     * text holds the display form from Tools.formatDate.
     */
    @BindView (R.id.Am) TextView txtFromDate;   // From Date

    // To Date
    @BindView (R.id.cp) TextView txtToLabel;    // To Label
    /**
     * Same split as the from view: the tag holds the yyyy-MM-dd value and the text is for display.
     */
    @BindView (R.id.bp) TextView txtToDate; // To Date

    // 예외처리
    @BindView (R.id.Al) TextView txtDateError;  // Error MSg

    // Export Format
    @BindView (R.id.Jg) RadioButton radioPDF;   // PDF Format
    /**
     * Enabled only for levels whose ordinal is at or above GOLD, like the Both radio below.
     */
    @BindView (R.id.kg) RadioButton radioCVS;   // CVS Format
    @BindView (R.id.gg) RadioButton radioBoth;  // Both Format

    // 하단 버튼
    @BindView (R.id.u1) Button btnConfirm;  // 확인 버튼

    @BindView (R.id.Aa) LinearLayout lyDialogBody;  // 다이얼로그 본문

    /**
     * Applied in onCreate; an empty title blanks the title view, and an empty confirm text keeps
     * the layout's own button label.
     */
    private String title;       // Dialog Title
    private String confirmText; // 확정 버튼 텍스트

    /**
     * Overwritten by the constructor; its ordinal decides which format radios onCreate enables.
     */
    private Level level = Level.WHITE;
    /**
     * Rebuilt from the current time each time a preset period radio is checked, and used only to
     * produce the preset from and to values.
     */
    private Calendar startCalendar = null;
	private Calendar endCalendar = null;

    /**
     * Confirm and preview both require 0; validateDateRange sets it and resetDateViews clears it.
     */
    private int dateErrorState = 0; // date 에러 상태 ( 0 : 정상, 1 : 365검증, 2 : 역순 날짜, 3: Unknown )
    /**
     * Holds the checked format radio's text in upper case; onCreate checks PDF, so it is filled
     * from then on.
     */
    private String exportType = ""; // 선택된 export타입 (라디오 버튼 텍스트 대문자)

    /**
     * Written by the preset radios and the date pickers and read only by validateDateRange; the
     * listener receives the view tags, which are set to the same string.
     */
    private String fromDateText = ""; // 지정한 날짜 (리스너에 넘길용도)
    private String toDateText = "";   // 지정한 날짜 (리스너에 넘길용도)

    public BelloExportDialog(Context context, String title
            , BelloExportDialog.OnItemClickListener listener, String confirmText, Level level) {
        // Uses a translucent, untitled theme; no views are bound yet, so nothing touching the UI
        // can run before onCreate.
        super(context, android.R.style.Theme_Translucent_NoTitleBar);
        this.context = context;
        this.title = title;
        this.confirmText = confirmText;

        this.listener = listener;
        this.level = level;
    }


    // yyyy-MM-dd 값으로 from, to 범위를 확인해서 세팅하기.
    private void validateDateRange(int modeType) {
        // Clearing first means each call starts from the normal look with confirm enabled, so only
        // the outcome of this check stays visible.
        resetDateViews();

        if (txtFromDate == null || txtToDate == null) {
            return;
        }

        // Reached when a side was never filled; state 3 then blocks confirm, and preview shows
        // this same toast.
        if (Utils.isNullOrEmpty(fromDateText) || Utils.isNullOrEmpty(toDateText)) {
            // 초기값 에러임. from, to손봐야함.
            dateErrorState = 3;
            txtDateError.setVisibility(View.VISIBLE);

            txtFromDate.setBackgroundResource(R.drawable.Rc);
            txtToDate.setBackgroundResource(R.drawable.Rc);
            // 메시지 띄우기
            showToast("Date something went wrong~!");
            return;
        }

        // from, to 시간 비교 (밀리초)
        long _fromSec = DateUtil.toCalendar(fromDateText).getTimeInMillis();
        long _toSec = DateUtil.toCalendar(toDateText).getTimeInMillis();

        // 초단위로 변환 후 일을 구하기
        long _convertSec = (_toSec - _fromSec) / 1000;
        // Long division truncates toward zero: a span of 364.9 days counts as 364 and passes, and
        // a to-date half a day before the from-date gives 0 rather than a negative value.
        long _diffDay = _convertSec / (24 * 60 * 60); // 일로 변환.

        logger.debug("checkDateValidation diffSec : {}, diffDay : {}", _convertSec, _diffDay);

        // 1년 이상
        if (_diffDay >= 365) {
            dateErrorState = 1;
            txtDateError.setVisibility(View.VISIBLE);
            txtDateError.setText(R.string.D6);

            // Stays disabled until the next resetDateViews call, which runs at the start of every
            // validation and whenever a preset radio is checked.
            btnConfirm.setEnabled(false);
        } else if (_diffDay < 0) {
            // to 날짜가 from 날짜보다 이전
            dateErrorState = 2;
            txtDateError.setVisibility(View.VISIBLE);
            // 메시지 출력.
            txtDateError.setText(R.string.K6);

            btnConfirm.setEnabled(false);
        } else {
            // 나머지 정상케이스.
            dateErrorState = 0;
            txtDateError.setVisibility(View.INVISIBLE);
        }

        // From, To 적용 해주기. normal은 기본 디자인으로 판단~
        if (dateErrorState > 0) {
            // 에러 표시
            if (modeType == 0) {
                txtFromLabel.setTextColor(context.getColor(R.color.J1));
                txtFromDate.setBackgroundResource(R.drawable.Rc);
            } else {
                txtToLabel.setTextColor(context.getColor(R.color.J1));
                txtToDate.setBackgroundResource(R.drawable.Rc);
            }
        } else {
            // 여기 보정할 부분 없애기.
            txtToLabel.setTextColor(context.getColor(R.color.G0));
            txtToDate.setBackgroundResource(R.drawable.Fe);
        }
    }

    /**
     * Restores both date views and labels to the Fe background and G0 color, hides the error text,
     * sets the state to 0 and enables confirm. The preset radios call this instead of
     * validateDateRange, so their ranges count as valid without being measured.
     */
    private void resetDateViews() {
        dateErrorState = 0;

        if (txtFromDate != null) {
            txtFromDate.setBackgroundResource(R.drawable.Fe);
        }
        if (txtToDate != null) {
            txtToDate.setBackgroundResource(R.drawable.Fe);
        }
        if (txtFromLabel != null) {
            txtFromLabel.setTextColor(context.getColor(R.color.G0));
        }
        if (txtToLabel != null) {
            txtToLabel.setTextColor(context.getColor(R.color.G0));
        }

        if (txtDateError != null) {
            txtDateError.setVisibility(View.INVISIBLE);
        }

        btnConfirm.setEnabled(true);
    }

    /**
     * start and end are the yyyy-MM-dd view tags, and type is the upper-cased text of the checked
     * format radio.
     */
    public interface OnItemClickListener {
        void onExportClick(View view, String start, String end, String type);
    }

    /**
     * One handler for all six clickable views wired in BelloExportDialog_ViewBinding, switching on
     * the view id.
     */
    @OnClick ({R.id.q1, R.id.N9, R.id.Am, R.id.bp, R.id.u1, R.id.E9})
    public void OnClickButton(View view) {   // 공통버튼
        switch (view.getId()) {
            case R.id.Am:
                // from date click. 갱신하기.
                showDatePicker (DateUtil.toCalendar((String) txtFromDate.getTag()), new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePickerDialog view, int year, int month, int dayOfMonth) {
                        // Only the date fields are replaced, so the time of day stays the current
                        // one; that affects only the displayed timestamp, because the stored value
                        // is the date string.
                        Calendar tmpCal = Calendar.getInstance();
                        tmpCal.set(Calendar.YEAR, year);
                        tmpCal.set(Calendar.MONTH, month);
                        tmpCal.set(Calendar.DATE, dayOfMonth);

                        long timestamp = tmpCal.getTimeInMillis();
                        // MONTH is zero-based, hence the +1: a pick of month 0 and day 5 gives
                        // "-01-05" after the year.
                        fromDateText = String.format(Locale.US, "%d-%02d-%02d",
                                tmpCal.get(Calendar.YEAR) , (Integer) (tmpCal.get(Calendar.MONTH) + 1) , tmpCal.get(Calendar.DAY_OF_MONTH));
                        // 출력 값으로 파싱해서 넘기기. 전달값도 똑같이.
                        txtFromDate.setText(Tools.formatDate(timestamp));
                        txtFromDate.setTag(fromDateText);

                        // Any manual pick marks the period as custom.
                        radioCustom.setChecked(true);

                        // 날짜 범위 검증
                        validateDateRange(0);
                    }
                });
                break;
            case R.id.bp:
                // to date click. 갱신하기.
                showDatePicker (DateUtil.toCalendar((String) txtToDate.getTag()), new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePickerDialog view, int year, int month, int dayOfMonth) {
                        Calendar tmpCal = Calendar.getInstance();
                        tmpCal.set(Calendar.YEAR, year);
                        tmpCal.set(Calendar.MONTH, month);
                        tmpCal.set(Calendar.DATE, dayOfMonth);

                        long timestamp = tmpCal.getTimeInMillis();
                        toDateText = String.format(Locale.US, "%d-%02d-%02d",
                                tmpCal.get(Calendar.YEAR) , (Integer) (tmpCal.get(Calendar.MONTH) + 1) , tmpCal.get(Calendar.DAY_OF_MONTH));
                        // 출력 값으로 파싱해서 넘기기. 전달값도 똑같이.
                        txtToDate.setText(Tools.formatDate(timestamp));
                        txtToDate.setTag(toDateText);

                        radioCustom.setChecked(true);

                        // 날짜 범위 검증
                        validateDateRange(1);
                    }
                });
                break;

            case R.id.u1: // 확인 버튼 클릭
                // Confirm does nothing on any error state or without a listener; the button is
                // also disabled for states 1 and 2.
                if (listener != null && dateErrorState == 0) {
                    listener.onExportClick(view, (String) txtFromDate.getTag(), (String) txtToDate.getTag(), exportType);
                }
                break;

            case R.id.E9: // 자세히 알아보기
                ConfigManager.openLearnMore();
                break;

            case R.id.N9: // 목록 미리보기
                // On an error state, preview shows the matching message as a toast instead of
                // passing the range on.
                if (dateErrorState == 0) {
                    listener.onExportClick(view, (String) txtFromDate.getTag(), (String) txtToDate.getTag(), exportType);
                } else if (dateErrorState == 1) {
                    // 에러메시지 토스트로 띄우기.
                    showToast(context.getString(R.string.D6));
                } else if (dateErrorState == 2) {
                    // 에러메시지 토스트로 띄우기.
                    showToast(context.getString(R.string.K6));
                } else {
                    // 에러메시지 토스트로 띄우기.
                    showToast("Date something went wrong~!");
                }
                break;

            case R.id.q1: // 닫기
                // Close only dismisses; back presses and outside taps also cancel, as set in
                // onCreate.
                dismiss();
        }
    }


    /**
     * Opens the picker on the given date with today as the latest selectable day, so neither side
     * can be set in the future; the callback receives a zero-based month.
     */
    private void showDatePicker (Calendar start, DatePickerDialog.OnDateSetListener callback) {
        Calendar _today = Calendar.getInstance();

        DatePickerDialog datePickerDialog = DatePickerDialog.newInstance(
                callback,
                start.get(Calendar.YEAR),
                start.get(Calendar.MONTH),
                start.get(Calendar.DAY_OF_MONTH)
        );

        datePickerDialog.setThemeDark(false);
        datePickerDialog.setAccentColor(context.getResources().getColor(R.color.N4, null));
        datePickerDialog.setMaxDate(_today);


        // Shown through the activity's support fragment manager; a context that is not a
        // FragmentActivity throws ClassCastException here.
        datePickerDialog.show(((FragmentActivity) context).getSupportFragmentManager(), "Expiration Date");
    }

    /**
     * Null or empty messages are skipped, so no blank toast appears.
     */
    private void showToast(String param) {
        if (!Utils.isNullOrEmpty(param)) {
            Toast.makeText(context, String.format("%s", param), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    protected void onCreate (Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // 다이얼로그 Manager 정의
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        layoutParams.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        layoutParams.dimAmount = 0.60f;
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;   // 화면 기준으로 처리
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(layoutParams);

        setCancelable(true);
        setCanceledOnTouchOutside(true);
        setContentView (R.layout.u1);
        // Binding must follow setContentView because the views are looked up in the window's decor
        // view; calling it earlier would fail on the first required view.
        ButterKnife.bind(this);

        LayoutInflater _inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // title setting
        if (!Utils.isNullOrEmpty(title)) {
            txtTitle.setText(title);
        } else {
            txtTitle.setText("");
        }

        // 확인 버튼
        if (!Utils.isNullOrEmpty(confirmText)) {
            btnConfirm.setText(confirmText);
        }

        startCalendar = Calendar.getInstance();
        endCalendar = Calendar.getInstance();
        // Period 6개월 radio
        radioMonth.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    startCalendar = Calendar.getInstance();
                    endCalendar = Calendar.getInstance();

                    // Calendar is lenient, so month minus 6 can go negative and roll into the
                    // previous year: month index 2 becomes -4, which resolves to index 8 a year
                    // earlier. Adding one day makes the range start the day after that date, and a
                    // day past the month's end rolls into the next month.
                    startCalendar.set(Calendar.MONTH, (endCalendar.get(Calendar.MONTH) - 6));
                    startCalendar.set(Calendar.DATE, (endCalendar.get(Calendar.DATE) + 1));

                    fromDateText = String.format(Locale.US, "%d-%02d-%02d",
                            startCalendar.get(Calendar.YEAR) , (Integer) (startCalendar.get(Calendar.MONTH) + 1) , startCalendar.get(Calendar.DAY_OF_MONTH));
                    toDateText = String.format(Locale.US, "%d-%02d-%02d",
                            endCalendar.get(Calendar.YEAR) , (Integer) (endCalendar.get(Calendar.MONTH) + 1) , endCalendar.get(Calendar.DAY_OF_MONTH));

                    long _fromTimestamp = startCalendar.getTimeInMillis();
                    long _toTimestamp = endCalendar.getTimeInMillis();

                    txtFromDate.setText(Tools.formatDate(_fromTimestamp));
                    txtFromDate.setTag(fromDateText);
                    txtToDate.setText(Tools.formatDate(_toTimestamp));
                    txtToDate.setTag(toDateText);

                    // Preset ranges are not measured; this only clears any earlier error look.
                    resetDateViews();
                }
            }
        });

        // Period 1년 radio
        radioYear.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    startCalendar = Calendar.getInstance();
                    endCalendar = Calendar.getInstance();

                    // Same scheme one year back: the start is the day after today's date in the
                    // previous year, so the span is 364 days, or 365 across a leap day.
                    startCalendar.set(Calendar.YEAR, (endCalendar.get(Calendar.YEAR) - 1));
                    startCalendar.set(Calendar.DATE, (endCalendar.get(Calendar.DATE) + 1));

                    fromDateText = String.format(Locale.US, "%d-%02d-%02d",
                            startCalendar.get(Calendar.YEAR) , (Integer) (startCalendar.get(Calendar.MONTH) + 1) , startCalendar.get(Calendar.DAY_OF_MONTH));
                    toDateText = String.format(Locale.US, "%d-%02d-%02d",
                            endCalendar.get(Calendar.YEAR) , (Integer) (endCalendar.get(Calendar.MONTH) + 1) , endCalendar.get(Calendar.DAY_OF_MONTH));

                    long _fromTimestamp = startCalendar.getTimeInMillis();
                    long _toTimestamp = endCalendar.getTimeInMillis();

                    txtFromDate.setText(Tools.formatDate(_fromTimestamp));
                    txtFromDate.setTag(fromDateText);
                    txtToDate.setText(Tools.formatDate(_toTimestamp));
                    txtToDate.setTag(toDateText);

                    resetDateViews();
                }
            }
        });

        // Export format radio - 공통
        CompoundButton.OnCheckedChangeListener baseListener = new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    // exportType적용
                    exportType = buttonView.getText().toString().toUpperCase();
                }
            }
        };

        radioPDF.setOnCheckedChangeListener(baseListener);

        radioCVS.setOnCheckedChangeListener(baseListener);

        radioBoth.setOnCheckedChangeListener(baseListener);

        // 기본 비활성화
        radioPDF.setEnabled(false);
        radioCVS.setEnabled(false);
        radioBoth.setEnabled(false);

        // 레벨상태 구분하기.
        if (level == Level.SILVER) {
            // enable -> to pdf
            radioPDF.setEnabled(true);
        } else if (level.ordinal() >= Level.GOLD.ordinal()) {
            // enable -> to all
            radioPDF.setEnabled(true);
            radioCVS.setEnabled(true);
            radioBoth.setEnabled(true);
        }

        // These calls come last so the listeners above are already attached: checking the radios
        // fills the date fields, tags and exportType. setChecked works on a disabled radio, so PDF
        // is selected whatever the level.
        radioMonth.setChecked(true); // Period - 6개월
        radioPDF.setChecked(true); // PDF default type
    }
}
