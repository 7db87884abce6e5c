/*
 * Shows a single-choice dialog for choosing a 12-hour or 24-hour clock. It reads the current
 * setting from a Listener and reports the choice back to it. The listener is the host context if
 * that implements Listener, otherwise the parent fragment; it is cleared in onDetach. A
 * WrapOnClickListener is kept across onCreateDialog calls. It receives a fresh delegate each time
 * a dialog is built, and onDetach clears that delegate.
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

public class HourStyleDialogFragment extends PreventRestoreDialogFragment {

    /**
     * Stays null when neither the context nor the parent fragment implements Listener. In that
     * case the dialog shows 12-hour as checked and ignores the choice.
     */
    private Listener mListener;

    /**
     * Created once and reused. Only its delegate changes between dialogs.
     */
    private WrapOnClickListener mOnClickListener;

    public interface Listener{
        void dialogSetHourStyle12(boolean b);
        boolean dialogIsHourStyle12();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host context takes priority; the parent fragment is checked only when the context
        // does not implement Listener.
        if (context instanceof Listener) {
            mListener = (Listener) context;
        } else if (getParentFragment() != null && getParentFragment() instanceof Listener){
            mListener = (Listener) getParentFragment();
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        if (mOnClickListener != null) {
            // Unhooks the delegate so that clicks arriving after detach are not forwarded to the
            // listener or the dialog.
            mOnClickListener.setDelegate(null);
        }
        mListener = null;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState, Object param) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        // The item index encodes the choice: 0 means 12-hour and 1 means 24-hour. The click
        // handler and checkedItem both rely on this order.
        CharSequence[] items = new CharSequence[2];
        items[0] = getString(R.string.ds_hour_style_12);
        items[1] = getString(R.string.ds_hour_style_24);

        int checkedItem = 0;
        if (mListener != null) {
            // For example, if dialogIsHourStyle12 returns false, checkedItem is 1 and the 24-hour
            // row starts checked.
            checkedItem = mListener.dialogIsHourStyle12() ? 0 : 1;
        }

        DialogInterface.OnClickListener listener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // A tap on row 0 gives true (12-hour); any other index gives false. The dialog is
                // dismissed even when there is no listener.
                boolean b = which == 0;
                if (mListener != null) {
                    mListener.dialogSetHourStyle12(b);
                }
                dialog.dismiss();
            }
        };
        if (mOnClickListener == null) {
            mOnClickListener = new WrapOnClickListener();
        }
        mOnClickListener.setDelegate(listener);
        builder.setSingleChoiceItems(items, checkedItem, mOnClickListener);
        builder.setTitle(R.string.ds_hour_style)
                .setNegativeButton(R.string.action_cancel, null);

        return builder.create();
    }
}
