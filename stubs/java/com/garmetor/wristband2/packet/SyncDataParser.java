// Stand-in for the band maker's SDK: reads the records the band hands over in syncData().
// One record (byte[]) is a run of 4-byte big-endian fields; times are seconds since 1970 and
// floats are IEEE floats:
//   heart rate (type 3, -125): time, heart rate      oxygen (4, -124): time, oxygen
//   blood pressure (5, -123): time, systolic, diastolic    pressure (18, -110): time, pressure
//   temperature (17, -111): time, float body, float wrist
//   step (1): time, steps, float distance, float calories
//   today total (-1): steps, float distance, float calories
//   sleep (2): time, then per segment: status, start time, end time
//   sport (16): time, sport type, duration (s), float distance, float calories, steps,
//               then per item: duration (s), heart rate
//   ECG (7): time, sample rate, values...; further records of the same upload carry more values
package com.garmetor.wristband2.packet;

import com.garmetor.wristband2.bean.SyncDataRaw;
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

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

public class SyncDataParser {

    /** A raw value the band logged (time in ms). */
    public static class DataItem {
        public long timeStamp;
        public int value;
    }

    private interface Reader<T> {
        T read(ByteBuffer b);
    }

    private static <T> List<T> each(List<byte[]> datas, Reader<T> reader) {
        List<T> list = new ArrayList<>(datas.size());
        for (byte[] data : datas) {
            list.add(reader.read(ByteBuffer.wrap(data)));
        }
        return list;
    }

    private static long time(ByteBuffer b) {
        return (b.getInt() & 0xFFFFFFFFL) * 1000L;
    }

    public static List<HeartRateData> parserHeartRateData(List<byte[]> datas) {
        return each(datas, b -> new HeartRateData(time(b), b.getInt()));
    }

    public static List<BloodPressureData> parserBloodPressureData(List<byte[]> datas) {
        return each(datas, b -> new BloodPressureData(time(b), b.getInt(), b.getInt()));
    }

    public static List<OxygenData> parserOxygenData(List<byte[]> datas) {
        return each(datas, b -> new OxygenData(time(b), b.getInt()));
    }

    public static List<PressureData> parserPressureData(List<byte[]> datas) {
        return each(datas, b -> new PressureData(time(b), b.getInt()));
    }

    public static List<TemperatureData> parserTemperatureData(List<byte[]> datas) {
        return each(datas, b -> new TemperatureData(time(b), b.getFloat(), b.getFloat()));
    }

    public static List<SleepData> parserSleepData(List<byte[]> datas, WristbandConfig config) {
        return each(datas, b -> {
            long timeStamp = time(b);
            List<SleepItemData> items = new ArrayList<>();
            while (b.remaining() >= 12) {
                items.add(new SleepItemData(b.getInt(), time(b), time(b)));
            }
            return new SleepData(timeStamp, items);
        });
    }

    public static List<SportData> parserSportData(List<byte[]> datas, WristbandConfig config) {
        return each(datas, b -> {
            long timeStamp = time(b);
            int type = b.getInt();
            int duration = b.getInt();
            float distance = b.getFloat();
            float calories = b.getFloat();
            int steps = b.getInt();
            List<SportItem> items = new ArrayList<>();
            while (b.remaining() >= 8) {
                items.add(new SportItem(b.getInt(), b.getInt()));
            }
            return new SportData(timeStamp, type, duration, distance, calories, steps, items);
        });
    }

    public static List<StepData> parserStepData(List<byte[]> datas, WristbandConfig config) {
        return each(datas, b -> new StepData(time(b), b.getInt(), b.getFloat(), b.getFloat()));
    }

    /** Null when the band sent no total. */
    public static TodayTotalData parserTotalData(List<byte[]> datas) {
        if (datas.isEmpty()) {
            return null;
        }
        ByteBuffer b = ByteBuffer.wrap(datas.get(0));
        return new TodayTotalData(b.getInt(), b.getFloat(), b.getFloat());
    }

    /** Null when the band sent no ECG. */
    public static EcgData parserEcgData(List<byte[]> datas) {
        if (datas.isEmpty()) {
            return null;
        }
        ByteBuffer first = ByteBuffer.wrap(datas.get(0));
        long timeStamp = time(first);
        int sample = first.getInt();
        List<Integer> items = new ArrayList<>();
        for (int i = 0; i < datas.size(); i++) {
            ByteBuffer b = i == 0 ? first : ByteBuffer.wrap(datas.get(i));
            while (b.remaining() >= 4) {
                items.add(b.getInt());
            }
        }
        return new EcgData(timeStamp, sample, items);
    }

    public static List<HeartRateData> parserHeartRateMeasure(SyncDataRaw raw) {
        return parserHeartRateData(raw.getDatas());
    }

    public static List<BloodPressureData> parserBloodPressureMeasure(SyncDataRaw raw) {
        return parserBloodPressureData(raw.getDatas());
    }

    public static List<OxygenData> parserOxygenMeasure(SyncDataRaw raw) {
        return parserOxygenData(raw.getDatas());
    }

    public static List<PressureData> parserPressureMeasure(SyncDataRaw raw) {
        return parserPressureData(raw.getDatas());
    }

    public static List<TemperatureData> parserTemperatureMeasure(SyncDataRaw raw) {
        return parserTemperatureData(raw.getDatas());
    }
}
