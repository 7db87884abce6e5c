/*
 * Builds a centered, wrap-content alert with a prompt title and a fixed layout, which the user can
 * cancel. The activity shows it each time a heart-rate alarm is switched on. Only dialog creation
 * is overridden from PreventRestoreDialogFragment.
 */
package com.garmetor.wristband.app.ui.setting.device;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;

import com.garmetor.wristband.app.R;
import com.garmetor.wristband.app.compat.ui.dialog.PreventRestoreDialogFragment;
import com.rennelio.alertdialog.AlertDialog;

public class WarnPromptDialogFragment extends PreventRestoreDialogFragment {

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState, Object object) {
        return new AlertDialog.Builder(getContext(), R.style.AppTheme_Alert_Center)
                .setTitle(R.string.tip_prompt)
                .setWindowLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .setWindowGravity(Gravity.CENTER)
                .setView(R.layout.layout_warn_prompt)
                .setCancelable(true)
                .create();
    }
}
