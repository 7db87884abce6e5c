/*
 * Warns that the GPS signal is weak and lets the user go on anyway; on confirm it reads the sport
 * type stored in its arguments by newInstance and passes it to the host's dialogToSporting. The
 * host is reached only if the attached context implements Listener.
 */
package com.garmetor.wristband.app.ui.sport.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;

import com.garmetor.wristband.app.R;
import com.garmetor.wristband.app.ui.base.WrapEventDialogFragment;
import com.rennelio.alertdialog.AlertDialog;

public class GPSWeakDialogFragment extends WrapEventDialogFragment {

    private static final String EXTRA_SPORT_TYPE = "sport_type";

    public interface Listener {
        void dialogToSporting(int sportType);
    }

    public static GPSWeakDialogFragment newInstance(int sportType) {
        GPSWeakDialogFragment fragment = new GPSWeakDialogFragment();
        Bundle args = new Bundle();
        args.putInt(EXTRA_SPORT_TYPE, sportType);
        fragment.setArguments(args);
        return fragment;
    }

    private Listener mListener;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A host that does not implement Listener leaves mListener null, and the confirm click
        // then does nothing.
        if (context instanceof Listener) {
            mListener = (Listener) context;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared so a detached fragment keeps no reference to its old host.
        mListener = null;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState, Object nonNullObject) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext())
                .setTitle(R.string.tip_prompt)
                .setMessage(R.string.sport_gps_weak_msg)
                .setNegativeButton(R.string.action_cancel, null);
        wrapPositiveClick(builder, R.string.sport_continue, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Bundle args = getArguments();
                // Falls back to sport type 0 when the fragment has no arguments or the key is
                // absent.
                int sportType = args == null ? 0 : getArguments().getInt(EXTRA_SPORT_TYPE, 0);
                if (mListener != null) {
                    mListener.dialogToSporting(sportType);
                }
            }
        });
        return builder.create();
    }
}
