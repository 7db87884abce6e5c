// Stand-in for the band maker's SDK: when the band measures health data by itself (minutes of the day).
package com.garmetor.wristband2.bean.config;

public class HealthyConfig {

    private boolean enable;
    private int start;
    private int end;

    public HealthyConfig(byte[] bytes) {
        int[] v = Ints.read(bytes, 3);
        enable = v[0] != 0;
        start = v[1];
        end = v[2];
    }

    public byte[] getBytes() {
        return Ints.write(Ints.of(enable), start, end);
    }

    public boolean isEnable() {
        return enable;
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
    }

    public int getStart() {
        return start;
    }

    public void setStart(int start) {
        this.start = start;
    }

    public int getEnd() {
        return end;
    }

    public void setEnd(int end) {
        this.end = end;
    }
}
