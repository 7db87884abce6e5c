/*
 * Extends UserDateRecordData with a stored avgOxygen and a detail list of OxygenItem readings.
 * Nothing here computes the average from the list, so the two can differ unless callers set both.
 */
package com.garmetor.wristband.app.data.entity.data.oxygen;

import com.garmetor.wristband.app.data.entity.data.UserDateRecordData;

import java.util.List;

public class OxygenRecord extends UserDateRecordData {

    private int avgOxygen; //平均血氧
    private List<OxygenItem> detail; //血氧数据列表

    public int getAvgOxygen() {
        return avgOxygen;
    }

    public void setAvgOxygen(int avgOxygen) {
        this.avgOxygen = avgOxygen;
    }

    public List<OxygenItem> getDetail() {
        return detail;
    }

    public void setDetail(List<OxygenItem> detail) {
        this.detail = detail;
    }
}
