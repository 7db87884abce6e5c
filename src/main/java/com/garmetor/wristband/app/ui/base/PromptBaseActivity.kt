/*
 * Wraps whatever content view the activity sets in a touch-blocking frame, and shows success,
 * warning, error and progress prompts through one top snackbar that is built lazily. Every show
 * call goes through showAction. It records whether back is honored, turns touch blocking on or off
 * and stores a dismiss listener before it shows the bar. The bar's dismiss callback undoes that
 * state and then runs the listener. Back presses are ignored while not cancelable, close a
 * touch-blocking prompt, or otherwise go to onBackPressed(index). setContentView must run before
 * any prompt is shown, because eventPreventLayout is assigned there.
 */
package com.garmetor.wristband.app.ui.base

import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import com.github.rennelio.tool.ui.FullScreenHelper
import com.github.rennelio.tool.widget.FitsSystemWindowsFrameLayout
import com.github.rennelio.topsnackbar.TopSnackbar
import com.garmetor.wristband.app.R
import com.garmetor.wristband.app.ui.widget.TopSnackActionBar

/**
 * 本Activity是对[TopSnackbar]的封装。
 */
abstract class PromptBaseActivity : BaseActivity() {

    /**
     * 所有显示的内容全部包裹在此Layout里面，提示显示时用它来拦截触摸事件。
     */
    lateinit var eventPreventLayout: FitsSystemWindowsFrameLayout
        /**
         * Only initContentView assigns this, so it stays uninitialized until a setContentView
         * overload runs.
         */
        private set

    /**
     * The dismiss callback runs this listener; dismissPrompt clears it first, so a dismiss made by
     * code skips it.
     */
    private var onDismissListener: (() -> Unit)? = null

    /**
     * NONE mode takes no lock, so first access must stay on one thread; the bar is anchored to
     * android.R.id.content.
     */
    private val topSnackActionBar: TopSnackActionBar by lazy(LazyThreadSafetyMode.NONE) {
        TopSnackActionBar.make(window.decorView.findViewById(android.R.id.content))
            .apply {
                FullScreenHelper.applyInsetsTop(this.view)

                setCallback(object : TopSnackbar.Callback() {

                    override fun onDismissed(transientBottomBar: TopSnackbar, event: Int) {
                        // Dismissal restores back handling and touch passthrough, whatever
                        // showAction set.
                        cancelable = true
                        eventPreventLayout.isPreventTouch = false

                        onDismissListener?.invoke()
                    }
                })
                // The flag is set inside the initializer, so other code can check it without
                // forcing creation.
                topSnackActionBarInit = true
            }
    }
    /**
     * Reading topSnackActionBar would build it, so onBackPressed and dismissPrompt check this flag
     * first to avoid creating a bar only to dismiss it.
     */
    private var topSnackActionBarInit: Boolean = false

    /**
     * 是否响应返回键，提示消失后恢复为true
     */
    var cancelable: Boolean = true

    override fun setContentView(layoutResID: Int) {
        // Inflating with a null parent drops the root's XML layout params; the wrapping happens in
        // the overload below.
        val view = layoutInflater.inflate(layoutResID, null)
        setContentView(view)
    }

    override fun setContentView(view: View?) {
        setContentView(view, null)
    }

    override fun setContentView(view: View?, params: ViewGroup.LayoutParams?) {
        super.setContentView(initContentView(view, params))
    }

    /**
     * A new wrapper is made on every call and replaces eventPreventLayout; a null view yields an
     * empty wrapper.
     */
    private fun initContentView(view: View?, params: ViewGroup.LayoutParams?): View {
        eventPreventLayout = FitsSystemWindowsFrameLayout(this)
        if (view != null) {
            if (params != null) {
                view.layoutParams = params
            }
            eventPreventLayout.addView(view)
        }
        return eventPreventLayout
    }

    /**
     * [cancelable]为false时不响应返回键。
     * 提示显示并且拦截触摸时，返回键只关闭提示，否则交给[onBackPressed]处理。
     */
    final override fun onBackPressed() {
        // For example, the default showPromptSuccess sets cancelable to false, so back does
        // nothing until that prompt is dismissed.
        if (!cancelable) {
            return
        }

        //确保[TopSnackbar]显示，并且[eventPreventLayout.isPreventTouch]为true
        if (topSnackActionBarInit && topSnackActionBar.isShown &&
            eventPreventLayout.isPreventTouch
        ) {
            // Dismissing fires the callback, which resets cancelable and touch blocking.
            topSnackActionBar.dismiss()
        } else {
            // The plain back path always passes index 0.
            onBackPressed(0)
        }
    }

