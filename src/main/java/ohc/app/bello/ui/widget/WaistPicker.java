/*
 * Shows a waist measurement on two wheels of text labels, one in whole inches and one in whole
 * centimeters, and keeps them in step. The constructor fills inchValues and centimeterValues with
 * labels made of a number and a unit string and gives them to the wheels, so a wheel's value is a
 * position in its list, not the measure itself. Turning a wheel or calling a String setter parses
 * the chosen label, converts it through UnitConverter, selects the matching label on the other
 * wheel and then calls notifyListener, which reports both labels. The Integer setters and state
 * restore move wheel positions directly, without that conversion.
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
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import ohc.app.bello.R;
import ohc.app.bello.utils.UnitConverter;

/**
 * Both wheels stay in sync even while setUnitVisibility hides one of them.
 */
public class WaistPicker extends FrameLayout {
    private static final String LOG_TAG = WaistPicker.class.getSimpleName();
    private static final boolean DEBUG = true;

    /**
     * Centimeter labels run from 25 to 254, which gives 230 entries at positions 0 to 229, so
     * position p is the label for 25 + p.
     */
    private static final int MAX_CENTIMETERS = 254;
    private static final int MIN_CENTIMETERS = 25;
    /**
     * Inch labels run from 10 to 100, which gives 91 entries, so position p is the label for 10 +
     * p until setInchValue replaces the list.
     */
    private static final int MAX_INCHES = 100;
    private static final int MIN_INCHES = 10;

    private final TextView inchLabel;
    private final NumberPicker inchPicker;
    /**
     * Edit field inside the inch wheel; hideKeyboard checks it to decide whether the open keyboard
     * belongs to this view.
     */
    private final EditText inchInput;

    private final TextView centimeterLabel;
    private final NumberPicker centimeterPicker;
    private final EditText centimeterInput;


    /**
     * Kept apart from the View flag; isEnabled returns it, and setEnabled compares against it to
     * skip calls that change nothing.
     */
    private boolean enabled = true;

    private OnWaistChangedListener waistChangedListener;
    /**
     * Indexed by wheel position, so each list's order must match what its wheel shows, or the
     * getters and String setters return or select the wrong label.
     */
    private List<String> inchValues = new ArrayList<>();
    private List<String> centimeterValues = new ArrayList<>();

    /**
     * Receives the current inch and centimeter labels, unit strings included, after each change
     * that notifyListener reports.
     */
    public interface OnWaistChangedListener {
        void onWaistChanged(WaistPicker picker, String inch, String centimeter);
    }

    /**
     * Carries the two wheel positions through save and restore; the Parcel constructor must read
     * the ints in the order writeToParcel writes them, inches then centimeters.
     */
    private static class SavedState extends BaseSavedState {
        private final int inches;
        private final int centimeters;

        private SavedState(Parcel in) {
            super(in);

            this.inches = in.readInt();
            this.centimeters = in.readInt();
        }

        private SavedState(Parcelable superState, int inches, int centimeters) {
            super(superState);

            this.inches = inches;
            this.centimeters = centimeters;
        }

        public int getCentimeters() {
            return centimeters;
        }

        public int getInches() {
            return inches;
        }

        public void writeToParcel(Parcel out, int flags) {
            super.writeToParcel(out, flags);

            out.writeInt(inches);
            out.writeInt(centimeters);
        }

        /**
         * Parcelable requires this field so the framework can rebuild SavedState from a Parcel.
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

    /**
     * Passes no attributes, so only the default style attribute applies.
     */
    public WaistPicker(Context context) {

        this(context, null);

    }

    /**
     * Takes a wheel position, the same number getCurrentCentimeters returns, not an amount: with
     * the default list, position 75 is the label for 100. It moves only this wheel, without
     * syncing the inch wheel, and an equal position returns before notifying; equals is called on
     * the argument, so it must not be null.
     */
    public void setCurrentCentimeters(Integer centimeters) {
        if (centimeters.equals(getCurrentCentimeters())) return;
        centimeterPicker.setValue(centimeters);
        notifyListener();
    }

