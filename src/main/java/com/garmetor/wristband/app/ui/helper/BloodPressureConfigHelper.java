/*
 * Supplies the blood pressure settings for an edit screen, using the edit-copy model of
 * DataEditHelper. If no data was attached, the default comes from the device repository's current
 * wristband config. The show methods put the working copy into a checkbox or text views. The set
 * methods for pressure values change the copy and redraw the given view at once.
 */
package com.garmetor.wristband.app.ui.helper;

import android.widget.CompoundButton;
import android.widget.TextView;

import com.garmetor.wristband.app.domain.device.DeviceRepository;
import com.garmetor.wristband2.bean.config.BloodPressureConfig;

import javax.inject.Inject;

public class BloodPressureConfigHelper extends DataEditHelper<BloodPressureConfig> {

    /**
     * Assigned after construction. It must be set before getData first runs without attached data,
     * because the default is read from it.
     */
    @Inject
    DeviceRepository mDeviceRepository;

    @Inject
    public BloodPressureConfigHelper() {

    }

    @Override
    protected BloodPressureConfig getDefaultData() {
        return mDeviceRepository.liveWristbandConfig().getValue()
                .getBloodPressureConfig();
    }

    @Override
    protected BloodPressureConfig cloneData(BloodPressureConfig data) {
        return new BloodPressureConfig(data.getBytes());
    }

    @Override
    protected boolean compareEquals(BloodPressureConfig data, BloodPressureConfig backup) {
        // Only these three values count, so a change to any other part of the config does not make
        // isChanged report true.
        return data.isPrivateModel() == backup.isPrivateModel()
                && data.getSystolicPressure() == backup.getSystolicPressure()
                && data.getDiastolicPressure() == backup.getDiastolicPressure();
    }

    public void showBpPrivate(CompoundButton checkBox) {
        checkBox.setChecked(getData().isPrivateModel());
    }

    public void setBpPrivate(boolean checked) {
        getData().setPrivateModel(checked);
    }

    public boolean isBpPrivate() {
        return getData().isPrivateModel();
    }

    public void showSbp(TextView textView) {
        int value = getData().getSystolicPressure();
        // Zero or negative values show as a blank field: 0 shows empty text, and 120 shows "120".
        if (value <= 0) {
            textView.setText(null);
        } else {
            textView.setText(String.valueOf(value));
        }
    }

    public void setSbp(int value, TextView textView) {
        getData().setSystolicPressure(value);
        showSbp(textView);
    }

    public int getDisplaySbp() {
        return getData().getSystolicPressure();
    }

    public void showDbp(TextView textView) {
        int value = getData().getDiastolicPressure();
        if (value <= 0) {
            textView.setText(null);
        } else {
            textView.setText(String.valueOf(value));
        }
    }

    public void setDbp(int value, TextView textView) {
        getData().setDiastolicPressure(value);
        showDbp(textView);
    }

    public int getDisplayDbp() {
        return getData().getDiastolicPressure();
    }
}
