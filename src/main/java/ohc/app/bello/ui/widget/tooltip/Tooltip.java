/*
 * Builds a PopupWindow around a LinearLayout that holds the content view and, when one is drawn,
 * an ArrowView placed before or after it, then places that window next to an anchor view on show.
 * The Builder collects every option, and build() hands it to the constructor, which resolves the
 * arrow side, creates the views and creates the popup once. show() reads the same Builder again
 * each time it runs, for the anchor, gravity, overlay and show listener. Measuring, positioning
 * and arrow alignment all happen in show(), so the anchor only needs a layout direction at build
 * time but must be laid out before show() is called.
 */
package ohc.app.bello.ui.widget.tooltip;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

/**
 * Popup bubble anchored to a view, built with {@link Builder}. The bubble is the layout given by
 * contentView, or else a text on the background color. It sits on the side of the anchor given
 * by gravity and may carry a drawn arrow pointing at the anchor.
 */
public class Tooltip {

    /**
     * Called once the popup window has closed by any means, whether dismiss(), an outside touch or
     * a tap inside.
     */
    public interface OnDismissListener {
        void onDismiss(Tooltip tooltip);
    }

    /**
     * Called at the end of show(), after the window is placed and any dim is applied.
     */
    public interface OnShowListener {
        void onShow(Tooltip tooltip);
    }

    /**
     * Arrow sides, in the numbering that arrowDirection takes; ArrowView draws any other value as
     * the right-pointing shape.
     */
    private static final int ARROW_LEFT = 0;
    private static final int ARROW_RIGHT = 1;
    private static final int ARROW_TOP = 2;
    private static final int ARROW_BOTTOM = 3;

    /**
     * Kept after construction, because show() reads the anchor, gravity, overlay and show listener
     * from it. Setters called on the Builder after build() therefore change those, but not the
     * content or arrow already made.
     */
    private final Builder builder;
    private final PopupWindow popup;
    private final LinearLayout root;
    private final View content;
    private final ArrowView arrow;
    /**
     * Side of the bubble that carries the arrow; it is fixed here and is set even when no arrow is
     * drawn.
     */
    private final int arrowSide;

