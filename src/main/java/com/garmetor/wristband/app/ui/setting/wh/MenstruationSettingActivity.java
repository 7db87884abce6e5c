/*
 * Lets the user edit one women-health configuration, either the menstruation one or the
 * pregnancy-prepare one, and then start it. The integer "mode" extra picks which one. The working
 * config for that mode is loaded into mTemp. Each row opens a picker dialog, and the picker
 * reports back through the Listener callbacks using a string tag. Those callbacks read the current
 * value from mTemp and write the chosen value back into it. The start button saves the config,
 * asking for confirmation first if a config with a different mode was saved last.
 */
package com.garmetor.wristband.app.ui.setting.wh;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;

import butterknife.BindView;
import butterknife.OnClick;

import com.garmetor.wristband.app.R;
import com.garmetor.wristband.app.compat.ui.widget.SectionItem;
import com.garmetor.wristband.app.data.entity.wh.WomenHealthyAppConfig;
import com.garmetor.wristband.app.data.util.DateTimeUtils;
import com.garmetor.wristband.app.domain.config.ConfigRepository;
import com.garmetor.wristband.app.domain.device.DeviceRepository;
import com.garmetor.wristband.app.ui.account.dialog.DatePickDialogFragment;
import com.garmetor.wristband.app.ui.base.BaseAppActivity;
import com.garmetor.wristband.app.ui.base.MessageDialogFragment;
import com.garmetor.wristband.app.ui.base.WheelIntSelectDialogFragment;
import com.garmetor.wristband.app.util.AppUtils;
import com.garmetor.wristband.app.util.NavHelper;
import com.garmetor.wristband.app.util.NumberDisplayUtil;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import javax.inject.Inject;

public class MenstruationSettingActivity extends BaseAppActivity implements WheelIntSelectDialogFragment.Listener, DatePickDialogFragment.Listener, MessageDialogFragment.Listener {

    @BindView(R.id.si_duration)
    SectionItem mSiDuration;
    @BindView(R.id.si_cycle)
    SectionItem mSiCycle;
    @BindView(R.id.si_latest)
    SectionItem mSiLatest;
    @BindView(R.id.si_advance)
    SectionItem mSiAdvance;
    @BindView(R.id.si_device_remind)
    SectionItem mSiDeviceRemind;
    @BindView(R.id.si_remind_time)
    SectionItem mSiRemindTime;
    @BindView(R.id.btn_start)
    Button mBtnStart;

    @Inject
    ConfigRepository mConfigRepository;
    @Inject
    DeviceRepository mDeviceRepository;

