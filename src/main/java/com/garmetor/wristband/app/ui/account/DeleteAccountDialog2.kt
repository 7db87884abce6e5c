/*
 * Final confirmation before deleting an account. A factory stores a DeleteAccountInfo in the
 * fragment arguments. When the user confirms, that info is handed to the host activity through
 * Listener.
 */
package com.garmetor.wristband.app.ui.account

import android.app.Dialog
import android.content.Context
import android.os.Bundle

import androidx.appcompat.app.AppCompatDialogFragment

import com.garmetor.wristband.app.R
import com.garmetor.wristband.app.extensions.domain.TaskDeleteAccount.DeleteAccountInfo
import com.rennelio.alertdialog.AlertDialog

class DeleteAccountDialog2 : AppCompatDialogFragment() {

    /**
     * Set only while attached to a context that implements Listener. Otherwise it stays null and
     * confirming does nothing.
     */
    private var listener: Listener? = null

    interface Listener {
        fun dialogDeleteAccount(info: DeleteAccountInfo)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is Listener) {
            listener = context
        }
    }

    override fun onDetach() {
        super.onDetach()
        // Cleared on detach so the fragment does not keep a reference to the activity after it is
        // gone.
        listener = null
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return AlertDialog.Builder(requireContext()).setTitle(R.string.tip_prompt).setMessage(R.string.account_delete_dialog_msg2)
            .setNegativeButton(R.string.action_cancel, null).setPositiveButton(R.string.action_sure) { _, _ ->
                val deleteAccountInfo = requireArguments().getParcelable<DeleteAccountInfo>(EXTRA_INFO)!!
                listener?.dialogDeleteAccount(deleteAccountInfo)
            }.create()
    }

    companion object {

        private const val EXTRA_INFO = "info"

        /**
         * Builds the info for an account with its own username and password, with appAccount set
         * to true.
         */
        fun appAccount(username: String, password: String): DeleteAccountDialog2 {
            return DeleteAccountDialog2().apply {
                val info = DeleteAccountInfo().apply {
                    appAccount = true
                    this.username = username
                    this.password = password
                }
                arguments = Bundle().apply {
                    putParcelable(EXTRA_INFO, info)
                }
            }
        }

        /**
         * Builds the info for a third-party login, identified by openAppId and openAppName, with
         * appAccount set to false and no credentials.
         */
        fun thirdPartyAccount(openAppId: String, openAppName: String): DeleteAccountDialog2 {
            return DeleteAccountDialog2().apply {
                val info = DeleteAccountInfo().apply {
                    appAccount = false
                    this.openAppId = openAppId
                    this.openAppName = openAppName
                }
                arguments = Bundle().apply {
                    putParcelable(EXTRA_INFO, info)
                }
            }
        }
    }
}
