/*
 * Holds one day's temperature record: average body and wrist values plus the timed samples behind
 * them.
 */
package com.garmetor.wristband.app.data.entity.data.temperature;

import com.garmetor.wristband.app.data.entity.data.UserDateRecordData;

import java.util.List;

public class TemperatureRecord extends UserDateRecordData {

    private float avgBody;

    private float avgWrist;

    /**
     * Unlike StepRecord's detail list, this one has no JSON exclusion, so fastjson writes and
     * reads the samples together with the record.
     */
    private List<TemperatureItem> detail;

    public float getAvgBody() {
        return avgBody;
    }

    public void setAvgBody(float avgBody) {
        this.avgBody = avgBody;
    }

    public float getAvgWrist() {
        return avgWrist;
    }

    public void setAvgWrist(float avgWrist) {
        this.avgWrist = avgWrist;
    }

    public List<TemperatureItem> getDetail() {
        return detail;
    }

    public void setDetail(List<TemperatureItem> detail) {
        this.detail = detail;
    }
}
