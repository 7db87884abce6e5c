/*
 * Fills a TopSnackbarContentLayout with a message and an optional action button, and passes the
 * bar's show and dismiss events on to one Callback. The constructor uses the content view both as
 * the bar's content and, cast, as its own layout, so the content must be a
 * TopSnackbarContentLayout. Every setter returns this for chaining. findSuitableParent picks where
 * a bar can be attached by walking up the parents of a view.
 */
package com.github.rennelio.topsnackbar;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

/**
 * A snackbar at the top: a message and at most one action, in a TopSnackbarContentLayout.
 */
public class TopSnackbar extends BaseTransientTopBar<TopSnackbar> {

    public static class Callback {
        public void onShown(TopSnackbar snackbar) {
        }

        public void onDismissed(TopSnackbar snackbar, int event) {
        }
    }

    private final TopSnackbarContentLayout mContentLayout;
    private Callback mCallback;

    protected TopSnackbar(ViewGroup parent, View content, ContentViewCallback contentViewCallback) {
        super(parent, content, contentViewCallback);
        mContentLayout = (TopSnackbarContentLayout) content;
    }

    /**
     * The nearest CoordinatorLayout, else the content frame of the window.
     */
    protected static ViewGroup findSuitableParent(View view) {
        // Overwritten at each plain FrameLayout on the way up, so it ends as the outermost one; it
        // is returned when neither stop point is found, and is null if there is none.
        ViewGroup fallback = null;
        while (view != null) {
            if (view instanceof CoordinatorLayout) {
                return (ViewGroup) view;
            }
            if (view instanceof FrameLayout) {
                if (view.getId() == android.R.id.content) {
                    return (ViewGroup) view;
                }
                fallback = (ViewGroup) view;
            }
            // The walk stops at a parent that is not a View, the top of the hierarchy.
            view = view.getParent() instanceof View ? (View) view.getParent() : null;
        }
        return fallback;
    }

    public TopSnackbar setText(CharSequence message) {
        mContentLayout.getMessageView().setText(message);
        return this;
    }

    /**
     * The action shows only with a text and a listener; using it also dismisses the bar.
     */
    public TopSnackbar setAction(CharSequence text, final View.OnClickListener listener) {
        Button actionView = mContentLayout.getActionView();
        // Hiding also drops any earlier listener.
        if (TextUtils.isEmpty(text) || listener == null) {
            actionView.setVisibility(View.GONE);
            actionView.setOnClickListener(null);
        } else {
            actionView.setVisibility(View.VISIBLE);
            actionView.setText(text);
            actionView.setOnClickListener(v -> {
                listener.onClick(v);
                // Runs after the caller's listener, and the dismissal is reported as
                // DISMISS_EVENT_ACTION.
                dispatchDismiss(DISMISS_EVENT_ACTION);
            });
        }
        return this;
    }

    public TopSnackbar setBackgroundColor(int color) {
        getView().setBackgroundColor(color);
        return this;
    }

    public TopSnackbar setCallback(Callback callback) {
        mCallback = callback;
        return this;
    }

    @Override
    protected void onShown() {
        if (mCallback != null) {
            mCallback.onShown(this);
        }
    }

    @Override
    protected void onDismissed(int event) {
        if (mCallback != null) {
            mCallback.onDismissed(this, event);
        }
    }
}
