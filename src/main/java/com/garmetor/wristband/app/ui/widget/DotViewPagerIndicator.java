/*
 * Draws one dot per ViewPager page as a horizontal row of disabled radio buttons and keeps the
 * current page's dot checked. setupViewPager attaches adapter-change and page-change listeners and
 * registers a data observer on the adapter. Adapter swaps and data changes lead to
 * invalidateIndicator, which adds or removes dots at the end until their number matches the page
 * count and then checks the current page. Page selection checks the matching dot directly. Buttons
 * carry ids 1 to n, so page position p maps to id p + 1.
 */
package com.garmetor.wristband.app.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.database.DataSetObserver;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.garmetor.wristband.app.R;

/**
 * Dot indicator for {@link ViewPager}
 * With a {@link RadioGroup} realisation
 */

public class DotViewPagerIndicator extends RadioGroup {

    private static final int DEFAULT_SIZE = 6;
    private static final int DEFAULT_MARGIN = 6;

    private ViewPager mViewPager;

    private int mIndicatorSize;
    private int mIndicatorMargin;

    private int mIndicatorSelectColor = 0;
    private int mIndicatorUnSelectColor = 0;

    private int[] mCheckState = new int[]{android.R.attr.state_checked};
    private int[] mDefaultState = new int[0];

