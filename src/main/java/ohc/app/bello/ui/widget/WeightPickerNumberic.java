/*
 * A compound weight picker that shows one of three unit layouts: whole kilograms with tenths,
 * stones with pounds, or whole pounds with tenths. Each layout is a pair of NumberPickers. The
 * picker values are the only weight state. When a picker changes, by user or by a public setter,
 * the code carries any wrap of the fractional picker into its whole-unit picker. It then
 * recomputes the other two unit pairs through UnitConverter and reports all six values to the
 * OnWeightChangedListener. SavedState parcels the six values, and restore replays them through the
 * setters, so the same resync and notify path runs again.
 */
package ohc.app.bello.ui.widget;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.drawable.Drawable;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import ohc.app.bello.R;
import ohc.app.bello.utils.UnitConverter;
import ohc.app.bello.utils.UnitConverter.Unit;
import ohc.app.bello.utils.Utils;

/**
 * No separate weight field is kept. Each getter reads a picker directly, so values are consistent
 * only after one of the sync methods has run.
 */
public class WeightPickerNumberic extends FrameLayout {

    private static final String TAG = "WeightPicker";

    private static final boolean DEFAULT_ENABLED = true;
    /**
     * The male kilogram range is the default set in the constructor; setGender switches between
     * the male and female ranges.
     */
    private static final int MALE_MIN_KG = 30;
    private static final int MALE_MAX_KG = 350;

    private static final int FEMALE_MIN_KG = 20;
    private static final int FEMALE_MAX_KG = 300;

    /**
     * The "grams" picker holds tenths of a kilogram. The sync methods read kilograms 72 and grams
     * 5 as 72.5 kg.
     */
    private static final int GRAMS_MIN = 0;
    private static final int GRAMS_MAX = 9;

    /**
     * Bounds of the stone display list built in the constructor, which has 101 entries for 0 to
     * 100.
     */
    private static final int STONES_MIN = 0;
    private static final int STONES_MAX = 100;

    /**
     * A stone is 14 lb, so the pounds within a stone top out at 13. The sync methods clamp rounded
     * remainders to this value.
     */
    private static final int STONE_LB_MIN = 0;
    private static final int STONE_LB_MAX = 13;

    /**
     * These roughly match the kilogram ranges converted to pounds, e.g. 30 kg is about 66.1 lb and
     * 350 kg about 771.6 lb.
     */
    private static final int MALE_MIN_LB = 66;
    private static final int MALE_MAX_LB = 771;

    private static final int FEMALE_MIN_LB = 44;
    private static final int FEMALE_MAX_LB = 661;


    /**
     * Tenths of a pound, read together with the whole pounds as one decimal, e.g. 160 and 9 give
     * 160.9 lb.
     */
    private static final int POUND_LB_MIN = 0;
    private static final int POUND_LB_MAX = 9;

    /**
     * Mirrors the enabled state so setEnabled can skip repeated calls and isEnabled can answer
     * without asking the superclass.
     */
    private boolean enabled = DEFAULT_ENABLED;

    /**
     * Display strings for the stone pickers. The list index equals the picker value because both
     * lists start at 0.
     */
    private List<String> stonesValues = new ArrayList<>();
    private List<String> stoneLbValues = new ArrayList<>();

    private final NumberPicker kilogramsPicker;
    /**
     * Each EditText is the text field inside its NumberPicker. It is found by the shared id Xe
     * within that picker and is checked by hideKeyboard.
     */
    private final EditText kilogramsInput;
    private final TextView kilogramsLabel;
    private final NumberPicker gramsPicker;
    private final EditText gramsInput;
    private final TextView stonesLabel;
    private final NumberPicker stonesPicker;
    private final EditText stonesInput;
    private final TextView poundsLabel;

