/*
 * Asks the user to confirm unbinding and, on confirm, calls the listener's dialogOnUnbindSure. The
 * listener is taken from the host activity or, failing that, from a parent fragment. The confirm
 * action goes through wrapPositiveClick from the base class, and cancel just closes the dialog.
 */
package com.garmetor.wristband.app.ui.setting.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;

import com.garmetor.wristband.app.R;
import com.garmetor.wristband.app.ui.base.WrapEventDialogFragment;
import com.rennelio.alertdialog.AlertDialog;

public class UnbindDialogFragment extends WrapEventDialogFragment {

    private Listener mListener;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // If neither the activity nor a parent fragment implements Listener, the field stays null
        // and confirming has no effect.
        if (context instanceof Listener) {
            mListener = (Listener) context;
        } else if (getParentFragment() != null && getParentFragment() instanceof Listener) {
            mListener = (Listener) getParentFragment();
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared on detach, so a late confirm click is dropped by the null check below.
        mListener = null;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState, Object edge) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext())
                .setTitle(R.string.tip_prompt)
                .setMessage(R.string.ds_unbind_dialog_msg)
                .setNegativeButton(R.string.action_cancel, null);

        wrapPositiveClick(builder, R.string.action_sure, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (mListener != null) {
                    mListener.dialogOnUnbindSure();
                }
            }
        });

        return builder.create();
    }

    public interface Listener {
        void dialogOnUnbindSure();
    }
}
