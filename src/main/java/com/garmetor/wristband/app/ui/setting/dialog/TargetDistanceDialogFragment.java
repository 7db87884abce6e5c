/*
 * Lets the user pick a target distance on a single wheel in 0.5 km or 0.5 mi steps, and reports it
 * back in kilometres. The unit comes from the fragment arguments. The listener on the host
 * activity supplies the current distance, which is converted to a wheel index. The chosen index is
 * converted back to km before it is passed to the listener.
 */
package com.garmetor.wristband.app.ui.setting.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;

import com.garmetor.wristband.app.R;
import com.garmetor.wristband.app.ui.base.WrapEventDialogFragment;
import com.garmetor.wristband.app.ui.setting.ExerciseTargetActivity;
import com.garmetor.wristband.app.util.NumberDisplayUtil;
import com.rennelio.alertdialog.AlertDialog;
import com.rennelio.alertdialog.DoubleWheelLayout;

public class TargetDistanceDialogFragment extends WrapEventDialogFragment {

    /**
     * Argument key read in onCreateDialog; in this class, newInstance is what stores it.
     */
    private static final String EXTRA_METRIC_UNIT = "metric_unit";

    /**
     * 最小值，换算单位后的
     */
    private int mMin;

    /**
     * 最大值，换算单位后的
     */
    private int mMax;

    /**
     * 每一格对应的距离，米制是0.5km，英制是0.5mi
     */
    private float mDelta;

    private Listener mListener;

    public static TargetDistanceDialogFragment newInstance(boolean metricUnit) {
        TargetDistanceDialogFragment fragment = new TargetDistanceDialogFragment();
        Bundle extras = new Bundle();
        extras.putBoolean(EXTRA_METRIC_UNIT, metricUnit);
        fragment.setArguments(extras);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Only the host activity is checked here, not a parent fragment.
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
    public Dialog onCreateDialog(Bundle savedInstanceState, Object edge) {

        final boolean metricUnit = getArguments().getBoolean(EXTRA_METRIC_UNIT);

        // A wheel index times mDelta gives the value shown. Metric rows 2..80 show 1.0 to 40.0 km,
        // and imperial rows 1..50 show 0.5 to 25.0 mi.
        if (metricUnit) {
            mMin = 2;
            mMax = 80;
            //0.5km
            mDelta = 0.5f;
        } else {
            mMin = 1;
            mMax = 50;
            //0.5mi
            mDelta = 0.5f;
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());

        DoubleWheelLayout.Builder wheelBuilder = new DoubleWheelLayout.Builder(builder.getContext());
        wheelBuilder.setWheel1(new DoubleWheelLayout.WheelParam(
                mMin,
                mMax,
                false,
                null,
                new DoubleWheelLayout.ValueFormatter() {
                    @Override
                    public String format(int wheelIndex, int value) {
                        // For example, index 13 is shown as 13 × 0.5 = 6.5.
                        return NumberDisplayUtil.decimal1Str(value * mDelta);
                    }
                }
        ));
        final DoubleWheelLayout layout = wheelBuilder.create();
        if (mListener != null) {
            // Preselects the current target: the value is converted from km to miles when
            // imperial, passed through getHalfFloat, then divided by the step. The int cast
            // truncates, so 5.0 gives index 10.
            float distance = mListener.dialogGetDistance();
            if (!metricUnit) {
                distance = NumberDisplayUtil.km2mi(distance);
            }
            distance = ExerciseTargetActivity.getHalfFloat(distance);
            int index = (int) (distance / mDelta);
            layout.setIntValue(index);
        }

        wrapPositiveClick(builder, R.string.action_sure, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                int index = layout.getIntValue();
                if (mListener != null) {
                    // Reverses the preselect step: index 10 in imperial is 5.0 mi, which is
                    // converted to km before reporting, because the listener takes kilometres.
                    float distance = index * mDelta;
                    if (!metricUnit) {
                        distance = NumberDisplayUtil.mi2km(distance);
                    }
                    mListener.dialogOnSetDistance(distance);
                }
            }
        });

        builder.setTitle(R.string.ds_page_config_distance)
                .setView(layout)
                .setNegativeButton(R.string.action_cancel, null);

        return builder.create();
    }

    public interface Listener {
        float dialogGetDistance();

        void dialogOnSetDistance(float distanceKm);
    }
}
