// Stand-in for the band maker's SDK: sedentary reminder (minutes of the day).
package com.garmetor.wristband2.bean.config;

public class SedentaryConfig {

    private boolean enable;
    private int start;
    private int end;
    private boolean notDisturbEnable;

    public SedentaryConfig(byte[] bytes) {
        int[] v = Ints.read(bytes, 4);
        enable = v[0] != 0;
        start = v[1];
        end = v[2];
        notDisturbEnable = v[3] != 0;
    }

    public byte[] getBytes() {
        return Ints.write(Ints.of(enable), start, end, Ints.of(notDisturbEnable));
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

    public boolean isNotDisturbEnable() {
        return notDisturbEnable;
    }

    public void setNotDisturbEnable(boolean notDisturbEnable) {
        this.notDisturbEnable = notDisturbEnable;
    }
}
