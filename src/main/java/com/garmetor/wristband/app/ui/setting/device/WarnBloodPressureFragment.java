/*
 * Confirmation dialog about the blood pressure alarm values. The caller passes a string key to
 * newInstance, and the key is stored in the fragment arguments so it survives re-creation. When
 * the user confirms, that same key goes back to the host through Listener; cancelling sends
 * nothing.
 */
package com.garmetor.wristband.app.ui.setting.device;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;

import com.garmetor.wristband.app.R;
import com.garmetor.wristband.app.ui.base.WrapEventDialogFragment;
import com.rennelio.alertdialog.AlertDialog;

/**
 * Warns that the private systolic ("sbp") or diastolic ("dbp") value sits too close to the blood
 * pressure alarm limits; confirming hands the value key back to the host.
 */
public class WarnBloodPressureFragment extends WrapEventDialogFragment {

    private static final String EXTRA_FROM = "from";

    private Listener mListener;

    public static WarnBloodPressureFragment newInstance(String from) {
        WarnBloodPressureFragment fragment = new WarnBloodPressureFragment();
        Bundle args = new Bundle();
        args.putString(EXTRA_FROM, from);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host counts as a listener only if it implements Listener; otherwise confirming does
        // nothing.
        if (context instanceof Listener) {
            mListener = (Listener) context;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared on detach so the dialog keeps no reference to an activity it has left.
        mListener = null;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState, Object extra) {
        // Null when the fragment was made without arguments.
        final String from = getArguments() != null ? getArguments().getString(EXTRA_FROM) : null;
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext())
                .setTitle(R.string.tip_prompt)
                .setMessage(R.string.ds_warn_blood_pressure_conflict)
                .setNegativeButton(R.string.action_cancel, null);
        // The negative button has no listener, so only this positive action reaches the host.
        wrapPositiveClick(builder, R.string.action_sure, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (mListener != null) {
                    mListener.dialogWarnBloodPressureClick(from);
                }
            }
        });
        return builder.create();
    }

    public interface Listener {
        void dialogWarnBloodPressureClick(String from);
    }
}
