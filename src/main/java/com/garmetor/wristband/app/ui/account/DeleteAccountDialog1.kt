/*
 * First confirmation step of account deletion. Confirming opens DeleteAccountActivity, and
 * cancelling only dismisses the dialog, since the negative button has no listener.
 */
package com.garmetor.wristband.app.ui.account

import android.app.Dialog
import android.content.Intent
import android.os.Bundle

import androidx.appcompat.app.AppCompatDialogFragment

import com.garmetor.wristband.app.R
import com.rennelio.alertdialog.AlertDialog

class DeleteAccountDialog1 : AppCompatDialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return AlertDialog.Builder(requireContext()).setTitle(R.string.tip_prompt).setMessage(R.string.account_delete_dialog_msg1)
            .setNegativeButton(R.string.action_cancel, null).setPositiveButton(R.string.action_sure) { _, _ ->
                startActivity(Intent(requireContext(), DeleteAccountActivity::class.java))
            }.create()
    }

    companion object {
        fun newInstance(): DeleteAccountDialog1 {
            return DeleteAccountDialog1()
        }
    }
}
