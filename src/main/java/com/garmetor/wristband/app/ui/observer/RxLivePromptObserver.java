/*
 * Adapts BasePromptAction to RxLiveData states: start shows the wait prompt bound to the
 * RxLiveData, and complete and error go to the shared handlers. The IPromptAction setters forward
 * to the wrapped action, so unlike PromptStateObserver the wait prompt's cancelable flag is
 * configurable and defaults to false.
 */
package com.garmetor.wristband.app.ui.observer;

import com.garmetor.wristband.app.compat.vm.RxLiveData;
import com.garmetor.wristband.app.ui.base.BasePromptActivity;
import com.garmetor.wristband.app.ui.base.BasePromptFragment;
import com.garmetor.wristband.app.ui.base.PromptView;

public class RxLivePromptObserver extends RxLiveData.StateObserver implements IPromptAction {

    /**
     * Holds the PromptView and the completion settings that the setters below change.
     */
    private BasePromptAction mPromptObserver;

    public RxLivePromptObserver(BasePromptFragment fragment) {
        mPromptObserver = new BasePromptAction(fragment);
    }

    public RxLivePromptObserver(BasePromptActivity activity) {
        mPromptObserver = new BasePromptAction(activity);
    }

    @Override
    public void onChanged(RxLiveData.State state) {
        if (state == null) {
            return;
        }
        if (state.isStart()) {
            // The RxLiveData itself is the handle, so dismissing the prompt calls its cancel.
            mPromptObserver.performProgress(rxLiveData);
        } else if (state.isComplete()) {
            mPromptObserver.performCompleted();
        } else if (state.isError()) {
            mPromptObserver.performError(state.throwable);
            // Cleared after the hint is shown, through the inherited rxLiveData field.
            rxLiveData.clearError();
        }
    }

    @Override
    public void setCancelable(boolean cancelable) {
        mPromptObserver.setCancelable(cancelable);
    }

    @Override
    public void setOnCompleteAction(Runnable action) {
        mPromptObserver.setOnCompleteAction(action);
    }

    @Override
    public void setOnCompletePrompt(int type, String msg, boolean cancelable, PromptView.OnDismissListener listener) {
        mPromptObserver.setOnCompletePrompt(type, msg, cancelable, listener);
    }

    @Override
    public void setOnCompletePrompt(int type, int msg, boolean cancelable, PromptView.OnDismissListener listener) {
        mPromptObserver.setOnCompletePrompt(type, msg, cancelable, listener);
    }

    @Override
    public void setOnCompletePrompt(int msg, PromptView.OnDismissListener listener) {
        mPromptObserver.setOnCompletePrompt(msg, listener);
    }
}
