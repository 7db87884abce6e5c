/*
 * Converts raw records read from the wristband (the wristband2 bean classes) into the app's own
 * entities for heart rate, blood pressure, temperature, oxygen, pressure, sleep, sport, steps and
 * ECG. Every method is static and builds fresh entities, passing each device timestamp to new
 * Date(long), so those timestamps are read as epoch milliseconds. List mappers return one output
 * per input in the same order, except mapSport, which drops short or trivial workouts and also
 * writes back into some of its inputs. A null list argument throws NullPointerException at the
 * first size() call.
 */
package com.garmetor.wristband.app.domain.device;

import com.garmetor.wristband.app.data.entity.data.bp.BloodPressureItem;
import com.garmetor.wristband.app.data.entity.data.ecg.EcgRecord;
import com.garmetor.wristband.app.data.entity.data.heartrate.HeartRateItem;
import com.garmetor.wristband.app.data.entity.data.oxygen.OxygenItem;
import com.garmetor.wristband.app.data.entity.data.pressure.PressureItem;
import com.garmetor.wristband.app.data.entity.data.sleep.SleepItem;
import com.garmetor.wristband.app.data.entity.data.sleep.SleepRecord;
import com.garmetor.wristband.app.data.entity.data.sport.SportHeartRate;
import com.garmetor.wristband.app.data.entity.data.sport.SportRecord;
import com.garmetor.wristband.app.data.entity.data.step.StepItem;
import com.garmetor.wristband.app.data.entity.data.step.StepRecord;
import com.garmetor.wristband.app.data.entity.data.temperature.TemperatureItem;
import com.garmetor.wristband.app.data.util.NumberUtil;
import com.garmetor.wristband.app.domain.DomainUtils;
import com.garmetor.wristband2.bean.WristbandConfig;
import com.garmetor.wristband2.bean.data.BloodPressureData;
import com.garmetor.wristband2.bean.data.EcgData;
import com.garmetor.wristband2.bean.data.HeartRateData;
import com.garmetor.wristband2.bean.data.OxygenData;
import com.garmetor.wristband2.bean.data.PressureData;
import com.garmetor.wristband2.bean.data.SleepData;
import com.garmetor.wristband2.bean.data.SleepItemData;
import com.garmetor.wristband2.bean.data.SportData;
import com.garmetor.wristband2.bean.data.SportItem;
import com.garmetor.wristband2.bean.data.StepData;
import com.garmetor.wristband2.bean.data.TemperatureData;
import com.garmetor.wristband2.bean.data.TodayTotalData;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Has no fields, so calls share no state and can run in any order.
 */
public class DeviceDataUtils {

    /**
     * Builds one HeartRateItem per entry, copying the reading and converting the timestamp; the
     * list is presized to the input size, and an empty input yields an empty list.
     */
    public static List<HeartRateItem> mapHeartRate(List<HeartRateData> heartRateDataList) {
        List<HeartRateItem> items = new ArrayList<>(heartRateDataList.size());
        for (HeartRateData data : heartRateDataList) {
            HeartRateItem item = new HeartRateItem();
            item.setHeartRate(data.getHeartRate());
            item.setTime(new Date(data.getTimeStamp()));
            items.add(item);
        }
        return items;
    }

    /**
     * The wildcard bound lets callers pass lists of BloodPressureData subclasses, but only getSbp,
     * getDbp and the timestamp are read, so any extra fields of a subclass are dropped.
     */
    public static List<BloodPressureItem> mapBloodPressure(List<? extends BloodPressureData> bloodPressureDataList) {
        List<BloodPressureItem> items = new ArrayList<>(bloodPressureDataList.size());
        for (BloodPressureData data : bloodPressureDataList) {
            BloodPressureItem item = new BloodPressureItem();
            item.setSbp(data.getSbp());
            item.setDbp(data.getDbp());
            item.setTime(new Date(data.getTimeStamp()));
            items.add(item);
        }
        return items;
    }

    /**
     * Copies both the body and the wrist reading for each entry; neither is validated or
     * converted.
     */
    public static List<TemperatureItem> mapTemperature(List<TemperatureData> temperatureDataList) {
        List<TemperatureItem> items = new ArrayList<>(temperatureDataList.size());
        for (TemperatureData data : temperatureDataList) {
            TemperatureItem item = new TemperatureItem();
            item.setBody(data.getBody());
            item.setWrist(data.getWrist());
            item.setTime(new Date(data.getTimeStamp()));
            items.add(item);
        }
        return items;
    }

