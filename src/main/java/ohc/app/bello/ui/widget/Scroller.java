package ohc.app.bello.ui.widget;

import android.content.Context;
import android.os.Build;
import android.view.ViewConfiguration;
import android.view.animation.AnimationUtils;
import android.view.animation.Interpolator;

/**
 * Encapsulates scrolling. It tracks scroll offsets over time for plain scrolls and
 * flings, but does not apply them to a view.
 * <p>
 * Call {@link #computeScrollOffset()} to advance the animation; while it returns true,
 * read the current position with {@link #getCurrX()} and {@link #getCurrY()}.
 */
public class Scroller {
    private static final int DEFAULT_DURATION = 250;
    private static final int SCROLL_MODE = 0;
    private static final int FLING_MODE = 1;

    /**
     * Used only for physicalCoeff, so setFriction does not change it.
     */
    private static final float DEFAULT_FRICTION = .84f;

    /**
     * ln(0.78) / ln(0.9) ≈ 2.358. Distance then scales with exp(1.736 · l) and duration with
     * exp(0.736 · l).
     */
    private static float decelerationExponent =
            (float) (Math.log(0.78) / Math.log(0.9));

    // Tension lines cross at (INFLEXION, 1)
    private static final float INFLEXION = 0.35f;
    private static final float START_TENSION = 0.5f;
    private static final float END_TENSION = 1.0f;
    /**
     * P1 = 0.175 and P2 = 0.35 are the inner control values of the time curve.
     */
    private static final float P1 = START_TENSION * INFLEXION;
    private static final float P2 = 1.0f - END_TENSION * (1.0f - INFLEXION);

    private static final int NB_SAMPLES = 100;
    /**
     * 101 entries, so index + 1 stays in range when index is 99.
     */
    private static final float[] SPLINE_POSITION = new float[NB_SAMPLES + 1];
    private static final float[] SPLINE_TIME = new float[NB_SAMPLES + 1];

    private int mode;

    private int startX;
    private int startY;
    private int finalX;
    private int finalY;

    private int minX;
    private int maxX;
    private int minY;
    private int maxY;

    private int currX;
    private int currY;
    private long startTime;
    private int duration;
    private float durationReciprocal;
    private float deltaX;
    private float deltaY;
    private float velocity;
    private float currVelocity;
    private int distance;

    private float friction;
    private boolean finished;
    private final Interpolator interpolator;
    private final float ppi;
    private float deceleration;
    private boolean flywheel;
    private float physicalCoeff;

    // Samples the fling spline: distance over time and time over distance
    static {
        // xMin and yMin are not reset per sample: alpha only grows, so each root is at least the
        // previous one and the search can start there.
        float xMin = 0.0f;
        float yMin = 0.0f;
        for (int i = 0; i < NB_SAMPLES; i++) {
            final float alpha = (float) i / NB_SAMPLES;

            float xMax = 1.0f;
            float x, tx, coef;
            while (true) {
                x = xMin + (xMax - xMin) / 2.0f;
                coef = 3.0f * x * (1.0f - x);
                tx = coef * ((1.0f - x) * P1 + x * P2) + x * x * x;
                if (Math.abs(tx - alpha) < 1E-5) break;
                if (tx > alpha) xMax = x;
                else xMin = x;
            }
            // x is the curve parameter where the time curve reaches alpha; this entry is the
            // distance fraction at time fraction i / 100.
            SPLINE_POSITION[i] = coef * ((1.0f - x) * START_TENSION + x) + x * x * x;

            float yMax = 1.0f;
            float y, dy;
            while (true) {
                y = yMin + (yMax - yMin) / 2.0f;
                coef = 3.0f * y * (1.0f - y);
                dy = coef * ((1.0f - y) * START_TENSION + y) + y * y * y;
                if (Math.abs(dy - alpha) < 1E-5) break;
                if (dy > alpha) yMax = y;
                else yMin = y;
            }
            SPLINE_TIME[i] = coef * ((1.0f - y) * P1 + y * P2) + y * y * y;
        }
        // Both ends are exactly 1 so a fling covers its full distance.
        SPLINE_POSITION[NB_SAMPLES] = SPLINE_TIME[NB_SAMPLES] = 1.0f;
    }

