/*
 * Lets the user choose, from a single-choice list, whether the band is worn on the left or the
 * right wrist. The listener supplies the current side, which decides the preselected row. Tapping
 * a row reports the new side and closes the dialog at once, so there is no confirm button.
 */
package com.garmetor.wristband.app.ui.setting.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;

import com.garmetor.wristband.app.R;
import com.garmetor.wristband.app.compat.ui.dialog.PreventRestoreDialogFragment;
import com.garmetor.wristband.app.compat.ui.dialog.WrapOnClickListener;
import com.rennelio.alertdialog.AlertDialog;

public class WearWayDialogFragment extends PreventRestoreDialogFragment {

    private Listener mListener;

    private WrapOnClickListener mOnClickListener;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof Listener) {
            mListener = (Listener) context;
        } else if (getParentFragment() != null && getParentFragment() instanceof Listener) {
            mListener = (Listener) getParentFragment();
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Clearing the delegate stops the reused wrapper from forwarding taps to a listener that
        // holds this fragment.
        if (mOnClickListener != null) {
            mOnClickListener.setDelegate(null);
        }
        mListener = null;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState, Object edge) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        final CharSequence[] items = new CharSequence[2];
        items[0] = getString(R.string.ds_wear_way_left);
        items[1] = getString(R.string.ds_wear_way_right);
        //0: left, 1: right
        int checked = 0;
        // Without a listener, the left row is preselected.
        if (mListener != null) {
            checked = mListener.dialogIsWearWayRight() ? 1 : 0;
        }

        DialogInterface.OnClickListener onClickListener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Row 0 is left, and any other row (only row 1 exists) means right.
                boolean isRight = which != 0;

                if (mListener != null) {
                    mListener.dialogSetWearWayRight(isRight);
                }

                // The dialog is dismissed here after reporting, because tapping a row is the only
                // way to make a choice.
                dialog.dismiss();
            }
        };

        if (mOnClickListener == null) {
            mOnClickListener = new WrapOnClickListener();
        }
        // The wrapper is reused across rebuilds; only its delegate is replaced.
        mOnClickListener.setDelegate(onClickListener);

        builder.setSingleChoiceItems(items, checked, mOnClickListener);
        builder.setTitle(R.string.ds_wear_way)
                .setNegativeButton(R.string.action_cancel, null);
        return builder.create();
    }

    public interface Listener {
        boolean dialogIsWearWayRight();

        void dialogSetWearWayRight(boolean wearWayRight);
    }
}
