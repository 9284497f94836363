/*
 * A text view acting as an HH:MM entry field with four digit slots typed one at a time. Touch or
 * focus selects a slot; key events reach handleKeyDown, which checks each digit against its slot
 * and the 12- or 24-hour mode, stores it in digits and moves the selection on. updateDisplay then
 * redraws the text with the selected slot highlighted. getHour and getMinutes read the digits
 * back, setHour and setMinutes write them.
 */
package ohc.app.bello.ui.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.text.InputType;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.BackgroundColorSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.BaseInputConnection;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.widget.AppCompatTextView;

import java.util.Locale;

public class TimeEditText extends AppCompatTextView {

    private static final int NO_SELECTION = -1;

    /**
     * Slots 0 and 1 are the hour tens and units, 2 and 3 the minute tens and units; all start at
     * 0, so the first display is 00:00.
     */
    private int[] digits = new int[4];
    /**
     * Slot that the next digit goes into, or NO_SELECTION; updateDisplay also uses it to pick the
     * highlighted character.
     */
    private int selectedIndex = NO_SELECTION;

    private int imeOptionFlags;
    /**
     * Defaults to 12-hour; the mode affects digit validation and setHour's wrap only.
     */
    private boolean twentyFourHourMode = false;

    public TimeEditText(Context context) {
        this(context, null, 0);
    }

    public TimeEditText(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TimeEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        setFocusableInTouchMode(true);

        // Handle IME options
        if (attrs != null && !isInEditMode()) {
            // Reads the raw android:imeOptions flags from XML; skipped in the layout editor.
            imeOptionFlags = attrs.getAttributeIntValue("http://schemas.android.com/apk/res/android",
                "imeOptions", 0);
        }

        // Initial UI state
        updateDisplay();
    }

    private void hideKeyboard() {
        InputMethodManager mgr = (InputMethodManager) getContext().
            getSystemService(Context.INPUT_METHOD_SERVICE);
        mgr.hideSoftInputFromWindow(getWindowToken(), 0); // hide the  keyboard
    }

    private boolean handleKeyDown(int keyCode, KeyEvent event) {
        boolean handled = false;

        // Key-up and other non-down actions are not consumed.
        if (event != null && event.getAction() != KeyEvent.ACTION_DOWN) {
            return false;
        }

        if (keyCode == KeyEvent.KEYCODE_DEL) {
            // Delete moves the selection back one slot without clearing the digit, wrapping 0 to
            // 3; with nothing selected it starts at slot 3.
            selectedIndex = selectedIndex >= 0 ? (selectedIndex + 3) % 4 : 3;
            updateDisplay();
            handled = true;
        } else if (keyCode == KeyEvent.KEYCODE_SPACE) {
            // Space moves forward, wrapping 3 to 0; from NO_SELECTION (-1) it lands on 0.
            selectedIndex = (selectedIndex + 1) % 4;
            updateDisplay();
            handled = true;
        } else if (keyCode == KeyEvent.KEYCODE_ENTER) {
            // Enter tries to move focus to the view below; when none exists or it refuses focus,
            // the keyboard is hidden and the selection cleared instead.
            View next = focusSearch(FOCUS_DOWN);
            boolean movedFocus = next != null;
            if (movedFocus ? !next.requestFocus(FOCUS_DOWN) : !movedFocus) {
                hideKeyboard();
                selectedIndex = NO_SELECTION;
                updateDisplay();
            }
            handled = true;
        } else {
            char c = (char) event.getUnicodeChar();
            if (c >= '0' && c <= '9') {           // typed a number
                // A digit typed with nothing selected goes into the first slot.
                int i = selectedIndex == NO_SELECTION ? 0 : selectedIndex;
                selectedIndex = i;
                int number = c - '0';
                // Accept the digit only if it keeps the time valid
                boolean valid;
                if (i == 0) {
                    // Hour tens may be 0 to 1 in 12-hour mode and 0 to 2 in 24-hour mode.
                    valid = twentyFourHourMode ? number <= 2 : number <= 1;
                } else if (i == 1) {
                    // Units are limited only when the tens digit is at its top: after 2 in 24-hour
                    // mode only 0 to 3 (20 to 23), after 1 in 12-hour mode only 0 to 2 (10 to 12).
                    valid = twentyFourHourMode ? digits[0] < 2 || number <= 3 : digits[0] < 1 || number <= 2;
                } else if (i == 2) {
                    // Minute tens may be 0 to 5.
                    valid = number < 6;
                } else {
                    // Slots 0 to 2 are handled above, so any digit is accepted for minute units.
                    valid = i == 3;
                }
                if (valid) {
                    // Compensate number according the current value
                    if (twentyFourHourMode) {
                        // Typing tens 2 over units 7 would give 27, so units drop to 3 and the
                        // hour becomes 23; in 12-hour mode typing 1 over 5 gives 12.
                        if (i == 0 && number == 2 && digits[1] > 3) {
                            digits[1] = 3;
                        }
                    } else {
                        if (i == 0 && number == 1 && digits[1] > 2) {
                            digits[1] = 2;
                        }
                    }
                    digits[i] = number;
                    // After slot 3 the selection clears; the view keeps focus.
                    selectedIndex = i < 3 ? i + 1 : NO_SELECTION;

                    updateDisplay();
                }
                // A rejected digit is still reported as handled, so it is swallowed and the
                // selection stays put.
                handled = true;
            }
        }
        return handled;
    }

