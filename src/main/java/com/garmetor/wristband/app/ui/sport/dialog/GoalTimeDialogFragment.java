/*
 * Lets the user pick a goal time as hours and minutes on two wheels, while the listener exchanges
 * the time in seconds. The stored seconds are split into an hour and minute pair to preset the
 * wheels, and the picked pair is turned back into seconds on confirm.
 */
package com.garmetor.wristband.app.ui.sport.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;

import com.garmetor.wristband.app.R;
import com.garmetor.wristband.app.ui.base.WrapEventDialogFragment;
import com.rennelio.alertdialog.AlertDialog;
import com.rennelio.alertdialog.DoubleWheelLayout;

public class GoalTimeDialogFragment extends WrapEventDialogFragment {

    public interface Listener {

        /**
         * Seconds
         */
        int dialogGetGoalTime();

        /**
         * Seconds
         */
        void dialogOnSetGoalTime(int goalTime);
    }

    public static GoalTimeDialogFragment newInstance() {
        return new GoalTimeDialogFragment();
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
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());

        DoubleWheelLayout.Builder wheelBuilder = new DoubleWheelLayout.Builder(builder.getContext());
        // The hour wheel is built from 0 and 6 and the minute wheel from 0 and 59, each with its
        // unit label.
        wheelBuilder.setWheel1(new DoubleWheelLayout.WheelParam(0, 6, true, getString(R.string.unit_hour), null));
        wheelBuilder.setWheel2(new DoubleWheelLayout.WheelParam(0, 59, true, getString(R.string.unit_minute), null));
        wheelBuilder.addLinkage1(0, new DoubleWheelLayout.WheelAdapterParam(10, 59, false));
        wheelBuilder.addLinkage1(6, new DoubleWheelLayout.WheelAdapterParam(0, 0, false));

        final DoubleWheelLayout layout = wheelBuilder.create();
        if (mListener != null) {
            // Integer division drops leftover seconds: 5430 s gives 90 minutes, preset as {1, 30}.
            int minutes = mListener.dialogGetGoalTime() / 60;
            layout.setValues(new int[]{minutes / 60, minutes % 60});
        }
        builder.setTitle(R.string.sport_goal_time)
                .setView(layout)
                .setNegativeButton(R.string.action_cancel, null);
        wrapPositiveClick(builder, R.string.action_sure, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (mListener != null) {
                    int[] values = layout.getValues();
                    // Rebuilds seconds from hours and minutes, so {1, 30} yields (1 * 60 + 30) *
                    // 60 = 5400, meaning a stored 5430 s comes back as 5400 if confirmed
                    // unchanged.
                    int totalSeconds = (values[0] * 60 + values[1]) * 60;
                    mListener.dialogOnSetGoalTime(totalSeconds);
                }
            }
        });
        return builder.create();
    }
}
