/*
 * Sectioned RecyclerView adapter that adds one extra last section whose only row is a load-more
 * header. Subclasses describe their own sections through the underscore methods, which the final
 * overrides call for every section except the last. A scroll listener added on attach asks
 * OnLoadingMoreListener for more data when the list comes to rest at its bottom. The caller ends
 * each load with onLoadMoreComplete, which switches the row between a spinning image and a
 * no-more-data text. The flags isLoadMoreEnable, isLoading and hasNoMoreData together decide what
 * is shown and whether a request is sent.
 */
package com.garmetor.wristband.app.ui.adapter;

import android.content.Context;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garmetor.wristband.app.R;
import com.garmetor.wristband.app.compat.ui.adapter.RecyclerViewSectionedAdapter;

public abstract class PullUpLoadingAdapter extends RecyclerViewSectionedAdapter implements PullUpLoadingView {

    /**
     * Negative so it stays apart from subclass types; the defaults below are -1, -2 and -3, and a
     * subclass header that returns -100 would be given the loading holder.
     */
    private static final int VIEW_TYPE_LOADING = -100;

    private static final Interpolator ANIMATION_INTERPOLATOR = new LinearInterpolator();
    /**
     * In milliseconds; with the 720 degree rotation below, the image turns two full turns every
     * 1.2 s, which is 600 degrees per second.
     */
    private static final int ROTATION_ANIMATION_DURATION = 1200;

    protected Context mContext;

    /**
     * The show* methods and enable/disable write only to this holder; onCreateViewHolder may swap
     * it for a new one.
     */
    private LoadingViewHolder mLoadingViewHolder;
    private final Animation mRotateAnimation;

    /**
     * 没有更多内容时提示的文字
     */
    private String mNoMoreDataText;
    /**
     * 当没有更多内容时,是否显示TextView.
     * 默认显示
     */
    private boolean mShowNoMoreText = true;
    /**
     * 加载更多是否显示下分割线
     */
    private boolean mShowDivider = true;

    /**
     * 是否允许加载更多
     */
    private boolean isLoadMoreEnable = true;
    /**
     * 是否正在加载更多
     */
    private boolean isLoading = false;
    /**
     * 是否没有更多的数据
     */
    private boolean hasNoMoreData = false;

    private OnLoadingMoreListener mListener;

