/*
 * Flattens a list of sections, each with an optional header, a run of items and an optional
 * footer, into one sequence of adapter positions. init() asks the subclass for section sizes and
 * fills two parallel arrays that map each position to its section and to its index within that
 * section. Every lookup, bind and view-type call reads those arrays. A registered data observer
 * clears the init flag and rebuilds the arrays on each change notification. When the adapter is
 * attached, headers and footers are made to span the full row in grid and staggered grid layouts.
 */
package com.garmetor.wristband.app.compat.ui.adapter;

import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

/**
 * @Description Compatible with 3 View types: Header, Footer, Item
 */

public abstract class RecyclerViewSectionedAdapter<VH extends RecyclerView.ViewHolder>
        extends RecyclerView.Adapter<VH> {

    /**
     * Returned by the default getHeaderViewType, getFooterViewType and getItemViewType hooks;
     * subclasses that override those hooks may return other values.
     */
    protected static final int VIEW_TYPE_HEADER = -1;

    protected static final int VIEW_TYPE_FOOTER = -2;

    protected static final int VIEW_TYPE_ITEM = -3;

    // section of each adapter position
    private int[] mSectionForPosition;

    // index of each position within its section, -1 for headers and -2 for footers
    private int[] mIndexWithinSection;

    // total number of positions
    private int mCount = 0;

    /**
     * Makes init() return early once the arrays are built; the observer resets it to force a
     * rebuild.
     */
    private boolean mInit = false;

    /**
     * Created on the first attach and reused for every later attach and detach.
     */
    private SectionedAdapterDataObserver mDataObserver;

    /**
     * Returns the number of sections in the data set (>= 0)
     */
    protected abstract int getSectionCount();

    /**
     * Returns the number of items in a section (>= 0)
     */
    protected abstract int getItemCountInSection(int section);

    /**
     * Returns whether or not this section has footer
     */
    protected abstract boolean hasFooterInSection(int section);

    /**
     * Returns whether or not this section has header,default is true
     */
    protected boolean hasHeaderInSection(int section) {
        return true;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // The span lookup below reads mIndexWithinSection, so the arrays must exist before the
        // layout asks for span sizes.
        init();
        RecyclerView.LayoutManager lm = recyclerView.getLayoutManager();
        if (lm instanceof GridLayoutManager) {
            final GridLayoutManager gridManager = ((GridLayoutManager) lm);
            gridManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    // A negative index marks a header or footer, so it fills the whole row. With a
                    // span count of 3, a header gets 3 and an item gets 1.
                    return mIndexWithinSection[position] < 0 ? gridManager.getSpanCount() : 1;
                }
            });
        }
        if (mDataObserver == null) {
            mDataObserver = new SectionedAdapterDataObserver(this);
        }
        // Registered on every attach and unregistered in onDetachedFromRecyclerView.
        registerAdapterDataObserver(mDataObserver);
    }

    @Override
    public void onViewAttachedToWindow(VH holder) {
        super.onViewAttachedToWindow(holder);
        ViewGroup.LayoutParams lp = holder.itemView.getLayoutParams();
        // Staggered grids have no span lookup, so full span is set per view as it attaches. The
        // view's layout position must be within the current arrays.
        if (lp != null && lp instanceof StaggeredGridLayoutManager.LayoutParams) {
            ((StaggeredGridLayoutManager.LayoutParams) lp).setFullSpan(
                    mIndexWithinSection[holder.getLayoutPosition()] < 0);
        }
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        if (mDataObserver != null) {
            unregisterAdapterDataObserver(mDataObserver);
        }
    }

    private void init() {
        if (mInit) {
            return;
        }
        // The first pass only counts positions. For example, two sections with 3 and 0 items,
        // headers on and a footer only in the first, give (1+3+1)+(1+0)=6.
        int sectionTotalCount = getSectionCount();
        mCount = 0;
        for (int section = 0; section < sectionTotalCount; section++) {
            int itemTotal = 0;
            if (hasHeaderInSection(section)) {
                ++itemTotal;
            }
            itemTotal += getItemCountInSection(section);
            if (hasFooterInSection(section)) {
                ++itemTotal;
            }

            mCount += itemTotal;
        }
        mSectionForPosition = new int[mCount];
        mIndexWithinSection = new int[mCount];
        int offset = 0;
        // The second pass queries the section callbacks again. They must return the same answers
        // as in the first pass, or offset will not match the array size.
        int sectionCount = getSectionCount();
        for (int section = 0; section < sectionCount; section++) {
            // Add the header view
            if (hasHeaderInSection(section)) {
                setPrecomputedItem(offset, section, -1);
                offset++;
            }

            // Add the item views
            for (int itemIndex = 0; itemIndex < getItemCountInSection(section); itemIndex++) {
                setPrecomputedItem(offset, section, itemIndex);
                offset++;
            }

            // Add the footer view
            if (hasFooterInSection(section)) {
                setPrecomputedItem(offset, section, -2);
                offset++;
            }
        }
        // Set only after both arrays are filled, so a later call reuses them.
        mInit = true;
    }

    private void setPrecomputedItem(int absPosition, int section, int index) {
        mSectionForPosition[absPosition] = section;
        mIndexWithinSection[absPosition] = index;
    }

    @Override
    public final int getItemCount() {
        // getItemCount is normally the first adapter call RecyclerView makes, so the first build
        // happens here.
        init();
        return mCount;
    }

    public boolean isSectionHeader(int position) {
        // Out-of-range positions return false here. positionToSection and positionToSectionIndex
        // index the arrays directly and throw for them instead.
        return position >= 0 && position < mCount && mIndexWithinSection[position] == -1;
    }

    public boolean isSectionFooter(int position) {
        return position >= 0 && position < mCount && mIndexWithinSection[position] == -2;
    }

    public int positionToSection(int position) {
        return mSectionForPosition[position];
    }

    public int positionToSectionIndex(int position) {
        return mIndexWithinSection[position];
    }

    @Override
    public void onBindViewHolder(VH holder, int position) {
        // Routes to the header, footer or item bind hook by the precomputed index; items also
        // receive their index within the section.
        final int sectionIndex = mSectionForPosition[position];
        final int index = mIndexWithinSection[position];
        if (index == -1) {
            onBindHeaderViewHolder(holder, position, sectionIndex);
        } else if (index == -2) {
            onBindFooterViewHolder(holder, position, sectionIndex);
        } else {
            onBindItemViewHolder(holder, position, sectionIndex, index);
        }
    }

    @Override
    public final int getItemViewType(int position) {
        final int sectionIndex = mSectionForPosition[position];
        final int index = mIndexWithinSection[position];
        if (index == -1) {
            return getHeaderViewType(position, sectionIndex);
        } else if (index == -2) {
            return getFooterViewType(position, sectionIndex);
        } else {
            return getItemViewType(position, sectionIndex, index);
        }
    }

    protected int getHeaderViewType(int position, int section) {
        return VIEW_TYPE_HEADER;
    }

    protected int getFooterViewType(int position, int section) {
        return VIEW_TYPE_FOOTER;
    }

    /**
     * Public overload that also gets the item's index in its section; it is distinct from the
     * final single-argument getItemViewType above.
     */
    public int getItemViewType(int position, int section, int index) {
        return VIEW_TYPE_ITEM;
    }

    /**
     * Called when you can bind header view
     */
    protected abstract void onBindHeaderViewHolder(VH holder, int position, int section);

    /**
     * Called when you can bind footer view
     */
    protected void onBindFooterViewHolder(VH holder, int position, int section) {

    }

    /**
     * Called when you can bind item view
     */
    protected abstract void onBindItemViewHolder(VH holder, int position, int section, int index);

    /**
     * Ignores the range arguments. Every notification rebuilds both arrays from scratch through
     * the section callbacks.
     */
    private static class SectionedAdapterDataObserver extends RecyclerView.AdapterDataObserver {

        private RecyclerViewSectionedAdapter adapter;

        private SectionedAdapterDataObserver(RecyclerViewSectionedAdapter adapter) {
            this.adapter = adapter;
        }

        @Override
        public void onChanged() {
            // Clearing the flag first is required, otherwise init() would return at once and keep
            // the stale arrays.
            adapter.mInit = false;
            adapter.init();
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount) {
            adapter.mInit = false;
            adapter.init();
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            adapter.mInit = false;
            adapter.init();
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            adapter.mInit = false;
            adapter.init();
        }

        @Override
        public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
            adapter.mInit = false;
            adapter.init();
        }
    }
}
