/*
 * Accumulates a run of real-time samples on one or two channels, keeping for each channel the
 * running maximum, minimum, sum and latest value, plus one shared sample count. Callers reset it,
 * feed samples through one of the addValue overloads, and then read integer or float summaries or
 * build a timestamped record for temperature, heart rate, pressure, oxygen or blood pressure.
 * Every record builder throws unless at least one sample has been added.
 */
package com.garmetor.wristband.app.ui.main;

import com.garmetor.wristband.app.data.entity.data.bp.BloodPressureRealTime;
import com.garmetor.wristband.app.data.entity.data.heartrate.HeartRateRealTime;
import com.garmetor.wristband.app.data.entity.data.oxygen.OxygenRealTime;
import com.garmetor.wristband.app.data.entity.data.pressure.PressureRealTime;
import com.garmetor.wristband.app.data.entity.data.temperature.TemperatureRealTime;
import com.garmetor.wristband.app.data.util.NumberUtil;

import java.util.Date;

/**
 * Collects real-time measurement values (one or two channels) and tracks max, min, sum and last value.
 */
public class HealthRealTimeValueHolder {

    /**
     * Extremes start at zero, but the first sample overwrites them, so the zero never reaches a
     * result once count is above zero.
     */
    private float maxOne = 0;
    private float minOne = 0;
    private float sumOne;
    private float lastOne;
    private float maxTwo = 0;
    private float minTwo = 0;
    private float sumTwo;
    private float lastTwo;

    /**
     * Sample counter shared by both channels; channel-two averages assume every sample came
     * through the two-argument addValue, since the one-argument form advances count without adding
     * to sumTwo.
     */
    private int count = 0;

    public void reset() {
        // Chained assignment runs right to left, so the int zero assigned to count is widened to
        // float for every other field, returning all state to what a new instance holds.
        lastTwo = sumTwo = minTwo = maxTwo = lastOne = sumOne = minOne = maxOne = count = 0;
    }

    public void addValue(float valueOne) {
        // The first sample seeds both extremes, so a run of 72, 80, 65 yields max 80 and min 65
        // instead of a minimum stuck at the initial zero.
        if (count == 0) {
            maxOne = valueOne;
            minOne = valueOne;
        } else {
            if (maxOne < valueOne) {
                maxOne = valueOne;
            }
            if (minOne > valueOne) {
                minOne = valueOne;
            }
        }
        sumOne += valueOne;
        ++count;
        lastOne = valueOne;
    }

    public void addValue(float valueOne, float valueTwo) {
        if (count == 0) {
            maxOne = valueOne;
            minOne = valueOne;

            maxTwo = valueTwo;
            minTwo = valueTwo;
        } else {
            if (maxOne < valueOne) {
                maxOne = valueOne;
            }
            if (minOne > valueOne) {
                minOne = valueOne;
            }

            if (maxTwo < valueTwo) {
                maxTwo = valueTwo;
            }
            if (minTwo > valueTwo) {
                minTwo = valueTwo;
            }
        }
        sumOne += valueOne;
        sumTwo += valueTwo;
        ++count;
        lastOne = valueOne;
        lastTwo = valueTwo;
    }

    public int intMaxOne() {
        return (int) maxOne;
    }

    public int intMinOne() {
        return (int) minOne;
    }

    public int intAvgOne() {
        // The cast applies to sumOne before the division, so the sum is truncated and then
        // integer-divided: a sum of 217.6 over 3 samples gives 217 / 3 = 72. With count at zero
        // this throws ArithmeticException.
        return (int) sumOne / count;
    }

    public int intMaxTwo() {
        return (int) maxTwo;
    }

    public int intMinTwo() {
        return (int) minTwo;
    }

    public int intAvgTwo() {
        return (int) sumTwo / count;
    }

    public float floatMaxOne() {
        return maxOne;
    }

    public float floatMinOne() {
        return minOne;
    }

    public float floatAvgOne() {
        // Float division, so with no samples this yields NaN rather than throwing.
        return sumOne / count;
    }

    public float floatMaxTwo() {
        return maxTwo;
    }

    public float floatMinTwo() {
        return minTwo;
    }

    public float floatAvgTwo() {
        return sumTwo / count;
    }

    public int count() {
        return count;
    }

    public TemperatureRealTime createTemperatureRealTime() {
        // Guard that keeps the averages below from dividing by zero; HeartRateActivity checks
        // count() before calling the heart-rate builder.
        if (count <= 0) {
            throw new IllegalArgumentException();
        }
        TemperatureRealTime record = new TemperatureRealTime();
        record.setTime(new Date());
        record.setMaxBody(maxOne);
        record.setAvgBody(maxOne);
        record.setMinBody(maxOne);
        record.setMaxWrist(maxTwo);
        // The wrist average passes through NumberUtil.temperature before it is stored, while the
        // wrist extremes are stored as raw floats.
        record.setAvgWrist(NumberUtil.temperature(floatAvgTwo()));
        record.setMinWrist(minTwo);
        return record;
    }

    public HeartRateRealTime createHeartRateRealTime() {
        if (count <= 0) {
            throw new IllegalArgumentException();
        }
        HeartRateRealTime record = new HeartRateRealTime();
        record.setTime(new Date());
        record.setAvg(intAvgOne());
        record.setMax(intMaxOne());
        record.setMin(intMinOne());
        return record;
    }

    public PressureRealTime createPressureRealTime() {
        if (count <= 0) {
            throw new IllegalArgumentException();
        }
        PressureRealTime record = new PressureRealTime();
        record.setTime(new Date());
        record.setAvg(intAvgOne());
        record.setMax(intMaxOne());
        record.setMin(intMinOne());
        return record;
    }

    public OxygenRealTime createOxygenRealTime() {
        if (count <= 0) {
            throw new IllegalArgumentException();
        }
        OxygenRealTime record = new OxygenRealTime();
        record.setTime(new Date());
        record.setAvg(intAvgOne());
        record.setMax(intMaxOne());
        record.setMin(intMinOne());
        return record;
    }

    public BloodPressureRealTime createBloodPressureRealTime(boolean isTest, boolean useLastValue) {
        if (count <= 0) {
            throw new IllegalArgumentException();
        }
        BloodPressureRealTime record = new BloodPressureRealTime();
        record.setTime(new Date());
        // With useLastValue the average systolic and diastolic fields hold the latest pair,
        // truncated to int, while the max and min fields still cover the whole run; for samples
        // (120, 80) then (130, 85) the averages become 130/85 instead of 125/82.
        if (useLastValue) {
            record.setAvgSbp((int) lastOne);
            record.setAvgDbp((int) lastTwo);
        } else {
            record.setAvgSbp(intAvgOne());
            record.setAvgDbp(intAvgTwo());
        }
        record.setMaxSbp(intMaxOne());
        record.setMinSbp(intMinOne());
        record.setMaxDbp(intMaxTwo());
        record.setMinDbp(intMinTwo());
        record.setPrivateModel(isTest);
        return record;
    }
}
