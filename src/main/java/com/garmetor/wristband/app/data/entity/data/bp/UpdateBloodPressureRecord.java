/*
 * Date-keyed blood-pressure update carrying the two averages and two modify timestamps on top of
 * DateBaseData, without any detail list.
 */
package com.garmetor.wristband.app.data.entity.data.bp;

import com.garmetor.wristband.app.data.entity.data.DateBaseData;

public class UpdateBloodPressureRecord extends DateBaseData {

    private int avgSbp;
    private int avgDbp;
    /**
     * Both modify times are primitive longs, so an unset one reads 0 rather than null.
     */
    private long lastModifyTime;
    private long previousModifyTime;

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

    public long getLastModifyTime() {
        return lastModifyTime;
    }

    public void setLastModifyTime(long lastModifyTime) {
        this.lastModifyTime = lastModifyTime;
    }

    public long getPreviousModifyTime() {
        return previousModifyTime;
    }

    public void setPreviousModifyTime(long previousModifyTime) {
        this.previousModifyTime = previousModifyTime;
    }

}
