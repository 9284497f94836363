package ohc.app.bello.ui.widget.htmltextview;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.core.text.HtmlCompat;

/**
 * TextView that shows HTML. An img src of the form "drawable://name" shows the app drawable of
 * that name, sized to the text height.
 */
public class HtmlTextView extends AppCompatTextView {

    private static final String DRAWABLE_SCHEME = "drawable://";

    public HtmlTextView(Context context) {
        super(context);
    }

    public HtmlTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setHtml(String html) {
        setText(HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_LEGACY, new Html.ImageGetter() {
            @Override
            public Drawable getDrawable(String source) {
                if (source == null || !source.startsWith(DRAWABLE_SCHEME)) {
                    return null;
                }
                // getIdentifier returns 0 when no drawable has that name, so an unknown name
                // yields null.
                int resId = getResources().getIdentifier(source.substring(DRAWABLE_SCHEME.length()),
                        "drawable", getContext().getPackageName());
                Drawable drawable = resId == 0 ? null : ContextCompat.getDrawable(getContext(), resId);
                if (drawable != null) {
                    int height = (int) getTextSize();
                    // Width keeps the aspect ratio: a 32x16 drawable at text size 40 becomes
                    // 80x40; one without an intrinsic height is drawn square.
                    int width = drawable.getIntrinsicHeight() > 0
                            ? drawable.getIntrinsicWidth() * height / drawable.getIntrinsicHeight() : height;
                    // Bounds are set here because the image span sizes and draws the drawable by
                    // its bounds.
                    drawable.setBounds(0, 0, width, height);
                }
                return drawable;
            }
        }, null));
    }
}
