/*
 * A one-button dialog whose message is the hardware text handed to newInstance.
 */
package com.garmetor.wristband.app.ui.setting.dialog;

import android.app.Dialog;
import android.os.Bundle;

import com.garmetor.wristband.app.R;
import com.garmetor.wristband.app.compat.ui.dialog.PreventRestoreDialogFragment;
import com.rennelio.alertdialog.AlertDialog;

/**
 * Shows the bound band's full hardware info string, which the settings row can only show cut off.
 */
public class HardwareInfoDialogFragment extends PreventRestoreDialogFragment {

    private static final String EXTRA_HARDWARE = "hardware";

    /**
     * onCreateDialog reads the text only from the arguments this factory sets, so the dialog
     * should be built through it.
     */
    public static HardwareInfoDialogFragment newInstance(String hardware) {
        HardwareInfoDialogFragment fragment = new HardwareInfoDialogFragment();
        Bundle args = new Bundle();
        args.putString(EXTRA_HARDWARE, hardware);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState, Object extra) {
        // Without arguments, or without the key, the message passed to the builder is null.
        String hardware = getArguments() != null ? getArguments().getString(EXTRA_HARDWARE) : null;
        return new AlertDialog.Builder(getContext())
                .setTitle(R.string.ds_hardware_info)
                .setMessage(hardware)
                .setPositiveButton(R.string.action_sure, null)
                .create();
    }
}
