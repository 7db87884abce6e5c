/*
 * A height picker that shows either one centimetre wheel or a feet wheel plus an inch wheel,
 * chosen by the flag passed to newInstance. Both forms take their start value from the host's
 * dialogGetHeightValue and report the choice through dialogSetHeightValue: in centimetres for the
 * first form, as total inches for the second. Host values are truncated to int before positioning
 * the wheels.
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

public class HeightDialogFragment extends WrapEventDialogFragment {

    private Listener mListener;

    public static HeightDialogFragment newInstance(boolean isLengthUnitMetric) {
        HeightDialogFragment dialog = new HeightDialogFragment();
        Bundle args = new Bundle();
        // This literal key must match the one read in onCreateDialog.
        args.putBoolean("isLengthUnitMetric", isLengthUnitMetric);
        dialog.setArguments(args);
        return dialog;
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
    public Dialog onCreateDialog(Bundle savedInstanceState, Object dataBinding) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setTitle(R.string.user_info_height)
                .setNegativeButton(R.string.action_cancel, null);

        // Metric is the default only when there are no arguments. A bundle without the key makes
        // getBoolean return false, which selects the feet and inch form.
        boolean isLengthUnitMetric = true;
        if (getArguments() != null) {
            isLengthUnitMetric = getArguments().getBoolean("isLengthUnitMetric");
        }
        if (isLengthUnitMetric) {
            return createDialogCm(builder);
        } else {
            return createDialogIn(builder);
        }
    }

    private Dialog createDialogCm(AlertDialog.Builder builder) {

        DoubleWheelLayout.Builder layoutBuilder = new DoubleWheelLayout.Builder(builder.getContext());
        // A single wheel built with bounds 30 and 242 and the centimetre label.
        DoubleWheelLayout.WheelParam param = new DoubleWheelLayout.WheelParam(30,
                242, false, getString(R.string.unit_cm),
                null);
        layoutBuilder.setWheel1(param);

        final DoubleWheelLayout layout = layoutBuilder.create();

        if (mListener != null) {
            // The cast truncates, so for example 175.8 positions the wheel at 175.
            layout.setIntValue((int) mListener.dialogGetHeightValue());
        }

        wrapPositiveClick(builder, R.string.action_sure, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The int result is widened to float for the listener.
                int value = layout.getIntValue();
                if (mListener != null) {
                    mListener.dialogSetHeightValue(value);
                }
            }
        });
        builder.setView(layout);

        return builder.create();
    }

    private Dialog createDialogIn(AlertDialog.Builder builder) {
        // feet wheel and inch wheel, value is total inches
        DoubleWheelLayout.Builder layoutBuilder = new DoubleWheelLayout.Builder(builder.getContext());
        DoubleWheelLayout.WheelParam param1 = new DoubleWheelLayout.WheelParam(1, 7,
                false, getString(R.string.unit_feet), null);
        layoutBuilder.setWheel1(param1);
        DoubleWheelLayout.WheelParam param2 = new DoubleWheelLayout.WheelParam(0, 11,
                false, getString(R.string.unit_inch), null);
        layoutBuilder.setWheel2(param2);
        // Linkage entries for feet values 1 and 7 give the inch wheel the same 0 to 11 setting as
        // its base parameter.
        layoutBuilder.addLinkage1(1, new DoubleWheelLayout.WheelAdapterParam(0, 11, false));
        layoutBuilder.addLinkage1(7, new DoubleWheelLayout.WheelAdapterParam(0, 11, false));

        final DoubleWheelLayout layout = layoutBuilder.create();
        if (mListener != null) {
            // Total inches are split for the two wheels. For example, 70 gives 5 feet and 10
            // inches.
            int totalInches = (int) mListener.dialogGetHeightValue();
            layout.setValues(new int[]{totalInches / 12, totalInches % 12});
        }

        wrapPositiveClick(builder, R.string.action_sure, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                int[] values = layout.getValues();
                if (mListener != null) {
                    // Recombined as feet times 12 plus inches, so 5 and 10 return 70.
                    mListener.dialogSetHeightValue(values[0] * 12 + values[1]);
                }
            }
        });
        builder.setView(layout);

        return builder.create();
    }

    public interface Listener {

        float dialogGetHeightValue();

        void dialogSetHeightValue(float height);
    }
}
