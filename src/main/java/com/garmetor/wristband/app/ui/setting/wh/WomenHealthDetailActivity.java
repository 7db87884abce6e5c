/*
 * Shows a monthly women-health calendar in one of three modes taken from the "mode" intent extra,
 * where 3 is the pregnancy mode and 2 adds a pregnancy rate line. The calendar view asks mHolder
 * for each date's type when drawing, and reports taps and month changes through mListener, which
 * fills the info texts and, outside pregnancy mode, shows start or end switches for the cycle
 * containing today. Date dialogs opened from clicks read and return dates through the
 * DatePickDialogFragment.Listener callbacks, keyed by the TAG strings. Edits go into mConfig and
 * are written back through mHelper.setConfig. Setup waits for the helper's liveMode: a matching
 * mode runs initMode, and any other mode closes the screen.
 */
package com.garmetor.wristband.app.ui.setting.wh;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import butterknife.BindView;
import butterknife.OnClick;

import com.garmetor.wristband.app.R;
import com.garmetor.wristband.app.compat.ui.widget.SectionItem;
import com.garmetor.wristband.app.data.entity.wh.WomenHealthyAppConfig;
import com.garmetor.wristband.app.data.entity.wh.WomenHealthyUtils;
import com.garmetor.wristband.app.data.util.DateTimeUtils;
import com.garmetor.wristband.app.domain.config.ConfigRepository;
import com.garmetor.wristband.app.domain.config.WomenHealthyConfigHelper;
import com.garmetor.wristband.app.ui.account.dialog.DatePickDialogFragment;
import com.garmetor.wristband.app.ui.base.BaseAppActivity;
import com.garmetor.wristband.app.ui.widget.WomenHealthyCalendarView;
import com.garmetor.wristband.app.util.AppUtils;
import com.garmetor.wristband.app.util.NavHelper;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import javax.inject.Inject;

public class WomenHealthDetailActivity extends BaseAppActivity implements DatePickDialogFragment.Listener {

    @Inject
    ConfigRepository mConfigRepository;

    @BindView(R.id.tv_year_month)
    TextView mTvYearMonth;
    @BindView(R.id.calendar_view)
    WomenHealthyCalendarView mCalendarView;
    @BindView(R.id.layout_legend_menstruation)
    View mLayoutLegendMenstruation;
    @BindView(R.id.layout_legend_pregnancy)
    View mLayoutLegendPregnancy;
    @BindView(R.id.tv_select_date)
    TextView mTvSelectDate;
    @BindView(R.id.tv_select_week)
    TextView mTvSelectWeek;
    @BindView(R.id.tv_select_info1)
    TextView mTvSelectInfo1;
    @BindView(R.id.tv_select_info2)
    TextView mTvSelectInfo2;
    @BindView(R.id.tv_no_operation)
    TextView mTvNoOperation;
    @BindView(R.id.tv_goto_today)
    TextView mTvGotoToday;
    @BindView(R.id.si_latest)
    SectionItem mSiLatest;
    @BindView(R.id.si_start)
    SectionItem mSiStart;
    @BindView(R.id.si_end)
    SectionItem mSiEnd;
    @BindView(R.id.si_set_due_date)
    SectionItem mSiSetDueDate;

    /**
     * Defaults to 1 when the intent has no "mode" extra; it stays fixed for the life of the
     * activity, since a different mode from liveMode finishes the screen instead of switching.
     */
    private int mMode = WomenHealthyAppConfig.MODE_MENSTRUATION;
    private WomenHealthyConfigHelper mHelper;
    /**
     * Null until initMode runs on the first matching liveMode value, so callbacks that run earlier
     * must check it, as getPregnancyDateType does.
     */
    private WomenHealthyAppConfig mConfig;

    /**
     * Shared working Calendar passed into the helper and utility calls; the year-month click
     * overwrites its time, so nothing here relies on its previous value.
     */
    private Calendar mCalendar = Calendar.getInstance();
    /**
     * Captured once when the activity is built and never refreshed; every past, future and
     * in-cycle check compares against it.
     */
    private Date mToday = new Date();
    /**
     * Set only in pregnancy mode by initMode or by the due-date dialog; it also supplies that
     * dialog's starting date.
     */
    private Date mDueDate;

