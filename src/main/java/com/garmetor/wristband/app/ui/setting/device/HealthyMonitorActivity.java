/*
 * Drives the wristband's healthy-monitoring settings: a master switch, a start and end time, and
 * links to heart-rate and blood-pressure warning screens. Two LiveData streams from the injected
 * DeviceRepository feed it: the wristband state enables or disables the whole section group, and
 * each new config repaints every control through updateUI. User edits read the current
 * HealthyConfig from the config LiveData, change it, and send it back with setHealthyConfig. Time
 * picking is handed to TimeDialogFragment, which calls back through getTimeMinute and
 * setTimeMinute with one of the two tags.
 */
package com.garmetor.wristband.app.ui.setting.device;

import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.garmetor.wristband.app.R;
import com.garmetor.wristband.app.compat.ui.widget.SectionGroup;
import com.garmetor.wristband.app.compat.ui.widget.SectionItem;
import com.garmetor.wristband.app.domain.device.DeviceRepository;
import com.garmetor.wristband.app.domain.device.WristbandConfigWrapper;
import com.garmetor.wristband.app.ui.base.BaseAppActivity;
import com.garmetor.wristband.app.ui.setting.dialog.TimeDialogFragment;
import com.garmetor.wristband.app.util.AppUtils;
import com.garmetor.wristband.app.util.NavHelper;
import com.garmetor.wristband2.bean.config.HealthyConfig;

import java.util.Objects;

import javax.inject.Inject;

public class HealthyMonitorActivity extends BaseAppActivity implements CompoundButton.OnCheckedChangeListener, TimeDialogFragment.TimeDialogFragmentHolder {

    @BindView(R.id.section_group_healthy_monitor)
    SectionGroup mSectionGroupHealthyMonitor;
    @BindView(R.id.section_item_healthy_monitor)
    SectionItem mSectionItemHealthyMonitor;
    @BindView(R.id.section_group_healthy_monitor_detail)
    SectionGroup mSectionGroupDetail;
    @BindView(R.id.section_item_healthy_monitor_start_time)
    SectionItem mSectionItemStartTime;
    @BindView(R.id.section_item_healthy_monitor_end_time)
    SectionItem mSectionItemEndTime;
    @BindView(R.id.section_item_warn_heart_rate)
    SectionItem mSectionItemWarnHeartRate;
    @BindView(R.id.section_item_warn_blood_pressure)
    SectionItem mSectionItemWarnBloodPressure;

    @Inject
    DeviceRepository mDeviceRepository;

    /**
     * Tags handed to TimeDialogFragment and returned in its callbacks; the callbacks compare them
     * with equals, so any other tag matches neither branch.
     */
    private final String START_TIME_TAG = "StartTime";
    private final String END_TIME_TAG = "EndTime";
    /**
     * True only while updateUI runs, so switch changes made by code are not taken for user input
     * and written back to the device.
     */
    private boolean mUpdateUIStateAuto;

    @Override
    protected int toolbarTitleRes() {
        return R.string.ds_healthy_monitor;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_healthy_monitor);

