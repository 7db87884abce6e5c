/*
 * Lets the user edit pregnancy settings on a working copy of the mode-3 config, and stores that
 * copy when the start button is pressed. The settings are the latest menstruation date, cycle
 * length, due date, remind type, device reminder and reminder time. onCreate loads the copy and
 * the device capability, then updateUI fills every row. Row clicks open dialogs that call back
 * through the listener methods by tag, and each setter updates mTemp and redraws the rows that
 * depend on it. The due date and the latest date are kept in step through WomenHealthyUtils, and
 * saving may first ask the user to confirm leaving another mode.
 */
package com.garmetor.wristband.app.ui.setting.wh;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;

import butterknife.BindView;
import butterknife.OnClick;

import com.garmetor.wristband.app.R;
import com.garmetor.wristband.app.compat.ui.widget.SectionItem;
import com.garmetor.wristband.app.data.entity.wh.WomenHealthyAppConfig;
import com.garmetor.wristband.app.data.entity.wh.WomenHealthyUtils;
import com.garmetor.wristband.app.data.util.DateTimeUtils;
import com.garmetor.wristband.app.domain.config.ConfigRepository;
import com.garmetor.wristband.app.domain.device.DeviceRepository;
import com.garmetor.wristband.app.ui.account.dialog.DatePickDialogFragment;
import com.garmetor.wristband.app.ui.base.BaseAppActivity;
import com.garmetor.wristband.app.ui.base.ItemIntSelectDialogFragment;
import com.garmetor.wristband.app.ui.base.MessageDialogFragment;
import com.garmetor.wristband.app.ui.base.WheelIntSelectDialogFragment;
import com.garmetor.wristband.app.util.AppUtils;
import com.garmetor.wristband.app.util.NavHelper;
import com.garmetor.wristband.app.util.NumberDisplayUtil;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import javax.inject.Inject;

/**
 * Each dialog reads its starting value through a dialogGet method and returns the user's choice
 * through the matching dialogSet method; the tag it was created with tells which setting the value
 * belongs to.
 */
public class PregnancySettingActivity extends BaseAppActivity implements WheelIntSelectDialogFragment.Listener, ItemIntSelectDialogFragment.Listener, DatePickDialogFragment.Listener, MessageDialogFragment.Listener {

    @Inject
    ConfigRepository mConfigRepository;

    @Inject
    DeviceRepository mDeviceRepository;

    @BindView(R.id.si_set_due_date)
    SectionItem mSiSetDueDate;
    @BindView(R.id.si_cycle)
    SectionItem mSiCycle;
    @BindView(R.id.si_latest)
    SectionItem mSiLatest;
    @BindView(R.id.si_pregnancy_remind)
    SectionItem mSiPregnancyRemind;
    @BindView(R.id.si_device_remind)
    SectionItem mSiDeviceRemind;
    @BindView(R.id.si_remind_time)
    SectionItem mSiRemindTime;

    /**
     * Set in onCreate and used for every date row, so it must exist before updateUI runs.
     */
    private SimpleDateFormat mSimpleDateFormat;
    /**
     * Whether the connected wristband reports women-health support; false keeps the device
     * reminder and remind time rows disabled whatever the switch shows.
     */
    private boolean isDeviceSupport;

    /**
     * Working copy that every dialog edits; nothing reaches the repository until saveConfig.
     */
    private WomenHealthyAppConfig mTemp;

    /**
     * Shared scratch calendar handed to every WomenHealthyUtils and DateTimeUtils call.
     */
    private Calendar mCalendar = Calendar.getInstance();
    /**
     * Captured once when the activity is built, so the pregnancy remind text is counted against
     * that moment rather than the current time.
     */
    private Date mToday = new Date();
    /**
     * Due date shown in its row; recomputed from the latest date and cycle, except when picked
     * directly, where it is kept as chosen and the latest date is derived from it instead.
     */
    private Date mDueDate;

