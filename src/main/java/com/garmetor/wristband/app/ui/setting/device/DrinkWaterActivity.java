/*
 * Shows the wristband's drink-water reminder settings and writes each edit back through
 * DeviceRepository. Two LiveData observers drive the screen. The wristband state enables or
 * disables the section group, and each new config redraws the switch, times and interval via
 * updateUI. Edits from the switch, the time dialogs and the interval wheel each read the current
 * DrinkWaterConfig, change one value and pass the object to setDrinkWaterConfig. The
 * mUpdateUIStateAuto flag keeps updateUI's own setChecked call from being treated as a user
 * toggle.
 */
package com.garmetor.wristband.app.ui.setting.device;

import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;

import androidx.lifecycle.Observer;

import butterknife.BindView;
import butterknife.OnClick;

import com.garmetor.wristband.app.R;
import com.garmetor.wristband.app.compat.ui.widget.SectionGroup;
import com.garmetor.wristband.app.compat.ui.widget.SectionItem;
import com.garmetor.wristband.app.domain.device.DeviceRepository;
import com.garmetor.wristband.app.domain.device.WristbandConfigWrapper;
import com.garmetor.wristband.app.ui.base.AppDialogFragmentFactory;
import com.garmetor.wristband.app.ui.base.BaseAppActivity;
import com.garmetor.wristband.app.ui.base.WheelIntSelectDialogFragment;
import com.garmetor.wristband.app.ui.setting.dialog.TimeDialogFragment;
import com.garmetor.wristband.app.util.AppUtils;
import com.garmetor.wristband2.bean.config.DrinkWaterConfig;

import java.util.Objects;

import javax.inject.Inject;