    /**
     * Create a Scroller with the default (viscous) interpolator.
     */
    public Scroller(Context context) {
        this(context, null);
    }

    /**
     * Create a Scroller with the specified interpolator. If the interpolator is
     * null, the default (viscous) interpolator will be used. "Flywheel" behavior will
     * be in effect for apps targeting Honeycomb or newer.
     */
    public Scroller(Context context, Interpolator interpolator) {
        this(context, interpolator,
                context.getApplicationInfo().targetSdkVersion >= Build.VERSION_CODES.HONEYCOMB);
    }

    /**
     * Create a Scroller with the specified interpolator. If the interpolator is
     * null, the default (viscous) interpolator will be used. Specify whether or
     * not to support progressive "flywheel" behavior in flinging.
     */
    public Scroller(Context context, Interpolator interpolator, boolean flywheel) {
        friction = ViewConfiguration.getScrollFriction();
        finished = true;

        if (interpolator == null) {
            this.interpolator = new ViscousFluidInterpolator();
        } else {
            this.interpolator = interpolator;
        }

        // Device pixels per inch, for example density 2.0 gives 320.
        ppi = context.getResources().getDisplayMetrics().density * 160.0f;
        deceleration = computeDeceleration(ViewConfiguration.getScrollFriction());

        this.flywheel = flywheel;

        // Fixed at DEFAULT_FRICTION; setFriction changes only friction and deceleration.
        physicalCoeff = computeDeceleration(DEFAULT_FRICTION);
    }

    // pixels per inch * gravity in inches/s^2 * friction
    private float computeDeceleration(float friction) {
        return ppi * 386.0878f * friction;
    }

    private double computeLogDeceleration(float speed) {
        // A speed of 0 gives log(0) = -infinity, so distance and duration both come out 0.
        return Math.log(INFLEXION * Math.abs(speed) / (friction * physicalCoeff));
    }

    private double computeSplineDistance(float velocity) {
        double l = computeLogDeceleration(velocity);
        double decelMinusOne = decelerationExponent - 1.0;
        return friction * physicalCoeff * Math.exp(decelerationExponent / decelMinusOne * l);
    }

    private int computeDuration(float velocity) {
        double l = computeLogDeceleration(velocity);
        double decelMinusOne = decelerationExponent - 1.0;
        // With density 2 and friction 0.015, a 4000 px/s fling lasts about 924 ms and travels
        // about 1295 px.
        return (int) (1000.0 * Math.exp(l / decelMinusOne));
    }

    /**
     * Stops the animation and moves the scroller to the final x and y position.
     *
     * @see #setFinished(boolean)
     */
    public void abortAnimation() {
        currX = finalX;
        currY = finalY;
        finished = true;
    }

    /**
     * Call this when you want to know the new location. If it returns true,
     * the animation is not yet finished.
     */
    public boolean computeScrollOffset() {
        if (finished) {
            return false;
        }

        int timePassed = (int) (AnimationUtils.currentAnimationTimeMillis() - startTime);

        if (timePassed < duration) {
            switch (mode) {
                case SCROLL_MODE:
                    final float sc = interpolator.getInterpolation(timePassed * durationReciprocal);
                    currX = startX + Math.round(sc * deltaX);
                    currY = startY + Math.round(sc * deltaY);
                    break;
                case FLING_MODE:
                    final float timePassedRatio = (float) timePassed / duration;
                    // timePassed < duration keeps the ratio below 1, so index is at most 99.
                    final int index = (int) (100.0f * timePassedRatio);
                    float distanceRatio = 1.0f;
                    float velocityRatio = 0.0f;
                    if (index < 100) {
                        final float timeCurrentRatio = index / 100.0f;
                        final float timeNextRatio = (index + 1) / 100.0f;
                        final float distanceCurrentRatio = SPLINE_POSITION[index];
                        final float distanceNextRatio = SPLINE_POSITION[index + 1];
                        // Linear interpolation between neighbouring samples; velocityRatio is the
                        // slope, in distance fraction per time fraction.
                        velocityRatio = (distanceNextRatio - distanceCurrentRatio) /
                                (timeNextRatio - timeCurrentRatio);
                        distanceRatio = distanceCurrentRatio + (timePassedRatio - timeCurrentRatio) * velocityRatio;
                    }

                    // distance is in px and duration in ms, so × 1000 gives px/s.
                    currVelocity = velocityRatio * distance / duration * 1000.0f;
                    currX = startX + Math.round(distanceRatio * (finalX - startX));
                    currX = Math.min(currX, maxX);
                    currX = Math.max(currX, minX);
                    currY = startY + Math.round(distanceRatio * (finalY - startY));
                    currY = Math.min(currY, maxY);
                    currY = Math.max(currY, minY);
                    // Ends early once both axes sit at their targets, for example after clamping
                    // to a bound.
                    if (currX == finalX && currY == finalY) {
                        finished = true;
                    }
                    break;
                default:
                    break;
            }
        } else {
            currX = finalX;
            currY = finalY;
            finished = true;
        }
        // Still true on the call that finishes, so the caller applies the final position once; the
        // next call returns false.
        return true;
    }

