/*
 * Edits a time of day with an hour wheel and a minute wheel, and exchanges it with the host as
 * minutes since midnight. newInstance stores a tag and a title, and the tag is passed to every
 * holder call so one holder can serve several time settings. The current value is fetched when the
 * dialog shows and written back on confirm. Both callbacks go through wrapper listeners that are
 * reused across rebuilds and emptied on detach.
 */
package com.garmetor.wristband.app.ui.setting.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;

import com.garmetor.wristband.app.R;
import com.garmetor.wristband.app.compat.ui.dialog.PreventRestoreDialogFragment;
import com.garmetor.wristband.app.compat.ui.dialog.WrapOnClickListener;
import com.garmetor.wristband.app.compat.ui.dialog.WrapOnShowListener;
import com.rennelio.alertdialog.AlertDialog;
import com.rennelio.alertdialog.DoubleWheelLayout;

/**
 * <p>
 * 时间弹出框
 */
public class TimeDialogFragment extends PreventRestoreDialogFragment {

    /**
     * Names which time setting the host should read or write; it is null when the arguments are
     * missing.
     */
    private static final String EXTRA_TAG = "tag";

    private static final String EXTRA_TITLE = "title";

    private WrapOnClickListener mOnClickListener;

    private WrapOnShowListener mOnShowListener;

    /**
     * Set only when the host activity implements the interface. Without it, the wheels keep their
     * default positions and confirm does nothing.
     */
    private TimeDialogFragmentHolder mHolder;

    public static TimeDialogFragment newInstance(String tag, String title) {
        TimeDialogFragment fragment = new TimeDialogFragment();
        Bundle extras = new Bundle();
        extras.putString(EXTRA_TAG, tag);
        extras.putString(EXTRA_TITLE, title);
        fragment.setArguments(extras);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof TimeDialogFragmentHolder) {
            mHolder = (TimeDialogFragmentHolder) context;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Clears both delegates so the reused wrappers stop forwarding to listeners that capture
        // this fragment and its wheel layout.
        if (mOnClickListener != null) {
            mOnClickListener.setDelegate(null);
        }
        if (mOnShowListener != null) {
            mOnShowListener.setDelegate(null);
        }
        mHolder = null;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState, Object edge) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());

        DoubleWheelLayout.Builder wheelBuilder = new DoubleWheelLayout.Builder(builder.getContext());
        // The hour wheel covers 0..23, and the second wheel below covers minutes 0..59.
        wheelBuilder.setWheel1(new DoubleWheelLayout.WheelParam(
                0,
                23,
                true,
                null,
                null
        ));
        wheelBuilder.setWheel2(new DoubleWheelLayout.WheelParam(
                0,
                59,
                true,
                null,
                null
        ));
        final DoubleWheelLayout layout = wheelBuilder.create();

        DialogInterface.OnClickListener onClickListener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                int[] values = layout.getValues();
                if (mHolder != null) {
                    Bundle extras = getArguments();
                    String tag = extras == null ? null : extras.getString(EXTRA_TAG);
                    // Hours times 60 plus minutes; for example, 07:30 gives 450.
                    int time = values[0] * 60 + values[1];
                    mHolder.setTimeMinute(tag, time);
                }
            }
        };

        // The wheels are filled from the holder each time the dialog is shown, not when it is
        // built.
        DialogInterface.OnShowListener onShowListener = new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                if (mHolder != null) {
                    Bundle extras = getArguments();
                    String tag = extras == null ? null : extras.getString(EXTRA_TAG);
                    int time = mHolder.getTimeMinute(tag);
                    // Splits the minute count back into wheel values: 450 gives hour 7 and minute
                    // 30.
                    int[] values = new int[]{
                            time / 60,
                            time % 60
                    };

                    layout.setValues(values);
                }
            }
        };

        if (mOnClickListener == null) {
            mOnClickListener = new WrapOnClickListener();
        }
        // Each build sets fresh delegates, because they capture the new layout.
        mOnClickListener.setDelegate(onClickListener);
        if (mOnShowListener == null) {
            mOnShowListener = new WrapOnShowListener();
        }
        mOnShowListener.setDelegate(onShowListener);

        Bundle extras = getArguments();
        builder.setTitle(extras == null ? null : extras.getString(EXTRA_TITLE))
                .setView(layout)
                .setNegativeButton(R.string.action_cancel, null)
                .setPositiveButton(R.string.action_sure, mOnClickListener);

        Dialog dialog = builder.create();
        // The show listener is attached to the created dialog rather than to the builder.
        dialog.setOnShowListener(mOnShowListener);
        return dialog;
    }

    public interface TimeDialogFragmentHolder {
        void setTimeMinute(String tag, int timeMinute);

        int getTimeMinute(String tag);
    }
}
