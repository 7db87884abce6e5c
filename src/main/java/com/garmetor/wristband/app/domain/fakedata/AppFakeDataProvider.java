/*
 * Builds random health readings for local testing: lists of heart rate, blood pressure,
 * temperature, oxygen and pressure samples, plus one sleep record and one ECG record. The list
 * providers all follow one pattern. Each reads a per-type resume time from a private preferences
 * file and starts at the later of that time and today's start. It emits at most ten samples five
 * minutes apart up to now, logs their average, and stores the time of the next slot, so repeated
 * calls continue the series instead of repeating it. The sleep and ECG providers keep no state
 * between calls.
 */
package com.garmetor.wristband.app.domain.fakedata;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.garmetor.wristband.app.data.entity.data.bp.BloodPressureItem;
import com.garmetor.wristband.app.data.entity.data.ecg.EcgRecord;
import com.garmetor.wristband.app.data.entity.data.heartrate.HeartRateItem;
import com.garmetor.wristband.app.data.entity.data.oxygen.OxygenItem;
import com.garmetor.wristband.app.data.entity.data.pressure.PressureItem;
import com.garmetor.wristband.app.data.entity.data.sleep.SleepItem;
import com.garmetor.wristband.app.data.entity.data.sleep.SleepRecord;
import com.garmetor.wristband.app.data.entity.data.temperature.TemperatureItem;
import com.garmetor.wristband.app.data.util.DateTimeUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Random;

public class AppFakeDataProvider {

    public static final boolean ENABLED = false;

    /**
     * One preferences file serves every provider, and each data type uses its own key, so their
     * resume times advance independently.
     */
    private static SharedPreferences openSp(Context context) {
        return context.getSharedPreferences("AppFakeDataProvider", Context.MODE_PRIVATE);
    }

    public static List<HeartRateItem> provideHeartRateItems(Context context) {

        SharedPreferences sp = openSp(context);
        // Defaults to 0 when nothing was stored, which loses to today's start, so the first call
        // begins at the day start returned by DateTimeUtils.
        long fakeTime = sp.getLong("heart_rate_fake_time", 0);

        Calendar calendar = Calendar.getInstance();
        long nowTime = new Date().getTime();
        long startTime = DateTimeUtils.getDayStartTime(calendar, new Date()).getTime();
        // The stored time is used only if it is later than today's start; a time left from an
        // earlier day is ignored.
        if (fakeTime > startTime) {
            startTime = fakeTime;
        }

        List<HeartRateItem> heartRateItems = new ArrayList<>();
        Random random = new Random();
        HeartRateItem heartRateItem;
        int avg = 0;
        // Example: stored time 10:00 and now 10:17 give samples at 10:00, 10:05, 10:10 and 10:15,
        // and store 10:20. A call at 10:18 then starts at 10:20, past now, so it emits nothing and
        // keeps 10:20.
        for (long i = startTime; i < nowTime; i += 5 * 60 * 1000) {
            heartRateItem = new HeartRateItem();
            heartRateItem.setTime(new Date(i));
            // Range is 40..99 inclusive, since nextInt(60) yields 0..59.
            heartRateItem.setHeartRate(random.nextInt(60) + 40);
            heartRateItems.add(heartRateItem);
            avg += heartRateItem.getHeartRate();
            // Stores the time of the next sample, so the next call continues after the last
            // emitted one.
            fakeTime = i + 5 * 60 * 1000;
            // Caps a call at ten samples. fakeTime has already been advanced, so after a long gap
            // the next call resumes at the eleventh slot and catches up over several calls.
            if (heartRateItems.size() >= 10) {
                break;
            }
        }
        // The size check keeps the integer average from dividing by zero. The average is
        // truncated, e.g. a sum of 695 over 10 logs 69.
        if (heartRateItems.size() > 0) {
            Log.e("AppFakeDataProvider", "create HeartRateItems fake data: size " + heartRateItems.size() + ", avg " + (avg / heartRateItems.size()));
        }
        // Written even when nothing was emitted; then the value read at the top is stored back
        // unchanged. apply() saves asynchronously.
        sp.edit().putLong("heart_rate_fake_time", fakeTime).apply();
        return heartRateItems;
    }

