/*
 * A ViewDragHelper moves the content view horizontally between 0 and its width. Each move updates
 * the dragged share, which drawChild uses for the scrim and shadow, and reaching the full width
 * finishes the activity. When let go, the content settles out or back, driven frame by frame
 * through computeScroll. Nothing can be dragged until attachToActivity has given the content.
 */
package com.github.rennelio.swipeback;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.customview.widget.ViewDragHelper;

/**
 * Holds the content of an activity, which can be dragged off to the right to finish the activity.
 * The drag starts at the left edge, or anywhere with setEdgeLeftFullScreen. Behind the content a
 * scrim fades as it leaves; a shadow is drawn at its left side.
 */
public class SwipeBackLayout extends FrameLayout {

    public static final int EDGE_LEFT = ViewDragHelper.EDGE_LEFT;

    /**
     * Dragged further than this part of its width, the content goes off when let go.
     */
    private static final float SCROLL_THRESHOLD = 0.3f;

    private final Activity mActivity;
    private final ViewDragHelper mDragHelper;
    private View mContentView;
    private boolean mEdgeLeftFullScreen;
    /**
     * Black at alpha 0x99; only the alpha fades as the drag goes on.
     */
    private int mScrimColor = 0x99000000;
    private Drawable mShadow;
    private float mScrollPercent;

    public SwipeBackLayout(Activity activity) {
        super(activity);
        mActivity = activity;
        mDragHelper = ViewDragHelper.create(this, new DragCallback());
        mDragHelper.setEdgeTrackingEnabled(EDGE_LEFT);
    }

    public void setEdgeLeftFullScreen(boolean fullScreen) {
        mEdgeLeftFullScreen = fullScreen;
    }

    public void setScrimColor(int color) {
        mScrimColor = color;
        invalidate();
    }

    /**
     * @param edgeFlag the side the shadow is drawn at; only EDGE_LEFT is drawn
     */
    public void setShadow(Drawable shadow, int edgeFlag) {
        mShadow = edgeFlag == EDGE_LEFT ? shadow : null;
        invalidate();
    }

    void attachToActivity(View contentView) {
        mContentView = contentView;
        addView(contentView);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Before attachToActivity there is no content to drag, so touches pass through.
        if (mContentView == null) {
            return false;
        }
        return mDragHelper.shouldInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mContentView == null) {
            return false;
        }
        mDragHelper.processTouchEvent(event);
        // Returning true keeps the rest of the gesture coming here.
        return true;
    }

    @Override
    public void computeScroll() {
        // Moves the settling content one step, and asks for another frame while it is not done.
        if (mDragHelper.continueSettling(true)) {
            postInvalidateOnAnimation();
        }
    }

    @Override
    protected boolean drawChild(Canvas canvas, View child, long drawingTime) {
        boolean result = super.drawChild(canvas, child, drawingTime);
        if (child == mContentView && mScrollPercent > 0) {
            // E.g. alpha 0x99 (153) halfway through the drag gives 76; the scrim fills only the
            // strip the content has uncovered to its left.
            int alpha = (int) (Color.alpha(mScrimColor) * (1 - mScrollPercent));
            canvas.save();
            canvas.clipRect(0, 0, child.getLeft(), getHeight());
            canvas.drawColor((alpha << 24) | (mScrimColor & 0xffffff));
            canvas.restore();
            if (mShadow != null) {
                // The shadow sits just left of the content's left edge, as wide as the drawable's
                // intrinsic width.
                mShadow.setBounds(child.getLeft() - mShadow.getIntrinsicWidth(), child.getTop(), child.getLeft(), child.getBottom());
                mShadow.draw(canvas);
            }
        }
        return result;
    }

    private class DragCallback extends ViewDragHelper.Callback {

        @Override
        public boolean tryCaptureView(@NonNull View child, int pointerId) {
            // Only the content is captured, and only from the left edge unless full-screen
            // dragging is on.
            return child == mContentView && (mEdgeLeftFullScreen || mDragHelper.isEdgeTouched(EDGE_LEFT, pointerId));
        }

        @Override
        public int getViewHorizontalDragRange(@NonNull View child) {
            // A non-zero range lets the helper take a horizontal drag away from clickable
            // children.
            return child.getWidth();
        }

        @Override
        public int clampViewPositionHorizontal(@NonNull View child, int left, int dx) {
            return Math.max(0, Math.min(left, child.getWidth()));
        }

        @Override
        public void onViewPositionChanged(@NonNull View changedView, int left, int top, int dx, int dy) {
            mScrollPercent = (float) left / changedView.getWidth();
            invalidate();
            // The activity is finished once, with no exit animation, since the content is already
            // off screen.
            if (mScrollPercent >= 1 && !mActivity.isFinishing()) {
                mActivity.finish();
                mActivity.overridePendingTransition(0, 0);
            }
        }

        @Override
        public void onViewReleased(@NonNull View releasedChild, float xvel, float yvel) {
            // A rightward fling goes out and a leftward one comes back; with no speed, the 0.3
            // threshold decides, so a release at 40% goes out and one at 20% comes back.
            boolean out = xvel > 0 || (xvel == 0 && mScrollPercent > SCROLL_THRESHOLD);
            mDragHelper.settleCapturedViewAt(out ? releasedChild.getWidth() : 0, 0);
            invalidate();
        }
    }
}
