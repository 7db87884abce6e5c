/*
 * Asks the user to confirm a sport push for a named item before anything is sent. The name goes
 * into the fragment arguments, so it survives recreation, and is read back in onCreateDialog to
 * format the message. The positive button calls onConfirm on whichever host context implements
 * Listener. If the host does not implement it, confirming only dismisses the dialog.
 */
package com.garmetor.wristband.app.ui.setting.sportpush

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatDialogFragment
import com.garmetor.wristband.app.R
import com.rennelio.alertdialog.AlertDialog

class SportPushConfirmDialog : AppCompatDialogFragment() {

    companion object {
        private const val EXTRA_NAME = "name"

        /**
         * The name may be null. It is stored as null and formatted into the message as it is.
         */
        fun newInstance(name: String?): SportPushConfirmDialog {
            return SportPushConfirmDialog()
                .apply {
                    arguments = Bundle().apply {
                        putString(EXTRA_NAME, name)
                    }
                }
        }
    }

    interface Listener {
        fun onConfirm()
    }

    private var listener: Listener? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // This is a safe cast, so a host that is not a Listener leaves the listener null instead
        // of throwing.
        listener = context as? Listener
    }

    override fun onDetach() {
        super.onDetach()
        // The listener is cleared so the dialog holds no reference to a host that has gone away.
        listener = null
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        // requireArguments throws if the dialog was not created through newInstance.
        val name = requireArguments().getString(EXTRA_NAME)
        val message = getString(R.string.sport_push_confirm, name)

        return AlertDialog
            .Builder(requireContext(), R.style.AppTheme_Alert_Center)
            .setWindowLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            .setWindowGravity(Gravity.CENTER)
            .setMessage(message)
            .setCancelable(true)
            .setPositiveButton(R.string.action_sure) { _, _ ->
                listener?.onConfirm()
            }
            .setNegativeButton(R.string.action_cancel, null)
            .create()
    }
}
