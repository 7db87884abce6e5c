/*
 * Builds a centered help dialog from R.layout.dialog_auth_code_help that explains auth codes, with
 * the app name inserted into its second description and one button that closes it.
 */
package com.garmetor.wristband.app.ui.account

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView

import androidx.appcompat.app.AppCompatDialogFragment

import com.garmetor.wristband.app.R
import com.rennelio.alertdialog.AlertDialog

class AuthCodeHelpDialogFragment : AppCompatDialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        val view = LayoutInflater.from(requireContext()).inflate(R.layout.dialog_auth_code_help, null)
        val button = view.findViewById<Button>(R.id.btn_action)
        val textView2 = view.findViewById<TextView>(R.id.tv_des2)
        // The app name fills the format argument of auth_code_help_des2.
        textView2.text = getString(R.string.auth_code_help_des2, getString(R.string.app_name))
        button.setOnClickListener {
            dismiss()
        }

        // WRAP_CONTENT in both directions with CENTER gravity sizes the window to the inflated
        // view and places it in the middle of the screen.
        return AlertDialog.Builder(requireContext(), R.style.AppTheme_Alert_Center).setWindowLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            .setWindowGravity(Gravity.CENTER)
            .setView(view).create()
    }
}