    private final NumberPicker stoneLbPicker;
    private final EditText stoneLbInput;
    private final NumberPicker poundsPicker;
    private final EditText poundsInput;
    private final NumberPicker poundLbPicker;
    private final EditText poundLbInput;
    /**
     * Exactly one of these three containers is made visible by showLayout.
     */
    private final LinearLayout metricLayout;
    private final LinearLayout stonesLayout;
    private final LinearLayout poundsLayout;

    /**
     * This may stay null; notifyWeightChanged checks it before calling.
     */
    private OnWeightChangedListener listener;

    public WeightPickerNumberic(Context context) {
        this(context, null);
    }

    public WeightPickerNumberic(Context context, AttributeSet attrs) {
        this(context, attrs, R.attr.eh);
    }

    public WeightPickerNumberic(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        LayoutInflater inflater = LayoutInflater.from(getContext());
        // The layout is attached to this FrameLayout, so every findViewById below searches the
        // inflated children; this must come before them.
        inflater.inflate(R.layout.z3, this, true);

        kilogramsPicker = (NumberPicker) findViewById(R.id.Kf);
        // Every view starts with the male ranges until setGender is called.
        kilogramsPicker.setMinValue(MALE_MIN_KG);
        kilogramsPicker.setMaxValue(MALE_MAX_KG);
        kilogramsPicker.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                hideKeyboard();
                syncStonesFromKilograms();
                notifyWeightChanged();
            }
        });
        // The search runs inside this picker only, because all pickers use the same id for their
        // inner text field.
        kilogramsInput = (EditText) kilogramsPicker.findViewById(R.id.Xe);
        kilogramsInput.setImeOptions(EditorInfo.IME_ACTION_NEXT);
        kilogramsLabel = (TextView) findViewById(R.id.Hf);
        // The labels are null-checked here because the layout may not contain them.
        if (kilogramsLabel !=null) {

            // Each label shows the separator returned by Utils.getDecimalSeparator, placed between
            // the whole picker and the tenths picker.
            kilogramsLabel.setText(String.valueOf(Utils.getDecimalSeparator()));
        }
        stonesLabel = (TextView) findViewById(R.id.Nf);
        if (stonesLabel !=null) {
            stonesLabel.setText(String.valueOf(Utils.getDecimalSeparator()));
        }

        poundsLabel = (TextView) findViewById(R.id.Qf);
        if (poundsLabel !=null) {

            poundsLabel.setText(String.valueOf(Utils.getDecimalSeparator()));
        }
        metricLayout = (LinearLayout) findViewById(R.id.ob);
        stonesLayout = (LinearLayout) findViewById(R.id.Cc);
        poundsLayout = (LinearLayout) findViewById(R.id.Lb);

        gramsPicker = (NumberPicker) findViewById(R.id.Jf);
        gramsPicker.setMinValue(GRAMS_MIN);
        gramsPicker.setMaxValue(GRAMS_MAX);
        gramsPicker.setOnLongPressUpdateInterval(100);
        gramsPicker.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {

            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                hideKeyboard();
                int minValue = gramsPicker.getMinValue();
                int maxValue = gramsPicker.getMaxValue();

                // A step from 9 to 0 means the tenths wrapped past the top, so one kilogram is
                // added; a step from 0 to 9 takes one away. For example, stepping up from 72.9
                // gives 73.0.
                if (oldVal == maxValue && newVal == minValue) {
                    int newKilograms = kilogramsPicker.getValue() + 1;
                    kilogramsPicker.setValue(newKilograms);
                } else if (oldVal == minValue && newVal == maxValue) {
                    int newKilograms = kilogramsPicker.getValue() - 1;
                    kilogramsPicker.setValue(newKilograms);
                }
                // The kilogram picker is updated before this call, so the sync reads the carried
                // value.
                syncStonesFromKilograms();
                notifyWeightChanged();
            }
        });
        gramsInput = (EditText) gramsPicker.findViewById(R.id.Xe);
        gramsInput.setImeOptions(EditorInfo.IME_ACTION_NEXT);

        gramsPicker.setOnLongPressUpdateInterval(100);
        stonesPicker = findViewById(R.id.Pf);
        stonesPicker.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                hideKeyboard();
                // Focus moves to the scrolled picker and an accessibility event is sent before
                // kilograms and pounds are recomputed.
                picker.requestFocus();
                sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_SELECTED);
                syncKilogramsFromStones();
                notifyWeightChanged();
            }
        });
        stonesInput = (EditText) stonesPicker.findViewById(R.id.Xe);
        stonesInput.setImeOptions(EditorInfo.IME_ACTION_DONE);


        stoneLbPicker = findViewById(R.id.Of);
        stoneLbPicker.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                hideKeyboard();
                int minValue = stoneLbPicker.getMinValue();
                int maxValue = stoneLbPicker.getMaxValue();

                // The same wrap carry as the tenths picker: going from 13 lb to 0 adds a stone,
                // and going from 0 to 13 removes one.
                if (oldVal == maxValue && newVal == minValue) {
                    int newKilograms = stonesPicker.getValue() + 1;
                    stonesPicker.setValue(newKilograms);
                } else if (oldVal == minValue && newVal == maxValue) {
                    int newKilograms = stonesPicker.getValue() - 1;
                    stonesPicker.setValue(newKilograms);
                }
                syncKilogramsFromStones();
                notifyWeightChanged();

            }
        });
        stoneLbInput = (EditText) stoneLbPicker.findViewById(R.id.Xe);
        stoneLbInput.setImeOptions(EditorInfo.IME_ACTION_DONE);

        poundsPicker = (NumberPicker) findViewById(R.id.Lf);
        poundsPicker.setMinValue(MALE_MIN_LB);
        poundsPicker.setMaxValue(MALE_MAX_LB);
        poundsPicker.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {

            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                hideKeyboard();
                picker.requestFocus();
                sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_SELECTED);
                syncKilogramsFromPounds();
                notifyWeightChanged();
            }
        });
        poundsInput = (EditText) poundsPicker.findViewById(R.id.Xe);
        poundsInput.setImeOptions(EditorInfo.IME_ACTION_DONE);

        poundLbPicker = (NumberPicker) findViewById(R.id.Mf);
        poundLbPicker.setMinValue(POUND_LB_MIN);
        poundLbPicker.setMaxValue(POUND_LB_MAX);
        poundLbPicker.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                hideKeyboard();
                int minValue = poundLbPicker.getMinValue();
                int maxValue = poundLbPicker.getMaxValue();

                // The wrap carry for tenths of a pound: going from 9 to 0 adds a whole pound, and
                // going from 0 to 9 removes one.
                if (oldVal == maxValue && newVal == minValue) {
                    int newKilograms = poundsPicker.getValue() + 1;
                    poundsPicker.setValue(newKilograms);
                } else if (oldVal == minValue && newVal == maxValue) {
                    int newKilograms = poundsPicker.getValue() - 1;
                    poundsPicker.setValue(newKilograms);
                }
                syncKilogramsFromPounds();
                notifyWeightChanged();
            }
        });
        poundLbInput = (EditText) poundLbPicker.findViewById(R.id.Xe);
        poundLbInput.setImeOptions(EditorInfo.IME_ACTION_DONE);


        setupListeners();

        sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_SELECTED);
        // When the view was created disabled, the children are disabled too. The enabled field
        // starts true, so this call is not skipped.
        if (!super.isEnabled()) {
            setEnabled(false);
        }

        // If not explicitly specified this view is important for accessibility.
        if (getImportantForAccessibility() == View.IMPORTANT_FOR_ACCESSIBILITY_AUTO) {
            setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
        }

        // Build the display values of the stones picker.
        for (int i = STONES_MIN; i <= STONES_MAX; i++) {
            // Locale.US keeps the number in ASCII digits whatever the device locale. Each entry is
            // the number followed by the unit string, e.g. index 5 holds "5 " plus that string.
            String displayValue = String.format(Locale.US, "%d %s", i, getContext().getString(R.string.Ek));
            stonesValues.add(displayValue);
        }
        stonesPicker.setValues(stonesValues);

        // Build the display values of the stone pounds picker.
        for (int i = STONE_LB_MIN; i <= STONE_LB_MAX; i++) {
            String displayValue = String.format(Locale.US, "%d %s", i, getContext().getString(R.string.Z0));
            stoneLbValues.add(displayValue);
        }
        stoneLbPicker.setValues(stoneLbValues);
    }

    /**
     * Rebuilds the stone and pound pickers from the kilogram pair. Picker listeners run this before
     * notifyWeightChanged, so the listener gets the synced stone and pound values.
     */
    private void syncStonesFromKilograms() {
        try {
            // The "%d.%d" join is correct only because the tenths picker stays within 0 to 9; a
            // two-digit value would shift the decimal. Locale.US keeps '.' as the separator that
            // parseDouble expects. Example: 72 and 5 give about 11.42 st, so 11 st with 5.84 lb
            // rounded to 6. They also give about 159.84 lb, so 159 lb and tenths 8.
            double kilograms = Double.parseDouble(String.format(Locale.US, "%d.%d", kilogramsPicker.getValue(), gramsPicker.getValue()));
            double stones = UnitConverter.convert(kilograms, Unit.KILOGRAM, Unit.STONE);


            int st = (int) stones;
            double stoneLb = UnitConverter.convert(stones - st, Unit.STONE, Unit.POUND);

            double pounds = UnitConverter.convert(kilograms, Unit.KILOGRAM, Unit.POUND);
            int lb = (int) pounds;
            int fraction = (int) Math.round((pounds - lb) * 10);
            // Rounding the tenths can reach 10, e.g. 159.96 lb gives round(9.6) = 10. In that case
            // the tenths are carried into the whole pounds, so 160.0 is shown.
            if (fraction == 10) {
                fraction = 0;
                lb++;
            }

            stonesPicker.setValue(st);
            // A remainder close to a full stone rounds to 14, e.g. 0.98 st is 13.72 lb. It is
            // clamped to 13 and the stone count is left as is.
            if ((int) Math.round(stoneLb) > STONE_LB_MAX) {
                stoneLbPicker.setValue(STONE_LB_MAX);
            } else {
                stoneLbPicker.setValue((int) Math.round(stoneLb));
            }
            if (fraction > POUND_LB_MAX)
                fraction = POUND_LB_MAX;
            poundsPicker.setValue(lb);
            poundLbPicker.setValue(fraction);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Pounds and tenths are read as one decimal, e.g. 160 and 9 give 160.9 lb, about 72.98 kg.
     * Whole kilograms become 72, and tenths round(9.8) = 10 are carried into the whole kilograms,
     * so 73.0 is shown.
     */
    private void syncKilogramsFromPounds() {
        try {
            double pounds = Double.parseDouble(String.format(Locale.US, "%d.%d", poundsPicker.getValue(), poundLbPicker.getValue()));
            double kilograms = UnitConverter.convert(pounds, Unit.POUND, Unit.KILOGRAM);
            double stones = UnitConverter.convert(pounds, Unit.POUND, Unit.STONE);

            int kg = (int) kilograms;
            int grams = (int) Math.round((kilograms - kg) * 10);

            int st = (int) stones;
            // The stone pair is derived from the same pounds, e.g. 160.9 lb is about 11.49 st.
            // That gives 11 st, and the remainder of 6.9 lb rounds to 7. The pound pickers are not
            // touched.
            double lb = UnitConverter.convert(stones - st, Unit.STONE, Unit.POUND);
            stonesPicker.setValue(st);

            if ((int) Math.round(lb) > STONE_LB_MAX) {
                stoneLbPicker.setValue(STONE_LB_MAX);
            } else {
                stoneLbPicker.setValue((int) Math.round(lb));
            }

            if (grams > GRAMS_MAX) {
                grams = 0;
                kg++;
            }

            kilogramsPicker.setValue(kg);

            gramsPicker.setValue(grams);


        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Whole stones plus pounds become a total in stones, which is then converted to kilograms and
     * pounds. Example: 11 st 6 lb is about 11.43 st. That is about 72.57 kg, shown as 72 kg and
     * tenths round(5.7) = 6, and exactly 160 lb.
     */
    private void syncKilogramsFromStones() {
        try {
            int stones = stonesPicker.getValue();
            double lb = stoneLbPicker.getValue();
            double allStones = stones + UnitConverter.convert(lb, Unit.POUND, Unit.STONE);
            double kilograms = UnitConverter.convert(allStones, Unit.STONE, Unit.KILOGRAM);

            double pounds = UnitConverter.convert(allStones, Unit.STONE, Unit.POUND);

            int kg = (int) kilograms;
            int grams = (int) Math.round((kilograms - kg) * 10.0);
            if (grams > GRAMS_MAX) {
                grams = 0;
                kg++;
            }
            // Stones and pounds are whole numbers, so the total is always a whole number of pounds
            // (st times 14 plus lb). Rounding removes any floating-point noise, and the tenths
            // picker is set to 0.
            int lbs = (int) Math.round(pounds);

            kilogramsPicker.setValue(kg);
            gramsPicker.setValue(grams);

            poundsPicker.setValue(lbs);
            poundLbPicker.setValue(0);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void notifyWeightChanged() {
        // An accessibility event is sent on every change. The listener then gets the six picker
        // values in the interface's parameter order.
        sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_SELECTED);
        if (listener !=null)
            listener.onWeightChanged(this,getCurrentKilograms(),getCurrentGrams(),getCurrentStonesSt(),getCurrentStonsLb(),getCurrentPound(),getCurrentPoundLb());
    }

    private void setupListeners() {

    }

    @Override
    public boolean dispatchPopulateAccessibilityEvent(AccessibilityEvent event) {
        // Returning true marks the event as fully populated, so it is not dispatched to the child
        // pickers.
        onPopulateAccessibilityEvent(event);
        return true;
    }

    @Override
    public int getBaseline() {
        // The baseline always comes from the kilogram picker, whichever layout is currently
        // visible.
        return kilogramsPicker.getBaseline();
    }

    /**
     * @return The current weight gram.
     */
    public Integer getCurrentGrams() {
        // The value is in tenths of a kilogram, 0 to 9.
        return gramsPicker.getValue();
    }

    /**
     * @return The current weight kilogram.
     */
    public Integer getCurrentKilograms() {
        return kilogramsPicker.getValue();
    }

    public String getCurrentKilogramsValue() {
        return kilogramsPicker.getCurrentDisplayedValues();
    }

    /**
     * @return The current weight pound.
     */
    public Integer getCurrentPound() {
        return poundsPicker.getValue();
    }

    /**
     * @return The current tenths of a pound.
     */
    public Integer getCurrentPoundLb() {
        return poundLbPicker.getValue();
    }

    /**
     * @return The current weight stone.
     */
    public Integer getCurrentStonesSt() {
        return stonesPicker.getValue();
    }

    public String getCurrentStonesStValue() {
        // The picker value is used directly as a list index. A value outside 0 to 100 makes the
        // ArrayList throw IndexOutOfBoundsException.
        return stonesValues.get(stonesPicker.getValue());
    }

    /**
     * @return The current weight stone lb.
     */
    public Integer getCurrentStonsLb() {
        return stoneLbPicker.getValue();
    }

    public String getCurrentStonsLbValue() {
        // The picker value is used as an index into the 14 entries for 0 to 13.
        return stoneLbValues.get(stoneLbPicker.getValue());
    }

    @Override
    public boolean isEnabled() {
        // This returns the tracked flag rather than the superclass state. It is true until
        // setEnabled(false) runs.
        return enabled;
    }

    public void showLayout(int index) {
        // All three containers are hidden first, so at most one is visible. An index other than 0,
        // 1 or 2 leaves all of them hidden.
        metricLayout.setVisibility(View.GONE);
        stonesLayout.setVisibility(View.GONE);
        poundsLayout.setVisibility(View.GONE);
        // 0 for lbs , 1 for kgs , 2 for st and lb
        if (index == 0) {
            poundsLayout.setVisibility(View.VISIBLE);
        } else if (index == 1) {
            metricLayout.setVisibility(View.VISIBLE);
        } else if (index == 2) {
            stonesLayout.setVisibility(View.VISIBLE);
        }

    }


    @Override
    protected void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public void onInitializeAccessibilityEvent(AccessibilityEvent event) {
        super.onInitializeAccessibilityEvent(event);
        // Accessibility services see this class name instead of FrameLayout.
        event.setClassName(WeightPickerNumberic.class.getName());
    }

    @Override
    public void onInitializeAccessibilityNodeInfo(AccessibilityNodeInfo info) {
        super.onInitializeAccessibilityNodeInfo(info);
        info.setClassName(WeightPickerNumberic.class.getName());
    }

    @Override
    public void onPopulateAccessibilityEvent(AccessibilityEvent event) {
        super.onPopulateAccessibilityEvent(event);
    }

    @Override
    protected void onRestoreInstanceState(Parcelable state) {
        // The cast assumes the state came from onSaveInstanceState.
        WeightPickerNumberic.SavedState ss = (WeightPickerNumberic.SavedState) state;
        super.onRestoreInstanceState(ss.getSuperState());

        // Set the weight
        setCurrentKilograms(ss.getKilograms());
        setCurrentGrams(ss.getGrams());

        setCurrentStoneSt(ss.getStones());
        setCurrentStoneLb(ss.getStoneLb());

        setCurrentPound(ss.getPounds());
        setCurrentPoundLb(ss.getPoundLb());
    }

    @Override
    protected Parcelable onSaveInstanceState() {
        Parcelable superState = super.onSaveInstanceState();
        // The argument order must match the SavedState constructor: kilograms, grams, stones,
        // stone pounds, pounds, pound tenths.
        return new WeightPickerNumberic.SavedState(superState, getCurrentKilograms(), getCurrentGrams(), getCurrentStonesSt(), getCurrentStonsLb(), getCurrentPound(), getCurrentPoundLb());
    }

    public void hideKeyboard() {
        // Without an input method manager there is nothing to hide, so the method returns.
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm == null)
            return;

        // Only the first inner field the input method reports as active is handled. That field
        // loses focus and the soft keyboard is hidden for this view's window. Every picker
        // listener calls this before syncing.
        if (imm.isActive(kilogramsInput)) {
            kilogramsInput.clearFocus();
            imm.hideSoftInputFromWindow(getWindowToken(), 0);
        } else if (imm.isActive(gramsInput)) {
            gramsInput.clearFocus();
            imm.hideSoftInputFromWindow(getWindowToken(), 0);
        } else if (imm.isActive(stonesInput)) {
            stonesInput.clearFocus();
            imm.hideSoftInputFromWindow(getWindowToken(), 0);
        } else if (imm.isActive(stoneLbInput)) {
            stoneLbInput.clearFocus();
            imm.hideSoftInputFromWindow(getWindowToken(), 0);
        } else if (imm.isActive(poundsInput)) {
            poundsInput.clearFocus();
            imm.hideSoftInputFromWindow(getWindowToken(), 0);
        } else if (imm.isActive(poundLbInput)) {
            poundLbInput.clearFocus();
            imm.hideSoftInputFromWindow(getWindowToken(), 0);
        }
    }

    /**
     * Sets the gram.
     *
     * @param gram The weight to be set.
     */
    public void setCurrentGrams(Integer gram) {
        // An unchanged value returns early, with no resync or notification.
        if (getCurrentGrams().equals(gram)) {
            return;
        }

        gramsPicker.setValue(gram);
        syncStonesFromKilograms();
        notifyWeightChanged();
    }

    /**
     * Sets the kilogram.
     *
     * @param kg The weight to be set.
     */
    public void setCurrentKilograms(Integer kg) {
        // A null or unchanged value is ignored. Otherwise stones and pounds are resynced from
        // kilograms, then the change is reported.
        if (kg == null || kg.equals(getCurrentKilograms())) {
            return;
        }
        kilogramsPicker.setValue(kg);
        syncStonesFromKilograms();
        notifyWeightChanged();

    }

    /**
     * Sets the pound.
     *
     * @param pound The weight to be set.
     */
    public void setCurrentPound(Integer pound) {
        // A new whole-pound value recomputes kilograms and stones from the pound pair; the tenths
        // picker keeps its value.
        if (getCurrentPound().equals(pound))
            return;
        poundsPicker.setValue(pound);
        syncKilogramsFromPounds();
        notifyWeightChanged();
    }

    /**
     * Sets the pound.
     *
     * @param pound The weight to be set.
     */
    public void setCurrentPoundLb(Integer pound) {
        if (getCurrentPoundLb().equals(pound))
            return;
        // A change to the tenths is handled like the whole-pound setter: kilograms and stones are
        // re-derived from the combined decimal.
        poundLbPicker.setValue(pound);
        syncKilogramsFromPounds();
        notifyWeightChanged();
    }

    /**
     * Sets the stone.
     *
     * @param stoneLb The weight to be set.
     */
    public void setCurrentStoneLb(Integer stoneLb) {
        if (getCurrentStonsLb().equals(stoneLb))
            return;
        // syncKilogramsFromStones also resets the pound tenths to 0.
        stoneLbPicker.setValue(stoneLb);
        syncKilogramsFromStones();
        notifyWeightChanged();
    }

    /**
     * Sets the stone.
     *
     * @param st The weight to be set.
     */
    public void setCurrentStoneSt(Integer st) {
        if (getCurrentStonesSt().equals(st))
            return;
        // A new stone count recomputes kilograms and pounds from the stone pair.
        stonesPicker.setValue(st);
        syncKilogramsFromStones();
        notifyWeightChanged();
    }

    @Override
    public void setEnabled(boolean enabled) {
        // Repeated calls with the same state return early, so the children are not touched.
        if (this.enabled == enabled) {
            return;
        }
        super.setEnabled(enabled);

        kilogramsPicker.setEnabled(enabled);
        kilogramsLabel.setEnabled(enabled);
        gramsPicker.setEnabled(enabled);
        stonesLabel.setEnabled(enabled);
        stonesPicker.setEnabled(enabled);
        poundsLabel.setEnabled(enabled);
        stoneLbPicker.setEnabled(enabled);
        poundsPicker.setEnabled(enabled);
        poundLbPicker.setEnabled(enabled);
        // The flag is updated only after the children, so the early return above compares against
        // the state applied last.
        this.enabled = enabled;
    }

    public void setGender(String gender) {

        // A null or empty gender leaves the current ranges as they are. "M" in any case selects
        // the male ranges, and any other non-empty value selects the female ranges. The stone
        // pickers have no range set here.
        if (!Utils.isNullOrEmpty(gender)) {
            if ("M".equalsIgnoreCase(gender)) {
                kilogramsPicker.setMinValue(MALE_MIN_KG);
                kilogramsPicker.setMaxValue(MALE_MAX_KG);
                poundsPicker.setMinValue(MALE_MIN_LB);
                poundsPicker.setMaxValue(MALE_MAX_LB);
            } else {
                kilogramsPicker.setMinValue(FEMALE_MIN_KG);
                kilogramsPicker.setMaxValue(FEMALE_MAX_KG);
                poundsPicker.setMinValue(FEMALE_MIN_LB);
                poundsPicker.setMaxValue(FEMALE_MAX_LB);

            }
        }
    }

    /**
     * Set the listener to be notified upon weight change.
     *
     * @param listener The listener.
     */
    public void setOnWeightChangedListener(OnWeightChangedListener listener) {
        this.listener = listener;
    }

    /**
     * Sets the selection divider drawable.
     */
    public void setSelectionDivider(Drawable selectionDivider) {
        // Only the kilogram, tenths and stone pickers get the divider; the stone-pound and both
        // pound pickers keep theirs.
        kilogramsPicker.setSelectionDivider(selectionDivider);
        gramsPicker.setSelectionDivider(selectionDivider);
        stonesPicker.setSelectionDivider(selectionDivider);
    }

    /**
     * Sets the selection divider height.
     *
     * @param height The height.
     */
    public void setSelectionDividerHeight(int height) {
        kilogramsPicker.setSelectionDividerHeight(height);
        gramsPicker.setSelectionDividerHeight(height);
        stonesPicker.setSelectionDividerHeight(height);
    }

    /**
     * The callback interface used to indicate the weight has been changed.
     */
    public interface OnWeightChangedListener {

        /**
         * @param picker    The connected picker.
         * @param kilogram  The current kilogram.
         * @param gram      The current gram.
         * @param stones    The current stones.
         * @param stoneLb   The current stones lb.
         * @param pound     The current pound.
         * @param poundLbs  The current lbs.
         */
        void onWeightChanged(WeightPickerNumberic picker, int kilogram, int gram, int stones, int stoneLb, int pound, int poundLbs);
    }

    /**
     * Class for managing state storing/restoring.
     */
    private static class SavedState extends View.BaseSavedState {

        /**
         * The Parcelable framework uses this creator to rebuild the state from a parcel through
         * the Parcel constructor.
         */
        public static final Parcelable.Creator<WeightPickerNumberic.SavedState> CREATOR = new Parcelable.Creator<WeightPickerNumberic.SavedState>() {

            @Override
            public WeightPickerNumberic.SavedState createFromParcel(Parcel in) {
                return new WeightPickerNumberic.SavedState(in);
            }

            @Override
            public WeightPickerNumberic.SavedState[] newArray(int size) {
                return new WeightPickerNumberic.SavedState[size];
            }
        };

        private final int kilograms;
        private final int grams;
        private final int stones;
        private final int stoneLb;
        private final int pounds;
        private final int poundLb;

        /**
         * Constructor called from {@link WeightPickerNumberic#onSaveInstanceState()}
         */
        private SavedState(Parcelable superState, int kilograms, int grams, int stones, int stoneLb, int pounds, int poundLb) {
            super(superState);
            this.kilograms = kilograms;
            this.grams = grams;
            this.stones = stones;
            this.stoneLb = stoneLb;
            this.pounds = pounds;
            this.poundLb = poundLb;
        }

        /**
         * Constructor called from {@link #CREATOR}
         */
        private SavedState(Parcel in) {
            // The six values are read in the same order writeToParcel writes them. Changing one
            // order requires changing the other.
            super(in);
            this.kilograms = in.readInt();
            this.grams = in.readInt();
            this.stones = in.readInt();
            this.stoneLb = in.readInt();
            this.pounds = in.readInt();
            this.poundLb = in.readInt();

        }

        public int getGrams() {
            return grams;
        }

        public int getKilograms() {
            return kilograms;
        }

        public int getPounds() {
            return pounds;
        }

        public int getPoundLb() {
            return poundLb;
        }

        public int getStoneLb() {
            return stoneLb;
        }

        public int getStones() {
            return stones;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The superclass writes its state first, matching the Parcel constructor, which calls
            // super(in) before reading the six values.
            super.writeToParcel(dest, flags);
            dest.writeInt(kilograms);
            dest.writeInt(grams);
            dest.writeInt(stones);
            dest.writeInt(stoneLb);
            dest.writeInt(pounds);
            dest.writeInt(poundLb);
        }
    }
}