    /**
     * Takes an inch wheel position, e.g. 29 for the label for 39, leaves the centimeter wheel
     * where it is and notifies unless the position is unchanged.
     */
    public void setCurrentInches(Integer inches) {
        if (inches.equals(getCurrentInches())) return;
        inchPicker.setValue(inches);

        notifyListener();
    }

    /**
     * Chains to the three-argument constructor with R.attr.eh as the default style attribute.
     */
    public WaistPicker(Context context, AttributeSet attrs) {
        this(context, attrs, R.attr.eh);

    }
    public WaistPicker(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Every findViewById below needs the inflated layout to contain these ids.
        LayoutInflater.from(getContext()).inflate(R.layout.w3, this);

        // The labels are set only when the layout contains them, and both get the same string
        // resource.
        inchLabel = (TextView) findViewById(R.id.uf);
        if (inchLabel != null) {
            inchLabel.setText(R.string.Sk);
        }
        centimeterLabel = (TextView) findViewById(R.id.yf);
        if (centimeterLabel != null) {
            centimeterLabel.setText(R.string.Sk);
        }

        inchPicker = (NumberPicker)findViewById(R.id.Df);
        inchPicker.setOnLongPressUpdateInterval(100);
        // Closes any open keyboard, then updates the centimeter wheel before notifying, so the
        // listener gets labels that already match.
        inchPicker.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                WaistPicker.this.hideKeyboard();

                int min = picker.getMinValue();
                int max = picker.getMaxValue();
                syncCentimeterPickerFromInches();
                notifyListener();
            }
        });
        // Both edit fields sit inside their wheel under the same id; the inch field's keyboard
        // offers Next and the centimeter field's offers Done.
        inchInput = (EditText) inchPicker.findViewById(R.id.Xe);
        inchInput.setImeOptions(EditorInfo.IME_ACTION_NEXT);
        inchPicker.setOnLongPressUpdateInterval(100);
        centimeterPicker = (NumberPicker)findViewById(R.id.zf);
        // Unlike the inch listener, this one also takes focus and sends a selection accessibility
        // event, and notifyListener then sends a second one.
        centimeterPicker.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                WaistPicker.this.hideKeyboard();
                picker.requestFocus();
                WaistPicker.this.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_SELECTED);
                syncInchPickerFromCentimeters();
                notifyListener();

            }
        });

        centimeterInput = (EditText) centimeterPicker.findViewById(R.id.Xe);
        centimeterInput.setImeOptions(EditorInfo.IME_ACTION_DONE);

        initPlaceholder();
        sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_SELECTED);
        // enabled starts true, so when the inflated view comes up disabled this call passes the
        // early return and disables the labels and wheels.
        if (!super.isEnabled()) {
            setEnabled(false);
        }
        // Makes the picker itself count for accessibility services unless the layout has already
        // chosen a setting.
        if (getImportantForAccessibility() == View.IMPORTANT_FOR_ACCESSIBILITY_AUTO) {
            setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
        }

        // Locale.US here matches the formatting the sync methods use for the label they search
        // for, so equal numbers give equal strings.
        for (int i = MIN_INCHES; i <= MAX_INCHES; i++) {
            inchValues.add(String.format(Locale.US, "%d %s", i, context.getString(R.string.U0)));
        }

        inchPicker.setValues(this.inchValues);
        for (int i = MIN_CENTIMETERS; i <= MAX_CENTIMETERS; i++) {
            centimeterValues.add(String.format(Locale.US, "%d %s", i, context.getString(R.string.Q0)));
        }

        centimeterPicker.setValues(this.centimeterValues);

    }

    /**
     * Looks up the exact label; an unknown label, such as one for 300, selects position 0, the
     * first label. Unlike the Integer version, it then syncs the inch wheel before notifying.
     */
    public void setCurrentCentimeters(String centimeter) {
        if (getCurrentCentimeterValue().equals(centimeter)) return;
        int value = this.centimeterValues.indexOf(centimeter);
        centimeterPicker.setValue(value == -1 ? 0 : value);
        syncInchPickerFromCentimeters();
        notifyListener();
    }

    /**
     * An unknown label selects the first inch label; the centimeter wheel is then recomputed from
     * whatever label is selected.
     */
    public void setCurrentInches(String inch) {
        if (getCurrentInchesValue().equals(inch)) return;

        int value = this.inchValues.indexOf(inch);
        inchPicker.setValue(value == -1 ? 0 : value);
        syncCentimeterPickerFromInches();
        notifyListener();
    }

    /**
     * Strips Unicode space separators and the centimeter unit string to get the number, converts
     * it to inches, rounds to a whole inch and builds the label to search for. If the conversion
     * of 100 gives 39.37, the search label is 39 with the inch unit, found at position 29 of the
     * default list.
     */
    private void syncInchPickerFromCentimeters() {
        try {
            double result = UnitConverter.convert(Integer.parseInt(getCurrentCentimeterValue().replaceAll("\\p{Z}", "").replace(this.getContext().getString(R.string.Q0), "")), UnitConverter.Unit.CENTIMETER, UnitConverter.Unit.INCH);
            String[] pickerValues = inchPicker.getDisplayedValues();

             String compare = String.format(Locale.US, "%d %s", (int)Math.round(result), getContext().getString(R.string.U0));

            Log.d(LOG_TAG, String.format("onCentiChanged: compare:[%s]", compare));

            // When no label matches, such as a rounded value outside the list, the wheel goes to
            // position 0.
            int pos = 0;
            int length = pickerValues.length;

            for (int i = 0; i < length; i++) {
                if (compare.equalsIgnoreCase(pickerValues[i])) {
                    pos = i;
                    break;
                }
            }
            this.inchPicker.setValue(pos);

        } catch (Exception e) {
            // A label that does not parse, or any other failure, is only printed, and the inch
            // wheel keeps its position, because setValue comes last in the try block.
            e.printStackTrace();
        }

    }

    /**
     * Works like syncInchPickerFromCentimeters in the other direction: it parses the inch label,
     * converts it to centimeters, rounds, and selects the matching centimeter label, or position 0
     * when none matches.
     */
    private void syncCentimeterPickerFromInches() {
        try {
            double result = UnitConverter.convert(Integer.parseInt(getCurrentInchesValue().replaceAll("\\p{Z}", "").replace(this.getContext().getString(R.string.U0), "")), UnitConverter.Unit.INCH,UnitConverter.Unit.CENTIMETER);
            String[] pickerValues = centimeterPicker.getDisplayedValues();
            String compare = String.format(Locale.US, "%d %s", (int)Math.round(result), getContext().getString(R.string.Q0));

            Log.d(LOG_TAG, String.format("onInchChanged: compare:[%s]", compare));
            int pos = 0;
            int length = pickerValues.length;

            for (int i = 0; i < length; i++) {
                if (compare.equalsIgnoreCase(pickerValues[i])) {
                    pos = i;
                    break;
                }
            }
            this.centimeterPicker.setValue(pos);

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Where a change syncs the opposite wheel, this runs after the sync, so the listener sees both
     * current labels. The listener gets both full label strings, not numbers.
     */
    private void notifyListener() {
        sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_SELECTED);
        if (this.waistChangedListener != null) {
            this.waistChangedListener.onWaistChanged(this, this.getCurrentInchesValue(), this.getCurrentCentimeterValue());
        }
    }

    private void initPlaceholder() {
    }

    /**
     * Returns true without passing the event on to the child views, so only this view's own
     * populate step adds content.
     */
    public boolean dispatchPopulateAccessibilityEvent(AccessibilityEvent event) {
        onPopulateAccessibilityEvent(event);
        return true;
    }

    /**
     * Maps the wheel position to its label, while getCurrentCentimeters returns the raw position.
     */
    public String getCurrentCentimeterValue() {
        return this.centimeterValues.get(this.centimeterPicker.getValue());
    }

    public Integer getCurrentCentimeters() {
        return this.centimeterPicker.getValue();
    }

    public Integer getCurrentInches() {
        return this.inchPicker.getValue();
    }

    /**
     * After setInchValue this reads from the replacement list.
     */
    public String getCurrentInchesValue() {
        return this.inchValues.get(this.inchPicker.getValue());
    }

    public boolean isEnabled() {
        return this.enabled;
    }


    /** Shows the inch picker for unit 0 and the centimeter picker for unit 1. */
    public void setUnitVisibility(int unit) {
        // Hiding both wheels first means that any unit other than 0 or 1 leaves both wheels
        // hidden.
        this.inchPicker.setVisibility(View.GONE);
        this.centimeterPicker.setVisibility(View.GONE);

        if (unit == 0) {
            this.inchPicker.setVisibility(View.VISIBLE);
        }else if (unit == 1) {
            this.centimeterPicker.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Acts only when one of the two edit fields holds the keyboard connection: it clears that
     * field's focus and hides the keyboard for this window. Because inchInput is checked first, at
     * most one field is handled per call.
     */
    public void hideKeyboard() {
        InputMethodManager inputManager = (InputMethodManager)this.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (null != inputManager) {
            if (inputManager.isActive(inchInput)) {
                inchInput.clearFocus();
                inputManager.hideSoftInputFromWindow(this.getWindowToken(), 0);
            }else if(inputManager.isActive(centimeterInput)) {
                centimeterInput.clearFocus();
                inputManager.hideSoftInputFromWindow(this.getWindowToken(), 0);
            }
        }
    }

    @Override
    protected void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    /**
     * Reports this class's name, so accessibility services describe the compound view rather than
     * a plain FrameLayout.
     */
    public void onInitializeAccessibilityEvent(AccessibilityEvent event) {
        super.onInitializeAccessibilityEvent(event);
        event.setClassName(WaistPicker.class.getName());
    }

    public void onInitializeAccessibilityNodeInfo(AccessibilityNodeInfo info) {
        super.onInitializeAccessibilityNodeInfo(info);
        info.setClassName(WaistPicker.class.getName());
    }

    public void onPopulateAccessibilityEvent(AccessibilityEvent event) {
        super.onPopulateAccessibilityEvent(event);

    }

    /**
     * Restores positions through the Integer setters, so neither wheel is converted from the
     * other, and each position that differs notifies the listener, twice when both differ.
     */
    protected void onRestoreInstanceState(Parcelable state) {
        SavedState savedState = (SavedState) state;
        super.onRestoreInstanceState(savedState.getSuperState());

        this.setCurrentInches(savedState.getInches());
        this.setCurrentCentimeters(savedState.getCentimeters());
    }

    /**
     * Saves raw wheel positions, the values that the Integer setters expect on restore.
     */
    protected Parcelable onSaveInstanceState() {
       Parcelable parcelable =  super.onSaveInstanceState();

        return new SavedState(parcelable, this.getCurrentInches(), this.getCurrentCentimeters());
    }

    /**
     * Repeated calls with the same value return early; otherwise the view, both labels and both
     * wheels switch together before the field records the new state.
     */
    public void setEnabled(boolean enabled) {
        if (this.enabled == enabled) return;

        super.setEnabled(enabled);
        this.inchLabel.setEnabled(enabled);
        this.inchPicker.setEnabled(enabled);
        this.centimeterLabel.setEnabled(enabled);
        this.centimeterPicker.setEnabled(enabled);

        this.enabled = enabled;
    }

    /**
     * The wheel shows the given labels, and inchValues, which getCurrentInchesValue and both sync
     * methods index into, becomes the same list.
     */
    public void setInchValue(List<String>  values) {
        this.inchValues = values;
        this.inchPicker.setValues(values);
    }
    /**
     * Holds one listener; a new call replaces it, and null stops notifications.
     */
    public void setOnWaistChangedListener(OnWaistChangedListener onWaistChangedListener) {
        this.waistChangedListener = onWaistChangedListener;
    }
    /**
     * The same Drawable instance is given to both wheels.
     */
    public void setSelectionDivider(Drawable selectionDivider) {
        this.inchPicker.setSelectionDivider(selectionDivider);
        this.centimeterPicker.setSelectionDivider(selectionDivider);
    }

    /**
     * Applies the same divider height to both wheels.
     */
    public void setSelectionDividerWaist(int height) {
        this.inchPicker.setSelectionDividerHeight(height);
        this.centimeterPicker.setSelectionDividerHeight(height);
    }


}
