/*
 * A compound height selector that keeps a feet-and-inches pair of NumberPickers in step with a
 * centimeters-and-tenths pair. Moving the feet or inches picker parses the selected labels back to
 * numbers and rewrites both centimeter pickers through UnitConverter. Moving a centimeter picker
 * converts the other way and selects feet and inch entries by matching their label strings. The
 * inches and tenths pickers carry into the picker to their left when they wrap around. Every user
 * change hides any open soft keyboard, sends an accessibility selection event and calls the
 * optional listener. Feet, inches and centimeters are saved and restored through the nested
 * SavedState.
 */
package ohc.app.bello.ui.widget;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.drawable.Drawable;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.util.Log;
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
import ohc.app.bello.utils.Utils;

public class HeightPicker extends FrameLayout {

    /**
     * Constant true, so the debug lines in both conversion methods are always logged.
     */
    private static final boolean DEBUG_ENABLED = true;
    private static final String TAG = "HeightPicker";

    /**
     * Bounds of the whole-centimeter picker; the constructor applies them with setMinValue and
     * setMaxValue.
     */
    private static final int MIN_CENTIMETERS = 90;
    private static final int MAX_CENTIMETERS = 250;
    /**
     * Bounds of the tenths picker, so the tenth is always one digit;
     * updateFeetAndInchesFromCentimeters relies on that when it glues the two values into one
     * decimal string.
     */
    private static final int MIN_CENTIMETERS_POINT = 0;
    private static final int MAX_CENTIMETERS_POINT = 9;

    /**
     * Feet and inch bounds are used only to build the label lists, not passed to the pickers as
     * min and max.
     */
    private static final int MIN_FEET = 3;
    private static final int MAX_FEET = 8;
    private static final int MIN_INCHES = 0;
    private static final int MAX_INCHES = 11;

    // subviews
    private final NumberPicker feetPicker;
    /**
     * Each picker's text field is found by the same id inside that picker; hideKeyboard checks
     * these four to see which one holds the soft keyboard.
     */
    private final EditText feetEditText;
    private final TextView feetLabel;
    private final NumberPicker inchesPicker;
    private final EditText inchesEditText;
    private final TextView unitLabel;
    private final NumberPicker centimetersPicker;
    private final EditText centimetersEditText;
    private final NumberPicker centimetersPointPicker;
    private final EditText centimetersPointEditText;

    /**
     * Shown or hidden as a pair by setUnitVisibility.
     */
    private final LinearLayout feetLayout;
    private final LinearLayout inchesLayout;

    // state
    private boolean enabled = true;

    /**
     * Holds one listener; setting a new one replaces the old, and null turns notifications off.
     */
    private OnHeightChangedListener heightChangedListener;

    /**
     * Label lists whose positions match the picker values: feetValues index 0 is the 3 ft label
     * and index 5 the 8 ft label; inchValues index n is the n in label.
     */
    private List<String> feetValues = new ArrayList<>();
    private List<String> inchValues = new ArrayList<>();

    public HeightPicker(Context context) {
        this(context, null);
    }

    /**
     * Passes R.attr.eh as the default style attribute to the three-argument constructor.
     */
    public HeightPicker(Context context, AttributeSet attrs) {
        this(context, attrs, R.attr.eh);
    }

