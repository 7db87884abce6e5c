/*
 * Shows and edits the wristband's two heart-rate alarms, static and dynamic, each with an on/off
 * switch and a threshold row. Two LiveData streams from DeviceRepository drive the screen. The
 * state stream enables both groups only while connected, and the config stream repaints everything
 * through updateUI. User edits go the other way: switch toggles and wheel-dialog picks change the
 * WarnHeartRateConfig read from the repository, then hand it back through setWarnHeartRateConfig.
 * The mUpdateUIStateAuto flag keeps repaints from being sent back as user edits.
 */
package com.garmetor.wristband.app.ui.setting.device;

import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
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
import com.garmetor.wristband.app.util.NumberDisplayUtil;
import com.garmetor.wristband2.bean.config.WarnHeartRateConfig;

import java.util.Objects;

import javax.inject.Inject;

/**
 * The activity is its own listener for both switches, and it is the listener the value dialogs
 * read and write through string keys.
 */
public class WarnHeartRateActivity extends BaseAppActivity implements CompoundButton.OnCheckedChangeListener, WheelIntSelectDialogFragment.Listener {

    /**
     * It supplies both live streams and receives every edited config.
     */
    @Inject
    DeviceRepository mDeviceRepository;

    @BindView(R.id.sg_warn_heart_rate_static)
    SectionGroup mSgWarnHeartRateStatic;
    @BindView(R.id.si_warn_heart_rate_static)
    SectionItem mSiWarnHeartRateStatic;
    @BindView(R.id.si_warn_heart_rate_static_value)
    SectionItem mSiWarnHeartRateStaticValue;

    @BindView(R.id.sg_warn_heart_rate_dynamic)
    SectionGroup mSgWarnHeartRateDynamic;
    @BindView(R.id.si_warn_heart_rate_dynamic)
    SectionItem mSiWarnHeartRateDynamic;
    @BindView(R.id.si_warn_heart_rate_dynamic_value)
    SectionItem mSiWarnHeartRateDynamicValue;

    /**
     * This is true only while updateUI runs. CompoundButton.setChecked fires onCheckedChanged when
     * the state changes, and this flag makes that callback return early.
     */
    private boolean mUpdateUIStateAuto;

    @Override
    protected int toolbarTitleRes() {
        return R.string.ds_warn_heart_rate;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_warn_heart_rate);

