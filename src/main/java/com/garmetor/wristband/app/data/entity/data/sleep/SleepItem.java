/*
 * Holds one sleep segment, a status code with its start and end, and implements
 * SleepCalculateHelper.Item so the same objects can be handed to that helper directly.
 */
package com.garmetor.wristband.app.data.entity.data.sleep;

import com.alibaba.fastjson.annotation.JSONField;
import com.garmetor.wristband2.packet.SleepCalculateHelper;

import java.util.Date;

/**
 * One sleep segment with its status (deep, light or awake, as the band reports it).
 */
public class SleepItem implements SleepCalculateHelper.Item {

    private int status;
    /**
     * Both ends go through JSON as second-precision text; nothing checks that the end follows the
     * start.
     */
    @JSONField(format = "yyyy-MM-dd HH:mm:ss")
    private Date startTime;
    @JSONField(format = "yyyy-MM-dd HH:mm:ss")
    private Date endTime;

    @Override
    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    @Override
    public Date getStartTime() {
        return startTime;
    }

    public void setStartTime(Date startTime) {
        this.startTime = startTime;
    }

    @Override
    public Date getEndTime() {
        return endTime;
    }

    public void setEndTime(Date endTime) {
        this.endTime = endTime;
    }
}
