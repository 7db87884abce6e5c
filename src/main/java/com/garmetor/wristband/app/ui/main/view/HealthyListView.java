/*
 * Wraps a divider-free ListView in a FrameLayout and overlays an empty view that shows whenever
 * the adapter has no rows beyond the header views. setAdapter moves one shared DataSetObserver
 * onto each new adapter, and every change or invalidation rechecks visibility through updateUI.
 * onMeasure sizes the empty view to the space below the header. setEmptyView must run before
 * setAdapter, because updateUI reads the empty view without a null check.
 */
package com.garmetor.wristband.app.ui.main.view;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ListAdapter;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class HealthyListView extends FrameLayout {

    private ListView mListView;
    private View mEmptyView;
    private View mHeaderView;

    private DataSetObserver mDataSetObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            super.onChanged();
            updateUI();
        }

        @Override
        public void onInvalidated() {
            super.onInvalidated();
            updateUI();
        }
    };

    public HealthyListView(@NonNull Context context) {
        super(context);
        init();
    }

    public HealthyListView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public HealthyListView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public HealthyListView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    public ListView getListView() {
        return mListView;
    }

    private void init() {
        mListView = new ListView(getContext());
        mListView.setHeaderDividersEnabled(false);
        mListView.setDividerHeight(0);
        mListView.setDivider(null);

        addView(mListView);
    }

    public void addHeaderView(View v) {
        mHeaderView = v;
        // The header is added as not selectable, so it is not treated as a clickable item.
        mListView.addHeaderView(v, null, false);
    }

    public void setEmptyView(View v) {
        mEmptyView = v;

        ViewGroup.LayoutParams lp = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        ((LayoutParams) lp).gravity = Gravity.BOTTOM;
        mEmptyView.setVisibility(View.GONE);
        addView(mEmptyView, lp);
    }

    public void setAdapter(ListAdapter adapter) {
        // The observer is taken off the previous adapter before being put on the new one, so a
        // replaced adapter no longer triggers updates.
        if (mListView.getAdapter() != null) {
            mListView.getAdapter().unregisterDataSetObserver(mDataSetObserver);
        }
        adapter.registerDataSetObserver(mDataSetObserver);
        mListView.setAdapter(adapter);
        updateUI();
    }

    public void setOnItemClickListener(AdapterView.OnItemClickListener l) {
        mListView.setOnItemClickListener(l);
    }

    private void updateUI() {
        ListAdapter adapter = mListView.getAdapter();
        if (adapter == null) {
            mEmptyView.setVisibility(View.VISIBLE);
            return;
        }

        // After a header is added, ListView's getAdapter returns a wrapper whose count includes
        // the headers, so they are subtracted. For example, one header and no data give 1 - 1 = 0,
        // which shows the empty view.
        if (adapter.getCount() - mListView.getHeaderViewsCount() > 0) {
            mEmptyView.setVisibility(View.GONE);
        } else {
            mEmptyView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        if (mEmptyView != null && mHeaderView != null && mHeaderView.getLayoutParams() != null) {
            int emptyH = mEmptyView.getLayoutParams().height;
            // Example: a list measured at 800 px with a 300 px header gives the empty view a
            // height of 500.
            int newH = getMeasuredHeight() - mHeaderView.getMeasuredHeight();
            if (emptyH != newH) {
                mEmptyView.getLayoutParams().height = newH;
                // The new height takes effect through a posted requestLayout, which runs after the
                // current measure pass instead of inside it. The comparison above stops this from
                // repeating once the heights match.
                post(new Runnable() {
                    @Override
                    public void run() {
                        mEmptyView.requestLayout();
                    }
                });
            }
        }
    }
}
