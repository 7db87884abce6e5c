package com.garmetor.wristband.app.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.StringRes;

/**
 * Lies over the content of a page and shows its loading, error or info state (lce: loading,
 * content, error). With the content shown it is gone. Tapping an error asks the listener to load
 * again.
 */
public class DataLceView extends FrameLayout {

    public interface LoadingListener {
        void lceLoad();
    }

    private final ProgressBar mProgressBar;
    private final TextView mTextView;
    private LoadingListener mLoadingListener;

    public DataLceView(Context context) {
        this(context, null);
    }

    public DataLceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedValue background = new TypedValue();
        if (context.getTheme().resolveAttribute(android.R.attr.colorBackground, background, true)) {
            setBackgroundColor(background.data);
        }
        mProgressBar = new ProgressBar(context);
        addView(mProgressBar, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        mTextView = new TextView(context);
        mTextView.setGravity(Gravity.CENTER);
        addView(mTextView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        // Clickable in every state, so touches never reach the content underneath.
        setClickable(true);
        lceShowLoading();
    }

    public void setLoadingListener(LoadingListener listener) {
        mLoadingListener = listener;
    }

    public void lceShowLoading() {
        setVisibility(VISIBLE);
        mProgressBar.setVisibility(VISIBLE);
        mTextView.setVisibility(GONE);
        setOnClickListener(null);
    }

    public boolean isShowLoading() {
        return getVisibility() == VISIBLE && mProgressBar.getVisibility() == VISIBLE;
    }

    public void lceShowContent() {
        setVisibility(GONE);
    }

    public void lceShowError(@StringRes int resId) {
        showText(resId);
        setOnClickListener(v -> {
            if (mLoadingListener != null) {
                mLoadingListener.lceLoad();
            }
        });
    }

    /**
     * Like an error, but there is nothing to retry, e.g. no data or no device.
     */
    public void lceShowInfo(@StringRes int resId) {
        showText(resId);
        setOnClickListener(null);
    }

    private void showText(int resId) {
        setVisibility(VISIBLE);
        mProgressBar.setVisibility(GONE);
        mTextView.setVisibility(VISIBLE);
        mTextView.setText(resId);
    }
}
