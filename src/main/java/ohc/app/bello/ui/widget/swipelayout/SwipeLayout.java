/*
 * Lets a row be dragged sideways with a ViewDragHelper to uncover menus laid under its content.
 * onFinishInflate sorts children into content and menus and binds item clicks; the touch handlers
 * pass events to the helper and choose between a drag, a tap that closes, and a normal click;
 * DragCallback limits movement to sides that have a menu and, on release, snaps open or closed or
 * reports a full swipe. updateMenus runs after every move and layout so only the uncovered side's
 * menu is visible.
 */
package ohc.app.bello.ui.widget.swipelayout;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.core.view.ViewCompat;
import androidx.customview.widget.ViewDragHelper;

/**
 * Row that slides its content sideways to reveal a menu behind it.
 * <p>
 * The last child is the content. A child before it is a menu: with layout_gravity start (or left)
 * it is the left menu, revealed by swiping right; otherwise the right menu, revealed by swiping
 * left. The children of a menu are its items (a menu that is no ViewGroup is its own item).
 * Clicking an item reports it with isFinalStatus false. Swiping the content past most of the row
 * width reports the first item of that side with isFinalStatus true.
 */
public class SwipeLayout extends FrameLayout {

    /**
     * Share of the row width past which a release counts as a full swipe.
     */
    private static final float FINAL_SWIPE_RATIO = 0.7f;

    /**
     * menuId is the view id of the item, or View.NO_ID when it has none.
     */
    public interface OnSwipeItemClickListener {
        void onSwipeItemClick(boolean isLeft, int menuId, boolean isFinalStatus);
    }

    private final ViewDragHelper dragHelper;
    /**
     * Distance the finger must move before a gesture that began in this view turns into a drag.
     */
    private final int touchSlop;
    private View contentView;
    private View leftMenu;
    private View rightMenu;
    private boolean swipeEnabled = true;
    private OnSwipeItemClickListener onSwipeItemClickListener;

    private float downX;
    private boolean dragged;
    /**
     * Whether the row was open when the gesture began; a tap then closes it rather than clicking.
     */
    private boolean openAtDown;

    public SwipeLayout(Context context) {
        this(context, null);
    }

