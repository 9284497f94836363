package ohc.app.bello.utils;

import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.widget.TextView;

import java.util.Locale;

public class TextViewUtils {

    public static Spanned fromHtml(String html) {
        return Html.fromHtml(html == null ? "" : html, Html.FROM_HTML_MODE_LEGACY);
    }

    /** Underlines the text, as for a link. */
    public static void applyLinkStyle(TextView textView) {
        textView.setPaintFlags(textView.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
    }

    /** Shows fullText with the first occurrence of subText in bold. */
    public static void boldText(TextView textView, String fullText, String subText) {
        SpannableString spannable = new SpannableString(fullText);
        int start = fullText.indexOf(subText);
        if (start >= 0) {
            spannable.setSpan(new StyleSpan(Typeface.BOLD), start, start + subText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        textView.setText(spannable);
    }

    /** Shows fullText with the first occurrence of subText in the colour, and bold if asked. */
    public static void highlightText(TextView textView, String fullText, String subText, int color, boolean bold) {
        SpannableString spannable = new SpannableString(fullText);
        int start = fullText.indexOf(subText);
        if (start >= 0) {
            int end = start + subText.length();
            spannable.setSpan(new ForegroundColorSpan(color), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            if (bold) {
                spannable.setSpan(new StyleSpan(Typeface.BOLD), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        textView.setText(spannable);
    }

    /** Shows text with every occurrence of keyword, in any case, in the colour. */
    public static void highlightWords(TextView textView, String text, String keyword, int color) {
        SpannableString spannable = new SpannableString(text);
        if (keyword != null && !keyword.isEmpty()) {
            String lower = text.toLowerCase(Locale.ROOT);
            String key = keyword.toLowerCase(Locale.ROOT);
            int start = lower.indexOf(key);
            while (start >= 0) {
                spannable.setSpan(new ForegroundColorSpan(color), start, start + key.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                start = lower.indexOf(key, start + key.length());
            }
        }
        textView.setText(spannable);
    }
}
