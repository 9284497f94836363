/*
 * An EditText that shows a fixed text before what the user types, by placing a drawable in the
 * left compound-drawable slot. The three-argument constructor first takes the prefix colour from
 * the field's own text colours, then readStyleAttributes may set the prefix and override that
 * colour from the PrefixedEditText styleable. setPrefix builds a TextDrawable whose draw reads the
 * outer view's paint, colour state list and first-line bounds on every draw, so a new prefix
 * colour shows on the next redraw.
 */
package ohc.app.bello.ui.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatEditText;

import ohc.app.bello.R;

public class PrefixedEditText extends AppCompatEditText {

    /**
     * Resolved against the view's drawable state each time the prefix is drawn, so it must be
     * non-null by then.
     */
    private ColorStateList prefixTextColor;

    public PrefixedEditText(Context context) {
        this(context, null);
    }

    public void setPrefixTextColor(int i) {
        this.prefixTextColor = ColorStateList.valueOf(i);
    }

    public PrefixedEditText(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, android.R.attr.editTextStyle);
    }

    public void setPrefixTextColor(ColorStateList colorStateList) {
        this.prefixTextColor = colorStateList;
    }

    public PrefixedEditText(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        // Set before the attributes are read, so a styled prefix colour overrides it and an
        // unstyled prefix matches the text colour.
        this.prefixTextColor = getTextColors();
        readStyleAttributes(attributeSet, i);
    }

    /**
     * Draws the prefix text in place of the left compound drawable.
     */
    private class TextDrawable extends Drawable {

        private String mText;

        @Override
        public int getOpacity() {
            return PixelFormat.TRANSLUCENT;
        }

        @Override
        public void setAlpha(int i) {
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
        }

        public TextDrawable(String str) {
            this.mText = str;
            // Width is the measured prefix plus 20 px of gap before the text, height is the text
            // size; setCompoundDrawables needs bounds already set to reserve this space.
            setBounds(0, 0, ((int) PrefixedEditText.this.getPaint().measureText(this.mText)) + 20, (int) getTextSize());
        }

        @Override
        public void draw(Canvas canvas) {
            Paint paint= PrefixedEditText.this.getPaint();
            // Falls back to 0 when no colour in the list matches the current state.
            paint.setColor(PrefixedEditText.this.prefixTextColor.getColorForState(PrefixedEditText.this.getDrawableState(), 0));
            int lineBounds = PrefixedEditText.this.getLineBounds(0, null);
            Rect clipBounds = canvas.getClipBounds();
            canvas.drawText(this.mText, 0.0f, (float) (clipBounds.top + lineBounds), paint);
        }
    }

    public void readStyleAttributes(AttributeSet attributeSet, int i) {
        if (attributeSet != null) {
            TypedArray standardObtainStyledAttributes =
                    getContext().getTheme().obtainStyledAttributes(attributeSet, R.styleable.PrefixedEditText, i, 0);
            try {
                // Index 1 is read as the prefix string and index 0 as a colour resource; a missing
                // or empty string leaves no prefix.
                String string = standardObtainStyledAttributes.getString(1);
                int resourceId = standardObtainStyledAttributes.getResourceId(0, -1);
                if (string != null && !"".equals(string)) {
                    setPrefix(string);
                }
                // -1 means no colour resource was given; a resource that resolves to null also
                // leaves the current colour unchanged.
                if (resourceId != -1) {
                    ColorStateList colors = AppCompatResources.getColorStateList(getContext(), resourceId);
                    if (colors != null) {
                        setPrefixTextColor(colors);
                    }
                }
            } finally {
                // Runs in finally so the TypedArray is recycled even if reading an attribute
                // throws.
                standardObtainStyledAttributes.recycle();
            }
        }
    }

    public void setPrefix(String str) {
        // Replaces all four compound drawables, so a top, right or bottom drawable set earlier is
        // cleared; each call builds a new drawable sized to the new text.
        setCompoundDrawables(new TextDrawable(str), null, null, null);
    }

}
