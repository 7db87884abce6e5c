/*
 * Activity base that shows hint and progress prompts in a top snackbar bar and can block input and
 * the back key while one is up. Every setContentView variant funnels into the one that wraps the
 * layout in an EventPreventLayout, whose prevent flag is switched on for prompts that disallow
 * events. The bar is created lazily on the first prompt and padded by the window's top inset. Its
 * dismiss callback restores back handling, lifts the input block and notifies the current dismiss
 * listener. All showPromptHint and showPromptProgress overloads end in showAction.
 */
package com.garmetor.wristband.app.ui.base;

import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.github.rennelio.topsnackbar.TopSnackbar;
import com.garmetor.wristband.app.R;
import com.garmetor.wristband.app.compat.ui.activity.FullScreenHelper;
import com.garmetor.wristband.app.compat.ui.widget.EventPreventLayout;
import com.garmetor.wristband.app.ui.widget.TopSnackActionBar;

import io.reactivex.functions.Consumer;

/**
 * Controlled by top ActionSnackBar
 */
public abstract class BasePromptActivity extends BaseAppActivity implements PromptView {

    /**
     * Null until the first prompt; onBackPressed and dismissPrompt check for this.
     */
    private TopSnackActionBar mTopSnackActionBar;
    /**
     * Replaced by each setContentView call. showAction dereferences it, so a layout must be set
     * before any prompt is shown.
     */
    private EventPreventLayout mEventPreventLayout;

    /**
     * Replaced on each prompt; only the latest prompt's listener is called on dismissal.
     */
    private PromptView.OnDismissListener mOnDismissListener;
    /**
     * When false, onBackPressed does nothing at all. It is reset to true whenever the bar is
     * dismissed.
     */
    private boolean mCancelable = true;

    @Override
    public void setContentView(int layoutResID) {
        // Inflated with no parent so it can be wrapped below; the wrapper becomes its parent.
        setContentView(getLayoutInflater().inflate(layoutResID, null));
    }

    @Override
    public void setContentView(View view) {
        // Passing null params keeps whatever layout params the view already has.
        setContentView(view, null);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(initContentView(view, params));
    }

    private View initContentView(View contentView, ViewGroup.LayoutParams params) {
        mEventPreventLayout = new EventPreventLayout(this);
        if (params != null) {
            // Params go on the content view, not on the wrapper, before it is added.
            contentView.setLayoutParams(params);
        }
        mEventPreventLayout.addView(contentView);
        return mEventPreventLayout;
    }

    private void initTopSnackActionBar() {
        if (mTopSnackActionBar == null) {
            // Anchored to the window's content frame (Window.ID_ANDROID_CONTENT) rather than to
            // the wrapped view.
            mTopSnackActionBar =
                    TopSnackActionBar.make(getWindow().getDecorView().findViewById(Window.ID_ANDROID_CONTENT));
            // The top inset arrives through a callback and becomes the bar's top padding, since
            // BaseAppActivity requests a translucent status bar.
            getWindowInsetTop(new Consumer<Integer>() {
                @Override
                public void accept(Integer top) throws Exception {
                    FullScreenHelper.setViewPadding(mTopSnackActionBar.getView(), top);
                }
            });

            mTopSnackActionBar.setCallback(new TopSnackbar.Callback() {
                @Override
                public void onDismissed(TopSnackbar snackbar, int event) {
                    // Any dismissal, including by the back key or dismissPrompt, restores the
                    // defaults: back allowed and input not prevented.
                    mCancelable = true;
                    mEventPreventLayout.setPrevent(false);
                    if (mOnDismissListener != null) {
                        mOnDismissListener.onDismiss();
                    }
                }
            });
        }
    }

    @Override
    public final void onBackPressed() {
        // A non-cancelable prompt swallows the back key entirely. For example, showPromptHint(1,
        // "msg") calls showAction(false, ...), so back is ignored until the bar goes away.
        if (!mCancelable) {
            return;
        }

        // Back only dismisses the bar when it is visible and blocking input. A hint that allows
        // events lets back go through to onBackPressed(0).
        if (mTopSnackActionBar != null && mTopSnackActionBar.isShown() && mEventPreventLayout.isPrevent()) {
            mTopSnackActionBar.dismiss();
        } else {
            onBackPressed(0);
        }
    }

    /**
     * Hook for subclasses, since onBackPressed() is final. The prompt logic always passes 0, and
     * this default ignores the index.
     */
    public void onBackPressed(int index) {
        super.onBackPressed();
    }

    public void showAction(boolean cancelable, boolean canEvent, PromptView.OnDismissListener listener,
                              int actionType, String message, String actionName, View.OnClickListener onClickListener) {
        // The bar must exist before its state is set and before it is shown.
        initTopSnackActionBar();
        mCancelable = cancelable;
        // canEvent true leaves the content reachable; false sets the prevent flag.
        mEventPreventLayout.setPrevent(!canEvent);
        mOnDismissListener = listener;
        mTopSnackActionBar.showAction(actionType, message, actionName, onClickListener);
    }

    @Override
    public void dismissPrompt() {
        if (mTopSnackActionBar != null) {
            // The listener is cleared before dismissing, so onDismissed does not call back the
            // code that closed the prompt itself.
            mOnDismissListener = null;
            mTopSnackActionBar.dismiss();
        }
    }


    @Override
    public void showPromptHint(int promptType, String message, boolean canEvent, PromptView.OnDismissListener listener) {
        int actionType;
        // Types 1 and 2 pass through unchanged; anything else, 3 included, becomes 0. Action type
        // 3 is therefore reached only through showPromptProgress.
        switch (promptType) {
            case 1:
                actionType = 1;
                break;
            case 2:
                actionType = 2;
                break;
            default:
                actionType = 0;
                break;
        }
        // Hints are always non-cancelable by back and carry no action button or click handler.
        showAction(false, canEvent, listener, actionType, message, null, null);
    }

    @Override
    public void showPromptHint(int promptType, int resMsg, boolean canEvent, PromptView.OnDismissListener listener) {
        showPromptHint(promptType, getString(resMsg), canEvent, listener);
    }

    @Override
    public void showPromptHint(int promptType, String message, PromptView.OnDismissListener listener) {
        // The listener variants default canEvent to false and block input. The listener-free
        // variants below default it to true.
        showPromptHint(promptType, message, false, listener);
    }

    @Override
    public void showPromptHint(int promptType, int resMsg, PromptView.OnDismissListener listener) {
        showPromptHint(promptType, resMsg, false, listener);
    }

    @Override
    public void showPromptHint(int promptType, String message) {
        // With no listener and canEvent true, the hint leaves the content touchable.
        showPromptHint(promptType, message, true, null);
    }

    @Override
    public void showPromptHint(int promptType, int resMsg) {
        showPromptHint(promptType, resMsg, true, null);
    }

    @Override
    public void showPromptProgress(String message, boolean cancelable, PromptView.OnDismissListener listener) {
        // Progress always blocks input and uses action type 3. A cancel label appears only when
        // cancelable is true, and its click handler does nothing itself.
        showAction(cancelable, false, listener, 3, message,
                cancelable ? getString(R.string.action_cancel) : null,
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // show only
                    }
                });
    }

    @Override
    public void showPromptProgress(int resMsg, boolean cancelable, PromptView.OnDismissListener listener) {
        // Resolves the string resource and delegates to the String overload.
        showPromptProgress(getString(resMsg), cancelable, listener);
    }

}
