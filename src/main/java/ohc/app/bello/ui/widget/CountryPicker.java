package ohc.app.bello.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Picker of a country name from the list of countries.
 */
public class CountryPicker extends NumberPicker {

    public CountryPicker(Context context) {
        super(context);
    }

    public CountryPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
