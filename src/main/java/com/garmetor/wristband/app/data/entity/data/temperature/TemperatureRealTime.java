/*
 * Carries a temperature summary at one moment: the minimum, maximum and average of both body and
 * wrist readings. Nothing here keeps min ≤ avg ≤ max; each value is stored exactly as set.
 */
package com.garmetor.wristband.app.data.entity.data.temperature;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.Date;

public class TemperatureRealTime {

    /**
     * fastjson writes and parses this field as a date-time string to the second, so any sub-second
     * part is lost on a round trip.
     */
    @JSONField(format = "yyyy-MM-dd HH:mm:ss")
    private Date time;

    /**
     * An unset float stays 0, which cannot be told apart from a real zero reading.
     */
    private float minBody;
    private float maxBody;
    private float avgBody;

    private float minWrist;
    private float maxWrist;
    private float avgWrist;

    public Date getTime() {
        return time;
    }

    public void setTime(Date time) {
        this.time = time;
    }

    public float getMinBody() {
        return minBody;
    }

    public void setMinBody(float minBody) {
        this.minBody = minBody;
    }

    public float getMaxBody() {
        return maxBody;
    }

    public void setMaxBody(float maxBody) {
        this.maxBody = maxBody;
    }

    public float getAvgBody() {
        return avgBody;
    }

    public void setAvgBody(float avgBody) {
        this.avgBody = avgBody;
    }

    public float getMinWrist() {
        return minWrist;
    }

    public void setMinWrist(float minWrist) {
        this.minWrist = minWrist;
    }

    public float getMaxWrist() {
        return maxWrist;
    }

    public void setMaxWrist(float maxWrist) {
        this.maxWrist = maxWrist;
    }

    public float getAvgWrist() {
        return avgWrist;
    }

    public void setAvgWrist(float avgWrist) {
        this.avgWrist = avgWrist;
    }
}