    public static List<BloodPressureItem> provideBloodPressureItems(Context context) {

        SharedPreferences sp = openSp(context);
        long fakeTime = sp.getLong("blood_pressure_fake_time", 0);

        Calendar calendar = Calendar.getInstance();
        long nowTime = new Date().getTime();
        long startTime = DateTimeUtils.getDayStartTime(calendar, new Date()).getTime();
        if (fakeTime > startTime) {
            startTime = fakeTime;
        }

        List<BloodPressureItem> heartRateItems = new ArrayList<>();
        Random random = new Random();
        BloodPressureItem item;
        int sbp = 0;
        int dbp = 0;
        // Uses the same five-minute slots, ten-sample cap and resume rule as the heart-rate
        // provider, under its own key.
        for (long i = startTime; i < nowTime; i += 5 * 60 * 1000) {
            item = new BloodPressureItem();
            item.setTime(new Date(i));
            // Systolic and diastolic are drawn independently, each 40..99, with no ordering
            // between them.
            item.setSbp(random.nextInt(60) + 40);
            item.setDbp(random.nextInt(60) + 40);
            heartRateItems.add(item);
            sbp += item.getSbp();
            dbp += item.getDbp();
            fakeTime = i + 5 * 60 * 1000;
            if (heartRateItems.size() >= 10) {
                break;
            }
        }
        if (heartRateItems.size() > 0) {
            // Both averages use integer division and are truncated.
            Log.e("AppFakeDataProvider", "create BloodPressureItems fake data: size " + heartRateItems.size() + ", avgSbp " + (sbp / heartRateItems.size()) + ", avgDbp " + (dbp / heartRateItems.size()));
        }
        sp.edit().putLong("blood_pressure_fake_time", fakeTime).apply();
        return heartRateItems;
    }

    public static List<TemperatureItem> provideTemperatureItems(Context context) {

        SharedPreferences sp = openSp(context);
        long fakeTime = sp.getLong("temperature_fake_time", 0);

        Calendar calendar = Calendar.getInstance();
        long nowTime = new Date().getTime();
        long startTime = DateTimeUtils.getDayStartTime(calendar, new Date()).getTime();
        if (fakeTime > startTime) {
            startTime = fakeTime;
        }

        List<TemperatureItem> items = new ArrayList<>();
        Random random = new Random();
        TemperatureItem item;
        int sbp = 0;
        int dbp = 0;
        for (long i = startTime; i < nowTime; i += 5 * 60 * 1000) {
            item = new TemperatureItem();
            item.setTime(new Date(i));
            // Whole degrees 37..41 from nextInt(5)+37, drawn independently for wrist and body;
            // here the accumulators sbp and dbp hold the wrist and body sums.
            item.setWrist(random.nextInt(5) + 37);
            item.setBody(random.nextInt(5) + 37);
            items.add(item);
            sbp += item.getWrist();
            dbp += item.getBody();
            fakeTime = i + 5 * 60 * 1000;
            if (items.size() >= 10) {
                break;
            }
        }
        if (items.size() > 0) {
            // The sums are cast to float, so a wrist sum of 392 over 10 logs 39.2 rather than 39.
            Log.e("AppFakeDataProvider", "create TemperatureItems fake data: size " + items.size() + ", avgWrist " + ((float) sbp / items.size()) + ", avgBody " + ((float) dbp / items.size()));
        }
        sp.edit().putLong("temperature_fake_time", fakeTime).apply();
        return items;
    }

    public static List<OxygenItem> provideOxygenItems(Context context) {

        SharedPreferences sp = openSp(context);
        long fakeTime = sp.getLong("oxygen_fake_time", 0);

        Calendar calendar = Calendar.getInstance();
        long nowTime = new Date().getTime();
        long startTime = DateTimeUtils.getDayStartTime(calendar, new Date()).getTime();
        if (fakeTime > startTime) {
            startTime = fakeTime;
        }

        List<OxygenItem> oxygenItems = new ArrayList<>();
        Random random = new Random();
        OxygenItem oxygenItem;
        int avg = 0;
        for (long i = startTime; i < nowTime; i += 5 * 60 * 1000) {
            oxygenItem = new OxygenItem();
            oxygenItem.setTime(new Date(i));
            // Range is 40..99 inclusive, with the same slots and cap as the other list providers.
            oxygenItem.setOxygen(random.nextInt(60) + 40);
            oxygenItems.add(oxygenItem);
            avg += oxygenItem.getOxygen();
            fakeTime = i + 5 * 60 * 1000;
            if (oxygenItems.size() >= 10) {
                break;
            }
        }
        if (oxygenItems.size() > 0) {
            Log.e("AppFakeDataProvider", "create OxygenItems fake data: size " + oxygenItems.size() + ", avg " + (avg / oxygenItems.size()));
        }
        sp.edit().putLong("oxygen_fake_time", fakeTime).apply();
        return oxygenItems;
    }