        mDeviceRepository.liveWristbandState().observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer wristbandState) {
                if (wristbandState == null) return;

                // State 4 means the wristband is connected
                boolean connected = wristbandState == DeviceRepository.STATE_CONNECTED;

                // setEnabled is called only when it differs from connected, so repeated connected
                // emissions leave the groups untouched.
                if (connected != mSgWarnHeartRateStatic.isEnabled()) {
                    mSgWarnHeartRateStatic.setEnabled(connected);
                }

                if (connected != mSgWarnHeartRateDynamic.isEnabled()) {
                    mSgWarnHeartRateDynamic.setEnabled(connected);
                }
            }
        });

        mDeviceRepository.liveWristbandConfig().observe(this, new Observer<WristbandConfigWrapper>() {
            @Override
            public void onChanged(WristbandConfigWrapper configWrapper) {
                // Null config emissions are ignored, and the last painted values stay on screen.
                if (configWrapper == null) return;

                updateUI(configWrapper.getWarnHeartRateConfig());
            }
        });

        // Both switches share one listener, and onCheckedChanged tells them apart by comparing the
        // button with the static switch view.
        mSiWarnHeartRateStatic.getSwitchView().setOnCheckedChangeListener(this);
        mSiWarnHeartRateDynamic.getSwitchView().setOnCheckedChangeListener(this);
    }

    private void updateUI(@NonNull WarnHeartRateConfig heartRateConfig) {
        mUpdateUIStateAuto = true;
        Integer wristbandState = mDeviceRepository.liveWristbandState().getValue();
        // A state must have been emitted before the first config arrives, or this throws
        // NullPointerException.
        Objects.requireNonNull(wristbandState);
        boolean connected = wristbandState == DeviceRepository.STATE_CONNECTED;

        mSiWarnHeartRateStatic.getSwitchView().setChecked(heartRateConfig.isStaticEnable());
        // A value row is clickable only when connected and its alarm is on. For example, connected
        // with static off leaves the static row disabled.
        mSiWarnHeartRateStaticValue.setEnabled(connected && heartRateConfig.isStaticEnable());
        int staticValue = heartRateConfig.getStaticValue();
        // A stored 0 is displayed as DEFAULT_STATIC_VALUE (100), but the config itself stays at 0.
        if (staticValue == 0) staticValue = DEFAULT_STATIC_VALUE;
        showHeartRateValue(mSiWarnHeartRateStaticValue.getTextView(), staticValue);

        mSiWarnHeartRateDynamic.getSwitchView().setChecked(heartRateConfig.isDynamicEnable());
        mSiWarnHeartRateDynamicValue.setEnabled(connected && heartRateConfig.isDynamicEnable());
        int dynamicValue = heartRateConfig.getDynamicValue();
        if (dynamicValue == 0) dynamicValue = DEFAULT_DYNAMIC_VALUE;
        showHeartRateValue(mSiWarnHeartRateDynamicValue.getTextView(), dynamicValue);

        mUpdateUIStateAuto = false;
    }

    /**
     * Throws NullPointerException if no config has been emitted yet. Callers modify the returned
     * object and pass it to setWarnHeartRateConfig.
     */
    private WarnHeartRateConfig getWarnHeartRateConfig() {
        WristbandConfigWrapper configWrapper = mDeviceRepository.liveWristbandConfig().getValue();
        Objects.requireNonNull(configWrapper);

        return configWrapper.getWarnHeartRateConfig();
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (mUpdateUIStateAuto) return;

        WarnHeartRateConfig warnHeartRateConfig = getWarnHeartRateConfig();
        // Any button other than the static switch is treated as the dynamic switch.
        if (buttonView == mSiWarnHeartRateStatic.getSwitchView()) {
            warnHeartRateConfig.setStaticEnable(isChecked);
            // A stored threshold of 0 becomes DEFAULT_STATIC_VALUE before sending, so the device
            // gets 100 instead of 0.
            if (warnHeartRateConfig.getStaticValue() == 0) {
                warnHeartRateConfig.setStaticValue(DEFAULT_STATIC_VALUE);
            }

            // This enables the row from the switch state alone; unlike updateUI, connection is not
            // checked here.
            mSiWarnHeartRateStaticValue.setEnabled(isChecked);
        } else {
            warnHeartRateConfig.setDynamicEnable(isChecked);
            if (warnHeartRateConfig.getDynamicValue() == 0) {
                warnHeartRateConfig.setDynamicValue(DEFAULT_DYNAMIC_VALUE);
            }

            mSiWarnHeartRateDynamicValue.setEnabled(isChecked);
        }

        // The whole config is sent, so the other alarm's settings go along unchanged.
        mDeviceRepository.setWarnHeartRateConfig(warnHeartRateConfig);

        // The prompt appears only when an alarm is turned on.
        if (isChecked) {
            new WarnPromptDialogFragment().showAllowingStateLoss(getSupportFragmentManager(), null);
        }
    }

    /**
     * Each row opens the wheel dialog with its own key, which dialogGetIntValue and
     * dialogSetIntValue branch on.
     */
    @OnClick({
            R.id.si_warn_heart_rate_static_value,
            R.id.si_warn_heart_rate_dynamic_value,
    })
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.si_warn_heart_rate_static_value:
                AppDialogFragmentFactory.heartRateWarnValue(this, KEY_HEART_RATE_STATIC_VALUE).showAllowingStateLoss(getSupportFragmentManager(), null);
                break;
            case R.id.si_warn_heart_rate_dynamic_value:
                AppDialogFragmentFactory.heartRateWarnValue(this, KEY_HEART_RATE_DYNAMIC_VALUE).showAllowingStateLoss(getSupportFragmentManager(), null);
                break;
        }
    }

    private static final String KEY_HEART_RATE_STATIC_VALUE = "hr_static_value";
    private static final String KEY_HEART_RATE_DYNAMIC_VALUE = "hr_dynamic_value";
    /**
     * This fallback threshold replaces a stored 0 both for display and when a switch is toggled.
     */
    private static final int DEFAULT_STATIC_VALUE = 100;
    private static final int DEFAULT_DYNAMIC_VALUE = 100;

    @Override
    public int dialogGetIntValue(String key) {
        WarnHeartRateConfig warnHeartRateConfig = getWarnHeartRateConfig();
        // Returns the raw stored value, so a stored 0 comes back as 0 even though updateUI shows
        // 100. An unknown key also yields 0.
        if (KEY_HEART_RATE_STATIC_VALUE.equals(key)) {
            return warnHeartRateConfig.getStaticValue();
        }

        if (KEY_HEART_RATE_DYNAMIC_VALUE.equals(key)) {
            return warnHeartRateConfig.getDynamicValue();
        }
        return 0;
    }

    @Override
    public void dialogSetIntValue(String key, int value) {
        WarnHeartRateConfig warnHeartRateConfig = getWarnHeartRateConfig();
        if (KEY_HEART_RATE_STATIC_VALUE.equals(key)) {
            warnHeartRateConfig.setStaticValue(value);
            // The text updates at once instead of waiting for a config emission.
            showHeartRateValue(mSiWarnHeartRateStaticValue.getTextView(), value);
        } else if (KEY_HEART_RATE_DYNAMIC_VALUE.equals(key)) {
            warnHeartRateConfig.setDynamicValue(value);
            showHeartRateValue(mSiWarnHeartRateDynamicValue.getTextView(), value);
        }

        // An unmatched key still sends the config back unchanged.
        mDeviceRepository.setWarnHeartRateConfig(warnHeartRateConfig);
    }

    private static void showHeartRateValue(@NonNull TextView textView, int value) {
        textView.setText(NumberDisplayUtil.heartRateUnitStr(textView.getContext(), value));
    }
}
