/*
 * Builds in code a horizontal row with a progress bar that takes the spare width and a
 * right-aligned percentage label, and starts hidden. startUpgrade shows it at 0%,
 * setUpgradeProgress moves the bar and the label together, and stopUpgrade either sets 100% or
 * hides the row.
 */
package com.garmetor.wristband.app.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * Progress of a download or upgrade in percent; hidden until an upgrade starts, and again when
 * one fails.
 */
public class UpdateProgressLayout extends LinearLayout {

    private final ProgressBar mProgressBar;
    private final TextView mTvProgress;

    public UpdateProgressLayout(Context context) {
        this(context, null);
    }

    public UpdateProgressLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        mProgressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        mProgressBar.setMax(100);
        // Zero width with weight 1 lets the bar fill whatever the label leaves.
        addView(mProgressBar, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        mTvProgress = new TextView(context);
        // A minimum of three ems keeps the label width steady as the text changes from "0%" to
        // "100%".
        mTvProgress.setMinEms(3);
        mTvProgress.setGravity(Gravity.END);
        addView(mTvProgress);
        setVisibility(GONE);
    }

    public void startUpgrade() {
        setVisibility(VISIBLE);
        setUpgradeProgress(0);
    }

    public void setUpgradeProgress(int progress) {
        mProgressBar.setProgress(progress);
        // The label shows the value as passed in, without clamping.
        mTvProgress.setText(progress + "%");
    }

    /**
     * A finished upgrade stays at 100%.
     */
    public void stopUpgrade(boolean success) {
        if (success) {
            setUpgradeProgress(100);
        } else {
            setVisibility(GONE);
        }
    }
}
