/*
 * Shows a single-choice dialog of two sexes, with the checked row taken from the host context when
 * it implements Listener, and sends the tapped row back to that host. Each tap goes through one
 * WrapOnClickListener that is kept across dialog rebuilds: onCreateDialog sets its delegate and
 * onDetach clears it.
 */
package com.garmetor.wristband.app.ui.account.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;

import com.garmetor.wristband.app.R;
import com.garmetor.wristband.app.compat.ui.dialog.WrapOnClickListener;
import com.garmetor.wristband.app.ui.base.WrapEventDialogFragment;
import com.rennelio.alertdialog.AlertDialog;

public class SexDialogFragment extends WrapEventDialogFragment {

    private Listener mListener;
    private WrapOnClickListener mOnClickListener;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The listener comes only from the attached context; a host that does not implement
        // Listener gets a dialog that starts on the first row and reports nothing.
        if (context instanceof Listener) {
            mListener = (Listener) context;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // The wrapper outlives each dialog, so its delegate is cleared here and set again in the
        // next onCreateDialog.
        if (mOnClickListener != null) {
            mOnClickListener.setDelegate(null);
        }
        mListener = null;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState, Object eventKey) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());

        final CharSequence sexArray[] = new CharSequence[2];
        sexArray[0] = getString(R.string.user_info_sex_man);
        sexArray[1] = getString(R.string.user_info_sex_woman);

        int defItem = 0;
        if (mListener != null) {
            // Any stored value other than 0 maps to the second row; for example, 1 and 2 both
            // check row 1.
            defItem = mListener.dialogGetSexValue() == 0 ? 0 : 1;
        }

        final DialogInterface.OnClickListener listener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Row 0 is sent as 0 and every other row as 1, the same mapping used to pick the
                // checked row.
                int sex = which == 0 ? 0 : 1;
                if (mListener != null) {
                    mListener.dialogSetSexValue(sex);
                }
                // Picking a row dismisses the dialog at once, with no confirm step; Cancel leaves
                // the stored value as it was.
                dialog.dismiss();
            }
        };

        if (mOnClickListener == null) {
            mOnClickListener = new WrapOnClickListener();
        }
        mOnClickListener.setDelegate(listener);

        builder.setSingleChoiceItems(sexArray, defItem, mOnClickListener);
        builder.setTitle(R.string.user_info_sex)
                .setNegativeButton(R.string.action_cancel, null);
        return builder.create();
    }

    public interface Listener {
        int dialogGetSexValue();

        void dialogSetSexValue(int value);
    }
}
