package ohc.app.bello.utils;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * Accepts an edit only when the resulting text is a number with at most the given count of
 * decimal digits that does not exceed the maximum. The minimum is checked once every decimal
 * digit is typed, so that partial input such as "0." can still be typed.
 */
public class NumberDecimalInputFilter implements InputFilter {

    private final double min;
    private final double max;
    private final int decimalDigits;

    public NumberDecimalInputFilter(double min, double max, int decimalDigits) {
        this.min = min;
        this.max = max;
        this.decimalDigits = decimalDigits;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        String result = dest.subSequence(0, dstart).toString() + source.subSequence(start, end) + dest.subSequence(dend, dest.length());
        if (result.isEmpty()) {
            return null;
        }
        if (!result.matches("\\d*(\\.\\d{0," + decimalDigits + "})?")) {
            return "";
        }
        if (result.equals(".")) {
            return null;
        }
        double value = Double.parseDouble(result);
        if (value > max) {
            return "";
        }
        boolean complete = result.contains(".") && result.length() - result.indexOf('.') - 1 == decimalDigits;
        if (complete && value < min) {
            return "";
        }
        return null;
    }
}
