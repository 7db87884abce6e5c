/*
 * Per-date blood-pressure record on top of UserDateRecordData, holding the two averages and a list
 * of BloodPressureItem details.
 */
package com.garmetor.wristband.app.data.entity.data.bp;

import com.garmetor.wristband.app.data.entity.data.UserDateRecordData;

import java.util.List;

public class BloodPressureRecord extends UserDateRecordData {

    private int avgSbp;
    private int avgDbp;
    /**
     * Stored independently of the averages: nothing in this class derives one from the other, and
     * detail may be null.
     */
    private List<BloodPressureItem> detail;

    public int getAvgSbp() {
        return avgSbp;
    }

    public void setAvgSbp(int avgSbp) {
        this.avgSbp = avgSbp;
    }

    public int getAvgDbp() {
        return avgDbp;
    }

    public void setAvgDbp(int avgDbp) {
        this.avgDbp = avgDbp;
    }

    public List<BloodPressureItem> getDetail() {
        return detail;
    }

    public void setDetail(List<BloodPressureItem> detail) {
        this.detail = detail;
    }
}
