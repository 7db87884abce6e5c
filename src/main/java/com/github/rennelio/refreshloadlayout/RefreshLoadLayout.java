/*
 * The header is added as a child and parked above the content by a negative translation equal to
 * its measured height. Touch handling is split in two: onInterceptTouchEvent watches a gesture
 * until it moves down past the touch slop with the content already at its top, then claims it, and
 * onTouchEvent moves content and header together by translationY while the finger moves. Letting
 * go either opens the header through startRefreshing or animates both back to zero. setRefreshing
 * and setRefreshingCompleted drive the same opening and closing steps from code. mDragging and
 * mRefreshing decide which handler acts, and mDistance holds the current or target offset.
 */
package com.github.rennelio.refreshloadlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

/**
 * Pull-to-refresh: pulling its content down while the content is at its top shows the refresh
 * view above it; letting go past the refresh view's height refreshes. Refreshing keeps the refresh
 * view open until setRefreshingCompleted.
 */
public class RefreshLoadLayout extends FrameLayout {

    /**
     * Called once each time a refresh starts, after the refresh view's onRefresh and after the
     * opening animation has been started.
     */
    public interface OnRefreshListener {
        /**
         * @param isRunningUI true when the user pulled, false when setRefreshing opened it
         */
        void onRefresh(boolean isRunningUI);
    }

    /**
     * Milliseconds for every opening and closing animation run by scrollTo.
     */
    private static final int ANIMATION_DURATION = 250;

    private NormalRefreshView mRefreshView;
    private OnRefreshListener mOnRefreshListener;
    private int mDragLimitDistance;
    private final int mTouchSlop;
    /**
     * Y of the gesture's ACTION_DOWN, then moved to the Y where the drag starts, so the pull is
     * measured from there and the header does not jump by the slop.
     */
    private float mDownY;
    private boolean mDragging;
    private boolean mRefreshing;
    /**
     * Offset of the content from its rest position; moveTo sets it as the finger moves, scrollTo
     * sets it to the animation's target at once, and ACTION_UP compares it with the header height.
     */
    private float mDistance;

    public RefreshLoadLayout(Context context) {
        this(context, null);
    }

