// Stand-in for RangeSeekBar: a plain View holding a range and two values that reports changes.
package com.jaygoo.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * The range comes from android:min and android:max in the layout (0 to 100 by default); the values
 * are dragged by their thumbs.
 */
public class RangeSeekBar extends View {

    private static final String ANDROID = "http://schemas.android.com/apk/res/android";

    private final float min;
    private final float max;
    private final SeekBar left = new SeekBar();
    private final SeekBar right = new SeekBar();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnRangeChangedListener listener;
    private SeekBar touched;

    public RangeSeekBar(Context context) {
        this(context, null);
    }

    public RangeSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Reads android:min and android:max, while the library's own view takes its range from its
        // rsb_min and rsb_max attributes.
        min = attrs == null ? 0 : attrs.getAttributeIntValue(ANDROID, "min", 0);
        max = attrs == null ? 100 : attrs.getAttributeIntValue(ANDROID, "max", 100);
        left.progress = min;
        right.progress = max;
    }

    public SeekBar getLeftSeekBar() {
        return left;
    }

    public SeekBar getRightSeekBar() {
        return right;
    }

    public void setOnRangeChangedListener(OnRangeChangedListener listener) {
        this.listener = listener;
    }

    public void setProgress(float leftValue, float rightValue) {
        left.progress = Math.max(min, Math.min(leftValue, rightValue));
        right.progress = Math.min(max, Math.max(leftValue, rightValue));
        changed(false);
    }

    private void changed(boolean fromUser) {
        invalidate();
        if (listener != null) {
            listener.onRangeChanged(this, left.progress, right.progress, fromUser);
        }
    }

    private float radius() {
        return getHeight() / 4f;
    }

    private float xOf(float value) {
        float r = radius();
        return r + (getWidth() - 2 * r) * (max > min ? (value - min) / (max - min) : 0);
    }

    private float valueAt(float x) {
        float r = radius();
        float width = getWidth() - 2 * r;
        float f = width > 0 ? (x - r) / width : 0;
        return Math.round(min + Math.max(0, Math.min(1, f)) * (max - min));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float y = getHeight() / 2f;
        paint.setStrokeWidth(radius() / 2);
        paint.setColor(Color.LTGRAY);
        canvas.drawLine(xOf(min), y, xOf(max), y, paint);
        paint.setColor(Color.DKGRAY);
        canvas.drawLine(xOf(left.progress), y, xOf(right.progress), y, paint);
        canvas.drawCircle(xOf(left.progress), y, radius(), paint);
        canvas.drawCircle(xOf(right.progress), y, radius(), paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float value = valueAt(event.getX());
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // the nearer thumb; at equal distance the one that can move that way
                float dl = Math.abs(value - left.progress);
                float dr = Math.abs(value - right.progress);
                touched = dl < dr || (dl == dr && value < left.progress) ? left : right;
                getParent().requestDisallowInterceptTouchEvent(true);
                if (listener != null) {
                    listener.onStartTrackingTouch(this, touched == left);
                }
                // fall through: the thumb jumps to the touch
            case MotionEvent.ACTION_MOVE:
                if (touched != null) {
                    touched.progress = touched == left ? Math.min(value, right.progress) : Math.max(value, left.progress);
                    changed(true);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (touched != null && listener != null) {
                    listener.onStopTrackingTouch(this, touched == left);
                }
                touched = null;
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
