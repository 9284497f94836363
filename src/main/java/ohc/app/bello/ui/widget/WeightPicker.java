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
import ohc.app.bello.utils.Utils;

/**
 * Compound view with three pairs of pickers, of which showLayout displays one: pound and tenths of
 * a pound, kilograms and tenths of a kilogram, and stones and whole pounds. Changing one pair
 * recomputes the other two through UnitConverter.
 */
public class WeightPicker extends FrameLayout {

    /**
     * The constant TAG.
     */
    private static final String TAG = "WeightPicker";

    /**
     * The Default enabled.
     */
    private static final boolean DEFAULT_ENABLED = true;

    /**
     * The Kilograms min.
     */
    private static final int KILOGRAMS_MIN = 10;

    /**
     * The Kilograms max.
     */
    private static final int KILOGRAMS_MAX = 454;

    /**
     * The Grams min.
     */
    private static final int GRAMS_MIN = 0;

    /**
     * The Grams max.
     */
    private static final int GRAMS_MAX = 9;

    /**
     * The Stones min.
     */
    private static final int STONES_MIN = 0;

    /**
     * The Stones max.
     */
    private static final int STONES_MAX = 100;

    /**
     * The Stones lb min.
     */
    private static final int STONES_LB_MIN = 0;

    /**
     * The Stones lb max.
     */
    private static final int STONES_LB_MAX = 13;

    /**
     * The constant POUND_MIN.
     */
    private static final int POUND_MIN = 10;
    /**
     * The constant POUND_MAX.
     */
    private static final int POUND_MAX = 1000;

    /**
     * The constant POUND_LB_MIN.
     */
    private static final int POUND_LB_MIN = 0;
    /**
     * The constant POUND_LB_MAX.
     */
    private static final int POUND_LB_MAX = 9;

    /**
     * The Weight changed listener.
     */
    private OnWeightChangedListener weightChangedListener;

    /**
     * The Enabled.
     */
    private boolean enabled = DEFAULT_ENABLED;

    /**
     * The Kilogram values.
     */
    private List<String> kilogramValues = new ArrayList<>();

    /**
     * The Pound values.
     */
    private List<String> poundValues = new ArrayList<>();

    /**
     * The Stones values.
     */
    private List<String> stonesValues = new ArrayList<>();

    /**
     * The Stones lb values.
     */
    private List<String> stonesLbValues = new ArrayList<>();

    /**
     * The Kilograms picker.
     */
    private final NumberPicker kilogramsPicker;

    /**
     * The Kilograms edit text.
     */
    private final EditText kilogramsEditText;

    /**
     * The Kilograms label.
     */
    private final TextView kilogramsLabel;

    /**
     * The Stones label.
     */
    private final TextView stonesLabel;

    /**
     * The Pound label.
     */
    private final TextView poundLabel;

    /**
     * The Kilograms layout.
     */
    private final LinearLayout kilogramsLayout;

    /**
     * The Stones layout.
     */
    private final LinearLayout stonesLayout;

    /**
     * The Pound layout.
     */
    private final LinearLayout poundLayout;

    /**
     * The Grams picker.
     */
    private final NumberPicker gramsPicker;

    /**
     * The Grams edit text.
     */
    private final EditText gramsEditText;

    /**
     * The Stones picker.
     */
    private final NumberPicker stonesPicker;

    /**
     * The Stones edit text.
     */
    private final EditText stonesEditText;

    /**
     * The Stones lb picker.
     */
    private final NumberPicker stonesLbPicker;

    /**
     * The Stones lb edit text.
     */
    private final EditText stonesLbEditText;

    /**
     * The Pound picker.
     */
    private final NumberPicker poundPicker;

    /**
     * The Pound edit text.
     */
    private final EditText poundEditText;

    /**
     * The Pound lb picker.
     */
    private final NumberPicker poundLbPicker;

    /**
     * The Pound lb edit text.
     */
    private final EditText poundLbEditText;

    /**
     * Weight picker
     * <p>
     * Permet la saisie d'un poids dans les unités kg/g, stones/lb et pound/lb.
     * Lorsque l'un des sélecteurs est modifié, cela met à jour les autres sélecteurs
     * en fonction de la valeur saisie par l'utilisateur ainsi que la conversion et l'arrondi
     *
     * @param context the context
     */
    public WeightPicker(Context context) {
        this(context, null);
    }

