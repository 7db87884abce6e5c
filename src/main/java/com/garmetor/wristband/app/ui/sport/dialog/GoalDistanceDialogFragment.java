/*
 * Lets the user pick a goal distance on a decimal wheel, shown in kilometres or miles according to
 * the flag passed to newInstance. The listener deals in kilometres: its value is multiplied by
 * 0.6213712 for display in miles, and the picked value is divided by the same factor before being
 * handed back. The host is reached only if the attached context implements Listener.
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

public class GoalDistanceDialogFragment extends WrapEventDialogFragment {

    private static final String EXTRA_METRIC_UNIT = "metric_unit";

    public interface Listener {

        float dialogGetGoalDistance();

        void dialogOnSetGoalDistance(float goalDistance);
    }

    public static GoalDistanceDialogFragment newInstance(boolean metricUnit) {
        GoalDistanceDialogFragment fragment = new GoalDistanceDialogFragment();
        Bundle args = new Bundle();
        args.putBoolean(EXTRA_METRIC_UNIT, metricUnit);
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
        final boolean metricUnit = getArguments().getBoolean(EXTRA_METRIC_UNIT);

        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        DoubleWheelLayout.Builder wheelBuilder = new DoubleWheelLayout.Builder(builder.getContext());
        DoubleWheelLayout.FloatWheelParam wheelParam;
        // Metric mode builds the wheel from 1.0 and 50.0 with a km label, imperial mode from 0.5
        // and 35.0 with a mi label.
        if (metricUnit) {
            wheelParam = new DoubleWheelLayout.FloatWheelParam(1.0f, 50.0f);
            wheelParam.setFloatPartDes(getString(R.string.unit_km));
        } else {
            wheelParam = new DoubleWheelLayout.FloatWheelParam(0.5f, 35.0f);
            wheelParam.setFloatPartDes(getString(R.string.unit_mi));
        }
        wheelBuilder.setFloatWheelParam(wheelParam);
        final DoubleWheelLayout layout = wheelBuilder.create();
        // Without a listener no starting value is set on the wheel.
        if (mListener != null) {
            float goalDistance = mListener.dialogGetGoalDistance();
            // km to miles
            layout.setFloatValue(metricUnit ? goalDistance : goalDistance * 0.6213712f);
        }
        builder.setTitle(R.string.sport_goal_distance)
                .setView(layout)
                .setNegativeButton(R.string.action_cancel, null);
        wrapPositiveClick(builder, R.string.action_sure, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (mListener != null) {
                    float goalDistance;
                    if (metricUnit) {
                        goalDistance = layout.getFloatValue();
                    } else {
                        // Turns miles back into kilometres; for example 5 mi picked becomes 5 /
                        // 0.6213712, about 8.047 km, and a stored 10 km had been shown as about
                        // 6.214 mi.
                        goalDistance = layout.getFloatValue() / 0.6213712f;
                    }
                    // In metric mode the wheel value is passed back unchanged.
                    mListener.dialogOnSetGoalDistance(goalDistance);
                }
            }
        });
        return builder.create();
    }
}
