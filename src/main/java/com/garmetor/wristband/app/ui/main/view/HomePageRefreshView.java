/*
 * Header for a pull-to-refresh RefreshLoadLayout that shows a state icon and a status line. While
 * the user drags, the icon rotates and the text changes from pull down to release. On refresh the
 * icon switches to a spinning progress drawable and the text shows a percent, which setProgress
 * updates. Completion shows a success or failure message. resetAll stops the spin and sets the
 * rotation back to zero.
 */
package com.garmetor.wristband.app.ui.main.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.github.rennelio.refreshloadlayout.NormalRefreshView;
import com.github.rennelio.refreshloadlayout.RefreshLoadLayout;
import com.garmetor.wristband.app.R;

public class HomePageRefreshView extends NormalRefreshView {

    @BindView(R.id.tv_status)
    TextView mStatusTv;
    @BindView(R.id.img_state)
    ImageView mImgState;

    public HomePageRefreshView(Context context) {
        this(context, null);
    }

    public HomePageRefreshView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.layout_home_page_refresh_view, this);
        ButterKnife.bind(this);
    }

    @Override
    public void measure() {
        super.measure();
        int height1 = getResources().getDimensionPixelSize(R.dimen.ic_home_page_big_bg_height);
        int height2 = getResources().getDimensionPixelSize(R.dimen.ic_home_page_small_bg_height);
        // The parent must be a RefreshLoadLayout, or the cast throws. Example: background heights
        // of 200 and 80 px give a drag limit of (int) (1.2 * 120) = 144 px.
        RefreshLoadLayout layout = (RefreshLoadLayout) getParent();
        layout.setDragLimitDistance((int) (1.2f * (height1 - height2)));
    }

    @Override
    public void resetAll() {
        mImgState.clearAnimation();
        mImgState.setRotation(0f);
    }

    @Override
    public void onStartDrag() {
        mImgState.setBackgroundResource(R.drawable.ic_refresh_pull_down);
        mStatusTv.setText(R.string.home_page_refresh_pull_down);
    }

    @Override
    public void onDrag(float progress, float distance) {
        // Up to a progress of 1 the text still says pull down; past 1 it asks the user to release.
        if (progress <= 1) {
            mStatusTv.setText(R.string.home_page_refresh_pull_down);
        } else {
            mStatusTv.setText(R.string.home_page_refresh_release);
        }
        // The rotation is 180 times (progress - 0.5), with that factor clamped to 0..1. A progress
        // of 0.5 or less gives 0 degrees, 1.0 gives 90, and 1.5 or more gives 180.
        mImgState.setRotation((float) (180 * Math.min(1, Math.max(0, progress - 0.5))));
    }

    @Override
    public void onCancelDrag() {

    }

    public void setProgress(int progress) {
        mStatusTv.setText(getContext().getString(R.string.home_page_refresh_percent, progress));
    }

    @Override
    public void onRefresh() {
        mImgState.setBackgroundResource(R.drawable.ic_refresh_progress);
        Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.refresh_progress);
        mImgState.startAnimation(animation);
        mStatusTv.setText(getContext().getString(R.string.home_page_refresh_percent, 0));
    }

    @Override
    public void onRefreshCompleted(boolean success) {
        if (success) {
            mStatusTv.setText(R.string.home_page_refresh_completed);
        } else {
            mStatusTv.setText(R.string.sync_data_failed);
        }
    }
}