    /**
     * 默认调用super.onBackPressed()
     */
    open fun onBackPressed(index: Int) {
        super.onBackPressed()
    }

    fun showAction(
        cancelable: Boolean,
        outsideTouchEnabled: Boolean,
        dismissListener: (() -> Unit)?,
        action: Int,
        text: String,
        actionText: String?,
        clickListener: View.OnClickListener?
    ) {
        // All state is set before showing, so the callback of a bar that is already shown and then
        // dismissed sees these values.
        this.cancelable = cancelable
        // Progress prompts pass false here, so touches are always blocked while they show.
        eventPreventLayout.isPreventTouch = !outsideTouchEnabled
        onDismissListener = dismissListener

        topSnackActionBar.showAction(action, text, actionText, clickListener)
    }

    fun dismissPrompt() {
        if (topSnackActionBarInit) {
            // Clearing the listener before dismissing keeps the callback from invoking it.
            onDismissListener = null
            topSnackActionBar.dismiss()
        }
    }

    fun showPromptSuccess(
        text: String,
        cancelable: Boolean = false,
        outsideTouchEnabled: Boolean = true,
        dismissListener: (() -> Unit)? = null
    ) {
        // Success uses action code 0, with no action text and no click listener.
        showAction(cancelable, outsideTouchEnabled, dismissListener, 0, text, null, null)
    }

    fun showPromptSuccess(
        @StringRes text: Int,
        cancelable: Boolean = false,
        outsideTouchEnabled: Boolean = true,
        dismissListener: (() -> Unit)? = null
    ) {
        // Each resource overload resolves the string and delegates to its String version.
        val msg = getString(text)
        showPromptSuccess(msg, cancelable, outsideTouchEnabled, dismissListener)
    }

    fun showPromptWarning(
        text: String,
        cancelable: Boolean = false,
        outsideTouchEnabled: Boolean = true,
        dismissListener: (() -> Unit)? = null
    ) {
        // Warning uses action code 1.
        showAction(cancelable, outsideTouchEnabled, dismissListener, 1, text, null, null)
    }

    fun showPromptWarning(
        @StringRes text: Int,
        cancelable: Boolean = false,
        outsideTouchEnabled: Boolean = true,
        dismissListener: (() -> Unit)? = null
    ) {
        val msg = getString(text)
        showPromptWarning(msg, cancelable, outsideTouchEnabled, dismissListener)
    }

    fun showPromptError(
        text: String,
        cancelable: Boolean = false,
        outsideTouchEnabled: Boolean = true,
        dismissListener: (() -> Unit)? = null
    ) {
        // Errors use action code 2, so they look different from warnings.
        showAction(cancelable, outsideTouchEnabled, dismissListener, 2, text, null, null)
    }

    fun showPromptError(
        @StringRes text: Int,
        cancelable: Boolean = false,
        outsideTouchEnabled: Boolean = true,
        dismissListener: (() -> Unit)? = null
    ) {
        val msg = getString(text)
        showPromptError(msg, cancelable, outsideTouchEnabled, dismissListener)
    }

    /**
     * 中间载入态的加载框。
     * @param cancelable 是否显示进度条的取消按钮，点击他是否能关闭载入框
     * @param dismissListener 在载入框消失的时候处理
     */
    fun showPromptProgress(text: String, cancelable: Boolean = false, dismissListener: (() -> Unit)? = null) {
        // A cancel button text is passed only when cancelable, and the click listener is empty, so
        // tapping it has no added effect.
        val actionString = if (cancelable) {
            getString(R.string.action_cancel)
        } else {
            null
        }
        showAction(
            cancelable,
            false,
            dismissListener,
            3,
            text,
            actionString
        ) {
            //取消按钮无需额外处理
        }
    }

    fun showPromptProgress(
        @StringRes text: Int,
        cancelable: Boolean = false,
        dismissListener: (() -> Unit)? = null
    ) {
        val msg = getString(text)
        showPromptProgress(msg, cancelable, dismissListener)
    }
}