        mDeviceRepository.liveWristbandState().observe(this, state -> {
            if (state == null) return;
            // State 4 means the wristband is connected
            boolean isConnected = state == DeviceRepository.STATE_CONNECTED;
            if (isConnected != mSectionGroupHealthyMonitor.isEnabled()) {
                mSectionGroupHealthyMonitor.setEnabled(isConnected);
            }
        });
        mDeviceRepository.liveWristbandConfig().observe(this, config -> {
            if (config == null) return;
            updateUI(config);
        });
        // Attached after the observers are registered; updateUI still raises mUpdateUIStateAuto
        // because setChecked fires this listener whenever the checked state changes.
        mSectionItemHealthyMonitor.getSwitchView().setOnCheckedChangeListener(this);
    }

    private void updateUI(@NonNull WristbandConfigWrapper config) {
        mUpdateUIStateAuto = true;
        HealthyConfig healthyConfig = config.getHealthyConfig();
        mSectionItemHealthyMonitor.getSwitchView().setChecked(healthyConfig.isEnable());
        // Requires the state LiveData to hold a value, otherwise requireNonNull throws; the detail
        // controls are enabled only when connected and the feature is on.
        boolean isConnected = Objects.requireNonNull(mDeviceRepository.liveWristbandState().getValue()) == DeviceRepository.STATE_CONNECTED;
        mSectionGroupDetail.setEnabled(isConnected && healthyConfig.isEnable());
        mSectionItemStartTime.getTitleView().setText(AppUtils.minute2HourStr(healthyConfig.getStart()));
        mSectionItemEndTime.getTitleView().setText(AppUtils.minute2HourStr(healthyConfig.getEnd()));
        // Each warning entry is shown only if the wristband version reports support for it; GONE
        // also removes its space from the layout.
        mSectionItemWarnHeartRate.setVisibility(config.getWristbandVersion().isExtWarnHeartRate() ? View.VISIBLE : View.GONE);
        mSectionItemWarnBloodPressure.setVisibility(config.getWristbandVersion().isExtWarnBloodPressure() ? View.VISIBLE : View.GONE);

        mUpdateUIStateAuto = false;
    }

    /**
     * Throws NullPointerException if no config has been delivered yet; every edit path goes
     * through here, so edits assume a config has arrived.
     */
    private HealthyConfig getHealthyConfig() {
        WristbandConfigWrapper config = Objects.requireNonNull(mDeviceRepository.liveWristbandConfig().getValue());
        return config.getHealthyConfig();
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Skips changes made by updateUI while it sets the switch from the device's config.
        if (mUpdateUIStateAuto) return;
        HealthyConfig config = getHealthyConfig();
        config.setEnable(isChecked);
        // Here the detail group simply follows the switch, without the connection check that
        // updateUI applies.
        mSectionGroupDetail.setEnabled(isChecked);
        mDeviceRepository.setHealthyConfig(config);
    }

    @OnClick({R.id.section_item_healthy_monitor_start_time, R.id.section_item_healthy_monitor_end_time,
            R.id.section_item_warn_heart_rate, R.id.section_item_warn_blood_pressure})
    public void onClick(View view) {
        // The time cases open the shared dialog with a tag and title; the warning cases navigate
        // to another screen.
        switch (view.getId()) {
            case R.id.section_item_healthy_monitor_start_time:
                TimeDialogFragment.newInstance(START_TIME_TAG, getString(R.string.ds_start_time)).showAllowingStateLoss(getSupportFragmentManager(),null);
                break;
            case R.id.section_item_healthy_monitor_end_time:
                TimeDialogFragment.newInstance(END_TIME_TAG, getString(R.string.ds_end_time)).showAllowingStateLoss(getSupportFragmentManager(),null);
                break;
            case R.id.section_item_warn_heart_rate:
                NavHelper.toWarnHeartRate(provideActivity());
                break;
            case R.id.section_item_warn_blood_pressure:
                NavHelper.toWarnBloodPressure(provideActivity());
                break;
        }
    }

    @Override
    public int getTimeMinute(String tag) {
        HealthyConfig healthyConfig = getHealthyConfig();
        if (tag.equals(START_TIME_TAG)) {
            return healthyConfig.getStart();
        } else if (tag.equals(END_TIME_TAG)) {
            return healthyConfig.getEnd();
        }
        return 0;
    }

    @Override
    public void setTimeMinute(String tag, int minute) {
        HealthyConfig healthyConfig = getHealthyConfig();
        if (tag.equals(START_TIME_TAG)) {
            // Start must stay strictly before end: with end 600, picking 600 is rejected with a
            // toast and nothing is saved, while 599 is accepted.
            if (minute >= healthyConfig.getEnd()) {
                toast(R.string.ds_end_time_should_gt_start_time);
                return;
            }
            healthyConfig.setStart(minute);
            mSectionItemStartTime.getTitleView().setText(AppUtils.minute2HourStr(minute));
        } else if (tag.equals(END_TIME_TAG)) {
            // Mirror rule: with start 480, an end of 480 is rejected and 481 accepted.
            if (minute <= healthyConfig.getStart()) {
                toast(R.string.ds_end_time_should_gt_start_time);
                return;
            }
            healthyConfig.setEnd(minute);
            mSectionItemEndTime.getTitleView().setText(AppUtils.minute2HourStr(minute));
        }
        // Also reached for an unknown tag, in which case the config is sent back unchanged.
        mDeviceRepository.setHealthyConfig(healthyConfig);
    }
}