    /**
     * Constructeur avec les attributs XML
     *
     * @param context the context
     * @param attrs   the attrs
     */
    public WeightPicker(Context context, AttributeSet attrs) {

        this(context, attrs, R.attr.eh);
    }

    /**
     * Constructeur complet du picker de poids
     *
     * @param context      the context
     * @param attrs        the attrs
     * @param defStyleAttr the def style attr
     */
    public WeightPicker(Context context, AttributeSet attrs, int defStyleAttr) {

        super(context, attrs, defStyleAttr);
        LayoutInflater.from(getContext()).inflate(R.layout.y3, this);

        kilogramsPicker = findViewById(R.id.Kf);
        kilogramsPicker.setMinValue(KILOGRAMS_MIN); // 10kg
        kilogramsPicker.setMaxValue(KILOGRAMS_MAX); // 454kg
        kilogramsPicker.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {

            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {

                hideKeyboard();
                // The listener is notified after updateFromKilograms runs. The stones and pound
                // values it receives are therefore those converted from this change.
                updateFromKilograms();
                notifyWeightChanged();
            }
        });

        // Each edit text is looked up inside its own picker because all of them share the same id.
        kilogramsEditText = kilogramsPicker.findViewById(R.id.Xe);
        // Kilogram fields offer Next on the soft keyboard, while stones and pound fields offer
        // Done.
        kilogramsEditText.setImeOptions(EditorInfo.IME_ACTION_NEXT);

        kilogramsLabel = findViewById(R.id.Hf);
        if (kilogramsLabel != null) {
            // The label only displays the separator character. The update methods always parse
            // with a dot, so the character shown has no effect on conversion.
            kilogramsLabel.setText(String.valueOf(Utils.getDecimalSeparator()));
        }

        stonesLabel = findViewById(R.id.Nf);
        if (stonesLabel != null) {
            stonesLabel.setText(String.valueOf(Utils.getDecimalSeparator()));
        }
        poundLabel = findViewById(R.id.Qf);
        if (poundLabel != null) {
            poundLabel.setText(String.valueOf(Utils.getDecimalSeparator()));
        }

        kilogramsLayout = findViewById(R.id.ob);
        stonesLayout = findViewById(R.id.Cc);
        poundLayout = findViewById(R.id.Lb);

        gramsPicker = findViewById(R.id.Jf);
        gramsPicker.setMinValue(GRAMS_MIN); // 0g
        gramsPicker.setMaxValue(GRAMS_MAX); // 9g