    public void updateDisplay() {
        // Skip the colon between hours and minutes
        int boldPosition = selectedIndex > 1 ? selectedIndex + 1 : selectedIndex;
        // Only the default colour is used; state-specific text colours are ignored.
        int textColor = getTextColors().getDefaultColor();

        // Locale.US keeps ASCII digits whatever the device locale.
        Spannable spannable = new SpannableString(String.format(Locale.US, "%02d:%02d", getHour(), getMinutes()));
        if (boldPosition >= 0) {
            // While a slot is selected, the whole text takes the text colour with alpha 0xA0, and
            // the selected character is bold black on a translucent grey background.
            spannable.setSpan(new ForegroundColorSpan((textColor & 0x00FFFFFF) | 0xA0000000),
                0, 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannable.setSpan(new StyleSpan(Typeface.BOLD),
                boldPosition, boldPosition + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannable.setSpan(new ForegroundColorSpan(Color.BLACK),
                boldPosition, boldPosition + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannable.setSpan(new BackgroundColorSpan(0x40808080),
                boldPosition, boldPosition + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        setText(spannable);
    }

    public int getHour() {
        return digits[0] * 10 + digits[1];
    }

    public int getMinutes() {
        return digits[2] * 10 + digits[3];
    }

    /**
     * Requests a numeric soft keyboard and connects this view to the input method.
     */
    @Override
    public InputConnection onCreateInputConnection(EditorInfo outAttrs) {
        // Asks the input method for a number keyboard with no fullscreen extract view.
        outAttrs.actionLabel = null;
        outAttrs.label = "time";
        outAttrs.inputType = InputType.TYPE_CLASS_NUMBER;

        // Add the ime options flag specified as attribute
        outAttrs.imeOptions = imeOptionFlags | EditorInfo.IME_FLAG_NO_EXTRACT_UI;
        int imeActionId = outAttrs.imeOptions & EditorInfo.IME_MASK_ACTION;
        // When XML set no action, Next is chosen if a view below can take focus and Done
        // otherwise.
        if (imeActionId == EditorInfo.IME_NULL) {
            boolean movedFocus = focusSearch(FOCUS_DOWN) != null;
            if (movedFocus) {
                outAttrs.imeOptions |= EditorInfo.IME_ACTION_NEXT;
            } else {
                outAttrs.imeOptions |= EditorInfo.IME_ACTION_DONE;
            }
        }
        // With fullEditor false the connection works as a dummy editor, so text from the keyboard
        // reaches onKeyDown as key events.
        return new BaseInputConnection(this, false);
    }

    @Override
    protected void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
        // Gaining focus always selects slot 0; losing it clears the selection and its highlight.
        selectedIndex = focused ? 0 : NO_SELECTION;
        updateDisplay();
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
    }

    /**
     * Handle key press events. Since this is not an EditText, all key events
     * are handled here.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return handleKeyDown(keyCode, event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only ACTION_UP acts, but returning true for every action consumes the whole gesture, so
        // TextView's own touch handling never runs; a tap keeps an existing selection.
        switch (event.getAction()) {
            case MotionEvent.ACTION_UP:
                requestFocusFromTouch();
                InputMethodManager imm = (InputMethodManager) getContext().
                    getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.showSoftInput(this, 0); // show the soft keyboard
                if (selectedIndex == NO_SELECTION) {
                    selectedIndex = 0;
                    updateDisplay();
                }
                break;
        }
        return true;
    }

    public void set24HourMode(boolean _24HourMode) {
        // Does not redraw or recheck stored digits, so a stored 23 stays when switching to 12-hour
        // mode.
        twentyFourHourMode = _24HourMode;
    }

    public void setHour(int hour) {
        if (twentyFourHourMode) {
            // Only 24-hour mode wraps: 25 becomes 1 and shows as 01; in 12-hour mode 13 is split
            // into 1 and 3 without the typed-digit checks.
            hour = hour % 24;
        }
        digits[0] = hour / 10;
        digits[1] = hour % 10;
        updateDisplay();
    }

    public void setMinutes(int minutes) {
        // Wraps to one hour: 75 becomes 15 and shows as 15 in the minute slots.
        minutes = minutes % 60;
        digits[2] = minutes / 10;
        digits[3] = minutes % 10;
        updateDisplay();
    }
}
