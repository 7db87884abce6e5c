/*
 * Screen for the wristband's protection reminder, built on the drink-water layout. Two LiveData
 * streams from DeviceRepository drive it: the connection state enables or disables the switch
 * group, and each new config wrapper repaints the switch, start time, end time and interval. User
 * edits (switch toggle, time dialogs, interval wheel) all read the current
 * ProtectionReminderConfig through getConfig, change one value on it and hand it back with
 * setProtectionReminderConfig. The mUpdateUIStateAuto flag keeps the programmatic repaint from
 * being taken as a user toggle.
 */
package com.garmetor.wristband.app.ui.setting.device;

import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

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
import com.garmetor.wristband2.bean.config.ProtectionReminderConfig;

import java.util.Objects;

import javax.inject.Inject;

public class ProtectionReminderActivity extends BaseAppActivity implements CompoundButton.OnCheckedChangeListener, TimeDialogFragment.TimeDialogFragmentHolder, WheelIntSelectDialogFragment.Listener {

    @Inject
    DeviceRepository mDeviceRepository;

    @BindView(R.id.img_icon)
    ImageView mImgIcon;
    @BindView(R.id.tv_tips)
    TextView mTvTips;

    @BindView(R.id.section_group_drink_water)
    SectionGroup mSectionGroupDrinkWater;
    @BindView(R.id.section_item_drink_water)
    SectionItem mSectionItemDrinkWater;

    @BindView(R.id.section_group_drink_water_detail)
    SectionGroup mSectionGroupDetail;
    @BindView(R.id.section_item_drink_water_start_time)
    SectionItem mSectionItemStartTime;
    @BindView(R.id.section_item_drink_water_end_time)
    SectionItem mSectionItemEndTime;
    @BindView(R.id.section_item_drink_water_interval)
    SectionItem mSectionItemInterval;

    /**
     * Tags handed to TimeDialogFragment and passed back through getTimeMinute and setTimeMinute,
     * which tell start from end only by comparing against these strings.
     */
    private final String START_TIME_TAG = "StartTime";
    private final String END_TIME_TAG = "EndTime";

