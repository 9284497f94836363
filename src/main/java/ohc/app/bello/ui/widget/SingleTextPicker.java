package ohc.app.bello.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Picker of one text value from a list, as used by the option sheets.
 */
public class SingleTextPicker extends NumberPicker {

    public SingleTextPicker(Context context) {
        super(context);
    }

    public SingleTextPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