    private Tooltip(Builder builder) {
        this.builder = builder;
        Context context = builder.context;
        // Gravity.START and END are turned into LEFT and RIGHT for the anchor's layout direction,
        // so the anchor must be set before build(). Each check below compares the whole value, so
        // only exactly LEFT or RIGHT counts as a side placement.
        int gravity = Gravity.getAbsoluteGravity(builder.gravity, builder.anchorView.getLayoutDirection());

        root = new LinearLayout(context);
        boolean horizontal = gravity == Gravity.LEFT || gravity == Gravity.RIGHT;
        // Beside the anchor the arrow sits left or right of the content; otherwise it sits above
        // or below it.
        root.setOrientation(horizontal ? LinearLayout.HORIZONTAL : LinearLayout.VERTICAL);

        if (builder.contentLayout != 0) {
            // Inflated with root as the parent but not attached, so the layout keeps its own width
            // and height params for the full-width check further down.
            content = LayoutInflater.from(context).inflate(builder.contentLayout, root, false);
        } else {
            TextView textView = new TextView(context);
            int padding = dp(context, 8);
            textView.setPadding(padding, padding, padding, padding);
            textView.setText(builder.text);
            textView.setTextColor(builder.textColor);
            textView.setLineSpacing(0f, builder.lineSpacingMultiplier);
            textView.setBackgroundColor(builder.backgroundColor);
            content = textView;
        }

        // A non-negative arrowDirection is used as given. The default -1 points the arrow at the
        // anchor: the default BOTTOM gravity puts the bubble below the anchor and the arrow on its
        // top.
        if (builder.arrowDirection >= 0) {
            arrowSide = builder.arrowDirection;
        } else if (gravity == Gravity.TOP) {
            arrowSide = ARROW_BOTTOM;
        } else if (gravity == Gravity.LEFT) {
            arrowSide = ARROW_RIGHT;
        } else if (gravity == Gravity.RIGHT) {
            arrowSide = ARROW_LEFT;
        } else {
            arrowSide = ARROW_TOP;
        }
        if (builder.showArrow && !builder.customArrow) {
            // Sizes of 0 or less fall back to 12 by 8 dp, and both are then scaled. At density 2
            // with scale 1.5 that gives 36 by 24 px.
            float width = (builder.arrowWidth > 0 ? builder.arrowWidth : dp(context, 12)) * builder.arrowScale;
            float height = (builder.arrowHeight > 0 ? builder.arrowHeight : dp(context, 8)) * builder.arrowScale;
            arrow = new ArrowView(context, arrowSide, builder.backgroundColor);
            // For a left or right arrow the two sizes swap so its base still lies along the bubble
            // edge; the example above becomes 24 wide by 36 high.
            boolean sideways = arrowSide == ARROW_LEFT || arrowSide == ARROW_RIGHT;
            arrow.setLayoutParams(new LinearLayout.LayoutParams(
                    Math.round(sideways ? height : width), Math.round(sideways ? width : height)));
        } else {
            arrow = null;
        }
        // Adding the arrow before the content puts it on the top or left, and adding it after puts
        // it on the bottom or right, matching the edge ArrowView draws its base on.
        if (arrow != null && (arrowSide == ARROW_TOP || arrowSide == ARROW_LEFT)) {
            root.addView(arrow);
        }
        root.addView(content);
        if (arrow != null && (arrowSide == ARROW_BOTTOM || arrowSide == ARROW_RIGHT)) {
            root.addView(arrow);
        }
        // The listener is on the root, so taps on the arrow or padding dismiss the bubble; child
        // views that handle their own clicks take those taps first.
        if (builder.dismissOnInsideTouch) {
            root.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            });
        }

        // The content's params here are either the inflated layout's own or those root gave it in
        // addView. A MATCH_PARENT width makes the popup full width, the same as useMaxWidth.
        boolean fullWidth = builder.useMaxWidth
                || content.getLayoutParams().width == ViewGroup.LayoutParams.MATCH_PARENT;
        popup = new PopupWindow(root, fullWidth ? ViewGroup.LayoutParams.MATCH_PARENT : ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        // A transparent background leaves only the content and the arrow visible.
        popup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popup.setFocusable(builder.focusable);
        popup.setOutsideTouchable(builder.dismissOnOutsideTouch);
        // setTouchModal exists only from API 29, so the modal option has no effect below that.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            popup.setTouchModal(builder.modal);
        }
        popup.setAnimationStyle(builder.animated ? android.R.style.Animation_Toast : 0);
        // Forwarded for every dismissal. The listener is read from the Builder when it fires, not
        // when the tooltip is built.
        popup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                if (Tooltip.this.builder.onDismissListener != null) {
                    Tooltip.this.builder.onDismissListener.onDismiss(Tooltip.this);
                }
            }
        });
    }

    /**
     * Converts dp to pixels for the current screen, truncating toward zero: 12 dp at density 2.625
     * is 31.5 and gives 31.
     */
    private static int dp(Context context, int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                context.getResources().getDisplayMetrics());
    }

    /**
     * Finds a view of the bubble's content.
     */
    public <T extends View> T findViewById(int id) {
        // Searches only the content's subtree, so the arrow is never returned; the result is null
        // when no view has the id.
        return content.findViewById(id);
    }

    public void show() {
        View anchor = builder.anchorView;
        int[] location = new int[2];
        // Screen coordinates of the anchor's top-left corner. Its size is read as well, so the
        // anchor should already be laid out.
        anchor.getLocationOnScreen(location);
        int windowWidth = anchor.getRootView().getWidth();

        // A full-width popup is measured at exactly the root view's width, any other at most that
        // width. Height is unbounded, so a tall bubble is not limited here.
        root.measure(View.MeasureSpec.makeMeasureSpec(windowWidth, popup.getWidth() == ViewGroup.LayoutParams.MATCH_PARENT
                        ? View.MeasureSpec.EXACTLY : View.MeasureSpec.AT_MOST),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        int width = root.getMeasuredWidth();
        int height = root.getMeasuredHeight();
        int anchorCenterX = location[0] + anchor.getWidth() / 2;
        int anchorCenterY = location[1] + anchor.getHeight() / 2;

        int gravity = Gravity.getAbsoluteGravity(builder.gravity, anchor.getLayoutDirection());
        int x;
        int y;
        // LEFT and RIGHT put the bubble flush against that side of the anchor and center it
        // vertically; neither coordinate is clamped.
        if (gravity == Gravity.LEFT) {
            x = location[0] - width;
            y = anchorCenterY - height / 2;
        } else if (gravity == Gravity.RIGHT) {
            x = location[0] + anchor.getWidth();
            y = anchorCenterY - height / 2;
        } else {
            // Centers the bubble over the anchor, then min keeps its right edge inside the window
            // and max its left edge. With window 1080, bubble 400 and anchor center 100: 100 - 200
            // = -100, min(680, -100) = -100, and max gives 0. A bubble wider than the window also
            // starts at 0.
            x = Math.max(0, Math.min(windowWidth - width, anchorCenterX - width / 2));
            // Any gravity other than TOP, BOTTOM included, places the bubble below the anchor.
            y = gravity == Gravity.TOP ? location[1] - height : location[1] + anchor.getHeight();
        }

        if (arrow != null) {
            LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) arrow.getLayoutParams();
            if (arrowSide == ARROW_TOP || arrowSide == ARROW_BOTTOM) {
                // Slides the arrow along the edge so its tip sits over the anchor center. In the
                // example above, a 24 px arrow gets 100 - 0 - 24 / 2 = 88. Negative results become
                // 0.
                lp.leftMargin = Math.max(0, anchorCenterX - x - lp.width / 2);
            } else {
                lp.topMargin = Math.max(0, anchorCenterY - y - lp.height / 2);
            }
            // Setting the params again makes the changed margin take effect in the next layout.
            arrow.setLayoutParams(lp);
        }

        popup.showAtLocation(anchor, Gravity.NO_GRAVITY, x, y);
        if (builder.overlay) {
            // The popup's window exists only after showAtLocation, so the dim is applied
            // afterwards. It goes to the view at the top of root's hierarchy, through the
            // WindowManager.
            View window = root.getRootView();
            if (window.getLayoutParams() instanceof WindowManager.LayoutParams) {
                WindowManager.LayoutParams params = (WindowManager.LayoutParams) window.getLayoutParams();
                params.flags |= WindowManager.LayoutParams.FLAG_DIM_BEHIND;
                // An amount of 0 keeps the dim flag but darkens nothing; otherwise the screen
                // behind is dimmed by half.
                params.dimAmount = builder.transparentOverlay ? 0f : 0.5f;
                ((WindowManager) builder.context.getSystemService(Context.WINDOW_SERVICE)).updateViewLayout(window, params);
            }
        }
        if (builder.onShowListener != null) {
            builder.onShowListener.onShow(this);
        }
    }

    public void dismiss() {
        // Closing the popup window also runs the dismiss listener set in the constructor.
        popup.dismiss();
    }

    /**
     * Triangle on one side of the bubble, pointing away from it.
     */
    private static class ArrowView extends View {
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Path path = new Path();
        /**
         * One of the ARROW_ constants; onDraw treats any other value as ARROW_RIGHT.
         */
        private final int side;

        ArrowView(Context context, int side, int color) {
            super(context);
            this.side = side;
            paint.setColor(color);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            float w = getWidth();
            float h = getHeight();
            // Rebuilt on each draw from the current size, so the triangle follows whatever size
            // layout gave the view.
            path.reset();
            // In each case two corners lie on the edge that touches the bubble and the third is
            // the middle of the opposite edge. For ARROW_TOP the base runs along the bottom and
            // the tip sits at the top center.
            if (side == ARROW_TOP) {
                path.moveTo(0, h);
                path.lineTo(w / 2, 0);
                path.lineTo(w, h);
            } else if (side == ARROW_BOTTOM) {
                path.moveTo(0, 0);
                path.lineTo(w / 2, h);
                path.lineTo(w, 0);
            } else if (side == ARROW_LEFT) {
                path.moveTo(w, 0);
                path.lineTo(0, h / 2);
                path.lineTo(w, h);
            } else {
                path.moveTo(0, 0);
                path.lineTo(w, h / 2);
                path.lineTo(0, h);
            }
            path.close();
            canvas.drawPath(path, paint);
        }
    }

    /**
     * Every field has a default, so only the anchor must be set. build() can be called more than
     * once, and each call makes a new Tooltip that shares this Builder.
     */
    public static class Builder {
        private final Context context;
        private View anchorView;
        private CharSequence text;
        private int gravity = Gravity.BOTTOM;
        /**
         * -1 means the side facing the anchor, chosen in the Tooltip constructor.
         */
        private int arrowDirection = -1;
        private boolean dismissOnOutsideTouch = true;
        private boolean dismissOnInsideTouch = true;
        private boolean modal;
        private boolean overlay;
        private boolean transparentOverlay;
        private boolean focusable;
        private boolean animated;
        private boolean showArrow = true;
        private boolean customArrow;
        private boolean useMaxWidth;
        /**
         * 0 or less means the default size, which arrowScale scales all the same.
         */
        private float arrowWidth;
        private float arrowHeight;
        private float arrowScale = 1f;
        private float lineSpacingMultiplier = 1f;
        private int backgroundColor = Color.BLACK;
        private int textColor = Color.WHITE;
        /**
         * 0 means no layout, and the bubble is then a TextView made from the text and the two
         * colors.
         */
        private int contentLayout;
        private OnDismissListener onDismissListener;
        private OnShowListener onShowListener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder anchorView(View anchorView) {
            this.anchorView = anchorView;
            return this;
        }

        public Builder text(int textRes) {
            // The resource is read at once with the builder's context.
            this.text = context.getText(textRes);
            return this;
        }

        /**
         * Side of the anchor the bubble sits on: Gravity.BOTTOM, TOP, START or END.
         */
        public Builder gravity(int gravity) {
            this.gravity = gravity;
            return this;
        }

        /**
         * Side of the bubble that carries the arrow: 0 left, 1 right, 2 top, 3 bottom. By default
         * the side facing the anchor.
         */
        public Builder arrowDirection(int arrowDirection) {
            this.arrowDirection = arrowDirection;
            return this;
        }

        /**
         * Bit 1: a touch inside the bubble dismisses it; bit 2: a touch outside does.
         */
        public Builder closePolicy(int closePolicy) {
            // A value of 3 enables both, 2 only outside touches and 0 neither; higher bits are
            // ignored.
            this.dismissOnInsideTouch = (closePolicy & 1) != 0;
            this.dismissOnOutsideTouch = (closePolicy & 2) != 0;
            return this;
        }

        public Builder dismissOnOutsideTouch(boolean dismissOnOutsideTouch) {
            this.dismissOnOutsideTouch = dismissOnOutsideTouch;
            return this;
        }

        public Builder dismissOnInsideTouch(boolean dismissOnInsideTouch) {
            this.dismissOnInsideTouch = dismissOnInsideTouch;
            return this;
        }

        /**
         * Whether touches outside the bubble are kept from the screen below it.
         */
        public Builder modal(boolean modal) {
            this.modal = modal;
            return this;
        }

        /**
         * Whether the screen behind the bubble is dimmed.
         */
        public Builder overlay(boolean overlay) {
            this.overlay = overlay;
            return this;
        }

        /**
         * Whether the overlay, when shown, is left clear instead of dimmed.
         */
        public Builder transparentOverlay(boolean transparentOverlay) {
            this.transparentOverlay = transparentOverlay;
            return this;
        }

        public Builder focusable(boolean focusable) {
            this.focusable = focusable;
            return this;
        }

        /**
         * Whether the bubble fades in and out.
         */
        public Builder animated(boolean animated) {
            this.animated = animated;
            return this;
        }

        public Builder showArrow(boolean showArrow) {
            this.showArrow = showArrow;
            return this;
        }

        /**
         * True when the content layout carries its own arrow, so none is drawn.
         */
        public Builder customArrow(boolean customArrow) {
            this.customArrow = customArrow;
            return this;
        }

        /**
         * Whether the bubble takes the full window width.
         */
        public Builder useMaxWidth(boolean useMaxWidth) {
            this.useMaxWidth = useMaxWidth;
            return this;
        }

        /**
         * Arrow width in pixels.
         */
        public Builder arrowWidth(float arrowWidth) {
            this.arrowWidth = arrowWidth;
            return this;
        }

        /**
         * Arrow height in pixels.
         */
        public Builder arrowHeight(float arrowHeight) {
            this.arrowHeight = arrowHeight;
            return this;
        }

        public Builder arrowScale(float arrowScale) {
            this.arrowScale = arrowScale;
            return this;
        }

        public Builder lineSpacingMultiplier(float lineSpacingMultiplier) {
            this.lineSpacingMultiplier = lineSpacingMultiplier;
            return this;
        }

        /**
         * Color of the text bubble and of the drawn arrow.
         */
        public Builder backgroundColor(int backgroundColor) {
            this.backgroundColor = backgroundColor;
            return this;
        }

        public Builder textColor(int textColor) {
            this.textColor = textColor;
            return this;
        }

        /**
         * Layout shown as the bubble in place of the text.
         */
        public Builder contentView(int layoutRes) {
            this.contentLayout = layoutRes;
            return this;
        }

        public Builder onDismissListener(OnDismissListener onDismissListener) {
            this.onDismissListener = onDismissListener;
            return this;
        }

        public Builder onShowListener(OnShowListener onShowListener) {
            this.onShowListener = onShowListener;
            return this;
        }

        /**
         * Creates the views and the popup at once; nothing is shown until show() is called.
         */
        public Tooltip build() {
            return new Tooltip(this);
        }
    }
}
