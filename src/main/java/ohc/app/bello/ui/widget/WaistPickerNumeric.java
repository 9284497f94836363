/*
 * Picks a waist measurement as a whole number plus one decimal digit, with one pair of wheels for
 * inches and another for centimeters, and keeps the pairs consistent. Each wheel's value is the
 * number itself, and the tenths wheels run from 0 to 9, carrying into or borrowing from their
 * whole wheel when they wrap. After a wheel change or a setter call, one of the two sync methods
 * joins the source pair into a decimal, converts it through UnitConverter, rounds to tenths and
 * writes the other pair, and notifyListener then reports all four values. setUnitVisibility
 * chooses which pair's layout is visible, while both pairs keep being synced.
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

import java.util.Locale;

import ohc.app.bello.R;
import ohc.app.bello.utils.UnitConverter;
import ohc.app.bello.utils.Utils;

public class WaistPickerNumeric extends FrameLayout {
    private static final boolean DEBUG = true;

    /**
     * The whole-inch wheel runs from 15 to 78, and with the tenths wheel the inch pair covers 15.0
     * to 78.9.
     */
    private static final int MIN_INCHES = 15;
    private static final int MAX_INCHES = 78;

    /**
     * Bounds of each tenths wheel: one decimal digit, 0 to 9.
     */
    private static final int MIN_INCH_POINT = 0;
    private static final int MAX_INCH_POINT = 9;

    /**
     * The whole-centimeter wheel runs from 40 to 200, so the centimeter pair covers 40.0 to 200.9.
     */
    private static final int MIN_CENTIMETERS = 40;
    private static final int MAX_CENTIMETERS = 200;

    private static final int MIN_CENTIMETER_POINT = 0;
    private static final int MAX_CENTIMETER_POINT = 9;

    private final TextView inchLabel;
    private final NumberPicker inchPicker;
    private final EditText inchInput;
    /**
     * Decimal-digit wheel paired with inchPicker; a value of 5 here with 31 on inchPicker means
     * 31.5 inches.
     */
    private final NumberPicker inchPointPicker;
    private final EditText inchPointInput;

    private final TextView centimeterLabel;
    private final NumberPicker centimeterPicker;
    private final EditText centimeterInput;
    private final NumberPicker centimeterPointPicker;
    private final EditText centimeterPointInput;


    /**
     * Kept apart from the View flag; isEnabled returns it, and setEnabled uses it to skip calls
     * that change nothing.
     */
    private boolean enabled = true;

    private OnWaistChangedListener waistChangedListener;

    /**
     * Containers for each pair; setUnitVisibility toggles these rather than the single wheels.
     */
    private final LinearLayout inchLayout;
    private final LinearLayout centimeterLayout;

    /**
     * notifyListener fills the four ints with the current inches, inch tenths, centimeters and
     * centimeter tenths, in that order.
     */
    public interface OnWaistChangedListener {
        void onWaistChanged(WaistPickerNumeric picker, int oldInches, int oldInchPoint, int newCentimeters, int newCentimetersPoint);
    }

    /**
     * The Parcel constructor reads the four ints in the order writeToParcel writes them (inches,
     * inch tenths, centimeters, centimeter tenths); changing one side alone would mix the values
     * up.
     */
    private static class SavedState extends BaseSavedState {
        private final int inches;
        private final int inchPoint;
        private final int centimeters;
        private final int centimetersPoint;

        private SavedState(Parcel in) {
            super(in);

            this.inches = in.readInt();
            this.inchPoint = in.readInt();
            this.centimeters = in.readInt();
            this.centimetersPoint = in.readInt();
        }

        private SavedState(Parcelable superState, int inches, int inchPoint, int centimeters, int centimetersPoint) {
            super(superState);

            this.inches = inches;
            this.inchPoint = inchPoint;
            this.centimeters = centimeters;
            this.centimetersPoint = centimetersPoint;
        }

        public int getCentimeters() {
            return centimeters;
        }

        public int getCentimetersPoint() {
            return centimetersPoint;
        }

        public int getInches() {
            return inches;
        }

        public int getInchPoint() {
            return inchPoint;
        }

        @Override public void writeToParcel(Parcel out, int flags) {
            super.writeToParcel(out, flags);

            out.writeInt(inches);
            out.writeInt(inchPoint);
            out.writeInt(centimeters);
            out.writeInt(centimetersPoint);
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
    public WaistPickerNumeric(Context context) {

        this(context, null);

    }

    public WaistPickerNumeric(Context context, AttributeSet attrs) {
        // Chains to the three-argument constructor with R.attr.eh as the default style attribute.
        this(context, attrs, R.attr.eh);

    }
    public WaistPickerNumeric(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Every findViewById below needs the inflated layout to contain these ids.
        LayoutInflater.from(getContext()).inflate(R.layout.x3, this);
        inchPicker = (NumberPicker)findViewById(R.id.Df);
        // The whole wheels are given numeric bounds and no label list, so getValue returns the
        // measure itself.
        inchPicker.setMinValue(MIN_INCHES);
        inchPicker.setMaxValue(MAX_INCHES);
        // Calls syncInchesFromCentimeters, which reads the inch wheels and writes the centimeter
        // wheels, and then notifies with both pairs current.
        inchPicker.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                WaistPickerNumeric.this.hideKeyboard();
                syncInchesFromCentimeters();
                notifyListener();
            }
        });

        inchInput = (EditText) inchPicker.findViewById(R.id.Xe);
        inchInput.setImeOptions(EditorInfo.IME_ACTION_NEXT);

        // When present, both labels show the character that Utils.getDecimalSeparator returns.
        inchLabel = (TextView) findViewById(R.id.Bf);
        if (inchLabel != null) {
            inchLabel.setText(String.valueOf(Utils.getDecimalSeparator()));
        }
        centimeterLabel = (TextView) findViewById(R.id.Ff);
        if (centimeterLabel != null) {
            centimeterLabel.setText(String.valueOf(Utils.getDecimalSeparator()));
        }
        inchLayout = (LinearLayout) findViewById(R.id.mb);
        centimeterLayout = (LinearLayout) findViewById(R.id.ja);

        inchPointPicker = (NumberPicker)findViewById(R.id.Ef);
        inchPointPicker.setMinValue(MIN_INCH_POINT);
        inchPointPicker.setMaxValue(MAX_INCH_POINT);
        inchPointPicker.setOnLongPressUpdateInterval(100);
        inchPointPicker.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                WaistPickerNumeric.this.hideKeyboard();

                // Wrapping the decimal digit carries over into the whole inches
                int min = picker.getMinValue();
                int max = picker.getMaxValue();
                // Example: stepping 31.9 up gives old 9 and new 0, so the whole wheel moves to 32
                // and the pair reads 32.0; stepping 32.0 down gives old 0 and new 9, so it reads
                // 31.9.
                if (oldVal == max && newVal == min) {
                    int newInchValue = inchPicker.getValue() + 1;
                    inchPicker.setValue(newInchValue);
                } else if (oldVal == min && newVal == max) {
                    int newInchValue = inchPicker.getValue() - 1;
                    inchPicker.setValue(newInchValue);
                }

                // The carry is applied before converting, so the centimeter pair is computed from
                // the carried inch value.
                syncInchesFromCentimeters();
                notifyListener();
            }
        });
        inchPointInput = (EditText) inchPointPicker.findViewById(R.id.Xe);
        inchPointInput.setImeOptions(EditorInfo.IME_ACTION_NEXT);

        inchPointPicker.setOnLongPressUpdateInterval(100);

        centimeterPicker = (NumberPicker)findViewById(R.id.zf);
        centimeterPicker.setMinValue(MIN_CENTIMETERS);
        centimeterPicker.setMaxValue(MAX_CENTIMETERS);
        // Calls syncCentimetersFromInches, which reads the centimeter wheels and writes the inch
        // wheels; it also takes focus and sends a selection accessibility event, and
        // notifyListener sends a second one.
        centimeterPicker.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                WaistPickerNumeric.this.hideKeyboard();
                picker.requestFocus();
                WaistPickerNumeric.this.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_SELECTED);

                syncCentimetersFromInches();
                notifyListener();

            }
        });
        centimeterInput = (EditText) centimeterPicker.findViewById(R.id.Xe);
        centimeterInput.setImeOptions(EditorInfo.IME_ACTION_DONE);


        centimeterPointPicker = (NumberPicker)findViewById(R.id.Af);
        centimeterPointPicker.setMinValue(MIN_CENTIMETER_POINT);
        centimeterPointPicker.setMaxValue(MAX_CENTIMETER_POINT);
        centimeterPointPicker.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                WaistPickerNumeric.this.hideKeyboard();

                // Wrapping the decimal digit carries over into the whole centimeters
                int min = picker.getMinValue();
                int max = picker.getMaxValue();
                // Example: stepping 80.9 up gives 81.0, and stepping 81.0 down gives 80.9.
                if (oldVal == max && newVal == min) {
                    int newCentimeterValue = centimeterPicker.getValue() + 1;
                    centimeterPicker.setValue(newCentimeterValue);
                }else if (oldVal == min && newVal == max) {
                    int newCentimeterValue = centimeterPicker.getValue() - 1;
                    centimeterPicker.setValue(newCentimeterValue);
                }

                syncCentimetersFromInches();
                notifyListener();
            }
        });
        centimeterPointInput = (EditText) centimeterPointPicker.findViewById(R.id.Xe);
        centimeterPointInput.setImeOptions(EditorInfo.IME_ACTION_DONE);

        initPlaceholder();
        sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_SELECTED);
        // enabled starts true, so when the inflated view comes up disabled this call passes the
        // early return and disables every wheel and label.
        if (!super.isEnabled()) {
            setEnabled(false);
        }
        if (getImportantForAccessibility() == View.IMPORTANT_FOR_ACCESSIBILITY_AUTO) {
            setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
        }

    }

    private void syncCentimetersFromInches() {

        // Any failure is only printed, and the inch wheels keep their values when it happens
        // before they are set.
        try {
            // Locale.US joins the wheels with a dot that parseDouble accepts under any device
            // locale, so 80 and 5 give 80.5; a single tenths digit keeps that reading exact.
            // currentInchValue here holds the centimeter reading.
            double currentInchValue = Double.parseDouble(String.format(Locale.US, "%d.%d", centimeterPicker.getValue(), centimeterPointPicker.getValue()));

            double result = UnitConverter.convert(currentInchValue, UnitConverter.Unit.CENTIMETER, UnitConverter.Unit.INCH);

            // The result is rounded to tenths and then split: 31.46 gives 315 tenths, so the
            // wheels show 31.5, and 31.97 carries to 32.0.
            int inchTenths = (int) Math.round(result * 10.0d);
            int inches = inchTenths / 10;
            int inchPoints = inchTenths % 10;

            inchPicker.setValue(inches);
            inchPointPicker.setValue(inchPoints);



        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Reads the inch wheels, converts to centimeters and writes the whole and tenths centimeter
     * wheels. It rounds and splits the result the same way.
     */
    private void syncInchesFromCentimeters() {
        try {
            // The inch pair is joined the same way: 31 and 5 give 31.5.
            double currentInchValue = Double.parseDouble(String.format(Locale.US, "%d.%d", inchPicker.getValue(), inchPointPicker.getValue()));

            double result = UnitConverter.convert(currentInchValue, UnitConverter.Unit.INCH,UnitConverter.Unit.CENTIMETER);

            // If the conversion gives 80.01, that is 800 tenths, so the wheels show 80 and 0;
            // 80.06 gives 801 tenths, so they show 80 and 1.
            int centimeterTenths = (int) Math.round(result * 10.0d);
            int centimeters = centimeterTenths / 10;
            int centimeterPoints = centimeterTenths % 10;
            centimeterPicker.setValue(centimeters);
            centimeterPointPicker.setValue(centimeterPoints);

        } catch (Exception e) {
            // A failure is only printed, and the centimeter wheels keep any values not yet
            // written.
            e.printStackTrace();
        }
    }

    /**
     * Every setter and wheel listener calls this after the opposite unit is recomputed, so the
     * listener sees that unit's current values.
     */
    private void notifyListener() {
        sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_SELECTED);
        if (this.waistChangedListener != null) {
            this.waistChangedListener.onWaistChanged(this, this.getCurrentInches(), this.getCurrentInchPoint(), this.getCurrentCentimeters(), this.getCurrentCentimetersPoint());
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
     * A parent that aligns children by baseline lines this view up with the whole-inch wheel.
     */
    @Override
    public int getBaseline() {
        return this.inchPicker.getBaseline();
    }

    /**
     * These getters return wheel values that are the measures themselves, e.g. 31 and 5 for 31.5
     * inches, and onSaveInstanceState stores them as they are.
     */
    public Integer getCurrentCentimeters() {
        return this.centimeterPicker.getValue();
    }

    public Integer getCurrentCentimetersPoint() {
        return this.centimeterPointPicker.getValue();
    }

    public Integer getCurrentInchPoint() {
        return this.inchPointPicker.getValue();
    }

    public Integer getCurrentInches() {
        return this.inchPicker.getValue();
    }

    public String getCurrentInchesValue() {
        return this.inchPicker.getCurrentDisplayedValues();
    }

    public boolean isEnabled() {
        return this.enabled;
    }

    /** Shows the inch layout for unit 0 and the centimeter layout for unit 1. */
    public void setUnitVisibility(int unit) {
        // Hiding both layouts first means that any unit other than 0 or 1 leaves both pairs
        // hidden.
        this.inchLayout.setVisibility(View.GONE);
        this.centimeterLayout.setVisibility(View.GONE);

        if (unit == 0) {
            this.inchLayout.setVisibility(View.VISIBLE);
        }else if (unit == 1) {
            this.centimeterLayout.setVisibility(View.VISIBLE);
        }
    }
    /**
     * Checks the four edit fields in order and handles only the first that holds the keyboard
     * connection: it clears that field's focus and hides the keyboard for this window.
     */
    public void hideKeyboard() {
        InputMethodManager inputManager = (InputMethodManager)this.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (null != inputManager) {
            if (inputManager.isActive(inchInput)) {
                inchInput.clearFocus();
                inputManager.hideSoftInputFromWindow(this.getWindowToken(), 0);
            }else if(inputManager.isActive(inchPointInput)) {
                inchPointInput.clearFocus();
                inputManager.hideSoftInputFromWindow(this.getWindowToken(), 0);
            }else if (inputManager.isActive(centimeterInput)) {
                centimeterInput.clearFocus();
                inputManager.hideSoftInputFromWindow(this.getWindowToken(), 0);
            }else if (inputManager.isActive(centimeterPointInput)) {
                centimeterPointInput.clearFocus();
                inputManager.hideSoftInputFromWindow(this.getWindowToken(), 0);
            }
        }
    }

    @Override
    protected void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }
    @Override
    public void onInitializeAccessibilityEvent(AccessibilityEvent event) {
        super.onInitializeAccessibilityEvent(event);
        event.setClassName(WaistPickerNumeric.class.getName());
    }

    @Override
    public void onInitializeAccessibilityNodeInfo(AccessibilityNodeInfo info) {
        super.onInitializeAccessibilityNodeInfo(info);
        info.setClassName(WaistPickerNumeric.class.getName());
    }

    @Override
    public void onPopulateAccessibilityEvent(AccessibilityEvent event) {
        super.onPopulateAccessibilityEvent(event);

    }

    /**
     * Each setter recomputes the other unit and notifies. After the inch values are set, the
     * centimeter wheels are overwritten by conversion, and the saved centimeter values then
     * convert back into the inch wheels. Unless a setter returns early on an equal value, the inch
     * wheels end up holding the conversion of the restored centimeters.
     */
    protected void onRestoreInstanceState(Parcelable state) {
        SavedState savedState = (SavedState) state;
        super.onRestoreInstanceState(savedState.getSuperState());

        this.setCurrentInches(savedState.getInches());
        this.setCurrentInchesPoint(savedState.getInchPoint());
        this.setCurrentCentimeters(savedState.getCentimeters());
        this.setCurrentCentimeterPoint(savedState.getCentimetersPoint());
    }

    protected Parcelable onSaveInstanceState() {
        // The four values go into SavedState in the order its Parcel constructor reads them back.
        Parcelable parcelable =  super.onSaveInstanceState();

        SavedState savedState = new SavedState(parcelable, this.getCurrentInches(),this.getCurrentInchPoint(), this.getCurrentCentimeters(), this.getCurrentCentimetersPoint());

        return savedState;
    }

    /**
     * Returns early when the value is unchanged. Otherwise it rewrites the inch wheels from the
     * centimeters and then notifies the listener.
     */
    public void setCurrentCentimeterPoint(Integer value) {
        if (getCurrentCentimetersPoint().equals(value)) return;

        centimeterPointPicker.setValue(value);

        syncCentimetersFromInches();
        notifyListener();
    }

    /**
     * Sets the whole centimeters and keeps the tenths, so 100 with tenths 0 is read as 100.0
     * before syncCentimetersFromInches rewrites the inch pair. An equal value returns without
     * syncing or notifying.
     */
    public void setCurrentCentimeters(Integer value) {
        if (getCurrentCentimeters().equals(value)) return;

        centimeterPicker.setValue(value);

        syncCentimetersFromInches();
        notifyListener();
    }

    /**
     * A null or unchanged value returns early. Otherwise the inch tenths are kept, and the
     * centimeter pair is recomputed from the new inch decimal before notifying.
     */
    public void setCurrentInches(Integer value) {
        if (null == value || value.equals(getCurrentInches())) return;

        inchPicker.setValue(value);

        syncInchesFromCentimeters();
        notifyListener();
    }

    /**
     * Returns early when the value is unchanged. Otherwise it rewrites the centimeter wheels from
     * the inches and then notifies the listener.
     */
    public void setCurrentInchesPoint(Integer value) {
        if (getCurrentInchPoint().equals(value)) return;

        inchPointPicker.setValue(value);

        syncInchesFromCentimeters();
        notifyListener();
    }


    /**
     * Repeated calls with the same value return early; otherwise the view, all four wheels and
     * both separator labels switch together.
     */
    public void setEnabled(boolean enabled) {
        if (this.enabled == enabled) return;

        super.setEnabled(enabled);
        this.inchPicker.setEnabled(enabled);
        this.inchLabel.setEnabled(enabled);
        this.inchPointPicker.setEnabled(enabled);

        this.centimeterLabel.setEnabled(enabled);
        this.centimeterPicker.setEnabled(enabled);
        this.centimeterPointPicker.setEnabled(enabled);
        this.enabled = enabled;
    }

    /**
     * Holds one listener; a new call replaces it, and null stops notifications.
     */
    public void setOnWaistChangedListener(OnWaistChangedListener onWaistChangedListener) {
        this.waistChangedListener = onWaistChangedListener;
    }
    /**
     * Applies only to the two inch wheels; the centimeter wheels keep the divider from their
     * layout.
     */
    public void setSelectionDivider(Drawable selectionDivider) {
        this.inchPicker.setSelectionDivider(selectionDivider);
        this.inchPointPicker.setSelectionDivider(selectionDivider);
    }
    /**
     * Like setSelectionDivider, this changes only the two inch wheels.
     */
    public void setSelectionDividerHeight(int height) {
        this.inchPicker.setSelectionDividerHeight(height);
        this.inchPointPicker.setSelectionDividerHeight(height);
    }




}