    /**
     * Tags passed to each dialog and handed back in the callbacks to route the value to the right
     * setting.
     */
    private final String TAG_DUE_DATE = "due_date";
    private final String TAG_CYCLE = "cycle";
    private final String TAG_LATEST = "latest";
    private final String TAG_REMIND_TYPE = "remind_type";
    private final String TAG_REMIND_TIME = "remind_time";
    private final String TAG_CHANGED_MODE = "change_mode";

    @Override
    protected int toolbarTitleRes() {
        return R.string.wh_pregnancy_settings;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pregnancy_setting);

        mSimpleDateFormat = AppUtils.get_format_yyyy_MMM_dd(this);

        // Mode 3 is the pregnancy mode
        mTemp = mConfigRepository.getWomenHealthyConfigHelper().getConfigMode(WomenHealthyAppConfig.MODE_PREGNANCY);

        // Read once here; the result decides which reminder rows can be enabled for the life of
        // the screen.
        isDeviceSupport = mDeviceRepository.liveWristbandConfig().getValue().getWristbandVersion().isWomenHealthyEnabled();

        // Toggling only changes whether the remind time row is enabled; the switch state itself is
        // copied into mTemp in saveConfig.
        mSiDeviceRemind.getSwitchView().setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                mSiRemindTime.setEnabled(isChecked && isDeviceSupport);
            }
        });

        updateUI();
    }

    private void updateUI() {
        // The due date is not stored in the config; it is always derived from the latest period
        // date and the cycle.
        mDueDate = WomenHealthyUtils.calculateDueDate(mCalendar, mTemp.getMenstruationLatest(), mTemp.getMenstruationCycle());
        mSiSetDueDate.getTextView().setText(mSimpleDateFormat.format(mDueDate));
        mSiCycle.getTextView().setText(getString(R.string.unit_day_count_param, mTemp.getMenstruationCycle()));
        mSiLatest.getTextView().setText(mSimpleDateFormat.format(mTemp.getMenstruationLatest()));

        updateRemindType();

        mSiDeviceRemind.getSwitchView().setChecked(mTemp.isDeviceRemind());
        mSiRemindTime.getTextView().setText(NumberDisplayUtil.minute2Duration(mTemp.getRemindTime()));

        mSiDeviceRemind.setEnabled(isDeviceSupport);
        // Set explicitly even though the switch listener does the same, because setChecked only
        // fires the listener when the checked state actually changes.
        mSiRemindTime.setEnabled(mSiDeviceRemind.getSwitchView().isChecked() && isDeviceSupport);
    }

    /**
     * Remind type 0 shows how far into the pregnancy today is; any other value shows days left
     * until the due date. A negative count from WomenHealthyUtils clears the text.
     */
    private void updateRemindType() {
        if (mTemp.getPregnancyRemindType() == WomenHealthyAppConfig.PREGNANCY_REMIND_TYPE_PREGNANCY_DAYS) {
            int pregnancyDays = WomenHealthyUtils.getPregnancyDays(mCalendar, mTemp.getMenstruationLatest(), mTemp.getMenstruationCycle(), mToday);
            if (pregnancyDays < 0) {
                mSiPregnancyRemind.getTextView().setText(null);
            } else {
                // For example, 45 pregnancy days gives week 6 and day 3.
                int week = pregnancyDays / 7;
                int day = pregnancyDays % 7;
                mSiPregnancyRemind.getTextView().setText(getString(R.string.wh_pregnancy_remind_info2, week, day));
            }
        } else {
            int dueDays = WomenHealthyUtils.getDueDays(mCalendar, mTemp.getMenstruationLatest(), mTemp.getMenstruationCycle(), mToday);
            if (dueDays < 0) {
                mSiPregnancyRemind.getTextView().setText(null);
            } else {
                mSiPregnancyRemind.getTextView().setText(getString(R.string.wh_pregnancy_remind_info1, dueDays));
            }
        }
    }

    /**
     * Single handler for every row and the start button, dispatched on the view id.
     */
    @OnClick({R.id.btn_start, R.id.si_remind_time, R.id.si_cycle, R.id.si_latest, R.id.si_pregnancy_remind, R.id.si_set_due_date})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.si_set_due_date:
                Date now = new Date();
                // The due-date picker is bounded by now and the date getDateBetween derives with
                // offset 280; the latest-date picker below mirrors this with -280 and today.
                DatePickDialogFragment.newInstance(TAG_DUE_DATE, now, DateTimeUtils.getDateBetween(mCalendar, now, 280), getString(R.string.wh_set_due_date)).showAllowingStateLoss(getSupportFragmentManager(), null);
                break;
            case R.id.si_cycle:
                // Opened with 17, 60 and 1; the chosen value comes back through dialogSetIntValue
                // with TAG_CYCLE.
                WheelIntSelectDialogFragment.newInstance(TAG_CYCLE,
                        17, 60, 1,
                        getString(R.string.wh_menstruation_cycle), getString(R.string.unit_day_count)).showAllowingStateLoss(getSupportFragmentManager(), null);
                break;
            case R.id.si_latest:
                Date today = new Date();
                DatePickDialogFragment.newInstance(TAG_LATEST, DateTimeUtils.getDateBetween(mCalendar, today, -280), today, getString(R.string.wh_menstruation_latest)).showAllowingStateLoss(getSupportFragmentManager(), null);
                break;
            case R.id.si_pregnancy_remind:
                // The first label maps to value 1 and the second to 0; updateRemindType treats 0
                // as the pregnancy-progress display.
                ItemIntSelectDialogFragment.newInstance(TAG_REMIND_TYPE,
                        new CharSequence[]{getString(R.string.wh_pregnancy_remind_type1), getString(R.string.wh_pregnancy_remind_type2)},
                        new int[]{WomenHealthyAppConfig.PREGNANCY_REMIND_TYPE_DUE_DAYS, WomenHealthyAppConfig.PREGNANCY_REMIND_TYPE_PREGNANCY_DAYS},
                        getString(R.string.wh_pregnancy_remind_select_tips)
                ).showAllowingStateLoss(getSupportFragmentManager(), null);
                break;
            case R.id.si_remind_time:
                WheelIntSelectDialogFragment fragment = WheelIntSelectDialogFragment.newInstance(TAG_REMIND_TIME, 0, 23, 60, getString(R.string.wh_remind_time), null);
                // The formatter makes wheel entries read like the remind time row, since both go
                // through minute2Duration.
                fragment.setFormatter(new WheelIntSelectDialogFragment.Formatter() {
                    @Override
                    public String format(int value) {
                        return NumberDisplayUtil.minute2Duration(value);
                    }
                });
                fragment.showAllowingStateLoss(getSupportFragmentManager(), null);
                break;
            case R.id.btn_start:
                // If the last saved config is in another mode, ask first, and the save then
                // happens in dialogOnMessageSure. With no saved config, or one already in mode 3,
                // it saves at once.
                WomenHealthyAppConfig config = mConfigRepository.getWomenHealthyConfigHelper().getConfigLatest();
                if (config != null && config.getMode() != WomenHealthyAppConfig.MODE_PREGNANCY) {
                    String message = getString(R.string.wh_mode_pregnancy_changed_tips,
                            AppUtils.getWomenHealthyModeName(this, config.getMode()),
                            AppUtils.getWomenHealthyModeName(this, WomenHealthyAppConfig.MODE_PREGNANCY));
                    MessageDialogFragment.newInstance(TAG_CHANGED_MODE, getString(R.string.tip_prompt), message)
                            .showAllowingStateLoss(getSupportFragmentManager(), null);
                    return;
                }
                saveConfig();
                break;
        }
    }

    /**
     * Forces mode 3 and takes the switch state, which mTemp does not track until now. The
     * repository is written only when no config exists or the saved one differs by equals;
     * navigation, RESULT_OK and finish happen either way.
     */
    private void saveConfig() {
        mTemp.setMode(WomenHealthyAppConfig.MODE_PREGNANCY);
        mTemp.setDeviceRemind(mSiDeviceRemind.getSwitchView().isChecked());
        WomenHealthyAppConfig config = mConfigRepository.getWomenHealthyConfigHelper().getConfigLatest();
        if (config == null || !config.equals(mTemp)) {
            mConfigRepository.getWomenHealthyConfigHelper().setConfig(mTemp);
        }
        NavHelper.toWomenHealthDetail(provideActivity(), 3);
        setResult(Activity.RESULT_OK);
        finish();
    }

    @Override
    public int dialogGetIntValue(String tag) {
        if (TAG_CYCLE.equals(tag)) {
            return mTemp.getMenstruationCycle();
        } else if (TAG_REMIND_TIME.equals(tag)) {
            return mTemp.getRemindTime();
        }
        return 0;
    }

    @Override
    public void dialogSetIntValue(String tag, int value) {
        // A cycle change keeps the latest date and moves the due date, then refreshes the remind
        // text, since both counts depend on the cycle.
        if (TAG_CYCLE.equals(tag)) {
            mTemp.setMenstruationCycle(value);
            mSiCycle.getTextView().setText(getString(R.string.unit_day_count_param, mTemp.getMenstruationCycle()));

            mDueDate = WomenHealthyUtils.calculateDueDate(mCalendar, mTemp.getMenstruationLatest(), mTemp.getMenstruationCycle());
            mSiSetDueDate.getTextView().setText(mSimpleDateFormat.format(mDueDate));

            updateRemindType();
        } else if (TAG_REMIND_TIME.equals(tag)) {
            mTemp.setRemindTime(value);
            mSiRemindTime.getTextView().setText(NumberDisplayUtil.minute2Duration(mTemp.getRemindTime()));
        }
    }

    @Override
    public Date dialogGetDate(String tag) {
        if (TAG_DUE_DATE.equals(tag)) {
            return mDueDate;
        } else if (TAG_LATEST.equals(tag)) {
            return mTemp.getMenstruationLatest();
        }
        return null;
    }

    @Override
    public void dialogSetDate(String tag, Date value) {
        if (TAG_DUE_DATE.equals(tag)) {
            mDueDate = value;
            mSiSetDueDate.getTextView().setText(mSimpleDateFormat.format(mDueDate));

            //需要倒推，更改最近经历、更新分娩日期
            mTemp.setMenstruationLatest(WomenHealthyUtils.calculateLatestByDueDate(mCalendar, mDueDate, mTemp.getMenstruationCycle()));
            mSiLatest.getTextView().setText(mSimpleDateFormat.format(mTemp.getMenstruationLatest()));

            //更新怀孕提醒
            updateRemindType();
        } else if (TAG_LATEST.equals(tag)) {
            // Picking the latest date directly recomputes the due date, the reverse of the branch
            // above.
            mTemp.setMenstruationLatest(value);
            mSiLatest.getTextView().setText(mSimpleDateFormat.format(mTemp.getMenstruationLatest()));

            //更新分娩日期
            mDueDate = WomenHealthyUtils.calculateDueDate(mCalendar, mTemp.getMenstruationLatest(), mTemp.getMenstruationCycle());
            mSiSetDueDate.getTextView().setText(mSimpleDateFormat.format(mDueDate));

            //更新怀孕提醒
            updateRemindType();
        }
    }

    @Override
    public int dialogGetItemValue(String tag) {
        if (TAG_REMIND_TYPE.equals(tag)) {
            return mTemp.getPregnancyRemindType();
        }
        return 0;
    }

    @Override
    public void dialogSetItemValue(String tag, int value) {
        if (TAG_REMIND_TYPE.equals(tag)) {
            // Only the remind text depends on the type; no dates are recomputed.
            mTemp.setPregnancyRemindType(value);
            updateRemindType();
        }
    }

    @Override
    public void dialogOnMessageSure(String tag) {
        if (TAG_CHANGED_MODE.equals(tag)) {
            saveConfig();
        }
    }
}
