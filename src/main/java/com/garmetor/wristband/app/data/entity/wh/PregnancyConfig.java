/*
 * Holds the pregnancy settings that WomenHealthyAppConfig.toPregnancyConfig copies out: cycle
 * length, latest date and a remind type.
 */
package com.garmetor.wristband.app.data.entity.wh;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.Date;

public class PregnancyConfig {

    private int cycle;

    /**
     * The date is serialized without a time, so any time of day is dropped when written to JSON.
     */
    @JSONField(format = "yyyy-MM-dd")
    private Date latest;

    private int remindType;

    public int getCycle() {
        return cycle;
    }

    public void setCycle(int cycle) {
        this.cycle = cycle;
    }

    public Date getLatest() {
        return latest;
    }

    public void setLatest(Date latest) {
        this.latest = latest;
    }

    public int getRemindType() {
        return remindType;
    }

    public void setRemindType(int remindType) {
        this.remindType = remindType;
    }
}