    /**
     * Builds one sleep record for today from four to six random segments and stores no state, so
     * each call gives a new night.
     */
    public static SleepRecord provideSleepRecord() {

        SleepRecord sleepRecord = new SleepRecord();

        Calendar calendar = Calendar.getInstance();
        sleepRecord.setTime(DateTimeUtils.getDayStartTime(calendar, new Date()));

        List<SleepItem> sleepItems = new ArrayList<>();
        Random random = new Random();
        // nextInt(3) gives 0..2, so count is 4..6 raw segments before merging.
        int count = 4 + random.nextInt(3);
        // The night starts from the Date returned by getExpireLimitTime with argument 1, with its
        // hour set to 19..22 and its minute to 0..59.
        Date date = DateTimeUtils.getExpireLimitTime(calendar, 1);
        date.setHours(19 + random.nextInt(4));
        date.setMinutes(random.nextInt(60));
        long startTime = date.getTime();
        long deepTime = 0;
        long lightTime = 0;
        long soberTime = 0;
        for (int i = 0; i < count; i++) {
            SleepItem sleepItem = new SleepItem();
            // The first segment draws only status 1 or 2 (nextInt(2)+1), and later ones draw 1..3,
            // so the night never opens with status 3.
            sleepItem.setStatus(random.nextInt(i == 0 ? 2 : 3) + 1);
            sleepItem.setStartTime(new Date(startTime));
            // Each segment lasts 0..59 whole minutes and the next one starts where this one ends,
            // so segments are contiguous and a zero-length one is possible.
            startTime += (random.nextInt(60) * 60 * 1000);
            sleepItem.setEndTime(new Date(startTime));
            // status 1 = deep, 2 = light, 3 = sober
            if (sleepItem.getStatus() == 1) {
                deepTime += (sleepItem.getEndTime().getTime() - sleepItem.getStartTime().getTime());
            } else if (sleepItem.getStatus() == 2) {
                lightTime += (sleepItem.getEndTime().getTime() - sleepItem.getStartTime().getTime());
            } else if (sleepItem.getStatus() == 3) {
                soberTime += (sleepItem.getEndTime().getTime() - sleepItem.getStartTime().getTime());
            }
            // Consecutive segments with the same status are merged by extending the previous end;
            // e.g. deep 22:00–22:30 then deep 22:30–22:50 becomes one deep 22:00–22:50. The totals
            // above are added per raw segment, so merging leaves them unchanged.
            SleepItem last = null;
            if (sleepItems.size() > 0) {
                last = sleepItems.get(sleepItems.size() - 1);
            }
            if (last != null && sleepItem.getStatus() == last.getStatus()) {
                last.setEndTime(sleepItem.getEndTime());
            } else {
                sleepItems.add(sleepItem);
            }
        }
        sleepRecord.setDetail(sleepItems);
        // Totals are stored in seconds; e.g. 95 minutes of deep sleep is 5,700,000 ms, which
        // becomes 5700.
        sleepRecord.setDeepSleep((int) (deepTime / 1000));
        sleepRecord.setLightSleep((int) (lightTime / 1000));
        sleepRecord.setSoberSleep((int) (soberTime / 1000));

        Log.e("AppFakeDataProvider", "create SleepRecord fake data");

        return sleepRecord;
    }

    /**
     * Builds one ECG record stamped with the current time, holding 1000 samples of 10000..19999
     * and tagged with the given device address.
     */
    public static EcgRecord provideEcgRecord(String address) {

        EcgRecord ecgRecord = new EcgRecord();
        ecgRecord.setTime(new Date());

        List<Integer> list = new ArrayList<>(1000);
        ecgRecord.setDetail(list);
        Random random = new Random();
        for (int i = 0; i < 1000; i++) {
            list.add(10000 + random.nextInt(10000));
        }
        // Uses EcgRecord's default sample base and scale value.
        ecgRecord.setSampleBase(EcgRecord.DEFAULT_SAMPLE_BASE);
        ecgRecord.setScaleValue(EcgRecord.DEFAULT_SCALE_VALUE);
        ecgRecord.setDeviceAddress(address);

        Log.e("AppFakeDataProvider", "create EcgRecord fake data");
        return ecgRecord;
    }

    public static List<PressureItem> providePressureItems(Context context) {

        SharedPreferences sp = openSp(context);
        long fakeTime = sp.getLong("pressure_fake_time", 0);

        Calendar calendar = Calendar.getInstance();
        long nowTime = new Date().getTime();
        long startTime = DateTimeUtils.getDayStartTime(calendar, new Date()).getTime();
        if (fakeTime > startTime) {
            startTime = fakeTime;
        }

        List<PressureItem> pressureItems = new ArrayList<>();
        Random random = new Random();
        PressureItem pressureItem;
        int avg = 0;
        for (long i = startTime; i < nowTime; i += 5 * 60 * 1000) {
            pressureItem = new PressureItem();
            pressureItem.setTime(new Date(i));
            // Range is 0..99 inclusive; unlike the other providers there is no offset.
            pressureItem.setPressure(random.nextInt(100));
            pressureItems.add(pressureItem);
            avg += pressureItem.getPressure();
            fakeTime = i + 5 * 60 * 1000;
            if (pressureItems.size() >= 10) {
                break;
            }
        }
        if (pressureItems.size() > 0) {
            Log.e("AppFakeDataProvider", "create PressureItems fake data: size " + pressureItems.size() + ", avg " + (avg / pressureItems.size()));
        }
        sp.edit().putLong("pressure_fake_time", fakeTime).apply();
        return pressureItems;
    }
}
