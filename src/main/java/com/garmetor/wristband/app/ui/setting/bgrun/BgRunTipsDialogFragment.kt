package com.garmetor.wristband.app.ui.setting.bgrun

import android.app.Dialog
import android.os.Bundle
import com.garmetor.wristband.app.R
import com.garmetor.wristband.app.compat.ui.dialog.PreventRestoreDialogFragment
import com.garmetor.wristband.app.util.DefaultPreferencesUtil
import com.garmetor.wristband.app.util.NavHelper
import com.rennelio.alertdialog.AlertDialog

/**
 * Shown by the main screen until the user answers it once: it explains that the system may stop
 * the app in the background and offers the background-run settings.
 */
class BgRunTipsDialogFragment : PreventRestoreDialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?, extra: Any?): Dialog {
        return AlertDialog.Builder(requireContext())
            .setTitle(R.string.tip_prompt)
            .setMessage(R.string.bg_run_tips)
            .setNegativeButton(R.string.bg_run_tips_never) { _, _ ->
                DefaultPreferencesUtil.setShowBgRunNone(requireContext())
            }
            .setPositiveButton(R.string.bg_run_settings) { _, _ ->
                DefaultPreferencesUtil.setShowBgRunNone(requireContext())
                NavHelper.toBgRunSettings(requireActivity())
            }
            .create()
    }
}
