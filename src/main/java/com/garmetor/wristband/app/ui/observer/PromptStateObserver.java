/*
 * Maps RxLiveData states onto a PromptView: start shows a wait prompt that cancels the source when
 * dismissed, complete runs the configured completion step, and error shows a hint and then clears
 * the error. Its setters return this, so configuration can be chained when the observer is
 * created. It repeats BasePromptAction's completion logic in its own fields, but its wait prompt
 * is always cancelable.
 */
package com.garmetor.wristband.app.ui.observer;

import android.content.Context;

import com.garmetor.wristband.app.R;
import com.garmetor.wristband.app.compat.vm.RxLiveData;
import com.garmetor.wristband.app.ui.base.BasePromptActivity;
import com.garmetor.wristband.app.ui.base.BasePromptFragment;
import com.garmetor.wristband.app.ui.base.PromptView;
import com.garmetor.wristband.app.util.ErrorHelper;

public class PromptStateObserver extends RxLiveData.StateObserver {

    private Context context;
    private PromptView promptView;

    private Runnable completeAction;
    private boolean completeDismiss;

    public PromptStateObserver(BasePromptFragment fragment) {
        this.promptView = fragment;
        this.context = fragment.getContext();
    }

    public PromptStateObserver(BasePromptActivity activity) {
        this.promptView = activity;
        this.context = activity;
    }

    public PromptStateObserver setOnCompleteAction(Runnable action) {
        completeAction = action;
        // A plain action gets the wait prompt dismissed before it runs.
        completeDismiss = true;
        return this;
    }

    public PromptStateObserver setOnCompletePrompt(final int type, final String msg, final boolean cancelable, final PromptView.OnDismissListener listener) {
        completeAction = new Runnable() {
            @Override
            public void run() {
                promptView.showPromptHint(type, msg, cancelable, listener);
            }
        };
        // The prompt is not dismissed first; the hint is shown through the same PromptView.
        completeDismiss = false;
        return this;
    }

    public PromptStateObserver setOnCompletePrompt(final int type, final int msg, final boolean cancelable, final PromptView.OnDismissListener listener) {
        completeAction = new Runnable() {
            @Override
            public void run() {
                promptView.showPromptHint(type, msg, cancelable, listener);
            }
        };
        completeDismiss = false;
        return this;
    }

    public PromptStateObserver setOnCompletePrompt(int msg, PromptView.OnDismissListener listener) {
        // The short form uses type 0 and not cancelable.
        return setOnCompletePrompt(0, msg, false, listener);
    }

    @Override
    public void onChanged(RxLiveData.State state) {
        if (state == null) {
            return;
        }

        if (state.isStart()) {
            // The cancelable flag is fixed to true; dismissing cancels the source's work through
            // the inherited rxLiveData field.
            promptView.showPromptProgress(R.string.tip_please_wait, true, new PromptView.OnDismissListener() {
                @Override
                public void onDismiss() {
                    rxLiveData.cancel();
                }
            });
        } else if (state.isComplete()) {
            // With a plain action the prompt is dismissed before the action runs; with a
            // completion prompt the hint is shown directly; with neither, only the dismiss
            // happens.
            if (completeAction != null) {
                if (completeDismiss) {
                    promptView.dismissPrompt();
                }
                completeAction.run();
            } else {
                promptView.dismissPrompt();
            }
        } else if (state.isError()) {
            // Shows the error as a type 2 hint, then clears the error on the source.
            promptView.showPromptHint(2, ErrorHelper.parserError(context, state.throwable));
            rxLiveData.clearError();
        }
    }
}
