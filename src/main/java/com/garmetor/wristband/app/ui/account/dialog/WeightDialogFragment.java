/*
 * Lets the user pick a weight on a two-part number wheel and hands it to the host context through
 * Listener. newInstance stores whether metric units apply, and createDoubleWheelLayout reads that
 * flag to pick the wheel's range and unit label. onCreateDialog fills the wheel from the listener
 * and sends the wheel's value back when the positive button is pressed. Cancel sends nothing.
 */
package com.garmetor.wristband.app.ui.account.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;

import com.garmetor.wristband.app.R;
import com.garmetor.wristband.app.ui.base.WrapEventDialogFragment;
import com.rennelio.alertdialog.AlertDialog;
import com.rennelio.alertdialog.DoubleWheelLayout;

public class WeightDialogFragment extends WrapEventDialogFragment {

    private Listener mListener;

    /**
     * The key stored here must match the one read in createDoubleWheelLayout; a fragment built
     * without this factory has no arguments and falls back to metric.
     */
    public static WeightDialogFragment newInstance(boolean useMetric) {
        WeightDialogFragment fragment = new WeightDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("isWeightUnitMetric", useMetric);
        fragment.setArguments(bundle);
        return fragment;
    }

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
    public Dialog onCreateDialog(Bundle savedInstanceState, Object eventKey) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());

        final DoubleWheelLayout layout = createDoubleWheelLayout(builder.getContext());
        if (mListener != null) {
            // The value is passed through with no unit conversion, so it is read in whatever unit
            // the arguments chose; with no listener the wheel keeps its own start value.
            layout.setFloatValue(mListener.dialogGetWeightValue());
        }

        wrapPositiveClick(builder, R.string.action_sure, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The value is read when the button is pressed, so it is wherever the user left
                // the wheel.
                float weight = layout.getFloatValue();
                if (mListener != null) {
                    mListener.dialogSetWeightValue(weight);
                }
            }
        });

        builder.setTitle(R.string.user_info_weight)
                .setView(layout)
                .setNegativeButton(R.string.action_cancel, null);
        return builder.create();
    }

    private DoubleWheelLayout createDoubleWheelLayout(Context context) {
        DoubleWheelLayout.FloatWheelParam wheelParam;

        // Metric is the default only when no arguments exist; if the arguments lack the key,
        // getBoolean returns false and pounds are used.
        boolean useMetric = true;
        if (getArguments() != null) {
            useMetric = getArguments().getBoolean("isWeightUnitMetric");
        }
        // The range and the unit label come from the same flag, so a kilogram range never shows a
        // pound label or the reverse.
        if (useMetric) {
            wheelParam = new DoubleWheelLayout.FloatWheelParam(20, 350);
            wheelParam.setFloatPartDes(getString(R.string.unit_kg));
        } else {
            wheelParam = new DoubleWheelLayout.FloatWheelParam(45, 750);
            wheelParam.setFloatPartDes(getString(R.string.unit_lbs));
        }
        wheelParam.setFloatPartCyclic(false);

        return new DoubleWheelLayout.Builder(context)
                .setFloatWheelParam(wheelParam)
                .create();
    }

    public interface Listener {
        float dialogGetWeightValue();

        void dialogSetWeightValue(float weightValue);
    }
}
