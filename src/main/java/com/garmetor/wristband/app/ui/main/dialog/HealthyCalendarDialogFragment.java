/*
 * Shows a calendar date picker. newInstance stores a selected date and an array of dates to mark
 * in the arguments. onCreateDialog hands those arguments to the inner HealthyCalendarDialog. That
 * dialog shows the calendar over the last 30 days up to now, and its arrows move the month and
 * refresh the month header. Picking a date reports it to the host Listener and then dismisses the
 * fragment.
 */
package com.garmetor.wristband.app.ui.main.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.garmetor.wristband.app.R;
import com.garmetor.wristband.app.compat.ui.dialog.PreventRestoreDialogFragment;
import com.garmetor.wristband.app.ui.widget.CenterDialog;
import com.garmetor.wristband.app.ui.widget.HealthyCalendarView;
import com.garmetor.wristband.app.util.AppUtils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class HealthyCalendarDialogFragment extends PreventRestoreDialogFragment {

    private static final String EXTRA_SELECT_DATE = "select_date";
    private static final String EXTRA_MARK_DATE = "mark_date";

    /**
     * Both dates go in as Serializable; the Date[] is read back with a cast in the inner dialog's
     * onCreate.
     */
    public static HealthyCalendarDialogFragment newInstance(Date selectedDate, Date[] markDates) {
        HealthyCalendarDialogFragment fragment = new HealthyCalendarDialogFragment();

        Bundle args = new Bundle();
        args.putSerializable(EXTRA_SELECT_DATE, selectedDate);
        args.putSerializable(EXTRA_MARK_DATE, markDates);
        fragment.setArguments(args);

        return fragment;
    }

    /**
     * Set only when the attaching context implements Listener; cleared on detach.
     */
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
    public Dialog onCreateDialog(Bundle savedInstanceState, Object eventToken) {
        // Passes the raw arguments. If the fragment was not built through newInstance, the bundle
        // is null and the calendar's show call is skipped.
        return new HealthyCalendarDialog(getContext(), getArguments());
    }

    /**
     * A non-static inner class, so its listeners can reach the outer fragment's mListener and
     * dismissAllowingStateLoss.
     */
    public class HealthyCalendarDialog extends CenterDialog {
        private Bundle mArguments;
        private SimpleDateFormat mSimpleDateFormat;

        public HealthyCalendarDialog(Context context, Bundle arguments) {
            super(context);
            mArguments = arguments;
            // Formatter for the year-month header that the arrows and the initial setup write into
            // tv_date.
            mSimpleDateFormat = AppUtils.get_format_yyyy_MMM(context);
        }

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            View contentView = getLayoutInflater().inflate(R.layout.dialog_healthy_calendar, null);
            ImageView iv_arrow_left = contentView.findViewById(R.id.img_arrow_left);
            ImageView iv_arrow_right = contentView.findViewById(R.id.img_arrow_right);
            final TextView tv_date = contentView.findViewById(R.id.tv_date);
            final HealthyCalendarView calendar_view = contentView.findViewById(R.id.calendar_view);

            if (mArguments != null) {
                Date default_date = (Date) mArguments.getSerializable(EXTRA_SELECT_DATE);
                Date[] has_data_dates = (Date[]) mArguments.getSerializable(EXTRA_MARK_DATE);

                Calendar calendar = Calendar.getInstance();
                Date date_end = new Date();
                calendar.setTime(date_end);
                // Relies on the default lenient Calendar to roll a negative day into the previous
                // month. For example, March 10 in a non-leap year gives DATE -20, which normalises
                // to February 8, keeping the current time of day.
                calendar.set(Calendar.DATE, calendar.get(Calendar.DATE) - 30);
                Date date_begin = calendar.getTime();

                // The end of the range is the current moment, so the selectable window is the last
                // 30 days up to now.
                calendar_view.show(default_date, date_begin, date_end, has_data_dates);
            }

            iv_arrow_left.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    calendar_view.previousMonth();
                    // Reads the month after previousMonth, so the header shows the month just
                    // moved to.
                    tv_date.setText(mSimpleDateFormat.format(calendar_view.getYearMonth()));
                }
            });
            iv_arrow_right.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    calendar_view.nextMonth();
                    tv_date.setText(mSimpleDateFormat.format(calendar_view.getYearMonth()));
                }
            });
            calendar_view.setOnDateSelectListener(new HealthyCalendarView.OnDateSelectListener() {
                @Override
                public void onDateSelect(Date date) {
                    if (mListener != null) {
                        mListener.dialogOnDateSelect(date);
                    }
                    // Uses dismissAllowingStateLoss so that a selection arriving after the state
                    // is saved does not throw.
                    dismissAllowingStateLoss();
                }
            });
            // Set after show so the first header matches the month the calendar opened on.
            tv_date.setText(mSimpleDateFormat.format(calendar_view.getYearMonth()));

            setContentView(contentView);
        }
    }

    public interface Listener {

        void dialogOnDateSelect(Date date);
    }
}
