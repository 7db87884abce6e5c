/*
 * Shows a window of child views centred on mCurrentItem, built by rebuild() from an
 * AbstractWheelAdapter, and moves that index in response to vertical drags and taps. Adapter
 * notifications, setVisibleItems, setViewAdapter, setCyclic and each index change call rebuild.
 * rebuild removes all children and asks the adapter again, offering the old item views for reuse.
 * setCurrentItem wraps or clamps the index, tells change listeners the old and new index, then
 * rebuilds. onTouchEvent turns drag distance into whole-item steps and tells scroll listeners when
 * a drag or a tap-turn starts and when the finger lifts.
 */
package com.github.rennelio.wheelview;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import com.github.rennelio.wheelview.adapters.AbstractWheelAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * A column of items around the current one in its middle, turned by dragging up or down one item
 * at a time. A cyclic wheel goes round from the last item to the first.
 */
public class WheelView extends LinearLayout {

    private AbstractWheelAdapter mAdapter;
    private int mVisibleItems = 5;
    private int mCurrentItem;
    private boolean mCyclic;
    private final List<OnWheelChangedListener> mChangingListeners = new ArrayList<>();
    private final List<OnWheelScrollListener> mScrollingListeners = new ArrayList<>();
    /**
     * Y at which the last whole step was counted; it moves by whole item heights, so leftover
     * distance carries into the next move event.
     */
    private float mLastY;
    /**
     * True from the first move event, or from a tap that turns the wheel, until the finger lifts
     * or the gesture is cancelled.
     */
    private boolean mScrolling;

