/*
 * A general date picker configured through newInstance arguments: a tag, optional start and end
 * bounds, a title, and whether to hide the day wheel. The tag is passed back on both Listener
 * calls, so one host can tell several pickers apart. The initial date comes from dialogGetDate and
 * is split into ints for the wheels. The confirmed ints are rebuilt into a Date with
 * DatePickerLayout.convertDate and sent through dialogSetDate.
 */
package com.garmetor.wristband.app.ui.account.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;

import com.garmetor.wristband.app.R;
import com.garmetor.wristband.app.ui.base.WrapEventDialogFragment;
import com.rennelio.alertdialog.AlertDialog;
import com.rennelio.alertdialog.DatePickerLayout;

import java.util.Date;

public class DatePickDialogFragment extends WrapEventDialogFragment {

    private static final String EXTRA_TAG = "tag";
    private static final String EXTRA_START = "start";
    private static final String EXTRA_END = "end";
    private static final String EXTRA_TITLE = "title";
    private static final String EXTRA_HIDE_DAY = "hide_day";

    private String mTag;
    private Date mStart;
    private Date mEnd;
    private String mTitle;

    private Listener mListener;

    /**
     * Same as the full overload, with the day wheel shown.
     */
    public static DatePickDialogFragment newInstance(String tag, Date start, Date end, String title) {
        return newInstance(tag, start, end, title, false);
    }

    /**
     * Dates are stored as Serializable. Null start or end is allowed and leaves the picker's own
     * bound in place.
     */
    public static DatePickDialogFragment newInstance(String tag, Date start, Date end, String title, boolean hideDay) {
        DatePickDialogFragment dialog = new DatePickDialogFragment();
        Bundle args = new Bundle();
        args.putString(EXTRA_TAG, tag);
        args.putSerializable(EXTRA_START, start);
        args.putSerializable(EXTRA_END, end);
        args.putString(EXTRA_TITLE, title);
        args.putBoolean(EXTRA_HIDE_DAY, hideDay);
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

        // With no arguments, the day wheel stays shown and the tag, bounds and title stay null.
        boolean hideDay = false;
        if (getArguments() != null) {
            Bundle bundle = getArguments();
            // Fields are re-read on every onCreateDialog, so they match the arguments after
            // recreation.
            mTag = bundle.getString(EXTRA_TAG);
            mStart = (Date) bundle.getSerializable(EXTRA_START);
            mEnd = (Date) bundle.getSerializable(EXTRA_END);
            mTitle = bundle.getString(EXTRA_TITLE);
            hideDay = bundle.getBoolean(EXTRA_HIDE_DAY, false);
        }

        DatePickerLayout.Builder layoutBuilder = new DatePickerLayout.Builder(builder.getContext());
        layoutBuilder.setYearDes(getString(R.string.unit_year))
                .setMonthDes(getString(R.string.unit_month))
                .setDayDes(getString(R.string.unit_day))
                .setCycleEnabled(true);
        if (mStart != null) {
            layoutBuilder.setStartDate(mStart);
        }
        if (mEnd != null) {
            layoutBuilder.setEndDate(mEnd);
        }

        final DatePickerLayout layout = layoutBuilder.create();
        // The day wheel is hidden after the layout is built. getDate is still read as three values
        // in the click handler.
        if (hideDay) {
            layout.hideDayView();
        }

        if (mListener != null) {
            Date date = mListener.dialogGetDate(mTag);
            // The host's Date is split into year, month and day ints to position the wheels.
            int[] values = DatePickerLayout.convertInts(date);
            layout.setDate(values[0], values[1], values[2]);
        }

        wrapPositiveClick(builder, R.string.action_sure, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                int[] date = layout.getDate();
                if (mListener != null) {
                    // The chosen ints are rebuilt into a Date and returned with the same tag the
                    // dialog was created with.
                    Date date1 = DatePickerLayout.convertDate(date[0], date[1], date[2]);
                    mListener.dialogSetDate(mTag, date1);
                }
            }
        });
        builder.setTitle(mTitle)
                .setView(layout)
                .setNegativeButton(R.string.action_cancel, null);

        return builder.create();
    }

    /**
     * Implemented by the hosting Context. The tag says which picker is asking or answering.
     */
    public interface Listener {
        Date dialogGetDate(String tag);

        void dialogSetDate(String tag, Date date);
    }
}