    public SwipeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        dragHelper = ViewDragHelper.create(this, 1f, new DragCallback());
    }

    public void setOnSwipeItemClickListener(OnSwipeItemClickListener listener) {
        this.onSwipeItemClickListener = listener;
    }

    public void setSwipeEnabled(boolean swipeEnabled) {
        this.swipeEnabled = swipeEnabled;
        // Disabling snaps an open row shut at once, with no animation, after stopping any settle
        // in progress.
        if (!swipeEnabled && contentView != null && contentLeft() != 0) {
            dragHelper.abort();
            ViewCompat.offsetLeftAndRight(contentView, -contentLeft());
            updateMenus();
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        int count = getChildCount();
        if (count == 0) {
            return;
        }
        // FrameLayout draws later children on top, so the last child covers the menus.
        contentView = getChildAt(count - 1);
        for (int i = 0; i < count - 1; i++) {
            View menu = getChildAt(i);
            int gravity = ((FrameLayout.LayoutParams) menu.getLayoutParams()).gravity;
            // -1 is FrameLayout's unset gravity; start resolves by layout direction, so in a
            // right-to-left layout a start menu becomes the right menu.
            boolean isLeft = gravity != -1 && (Gravity.getAbsoluteGravity(gravity, getLayoutDirection())
                    & Gravity.HORIZONTAL_GRAVITY_MASK) == Gravity.LEFT;
            if (isLeft) {
                leftMenu = menu;
            } else {
                rightMenu = menu;
                if (gravity == -1) {
                    ((FrameLayout.LayoutParams) menu.getLayoutParams()).gravity = Gravity.RIGHT;
                }
            }
            bindMenuItems(menu, isLeft);
        }
        updateMenus();
    }

    private void bindMenuItems(View menu, final boolean isLeft) {
        OnClickListener itemClick = new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onSwipeItemClickListener != null) {
                    onSwipeItemClickListener.onSwipeItemClick(isLeft, v.getId(), false);
                }
                close();
            }
        };
        if (menu instanceof ViewGroup) {
            // Only direct children become items; a click reports the item and then slides the row
            // closed.
            for (int i = 0; i < ((ViewGroup) menu).getChildCount(); i++) {
                ((ViewGroup) menu).getChildAt(i).setOnClickListener(itemClick);
            }
        } else {
            menu.setOnClickListener(itemClick);
        }
    }

    private int firstItemId(View menu) {
        if (menu instanceof ViewGroup && ((ViewGroup) menu).getChildCount() > 0) {
            return ((ViewGroup) menu).getChildAt(0).getId();
        }
        return menu.getId();
    }

    private int contentLeft() {
        // Offset from the resting position: positive when moved right over the left menu, negative
        // when moved left.
        return contentView.getLeft() - getPaddingLeft();
    }

    /**
     * Shows only the menu on the side the content has moved away from.
     */
    private void updateMenus() {
        int left = contentView == null ? 0 : contentLeft();
        if (leftMenu != null) {
            leftMenu.setVisibility(left > 0 ? VISIBLE : INVISIBLE);
        }
        if (rightMenu != null) {
            rightMenu.setVisibility(left < 0 ? VISIBLE : INVISIBLE);
        }
    }

    private void close() {
        // smoothSlideViewTo returns true when movement is needed; computeScroll then advances it
        // each frame.
        if (contentView != null && dragHelper.smoothSlideViewTo(contentView, getPaddingLeft(), contentView.getTop())) {
            ViewCompat.postInvalidateOnAnimation(this);
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // super.onLayout positions the children anew, so the menus are matched to where the
        // content now sits.
        updateMenus();
    }

    @Override
    public void computeScroll() {
        if (dragHelper.continueSettling(true)) {
            ViewCompat.postInvalidateOnAnimation(this);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!swipeEnabled || contentView == null) {
            return super.onInterceptTouchEvent(ev);
        }
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            // The down is recorded here too, since a child that takes it keeps it from reaching
            // onTouchEvent.
            onDown(ev);
        }
        boolean intercept = dragHelper.shouldInterceptTouchEvent(ev);
        if (intercept) {
            dragged = true;
            // Once the helper claims a horizontal drag, the parent is kept from intercepting for
            // the rest of the gesture.
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        return intercept;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!swipeEnabled || contentView == null) {
            return super.onTouchEvent(ev);
        }
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            onDown(ev);
        }
        dragHelper.processTouchEvent(ev);
        // This covers drags that began in the layout itself, where onInterceptTouchEvent is no
        // longer consulted; the cancel clears the pressed or click state super.onTouchEvent holds,
        // so releasing after a swipe does not click the row.
        if (action == MotionEvent.ACTION_MOVE && !dragged && Math.abs(ev.getX() - downX) > touchSlop) {
            dragged = true;
            getParent().requestDisallowInterceptTouchEvent(true);
            MotionEvent cancel = MotionEvent.obtain(ev);
            cancel.setAction(MotionEvent.ACTION_CANCEL);
            super.onTouchEvent(cancel);
            cancel.recycle();
        }
        if (dragged) {
            return true;
        }
        if (openAtDown) {
            // A tap on an open row closes it instead of clicking it.
            if (action == MotionEvent.ACTION_UP) {
                close();
            }
            return true;
        }
        // Otherwise normal View click handling applies; returning true keeps the rest of the
        // gesture coming here.
        super.onTouchEvent(ev);
        return true;
    }

    private void onDown(MotionEvent ev) {
        downX = ev.getX();
        dragged = false;
        openAtDown = contentLeft() != 0;
    }

    private class DragCallback extends ViewDragHelper.Callback {

        @Override
        public boolean tryCaptureView(View child, int pointerId) {
            return swipeEnabled && child == contentView;
        }

        @Override
        public int getViewHorizontalDragRange(View child) {
            // A non-zero range is what lets the helper start a drag over clickable children.
            return child == contentView ? getWidth() : 0;
        }

        @Override
        public int clampViewPositionHorizontal(View child, int left, int dx) {
            // With padding 0 and width 1000, a row with only a right menu moves between -1000 and
            // 0.
            int min = getPaddingLeft() - (rightMenu != null ? getWidth() : 0);
            int max = getPaddingLeft() + (leftMenu != null ? getWidth() : 0);
            return Math.max(min, Math.min(max, left));
        }

        @Override
        public int clampViewPositionVertical(View child, int top, int dy) {
            // Keeps the content at its top, so only horizontal movement happens.
            return child.getTop();
        }

        @Override
        public void onViewPositionChanged(View changedView, int left, int top, int dx, int dy) {
            updateMenus();
        }

        @Override
        public void onViewReleased(View releasedChild, float xvel, float yvel) {
            int offset = contentLeft();
            int target = 0;
            if (offset < 0 && rightMenu != null) {
                // With width 1000 and a 300 px right menu: past 700 reports a full swipe and
                // settles closed; past 150 opens to -300; less closes.
                if (-offset > getWidth() * FINAL_SWIPE_RATIO) {
                    reportFinal(false, rightMenu);
                } else if (-offset > rightMenu.getWidth() / 2) {
                    target = -rightMenu.getWidth();
                }
            } else if (offset > 0 && leftMenu != null) {
                if (offset > getWidth() * FINAL_SWIPE_RATIO) {
                    reportFinal(true, leftMenu);
                } else if (offset > leftMenu.getWidth() / 2) {
                    target = leftMenu.getWidth();
                }
            }
            if (dragHelper.settleCapturedViewAt(getPaddingLeft() + target, releasedChild.getTop())) {
                ViewCompat.postInvalidateOnAnimation(SwipeLayout.this);
            }
        }

        private void reportFinal(boolean isLeft, View menu) {
            if (onSwipeItemClickListener != null) {
                onSwipeItemClickListener.onSwipeItemClick(isLeft, firstItemId(menu), true);
            }
        }
    }
}