    /**
     * Any change or invalidation of the adapter's data rebuilds the dots, so a changed page count
     * is reflected.
     */
    private DataSetObserver mDataSetObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            invalidateIndicator();
        }

        @Override
        public void onInvalidated() {
            invalidateIndicator();
        }
    };

    private ViewPager.OnAdapterChangeListener mOnAdapterChangeListener = new ViewPager.OnAdapterChangeListener() {
        @Override
        public void onAdapterChanged(@NonNull ViewPager viewPager, @Nullable PagerAdapter oldAdapter, @Nullable PagerAdapter newAdapter) {
            if (viewPager != mViewPager) {
                return;
            }
            // Moves the data observer from the old adapter to the new one before rebuilding the
            // dots for the new count.
            clearAdapter(oldAdapter);
            setupAdapter(newAdapter);
            invalidateIndicator();
        }
    };

    private ViewPager.OnPageChangeListener mOnPageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {
            // 1 position offset when use setId method
            check(position + 1);
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    };

    public DotViewPagerIndicator(Context context) {
        super(context);
        init();
    }

    public DotViewPagerIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        setGravity(Gravity.CENTER_HORIZONTAL | Gravity.TOP);
        setOrientation(HORIZONTAL);

        float density = getResources().getDisplayMetrics().density;
        // Size and gap both start at 6dp; at density 2.0 that is (int)(6 * 2.0) = 12 pixels each.
        mIndicatorMargin = mIndicatorSize = (int) (DEFAULT_SIZE * density);

        int[] attrs = {R.attr.colorAccent};
        TypedArray a = getContext().obtainStyledAttributes(attrs);
        // Selected dots use the theme's colorAccent, falling back to red when the theme does not
        // define it.
        mIndicatorSelectColor = a.getColor(0, Color.RED);
        a.recycle();
        mIndicatorUnSelectColor = Color.LTGRAY;
    }

    public DotViewPagerIndicator setupViewPager(ViewPager viewPager) {
        // Returns early for the same pager, so calling again does not rebuild the dots.
        if (mViewPager == viewPager) {
            return this;
        } else if (mViewPager != null) {
            mViewPager.removeOnAdapterChangeListener(mOnAdapterChangeListener);
            mViewPager.removeOnPageChangeListener(mOnPageChangeListener);
            clearAdapter(mViewPager.getAdapter());
        }

        mViewPager = viewPager;
        if (viewPager != null) {
            viewPager.addOnAdapterChangeListener(mOnAdapterChangeListener);
            viewPager.addOnPageChangeListener(mOnPageChangeListener);
            setupAdapter(viewPager.getAdapter());
        }

        invalidateIndicator();
        return this;
    }

    private void clearAdapter(PagerAdapter adapter) {
        if (adapter != null) {
            // The adapter's observable throws when an observer is registered twice or unregistered
            // without being registered; here such failures are printed and ignored.
            try {
                adapter.unregisterDataSetObserver(mDataSetObserver);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void setupAdapter(PagerAdapter adapter) {
        if (adapter != null) {
            try {
                adapter.registerDataSetObserver(mDataSetObserver);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void invalidateIndicator() {
        // With no pager, no adapter or zero pages, every dot is removed.
        if (mViewPager == null || mViewPager.getAdapter() == null || mViewPager.getAdapter().getCount() <= 0) {
            removeAllViews();
            return;
        }

        // With 5 pages and 3 dots, diff is 2 and two dots are appended; with 2 pages and 3 dots,
        // diff is -1 and the last dot is removed.
        int diff = mViewPager.getAdapter().getCount() - getChildCount();
        for (int index = 0; index < Math.abs(diff); index++) {
            if (diff > 0) {
                addView(newIndicatorView());
            } else {
                // Removing only from the end keeps the remaining ids contiguous from 1, which new
                // dots rely on because they take childCount + 1.
                removeView(getChildAt(getChildCount() - 1));
            }
        }

        // 1 position offset when use setId method
        check(mViewPager.getCurrentItem() + 1);
    }

    private RadioButton newIndicatorView() {
        RadioButton button = new RadioButton(getContext());
        // <= 0 error for setId
        button.setId(getChildCount() + 1);
        // Disabled so that a tap cannot check a dot; only the pager's position does.
        button.setEnabled(false);
        // Removes the radio circle so that the oval background alone draws the dot.
        button.setButtonDrawable(null);
        button.setBackground(createBackgroundDrawable());
        LayoutParams params = new LayoutParams(mIndicatorSize, mIndicatorSize);
        // Only the first dot lacks a left gap; three 6dp dots with 6dp gaps span 3*6 + 2*6 = 30dp.
        if (button.getId() != 1) {
            params.leftMargin = mIndicatorMargin;
        }
        button.setLayoutParams(params);
        return button;
    }

    /**
     * Size and colours are read when a dot is created, so these setters affect only dots built
     * afterwards.
     */
    public DotViewPagerIndicator setIndicatorSize(int indicatorSize) {
        this.mIndicatorSize = indicatorSize;
        return this;
    }

    public DotViewPagerIndicator setIndicatorMargin(int indicatorMargin) {
        this.mIndicatorMargin = indicatorMargin;
        return this;
    }

    public DotViewPagerIndicator setIndicatorSelectColor(int indicatorSelectColor) {
        this.mIndicatorSelectColor = indicatorSelectColor;
        return this;
    }

    public DotViewPagerIndicator setIndicatorUnSelectColor(int indicatorUnSelectColor) {
        this.mIndicatorUnSelectColor = indicatorUnSelectColor;
        return this;
    }

    private Drawable createBackgroundDrawable() {
        GradientDrawable selcetedDrawable = new GradientDrawable();
        selcetedDrawable.setColor(mIndicatorSelectColor);
        selcetedDrawable.setShape(GradientDrawable.OVAL);
        selcetedDrawable.setBounds(0, 0, mIndicatorSize, mIndicatorSize);

        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(mIndicatorUnSelectColor);
        drawable.setShape(GradientDrawable.OVAL);
        drawable.setBounds(0, 0, mIndicatorSize, mIndicatorSize);

        // A state list uses the first entry that matches, and the empty set matches everything, so
        // the checked entry must be added first or no dot would ever show as selected.
        StateListDrawable stateListDrawable = new StateListDrawable();
        stateListDrawable.addState(mCheckState, selcetedDrawable);
        stateListDrawable.addState(mDefaultState, drawable);
        return stateListDrawable;
    }
}