    /**
     * True only while updateUI runs; setChecked there fires onCheckedChanged, which returns early
     * on this flag so a config refresh is not written straight back to the device.
     */
    private boolean mUpdateUIStateAuto;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_drink_water);

        mImgIcon.setImageResource(R.drawable.ic_ds_protection_reminder);
        mTvTips.setVisibility(View.GONE);

        // A null state is skipped; only STATE_CONNECTED enables the switch group, and setEnabled
        // is called only when the enabled state actually differs from the new one.
        mDeviceRepository.liveWristbandState().observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer state) {
                if (state == null) {
                    return;
                }
                boolean connected = state == DeviceRepository.STATE_CONNECTED;
                if (connected != mSectionGroupDrinkWater.isEnabled()) {
                    mSectionGroupDrinkWater.setEnabled(connected);
                }
            }
        });
        mDeviceRepository.liveWristbandConfig().observe(this, new Observer<WristbandConfigWrapper>() {
            @Override
            public void onChanged(WristbandConfigWrapper wristbandConfigWrapper) {
                if (wristbandConfigWrapper == null) {
                    return;
                }
                // Every non-null config wrapper repaints the whole screen from its protection
                // reminder part.
                updateUI(wristbandConfigWrapper.getProtectionReminderConfig());
            }
        });

        mSectionItemDrinkWater.getSwitchView().setOnCheckedChangeListener(this);
    }

    /**
     * Repaints the switch, the detail group and the three items from config; the flag is cleared
     * at the end, so an exception in between would leave later user toggles ignored.
     */
    private void updateUI(ProtectionReminderConfig config) {
        mUpdateUIStateAuto = true;

        mSectionItemDrinkWater.getSwitchView().setChecked(config.isEnable());

        // Throws NullPointerException if a config arrives before any connection state has been
        // posted.
        Integer state = mDeviceRepository.liveWristbandState().getValue();
        Objects.requireNonNull(state);
        int connect = (state == DeviceRepository.STATE_CONNECTED ? 1 : 0);
        // The detail group is enabled only when the band is connected and the reminder is on;
        // connected but off, or on but disconnected, both give a disabled group.
        mSectionGroupDetail.setEnabled(connect != 0 && config.isEnable());

        mSectionItemStartTime.getTitleView().setText(AppUtils.minute2HourStr(config.getStart()));
        mSectionItemEndTime.getTitleView().setText(AppUtils.minute2HourStr(config.getEnd()));
        mSectionItemInterval.getTextView().setText(minuteInterval(config.getInterval()));

        mUpdateUIStateAuto = false;
    }

    /**
     * Appends the minute unit string directly to the number, with no space; 60 becomes "60"
     * followed by the unit_minute text.
     */
    private String minuteInterval(int mi) {
        String min = getString(R.string.unit_minute);
        return mi + min;
    }

    /**
     * Throws NullPointerException if no config wrapper has been posted yet; the callers below
     * change the returned object and then pass that same object to setProtectionReminderConfig.
     */
    private ProtectionReminderConfig getConfig() {
        WristbandConfigWrapper wristbandConfigWrapper = mDeviceRepository.liveWristbandConfig().getValue();
        Objects.requireNonNull(wristbandConfigWrapper);
        return wristbandConfigWrapper.getProtectionReminderConfig();
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (mUpdateUIStateAuto) {
            return;
        }
        //Enable protection reminder
        ProtectionReminderConfig config = getConfig();
        config.setEnable(isChecked);
        // Here the detail group follows the switch alone, with no connection check, unlike
        // updateUI.
        mSectionGroupDetail.setEnabled(isChecked);

        mDeviceRepository.setProtectionReminderConfig(config);
    }

    @OnClick({R.id.section_item_drink_water_start_time,
            R.id.section_item_drink_water_end_time,
            R.id.section_item_drink_water_interval})
    public void onClick(View view) {
        // The three ids handled are those listed in @OnClick; start and end open the same time
        // dialog and differ only in tag and title.
        switch (view.getId()) {
            case R.id.section_item_drink_water_start_time: {
                TimeDialogFragment.newInstance(START_TIME_TAG, getString(R.string.ds_start_time)).showAllowingStateLoss(getSupportFragmentManager(), null);
            }
            break;
            case R.id.section_item_drink_water_end_time: {
                TimeDialogFragment.newInstance(END_TIME_TAG, getString(R.string.ds_end_time)).showAllowingStateLoss(getSupportFragmentManager(), null);
            }
            break;
            case R.id.section_item_drink_water_interval: {
                //Interval
                AppDialogFragmentFactory.drinkWaterInterval(this).showAllowingStateLoss(getSupportFragmentManager(), null);
            }
            break;
        }
    }

    @Override
    public int getTimeMinute(String tag) {
        ProtectionReminderConfig config = getConfig();
        if (tag.equals(START_TIME_TAG)) {
            return config.getStart();
        }
        if (tag.equals(END_TIME_TAG)) {
            return config.getEnd();
        }
        return 0;
    }

    @Override
    public void setTimeMinute(String tag, int mi) {
        ProtectionReminderConfig config = getConfig();
        if (tag.equals(START_TIME_TAG)) {
            // Start must stay strictly below end: with end at 600, choosing 600 or more shows a
            // toast and returns without sending anything.
            if (mi >= config.getEnd()) {
                toast(R.string.ds_end_time_should_gt_start_time);
                return;
            }
            config.setStart(mi);
            mSectionItemStartTime.getTitleView().setText(AppUtils.minute2HourStr(mi));
        } else if (tag.equals(END_TIME_TAG)) {
            // End must stay strictly above start; an equal value is rejected just as in the start
            // branch.
            if (mi <= config.getStart()) {
                toast(R.string.ds_end_time_should_gt_start_time);
                return;
            }
            config.setEnd(mi);
            mSectionItemEndTime.getTitleView().setText(AppUtils.minute2HourStr(mi));
        }

        // Reached for every tag that passed its check; a tag matching neither constant also
        // arrives here and sends the config unchanged.
        mDeviceRepository.setProtectionReminderConfig(config);
    }

    @Override
    public int dialogGetIntValue(String key) {
        // Only the key "drink_water_interval" is answered; any other key reads as 0.
        if ("drink_water_interval".equals(key)) {
            return getConfig().getInterval();
        }
        return 0;
    }

    @Override
    public void dialogSetIntValue(String key, int value) {

        // The value is stored as given, with no range check in this method, and the screen text
        // updates only when the repository posts a new config.
        if ("drink_water_interval".equals(key)) {
            ProtectionReminderConfig config = getConfig();
            config.setInterval(value);
            mDeviceRepository.setProtectionReminderConfig(config);
        }
    }

    @Override
    protected int toolbarTitleRes() {
        return R.string.ds_protection_reminder;
    }
}