    /**
     * Extend the scroll animation. This allows a running animation to scroll
     * further and longer, when used with {@link #setFinalX(int)} or
     * {@link #setFinalY(int)}.
     *
     * @param extend Additional time to scroll in milliseconds.
     */
    public void extendDuration(int extend) {
        int passed = timePassed();
        // Counted from the original start: 100 ms elapsed plus extend 200 gives a duration of 300.
        duration = passed + extend;
        durationReciprocal = 1.0f / duration;
        finished = false;
    }

    /**
     * Start scrolling based on a fling gesture. The distance travelled depends
     * on the initial velocity of the fling.
     */
    public void fling(int startX, int startY, int velocityX, int velocityY,
                      int minX, int maxX, int minY, int maxY) {
        // Continue a scroll or fling in progress
        if (flywheel && !finished) {
            float oldVel = getCurrVelocity();

            float dx = (finalX - this.startX);
            float dy = (finalY - this.startY);
            float hyp = (float) Math.hypot(dx, dy);

            // If the current motion has zero length, hyp is 0 and these are NaN. The signum checks
            // then fail and no velocity is added.
            float ndx = dx / hyp;
            float ndy = dy / hyp;

            float oldVelocityX = ndx * oldVel;
            float oldVelocityY = ndy * oldVel;
            // Old velocity is added only when both axes keep their direction.
            if (Math.signum(velocityX) == Math.signum(oldVelocityX) &&
                    Math.signum(velocityY) == Math.signum(oldVelocityY)) {
                velocityX += oldVelocityX;
                velocityY += oldVelocityY;
            }
        }

        mode = FLING_MODE;
        finished = false;

        float velocity = (float) Math.hypot(velocityX, velocityY);

        this.velocity = velocity;
        duration = computeDuration(velocity);
        startTime = AnimationUtils.currentAnimationTimeMillis();
        this.startX = startX;
        this.startY = startY;

        // At zero velocity the distance is 0 too, so the target equals the start.
        float coeffX = velocity == 0 ? 1.0f : velocityX / velocity;
        float coeffY = velocity == 0 ? 1.0f : velocityY / velocity;

        double totalDistance = computeSplineDistance(velocity);
        // velocity comes from hypot and is never negative, so distance is never negative.
        this.distance = (int) (totalDistance * Math.signum(velocity));

        this.minX = minX;
        this.maxX = maxX;
        this.minY = minY;
        this.maxY = maxY;

        finalX = startX + (int) Math.round(totalDistance * coeffX);
        // Pin to minX <= finalX <= maxX
        finalX = Math.min(finalX, this.maxX);
        finalX = Math.max(finalX, this.minX);
        finalY = startY + (int) Math.round(totalDistance * coeffY);
        // Pin to minY <= finalY <= maxY
        finalY = Math.min(finalY, this.maxY);
        finalY = Math.max(finalY, this.minY);
    }

    /**
     * Force the finished field to a particular value.
     *
     * @param finished The new finished value.
     */
    public final void setFinished(boolean finished) {
        this.finished = finished;
    }

    /**
     * @return The original velocity less the deceleration, or the current
     * fling velocity. Result may be negative.
     */
    public float getCurrVelocity() {
        return mode == FLING_MODE ?
                currVelocity : velocity - deceleration * timePassed() / 2000.0f;
    }

    /**
     * @return The current x offset you should scroll to.
     */
    public final int getCurrX() {
        return currX;
    }

