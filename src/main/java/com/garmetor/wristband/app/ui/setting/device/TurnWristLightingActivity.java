/*
 * Shows and edits the wristband's turn-wrist lighting: an on/off switch plus a start and end time.
 * The connection state from the repository enables the top section, and each new config redraws
 * the controls through updateUI. A toggle or a time picked in the time dialog is written into the
 * current TurnWristLightingConfig and sent with setTurnWristLightingConfig. mUpdateUIStateAuto
 * stops a redraw from being sent back as a user change.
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
import com.garmetor.wristband2.bean.config.TurnWristLightingConfig;

import java.util.Objects;

import javax.inject.Inject;

public class TurnWristLightingActivity extends BaseAppActivity implements CompoundButton.OnCheckedChangeListener,
        TimeDialogFragment.TimeDialogFragmentHolder {

    @Inject
    DeviceRepository mDeviceRepository;

    @BindView(R.id.section_group_turn_wrist_lighting)
    SectionGroup mSectionGroupTurnWristLighting;

    @BindView(R.id.section_item_turn_wrist_lighting)
    SectionItem mSectionItemTurnWristLighting;

    @BindView(R.id.section_group_turn_wrist_lighting_detail)
    SectionGroup mSectionGroupDetail;

    @BindView(R.id.section_item_turn_wrist_lighting_start_time)
    SectionItem mSectionItemStartTime;

    @BindView(R.id.section_item_turn_wrist_lighting_end_time)
    SectionItem mSectionItemEndTime;

    /**
     * Raised only during updateUI so that the onCheckedChanged fired by setChecked returns early,
     * instead of sending the config it was just given.
     */
    private boolean mUpdateUIStateAuto;

    private final String START_TIME_TAG = "StartTime";
    private final String END_TIME_TAG = "EndTime";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_turn_wrist_lighting);

        // The top group is enabled only in STATE_CONNECTED. Calls that would not change the
        // enabled state are skipped.
        mDeviceRepository.liveWristbandState().observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer wristbandState) {

                if (wristbandState == null) {
                    return;
                }

                // State 4 means the wristband is ready for configuration
                boolean enabled = wristbandState == DeviceRepository.STATE_CONNECTED;
                if(enabled != mSectionGroupTurnWristLighting.isEnabled()){
                    mSectionGroupTurnWristLighting.setEnabled(enabled);
                }
            }
        });

        mDeviceRepository.liveWristbandConfig().observe(this, new Observer<WristbandConfigWrapper>() {
            @Override
            public void onChanged(WristbandConfigWrapper wristbandConfigWrapper) {

                if (wristbandConfigWrapper == null) {
                    return;
                }

                updateUI(wristbandConfigWrapper.getTurnWristLightingConfig());
            }
        });

        // Only one switch exists here. It is attached before any LiveData value arrives, so
        // updateUI depends on the flag to suppress its own toggles.
        mSectionItemTurnWristLighting.getSwitchView().setOnCheckedChangeListener(this);
    }

    @Override
    protected int toolbarTitleRes() {
        return R.string.ds_turn_wrist_lighting;
    }

    /**
     * The detail rows are enabled only when the band is connected and lighting is on; either one
     * false disables both time rows.
     */
    private void updateUI(TurnWristLightingConfig config) {
        mUpdateUIStateAuto = true;
        mSectionItemTurnWristLighting.getSwitchView().setChecked(config.isEnable());

        // Requires the state LiveData to hold a value already, or requireNonNull throws.
        boolean isWristbandConnected = Objects.requireNonNull(mDeviceRepository.liveWristbandState().getValue()) == DeviceRepository.STATE_CONNECTED;
        mSectionGroupDetail.setEnabled(isWristbandConnected && config.isEnable());

        mSectionItemStartTime.getTitleView().setText(AppUtils.minute2HourStr(config.getStart()));
        mSectionItemEndTime.getTitleView().setText(AppUtils.minute2HourStr(config.getEnd()));

        mUpdateUIStateAuto = false;
    }

    /**
     * Needs the config wrapper to be loaded. Callers modify the returned object and pass it to
     * setTurnWristLightingConfig.
     */
    private TurnWristLightingConfig getTurnWristLightingConfig() {
        WristbandConfigWrapper wrapper = Objects
                .requireNonNull(mDeviceRepository.liveWristbandConfig().getValue());
        return wrapper.getTurnWristLightingConfig();
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

        if (mUpdateUIStateAuto) {
            return;
        }

        // With a single switch, no identity check is needed. Every toggle that reaches this point
        // sets enable, toggles the detail rows at once and sends the config.
        TurnWristLightingConfig config = getTurnWristLightingConfig();

        config.setEnable(isChecked);
        mSectionGroupDetail.setEnabled(isChecked);

        mDeviceRepository.setTurnWristLightingConfig(config);
    }

    /**
     * The tag chosen here is what later routes the dialog's result in setTimeMinute.
     */
    @OnClick({
            R.id.section_item_turn_wrist_lighting_start_time,
            R.id.section_item_turn_wrist_lighting_end_time
    })
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.section_item_turn_wrist_lighting_start_time: {
                TimeDialogFragment.newInstance(START_TIME_TAG, getString(R.string.ds_start_time))
                        .showAllowingStateLoss(getSupportFragmentManager(), null);
                break;
            }
            case R.id.section_item_turn_wrist_lighting_end_time: {
                TimeDialogFragment.newInstance(END_TIME_TAG, getString(R.string.ds_end_time))
                        .showAllowingStateLoss(getSupportFragmentManager(), null);
                break;
            }
            default:
                break;
        }
    }

    /**
     * Supplies the dialog's starting value in minutes. An unknown tag yields 0.
     */
    @Override
    public int getTimeMinute(String tag) {
        TurnWristLightingConfig config = getTurnWristLightingConfig();
        if (tag.equals(START_TIME_TAG)) {
            return config.getStart();
        } else if (tag.equals(END_TIME_TAG)) {
            return config.getEnd();
        }
        return 0;
    }

    /**
     * Keeps start strictly below end; an equal value is rejected as well. Example: with start 420,
     * an end of 420 shows the toast, while 480 is stored, shown on its row and sent. Unlike the
     * sedentary screen, nothing else is recomputed afterwards.
     */
    @Override
    public void setTimeMinute(String tag, int timeMinute) {
        TurnWristLightingConfig config = getTurnWristLightingConfig();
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

        mDeviceRepository.setTurnWristLightingConfig(config);
    }

}