    public static List<OxygenItem> mapOxygen(List<OxygenData> oxygenDataList) {
        List<OxygenItem> items = new ArrayList<>(oxygenDataList.size());
        for (OxygenData data : oxygenDataList) {
            OxygenItem item = new OxygenItem();
            item.setOxygen(data.getOxygen());
            item.setTime(new Date(data.getTimeStamp()));
            items.add(item);
        }
        return items;
    }

    public static List<PressureItem> mapPressure(List<PressureData> pressureDataList) {
        List<PressureItem> items = new ArrayList<>(pressureDataList.size());
        for (PressureData data : pressureDataList) {
            PressureItem item = new PressureItem();
            item.setPressure(data.getPressure());
            item.setTime(new Date(data.getTimeStamp()));
            items.add(item);
        }
        return items;
    }

    /**
     * The record time is always set, but detail is set only when the device supplied a non-null
     * item list; an empty list still gives an empty detail list, while null leaves detail at
     * SleepRecord's default.
     */
    public static SleepRecord mapSleep(SleepData sleepData) {
        SleepRecord sleepRecord = new SleepRecord();
        sleepRecord.setTime(new Date(sleepData.getTimeStamp()));
        if (sleepData.getItems() != null) {
            List<SleepItem> items = new ArrayList<>(sleepData.getItems().size());
            for (SleepItemData itemData : sleepData.getItems()) {
                SleepItem item = new SleepItem();
                item.setStatus(itemData.getStatus());
                // Each stage keeps its own start and end as separate Dates; no ordering or overlap
                // check is made between stages.
                item.setStartTime(new Date(itemData.getStartTime()));
                item.setEndTime(new Date(itemData.getEndTime()));
                items.add(item);
            }
            sleepRecord.setDetail(items);
        }
        return sleepRecord;
    }

    /**
     * 过滤并转换运动数据
     *
     * @param sportDataList sportDataList
     * @param config null 时不添加动态心率
     */
    public static List<SportRecord> mapSport(List<SportData> sportDataList, WristbandConfig config) {
        // Presized to the input, but the result may be shorter because filtered workouts are
        // skipped.
        List<SportRecord> sportRecords = new ArrayList<>(sportDataList.size());
        for (SportData sportData : sportDataList) {
            // 运动时间大于5分钟的才保存
            if (sportData.getDuration() <= 300) {
                // The test is <= rather than <, so a duration of exactly 300 is dropped and 301 is
                // kept.
                continue;
            }
            // 以距离为主的运动，距离需大于0.1才保存
            if (SportRecord.getSportMainAttr(sportData.getSportType()) == SportRecord.SPORT_MAIN_ATTR_DISTANCE) {
                // Example: a distance of exactly 0.1f is rejected because of <=, while 0.11f
                // passes.
                if (sportData.getDistance() <= 0.1f) {
                    continue;
                }
            } else {
                // 其他运动不记录距离，卡路里需大于5才保存
                sportData.setDistance(0.0f);
                // The setDistance(0.0f) just above writes into the caller's SportData, so the
                // zeroed distance stays visible to whoever holds the input list; such workouts are
                // then kept only on calories, e.g. 5.0f is dropped and 5.1f kept.
                if (sportData.getCalories() <= 5.0f) {
                    continue;
                }
            }
            SportRecord sportRecord = new SportRecord();
            sportRecord.setSportType(sportData.getSportType());
            sportRecord.setTime(new Date(sportData.getTimeStamp()));
            sportRecord.setDuration(sportData.getDuration());
            // Distance and calories go through NumberUtil.roundDownFloat with 1 as the second
            // argument; sport type, duration and steps are copied unchanged.
            sportRecord.setDistance(NumberUtil.roundDownFloat(sportData.getDistance(), 1));
            sportRecord.setCalorie(NumberUtil.roundDownFloat(sportData.getCalories(), 1));
            sportRecord.setStep(sportData.getSteps());

            // Besides a non-null config, this needs a non-null wristband version whose
            // isDynamicHeartRateEnabled() is true; otherwise no heart rates are attached.
            if (config != null && config.getWristbandVersion() != null &&
                    config.getWristbandVersion().isDynamicHeartRateEnabled()) {
                List<SportItem> items = sportData.getItems();
                // A null or empty item list leaves heart rates unset instead of setting an empty
                // list.
                if (items != null && items.size() > 0) {
                    List<SportHeartRate> heartRates = new ArrayList<>(items.size());
                    // One SportHeartRate per SportItem, in device order, carrying that item's
                    // duration and heart-rate value.
                    for (SportItem item : items) {
                        SportHeartRate sportHeartRate = new SportHeartRate();
                        sportHeartRate.setDuration(item.getDuration());
                        sportHeartRate.setValue(item.getHeartRate());
                        heartRates.add(sportHeartRate);
                    }
                    sportRecord.setHeartRates(heartRates);
                }
            }
            sportRecords.add(sportRecord);
        }
        return sportRecords;
    }

