/*
 * A radio button whose text is bold when checked and normal when unchecked. The constructors set
 * the style from the initial state, and setChecked updates it on each later change.
 */
package ohc.app.bello.ui.widget;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatRadioButton;

public class CustomRadioButton extends AppCompatRadioButton {
    private static final String TAG = "CustomRadioButton";

    public CustomRadioButton(Context context) {
        super(context);
        updateTypeface();
    }

    public CustomRadioButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        updateTypeface();
    }

    public CustomRadioButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        updateTypeface();
    }

    /**
     * Passing a null typeface keeps the default font family and changes only the style.
     */
    private void updateTypeface() {
        if (isChecked()) {
            setTypeface(null, Typeface.BOLD);
        } else {
            setTypeface(null, Typeface.NORMAL);
        }
    }

    @Override
    public void setChecked(boolean checked) {
        // The base state is updated first, then the style follows. Both user clicks and a group
        // unchecking this button go through setChecked.
        super.setChecked(checked);
        if (checked) {
            setTypeface(null, Typeface.BOLD);
        } else {
            setTypeface(null, Typeface.NORMAL);
        }
    }
}
