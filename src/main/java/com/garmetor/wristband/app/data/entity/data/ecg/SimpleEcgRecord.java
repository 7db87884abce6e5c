package com.garmetor.wristband.app.data.entity.data.ecg;

import com.garmetor.wristband.app.data.entity.data.TimeBaseData;

import java.util.UUID;

/**
 * An ECG record in a history list, without its samples.
 */
public class SimpleEcgRecord extends TimeBaseData {

    private UUID ecgId;

    public UUID getEcgId() {
        return ecgId;
    }

    public void setEcgId(UUID ecgId) {
        this.ecgId = ecgId;
    }
}
