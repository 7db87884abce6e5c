/*
 * Controls that PullUpLoadingAdapter implements for its load-more row: ending each load, turning
 * loading on or off, and toggling its divider.
 */
package com.garmetor.wristband.app.ui.adapter;

public interface PullUpLoadingView {

    /**
     * 一次加载更多结束的回调.
     *
     * @param hasNoMoreData 是否已加载完全部内容
     */
    void onLoadMoreComplete(boolean hasNoMoreData);

    /**
     * 加载更多时是否显示下分割线
     */
    void showLoadMoreDivider(boolean show);

    /**
     * 关闭加载更多
     */
    void disableLoadMore();

    /**
     * 开启加载更多
     */
    void enableLoadMore();

    /**
     * 是否允许加载更多
     */
    boolean isLoadMoreEnable();
}