    /**
     * Registered with the adapter by setViewAdapter; any data change lays out the whole window
     * again.
     */
    private final DataSetObserver mDataObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            rebuild();
        }

        @Override
        public void onInvalidated() {
            rebuild();
        }
    };

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER_HORIZONTAL);
    }

    /**
     * Items shown at once; odd, so one is in the middle.
     */
    public void setVisibleItems(int count) {
        mVisibleItems = count;
        rebuild();
    }

    public void setWheelBackground(int resource) {
        setBackgroundResource(resource);
    }

    public void setViewAdapter(AbstractWheelAdapter adapter) {
        // Unregistered so the old adapter's later changes no longer rebuild this wheel.
        if (mAdapter != null) {
            mAdapter.unregisterDataSetObserver(mDataObserver);
        }
        mAdapter = adapter;
        if (mAdapter != null) {
            mAdapter.registerDataSetObserver(mDataObserver);
        }
        rebuild();
    }

    public AbstractWheelAdapter getViewAdapter() {
        return mAdapter;
    }

    public void setCyclic(boolean cyclic) {
        mCyclic = cyclic;
        rebuild();
    }

    public int getCurrentItem() {
        return mCurrentItem;
    }

    /**
     * Out of range, a cyclic wheel goes round and another one stops at its ends.
     */
    public void setCurrentItem(int index) {
        if (mAdapter == null || mAdapter.getItemsCount() == 0) {
            return;
        }
        int count = mAdapter.getItemsCount();
        if (mCyclic) {
            // E.g. count 5: index -1 gives (-1 + 5) % 5 = 4, the last item, and index 7 gives 2.
            index = ((index % count) + count) % count;
        } else {
            // E.g. count 5: index 7 becomes 4 and -2 becomes 0.
            index = Math.max(0, Math.min(index, count - 1));
        }
        // No listener call and no rebuild when the index is unchanged, as when dragging past the
        // end of a non-cyclic wheel.
        if (index != mCurrentItem) {
            int old = mCurrentItem;
            mCurrentItem = index;
            // Iterates over a copy, so a listener may add listeners while being told.
            for (OnWheelChangedListener listener : new ArrayList<>(mChangingListeners)) {
                listener.onChanged(this, old, index);
            }
            rebuild();
        }
    }

    public void addChangingListener(OnWheelChangedListener listener) {
        mChangingListeners.add(listener);
    }

    public void addScrollingListener(OnWheelScrollListener listener) {
        mScrollingListeners.add(listener);
    }

    /**
     * Lays out the visible items again, reusing the item views it holds.
     */
    private void rebuild() {
        List<View> recycled = new ArrayList<>();
        for (int i = 0; i < getChildCount(); i++) {
            // The empty slots below are no adapter's item views, so they are not handed back to it.
            if (getChildAt(i).getClass() != View.class) recycled.add(getChildAt(i));
        }
        removeAllViews();
        if (mAdapter == null) {
            return;
        }
        int count = mAdapter.getItemsCount();
        // After the adapter shrinks, the index can be out of range; a non-cyclic wheel moves it to
        // the last item without telling change listeners, while a cyclic one keeps it and wraps
        // each slot instead.
        if (!mCyclic && count > 0 && mCurrentItem >= count) {
            mCurrentItem = count - 1;
        }
        // E.g. 5 visible, current 0, non-cyclic: slots -2 to 2, the first two empty. An even count
        // still gives 2 * half + 1 slots, so 4 gives 5.
        int half = mVisibleItems / 2;
        for (int i = mCurrentItem - half; i <= mCurrentItem + half; i++) {
            int index = i;
            if (mCyclic && count > 0) {
                index = ((i % count) + count) % count;
            }
            // Old views are offered in their former top-to-bottom order; an adapter may ignore the
            // one it is given.
            View convertView = recycled.isEmpty() ? null : recycled.remove(0);
            View item = index >= 0 && index < count ? mAdapter.getItem(index, convertView, this) : null;
            if (item == null) {
                // An empty slot keeps the current item in the middle.
                item = new View(getContext());
            }
            // Every slot takes an equal share of the wheel's height.
            addView(item, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f));
        }
    }

    /**
     * Height of the first laid-out child, all slots being equal; before layout, the wheel's height
     * divided by the visible count, or 0 when the wheel has no height yet, which callers raise to
     * 1.
     */
    private int itemHeight() {
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i).getHeight() > 0) {
                return getChildAt(i).getHeight();
            }
        }
        return getHeight() > 0 ? getHeight() / Math.max(1, mVisibleItems) : 0;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Every event is taken from the children, so the wheel handles all touches itself.
        return true;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mLastY = event.getY();
                // Keeps scrolling parents from taking the gesture while the finger is down.
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE: {
                // Any move event, however small, marks a drag, so such a tap no longer turns the
                // wheel by where it landed.
                if (!mScrolling) {
                    mScrolling = true;
                    for (OnWheelScrollListener listener : new ArrayList<>(mScrollingListeners)) {
                        listener.onScrollingStarted(this);
                    }
                }
                int itemHeight = Math.max(1, itemHeight());
                // Finger moving up gives positive steps, to later items. E.g. item height 40, last
                // Y 200, now 115: 85 / 40 truncates to 2, and mLastY becomes 120, keeping 5px for
                // the next move.
                int steps = (int) ((mLastY - event.getY()) / itemHeight);
                if (steps != 0) {
                    mLastY -= steps * itemHeight;
                    setCurrentItem(mCurrentItem + steps);
                }
                return true;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                getParent().requestDisallowInterceptTouchEvent(false);
                if (!mScrolling) {
                    // A tap above or below the middle turns the wheel to the item tapped.
                    int itemHeight = Math.max(1, itemHeight());
                    // Tapped slot minus the middle slot. E.g. 5 slots of 40px, tap at y = 170:
                    // floor(4.25) = 4, minus 2 gives offset 2, two items on.
                    int offset = (int) Math.floor(event.getY() / itemHeight) - mVisibleItems / 2;
                    // A cancel never turns the wheel; only a real lift does, with scroll listeners
                    // told of a start here and of the finish below.
                    if (offset != 0 && event.getActionMasked() == MotionEvent.ACTION_UP) {
                        mScrolling = true;
                        for (OnWheelScrollListener listener : new ArrayList<>(mScrollingListeners)) {
                            listener.onScrollingStarted(this);
                        }
                        setCurrentItem(mCurrentItem + offset);
                    }
                }
                if (mScrolling) {
                    mScrolling = false;
                    for (OnWheelScrollListener listener : new ArrayList<>(mScrollingListeners)) {
                        listener.onScrollingFinished(this);
                    }
                }
                return true;
        }
        return super.onTouchEvent(event);
    }
}
