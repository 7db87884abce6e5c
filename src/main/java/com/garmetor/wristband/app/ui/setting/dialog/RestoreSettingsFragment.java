/*
 * Asks the user to confirm restoring settings and, on confirm, notifies a listener found on the
 * host activity or on a parent fragment. The confirm action is routed through the base class's
 * wrapPositiveClick. Cancel has no handler and just closes the dialog.
 */
package com.garmetor.wristband.app.ui.setting.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;

import com.garmetor.wristband.app.R;
import com.garmetor.wristband.app.ui.base.WrapEventDialogFragment;
import com.rennelio.alertdialog.AlertDialog;

public class RestoreSettingsFragment extends WrapEventDialogFragment {

    private Listener mListener;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The activity is checked first, then the parent fragment. If neither implements Listener,
        // the confirm button does nothing.
        if (context instanceof Listener) {
            mListener = (Listener) context;
        } else if (getParentFragment() != null && getParentFragment() instanceof Listener) {
            mListener = (Listener) getParentFragment();
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared on detach, so a confirm click that arrives later is ignored by the null check
        // below.
        mListener = null;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState, Object edge) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext())
                .setTitle(R.string.ds_restore_settings)
                .setMessage(R.string.ds_restore_settings_dialog_msg)
                .setNegativeButton(R.string.action_cancel, null);

        wrapPositiveClick(builder, R.string.ds_restore, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (mListener != null) {
                    mListener.dialogOnRestoreSettingsSure();
                }
            }
        });

        return builder.create();
    }

    public interface Listener {
        void dialogOnRestoreSettingsSure();
    }
}