    private SimpleDateFormat mDateFormat;
    private SimpleDateFormat mMonthFormat;

    /**
     * The tags tell dialogGetDate and dialogSetDate which dialog is calling back, since all three
     * dialogs share this activity as their listener.
     */
    private final String TAG_DUE_DATE = "due_date";
    private final String TAG_LATEST = "latest";
    private final String TAG_SET_CALENDAR = "set_calendar";

    private WomenHealthyCalendarView.OnDateSelectListener mListener = new WomenHealthyCalendarView.OnDateSelectListener() {
        @Override
        public void onDateSelect(Date date) {
            if (date == null) return;
            mTvSelectDate.setText(mDateFormat.format(date));
            // Date.getDay gives 0 for Sunday through 6 for Saturday; adding 1 gives the 1 to 7
            // Calendar.DAY_OF_WEEK numbering used as the key into mWeekDaysRes, so Sunday looks up
            // 1.
            int weekIndex = date.getDay() + 1;
            mTvSelectWeek.setText(WomenHealthyCalendarView.mWeekDaysRes.get(weekIndex));

            if (mHolder.isPregnancyMode()) {
                // Remind type 0 shows how far the pregnancy has gone; any other value shows days
                // left until the due date.
                if (mConfig.getPregnancyRemindType() == WomenHealthyAppConfig.PREGNANCY_REMIND_TYPE_PREGNANCY_DAYS) {
                    int pregnancyDays = WomenHealthyUtils.getPregnancyDays(mCalendar, mConfig.getMenstruationLatest(),
                            mConfig.getMenstruationCycle(), date);
                    // A negative count means the selected date comes before the period the counts
                    // start from, so the info line is blanked.
                    if (pregnancyDays < 0) {
                        mTvSelectInfo1.setText(null);
                        return;
                    }
                    // Example: 45 days gives 6 weeks and 3 days.
                    int weeks = pregnancyDays / 7;
                    int days = pregnancyDays % 7;
                    mTvSelectInfo1.setText(getString(R.string.wh_pregnancy_remind_info2, weeks, days));
                } else {
                    int dueDays = WomenHealthyUtils.getDueDays(mCalendar, mConfig.getMenstruationLatest(),
                            mConfig.getMenstruationCycle(), date);
                    if (dueDays < 0) {
                        mTvSelectInfo1.setText(null);
                        return;
                    }
                    mTvSelectInfo1.setText(getString(R.string.wh_pregnancy_remind_info1, dueDays));
                }
            } else {
                // Detaches the switch listeners first, so the setChecked calls below only show
                // state and never write to the config.
                clearOperationUI();
                WomenHealthyConfigHelper.MenstruationResult result = mHelper.getMenstruationDateResult(mCalendar, date);
                // No result, or type 0, is shown as a date with nothing to do, using the past
                // message.
                if (result == null || result.getType() == WomenHealthyConfigHelper.MENSTRUATION_DATE_TYPE_NONE) {
                    mTvSelectInfo1.setText(null);
                    mTvSelectInfo2.setText(null);
                    mTvNoOperation.setVisibility(View.VISIBLE);
                    mTvNoOperation.setText(R.string.wh_no_operation_past);
                    return;
                }

                int type = result.getType();
                // Type 1 always shows the day count; for the other types a positive days-to-next
                // value wins over the safe, ovulation and ovulation-day texts.
                if (type == WomenHealthyConfigHelper.MENSTRUATION_DATE_TYPE_MENSTRUATION) {
                    mTvSelectInfo1.setText(getString(R.string.wh_menstruation_remind_menstruation_days, result.getMenstruationDays()));
                } else if (result.getRemindNext() > 0) {
                    mTvSelectInfo1.setText(getString(R.string.wh_menstruation_remind_next, result.getRemindNext()));
                } else if (type == WomenHealthyConfigHelper.MENSTRUATION_DATE_TYPE_SAFE) {
                    mTvSelectInfo1.setText(R.string.wh_menstruation_remind_safe);
                } else if (type == WomenHealthyConfigHelper.MENSTRUATION_DATE_TYPE_OVULATION) {
                    mTvSelectInfo1.setText(R.string.wh_menstruation_remind_ovulation);
                } else if (type == WomenHealthyConfigHelper.MENSTRUATION_DATE_TYPE_OVULATION_DAY) {
                    mTvSelectInfo1.setText(R.string.wh_menstruation_remind_ovulation_day);
                }
                if (mMode == WomenHealthyAppConfig.MODE_PREGNANCY_PREPARE) {
                    mTvSelectInfo2.setText(getString(R.string.wh_menstruation_rate, result.getPregnancyRate()));
                }

                if (result.isInCycle(mToday)) {
                    // The dateEquals check keeps today selectable even when the selected date's
                    // time of day is later than mToday's, which date.after alone would treat as
                    // future.
                    if (WomenHealthyCalendarView.dateEquals(date, mToday) || !date.after(mToday)) {
                        int operationType = result.getOperationType();
                        // Operation type 0 offers nothing, 1 offers the end switch, and any other
                        // value offers the start switch.
                        if (operationType == WomenHealthyConfigHelper.MENSTRUATION_OPERATION_NONE) {
                            mTvNoOperation.setVisibility(View.VISIBLE);
                            mTvNoOperation.setText(R.string.wh_no_operation_start);
                        } else if (operationType == WomenHealthyConfigHelper.MENSTRUATION_OPERATION_END) {
                            mSiEnd.setVisibility(View.VISIBLE);
                            // The checked state is set before the listener is attached, so showing
                            // a stored end date does not call setMenstruationEnd again.
                            mSiEnd.getSwitchView().setChecked(result.isHasSetEndDate());
                            mSiEnd.getSwitchView().setOnCheckedChangeListener(mOnEndCheckedChangeListener);
                        } else {
                            mSiStart.setVisibility(View.VISIBLE);
                            mSiStart.getSwitchView().setChecked(false);
                            mSiStart.getSwitchView().setOnCheckedChangeListener(mOnStartCheckedChangeListener);
                        }
                    } else {
                        mTvNoOperation.setVisibility(View.VISIBLE);
                        mTvNoOperation.setText(R.string.wh_no_operation_future);
                    }
                } else {
                    // Outside the cycle containing today nothing can be edited; only the past or
                    // future message differs.
                    if (date.before(mToday)) {
                        mTvNoOperation.setVisibility(View.VISIBLE);
                        mTvNoOperation.setText(R.string.wh_no_operation_past);
                    } else {
                        mTvNoOperation.setVisibility(View.VISIBLE);
                        mTvNoOperation.setText(R.string.wh_no_operation_future);
                    }
                }

            }
        }

        @Override
        public void onMonthChanged(boolean atToday) {
            // The go-to-today link is hidden only while the shown month is today's.
            mTvYearMonth.setText(mMonthFormat.format(mCalendarView.getYearMonth()));
            mTvGotoToday.setVisibility(atToday ? View.GONE : View.VISIBLE);
        }
    };