    /**
     * 步数转距离，步数转卡路里
     */
    public static List<StepItem> mapStep(List<StepData> stepDataList, String device, float strideLength, float weight) {
        List<StepItem> stepItems = new ArrayList<>(stepDataList.size());
        for (StepData data : stepDataList) {
            StepItem item = new StepItem();
            item.setStep(data.getStep());
            // Distance comes from DomainUtils.step2Km with the given strideLength and is then
            // rounded to three decimals by stepValueRound.
            item.setDistance(stepValueRound(DomainUtils.step2Km(item.getStep(), strideLength)));
            // Calories read item.getDistance(), so they use the distance already rounded above;
            // the distance must be set before this line or the calorie step would see the entity's
            // default distance.
            item.setCalorie(stepValueRound(DomainUtils.km2Calories(item.getStep(), item.getDistance(), weight)));
            item.setTime(new Date(data.getTimeStamp()));
            item.setDevice(device);
            stepItems.add(item);
        }
        return stepItems;
    }

    /**
     * 直接取距离和卡路里
     */
    public static List<StepItem> mapStep(List<StepData> stepDataList, String device) {
        // Unlike the overload above, ignores stride length and weight and applies no rounding to
        // the device's distance and calorie values.
        List<StepItem> stepItems = new ArrayList<>(stepDataList.size());
        for (StepData data : stepDataList) {
            StepItem item = new StepItem();
            item.setStep(data.getStep());
            item.setDistance(data.getDistance());
            item.setCalorie(data.getCalories());
            item.setTime(new Date(data.getTimeStamp()));
            item.setDevice(device);
            stepItems.add(item);
        }
        return stepItems;
    }

    /**
     * Stamps the record with the current wall-clock date and modify time rather than a device
     * time; step passes through, while distance and calorie are divided by 1000, e.g. 2500 becomes
     * 2.5f.
     */
    public static StepRecord mapTotalDataToStepRecord(TodayTotalData todayTotalData, String device) {
        StepRecord stepRecord = new StepRecord();
        stepRecord.setDate(new Date());
        stepRecord.setLastModifyTime(System.currentTimeMillis());
        stepRecord.setDevice(device);
        stepRecord.setStep(todayTotalData.getStep());
        stepRecord.setDistance(todayTotalData.getDistance() / 1000.0f);
        stepRecord.setCalorie(todayTotalData.getCalorie() / 1000.0f);
        return stepRecord;
    }

    /**
     * Sets only the date, modify time and device, leaving step, distance and calorie at
     * StepRecord's defaults.
     */
    public static StepRecord mapClearStepRecord(String device) {
        StepRecord stepRecord = new StepRecord();
        stepRecord.setDate(new Date());
        stepRecord.setLastModifyTime(System.currentTimeMillis());
        stepRecord.setDevice(device);
        return stepRecord;
    }

    /**
     * Rounds half-up to three decimal places. new BigDecimal(float) widens to double and keeps the
     * exact binary value, so rounding works on that value; e.g. 0.0625f, which is exact in binary,
     * becomes 0.063.
     */
    private static float stepValueRound(float value) {
        BigDecimal decimal = new BigDecimal(value);
        return decimal.setScale(3, BigDecimal.ROUND_HALF_UP).floatValue();
    }

    /**
     * Copies the timestamp, the item list and the sample base from the device, stores the given
     * address, and sets the scale value to 20000 for every record.
     */
    public static EcgRecord mapEcg(EcgData ecgData, String address, WristbandConfig config) {
        EcgRecord ecgRecord = new EcgRecord();
        ecgRecord.setTime(new Date(ecgData.getTimeStamp()));
        ecgRecord.setDetail(ecgData.getItems());
        ecgRecord.setSampleBase(ecgData.getSample());
        ecgRecord.setScaleValue(20000);
        ecgRecord.setDeviceAddress(address);
        if (config != null && config.getWristbandVersion() != null) {
            // Type is 1 when the version reports isExtTiEcg() and 0 when it does not; with a null
            // config or null version the type stays at EcgRecord's default.
            ecgRecord.setType(config.getWristbandVersion().isExtTiEcg() ? 1 : 0);
        }
        return ecgRecord;
    }
}
