/*
 * Draws the stock progress bar rotated about the centre of its measured size, saving and restoring
 * the canvas so the rotation affects only this bar's drawing.
 */
package ohc.app.bello.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.ProgressBar;

public class CustomProgressBar extends ProgressBar {
    public CustomProgressBar(Context context) {
        super(context);
    }

    public CustomProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void draw(Canvas canvas) {

        int width = getMeasuredWidth();
        int height = getMeasuredHeight();

        canvas.save();
        // 360 - 225 = 135, and a positive canvas rotation turns clockwise, so the bar is turned
        // 135 degrees clockwise.
        canvas.rotate(360 - 225, width / 2, height / 2);
        super.draw(canvas);
        canvas.restore();
    }
}
