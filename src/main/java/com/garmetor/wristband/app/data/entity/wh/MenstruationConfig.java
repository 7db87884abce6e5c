package com.garmetor.wristband.app.data.entity.wh;

import java.util.Date;

/**
 * The menstruation settings that hold from the day "latest" (a period start) on: remind advance
 * days, period duration and cycle length in days.
 */
public class MenstruationConfig {

    private Date latest;
    private int advance;
    private int duration;
    private int cycle;

    public Date getLatest() {
        return latest;
    }

    public void setLatest(Date latest) {
        this.latest = latest;
    }

    public int getAdvance() {
        return advance;
    }

    public void setAdvance(int advance) {
        this.advance = advance;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public int getCycle() {
        return cycle;
    }

    public void setCycle(int cycle) {
        this.cycle = cycle;
    }
}
