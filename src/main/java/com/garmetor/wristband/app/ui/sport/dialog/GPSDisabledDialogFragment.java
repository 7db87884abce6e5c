/*
 * Shows a prompt that GPS is off, with a cancel button that carries no listener and a confirm
 * button that sends the user to the system location settings through SystemUtil.
 */
package com.garmetor.wristband.app.ui.sport.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import com.garmetor.wristband.app.R;
import com.garmetor.wristband.app.compat.ui.dialog.PreventRestoreDialogFragment;
import com.github.rennelio.tool.system.SystemUtil;
import com.rennelio.alertdialog.AlertDialog;

public class GPSDisabledDialogFragment extends PreventRestoreDialogFragment {

    public static GPSDisabledDialogFragment newInstance() {
        return new GPSDisabledDialogFragment();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState, Object nonNullObject) {
        return new AlertDialog.Builder(getContext())
                .setTitle(R.string.tip_prompt)
                .setMessage(R.string.sport_gps_disabled_msg)
                .setNegativeButton(R.string.action_cancel, null)
                .setPositiveButton(R.string.action_sure, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // getContext is read when the button is pressed, not when the dialog is
                        // built, so it reflects the fragment's attachment at click time.
                        SystemUtil.INSTANCE.openLocationSetting(getContext());
                    }
                })
                .create();
    }
}
