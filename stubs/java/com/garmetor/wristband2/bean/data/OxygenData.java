// Stand-in for the band maker's SDK: a blood oxygen record from the band (time in ms).
package com.garmetor.wristband2.bean.data;

public class OxygenData {

    private final long timeStamp;
    private final int oxygen;

    public OxygenData(long timeStamp, int oxygen) {
        this.timeStamp = timeStamp;
        this.oxygen = oxygen;
    }

    public long getTimeStamp() {
        return timeStamp;
    }

    public int getOxygen() {
        return oxygen;
    }
}
