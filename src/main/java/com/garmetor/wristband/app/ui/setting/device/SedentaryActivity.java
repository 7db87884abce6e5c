/*
 * Shows and edits the wristband's sedentary reminder: an on/off switch, a start and end time, and
 * a no-disturb switch. Two repository LiveData streams drive the screen. The connection state
 * enables the top section, and each new config redraws every control through updateUI. User
 * changes flow back the other way: switch toggles and times picked in the time dialog are written
 * into the current SedentaryConfig and sent with setSedentaryConfig. The mUpdateUIStateAuto flag
 * keeps a redraw from sending a config.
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
import com.garmetor.wristband.app.ui.base.BaseAppActivity;
import com.garmetor.wristband.app.ui.setting.dialog.TimeDialogFragment;
import com.garmetor.wristband.app.util.AppUtils;
import com.garmetor.wristband2.bean.config.SedentaryConfig;

import java.util.Objects;

import javax.inject.Inject;

public class SedentaryActivity extends BaseAppActivity implements CompoundButton.OnCheckedChangeListener,
        TimeDialogFragment.TimeDialogFragmentHolder{

    @Inject
    DeviceRepository mDeviceRepository;

    @BindView(R.id.section_group_sedentary)
    SectionGroup mSectionGroupSedentary;

    @BindView(R.id.section_item_sedentary)
    SectionItem mSectionItemSedentary;

    @BindView(R.id.section_group_sedentary_detail)
    SectionGroup mSectionGroupDetail;

    @BindView(R.id.section_item_sedentary_start_time)
    SectionItem mSectionItemStartTime;

    @BindView(R.id.section_item_sedentary_end_time)
    SectionItem mSectionItemEndTime;

    @BindView(R.id.section_item_sedentary_no_disturb)
    SectionItem mSectionItemNoDisturb;

    /**
     * True only while updateUI sets the switches from a config. setChecked fires onCheckedChanged,
     * and this flag makes that callback return early, so a refresh does not send the same config
     * back to the device.
     */
    private boolean mUpdateUIStateAuto;

    /**
     * Handed to TimeDialogFragment and returned in getTimeMinute and setTimeMinute to tell which
     * end of the range is being edited.
     */
    private final String START_TIME_TAG = "StartTime";
    private final String END_TIME_TAG = "EndTime";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_sedentary);

        // The top group is enabled only while the state equals STATE_CONNECTED. The isEnabled
        // check skips setEnabled calls that would change nothing.
        mDeviceRepository.liveWristbandState().observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer wristbandState) {

                if (wristbandState == null) {
                    return;
                }

                // State 4 means the wristband is ready for configuration
                boolean enabled = wristbandState == DeviceRepository.STATE_CONNECTED;
                if(enabled != mSectionGroupSedentary.isEnabled()){
                    mSectionGroupSedentary.setEnabled(enabled);
                }
            }
        });

        mDeviceRepository.liveWristbandConfig().observe(this, new Observer<WristbandConfigWrapper>() {
            @Override
            public void onChanged(WristbandConfigWrapper wristbandConfigWrapper) {

                if (wristbandConfigWrapper == null) {
                    return;
                }

                updateUI(wristbandConfigWrapper.getSedentaryConfig());
            }
        });

        // LiveData delivers to a lifecycle-bound observer only once the activity is started, so
        // these listeners are already attached when updateUI first runs; that is why updateUI
        // raises mUpdateUIStateAuto.
        mSectionItemSedentary.getSwitchView().setOnCheckedChangeListener(this);
        mSectionItemNoDisturb.getSwitchView().setOnCheckedChangeListener(this);
    }

    @Override
    protected int toolbarTitleRes() {
        return R.string.ds_sedentary;
    }

    /**
     * Copies a config into every control. The detail rows are enabled only when the band is
     * connected and the reminder is on; for example, connected with enable false leaves the time
     * rows disabled. No-disturb availability is then recomputed for the new range.
     */
    private void updateUI(SedentaryConfig config) {
        mUpdateUIStateAuto = true;
        mSectionItemSedentary.getSwitchView().setChecked(config.isEnable());

        // Requires the state LiveData to already hold a value, or requireNonNull throws.
        boolean isWristbandConnected = Objects.requireNonNull(mDeviceRepository.liveWristbandState().getValue()) == DeviceRepository.STATE_CONNECTED;
        mSectionGroupDetail.setEnabled(isWristbandConnected && config.isEnable());

        mSectionItemStartTime.getTitleView().setText(AppUtils.minute2HourStr(config.getStart()));
        mSectionItemEndTime.getTitleView().setText(AppUtils.minute2HourStr(config.getEnd()));

        mSectionItemNoDisturb.getSwitchView().setChecked(config.isNotDisturbEnable());

        updateNoDisturbEnabledState(config);

        mUpdateUIStateAuto = false;
    }

    /**
     * Enables no-disturb only when the range reaches into the 12:00–14:00 window. While the detail
     * group is disabled, it returns and leaves the item as it was. Example: start 600 and end 780
     * pass both tests, so the item is enabled; start 900 fails 900 <= 840, so it is disabled.
     */
    private void updateNoDisturbEnabledState(SedentaryConfig config) {
        if (!mSectionGroupDetail.isEnabled()) {
            return;
        }

        if (config.getEnd() >= 720 && config.getStart() <= 840) {
            // The time range overlaps 12:00 - 14:00, so no-disturb can be set
            mSectionItemNoDisturb.setEnabled(true);
        } else {
            mSectionItemNoDisturb.setEnabled(false);
        }

    }

    /**
     * Needs the config wrapper to be loaded already. Callers modify the returned object and pass
     * it to setSedentaryConfig.
     */
    private SedentaryConfig getSedentaryConfig() {
        WristbandConfigWrapper wrapper = Objects
                .requireNonNull(mDeviceRepository.liveWristbandConfig().getValue());
        return wrapper.getSedentaryConfig();
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

        if (mUpdateUIStateAuto) {
            return;
        }

        SedentaryConfig config = getSedentaryConfig();

        // The two switches are told apart by identity. The main switch also toggles the detail
        // rows at once, without waiting for the next config.
        if(buttonView == mSectionItemSedentary.getSwitchView()){
            config.setEnable(isChecked);
            mSectionGroupDetail.setEnabled(isChecked);

        } else if (buttonView == mSectionItemNoDisturb.getSwitchView()) {
            config.setNotDisturbEnable(isChecked);
        }

        mDeviceRepository.setSedentaryConfig(config);
    }

    @OnClick({
            R.id.section_item_sedentary_start_time,
            R.id.section_item_sedentary_end_time
    })
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.section_item_sedentary_start_time: {
                TimeDialogFragment.newInstance(START_TIME_TAG, getString(R.string.ds_start_time))
                        .showAllowingStateLoss(getSupportFragmentManager(), null);
                break;
            }
            case R.id.section_item_sedentary_end_time: {
                TimeDialogFragment.newInstance(END_TIME_TAG, getString(R.string.ds_end_time))
                        .showAllowingStateLoss(getSupportFragmentManager(), null);
                break;
            }
            default:
                break;
        }
    }

    @Override
    public int getTimeMinute(String tag) {
        SedentaryConfig config = getSedentaryConfig();
        if (tag.equals(START_TIME_TAG)) {
            return config.getStart();
        } else if (tag.equals(END_TIME_TAG)) {
            return config.getEnd();
        }
        return 0;
    }

    /**
     * Accepts a time only if start stays strictly below end; equal values are rejected too.
     * Example: with end 1080, a start of 1080 shows the toast and changes nothing, while 1020 is
     * stored, shown and sent. No-disturb is then re-checked because the range moved.
     */
    @Override
    public void setTimeMinute(String tag, int timeMinute) {
        SedentaryConfig config = getSedentaryConfig();
        if (tag.equals(START_TIME_TAG)) {

            if (timeMinute >= config.getEnd()) {
                toast(R.string.ds_end_time_should_gt_start_time);
                return;
            }

            config.setStart(timeMinute);
            mSectionItemStartTime.getTitleView().setText(AppUtils.minute2HourStr(timeMinute));

        } else if (tag.equals(END_TIME_TAG)) {

            if (timeMinute <= config.getStart()) {
                toast(R.string.ds_end_time_should_gt_start_time);
                return;
            }

            config.setEnd(timeMinute);
            mSectionItemEndTime.getTitleView().setText(AppUtils.minute2HourStr(timeMinute));
        }

        mDeviceRepository.setSedentaryConfig(config);
        updateNoDisturbEnabledState(config);
    }
}
