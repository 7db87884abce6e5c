/*
 * Shows a dialog with one number wheel and exchanges the picked integer with the hosting context
 * by a string tag. newInstance packs the settings into fragment arguments, which onCreateDialog
 * reads back before building the wheel. The wheel runs over the indices min..max, and every shown
 * and returned value is that index times delta. The starting index is the host's current value
 * divided by delta. Reading and writing go through the Listener captured in onAttach, so nothing
 * is read or saved when the host does not implement it.
 */
package com.garmetor.wristband.app.ui.base;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;

import com.garmetor.wristband.app.R;
import com.garmetor.wristband.app.util.NumberDisplayUtil;
import com.rennelio.alertdialog.AlertDialog;
import com.rennelio.alertdialog.DoubleWheelLayout;

public class WheelIntSelectDialogFragment extends WrapEventDialogFragment {

    private static final String EXTRA_TAG = "tag";
    private static final String EXTRA_MIN = "min";
    private static final String EXTRA_MAX = "max";
    private static final String EXTRA_DELTA = "delta";
    private static final String EXTRA_TITLE = "title";
    private static final String EXTRA_DES = "des";

    private String mTag;
    private int mMin = 1;
    private int mMax = 100;
    /**
     * Step between wheel positions: index 3 with delta 5 is shown and saved as 15.
     */
    private int mDelta = 1;
    private String mTitle;
    private String mDes;
    /**
     * Kept only in this field, not in the arguments Bundle, so it must be set on each instance
     * through setFormatter.
     */
    private Formatter mFormatter;

    /**
     * Null unless the context passed to onAttach implements Listener, and cleared again in
     * onDetach.
     */
    private Listener mListener;

    public static WheelIntSelectDialogFragment newInstance(String tag, int min, int max,
                                                           int delta, String title, String des) {
        WheelIntSelectDialogFragment dialogFragment = new WheelIntSelectDialogFragment();

        Bundle args = new Bundle();
        args.putString(EXTRA_TAG, tag);
        args.putInt(EXTRA_MIN, min);
        args.putInt(EXTRA_MAX, max);
        args.putInt(EXTRA_DELTA, delta);
        args.putString(EXTRA_TITLE, title);
        args.putString(EXTRA_DES, des);
        dialogFragment.setArguments(args);

        return dialogFragment;
    }

    public void setFormatter(Formatter formatter) {
        mFormatter = formatter;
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
    public Dialog onCreateDialog(Bundle savedInstanceState, Object params) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());

        final Bundle args = getArguments();
        // Without arguments the field defaults above stay in force, so the range is 1 to 100 with
        // step 1.
        if (getArguments() != null) {
            mTag = args.getString(EXTRA_TAG);
            mMin = args.getInt(EXTRA_MIN, 1);
            mMax = args.getInt(EXTRA_MAX, 100);
            mDelta = args.getInt(EXTRA_DELTA, 1);
            mTitle = args.getString(EXTRA_TITLE);
            mDes = args.getString(EXTRA_DES);
        }

        DoubleWheelLayout.Builder wheelBuilder = new DoubleWheelLayout.Builder(builder.getContext());
        wheelBuilder.setWheel1(new DoubleWheelLayout
                .WheelParam(mMin, mMax, false, mDes, new DoubleWheelLayout.ValueFormatter() {
            @Override
            public String format(int i, int value) {
                // The position argument i is ignored; only the wheel value, scaled by delta, is
                // formatted.
                if (mFormatter != null) {
                    return mFormatter.format(value * mDelta);
                } else {
                    return NumberDisplayUtil.intStr(value * mDelta);
                }
            }
        }));

        final DoubleWheelLayout layout = wheelBuilder.create();
        if (mListener != null) {
            // Integer division picks the starting index: a stored 23 with delta 5 selects index 4,
            // which is displayed as 20.
            layout.setIntValue(mListener.dialogGetIntValue(mTag) / mDelta);
        }

        wrapPositiveClick(builder, R.string.action_sure, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                int newValue = layout.getIntValue();
                if (mListener != null) {
                    // Scales the chosen index back to the real value, the inverse of the division
                    // used for the starting index.
                    mListener.dialogSetIntValue(mTag, newValue * mDelta);
                }
            }
        });

        builder.setTitle(mTitle)
                .setView(layout)
                .setNegativeButton(R.string.action_cancel, null);

        return builder.create();
    }

    public interface Listener {
        int dialogGetIntValue(String tag);

        void dialogSetIntValue(String tag, int value);
    }

    public interface Formatter {
        String format(int value);
    }
}
