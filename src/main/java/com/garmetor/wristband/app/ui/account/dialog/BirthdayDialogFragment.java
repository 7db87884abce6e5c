/*
 * Shows a year/month/day wheel picker for the birthday, starting at January 1 of
 * UserEntity.YEAR_MIN. The initial date is read from the host and the confirmed date is sent back
 * to it, but only when the attached Context implements Listener. With no such host, the picker
 * opens at its own default and confirming does nothing.
 */
package com.garmetor.wristband.app.ui.account.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;

import com.garmetor.wristband.app.R;
import com.garmetor.wristband.app.data.entity.UserEntity;
import com.garmetor.wristband.app.ui.base.WrapEventDialogFragment;
import com.rennelio.alertdialog.AlertDialog;
import com.rennelio.alertdialog.DatePickerLayout;

public class BirthdayDialogFragment extends WrapEventDialogFragment {

    private Listener mListener;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The listener is taken only from the attached Context and is cleared in onDetach, so
        // clicks after detaching skip the callback.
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

        DatePickerLayout.Builder layoutBuilder = new DatePickerLayout.Builder(builder.getContext());
        layoutBuilder.setYearDes(getString(R.string.unit_year))
                .setMonthDes(getString(R.string.unit_month))
                .setDayDes(getString(R.string.unit_day))
                .setCycleEnabled(true)
                .setStartDate(DatePickerLayout.convertDate(UserEntity.YEAR_MIN, 1, 1));
        final DatePickerLayout layout = layoutBuilder.create();

        if (mListener != null) {
            // The host must return at least three ints in year, month, day order.
            int[] values = mListener.dialogGetBirthdayValues();
            layout.setDate(values[0], values[1], values[2]);
        }

        wrapPositiveClick(builder, R.string.action_sure, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The wheels are read at click time, so the value is wherever they sit when the
                // user confirms.
                int[] values = layout.getDate();
                if (mListener != null) {
                    mListener.dialogSetBirthdayValues(values[0], values[1], values[2]);
                }
            }
        });
        builder.setTitle(R.string.user_info_birthday)
                .setView(layout)
                .setNegativeButton(R.string.action_cancel, null);

        return builder.create();
    }

    /**
     * Implemented by the hosting Context to supply and receive the birthday as separate year,
     * month and day ints.
     */
    public interface Listener {
        int[] dialogGetBirthdayValues();

        void dialogSetBirthdayValues(int year, int month, int day);
    }
}
