/*
 * Unit settings screen where the user picks metric or imperial length and weight, and centigrade
 * or Fahrenheit temperature. onCreate reads the stored UnitConfig once to highlight the current
 * choices. Each tap writes the new value through ConfigRepository and recolours the affected pair
 * directly, without waiting for a config change. A separate observer on the wristband config shows
 * the temperature group only when the band's version reports weather or temperature support.
 */
package com.garmetor.wristband.app.ui.setting;

import android.content.res.ColorStateList;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;

import butterknife.BindView;
import butterknife.OnClick;

import com.garmetor.wristband.app.R;
import com.garmetor.wristband.app.compat.ui.widget.SectionGroup;
import com.garmetor.wristband.app.compat.ui.widget.SectionItem;
import com.garmetor.wristband.app.compat.util.AttrUtils;
import com.garmetor.wristband.app.data.entity.UnitConfig;
import com.garmetor.wristband.app.data.sp.DataConstant;
import com.garmetor.wristband.app.domain.config.ConfigRepository;
import com.garmetor.wristband.app.domain.device.DeviceRepository;
import com.garmetor.wristband.app.domain.device.WristbandConfigWrapper;
import com.garmetor.wristband.app.ui.base.BaseAppActivity;

import java.util.Objects;

import javax.inject.Inject;

public class UsualUnitActivity extends BaseAppActivity {

    @BindView(R.id.section_item_unit_length_metric)
    SectionItem mSectionItemUnitLengthMetric;
    @BindView(R.id.section_item_unit_length_imperial)
    SectionItem mSectionItemUnitLengthImperial;
    @BindView(R.id.section_item_unit_weight_metric)
    SectionItem mSectionItemUnitWeightMetric;
    @BindView(R.id.section_item_unit_weight_imperial)
    SectionItem mSectionItemUnitWeightImperial;
    @BindView(R.id.section_group_temperature)
    SectionGroup mGroupTemperature;
    @BindView(R.id.section_item_unit_temperature_centigrade)
    SectionItem mItemTemperatureCentigrade;
    @BindView(R.id.section_item_unit_temperature_fahrenheit)
    SectionItem mItemTemperatureFahrenheit;

    @Inject
    ConfigRepository mConfigRepository;
    @Inject
    DeviceRepository mDeviceRepository;

