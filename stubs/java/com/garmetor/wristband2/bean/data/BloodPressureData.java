// Stand-in for the band maker's SDK: a blood pressure record from the band (time in ms).
package com.garmetor.wristband2.bean.data;

public class BloodPressureData {

    private final long timeStamp;
    private final int sbp;
    private final int dbp;

    public BloodPressureData(long timeStamp, int sbp, int dbp) {
        this.timeStamp = timeStamp;
        this.sbp = sbp;
        this.dbp = dbp;
    }

    public long getTimeStamp() {
        return timeStamp;
    }

    public int getSbp() {
        return sbp;
    }

    public int getDbp() {
        return dbp;
    }
}