    /**
     * Inflates the layout into this view, wires a listener on each of the four pickers, then
     * builds the label lists; the label lists are filled only after the listeners are set.
     */
    public HeightPicker(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        LayoutInflater inflater = LayoutInflater.from(getContext());
        inflater.inflate(R.layout.t3, this, true);

        // Feet
        feetPicker = findViewById(R.id.sf);
        feetPicker.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                // Any picker change first dismisses a keyboard opened from a picker's text field.
                hideKeyboard();
                // The centimeter pickers are recomputed from feet and inches before the listener
                // is notified.
                updateCentimetersFromFeetAndInches();
                notifyHeightChanged();
            }
        });
        // Feet and inches fields offer Next on the keyboard, while the centimeter fields offer
        // Done.
        feetEditText = feetPicker.findViewById(R.id.Xe);
        feetEditText.setImeOptions(EditorInfo.IME_ACTION_NEXT);
        feetLabel = findViewById(R.id.uf);
        if (feetLabel != null) {
            feetLabel.setText(R.string.Sk);
        }

        unitLabel = findViewById(R.id.tf);
        if (unitLabel != null) {
            // The label beside the pickers shows the separator from Utils.getDecimalSeparator.
            unitLabel.setText(String.valueOf(Utils.getDecimalSeparator()));
        }

        // Inches
        inchesPicker = findViewById(R.id.Df);
        inchesPicker.setOnLongPressUpdateInterval(100);
        inchesPicker.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {

            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                hideKeyboard();
                final int minValue = inchesPicker.getMinValue();
                final int maxValue = inchesPicker.getMaxValue();
                int value = feetPicker.getValue();
                // A jump from the largest inch value straight to the smallest is read as scrolling
                // past the end, so feet go up by one: 5 ft 11 in moving to 0 becomes 6 ft 0 in;
                // the opposite jump takes one foot off, giving 4 ft 11 in from 5 ft 0 in.
                if (oldVal == maxValue && newVal == minValue) {
                    value += 1;
                    feetPicker.setValue(value);
                } else if (oldVal == minValue && newVal == maxValue) {
                    value -= 1;
                    feetPicker.setValue(value);
                }
                // Runs after any carry, so the centimeters reflect the new feet value.
                updateCentimetersFromFeetAndInches();
                notifyHeightChanged();
            }
        });
        inchesEditText = inchesPicker.findViewById(R.id.Xe);
        inchesEditText.setImeOptions(EditorInfo.IME_ACTION_NEXT);
        inchesPicker.setOnLongPressUpdateInterval(100);

        // Centimeters
        centimetersPicker = findViewById(R.id.zf);
        centimetersPicker.setMinValue(MIN_CENTIMETERS);
        centimetersPicker.setMaxValue(MAX_CENTIMETERS);
        centimetersPicker.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {

            @Override
            public void onValueChange(final NumberPicker picker, final int oldVal, final int newVal) {
                hideKeyboard();
                picker.requestFocus();
                // The selection event goes out here as well as in notifyHeightChanged, so a
                // centimeter change sends two.
                sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_SELECTED);
                updateFeetAndInchesFromCentimeters();
                notifyHeightChanged();
            }
        });
        centimetersEditText = centimetersPicker.findViewById(R.id.Xe);
        centimetersEditText.setImeOptions(EditorInfo.IME_ACTION_DONE);

        // centi points
        centimetersPointPicker = findViewById(R.id.Af);
        centimetersPointPicker.setMinValue(MIN_CENTIMETERS_POINT);
        centimetersPointPicker.setMaxValue(MAX_CENTIMETERS_POINT);
        centimetersPointPicker.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                hideKeyboard();
                final int minValue = centimetersPointPicker.getMinValue();
                final int maxValue = centimetersPointPicker.getMaxValue();
                int value = centimetersPicker.getValue();
                // Same carry as the inches picker, one level down: 170.9 wrapping to a tenth of 0
                // gives 171.0, and 171.0 wrapping to 9 gives 170.9.
                if (oldVal == maxValue && newVal == minValue) {
                    value += 1;
                    centimetersPicker.setValue(value);
                } else if (oldVal == minValue && newVal == maxValue) {
                    value -= 1;
                    centimetersPicker.setValue(value);
                }
                updateFeetAndInchesFromCentimeters();
                notifyHeightChanged();
            }
        });
        centimetersPointEditText = centimetersPointPicker.findViewById(R.id.Xe);
        centimetersPointEditText.setImeOptions(EditorInfo.IME_ACTION_DONE);

        placeholder();

        sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_SELECTED);

        // isEnabled is overridden to return the enabled field, which starts true, so
        // super.isEnabled is asked for the framework state; if the view is already disabled,
        // setEnabled(false) passes that on to the children.
        if (!super.isEnabled()) {
            setEnabled(false);
        }

        // If not explicitly specified this view is important for accessibility.
        if(getImportantForAccessibility() == IMPORTANT_FOR_ACCESSIBILITY_AUTO) {
            setImportantForAccessibility(IMPORTANT_FOR_ACCESSIBILITY_YES);
        }

        // displayed feet values, e.g. "5 ft"
        for(int i=MIN_FEET; i <= MAX_FEET; i++ ) {
            String eachFeets = String.format(Locale.US, "%d %s", i, getContext().getString(R.string.R0));
            // Index i - MIN_FEET puts the 3 ft label at index 0, in step with how
            // getCurrentFeetValue indexes this list.
            feetValues.add(i - MIN_FEET, eachFeets);
        }
        // From here on the feet picker's value is read as a position in feetValues rather than as
        // a number of feet.
        feetPicker.setValues(feetValues);

        // displayed inch values
        for(int i=MIN_INCHES; i <= MAX_INCHES; i++ ) {
            String eachInches = String.format(Locale.US, "%d %s", i, getContext().getString(R.string.U0));
            // Inch labels start at 0, so the index and the inch count are the same number.
            inchValues.add(i, eachInches);
        }
        inchesPicker.setValues(inchValues);

        // The two layouts that setUnitVisibility shows and hides.
        feetLayout = findViewById(R.id.cb);
        inchesLayout = findViewById(R.id.ka);
    }

    /**
     * Divides by 30 + 0.48 = 30.48: 170 cm gives about 5.577 ft; the cast to long widens the int
     * before the double division.
     */
    private double centimetersToFeet(int cm) {
        int wholeCentimetersPerFoot = 30;
        double valueCentiFeet =  ((long)cm) / (wholeCentimetersPerFoot + 0.48d);
        return valueCentiFeet;
    }

    /**
     * Divides by 2 + 0.54 = 2.54: 170 cm gives about 66.93 in.
     */
    private double centimetersToInches(int cm) {
        final int wholeCentimetersPerInch = 2;
        return ((long)cm) / (wholeCentimetersPerInch + 0.54);
    }

    /**
     * Multiplies by 30.48: 5 ft gives 152.4 cm.
     */
    private double feetToCentimeters(int ft) {
        int wholeCentimetersPerFoot = 30;
        double feetToCentimeters = ((long)ft) * (wholeCentimetersPerFoot + 0.48d);
        return feetToCentimeters;
    }

    /**
     * Multiplies by 2.54: 7 in gives 17.78 cm.
     */
    private double inchesToCentimeters(int inches) {
        double centimetersPerInch = 2.54;
        return ((long)inches) * centimetersPerInch;
    }

    /**
     * Turns the two centimeter pickers into feet and inches, then selects the matching label in
     * each imperial picker.
     */
    private void updateFeetAndInchesFromCentimeters() {
        try {
            // Joins the whole centimeters and the single tenths digit into one decimal, for
            // example 170 and 2 become "170.2" and so 170.2.
            double centiMeterPoint = Double.parseDouble(
                    String.format(Locale.US, "%d.%d", getCurrentCentimeters(),getCurrentCentimetersPoint())) ;

            // total height in feet
            final double valueCentiFeet = UnitConverter.convert(
                    centiMeterPoint,
                    UnitConverter.Unit.CENTIMETER,
                    UnitConverter.Unit.FOOT);

            // remainder after the whole feet, in inches
            final double valueFeet = UnitConverter.convert(
                    centiMeterPoint -
                            // whole feet converted back to cm
                            UnitConverter.convert(
                                    (int)valueCentiFeet,
                                    UnitConverter.Unit.FOOT,
                                    UnitConverter.Unit.CENTIMETER),
                    UnitConverter.Unit.CENTIMETER,
                    UnitConverter.Unit.INCH);

            // Feet keep their fraction until the floor below, which makes the one-foot carry work:
            // 5.987 + 1 is 6.987, which floors to 6.
            double feet = valueCentiFeet;
            // With UnitConverter at 30.48 cm per foot, 170.2 cm is about 5.58 ft; the 5 whole feet
            // are 152.4 cm and the 17.8 cm left over round to 7 in.
            double inches = valueFeet;
            // A remainder that rounds to 12 in, such as 182.5 cm (5 ft 11.85 in), is one more
            // foot: 6 ft 0 in.
            if (Math.round(inches) == 12) {
                feet += 1;
                inches = 0;
            }
            // Heights under 3 ft, which the 90 cm minimum allows (90.0 cm is about 2.95 ft), are
            // set to 3 ft 0 in, the lowest label.
            if(valueCentiFeet < 3) {
                feet = 3;
                inches = 0;
            }

            // set value in feet picker
            String[] dValues = feetPicker.getDisplayedValues();
            String compare = String.format(Locale.US, "%d %s",
                    (int)Math.floor(feet),
                    getContext().getString(R.string.R0));
            int pos = 0;
            for(int i = 0; i < dValues.length; i++) {
                if(compare.equalsIgnoreCase(dValues[i])) {
                    pos = i;
                    break;
                }
            }
            // The position found, not the feet count, is set, since the picker value is an index
            // into the labels.
            feetPicker.setValue(pos);

            // set value in inches picker
            dValues = inchesPicker.getDisplayedValues();
            // Inches are rounded to the nearest whole inch, while feet are floored.
            compare = String.format(Locale.US, "%d %s",
                    (int)Math.round(inches),
                    getContext().getString(R.string.U0));
            if(DEBUG_ENABLED) {
                Log.d(TAG,String.format("onCentiChanged: compare:[%s]",compare));
            }
            pos = 0;
            for(int i = 0; i < dValues.length; i++) {
                if(compare.equalsIgnoreCase(dValues[i])) {
                    pos = i;
                    break;
                }
            }
            // Labels passed in through setInchValue must keep the "%d %s" form for this lookup to
            // match; otherwise position 0 is chosen.
            inchesPicker.setValue(pos);

        } catch (Exception e) {
            // Any exception here, including one from UnitConverter or a null displayed-values
            // array, is printed and swallowed, so the pickers set before the failure keep their
            // new values.
            e.printStackTrace();
        }
    }

    /**
     * Reads the selected feet and inch labels back as integers, converts both to centimeters and
     * splits the sum into whole centimeters and a tenths digit.
     */
    private void updateCentimetersFromFeetAndInches() {
        try {
            // Strips all Unicode separator characters and then the unit text from the label: "5
            // ft" becomes "5ft" and then 5.
            int feetSelected = Integer.parseInt(
                    getCurrentFeetValue()
                            .replaceAll("\\p{Z}" , "")
                            .replace(getContext().getString(R.string.R0),""));

            // Only IncompatibleUnitTypesException is caught below, so a label that doesn't parse
            // makes parseInt throw out of this method.
            int inchesSelected = Integer.parseInt(
                    getCurrentInchesValue()
                            .replaceAll("\\p{Z}" , "")
                            .replace(getContext().getString(R.string.U0),""));
            double feetToCentimeters = UnitConverter.convert(
                    feetSelected,
                    UnitConverter.Unit.FOOT,
                    UnitConverter.Unit.CENTIMETER);
            double inchToCentimeters = UnitConverter.convert(
                    inchesSelected,
                    UnitConverter.Unit.INCH,
                    UnitConverter.Unit.CENTIMETER);

            double sumFeetAndInchesToCentimeters = feetToCentimeters + inchToCentimeters;

            // For example, 5 ft 7 in is 152.4 + 17.78 = 170.18 cm, which rounds to 1702 tenths:
            // 170 whole centimeters and a tenth of 2. 3 ft 1 in (93.98 cm) carries to 94.0.
            int tenths = (int) Math.round(sumFeetAndInchesToCentimeters * 10);
            // Integer division and remainder split the rounded tenths: 1702 gives 170 and 2.
            int centi = tenths / 10;
            int centi_point = tenths % 10;

            if(DEBUG_ENABLED) {
                Log.d(TAG,String.format("onFeetInchChanged: feetToCenti:%f " +
                                " inchToCenti:%f centi:[%d], centi_point:[%d]"
                        ,feetToCentimeters, inchToCentimeters,
                        centi, centi_point));
            }
            // The largest imperial height, 8 ft 11 in, works out to 271.78 cm, above
            // MAX_CENTIMETERS, so the value handed to setValue can lie outside the centimeter
            // picker's range.
            centimetersPicker.setValue(centi);
            centimetersPointPicker.setValue(centi_point);
        } catch (UnitConverter.IncompatibleUnitTypesException e) {
            e.printStackTrace();
        }
    }

    /**
     * Announces the change for accessibility and notifies the listener, if any.
     */
    private void notifyHeightChanged() {

        // Sent before the listener runs, on every change that reaches this method.
        sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_SELECTED);
        if (heightChangedListener != null) {
            // The feet argument is the feet picker's value, which is a position in feetValues (0
            // for 3 ft), not a count of feet.
            heightChangedListener.onHeightChanged(this, getCurrentFeet(),
                    getCurrentInches(), getCurrentCentimeters(), getCurrentCentimetersPoint());
        }
    }

    private void placeholder() { }

    @Override
    public boolean dispatchPopulateAccessibilityEvent(AccessibilityEvent event) {
        // Only this view fills the event, and returning true means the child pickers add nothing
        // to it.
        onPopulateAccessibilityEvent(event);
        return true;
    }

    @Override
    public int getBaseline() {
        // Aligns the whole picker in a baseline-aligned parent by the feet picker's text baseline.
        return feetPicker.getBaseline();
    }

    /**
     * Gets the current value for Centimeters.
     * @return The current value for Centimeters.
     */
    public Integer getCurrentCentimeters() {
        return centimetersPicker.getValue();
    }

    /**
     * Gets the current value for Centimeters point.
     * @return The current value for Centimeters point.
     */
    public Integer getCurrentCentimetersPoint() {
        return centimetersPointPicker.getValue();
    }

    /**
     * Gets the current value for Feet.
     * @return The current value for foot.
     */
    public Integer getCurrentFeet() {
        // Returns a position in feetValues, so 0 stands for 3 ft.
        return feetPicker.getValue();
    }

    public String getCurrentFeetValue() {
        // Uses the picker value as an index; ArrayList.get throws if it falls outside the label
        // list.
        return feetValues.get(feetPicker.getValue());
    }

    /**
     * Gets the current value for Inches.
     * @return The current value for inches.
     */
    public Integer getCurrentInches() {
        return inchesPicker.getValue();
    }

    public String getCurrentInchesValue() {
        return inchValues.get(inchesPicker.getValue());
    }

    /**
     * Returns the field itself, so changes to this list also change the lookup in
     * setCurrentFeet(String) and the parsing in updateCentimetersFromFeetAndInches.
     */
    public List<String> getDisplayedFeetValue() {
        return feetValues;
    }

    public List<String> getDisplayedInchesValue() {
        return inchValues;
    }

    @Override
    public boolean isEnabled() {
        // Reports the field kept by setEnabled, not the framework flag.
        return enabled;
    }

    public void setUnitVisibility(int unit) {
        // Both layouts are hidden first, so any unit other than 0 or 1 leaves neither visible.
        feetLayout.setVisibility(GONE);
        inchesLayout.setVisibility(GONE);
        if (unit == 0) {
            feetLayout.setVisibility(VISIBLE);
        } else if (unit == 1) {
            inchesLayout.setVisibility(VISIBLE);
        }
    }

    @Override
    protected void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public void onInitializeAccessibilityEvent(AccessibilityEvent event) {
        super.onInitializeAccessibilityEvent(event);
        // Reports this class's name as the event source instead of FrameLayout's.
        event.setClassName(HeightPicker.class.getName());
    }

    @Override
    public void onInitializeAccessibilityNodeInfo(AccessibilityNodeInfo info) {
        super.onInitializeAccessibilityNodeInfo(info);
        info.setClassName(HeightPicker.class.getName());
    }

    @Override
    public void onPopulateAccessibilityEvent(AccessibilityEvent event) {
        super.onPopulateAccessibilityEvent(event);
    }

    @Override
    protected void onRestoreInstanceState(Parcelable state) {
        // The cast expects state produced by onSaveInstanceState; any other Parcelable type throws
        // ClassCastException.
        SavedState ss = (SavedState) state;
        super.onRestoreInstanceState(ss.getSuperState());
        // Feet and inches are set first without a centimeter recompute; setCurrentCentimeters then
        // recomputes feet and inches from centimeters, unless the centimeters already match, in
        // which case the restored feet and inches remain.
        setCurrentFeet(ss.getFeet());
        setCurrentInches(ss.getInches());
        setCurrentCentimeters(ss.getCentimeters());
    }

    @Override
    protected Parcelable onSaveInstanceState() {
        Parcelable superState = super.onSaveInstanceState();
        // The tenths digit isn't saved, so after a restore the conversion uses whatever tenth the
        // picker holds.
        return new SavedState(superState, getCurrentFeet(), getCurrentInches(), getCurrentCentimeters());
    }

    public void hideKeyboard() {
        InputMethodManager inputMethodManager =
                (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (inputMethodManager != null) {
            // At most one field is handled: the first active one in the order feet, inches,
            // centimeters, tenths gets its focus cleared and the keyboard hidden for this view's
            // window.
            if(inputMethodManager.isActive(feetEditText)) {
                feetEditText.clearFocus();
                inputMethodManager.hideSoftInputFromWindow(getWindowToken(), 0);
            } else if(inputMethodManager.isActive(inchesEditText)) {
                inchesEditText.clearFocus();
                inputMethodManager.hideSoftInputFromWindow(getWindowToken(), 0);
            } else if(inputMethodManager.isActive(centimetersEditText)) {
                centimetersEditText.clearFocus();
                inputMethodManager.hideSoftInputFromWindow(getWindowToken(), 0);
            } else if(inputMethodManager.isActive(centimetersPointEditText)) {
                centimetersPointEditText.clearFocus();
                inputMethodManager.hideSoftInputFromWindow(getWindowToken(), 0);
            }
        }
    }

    /**
     * Sets the current value for centimetersPoint.
     *
     * @param currentCentemetersPoint The current value for centimetersPoint.
     */
    public void setCurrentCentemetersPoint(Integer currentCentemetersPoint) {
        // Setting the value already shown returns early, so no recompute and no listener call
        // happen.
        if (getCurrentCentimetersPoint().equals(currentCentemetersPoint)) {
            return;
        }

        // The feet and inches pickers are recomputed from the new centimeter value before the
        // listener runs.
        centimetersPointPicker.setValue(currentCentemetersPoint);
        updateFeetAndInchesFromCentimeters();
        notifyHeightChanged();
    }

    /**
     * Sets the current value for centimeters.
     *
     * @param currentCentimeters The current value for centimeters.
     */
    public void setCurrentCentimeters(Integer currentCentimeters) {
        // An equal value returns early without notifying.
        if (getCurrentCentimeters().equals(currentCentimeters)) {
            return;
        }

        centimetersPicker.setValue(currentCentimeters);
        updateFeetAndInchesFromCentimeters();
        notifyHeightChanged();
    }

    /**
     * Sets the current value for feet.
     *
     * @param currentFeet The current value for feet.
     */
    public void setCurrentFeet(Integer currentFeet) {
        // Takes a picker position, not a count of feet; null or the current position is ignored,
        // and unlike the String overload this one leaves the centimeter pickers unchanged.
        if(currentFeet == null || currentFeet.equals(getCurrentFeet())) return;
        feetPicker.setValue(currentFeet);
        notifyHeightChanged();
    }

    public void setCurrentFeet(String currentFeet) {
        if(currentFeet == null || currentFeet.equals(getCurrentFeetValue())) return;

        // get the index of the value
        int pos = feetValues.indexOf(currentFeet);
        if(pos == -1) {
            pos = 0;
        }

        feetPicker.setValue(pos);
        updateCentimetersFromFeetAndInches();
        notifyHeightChanged();

    }

    /**
     * Sets the current value for inches.
     *
     * @param currentInches The current value for inches.
     */
    public void setCurrentInches(Integer currentInches) {
        // Takes the inch count as the picker value; like setCurrentFeet(Integer), it does not
        // recompute the centimeter pickers.
        if (getCurrentInches().equals(currentInches)) {
            return;
        }

        inchesPicker.setValue(currentInches);
        notifyHeightChanged();
    }

    public void setCurrentInches(String currentInches) {
        if (getCurrentInchesValue().equals(currentInches)) {
            return;
        }

        // An unknown label falls back to position 0, the 0 in entry, and centimeters are then
        // recomputed from that.
        int pos = inchValues.indexOf(currentInches);
        if(pos == -1) {
            pos = 0;
        }
        inchesPicker.setValue(pos);
        updateCentimetersFromFeetAndInches();
        notifyHeightChanged();
    }

    @Override
    public void setEnabled(boolean enabled) {
        // Compares against the field, not the framework flag, so a repeated call makes no changes.
        if (this.enabled == enabled) {
            return;
        }

        super.setEnabled(enabled);

        // The state is passed to the four pickers and two labels; the field is written last, after
        // the children.
        feetPicker.setEnabled(enabled);
        feetLabel.setEnabled(enabled);
        inchesPicker.setEnabled(enabled);
        unitLabel.setEnabled(enabled);
        centimetersPicker.setEnabled(enabled);
        centimetersPointPicker.setEnabled(enabled);
        this.enabled = enabled;
    }

    /**
     * The picker shows the given labels, and inchValues becomes the same list, so
     * getCurrentInchesValue and the centimeter recalculation read them too.
     */
    public void setInchValue(List<String> values) {
        // The values must read as a number followed by the R.string.U0 text once separator
        // characters are removed, or parseInt fails in updateCentimetersFromFeetAndInches.
        inchValues = values;
        inchesPicker.setValues(values);
    }

    public void setOnHeightChangedListener(
            OnHeightChangedListener onHeightChangedListener) {
        // Called after every change handled by notifyHeightChanged, including changes made through
        // the setters.
        heightChangedListener = onHeightChangedListener;
    }

    public void setSelectionDivider(Drawable d) {
        // Applied to the feet, inches and whole-centimeter pickers; the tenths picker keeps its
        // own divider.
        feetPicker.setSelectionDivider(d);
        inchesPicker.setSelectionDivider(d);
        centimetersPicker.setSelectionDivider(d);
    }

    public void setSelectionDividerHeight(int height) {
        feetPicker.setSelectionDividerHeight(height);
        inchesPicker.setSelectionDividerHeight(height);
        centimetersPicker.setSelectionDividerHeight(height);
    }

    /**
     * Callback invoked when the selected height changes.
     */
    public interface OnHeightChangedListener {

        /**
         * Called upon a height change.
         *
         * @param view The view associated with this listener.
         * @param feet The current value for feet of this HeightPicker.
         * @param inches The current value for inches of this HeightPicker.
         * @param centi The current value for centimeters of this HeightPicker.
         * @param centi_point The current value for the centimeters point of this HeightPicker.
         */
        void onHeightChanged(HeightPicker view, int feet, int inches, int centi, int centi_point);
    }

    /**
     * Class for managing state storing/restoring.
     */
    private static class SavedState extends View.BaseSavedState {

        /**
         * Feet is the feet picker's position, inches the inch count, centimeters the
         * whole-centimeter value; the tenths digit is not stored.
         */
        private final int feet;
        private final int inches;
        private final int centimeters;

        private SavedState(Parcelable superState, int feet, int inches, int centi) {
            super(superState);
            this.feet = feet;
            this.inches = inches;
            this.centimeters = centi;
        }

        /**
         * Reads the three ints in the same order writeToParcel writes them; changing one order
         * without the other would mix up the values.
         */
        private SavedState(Parcel source) {
            super(source);
            feet = source.readInt();
            inches = source.readInt();
            centimeters =source.readInt();
        }

        public int getCentimeters() {
            return centimeters;
        }

        public int getFeet() {
            return feet;
        }

        public int getInches() {
            return inches;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            super.writeToParcel(dest, flags);
            dest.writeInt(feet);
            dest.writeInt(inches);
            dest.writeInt(centimeters);
        }

        /**
         * The framework uses this creator to rebuild the state from a Parcel; it calls the Parcel
         * constructor.
         */
        public static final Parcelable.Creator<SavedState> CREATOR = new Parcelable.Creator<SavedState>() {
            @Override
            public SavedState createFromParcel(Parcel in) {
                return new SavedState(in);
            }

            @Override
            public SavedState[] newArray(int size) {
                return new SavedState[size];
            }
        };
    }
}
