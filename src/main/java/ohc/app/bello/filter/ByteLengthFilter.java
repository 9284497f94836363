package ohc.app.bello.filter;

import android.content.Context;
import android.text.InputFilter;
import android.text.Spanned;

import java.nio.charset.Charset;

/**
 * Limits a field to maxByte bytes in the given charset: input is cut at the last whole character
 * that still fits (a surrogate pair is never split).
 */
public class ByteLengthFilter implements InputFilter {

    private final int maxByte;
    private final Charset charset;

    /**
     * @param context not used by the filter itself
     */
    public ByteLengthFilter(Context context, int maxByte, String charsetName) {
        this.maxByte = maxByte;
        this.charset = Charset.forName(charsetName);
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        String kept = dest.subSequence(0, dstart).toString() + dest.subSequence(dend, dest.length());
        int keep = maxByte - byteLength(kept);
        if (keep <= 0) {
            return "";
        }
        if (byteLength(source.subSequence(start, end)) <= keep) {
            return null;
        }
        int i = start;
        while (i < end) {
            int next = Character.isHighSurrogate(source.charAt(i)) && i + 1 < end ? i + 2 : i + 1;
            keep -= byteLength(source.subSequence(i, next));
            if (keep < 0) {
                break;
            }
            i = next;
        }
        return source.subSequence(start, i);
    }

    private int byteLength(CharSequence text) {
        return text.toString().getBytes(charset).length;
    }
}