    /**
     * Only checking has an effect: it makes the selected date the latest start and saves the
     * config. Unchecking does nothing.
     */
    private CompoundButton.OnCheckedChangeListener mOnStartCheckedChangeListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            Date date = mCalendarView.getSelectDate();
            if (date == null) return;
            if (isChecked) {
                mConfig.setMenstruationLatest(date);
                mHelper.setConfig(mConfig);
            }
        }
    };

    /**
     * Both directions change the stored end for the selected date, then redraw and re-run
     * onDateSelect so the info texts and switch state match the new data.
     */
    private CompoundButton.OnCheckedChangeListener mOnEndCheckedChangeListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            Date date = mCalendarView.getSelectDate();
            if (date == null) return;
            if (isChecked) {
                mHelper.setMenstruationEnd(mCalendar, date);
            } else {
                mHelper.clearMenstruationEnd(mCalendar, date);
            }
            mCalendarView.invalidate();
            mListener.onDateSelect(date);
        }
    };

    /**
     * Feeds the calendar view the type of each date while it draws; both lookups read the helper
     * with the shared mCalendar.
     */
    private WomenHealthyCalendarView.DateHolder mHolder = new WomenHealthyCalendarView.DateHolder() {
        @Override
        public boolean isPregnancyMode() {
            return mMode == WomenHealthyAppConfig.MODE_PREGNANCY;
        }

        @Override
        public int getPregnancyDateType(Date date) {
            // Returns 0 while mConfig is still unset, which is before initMode has run.
            if (mConfig == null) return WomenHealthyConfigHelper.PREGNANCY_DATE_TYPE_NONE;
            return mHelper.getPregnancyDateResult(mCalendar, mConfig.getMenstruationLatest(),
                    mConfig.getMenstruationCycle(), date);
        }

        @Override
        public int getMenstruationDateType(Date date) {
            WomenHealthyConfigHelper.MenstruationResult result = mHelper.getMenstruationDateResult(mCalendar, date);
            // A date with no menstruation result is reported as type 0.
            return result == null ? WomenHealthyConfigHelper.MENSTRUATION_DATE_TYPE_NONE : result.getType();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getIntent() != null) {
            mMode = getIntent().getIntExtra("mode", WomenHealthyAppConfig.MODE_MENSTRUATION);
        }
        // The bound view fields are used only after the layout is set here.
        setContentView(R.layout.activity_women_health_detail);

        mCalendarView.setOnDateSelectListener(mListener);
        mCalendarView.setWomenHealthyDataHolder(mHolder);
        mDateFormat = AppUtils.get_format_yyyy_MMM_dd(this);
        mMonthFormat = AppUtils.get_format_yyyy_MMM(this);

        mTvYearMonth.setText(mMonthFormat.format(mCalendarView.getYearMonth()));
        // mHelper must be assigned before the observer is registered, because initMode and the
        // calendar callbacks read it.
        mHelper = mConfigRepository.getWomenHealthyConfigHelper();
        mHelper.liveMode().observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                // Compares the unboxed value with mMode: a different mode closes this screen,
                // while the same mode, including the first value, re-runs initMode.
                if (integer != mMode) {
                    finish();
                } else {
                    initMode();
                }
            }
        });
    }

    /**
     * Loads the config for the current mode, hides the controls of the other mode, fills the
     * due-date or latest-start row, then jumps the calendar to today and redraws it with the new
     * data.
     */
    private void initMode() {
        mConfig = mConfigRepository.getWomenHealthyConfigHelper().getConfigMode(mMode);
        if (mMode == WomenHealthyAppConfig.MODE_PREGNANCY) {
            mLayoutLegendMenstruation.setVisibility(View.GONE);
            mSiLatest.setVisibility(View.GONE);
            mSiStart.setVisibility(View.GONE);
            mSiEnd.setVisibility(View.GONE);
            mTvNoOperation.setVisibility(View.GONE);
            // Pregnancy mode derives the due date from the latest period start and the cycle
            // length, rather than storing it.
            mDueDate = WomenHealthyUtils.calculateDueDate(mCalendar, mConfig.getMenstruationLatest(),
                    mConfig.getMenstruationCycle());
            mSiSetDueDate.getTextView().setText(mDateFormat.format(mDueDate));
        } else {
            mLayoutLegendPregnancy.setVisibility(View.GONE);
            mSiSetDueDate.setVisibility(View.GONE);
            // When today falls inside a known cycle, that cycle's start is shown; otherwise the
            // configured latest date is shown.
            WomenHealthyConfigHelper.MenstruationResult menstruationDate = mHelper.getMenstruationDateResult(mCalendar, mToday);
            if (menstruationDate == null) {
                mSiLatest.getTextView().setText(mDateFormat.format(mConfig.getMenstruationLatest()));
            } else {
                mSiLatest.getTextView().setText(mDateFormat.format(menstruationDate.getCycleStartDate()));
            }
        }
        mCalendarView.gotoTodayForce();
        mCalendarView.invalidate();
    }

    /**
     * Resets the selection panel to show nothing, with no switch listeners attached, before
     * onDateSelect rebuilds it.
     */
    private void clearOperationUI() {
        mSiStart.getSwitchView().setOnCheckedChangeListener(null);
        mSiEnd.getSwitchView().setOnCheckedChangeListener(null);

        mSiStart.setVisibility(View.GONE);
        mSiEnd.setVisibility(View.GONE);
        mTvNoOperation.setVisibility(View.GONE);
    }

    @OnClick({R.id.img_arrow_left, R.id.img_arrow_right, R.id.tv_goto_today, R.id.tv_year_month, R.id.si_latest, R.id.si_set_due_date})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_arrow_left:
                mCalendarView.previousMonth();
                break;
            case R.id.img_arrow_right:
                mCalendarView.nextMonth();
                break;
            case R.id.tv_goto_today:
                mCalendarView.gotoToday();
                break;
            case R.id.tv_year_month: {
                // Range: three years before today up to three years after
                mCalendar.setTime(mToday);
                mCalendar.set(Calendar.YEAR, mCalendar.get(Calendar.YEAR) - 3);
                Date lower = mCalendar.getTime();
                // Adds 6 because the calendar was already moved back 3 years. For a year Y this
                // gives Y-3 to Y+3. On Feb 29 the lenient Calendar moves to Mar 1 in a non-leap
                // year.
                mCalendar.set(Calendar.YEAR, mCalendar.get(Calendar.YEAR) + 6);
                Date upper = mCalendar.getTime();
                DatePickDialogFragment.newInstance(TAG_SET_CALENDAR, lower, upper, getString(R.string.wh_set_calendar_title), true)
                        .showAllowingStateLoss(getSupportFragmentManager(), null);
            }
            break;
            case R.id.si_latest: {
                Date now = new Date();
                // The latest start can be picked from 280 days ago up to today; this uses a fresh
                // Calendar, not the shared one.
                Date lower = DateTimeUtils.getDateBetween(Calendar.getInstance(), now, -280);
                DatePickDialogFragment.newInstance(TAG_LATEST, lower, now, getString(R.string.wh_menstruation_latest))
                        .showAllowingStateLoss(getSupportFragmentManager(), null);
            }
            break;
            case R.id.si_set_due_date: {
                Date now = new Date();
                // The due date can be picked from today up to 280 days ahead.
                Date upper = DateTimeUtils.getDateBetween(mCalendar, now, 280);
                DatePickDialogFragment.newInstance(TAG_DUE_DATE, now, upper, getString(R.string.wh_set_due_date))
                        .showAllowingStateLoss(getSupportFragmentManager(), null);
            }
            break;
        }
    }

    @Override
    public Date dialogGetDate(String tag) {
        if (TAG_DUE_DATE.equals(tag)) {
            return mDueDate;
        } else if (TAG_LATEST.equals(tag)) {
            return mConfig.getMenstruationLatest();
        } else if (TAG_SET_CALENDAR.equals(tag)) {
            return mCalendarView.getYearMonth();
        }
        return null;
    }

    @Override
    public void dialogSetDate(String tag, Date date) {
        // A new due date is turned back into a latest period start, using the cycle length, so the
        // stored config keeps only the latest start.
        if (TAG_DUE_DATE.equals(tag)) {
            mDueDate = date;
            mSiSetDueDate.getTextView().setText(mDateFormat.format(mDueDate));
            mConfig.setMenstruationLatest(WomenHealthyUtils.calculateLatestByDueDate(mCalendar, mDueDate,
                    mConfig.getMenstruationCycle()));
            mHelper.setConfig(mConfig);
        } else if (TAG_LATEST.equals(tag)) {
            mConfig.setMenstruationLatest(date);
            mHelper.setConfig(mConfig);
        } else if (TAG_SET_CALENDAR.equals(tag)) {
            // Picking a date in the month dialog only moves the calendar's shown month; nothing is
            // saved.
            mCalendarView.setYearMonth(date);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_wh_settings, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Settings opens the women-health settings screen; the toolbar home button goes to the
        // main home page, the same as back.
        if (item.getItemId() == R.id.menu_id_settings) {
            NavHelper.toWomenHealthy(this);
            return true;
        }
        if (item.getItemId() == android.R.id.home) {
            navToHomePage();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected int toolbarTitleRes() {
        // Mode 1 and 2 have their own titles; any other value falls through to the pregnancy
        // title.
        if (mMode == WomenHealthyAppConfig.MODE_MENSTRUATION) {
            return R.string.wh_menstruation;
        } else if (mMode == WomenHealthyAppConfig.MODE_PREGNANCY_PREPARE) {
            return R.string.wh_mode_pregnancy_prepare;
        }
        return R.string.wh_mode_pregnancy;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the helper's cache when the screen is destroyed.
        mHelper.clearCache();
    }

    @Override
    public void onBackPressed() {
        // Back always goes to the main home page instead of the default back behavior.
        navToHomePage();
    }

    private void navToHomePage() {
        NavHelper.toMainHomePage(this);
    }

}