    public PullUpLoadingAdapter(Context context) {
        mContext = context;
        // One loading holder is kept for the adapter and returned for the loading view type; a new one
        // replaces it only when it is already attached. The extra section may have only its header.
        mLoadingViewHolder = LoadingViewHolder.newInstance(mContext, null);

        // Pivots at 0.5 of the image's own width and height, so it spins about its center.
        mRotateAnimation = new RotateAnimation(0, 720f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        mRotateAnimation.setInterpolator(ANIMATION_INTERPOLATOR);
        mRotateAnimation.setDuration(ROTATION_ANIMATION_DURATION);
        mRotateAnimation.setRepeatCount(Animation.INFINITE);
        mRotateAnimation.setRepeatMode(Animation.RESTART);

        mNoMoreDataText = mContext.getString(R.string.tip_load_no_more_data);
        // The row starts in the spinning look until a load result or a disable call changes it.
        showRefreshing();
    }

    @Override
    protected final int getSectionCount() {
        // Adds the loading section last; for example, 3 subclass sections give a count of 4, and
        // section 3 is the loading one.
        return _getSectionCount_() + 1;
    }

    protected abstract int _getSectionCount_();

    @Override
    protected final boolean hasHeaderInSection(int section) {
        if (section == getSectionCount() - 1) {
            return true;
        }
        return _hasHeaderInSection_(section);
    }

    protected abstract boolean _hasHeaderInSection_(int section);

    @Override
    protected final boolean hasFooterInSection(int section) {
        if (section == getSectionCount() - 1) {
            return false;
        }
        return _hasFooterInSection_(section);
    }

    protected abstract boolean _hasFooterInSection_(int section);

    @Override
    protected final int getItemCountInSection(int section) {
        // The loading section has no items and no footer, so its header is its only row.
        if (section == getSectionCount() - 1) {
            return 0;
        }
        return _getItemCountInSection_(section);
    }

    protected abstract int _getItemCountInSection_(int section);

    @Override
    protected final void onBindHeaderViewHolder(RecyclerView.ViewHolder holder, int offsetPosition, int section) {
        // The holder argument is not used here; the show* methods update mLoadingViewHolder
        // directly.
        if (section == getSectionCount() - 1) {
            //由于外部数据可能会发生改变, 因此, 没有更多数据后,
            //由外部数据源数据决定显示'没有更多数据'或显示刷新状态
            if (hasNoMoreData) {
                showNoMoreData();
            } else {
                showRefreshing();
            }
        } else {
            _onBindHeaderViewHolder_(holder, offsetPosition, section);
        }
    }

    protected void _onBindHeaderViewHolder_(RecyclerView.ViewHolder holder, int offsetPosition, int section) {

    }

    @Override
    protected final void onBindItemViewHolder(RecyclerView.ViewHolder holder, int offsetPosition, int section, int relativePosition) {
        if (section == getSectionCount() - 1) {
            // The last section reports zero items and no footer, so reaching this throw means the
            // section layout made a call it should not.
            throw new IllegalStateException("LoadView不存在Item");
        }
        _onBindItemViewHolder_(holder, offsetPosition, section, relativePosition);
    }

    protected void _onBindItemViewHolder_(RecyclerView.ViewHolder holder, int offsetPosition, int section, int relativePosition) {

    }

    @Override
    protected final void onBindFooterViewHolder(RecyclerView.ViewHolder holder, int offsetPosition, int section) {
        if (section == getSectionCount() - 1) {
            throw new IllegalStateException("LoadView不存在Footer");
        }
        _onBindFooterViewHolder_(holder, offsetPosition, section);
    }

    protected void _onBindFooterViewHolder_(RecyclerView.ViewHolder holder, int offsetPosition, int section) {

    }

    @Override
    protected final int getHeaderViewType(int offsetPosition, int section) {
        if (section == getSectionCount() - 1) {
            // Sends the loading header to the VIEW_TYPE_LOADING branch of onCreateViewHolder.
            return VIEW_TYPE_LOADING;
        }
        return _getHeaderViewType_(offsetPosition, section);
    }

    protected int _getHeaderViewType_(int offsetPosition, int section) {
        return -1;
    }

    @Override
    protected int getFooterViewType(int offsetPosition, int section) {
        if (section == getSectionCount() - 1) {
            throw new IllegalStateException("LoadView不存在Footer");
        }
        return _getFooterViewType_(offsetPosition, section);
    }

    protected int _getFooterViewType_(int offsetPosition, int section) {
        return -2;
    }

    @Override
    public int getItemViewType(int offsetPosition, int section, int relativePosition) {
        if (section == getSectionCount() - 1) {
            throw new IllegalStateException("LoadView不存在Item");
        }
        return _getItemViewType_(offsetPosition, section, relativePosition);
    }

    protected int _getItemViewType_(int offsetPosition, int section, int relativePosition) {
        return -3;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        if (viewType == VIEW_TYPE_LOADING) {
            // The same holder instance is returned while it has no parent, so its views keep
            // whatever state show* last set; an attached one is replaced by a copy of its state.
            if (mLoadingViewHolder.itemView.getParent() != null) {
                LoadingViewHolder old = mLoadingViewHolder;
                mLoadingViewHolder = LoadingViewHolder.newInstance(mContext, viewGroup);
                // The visibilities set by enableLoadMore, disableLoadMore and showLoadMoreDivider
                // are copied, so the new holder keeps the old one's layout.
                mLoadingViewHolder.fl_inner.setVisibility(old.fl_inner.getVisibility());
                mLoadingViewHolder.divider_view.setVisibility(old.divider_view.getVisibility());
                // The text or spinner look is rebuilt from the flags, not copied; for example,
                // after disableLoadMore a new holder shows the text, not the spinner.
                if (hasNoMoreData || !isLoadMoreEnable) {
                    showNoMoreData();
                } else {
                    showRefreshing();
                }
            }
            return mLoadingViewHolder;
        }
        return _onCreateViewHolder_(viewGroup, viewType);
    }

    protected abstract RecyclerView.ViewHolder _onCreateViewHolder_(ViewGroup viewGroup, int viewType);

    public final void setNoMoreText(String noMoreText) {
        // Applies at the next showNoMoreData; text already on screen is left unchanged.
        mNoMoreDataText = noMoreText;
    }

    /**
     * 当没有更多内容时,是否显示TextView.
     */
    public final void setShowNoMoreText(boolean showNoMoreText) {
        // Like the text, this is read only when showNoMoreData next runs.
        mShowNoMoreText = showNoMoreText;
    }

    /**
     * 一次加载更多结束的回调.
     *
     * @param hasNoMoreData 是否已加载完全部内容
     */
    @Override
    public void onLoadMoreComplete(boolean hasNoMoreData) {
        // Clearing isLoading lets the next idle scroll at the bottom request again; with true, the
        // scroll listener stops early because hasNoMoreData is set.
        isLoading = false;
        this.hasNoMoreData = hasNoMoreData;

        if (hasNoMoreData) {
            showNoMoreData();
        } else {
            showRefreshing();
        }
    }

    /**
     * 加载更多时是否显示下分割线
     */
    @Override
    public void showLoadMoreDivider(boolean show) {
        mShowDivider = show;
        // INVISIBLE keeps the divider's space, unlike the GONE that disableLoadMore uses.
        mLoadingViewHolder.divider_view.setVisibility(show ? View.VISIBLE : View.INVISIBLE);
    }

    /**
     * 关闭加载更多
     */
    @Override
    public void disableLoadMore() {
        // isLoading is cleared so that after enableLoadMore the next scroll to the bottom can call
        // the listener again.
        isLoading = false;
        isLoadMoreEnable = false;
        // GONE hides the row's content, while the header row itself stays in the section.
        mLoadingViewHolder.fl_inner.setVisibility(View.GONE);
        mLoadingViewHolder.divider_view.setVisibility(View.GONE);
        showNoMoreData();
    }

    /**
     * 开启加载更多
     */
    @Override
    public void enableLoadMore() {
        isLoadMoreEnable = true;
        mLoadingViewHolder.fl_inner.setVisibility(View.VISIBLE);
        // The divider comes back only if showLoadMoreDivider last allowed it; otherwise it stays
        // at whatever visibility it had, such as GONE after a disable.
        if (mShowDivider) {
            mLoadingViewHolder.divider_view.setVisibility(View.VISIBLE);
        }

        if (hasNoMoreData) {
            showNoMoreData();
        } else {
            showRefreshing();
        }
    }

    /**
     * 是否允许加载更多
     */
    @Override
    public boolean isLoadMoreEnable() {
        return isLoadMoreEnable;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // The scroll listener is added per RecyclerView and removed on detach, so the adapter
        // reacts only to views it is attached to.
        recyclerView.addOnScrollListener(mOnScrollListener);
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        recyclerView.removeOnScrollListener(mOnScrollListener);
    }

    /**
     * 监听处理底层view监听
     */
    private RecyclerView.OnScrollListener mOnScrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
        }

        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            // Acts only when scrolling stops, the list cannot move further down and loading is
            // enabled; a fling that ends mid-list requests nothing.
            if (newState == RecyclerView.SCROLL_STATE_IDLE && isScrollBottom(recyclerView) && isLoadMoreEnable) {
                //没有更多数据了, 不再加载
                if (hasNoMoreData) return;

                // The spinner restarts on every idle stop at the bottom, even while a request is
                // running; isLoading keeps that from sending a second request.
                showRefreshing();

                if (!isLoading) {
                    // Set before calling the listener and cleared only by onLoadMoreComplete or
                    // disableLoadMore, so at most one request is pending at a time.
                    isLoading = true;
                    if (mListener != null) {
                        mListener.onLoadingMore();
                    }
                }
            }
        }

        /**
         * 判断RecyclerView是否滑动到底部
         *
         * @return true表示RecyclerView滑动到底部，false表示未滑动到底部
         */
        private boolean isScrollBottom(RecyclerView recyclerView) {
            // Bottom means the view cannot scroll further down; a list shorter than the screen
            // also counts, so it requests a load as soon as it comes to rest.
            return !isCanScrollVertically(recyclerView);
        }

        /**
         * 兼容 api13 不支持canScrollVertically方法
         *
         * @return true 表示可以上下滑动，false表示不能上下滑动
         */
        private boolean isCanScrollVertically(RecyclerView recyclerView) {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
                if (ViewCompat.canScrollVertically(recyclerView, 1)) {
                    return true;
                } else {
                    if (recyclerView.getScrollY() >= recyclerView.getHeight()) {
                        return false;
                    } else {
                        return true;
                    }
                }
            } else {
                return ViewCompat.canScrollVertically(recyclerView, 1);
            }
        }
    };

    /**
     * 设置加载更多监听
     *
     * @param listener 需要额外处理的listener
     */
    public void setOnLoadingMoreListener(OnLoadingMoreListener listener) {
        // Only one listener is kept and each call replaces it; with null, the spinner still shows
        // but no request is made.
        mListener = listener;
    }

    private void showRefreshing() {
        // INVISIBLE rather than GONE keeps each view's place in the layout when switching between
        // the two looks.
        mLoadingViewHolder.text_tv.setVisibility(View.INVISIBLE);
        mLoadingViewHolder.pull_to_refresh_image.setVisibility(View.VISIBLE);
        // Starting the shared animation again makes it spin from its start angle on each call.
        mLoadingViewHolder.pull_to_refresh_image.startAnimation(mRotateAnimation);
    }

    private void showNoMoreData() {
        // With mShowNoMoreText false, the row shows neither text nor spinner, only its empty
        // space.
        mLoadingViewHolder.text_tv.setVisibility(mShowNoMoreText ? View.VISIBLE : View.INVISIBLE);
        mLoadingViewHolder.text_tv.setText(mNoMoreDataText);
        // The animation is cleared before the image is hidden, so it does not keep running while
        // unseen.
        mLoadingViewHolder.pull_to_refresh_image.clearAnimation();
        mLoadingViewHolder.pull_to_refresh_image.setVisibility(View.INVISIBLE);
    }

    /**
     * 加载更多的回调
     */
    public interface OnLoadingMoreListener {

        /**
         * 加载更多
         */
        void onLoadingMore();
    }

    /**
     * Built only through newInstance, since the constructor is private; ButterKnife fills the
     * public fields when the holder is constructed.
     */
    public static class LoadingViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.divider_view)
        public View divider_view;

        @BindView(R.id.pull_to_refresh_image)
        public ImageView pull_to_refresh_image;

        @BindView(R.id.text_tv)
        public TextView text_tv;

        @BindView(R.id.fl_inner)
        public View fl_inner;

        private LoadingViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public static LoadingViewHolder newInstance(Context context, ViewGroup parent) {
            // Passing the parent gives the inflated view its layout params, while attachToRoot
            // false leaves attaching to RecyclerView; the constructor passes null instead.
            View view = LayoutInflater.from(context).inflate(R.layout.layout_pull_up_load_more, parent, false);
            return new LoadingViewHolder(view);
        }
    }
}
