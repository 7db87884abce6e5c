package com.garmetor.wristband.app.data.entity.data.ecg;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.Date;
import java.util.UUID;

/**
 * An ECG record in a history list, without its samples.
 */
public class SimpleEcgRecord {

    private UUID ecgId;
    @JSONField(format = "yyyy-MM-dd HH:mm:ss")
    private Date time;

    public UUID getEcgId() {
        return ecgId;
    }

    public void setEcgId(UUID ecgId) {
        this.ecgId = ecgId;
    }

    public Date getTime() {
        return time;
    }

    public void setTime(Date time) {
        this.time = time;
    }
}
