/*
 * Turns RxLiveData state changes into prompts on a PromptBaseActivity: a cancellable progress
 * prompt on start, dismissal on completion, and an error prompt on failure. After the error is
 * shown, it is cleared from the RxLiveData.
 */
package com.garmetor.wristband.app.ui.observer

import com.garmetor.wristband.app.R
import com.garmetor.wristband.app.compat.vm.RxLiveData
import com.garmetor.wristband.app.ui.base.PromptBaseActivity
import com.garmetor.wristband.app.util.ErrorHelper

class PromptBaseActivityStateObserver(private val activity: PromptBaseActivity) :
    RxLiveData.StateObserver() {
    override fun onChanged(state: RxLiveData.State?) {
        if (state == null) {
            return
        }

        if (state.isStart) {
            // The lambda is the prompt's cancel action, so cancelling the progress prompt calls
            // rxLiveData.cancel().
            activity.showPromptProgress(R.string.tip_please_wait, true) {
                rxLiveData.cancel()
            }
        } else if (state.isComplete) {
            activity.dismissPrompt()
        } else if (state.isError) {
            val tip = ErrorHelper.parserError(activity, state.throwable)
            activity.showPromptError(tip)

            rxLiveData.clearError()
        }
    }
}