    /**
     * The theme's colorAccent, used for the title of the selected option in each pair.
     */
    private int mActiveColor;
    /**
     * Taken from the metric length title before any recolouring, so it holds the layout's default
     * colours and is used to reset the unselected title in every pair.
     */
    private ColorStateList mUnActiveColor;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_usual_unit);

        mActiveColor = AttrUtils.getColor(this, R.attr.colorAccent);
        // Has to be captured before the update calls below recolour that title.
        mUnActiveColor = mSectionItemUnitLengthMetric.getTitleView().getTextColors();

        //天气或体温功能只要有一个开启了，温度单位就应该显示
        mDeviceRepository.liveWristbandConfig().observe(this, new Observer<WristbandConfigWrapper>() {
            @Override
            public void onChanged(WristbandConfigWrapper wristbandConfig) {
                // A null config leaves the group's visibility as the layout set it.
                if (wristbandConfig == null) {
                    return;
                }
                // For example, weather enabled with temperature disabled gives VISIBLE, and both
                // disabled gives GONE.
                mGroupTemperature.setVisibility((wristbandConfig.getWristbandVersion().isWeatherEnabled()
                        || wristbandConfig.getWristbandVersion().isTemperatureEnabled())
                      ? View.VISIBLE : View.GONE);
            }
        });

        UnitConfig unitConfig = mConfigRepository.liveUnitConfig().getValue();
        // Throws if the unit config has not been loaded yet, since the current choices cannot be
        // shown without it.
        Objects.requireNonNull(unitConfig);
        // Value 0 counts as metric (centigrade for temperature) and any other value as imperial,
        // e.g. getLengthUnit() of 1 highlights the imperial length row; this matches the 0 and 1
        // that onViewClicked writes.
        updateLength(unitConfig.getLengthUnit() == DataConstant.LENGTH_UNIT_METRIC);
        updateWeight(unitConfig.getWeightUnit() == DataConstant.WEIGHT_UNIT_METRIC);
        updateTemperature(unitConfig.getTemperatureUnit() == DataConstant.TEMPERATURE_UNIT_CENTIGRADE);
    }

    @Override
    protected int toolbarTitleRes() {
        return R.string.module_usual_unit;
    }

    /**
     * Gives exactly one title of the pair the active colour and the other the inactive colour;
     * updateWeight and updateTemperature do the same for their pairs.
     */
    private void updateLength(boolean isMetric) {
        if (isMetric) {
            mSectionItemUnitLengthMetric.getTitleView().setTextColor(mActiveColor);
            mSectionItemUnitLengthImperial.getTitleView().setTextColor(mUnActiveColor);
        } else {
            mSectionItemUnitLengthMetric.getTitleView().setTextColor(mUnActiveColor);
            mSectionItemUnitLengthImperial.getTitleView().setTextColor(mActiveColor);
        }
    }

    private void updateWeight(boolean isMetric) {
        if (isMetric) {
            mSectionItemUnitWeightMetric.getTitleView().setTextColor(mActiveColor);
            mSectionItemUnitWeightImperial.getTitleView().setTextColor(mUnActiveColor);
        } else {
            mSectionItemUnitWeightMetric.getTitleView().setTextColor(mUnActiveColor);
            mSectionItemUnitWeightImperial.getTitleView().setTextColor(mActiveColor);
        }
    }

    private void updateTemperature(boolean isCentigrade) {
        if (isCentigrade) {
            mItemTemperatureCentigrade.getTitleView().setTextColor(mActiveColor);
            mItemTemperatureFahrenheit.getTitleView().setTextColor(mUnActiveColor);
        } else {
            mItemTemperatureCentigrade.getTitleView().setTextColor(mUnActiveColor);
            mItemTemperatureFahrenheit.getTitleView().setTextColor(mActiveColor);
        }
    }

    @OnClick({R.id.section_item_unit_length_metric, R.id.section_item_unit_length_imperial,
            R.id.section_item_unit_weight_metric, R.id.section_item_unit_weight_imperial,
            R.id.section_item_unit_temperature_centigrade, R.id.section_item_unit_temperature_fahrenheit})
    public void onViewClicked(View view) {
        // Each case saves the choice first and then recolours its pair, keeping the convention
        // that 0 means metric or centigrade and 1 means imperial or Fahrenheit.
        switch (view.getId()) {
            case R.id.section_item_unit_length_metric:
                mConfigRepository.setLengthUnit(DataConstant.LENGTH_UNIT_METRIC);
                updateLength(true);
                break;
            case R.id.section_item_unit_length_imperial:
                mConfigRepository.setLengthUnit(DataConstant.LENGTH_UNIT_IMPERIAL);
                updateLength(false);
                break;
            case R.id.section_item_unit_weight_metric:
                mConfigRepository.setWeightUnit(DataConstant.WEIGHT_UNIT_METRIC);
                updateWeight(true);
                break;
            case R.id.section_item_unit_weight_imperial:
                mConfigRepository.setWeightUnit(DataConstant.WEIGHT_UNIT_IMPERIAL);
                updateWeight(false);
                break;
            case R.id.section_item_unit_temperature_centigrade:
                mConfigRepository.setTemperatureUnit(DataConstant.TEMPERATURE_UNIT_CENTIGRADE);
                updateTemperature(true);
                break;
            case R.id.section_item_unit_temperature_fahrenheit:
                mConfigRepository.setTemperatureUnit(DataConstant.TEMPERATURE_UNIT_FAHRENHEIT);
                updateTemperature(false);
                break;
        }
    }
}