public class DrinkWaterActivity extends BaseAppActivity implements CompoundButton.OnCheckedChangeListener, TimeDialogFragment.TimeDialogFragmentHolder, WheelIntSelectDialogFragment.Listener {
    @Inject
    DeviceRepository mDeviceRepository;
    @BindView(R.id.section_group_drink_water_detail)
    SectionGroup mSectionGroupDetail;
    @BindView(R.id.section_group_drink_water)
    SectionGroup mSectionGroupDrinkWater;
    @BindView(R.id.section_item_drink_water)
    SectionItem mSectionItemDrinkWater;
    @BindView(R.id.section_item_drink_water_end_time)
    SectionItem mSectionItemEndTime;
    @BindView(R.id.section_item_drink_water_interval)
    SectionItem mSectionItemInterval;
    @BindView(R.id.section_item_drink_water_start_time)
    SectionItem mSectionItemStartTime;
    /**
     * True only while updateUI runs. onCheckedChanged returns early when it is set, so redrawing
     * the switch does not resend the config.
     */
    private boolean mUpdateUIStateAuto;
    private final String START_TIME_TAG = "StartTime";
    private final String END_TIME_TAG = "EndTime";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_drink_water);
        // A null state is ignored. Otherwise only state 4 enables the group, and setEnabled is
        // called only when the value actually differs.
        this.mDeviceRepository.liveWristbandState().observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer state) {
                if (state == null) {
                    return;
                }
                boolean isConnected = state.intValue() == DeviceRepository.STATE_CONNECTED;
                if (isConnected != DrinkWaterActivity.this.mSectionGroupDrinkWater.isEnabled()) {
                    DrinkWaterActivity.this.mSectionGroupDrinkWater.setEnabled(isConnected);
                }
            }
        });
        this.mDeviceRepository.liveWristbandConfig().observe(this, new Observer<WristbandConfigWrapper>() {
            @Override
            public void onChanged(WristbandConfigWrapper wristbandConfigWrapper) {
                if (wristbandConfigWrapper == null) {
                    return;
                }
                // A null wrapper is skipped, so the screen keeps its previous values until a
                // config arrives.
                DrinkWaterActivity.this.updateUI(wristbandConfigWrapper.getDrinkWaterConfig());
            }
        });
        // The activity itself is the listener, so every switch change, including those caused by
        // updateUI, passes through onCheckedChanged.
        this.mSectionItemDrinkWater.getSwitchView().setOnCheckedChangeListener(this);
    }

    private void updateUI(DrinkWaterConfig config) {
        // Raised before setChecked, so the callback that setChecked fires is ignored.
        this.mUpdateUIStateAuto = true;
        this.mSectionItemDrinkWater.getSwitchView().setChecked(config.isEnable());
        // requireNonNull throws if no state has been posted yet. The details are enabled only when
        // the device is connected and the reminder is on; a connected device with the reminder off
        // leaves them disabled.
        boolean isConnected = Objects.requireNonNull(this.mDeviceRepository.liveWristbandState().getValue()) == DeviceRepository.STATE_CONNECTED;
        this.mSectionGroupDetail.setEnabled(isConnected && config.isEnable());
        // Start, end and interval are stored as minutes. The times are formatted by
        // AppUtils.minute2HourStr, and the interval is shown through the unit_minute_param string.
        this.mSectionItemStartTime.getTitleView().setText(AppUtils.minute2HourStr(config.getStart()));
        this.mSectionItemEndTime.getTitleView().setText(AppUtils.minute2HourStr(config.getEnd()));
        this.mSectionItemInterval.getTextView().setText(getString(R.string.unit_minute_param, config.getInterval()));
        this.mUpdateUIStateAuto = false;
    }

    private DrinkWaterConfig getDrinkWaterConfig() {
        // Throws NullPointerException if no config has arrived yet. Callers change the returned
        // object and then pass it to setDrinkWaterConfig.
        return Objects.requireNonNull(this.mDeviceRepository.liveWristbandConfig().getValue()).getDrinkWaterConfig();
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Skips switch changes made by updateUI.
        if (this.mUpdateUIStateAuto) {
            return;
        }
        DrinkWaterConfig config = getDrinkWaterConfig();
        config.setEnable(isChecked);
        // Enables the details from the switch state alone, without the connection check that
        // updateUI applies.
        this.mSectionGroupDetail.setEnabled(isChecked);
        this.mDeviceRepository.setDrinkWaterConfig(config);
    }

    @OnClick({R.id.section_item_drink_water_start_time, R.id.section_item_drink_water_interval, R.id.section_item_drink_water_end_time})
    public void onClick(View view) {
        // The time dialogs are tagged StartTime and EndTime, the same strings that getTimeMinute
        // and setTimeMinute test. showAllowingStateLoss still shows a dialog if the click lands
        // just before state is saved.
        switch (view.getId()) {
            case R.id.section_item_drink_water_end_time:
                TimeDialogFragment.newInstance(END_TIME_TAG, getString(R.string.ds_end_time)).showAllowingStateLoss(getSupportFragmentManager(), null);
                return;
            case R.id.section_item_drink_water_interval:
                AppDialogFragmentFactory.drinkWaterInterval(this).showAllowingStateLoss(getSupportFragmentManager(), null);
                return;
            case R.id.section_item_drink_water_start_time:
                TimeDialogFragment.newInstance(START_TIME_TAG, getString(R.string.ds_start_time)).showAllowingStateLoss(getSupportFragmentManager(), null);
                return;
            default:
                return;
        }
    }

    @Override
    public int getTimeMinute(String tag) {
        DrinkWaterConfig config = getDrinkWaterConfig();
        if (tag.equals(START_TIME_TAG)) {
            return config.getStart();
        }
        if (tag.equals(END_TIME_TAG)) {
            return config.getEnd();
        }
        // An unrecognised tag reads as 0.
        return 0;
    }

    @Override
    public void setTimeMinute(String tag, int minute) {
        DrinkWaterConfig config = getDrinkWaterConfig();
        if (tag.equals(START_TIME_TAG)) {
            // Start must stay strictly below the current end. With end 1200, a start of 1200 is
            // refused with a toast and nothing is saved, while 1199 is stored and shown at once.
            if (minute >= config.getEnd()) {
                toast(R.string.ds_end_time_should_gt_start_time);
                return;
            } else {
                config.setStart(minute);
                this.mSectionItemStartTime.getTitleView().setText(AppUtils.minute2HourStr(minute));
            }
        } else if (tag.equals(END_TIME_TAG)) {
            // Mirrors the start check: end must exceed start, so equal times are refused.
            if (minute <= config.getStart()) {
                toast(R.string.ds_end_time_should_gt_start_time);
                return;
            } else {
                config.setEnd(minute);
                this.mSectionItemEndTime.getTitleView().setText(AppUtils.minute2HourStr(minute));
            }
        }
        // Also reached for an unrecognised tag, which resends the config unchanged.
        this.mDeviceRepository.setDrinkWaterConfig(config);
    }

    @Override
    public int dialogGetIntValue(String tag) {
        // Only the drink_water_interval tag is answered; any other tag reads as 0.
        if ("drink_water_interval".equals(tag)) {
            DrinkWaterConfig config = getDrinkWaterConfig();
            return config.getInterval();
        }
        return 0;
    }

    @Override
    public void dialogSetIntValue(String tag, int value) {
        if ("drink_water_interval".equals(tag)) {
            DrinkWaterConfig config = getDrinkWaterConfig();
            // No range check is made here; the value is stored as the dialog supplies it and sent
            // straight to the repository.
            config.setInterval(value);
            this.mDeviceRepository.setDrinkWaterConfig(config);
        }
    }

    @Override
    protected int toolbarTitleRes() {
        return R.string.ds_drink_water;
    }
}