    public RefreshLoadLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    /**
     * Any previous header is removed first. Measuring and hiding are posted to run later, since
     * measure() reads this layout's width.
     */
    public void setRefreshView(NormalRefreshView refreshView) {
        if (mRefreshView != null) {
            removeView(mRefreshView);
        }
        mRefreshView = refreshView;
        addView(refreshView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        post(() -> {
            refreshView.measure();
            refreshView.setTranslationY(-headerHeight());
        });
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        mOnRefreshListener = listener;
    }

    /**
     * How far the content can be pulled, in pixels; 0 means twice the refresh view's height.
     */
    public void setDragLimitDistance(int distance) {
        mDragLimitDistance = distance;
    }

    /**
     * @param stopRefreshing whether disabling also closes a refresh running now
     */
    public void setEnabled(boolean enabled, boolean stopRefreshing) {
        // With enabled false, onInterceptTouchEvent stops starting drags; a refresh already
        // running is closed at once as a failure only if stopRefreshing is true.
        setEnabled(enabled);
        if (!enabled && stopRefreshing && mRefreshing) {
            setRefreshingCompleted(false, 0);
        }
    }

    /**
     * Ignored when nothing would change or no header is set; true opens as if not pulled by the
     * user, false closes as a success without delay.
     */
    public void setRefreshing(boolean refreshing) {
        if (refreshing == mRefreshing || mRefreshView == null) {
            return;
        }
        if (refreshing) {
            startRefreshing(false);
        } else {
            setRefreshingCompleted(true, 0);
        }
    }

    /**
     * Shows the result, and closes the refresh view after delay milliseconds.
     */
    public void setRefreshingCompleted(boolean success, long delay) {
        if (!mRefreshing || mRefreshView == null) {
            return;
        }
        // Cleared before the delay, so a new drag can start while the result is still shown; a
        // second completion call returns at the guard above.
        mRefreshing = false;
        mRefreshView.onRefreshCompleted(success);
        // resetAll runs only after the closing animation ends, so the header keeps showing its
        // result through the delay and the slide.
        postDelayed(() -> scrollTo(0, () -> mRefreshView.resetAll()), delay);
    }

    private int headerHeight() {
        return mRefreshView == null ? 0 : mRefreshView.getMeasuredHeight();
    }

    /**
     * First child that is not the header, or null; with several content children only this one
     * moves.
     */
    private View content() {
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i) != mRefreshView) {
                return getChildAt(i);
            }
        }
        return null;
    }

    /**
     * Callers check that the header is set. Opening to exactly the header height shows the whole
     * header with the content pushed below it.
     */
    private void startRefreshing(boolean byUser) {
        mRefreshing = true;
        mRefreshView.onRefresh();
        scrollTo(headerHeight(), null);
        if (mOnRefreshListener != null) {
            mOnRefreshListener.onRefresh(byUser);
        }
    }

    /**
     * Follows the finger without animation. The header sits at distance minus its height, so its
     * bottom edge stays on the content's top: with a 120-pixel header and distance 50 it is at
     * -70, with 50 pixels showing.
     */
    private void moveTo(float distance) {
        mDistance = distance;
        View content = content();
        if (content != null) {
            content.setTranslationY(distance);
        }
        mRefreshView.setTranslationY(distance - headerHeight());
    }

    /**
     * endAction is tied to the header's animation; both animations last ANIMATION_DURATION.
     */
    private void scrollTo(float distance, Runnable endAction) {
        View content = content();
        if (content != null) {
            content.animate().translationY(distance).setDuration(ANIMATION_DURATION).start();
        }
        mRefreshView.animate().translationY(distance - headerHeight()).setDuration(ANIMATION_DURATION)
                .withEndAction(endAction).start();
        mDistance = distance;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        View content = content();
        // No drag starts while disabled, while refreshing, or without a header or content.
        if (!isEnabled() || mRefreshing || mRefreshView == null || content == null) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = ev.getY();
                mDragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                // Only a downward move counts, and only while the content cannot scroll further
                // up. With a slop of 24, a down at Y 100 and a move to 130 start the drag, and 130
                // becomes the new origin.
                if (!mDragging && ev.getY() - mDownY > mTouchSlop && !content.canScrollVertically(-1)) {
                    mDragging = true;
                    mDownY = ev.getY();
                    mRefreshView.onStartDrag();
                }
                break;
        }
        // Returning true takes the rest of the gesture away from the content and sends it to
        // onTouchEvent.
        return mDragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!mDragging) {
            return super.onTouchEvent(event);
        }
        // A limit of 0 falls back to twice the header height, 240 for a 120-pixel header.
        int limit = mDragLimitDistance > 0 ? mDragLimitDistance : headerHeight() * 2;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_MOVE: {
                // Half of the finger's way, as if pulling against a spring.
                float distance = Math.max(0, Math.min(limit, (event.getY() - mDownY) / 2));
                moveTo(distance);
                // With a 120-pixel header, a finger 300 below the origin gives distance 150 and
                // progress 1.25; progress stays 0 while the header is unmeasured, which avoids
                // dividing by zero.
                mRefreshView.onDrag(headerHeight() > 0 ? distance / headerHeight() : 0, distance);
                return true;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mDragging = false;
                // Only ACTION_UP past the full header height refreshes; CANCEL always springs
                // back. With a 120-pixel header, 130 refreshes and exactly 120 does not.
                if (event.getActionMasked() == MotionEvent.ACTION_UP && headerHeight() > 0 && mDistance > headerHeight()) {
                    startRefreshing(true);
                } else {
                    mRefreshView.onCancelDrag();
                    scrollTo(0, () -> mRefreshView.resetAll());
                }
                return true;
        }
        return true;
    }
}
