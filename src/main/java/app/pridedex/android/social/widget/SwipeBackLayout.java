/*
 * Moves the first child with a ViewDragHelper. Touch events go to the helper, which calls back
 * into DragCallback to bound the movement, report progress and choose where a released view
 * settles. Every callback reads the direction mode again, so setDragDirectMode should be called
 * before a drag starts. Settling is animated through computeScroll. When the helper goes idle with
 * the view fully off screen, the hosting activity is finished with no transition.
 */
package app.pridedex.android.social.widget;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.support.v4.view.ViewCompat;
import android.support.v4.widget.ViewDragHelper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Lets its content be dragged away; released past a quarter of the size it slides out and the
 * activity finishes, otherwise it slides back. The listener follows the dragged share (0..1).
 */
public class SwipeBackLayout extends FrameLayout {

    public enum DragDirectMode {
        VERTICAL, HORIZONTAL
    }

    public interface OnSwipeBackListener {
        void onViewPositionChanged(float fractionScreen, int dragState);
    }

    private static final float FINISH_FRACTION = 0.25f;

    private final ViewDragHelper dragHelper;
    private DragDirectMode dragDirectMode = DragDirectMode.VERTICAL;
    private OnSwipeBackListener listener;

    public SwipeBackLayout(Context context) {
        this(context, null);
    }

    public SwipeBackLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // A sensitivity of 1.0 keeps the helper's normal touch slop. The callback reads this
        // layout's mode and size on each call, so changes apply to the next drag.
        dragHelper = ViewDragHelper.create(this, 1.0f, new DragCallback());
    }

    public void setDragDirectMode(DragDirectMode dragDirectMode) {
        this.dragDirectMode = dragDirectMode;
    }

    public void setOnSwipeBackListener(OnSwipeBackListener listener) {
        this.listener = listener;
    }

    private boolean isVertical() {
        return dragDirectMode == DragDirectMode.VERTICAL;
    }

    private int range() {
        return isVertical() ? getHeight() : getWidth();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return dragHelper.shouldInterceptTouchEvent(ev);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        dragHelper.processTouchEvent(event);
        // Consuming every event keeps the rest of the gesture coming here, so the helper can track
        // the whole drag.
        return true;
    }

    @Override
    public void computeScroll() {
        // continueSettling moves the release animation one step. Posting another frame while it
        // returns true keeps the view moving until it reaches its target.
        if (dragHelper.continueSettling(true)) {
            ViewCompat.postInvalidateOnAnimation(this);
        }
    }

    private class DragCallback extends ViewDragHelper.Callback {
        @Override
        public boolean tryCaptureView(View child, int pointerId) {
            // Any child may be captured, by any pointer.
            return true;
        }

        @Override
        public int getViewVerticalDragRange(View child) {
            return isVertical() ? range() : 0;
        }

        @Override
        public int getViewHorizontalDragRange(View child) {
            return isVertical() ? 0 : range();
        }

        @Override
        public int clampViewPositionVertical(View child, int top, int dy) {
            // A vertical drag may go up or down by at most the height. With a height of 1000, a
            // top of 1300 is clamped to 1000 and a top of -1300 to -1000. In horizontal mode the
            // top is pinned at 0.
            return isVertical() ? Math.max(-range(), Math.min(top, range())) : 0;
        }

        @Override
        public int clampViewPositionHorizontal(View child, int left, int dx) {
            // A horizontal drag can only go to the right, from 0 up to the width, so a pull to the
            // left stops at 0.
            return isVertical() ? 0 : Math.max(0, Math.min(left, range()));
        }

        @Override
        public void onViewPositionChanged(View changedView, int left, int top, int dx, int dy) {
            // The range check avoids dividing by zero before the layout has a size.
            if (listener != null && range() > 0) {
                // With a height of 1000 and a top of -400 the fraction is 0.4. The sign is
                // dropped, so up and down drags report the same way.
                float fraction = Math.abs(isVertical() ? top : left) / (float) range();
                listener.onViewPositionChanged(Math.min(fraction, 1f), dragHelper.getViewDragState());
            }
        }

        @Override
        public void onViewReleased(View child, float xvel, float yvel) {
            int offset = isVertical() ? child.getTop() : child.getLeft();
            // A view dragged more than a quarter of the way slides fully out on the side it was
            // dragged toward. With a width of 800 the threshold is 200: a left of 250 settles at
            // 800, and a left of 150 settles back at 0.
            int target = Math.abs(offset) > range() * FINISH_FRACTION ? (offset > 0 ? range() : -range()) : 0;
            if (isVertical()) {
                dragHelper.settleCapturedViewAt(0, target);
            } else {
                dragHelper.settleCapturedViewAt(target, 0);
            }
            // Invalidating triggers computeScroll, which drives the settle animation.
            invalidate();
        }

        @Override
        public void onViewDragStateChanged(int state) {
            View child = getChildAt(0);
            // Waiting for STATE_IDLE means the settle animation has ended. The offset must also
            // have reached the full range, so a view that settled back at 0 leaves the activity
            // open. A context that is not an Activity is never finished.
            if (state == ViewDragHelper.STATE_IDLE && child != null && getContext() instanceof Activity
                    && Math.abs(isVertical() ? child.getTop() : child.getLeft()) >= range()) {
                ((Activity) getContext()).finish();
                ((Activity) getContext()).overridePendingTransition(0, 0);
            }
        }
    }
}
