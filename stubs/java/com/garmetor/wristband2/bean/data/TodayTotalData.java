// Stand-in for the band maker's SDK: today's totals the band counted.
package com.garmetor.wristband2.bean.data;

public class TodayTotalData {

    private final int step;
    private final float distance;
    private final float calorie;

    public TodayTotalData(int step, float distance, float calorie) {
        this.step = step;
        this.distance = distance;
        this.calorie = calorie;
    }

    public int getStep() {
        return step;
    }

    public float getDistance() {
        return distance;
    }

    public float getCalorie() {
        return calorie;
    }
}
