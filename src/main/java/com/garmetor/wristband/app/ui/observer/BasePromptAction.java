/*
 * Drives a PromptView through one background task: a wait prompt on start, a configurable
 * completion step, and an error hint. The setters store how completion should behave; the
 * package-private perform methods are called by the observer classes as the task starts, is
 * cancelled, completes or fails. Dismissing the wait prompt cancels the underlying work, whatever
 * kind of handle it was given.
 */
package com.garmetor.wristband.app.ui.observer;

import android.content.Context;

import com.garmetor.wristband.app.R;
import com.garmetor.wristband.app.compat.vm.RxLiveData;
import com.garmetor.wristband.app.ui.base.BasePromptActivity;
import com.garmetor.wristband.app.ui.base.BasePromptFragment;
import com.garmetor.wristband.app.ui.base.PromptView;
import com.garmetor.wristband.app.util.ErrorHelper;

import io.reactivex.disposables.Disposable;

import org.reactivestreams.Subscription;

public class BasePromptAction implements IPromptAction {

    Context mContext;
    PromptView mPromptView;

    /**
     * Passed as the cancelable flag of the wait prompt; it stays false unless setCancelable is
     * called.
     */
    boolean mCancelable;

    /**
     * The completion step and whether the wait prompt is dismissed before it runs; each setter
     * replaces the earlier choice.
     */
    Runnable mCompleteAction;
    boolean mCompleteDismiss;

    public BasePromptAction(BasePromptFragment fragment) {
        mContext = fragment.getContext();
        mPromptView = fragment;
    }

    public BasePromptAction(BasePromptActivity activity) {
        mContext = activity;
        mPromptView = activity;
    }

    @Override
    public void setCancelable(boolean cancelable) {
        mCancelable = cancelable;
    }

    @Override
    public void setOnCompleteAction(Runnable action) {
        mCompleteAction = action;
        // A plain action gets the wait prompt dismissed before it runs.
        mCompleteDismiss = true;
    }

    @Override
    public void setOnCompletePrompt(final int type, final String msg, final boolean cancelable, final PromptView.OnDismissListener listener) {
        mCompleteAction = new Runnable() {
            @Override
            public void run() {
                mPromptView.showPromptHint(type, msg, cancelable, listener);
            }
        };
        // The prompt is not dismissed first here; the hint is shown through the same PromptView.
        mCompleteDismiss = false;
    }

    @Override
    public void setOnCompletePrompt(final int type, final int msg, final boolean cancelable, final PromptView.OnDismissListener listener) {
        mCompleteAction = new Runnable() {
            @Override
            public void run() {
                mPromptView.showPromptHint(type, msg, cancelable, listener);
            }
        };
        mCompleteDismiss = false;
    }

    @Override
    public void setOnCompletePrompt(int msg, PromptView.OnDismissListener listener) {
        // The short form uses type 0 and not cancelable.
        setOnCompletePrompt(0, msg, false, listener);
    }

    void performProgress(final Disposable disposable) {
        // The dismiss listener ties the wait prompt to the work, so closing it disposes the
        // subscription.
        mPromptView.showPromptProgress(R.string.tip_please_wait, mCancelable, new PromptView.OnDismissListener() {
            @Override
            public void onDismiss() {
                disposable.dispose();
            }
        });
    }

    void performProgress(final Subscription subscription) {
        mPromptView.showPromptProgress(R.string.tip_please_wait, mCancelable, new PromptView.OnDismissListener() {
            @Override
            public void onDismiss() {
                subscription.cancel();
            }
        });
    }

    void performProgress(final RxLiveData<?> liveData) {
        mPromptView.showPromptProgress(R.string.tip_please_wait, mCancelable, new PromptView.OnDismissListener() {
            @Override
            public void onDismiss() {
                liveData.cancel();
            }
        });
    }

    void performCancel() {
        mPromptView.dismissPrompt();
    }

    /**
     * With setOnCompleteAction(r) the prompt is dismissed and then r runs; with a completion
     * prompt the hint is shown without a dismiss; with neither, only the dismiss happens.
     */
    void performCompleted() {
        if (mCompleteAction != null) {
            if (mCompleteDismiss) {
                mPromptView.dismissPrompt();
            }
            mCompleteAction.run();
        } else {
            mPromptView.dismissPrompt();
        }
    }

    void performError(Throwable throwable) {
        // Shows the parsed error text as a hint of type 2, the same type PromptStateObserver uses
        // for errors.
        mPromptView.showPromptHint(2, ErrorHelper.parserError(mContext, throwable));
    }
}
