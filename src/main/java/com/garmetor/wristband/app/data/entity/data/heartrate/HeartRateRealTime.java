/*
 * Holds one live heart-rate summary: a time and whole-number min, max and average, stored as given
 * with no check that min, avg and max are in order.
 */
package com.garmetor.wristband.app.data.entity.data.heartrate;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.Date;

/**
 * The latest live heart-rate summary: min, max and average of one measurement.
 */
public class HeartRateRealTime {

    /**
     * Read and written in JSON as "yyyy-MM-dd HH:mm:ss", so milliseconds are dropped.
     */
    @JSONField(format = "yyyy-MM-dd HH:mm:ss")
    private Date time;
    private int min;
    private int max;
    private int avg;

    public Date getTime() {
        return time;
    }

    public void setTime(Date time) {
        this.time = time;
    }

    public int getMin() {
        return min;
    }

    public void setMin(int min) {
        this.min = min;
    }

    public int getMax() {
        return max;
    }

    public void setMax(int max) {
        this.max = max;
    }

    public int getAvg() {
        return avg;
    }

    public void setAvg(int avg) {
        this.avg = avg;
    }
}
