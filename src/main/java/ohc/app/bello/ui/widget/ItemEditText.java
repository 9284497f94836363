package ohc.app.bello.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * Input field of a picker item (layout np_item).
 */
public class ItemEditText extends AppCompatEditText {

    public ItemEditText(Context context) {
        super(context);
    }

    public ItemEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
