package ohc.app.bello.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import java.util.List;

import ohc.app.bello.R;

/**
 * Wheel picker on the framework NumberPicker, with a list of text values, its own selection
 * divider and a listener that receives this class. The input field carries the id R.id.Xe so
 * compound pickers can find it.
 */
public class NumberPicker extends android.widget.NumberPicker {

    /**
     * Distance between the two selection dividers, the framework default of 48 dp.
     */
    private static final int SELECTION_DIVIDERS_DISTANCE_DP = 48;

    private EditText inputText;
    private Drawable selectionDivider;
    private int selectionDividerHeight;

    public interface OnValueChangeListener {
        void onValueChange(NumberPicker picker, int oldVal, int newVal);
    }

    public NumberPicker(Context context) {
        this(context, null);
    }

    public NumberPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof EditText) {
                inputText = (EditText) child;
                inputText.setId(R.id.Xe);
            }
        }
        selectionDividerHeight = getSelectionDividerHeight();
    }

    public void setOnValueChangedListener(final OnValueChangeListener listener) {
        if (listener == null) {
            super.setOnValueChangedListener(null);
            return;
        }
        super.setOnValueChangedListener(new android.widget.NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(android.widget.NumberPicker picker, int oldVal, int newVal) {
                listener.onValueChange(NumberPicker.this, oldVal, newVal);
            }
        });
    }

    /**
     * Shows the given texts; the values become their indices, 0 to size - 1.
     */
    public void setValues(List<String> values) {
        setDisplayedValues(null);
        setMinValue(0);
        setMaxValue(values.size() - 1);
        setDisplayedValues(values.toArray(new String[0]));
    }

    /**
     * Selects the value whose text equals item. An unknown text leaves the selection as it is.
     */
    public void setCurrentItem(String item) {
        String[] values = getDisplayedValues();
        if (values == null) {
            try {
                int value = Integer.parseInt(item);
                if (value >= getMinValue() && value <= getMaxValue()) {
                    setValue(value);
                }
            } catch (NumberFormatException e) {
                // Not a number: the selection stays as it is.
            }
            return;
        }
        for (int i = 0; i < values.length; i++) {
            if (values[i].equals(item)) {
                setValue(getMinValue() + i);
                return;
            }
        }
    }

    /**
     * The text shown for the current value.
     */
    public String getCurrentDisplayedValues() {
        String[] values = getDisplayedValues();
        if (values == null) {
            return String.valueOf(getValue());
        }
        return values[getValue() - getMinValue()];
    }

    /**
     * Turns typing into the input field on or off; the wheel still scrolls.
     */
    public void setEditEnabled(boolean enabled) {
        setDescendantFocusability(enabled ? FOCUS_AFTER_DESCENDANTS : FOCUS_BLOCK_DESCENDANTS);
    }

    public void hideKeyboard() {
        InputMethodManager inputMethodManager =
                (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (inputMethodManager != null && inputText != null && inputMethodManager.isActive(inputText)) {
            inputText.clearFocus();
            inputMethodManager.hideSoftInputFromWindow(getWindowToken(), 0);
        }
    }

    /**
     * Draws the given drawable as the selection divider in place of the theme's one.
     */
    public void setSelectionDivider(Drawable selectionDivider) {
        this.selectionDivider = selectionDivider;
        super.setSelectionDividerHeight(selectionDivider == null ? selectionDividerHeight : 0);
        invalidate();
    }

    @Override
    public void setSelectionDividerHeight(int height) {
        selectionDividerHeight = height;
        super.setSelectionDividerHeight(selectionDivider == null ? height : 0);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (selectionDivider == null) {
            return;
        }
        int distance = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                SELECTION_DIVIDERS_DISTANCE_DP, getResources().getDisplayMetrics());
        int topOfTop = (getHeight() - distance) / 2 - selectionDividerHeight;
        selectionDivider.setBounds(0, topOfTop, getRight() - getLeft(), topOfTop + selectionDividerHeight);
        selectionDivider.draw(canvas);
        int bottomOfBottom = topOfTop + 2 * selectionDividerHeight + distance;
        selectionDivider.setBounds(0, bottomOfBottom - selectionDividerHeight, getRight() - getLeft(), bottomOfBottom);
        selectionDivider.draw(canvas);
    }
}
