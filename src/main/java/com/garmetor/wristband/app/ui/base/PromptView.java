/*
 * Declares the prompt operations a screen offers: a progress prompt, a hint prompt of one of three
 * types, and dismissal. Each show method takes either a string or a string resource id.
 */
package com.garmetor.wristband.app.ui.base;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public interface PromptView {

    /**
     * These are the only values the Hint annotation accepts for a type parameter.
     */
    int HINT_SUCCESS = 0;
    int HINT_WARNING = 1;
    int HINT_ERROR = 2;

    void showPromptProgress(String msg, boolean cancelable, OnDismissListener onDismissListener);

    void showPromptProgress(int resId, boolean cancelable, OnDismissListener onDismissListener);

    void showPromptHint(@Hint int type, String msg, boolean cancelable, OnDismissListener onDismissListener);

    void showPromptHint(@Hint int type, int resId, boolean cancelable, OnDismissListener onDismissListener);

    void showPromptHint(@Hint int type, String msg, OnDismissListener onDismissListener);

    void showPromptHint(@Hint int type, int resId, OnDismissListener onDismissListener);

    void showPromptHint(@Hint int type, String msg);

    void showPromptHint(@Hint int type, int resId);

    void dismissPrompt();

    /**
     * Source retention means Hint exists only for static checks and leaves nothing at runtime.
     */
    @IntDef(value = {HINT_SUCCESS, HINT_WARNING, HINT_ERROR})
    @Retention(RetentionPolicy.SOURCE)
    @interface Hint {}

    /**
     * Passed to the show methods to learn when that prompt goes away.
     */
    interface OnDismissListener{
        void onDismiss();
    }
}