    /**
     * Mode 1 selects the menstruation strings for the button and the title. Any other value
     * selects the pregnancy-prepare strings.
     */
    private int mMode = WomenHealthyAppConfig.MODE_MENSTRUATION;
    /**
     * Working config that the dialogs edit. It is written to the repository only in saveConfig,
     * and only when it differs from the latest saved config.
     */
    private WomenHealthyAppConfig mTemp;
    private SimpleDateFormat mSimpleDateFormat;
    /**
     * Set once in onCreate from the wristband version. Both remind rows use it, so the reminder
     * settings stay disabled while it is false.
     */
    private boolean isDeviceSupport;
    /**
     * Each dialog is created with one of these tags and hands it back to the callbacks below,
     * which use it to pick the field to read or write.
     */
    private final String TAG_DURATION = "duration";
    private final String TAG_CYCLE = "cycle";
    private final String TAG_LATEST = "latest";
    private final String TAG_ADVANCE = "advance";
    private final String TAG_REMIND_TIME = "remind_time";
    private final String TAG_CHANGED_MODE = "change_mode";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getIntent() != null) {
            // If the extra is absent, the mode stays at 1.
            mMode = getIntent().getIntExtra("mode", WomenHealthyAppConfig.MODE_MENSTRUATION);
        }

        // All uses of the bound row and button fields come after this call.
        setContentView(R.layout.activity_menstruation_setting);

        if (mMode == WomenHealthyAppConfig.MODE_MENSTRUATION) {
            mBtnStart.setText(R.string.wh_mode_menstruation_start);
        } else {
            mBtnStart.setText(R.string.wh_mode_pregnancy_prepare_start);
        }

        mSimpleDateFormat = AppUtils.get_format_yyyy_MMM_dd(this);
        // Loads the stored settings for this mode, so the rows open with the values saved earlier.
        mTemp = mConfigRepository.getWomenHealthyConfigHelper().getConfigMode(mMode);

        // Read only once, so a later change in the device config does not update the enabled state
        // of the rows.
        isDeviceSupport = mDeviceRepository.liveWristbandConfig()
                .getValue().getWristbandVersion().isWomenHealthyEnabled();

        mSiDeviceRemind.getSwitchView().setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The remind-time row is usable only while the switch is on and the device
                // supports the feature. The same rule is applied in updateUI.
                mSiRemindTime.setEnabled(isChecked && isDeviceSupport);
            }
        });

        updateUI();
    }

    @Override
    protected int toolbarTitleRes() {
        return mMode == WomenHealthyAppConfig.MODE_MENSTRUATION ?
                R.string.wh_menstruation_settings : R.string.wh_pregnancy_prepare_settings;
    }

    /**
     * Refreshes every row from mTemp. Later edits refresh only their own row in dialogSetIntValue
     * and dialogSetDate.
     */
    private void updateUI() {
        mSiDuration.getTextView().setText(getString(R.string.unit_day_count_param, mTemp.getMenstruationDuration()));
        mSiCycle.getTextView().setText(getString(R.string.unit_day_count_param, mTemp.getMenstruationCycle()));
        mSiLatest.getTextView().setText(mSimpleDateFormat.format(mTemp.getMenstruationLatest()));
        mSiAdvance.getTextView().setText(getString(R.string.wh_menstruation_advance_param, mTemp.getMenstruationAdvance()));
        mSiDeviceRemind.getSwitchView().setChecked(mTemp.isDeviceRemind());
        // The remind time is kept as an int and shown through minute2Duration, the same conversion
        // the remind-time wheel uses.
        mSiRemindTime.getTextView().setText(NumberDisplayUtil.minute2Duration(mTemp.getRemindTime()));
        mSiDeviceRemind.setEnabled(isDeviceSupport);
        mSiRemindTime.setEnabled(mSiDeviceRemind.getSwitchView().isChecked() && isDeviceSupport);
    }

    @OnClick({
            R.id.si_duration, R.id.si_cycle, R.id.si_latest,
            R.id.si_advance, R.id.si_remind_time, R.id.btn_start
    })
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.si_duration:
                // The wheel's starting value comes from dialogGetIntValue(TAG_DURATION), and the
                // choice returns through dialogSetIntValue.
                WheelIntSelectDialogFragment
                        .newInstance(TAG_DURATION, 3, 15, 1, getString(R.string.wh_menstruation_duration), getString(R.string.unit_day_count))
                        .showAllowingStateLoss(getSupportFragmentManager(), null);
                break;
            case R.id.si_cycle:
                WheelIntSelectDialogFragment
                        .newInstance(TAG_CYCLE, 17, 60, 1, getString(R.string.wh_menstruation_cycle), getString(R.string.unit_day_count))
                        .showAllowingStateLoss(getSupportFragmentManager(), null);
                break;
            case R.id.si_latest:
                // One "now" is used both as the latest selectable date and as the anchor of the
                // 280-day offset, so the two ends of the range stay consistent. The initial
                // selection comes from dialogGetDate.
                Date contentDate = new Date();
                Calendar instance = Calendar.getInstance();
                // Selectable range: the last 280 days up to today
                DatePickDialogFragment
                        .newInstance(TAG_LATEST, DateTimeUtils.getDateBetween(instance, contentDate, -280), contentDate, getString(R.string.wh_menstruation_latest))
                        .showAllowingStateLoss(getSupportFragmentManager(), null);
                break;
            case R.id.si_advance:
                WheelIntSelectDialogFragment
                        .newInstance(TAG_ADVANCE, 1, 3, 1, getString(R.string.wh_menstruation_advance), getString(R.string.unit_day_count))
                        .showAllowingStateLoss(getSupportFragmentManager(), null);
                break;
            case R.id.si_remind_time:
                final WheelIntSelectDialogFragment f = WheelIntSelectDialogFragment
                        .newInstance(TAG_REMIND_TIME, 0, 23, 60, getString(R.string.wh_remind_time), null);
                // Without this formatter, the wheel entries would not be shown in the duration
                // text used by the remind-time row.
                f.setFormatter(new WheelIntSelectDialogFragment.Formatter() {
                    @Override
                    public String format(int value) {
                        return NumberDisplayUtil.minute2Duration(value);
                    }
                });
                f.showAllowingStateLoss(getSupportFragmentManager(), null);
                break;
            case R.id.btn_start:
                WomenHealthyAppConfig config = mConfigRepository.getWomenHealthyConfigHelper().getConfigLatest();
                // A new config is saved directly when nothing has been saved yet, or when the
                // latest saved config has this screen's mode. For example, with a saved mode of 2
                // and mMode of 1, the user is asked to confirm the switch first.
                if (config == null || config.getMode() == mMode) {
                    saveConfig();
                } else {
                    String content = getString(R.string.wh_mode_pregnancy_changed_tips,
                            AppUtils.getWomenHealthyModeName(this, config.getMode()),
                            AppUtils.getWomenHealthyModeName(this, mMode));
                    MessageDialogFragment.
                            newInstance(TAG_CHANGED_MODE, getString(R.string.tip_prompt), content)
                            .showAllowingStateLoss(getSupportFragmentManager(), null);
                }

                break;
        }
    }

    /**
     * Copies the mode and the switch state into mTemp before comparing, so those two changes also
     * count as a difference. Navigation, RESULT_OK and finish happen whether or not a write took
     * place.
     */
    private void saveConfig() {
        mTemp.setMode(mMode);
        // The switch listener never writes mTemp, so the switch itself is the source of this
        // value.
        boolean isDeviceRemind = mSiDeviceRemind.getSwitchView().isChecked();
        mTemp.setDeviceRemind(isDeviceRemind);

        WomenHealthyAppConfig origin = mConfigRepository.getWomenHealthyConfigHelper().getConfigLatest();
        if (origin == null || !origin.equals(mTemp)) {
            mConfigRepository.getWomenHealthyConfigHelper()
                    .setConfig(mTemp);
        }

        NavHelper.toWomenHealthDetail(provideActivity(), mMode);
        setResult(RESULT_OK);
        finish();
    }

    /**
     * Supplies each wheel's starting value. An unknown tag yields 0.
     */
    @Override
    public int dialogGetIntValue(String tag) {
        if (TAG_DURATION.equals(tag)) {
            return mTemp.getMenstruationDuration();
        } else if (TAG_CYCLE.equals(tag)) {
            return mTemp.getMenstruationCycle();
        } else if (TAG_ADVANCE.equals(tag)) {
            return mTemp.getMenstruationAdvance();
        } else if (TAG_REMIND_TIME.equals(tag)) {
            return mTemp.getRemindTime();
        }
        return 0;
    }

    @Override
    public void dialogSetIntValue(String tag, int value) {
        if (TAG_DURATION.equals(tag)) {
            mTemp.setMenstruationDuration(value);
            mSiDuration.getTextView().setText(getString(R.string.unit_day_count_param, mTemp.getMenstruationDuration()));
        } else if (TAG_CYCLE.equals(tag)) {
            mTemp.setMenstruationCycle(value);
            mSiCycle.getTextView().setText(getString(R.string.unit_day_count_param, mTemp.getMenstruationCycle()));
        } else if (TAG_ADVANCE.equals(tag)) {
            mTemp.setMenstruationAdvance(value);
            mSiAdvance.getTextView().setText(getString(R.string.wh_menstruation_advance_param, mTemp.getMenstruationAdvance()));
        } else if (TAG_REMIND_TIME.equals(tag)) {
            mTemp.setRemindTime(value);
            mSiRemindTime.getTextView().setText(NumberDisplayUtil.minute2Duration(mTemp.getRemindTime()));
        }
    }

    @Override
    public Date dialogGetDate(String tag) {
        if (TAG_LATEST.equals(tag)) {
            return mTemp.getMenstruationLatest();
        }
        return null;
    }

    @Override
    public void dialogSetDate(String tag, Date date) {
        if (TAG_LATEST.equals(tag)) {
            mTemp.setMenstruationLatest(date);
            mSiLatest.getTextView().setText(mSimpleDateFormat.format(mTemp.getMenstruationLatest()));
        }
    }

    @Override
    public void dialogOnMessageSure(String tag) {
        if (TAG_CHANGED_MODE.equals(tag)) {
            saveConfig();
        }
    }
}
