package com.garmetor.wristband.app.ui.setting.device;

import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;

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
import com.garmetor.wristband2.bean.config.WarnBloodPressureConfig;

import java.util.Objects;

import javax.inject.Inject;

/**
 * Blood pressure alarm: one switch and the systolic and diastolic upper and lower limits, each
 * edited with the wheel dialog and written back to the band as a whole config.
 */
public class WarnBloodPressureActivity extends BaseAppActivity implements CompoundButton.OnCheckedChangeListener, WheelIntSelectDialogFragment.Listener {

    private static final int DEFAULT_SBP_UPPER = 140;
    private static final int DEFAULT_SBP_LOWER = 90;
    private static final int DEFAULT_DBP_UPPER = 90;
    private static final int DEFAULT_DBP_LOWER = 60;

    @Inject
    DeviceRepository mDeviceRepository;

    @BindView(R.id.sg_warn_blood_pressure)
    SectionGroup mSgWarnBloodPressure;
    @BindView(R.id.si_warn_blood_pressure)
    SectionItem mSiWarnBloodPressure;
    @BindView(R.id.sg_warn_blood_pressure_detail)
    SectionGroup mSgWarnBloodPressureDetail;
    @BindView(R.id.si_sbp_upper)
    SectionItem mSiSbpUpper;
    @BindView(R.id.si_sbp_lower)
    SectionItem mSiSbpLower;
    @BindView(R.id.si_dbp_upper)
    SectionItem mSiDbpUpper;
    @BindView(R.id.si_dbp_lower)
    SectionItem mSiDbpLower;

    /**
     * True while updateUI sets the switch, so onCheckedChanged does not write the config back.
     */
    private boolean mUpdateUIStateAuto;

    @Override
    protected int toolbarTitleRes() {
        return R.string.ds_warn_blood_pressure;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_warn_blood_pressure);

        mDeviceRepository.liveWristbandState().observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer wristbandState) {
                if (wristbandState == null) return;
                mSgWarnBloodPressure.setEnabled(wristbandState == DeviceRepository.STATE_CONNECTED);
            }
        });

        mDeviceRepository.liveWristbandConfig().observe(this, new Observer<WristbandConfigWrapper>() {
            @Override
            public void onChanged(WristbandConfigWrapper configWrapper) {
                if (configWrapper == null) return;
                updateUI(configWrapper.getWarnBloodPressureConfig());
            }
        });

        mSiWarnBloodPressure.getSwitchView().setOnCheckedChangeListener(this);
    }

    private void updateUI(@NonNull WarnBloodPressureConfig config) {
        mUpdateUIStateAuto = true;
        Integer wristbandState = mDeviceRepository.liveWristbandState().getValue();
        boolean connected = wristbandState != null && wristbandState == DeviceRepository.STATE_CONNECTED;

        mSiWarnBloodPressure.getSwitchView().setChecked(config.isEnable());
        mSgWarnBloodPressureDetail.setEnabled(connected && config.isEnable());
        showValue(mSiSbpUpper, config.getSbpUpperLimit(), DEFAULT_SBP_UPPER);
        showValue(mSiSbpLower, config.getSbpLowerLimit(), DEFAULT_SBP_LOWER);
        showValue(mSiDbpUpper, config.getDbpUpperLimit(), DEFAULT_DBP_UPPER);
        showValue(mSiDbpLower, config.getDbpLowerLimit(), DEFAULT_DBP_LOWER);
        mUpdateUIStateAuto = false;
    }

    private void showValue(SectionItem item, int value, int defaultValue) {
        item.getTextView().setText(NumberDisplayUtil.bloodPressureUnitStr(this, value == 0 ? defaultValue : value));
    }

    private WarnBloodPressureConfig getWarnBloodPressureConfig() {
        WristbandConfigWrapper configWrapper = mDeviceRepository.liveWristbandConfig().getValue();
        Objects.requireNonNull(configWrapper);
        return configWrapper.getWarnBloodPressureConfig();
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (mUpdateUIStateAuto) return;

        WarnBloodPressureConfig config = getWarnBloodPressureConfig();
        config.setEnable(isChecked);
        // Unset limits go to the band as the defaults the rows already show.
        if (config.getSbpUpperLimit() == 0) config.setSbpUpperLimit(DEFAULT_SBP_UPPER);
        if (config.getSbpLowerLimit() == 0) config.setSbpLowerLimit(DEFAULT_SBP_LOWER);
        if (config.getDbpUpperLimit() == 0) config.setDbpUpperLimit(DEFAULT_DBP_UPPER);
        if (config.getDbpLowerLimit() == 0) config.setDbpLowerLimit(DEFAULT_DBP_LOWER);
        mSgWarnBloodPressureDetail.setEnabled(isChecked);

        mDeviceRepository.setWarnBloodPressureConfig(config);

        if (isChecked) {
            new WarnPromptDialogFragment().showAllowingStateLoss(getSupportFragmentManager(), null);
        }
    }

    @OnClick({R.id.si_sbp_upper, R.id.si_sbp_lower, R.id.si_dbp_upper, R.id.si_dbp_lower})
    public void onClick(View view) {
        String tag;
        switch (view.getId()) {
            case R.id.si_sbp_upper:
                tag = AppDialogFragmentFactory.TAG_SBP_UPPER;
                break;
            case R.id.si_sbp_lower:
                tag = AppDialogFragmentFactory.TAG_SBP_LOWER;
                break;
            case R.id.si_dbp_upper:
                tag = AppDialogFragmentFactory.TAG_DBP_UPPER;
                break;
            default:
                tag = AppDialogFragmentFactory.TAG_DBP_LOWER;
                break;
        }
        AppDialogFragmentFactory.bloodPressureWarnValue(this, tag).showAllowingStateLoss(getSupportFragmentManager(), null);
    }

    @Override
    public int dialogGetIntValue(String tag) {
        WarnBloodPressureConfig config = getWarnBloodPressureConfig();
        if (AppDialogFragmentFactory.TAG_SBP_UPPER.equals(tag)) {
            return config.getSbpUpperLimit();
        } else if (AppDialogFragmentFactory.TAG_SBP_LOWER.equals(tag)) {
            return config.getSbpLowerLimit();
        } else if (AppDialogFragmentFactory.TAG_DBP_UPPER.equals(tag)) {
            return config.getDbpUpperLimit();
        } else if (AppDialogFragmentFactory.TAG_DBP_LOWER.equals(tag)) {
            return config.getDbpLowerLimit();
        }
        return 0;
    }

    @Override
    public void dialogSetIntValue(String tag, int value) {
        WarnBloodPressureConfig config = getWarnBloodPressureConfig();
        if (AppDialogFragmentFactory.TAG_SBP_UPPER.equals(tag)) {
            config.setSbpUpperLimit(value);
            showValue(mSiSbpUpper, value, DEFAULT_SBP_UPPER);
        } else if (AppDialogFragmentFactory.TAG_SBP_LOWER.equals(tag)) {
            config.setSbpLowerLimit(value);
            showValue(mSiSbpLower, value, DEFAULT_SBP_LOWER);
        } else if (AppDialogFragmentFactory.TAG_DBP_UPPER.equals(tag)) {
            config.setDbpUpperLimit(value);
            showValue(mSiDbpUpper, value, DEFAULT_DBP_UPPER);
        } else if (AppDialogFragmentFactory.TAG_DBP_LOWER.equals(tag)) {
            config.setDbpLowerLimit(value);
            showValue(mSiDbpLower, value, DEFAULT_DBP_LOWER);
        }
        mDeviceRepository.setWarnBloodPressureConfig(config);
    }
}
