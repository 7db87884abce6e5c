// Stand-in for the band maker's SDK: women's health reminders (mode 0 is off).
package com.garmetor.wristband2.bean.config;

import java.util.Date;

public class WomenHealthyConfig {

    private int mode;
    private int remindTime;
    private int menstruationAdvance;
    private int menstruationDuration;
    private int menstruationCycle;
    private int menstruationEndDay;
    private long menstruationLatest;
    private int pregnancyRemindType;

    public WomenHealthyConfig() {
        this(null);
    }

    public WomenHealthyConfig(byte[] bytes) {
        int[] v = Ints.read(bytes, 9);
        mode = v[0];
        remindTime = v[1];
        menstruationAdvance = v[2];
        menstruationDuration = v[3];
        menstruationCycle = v[4];
        menstruationEndDay = v[5];
        menstruationLatest = (long) v[6] << 32 | v[7] & 0xFFFFFFFFL;
        pregnancyRemindType = v[8];
    }

    public byte[] getBytes() {
        return Ints.write(mode, remindTime, menstruationAdvance, menstruationDuration, menstruationCycle,
                menstruationEndDay, (int) (menstruationLatest >>> 32), (int) menstruationLatest, pregnancyRemindType);
    }

    public int getMode() {
        return mode;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public void setRemindTime(int remindTime) {
        this.remindTime = remindTime;
    }

    public void setMenstruationAdvance(int menstruationAdvance) {
        this.menstruationAdvance = menstruationAdvance;
    }

    public void setMenstruationDuration(int menstruationDuration) {
        this.menstruationDuration = menstruationDuration;
    }

    public void setMenstruationCycle(int menstruationCycle) {
        this.menstruationCycle = menstruationCycle;
    }

    public void setMenstruationEndDay(int menstruationEndDay) {
        this.menstruationEndDay = menstruationEndDay;
    }

    public void setMenstruationLatest(Date menstruationLatest) {
        this.menstruationLatest = menstruationLatest == null ? 0 : menstruationLatest.getTime();
    }

    public void setPregnancyRemindType(int pregnancyRemindType) {
        this.pregnancyRemindType = pregnancyRemindType;
    }
}