        gramsPicker.setOnLongPressUpdateInterval(100);
        gramsPicker.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {

            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                hideKeyboard();
                final int minValue = gramsPicker.getMinValue();
                final int maxValue = gramsPicker.getMaxValue();
                // A step from the maximum straight to the minimum is taken as wrapping past the
                // top, so one kilogram is carried; the opposite step borrows one. This runs before
                // notifying, so both the listener and updateFromKilograms see the adjusted
                // kilograms.
                if (oldVal == maxValue && newVal == minValue) {
                    int value = kilogramsPicker.getValue() + 1;
                    kilogramsPicker.setValue(value);
                } else if (oldVal == minValue && newVal == maxValue) {
                    int value = kilogramsPicker.getValue() - 1;
                    kilogramsPicker.setValue(value);
                }
                updateFromKilograms();
                notifyWeightChanged();
            }
        });
        gramsEditText = gramsPicker.findViewById(R.id.Xe);
        gramsEditText.setImeOptions(EditorInfo.IME_ACTION_NEXT);

        gramsPicker.setOnLongPressUpdateInterval(100);

        // StoneSt
        stonesPicker = findViewById(R.id.Pf);
        stonesPicker.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {

            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {

                hideKeyboard();
                // Focus moves to the changed picker before the selection event is sent, so
                // accessibility reports that picker.
                picker.requestFocus();
                sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_SELECTED);
                updateFromStones();

                notifyWeightChanged();

            }
        });
        stonesEditText = stonesPicker.findViewById(R.id.Xe);
        stonesEditText.setImeOptions(EditorInfo.IME_ACTION_DONE);

        // StoneLb
        stonesLbPicker = findViewById(R.id.Of);
        stonesLbPicker.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {

            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                hideKeyboard();
                final int minValue = stonesLbPicker.getMinValue();
                final int maxValue = stonesLbPicker.getMaxValue();
                // Same carry and borrow between stones lb (0 to 13) and stones.
                if (oldVal == maxValue && newVal == minValue) {
                    int value = stonesPicker.getValue() + 1;
                    stonesPicker.setValue(value);
                } else if (oldVal == minValue && newVal == maxValue) {
                    int value = stonesPicker.getValue() - 1;
                    stonesPicker.setValue(value);
                }
                updateFromStones();
                notifyWeightChanged();
            }
        });
        stonesLbEditText = stonesLbPicker.findViewById(R.id.Xe);
        stonesLbEditText.setImeOptions(EditorInfo.IME_ACTION_DONE);

        // Pound
        poundPicker = findViewById(R.id.Lf);
        poundPicker.setMinValue(POUND_MIN); // 10Pound
        poundPicker.setMaxValue(POUND_MAX); // 1000Pound
        poundPicker.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {

            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {

                hideKeyboard();
                picker.requestFocus();
                sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_SELECTED);
                updateFromPounds();
                notifyWeightChanged();
            }
        });
        poundEditText = poundPicker.findViewById(R.id.Xe);
        poundEditText.setImeOptions(EditorInfo.IME_ACTION_DONE);

        // PoundLb
        poundLbPicker = findViewById(R.id.Mf);
        poundLbPicker.setMinValue(POUND_LB_MIN); // 0lb
        poundLbPicker.setMaxValue(POUND_LB_MAX); // 9lb
        poundLbPicker.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                hideKeyboard();

                final int minValue = poundLbPicker.getMinValue();
                final int maxValue = poundLbPicker.getMaxValue();
                // Same carry and borrow between pound tenths (0 to 9) and whole pounds.
                if (oldVal == maxValue && newVal == minValue) {
                    int value = poundPicker.getValue() + 1;
                    poundPicker.setValue(value);
                } else if (oldVal == minValue && newVal == maxValue) {
                    int value = poundPicker.getValue() - 1;
                    poundPicker.setValue(value);
                }
                updateFromPounds();
                notifyWeightChanged();
            }
        });
        poundLbEditText = poundLbPicker.findViewById(R.id.Xe);
        poundLbEditText.setImeOptions(EditorInfo.IME_ACTION_DONE);

        reserved();
        sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_SELECTED);

        if (!super.isEnabled()) {
            setEnabled(false);
        }

        // Promotes AUTO to YES so accessibility services treat the picker as a unit. An explicit
        // setting from XML is left as it is.
        if (getImportantForAccessibility() == IMPORTANT_FOR_ACCESSIBILITY_AUTO) {
            setImportantForAccessibility(IMPORTANT_FOR_ACCESSIBILITY_YES);
        }
        // Entry n of each list is the label for picker value n, which is why the value getters
        // index the lists with getValue(). Locale.US keeps the digits in ASCII whatever the device
        // locale.
        kilogramValues = new ArrayList<>();
        for (int n = 0; n <= KILOGRAMS_MAX; n++) {
            kilogramValues.add(
                    String.format(Locale.US, "%d %s", n, context.getResources().getString(R.string.X0)));
        }
        kilogramsPicker.setValues(kilogramValues);
        poundValues = new ArrayList<>();
        for (int n = 0; n <= POUND_MAX; n++) {
            poundValues.add(String.format(Locale.US, "%d %s", n, context.getResources().getString(R.string.Z0)));
        }
        poundPicker.setValues(poundValues);
        for (int n = 0; n <= STONES_MAX; n++) {
            stonesValues.add(
                    String.format(Locale.US, "%d %s", n, getContext().getString(R.string.Ek)));
        }
        stonesPicker.setValues(stonesValues);
        for (int n = 0; n <= STONES_LB_MAX; n++) {
            stonesLbValues.add(String.format(Locale.US, "%d %s", n, getContext().getString(R.string.Z0)));
        }
        stonesLbPicker.setValues(stonesLbValues);
    }


    /**
     * Dispatch populate accessibility event boolean.
     *
     * @param event the event
     * @return the boolean
     */
    @Override
    public boolean dispatchPopulateAccessibilityEvent(AccessibilityEvent event) {
        // Returning true reports the event as fully populated, so the child pickers are not asked
        // to add their text; only this view's own populate step runs.
        onPopulateAccessibilityEvent(event);
        return true;
    }

    /**
     * Gets baseline.
     *
     * @return the baseline
     */
    @Override
    public int getBaseline() {
        // The baseline of the kilograms picker is used so the widget lines up with its neighbours
        // in baseline-aligned layouts.
        return kilogramsPicker.getBaseline();
    }

    /**
     * Gets the current grams.
     *
     * @return the grams
     */
    public Integer getCurrentGrams() {
        return gramsPicker.getValue();
    }

    /**
     * Gets the current kilograms.
     *
     * @return the kilograms
     */
    public Integer getCurrentKilograms() {
        return kilogramsPicker.getValue();
    }

    /**
     * Gets current kilograms value.
     *
     * @return the current kilograms value
     */
    public String getCurrentKilogramsValue() {
        return kilogramValues.get(kilogramsPicker.getValue());
    }

    /**
     * Gets current pound.
     *
     * @return the current pound
     */
    public Integer getCurrentPound() {
        return poundPicker.getValue();
    }

    /**
     * Gets current pound lb.
     *
     * @return the current pound lb
     */
    public Integer getCurrentPoundLb() {
        return poundLbPicker.getValue();
    }

    /**
     * Gets current pound value.
     *
     * @return the current pound value
     */
    public String getCurrentPoundValue() {
        return poundValues.get(poundPicker.getValue());
    }

    /**
     * Gets the current stone st.
     *
     * @return the stone st
     */
    public Integer getCurrentStonesSt() {
        return stonesPicker.getValue();
    }

    /**
     * Gets current stones st value.
     *
     * @return the current stones st value
     */
    public String getCurrentStonesStValue() {
        return stonesValues.get(stonesPicker.getValue());
    }

    /**
     * Gets the stones lb.
     *
     * @return the stones lb
     */
    public Integer getCurrentStonsLb() {
        return stonesLbPicker.getValue();
    }

    /**
     * Gets current stons lb value.
     *
     * @return the current stons lb value
     */
    public String getCurrentStonsLbValue() {
        return stonesLbValues.get(stonesLbPicker.getValue());
    }

    /**
     * Returns the enabled status for this view.
     *
     * @return True if this view is enabled, false otherwise.
     */
    @Override
    public boolean isEnabled() {
        return enabled;
    }

    /**
     * Affichage de l'un des trois layout
     *
     * @param layout <ul>
     *               <li>0 =&gt; Pound/Lb</li>
     *               <li>1 =&gt; Kg/g</li>
     *               <li>2 =&gt; St/Lb</li>
     *               </ul>
     */
    public void showLayout(int layout) {

        // All three layouts are hidden first so at most one is visible. Any value other than 0, 1
        // or 2 leaves all three hidden.
        kilogramsLayout.setVisibility(GONE);
        stonesLayout.setVisibility(GONE);
        poundLayout.setVisibility(GONE);
        switch (layout) {
            case 0: {
                poundLayout.setVisibility(VISIBLE);
                break;
            }
            case 1: {
                kilogramsLayout.setVisibility(VISIBLE);
                break;
            }
            case 2: {
                stonesLayout.setVisibility(VISIBLE);
                break;
            }
        }
    }

    /**
     * Called by the system when the device configuration changes while your
     * component is running.
     *
     * @param newConfig The new device configuration.
     */
    @Override
    protected void onConfigurationChanged(Configuration newConfig) {

        super.onConfigurationChanged(newConfig);
    }

    /**
     * Initialize an {@link AccessibilityEvent} with information about this
     * View which is the event source.
     * The class name is set to {@link WeightPicker}.
     *
     * @param event The event to initialize.
     * @see #sendAccessibilityEvent(int)
     */
    @Override
    public void onInitializeAccessibilityEvent(AccessibilityEvent event) {
        super.onInitializeAccessibilityEvent(event);
        event.setClassName(WeightPicker.class.getName());
    }

    /**
     * Initializes the node info of this view.
     * The class name is set to {@link WeightPicker}.
     *
     * @param info the current instance
     */
    @Override
    public void onInitializeAccessibilityNodeInfo(AccessibilityNodeInfo info) {
        super.onInitializeAccessibilityNodeInfo(info);
        info.setClassName(WeightPicker.class.getName());
    }

    /**
     * Populate an {@link AccessibilityEvent} with information about
     * this View, using the default implementation.
     *
     * @param event The event.
     * @see #sendAccessibilityEvent(int)
     */
    @Override
    public void onPopulateAccessibilityEvent(AccessibilityEvent event) {
        super.onPopulateAccessibilityEvent(event);
    }

    /**
     * Hook allowing a view to re-apply a representation of its internal state that had previously
     * been generated by {@link #onSaveInstanceState}.
     *
     * @param state The frozen state that had previously been returned by
     *              {@link #onSaveInstanceState}.
     * @see #onSaveInstanceState()
     */
    @Override
    protected void onRestoreInstanceState(Parcelable state) {
        // Assumes the state was produced by onSaveInstanceState. Each setter notifies the listener
        // but none runs a conversion, so all six picker values come back exactly as saved.
        final WeightPicker.SavedState savedState = (WeightPicker.SavedState) state;
        super.onRestoreInstanceState(savedState.getSuperState());
        setCurrentKilograms(Integer.valueOf(savedState.getKilograms()));
        setCurrentGrams(savedState.getGrams());
        setCurrentStoneSt(savedState.getStones());
        setCurrentStoneLb(savedState.getStonesLb());
        setCurrentPound(Integer.valueOf(savedState.getPound()));
        setCurrentPoundLb(savedState.getPoundLb());
    }

    /**
     * Hook allowing a view to generate a representation of its internal state
     * that can later be used to create a new instance with that same state.
     *
     * @return Returns a Parcelable object containing the view's current state.
     * @see #onRestoreInstanceState(Parcelable)
     */
    @Override
    protected Parcelable onSaveInstanceState() {
        Parcelable superState = super.onSaveInstanceState();
        // Argument order must match the SavedState constructor: kilograms, grams, stones, stones
        // lb, pound, pound lb.
        return new SavedState(superState, getCurrentKilograms(), getCurrentGrams(), getCurrentStonesSt(), getCurrentStonsLb(), getCurrentPound(), getCurrentPoundLb());
    }

    /**
     * Hide keyboard.
     */
    public void hideKeyboard() {

        InputMethodManager inputMan =
                (InputMethodManager) this.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);

        if (inputMan != null) {
            // Only the first edit text found holding the input method is cleared. The keyboard is
            // hidden through this view's window token.
            if (inputMan.isActive(kilogramsEditText)) {
                kilogramsEditText.clearFocus();
                inputMan.hideSoftInputFromWindow(this.getWindowToken(), 0);
            } else if (inputMan.isActive(gramsEditText)) {
                gramsEditText.clearFocus();
                inputMan.hideSoftInputFromWindow(this.getWindowToken(), 0);
            } else if (inputMan.isActive(stonesEditText)) {
                stonesEditText.clearFocus();
                inputMan.hideSoftInputFromWindow(this.getWindowToken(), 0);
            } else if (inputMan.isActive(stonesLbEditText)) {
                stonesLbEditText.clearFocus();
                inputMan.hideSoftInputFromWindow(this.getWindowToken(), 0);
            } else if (inputMan.isActive(poundEditText)) {
                poundEditText.clearFocus();
                inputMan.hideSoftInputFromWindow(this.getWindowToken(), 0);
            } else if (inputMan.isActive(poundLbEditText)) {
                poundLbEditText.clearFocus();
                inputMan.hideSoftInputFromWindow(this.getWindowToken(), 0);
            }
        }
    }

    /**
     * Sets the current grams.
     *
     * @param grams the grams
     */
    public void setCurrentGrams(Integer grams) {

        if (getCurrentGrams().equals(grams)) {
            return;
        }

        gramsPicker.setValue(grams);
        notifyWeightChanged();
    }

    /**
     * Sets the current kilograms.
     *
     * @param kilograms the kilograms
     */
    public void setCurrentKilograms(Integer kilograms) {

        // Null or unchanged kilograms are ignored. Unlike the String overload, this setter does
        // not recompute the other units.
        if (kilograms == null || kilograms.equals(getCurrentKilograms())) {
            return;
        }

        kilogramsPicker.setValue(kilograms);
        notifyWeightChanged();
    }

    /**
     * Sets current kilograms.
     *
     * @param value the value
     */
    public void setCurrentKilograms(String value) {

        if (value == null || value.equals(getCurrentKilogramsValue())) {
            return;
        }

        // Because a label's index equals its picker value, the position found is the value to set.
        // An unknown label falls back to 0.
        int position = kilogramValues.indexOf(value);
        kilogramsPicker.setValue(position == -1 ? 0 : position);
        updateFromKilograms();
        notifyWeightChanged();
    }

    /**
     * Sets current pound.
     *
     * @param pound the pound
     */
    public void setCurrentPound(Integer pound) {

        if (getCurrentPound().equals(pound)) {
            return;
        }

        poundPicker.setValue(pound);
        notifyWeightChanged();
    }

    /**
     * Sets current pound lb.
     *
     * @param poundLb the pound lb
     */
    public void setCurrentPoundLb(Integer poundLb) {

        if (getCurrentPoundLb().equals(poundLb)) {
            return;
        }

        poundLbPicker.setValue(poundLb);
        notifyWeightChanged();
    }

    /**
     * Sets current pound.
     *
     * @param value the value
     */
    public void setCurrentPound(String value) {

        if (getCurrentPoundValue().equals(value)) {
            return;
        }

        int position = poundValues.indexOf(value);
        poundPicker.setValue(position == -1 ? 0 : position);
        updateFromPounds();
        notifyWeightChanged();
    }

    /**
     * Sets current stone lb.
     *
     * @param stonesLb the stones lb
     */
    public void setCurrentStoneLb(Integer stonesLb) {
        if (getCurrentStonsLb().equals(stonesLb)) {
            return;
        }

        stonesLbPicker.setValue(stonesLb);
        notifyWeightChanged();
    }

    /**
     * Sets current stone st.
     *
     * @param stones the stones
     */
    public void setCurrentStoneSt(Integer stones) {

        if (getCurrentStonesSt().equals(stones)) {
            return;
        }

        stonesPicker.setValue(stones);
        notifyWeightChanged();
    }

    /**
     * Set the enabled state of this view.
     *
     * @param enabled The new enabled state of this view.
     */
    @Override
    public void setEnabled(boolean enabled) {
        // Skips the work when the state is unchanged. The state is kept in this class's own field,
        // which isEnabled returns.
        if (this.enabled == enabled) {
            return;
        }
        super.setEnabled(enabled);
        kilogramsPicker.setEnabled(enabled);
        kilogramsLabel.setEnabled(enabled);
        gramsPicker.setEnabled(enabled);
        stonesLabel.setEnabled(enabled);
        stonesPicker.setEnabled(enabled);
        stonesLbPicker.setEnabled(enabled);
        poundLabel.setEnabled(enabled);
        poundPicker.setEnabled(enabled);
        poundLbPicker.setEnabled(enabled);
        this.enabled = enabled;
    }

    /**
     * Set an OnWeightChangedListener to the picker.
     *
     * @param l the listener to attach
     */
    public void setOnWeightChangedListener(OnWeightChangedListener l) {
        weightChangedListener = l;
    }

    /**
     * Set the drawable that will be the divider between the NumberPicker.
     *
     * @param selectionDivider the drawable for the selection's divider
     */
    public void setSelectionDivider(Drawable selectionDivider) {
        kilogramsPicker.setSelectionDivider(selectionDivider);
        gramsPicker.setSelectionDivider(selectionDivider);
        stonesPicker.setSelectionDivider(selectionDivider);
    }

    /**
     * Set the height of the divider that sits between the NumberPicker.
     *
     * @param height the divider's height in pixels
     */
    public void setSelectionDividerHeight(int height) {
        kilogramsPicker.setSelectionDividerHeight(height);
        gramsPicker.setSelectionDividerHeight(height);
        stonesPicker.setSelectionDividerHeight(height);
    }

    /**
     * Notification interface to be notified of the changement in the WeightPicker input.
     */
    public interface OnWeightChangedListener {

        /**
         * Lorsqu'un poids est changé.
         *
         * @param weightPicker the weight picker
         * @param kilograms    the kilograms Les kilogrammes.
         * @param grams        the grams les grammes.
         * @param stoness      les stones.
         * @param stonesLb     les livres de stones.
         * @param pound        les pound.
         * @param poundLb      les livres de pounds.
         */
        void onWeightChanged(WeightPicker weightPicker, int kilograms, int grams, int stoness, int stonesLb, int pound, int poundLb);
    }

    /**
     * A {@link Parcelable} which contains the state of a {@link WeightPicker}
     */
    private static class SavedState extends View.BaseSavedState {

        /**
         * WeightPicker state for grams
         */
        private final int grams;

        /**
         * WeightPicker state for kilograms
         */
        private final int kilograms;

        /**
         * Weightpicker state for stones
         */
        private final int stones;

        /**
         * Weightpicker state for stonesLb
         */
        private final int stonesLb;

        /**
         * WeightPicker state for pound
         */
        private final int pound;

        /**
         * WeightPicker state for poundLb
         */
        private final int poundLb;

        /**
         * Constructor called from {@link WeightPicker#onSaveInstanceState()}
         *
         * @param superState the super state
         * @param kilograms  Les kilograms.
         * @param grams      Les grams.
         * @param stones     Les stones.
         * @param stonesLb   Les livres de stones.
         * @param pound      Les pound.
         * @param poundLb    Les livres de pound.
         */
        private SavedState(Parcelable superState, int kilograms, int grams, int stones, int stonesLb, int pound, int poundLb) {
            super(superState);
            this.kilograms = kilograms;
            this.grams = grams;
            this.stones = stones;
            this.stonesLb = stonesLb;
            this.pound = pound;
            this.poundLb = poundLb;
        }

        /**
         * Constructor reading the state from a parcel.
         *
         * @param in the in
         */
        private SavedState(Parcel in) {
            super(in);
            // Fields are read in the same order writeToParcel writes them. Changing one order
            // without the other would swap values between units.
            kilograms = in.readInt();
            grams = in.readInt();
            stones = in.readInt();
            stonesLb = in.readInt();
            pound = in.readInt();
            poundLb = in.readInt();
        }

        /**
         * Gets grams.
         *
         * @return the grams
         */
        public int getGrams() {
            return grams;
        }

        /**
         * Gets kilograms.
         *
         * @return the kilograms
         */
        public int getKilograms() {
            return kilograms;
        }

        /**
         * Gets pound.
         *
         * @return the pound
         */
        public int getPound() {
            return pound;
        }

        /**
         * Gets pound lb.
         *
         * @return the pound lb
         */
        public int getPoundLb() {
            return poundLb;
        }

        /**
         * Gets stones lb.
         *
         * @return the stones lb
         */
        public int getStonesLb() {
            return stonesLb;
        }

        /**
         * Gets stones.
         *
         * @return the stones
         */
        public int getStones() {
            return stones;
        }

        /**
         * Flatten this object in to a Parcel.
         *
         * @param destination The Parcel in which the object should be written.
         * @param flags       Additional flags about how the object should be written.
         */
        @Override
        public void writeToParcel(Parcel destination, int flags) {
            // The superclass state goes first because the Parcel constructor reads it through
            // super(in) before the six ints.
            super.writeToParcel(destination, flags);
            destination.writeInt(kilograms);
            destination.writeInt(grams);
            destination.writeInt(stones);
            destination.writeInt(stonesLb);
            destination.writeInt(pound);
            destination.writeInt(poundLb);
        }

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
     * Update fromAmount kilograms.
     */
    private void updateFromKilograms() {

        try {
            // The grams picker holds a single digit, so it is read as tenths of a kilogram. For
            // example, kilograms 72 and grams 5 format to "72.5", which parses as 72.5 kg.
            // Locale.US keeps the dot as separator, which Double.parseDouble needs whatever the
            // device locale.
            double kilogramWithFraction = Double.parseDouble(String.format(Locale.US,"%d.%d", kilogramsPicker.getValue(), gramsPicker.getValue()));

            double stoneWithFractionalLb = UnitConverter.convert(kilogramWithFraction, UnitConverter.Unit.KILOGRAM, UnitConverter.Unit.STONE);

            // Whole stones are the truncated value, and the remainder in stones is converted to
            // pounds for the stones lb picker. With 14 lb per stone, 72.5 kg ≈ 11.42 st gives 11
            // st and about 5.8 lb, shown as 6 lb.
            int stone = (int) stoneWithFractionalLb;

            double poundFraction = UnitConverter.convert(stoneWithFractionalLb - stone, UnitConverter.Unit.STONE, UnitConverter.Unit.POUND);

            double kilogramWithFractionBis = UnitConverter.convert(kilogramWithFraction, UnitConverter.Unit.KILOGRAM, UnitConverter.Unit.POUND);

            int pound = (int) kilogramWithFractionBis;

            // The pound picker takes whole pounds and the pound lb picker takes tenths of a pound.
            // Rounding the tenths can reach 10: 150.97 lb gives 9.7, which rounds to 10. The next
            // lines carry that into one more whole pound with 0 tenths.
            int poundFractionBis = (int) Math.round((kilogramWithFractionBis - pound) * 10d);
            if (poundFractionBis == 10) {
                poundFractionBis = 0;
                pound++;
            }

            // update
            stonesPicker.setValue(stone);

            // Stones lb is whole pounds from 0 to 13. A remainder above 13.5 lb rounds to 14,
            // which is clamped to 13 rather than carried into stones.
            int stoneLb = (int) Math.round(poundFraction);

            if (stoneLb > 13) {
                stoneLb = 13;
            }
            stonesLbPicker.setValue(stoneLb);
            if (poundFractionBis > 13) {
                poundFractionBis = 13;
            }
            poundPicker.setValue(pound);
            poundLbPicker.setValue(poundFractionBis);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Update fromAmount pounds.
     */
    private void updateFromPounds() {

        try {
            // The pound picker and the pound lb digit are read as whole pounds and tenths: 150 and
            // 4 give 150.4 lb. The string is formatted with Locale.US so parseDouble sees a dot.
            double poundWithFraction =
                    Double.parseDouble(
                            String.format(Locale.US,"%d.%d", poundPicker.getValue(), poundLbPicker.getValue()));
            double kilogramWithFraction =
                    UnitConverter.convert(poundWithFraction, UnitConverter.Unit.POUND, UnitConverter.Unit.KILOGRAM);
            double stoneWithFraction = UnitConverter.convert(poundWithFraction, UnitConverter.Unit.POUND, UnitConverter.Unit.STONE);

            int kilogram = (int) kilogramWithFraction;
            // Tenths of a kilogram, rounded from the fractional part. A fraction of 0.96 kg gives
            // 10, which is clamped to 9 below instead of being carried into kilograms.
            int grams = (int) Math.round((kilogramWithFraction - kilogram) * 10d);
            int stone = (int) stoneWithFraction;
            double stoneWithFractionalLb = stoneWithFraction - stone;
            double poundFraction = UnitConverter.convert(stoneWithFractionalLb, UnitConverter.Unit.STONE, UnitConverter.Unit.POUND);
            stonesPicker.setValue(stone);

            // Same rounding and 13 lb clamp as in updateFromKilograms.
            int stoneLb = (int) Math.round(poundFraction);
            if (stoneLb > 13) {
                stoneLb = 13;
            }
            stonesLbPicker.setValue(stoneLb);

            kilogramsPicker.setValue(kilogram);
            if (grams > 9) {
                grams = 9;
            }
            gramsPicker.setValue(grams);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Update fromAmount stones.
     */
    private void updateFromStones() {

        try {
            int stone = stonesPicker.getValue();

            // Here the stones lb picker is whole pounds, not tenths. With 14 lb per stone, 11 st
            // and 4 lb become 11 + 4/14 ≈ 11.29 st.
            double poundFraction = stonesLbPicker.getValue();

            double stonesWithFraction =
                    stone + UnitConverter.convert(poundFraction, UnitConverter.Unit.POUND, UnitConverter.Unit.STONE);

            double kiloFractionBis = UnitConverter.convert(stonesWithFraction, UnitConverter.Unit.STONE, UnitConverter.Unit.KILOGRAM);
            double poundFractionBis = UnitConverter.convert(stonesWithFraction, UnitConverter.Unit.STONE, UnitConverter.Unit.POUND);

            int kilogram = (int) kiloFractionBis;
            // Tenths of a kilogram, rounded from the fractional part. For example, 11 st 4 lb ≈
            // 71.67 kg gives kilograms 71 and grams 7.
            int grams = (int) Math.round((kiloFractionBis - kilogram) * 10d);
            if (grams == 10) {
                grams = 0;
                kilogram++;
            }

            // The stone variable is reused for the total rounded to whole pounds. The pound lb
            // picker is then set to 0, so tenths of a pound are dropped: 11 st 4 lb shows as pound
            // 158 with 0 tenths.
            stone = (int) Math.round(poundFractionBis);
            kilogramsPicker.setValue(kilogram);
            gramsPicker.setValue(grams);
            poundPicker.setValue(stone);
            poundLbPicker.setValue(0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Appelé lorsque le poids change.
     */
    private void notifyWeightChanged() {

        // The accessibility event is sent on every change, even when no listener is set.
        sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_SELECTED);

        if (weightChangedListener != null) {
            weightChangedListener.onWeightChanged(this, getCurrentKilograms(), getCurrentGrams(), getCurrentStonesSt(), getCurrentStonsLb(), getCurrentPound(), getCurrentPoundLb());
        }
    }

    private void reserved() {
    }
}