    /**
     * @return The current y offset you should scroll to.
     */
    public final int getCurrY() {
        return currY;
    }

    /**
     * @return The duration of the scroll event in milliseconds.
     */
    public final int getDuration() {
        return duration;
    }

    /**
     * @return The final x position of the scroll.
     */
    public final int getFinalX() {
        return finalX;
    }

    /**
     * @return The final y position of the scroll.
     */
    public final int getFinalY() {
        return finalY;
    }

    /**
     * @return The start x position of the scroll.
     */
    public final int getStartX() {
        return startX;
    }

    /**
     * @return The start y position of the scroll.
     */
    public final int getStartY() {
        return startY;
    }

    /**
     * @return Whether the animation has finished.
     */
    public final boolean isFinished() {
        return finished;
    }

    public boolean isScrollingInDirection(float xvel, float yvel) {
        // A zero velocity component matches only an axis with no travel.
        return !finished && Math.signum(xvel) == Math.signum(finalX - startX) &&
                Math.signum(yvel) == Math.signum(finalY - startY);
    }

    /**
     * Sets the final position (X) for this scroller.
     *
     * @param newX The new X offset as an absolute distance from the origin.
     */
    public void setFinalX(int newX) {
        finalX = newX;
        // Scroll mode reads deltaX; fling mode reads finalX directly.
        deltaX = finalX - startX;
        finished = false;
    }

    /**
     * Sets the final position (Y) for this scroller.
     *
     * @param newY The new Y offset as an absolute distance from the origin.
     */
    public void setFinalY(int newY) {
        finalY = newY;
        deltaY = finalY - startY;
        finished = false;
    }

    /**
     * The amount of friction applied to flings.
     *
     * @param friction A scalar dimension-less value representing the coefficient of friction.
     */
    public final void setFriction(float friction) {
        deceleration = computeDeceleration(friction);
        this.friction = friction;
    }

    /**
     * Start scrolling with the default duration.
     */
    public void startScroll(int startX, int startY, int dx, int dy) {
        startScroll(startX, startY, dx, dy, DEFAULT_DURATION);
    }

    /**
     * Start scrolling by providing a starting point, the distance to travel
     * and the duration of the scroll.
     */
    public void startScroll(int startX, int startY, int dx, int dy, int duration) {
        mode = SCROLL_MODE;
        finished = false;
        this.duration = duration;
        startTime = AnimationUtils.currentAnimationTimeMillis();
        this.startX = startX;
        this.startY = startY;
        finalX = startX + dx;
        finalY = startY + dy;
        deltaX = dx;
        deltaY = dy;
        // With duration 0 the reciprocal is infinite, but computeScrollOffset jumps straight to
        // the target, so it is never used.
        durationReciprocal = 1.0f / duration;
    }

    /**
     * @return The time elapsed since the start of the scrolling, in milliseconds.
     */
    public int timePassed() {
        return (int) (AnimationUtils.currentAnimationTimeMillis() - startTime);
    }

    /**
     * Output rises along an exponential curve, then eases out, normalized so input 1 maps to 1.
     */
    static class ViscousFluidInterpolator implements Interpolator {
        /**
         * Controls the viscous fluid effect (how much of it).
         */
        private static final float viscousScale = 8.0f;

        /**
         * Must be set to 1.0 (used in viscousFluid())
         */
        private static final float normalize = 1.0f / viscousFluid(1.0f);

        /**
         * Account for very small floating-point error
         */
        private static final float offset = 1.0f - normalize * viscousFluid(1.0f);

        private static float viscousFluid(float x) {
            float tmp = x * viscousScale;
            // Both branches meet at tmp = 1 (input 0.125) with the value 1/e; the constants are 1
            // - 1/e and 1/e.
            return tmp < 1.0f ? tmp - (1.0f - (float) Math.exp(-tmp))
                    : (1.0f - (float) Math.exp(1.0f - tmp)) * 0.63212055f + 0.36787945f;
        }

        @Override
        public float getInterpolation(float input) {
            float interpolated = normalize * viscousFluid(input);
            // The offset is applied only to positive output, so input 0 still maps exactly to 0.
            return interpolated > 0 ? interpolated + offset : interpolated;
        }
    }
}
