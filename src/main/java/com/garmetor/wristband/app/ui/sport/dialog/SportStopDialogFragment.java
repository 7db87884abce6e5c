/*
 * Asks the user to confirm stopping a sport session, with one of two warning messages chosen by
 * the distance flag passed to newInstance. Confirming calls the host's dialogStopSport, but only
 * when the attached context implements Listener; the cancel button carries no listener.
 */
package com.garmetor.wristband.app.ui.sport.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;

import com.garmetor.wristband.app.R;
import com.garmetor.wristband.app.ui.base.WrapEventDialogFragment;
import com.rennelio.alertdialog.AlertDialog;

public class SportStopDialogFragment extends WrapEventDialogFragment {

    /**
     * Public, unlike the argument keys of the other dialogs, so code outside this class can use
     * the same key.
     */
    public static final String EXTRA_DISTANCE_ERROR = "distance_error";

    public interface Listener {

        void dialogStopSport();
    }

    public static SportStopDialogFragment newInstance(boolean distanceError) {
        SportStopDialogFragment fragment = new SportStopDialogFragment();
        Bundle args = new Bundle();
        args.putBoolean(EXTRA_DISTANCE_ERROR, distanceError);
        fragment.setArguments(args);
        return fragment;
    }

    private Listener mListener;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof Listener) {
            mListener = (Listener) context;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState, Object nonNullObject) {
        // Missing arguments count as a distance error, so the distance message is the default;
        // with arguments present, an absent key reads as false and picks the time message.
        boolean distanceError = getArguments() == null || getArguments().getBoolean(EXTRA_DISTANCE_ERROR);
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setTitle(R.string.sport_stop_warning_title);
        if (distanceError) {
            builder.setMessage(R.string.sport_stop_warning_message_distance);
        } else {
            builder.setMessage(R.string.sport_stop_warning_message_time);
        }
        builder.setCancelable(false);
        builder.setNegativeButton(R.string.action_cancel, null);
        wrapPositiveClick(builder, R.string.action_sure, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (mListener != null) {
                    mListener.dialogStopSport();
                }
            }
        });

        return builder.create();
    }
}
