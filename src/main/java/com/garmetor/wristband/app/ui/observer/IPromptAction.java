/*
 * Configures how a prompting observer behaves: whether its wait prompt can be cancelled and what
 * happens when the work completes. BasePromptAction and RxLivePromptObserver implement it.
 */
package com.garmetor.wristband.app.ui.observer;

import com.garmetor.wristband.app.ui.base.PromptView;

public interface IPromptAction {
    void setCancelable(boolean cancelable);

    void setOnCompleteAction(Runnable action);

    void setOnCompletePrompt(int type, String msg, boolean cancelable, PromptView.OnDismissListener listener);

    void setOnCompletePrompt(int type, int msg, boolean cancelable, PromptView.OnDismissListener listener);

    /**
     * In BasePromptAction this short form uses type 0 and not cancelable.
     */
    void setOnCompletePrompt(int msg, PromptView.OnDismissListener listener);
}
