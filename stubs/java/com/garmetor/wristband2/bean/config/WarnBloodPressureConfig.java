// Stand-in for the band maker's SDK: blood pressure warning limits.
package com.garmetor.wristband2.bean.config;

public class WarnBloodPressureConfig {

    private final boolean enable;
    private final int sbpUpperLimit;
    private final int sbpLowerLimit;
    private final int dbpUpperLimit;
    private final int dbpLowerLimit;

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

    public int getSbpUpperLimit() {
        return sbpUpperLimit;
    }

    public int getSbpLowerLimit() {
        return sbpLowerLimit;
    }

    public int getDbpUpperLimit() {
        return dbpUpperLimit;
    }

    public int getDbpLowerLimit() {
        return dbpLowerLimit;
    }
}
