/*
 * Draws a progress ring that starts at twelve o'clock, with an optional percentage label centred
 * on the canvas. setProgress turns a percent into a sweep angle and animates the stored angle from
 * its current value over 400 ms with a decelerating curve. Each animation frame stores the new
 * angle and redraws. onDraw rereads the view size every time, strokes the arc inside a square
 * whose side is the smaller dimension, then prints the percent computed back from the angle.
 */
package ohc.app.bello.ui.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

public class CircularProgressBar extends View {

    private int animationDuration = 400;
    /**
     * Canvas angles count clockwise from three o'clock, so -90 puts the start straight up.
     */
    private final float startAngle = -90;
    /**
     * Holds the sweep angle in degrees, not the percent; for example, 180 means 50%.
     */
    private float progress = 0f;
    private ValueAnimator progressAnimator;
    private int width;
    private int height;

    private int progressWidth = 20;

    private int maxProgress = 100;

    private float maxAngle = 360f;

    private boolean showText = true;
    private boolean roundCap = true;
    private final Paint paint;

    private int progressColor = 0xFF000000;
    private int textColor = 0xFF000000;

    public CircularProgressBar(Context context) {
        this(context, null);
    }

    public CircularProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircularProgressBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    }

    /**
     * 270 degrees gives 270 * 100 / 360 = 75. The cast truncates, so an in-between animated angle
     * of 269.9 shows 74.
     */
    private int angleToPercent(float angle) {
        return (int) (angle * maxProgress / maxAngle);
    }

    /**
     * 40 gives 3.6 * 40 = 144 degrees. Inputs above maxProgress ask for a sweep past a full turn.
     */
    private float percentToAngle(int progress) {
        return (maxAngle / maxProgress) * progress;
    }

    private void drawProgressArc(Canvas canvas) {
        // The smaller side keeps the ring circular. The square is anchored at the top-left corner
        // rather than centred on the view.
        int diameter = Math.min(width, height);
        // Insetting by half the stroke keeps the stroke inside the square: with a diameter of 200
        // and a width of 20, the oval spans 10 to 190.
        float progressOffset = progressWidth / 2f;
        RectF progressCircleBounds = new RectF(
                progressOffset,
                progressOffset,
                diameter - progressOffset,
                diameter - progressOffset
        );

        paint.setColor(progressColor);
        paint.setStrokeWidth(progressWidth);
        paint.setAntiAlias(true);
        paint.setStrokeCap(roundCap ? Paint.Cap.ROUND : Paint.Cap.BUTT);
        paint.setStyle(Paint.Style.STROKE);
        canvas.drawArc(
                progressCircleBounds,
                startAngle,
                progress,
                false,
                paint
        );
    }

    private void drawProgressText(Canvas canvas) {
        paint.setTextSize(Math.min(width, height) / 5f);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setStrokeWidth(0);
        paint.setColor(textColor);

        int xPos = canvas.getWidth() / 2;
        // ascent is negative and larger in size than descent, so subtracting half their sum moves
        // the baseline down and centres the glyphs vertically on the middle line.
        int yPos = (int) ((canvas.getHeight() / 2) - ((paint.descent() + paint.ascent()) / 2));

        canvas.drawText(angleToPercent(progress) + "%", xPos, yPos, paint);
    }

    private void updateSize() {
        width = getWidth();
        height = getHeight();
    }

    public void setShowText(boolean showText) {
        this.showText = showText;
        invalidate();
    }

    public void setRoundCap(boolean roundCap) {
        this.roundCap = roundCap;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        updateSize();
        drawProgressArc(canvas);
        if (showText) {
            drawProgressText(canvas);
        }
    }

    public void setProgress(int progress) {
        // Cancelling the running animation stops two animators from writing progress in turn. The
        // new animation starts from wherever the old one stopped.
        if (progressAnimator != null) {
            progressAnimator.cancel();
        }
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(this.progress, percentToAngle(progress));

        valueAnimator.setInterpolator(new DecelerateInterpolator());
        valueAnimator.setDuration(animationDuration);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                // ofFloat was used, so the animated value is a Float.
                CircularProgressBar.this.progress = (float) valueAnimator.getAnimatedValue();
                invalidate();
            }
        });
        progressAnimator = valueAnimator;
        valueAnimator.start();
    }

    public void setProgressColor(int progressColor) {
        this.progressColor = progressColor;
        invalidate();
    }

    public void setProgressWidth(int progressWidth) {
        this.progressWidth = progressWidth;
        invalidate();
    }


    public void setTextColor(int textColor) {
        this.textColor = textColor;
        invalidate();
    }

}
