/*
 * Each show first dismisses any dialog and pending auto-dismiss, then builds a padded row with an
 * optional spinner and text. showFailed adds a timed dismiss after that, and the activity's
 * onDestroy closes whatever is left.
 */
package com.github.rennelio.tool.dialog.prompt

import android.app.Dialog
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AppCompatDialog
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

/**
 * One prompt dialog of an activity: a progress, or a failure message that goes away by itself
 * after [PromptAutoCancel.DEFAULT]. It is closed with the activity.
 */
class PromptDialogHolder(private val activity: FragmentActivity) {

    private var dialog: Dialog? = null
    private val handler = Handler(Looper.getMainLooper())

    init {
        activity.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                dismiss()
            }
        })
    }

    fun showProgress(msg: CharSequence?, cancelable: Boolean) {
        show(msg, cancelable, true)
    }

    fun showFailed(msg: CharSequence?) {
        show(msg, true, false)
        val autoCancel = PromptAutoCancel.DEFAULT
        // Posted after show, because the dismiss inside show clears every pending callback; a
        // later show likewise cancels this timer.
        handler.postDelayed({ dismiss() }, autoCancel.duration)
    }

    fun dismiss() {
        // Removes every callback on this handler, which only ever holds the auto-dismiss.
        handler.removeCallbacksAndMessages(null)
        dialog?.dismiss()
        dialog = null
    }

    private fun show(msg: CharSequence?, cancelable: Boolean, progress: Boolean) {
        dismiss()
        // A finishing activity gets no dialog, and the holder stays empty.
        if (activity.isFinishing) return
        // 24 dp; at density 3 that is 72 px, and the text's left gap is half of that, 36 px.
        val padding = (24 * activity.resources.displayMetrics.density).toInt()
        val layout = LinearLayout(activity).apply {
            gravity = Gravity.CENTER_VERTICAL
            setPadding(padding, padding, padding, padding)
            if (progress) addView(ProgressBar(activity))
            if (!msg.isNullOrEmpty()) addView(TextView(activity).apply {
                text = msg
                setPadding(padding / 2, 0, 0, 0)
            })
        }
        dialog = AppCompatDialog(activity).apply {
            setContentView(layout)
            setCancelable(cancelable)
            // Outside touches never close it, even when back may.
            setCanceledOnTouchOutside(false)
            show()
        }
    }
}

/**
 * `val prompt: PromptDialogHolder by prompt()` in an activity.
 */
fun FragmentActivity.prompt(): Lazy<PromptDialogHolder> = lazy(LazyThreadSafetyMode.NONE) { PromptDialogHolder(this) }
