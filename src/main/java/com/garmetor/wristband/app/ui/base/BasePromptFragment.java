/*
 * Lets a fragment show and dismiss progress and hint prompts by forwarding each PromptView call to
 * its host activity. The host must be a BasePromptActivity, and the fragment keeps a reference to
 * it only between attach and detach. The fragment holds no prompt state itself; what is shown, and
 * for how long, is left entirely to the activity.
 */
package com.garmetor.wristband.app.ui.base;

import android.content.Context;

import androidx.annotation.CallSuper;

/**
 *
 * <p>Description:
 * 封装{@link PromptView}方法的对话框管理工具
 *
 */
public abstract class BasePromptFragment extends BaseAppFragment implements PromptView{

    /**
     * Set in onAttach and cleared in onDetach, so the null checks below drop calls made while the
     * fragment has no host activity.
     */
    private BasePromptActivity mBasePromptActivity;

    @CallSuper
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // The cast throws ClassCastException when the host context is not a BasePromptActivity, so
        // this fragment can only be attached to such activities.
        mBasePromptActivity = (BasePromptActivity) context;
    }

    @CallSuper
    @Override
    public void onDetach() {
        // Releasing the reference here stops the fragment from holding the activity after it has
        // been detached.
        mBasePromptActivity = null;
        super.onDetach();
    }

    /**
     * Each PromptView method below passes its arguments unchanged to the host activity, so the
     * overloads behave exactly as the activity's matching overloads do.
     */
    @Override
    public void showPromptProgress(String msg, boolean cancelable, PromptView.OnDismissListener onDismissListener) {
        if (mBasePromptActivity == null){
            return;
        }
        mBasePromptActivity.showPromptProgress(msg, cancelable, onDismissListener);
    }

    @Override
    public void showPromptProgress(int resId, boolean cancelable, PromptView.OnDismissListener onDismissListener) {
        if (mBasePromptActivity == null){
            return;
        }
        mBasePromptActivity.showPromptProgress(resId, cancelable, onDismissListener);
    }

    @Override
    public void showPromptHint(int type, String msg, boolean cancelable, PromptView.OnDismissListener onDismissListener) {
        if (mBasePromptActivity == null){
            return;
        }
        mBasePromptActivity.showPromptHint(type, msg, cancelable, onDismissListener);
    }

    @Override
    public void showPromptHint(int type, int resId, boolean cancelable, PromptView.OnDismissListener onDismissListener) {
        if (mBasePromptActivity == null){
            return;
        }
        mBasePromptActivity.showPromptHint(type, resId, cancelable, onDismissListener);
    }

    @Override
    public void showPromptHint(int type, String msg, PromptView.OnDismissListener onDismissListener) {
        if (mBasePromptActivity == null){
            return;
        }
        mBasePromptActivity.showPromptHint(type, msg, onDismissListener);
    }

    @Override
    public void showPromptHint(int type, int resId, PromptView.OnDismissListener onDismissListener) {
        if (mBasePromptActivity == null){
            return;
        }
        mBasePromptActivity.showPromptHint(type, resId, onDismissListener);
    }

    /**
     * Shorter overloads are forwarded in their short form, so defaults for cancelable and the
     * dismiss listener come from the activity, not from this fragment.
     */
    @Override
    public void showPromptHint(int type, String msg) {
        if (mBasePromptActivity == null){
            return;
        }
        mBasePromptActivity.showPromptHint(type, msg);
    }

    @Override
    public void showPromptHint(int type, int resId) {
        if (mBasePromptActivity == null){
            return;
        }
        mBasePromptActivity.showPromptHint(type, resId);
    }

    /**
     * Like the show methods, this does nothing while detached.
     */
    @Override
    public void dismissPrompt() {
        if (mBasePromptActivity == null){
            return;
        }
        mBasePromptActivity.dismissPrompt();
    }
}
