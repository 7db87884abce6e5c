/*
 * Extends UserDateRecordData with a stored avgPressure and a detail list of PressureItem readings.
 * Nothing here derives the average from the list, so the two can differ unless callers set both.
 */
package com.garmetor.wristband.app.data.entity.data.pressure;

import com.garmetor.wristband.app.data.entity.data.UserDateRecordData;

import java.util.List;

public class PressureRecord extends UserDateRecordData {

    private int avgPressure; //平均压力
    private List<PressureItem> detail; //压力数据列表

    public int getAvgPressure() {
        return avgPressure;
    }

    public void setAvgPressure(int avgPressure) {
        this.avgPressure = avgPressure;
    }

    public List<PressureItem> getDetail() {
        return detail;
    }

    public void setDetail(List<PressureItem> detail) {
        this.detail = detail;
    }
}
