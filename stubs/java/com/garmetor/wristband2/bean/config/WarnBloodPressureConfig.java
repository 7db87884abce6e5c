// Stand-in for the band maker's SDK: blood pressure warning limits.
package com.garmetor.wristband2.bean.config;

public class WarnBloodPressureConfig {

    private boolean enable;
    private int sbpUpperLimit;
    private int sbpLowerLimit;
    private int dbpUpperLimit;
    private int dbpLowerLimit;

    public WarnBloodPressureConfig() {
        this(null);
    }

    public WarnBloodPressureConfig(byte[] bytes) {
        int[] v = Ints.read(bytes, 5);
        enable = v[0] != 0;
        sbpUpperLimit = v[1];
        sbpLowerLimit = v[2];
        dbpUpperLimit = v[3];
        dbpLowerLimit = v[4];
    }

    public byte[] getBytes() {
        return Ints.write(Ints.of(enable), sbpUpperLimit, sbpLowerLimit, dbpUpperLimit, dbpLowerLimit);
    }

    public boolean isEnable() {
        return enable;
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
    }

    public int getSbpUpperLimit() {
        return sbpUpperLimit;
    }

    public void setSbpUpperLimit(int sbpUpperLimit) {
        this.sbpUpperLimit = sbpUpperLimit;
    }

    public int getSbpLowerLimit() {
        return sbpLowerLimit;
    }

    public void setSbpLowerLimit(int sbpLowerLimit) {
        this.sbpLowerLimit = sbpLowerLimit;
    }

    public int getDbpUpperLimit() {
        return dbpUpperLimit;
    }

    public void setDbpUpperLimit(int dbpUpperLimit) {
        this.dbpUpperLimit = dbpUpperLimit;
    }

    public int getDbpLowerLimit() {
        return dbpLowerLimit;
    }

    public void setDbpLowerLimit(int dbpLowerLimit) {
        this.dbpLowerLimit = dbpLowerLimit;
    }
}
