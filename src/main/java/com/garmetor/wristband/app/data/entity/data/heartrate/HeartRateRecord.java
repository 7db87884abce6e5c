/*
 * Extends UserDateRecordData with a stored avgHeartRate and a detail list of HeartRateItem
 * readings. Nothing here derives the average from the list, so the two can differ unless callers
 * set both.
 */
package com.garmetor.wristband.app.data.entity.data.heartrate;

import com.garmetor.wristband.app.data.entity.data.UserDateRecordData;

import java.util.List;

public class HeartRateRecord extends UserDateRecordData {

    private int avgHeartRate;
    private List<HeartRateItem> detail;


    public int getAvgHeartRate() {
        return avgHeartRate;
    }

    public void setAvgHeartRate(int avgHeartRate) {
        this.avgHeartRate = avgHeartRate;
    }

    public List<HeartRateItem> getDetail() {
        return detail;
    }

    public void setDetail(List<HeartRateItem> detail) {
        this.detail = detail;
    }
}
