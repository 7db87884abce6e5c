// Stand-in for the band maker's SDK: drink water reminder (minutes of the day, interval in minutes).
package com.garmetor.wristband2.bean.config;

public class DrinkWaterConfig {

    private boolean enable;
    private int start;
    private int end;
    private int interval;

    public DrinkWaterConfig(byte[] bytes) {
        int[] v = Ints.read(bytes, 4);
        enable = v[0] != 0;
        start = v[1];
        end = v[2];
        interval = v[3];
    }

    public byte[] getBytes() {
        return Ints.write(Ints.of(enable), start, end, interval);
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

    public int getInterval() {
        return interval;
    }

    public void setInterval(int interval) {
        this.interval = interval;
    }
}
