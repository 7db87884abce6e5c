/*
 * Represents one timed temperature sample with body and wrist readings, and exposes them through
 * HealthDisplayData as value 1 (body) and value 2 (wrist) at the inherited time.
 */
package com.garmetor.wristband.app.data.entity.data.temperature;

import com.alibaba.fastjson.annotation.JSONField;
import com.garmetor.wristband.app.data.entity.data.HealthDisplayData;
import com.garmetor.wristband.app.data.entity.data.UserItemData;

import java.util.Date;

public class TemperatureItem extends UserItemData implements HealthDisplayData {

    private float body;
    private float wrist;

    public float getBody() {
        return body;
    }

    public void setBody(float body) {
        this.body = body;
    }

    public float getWrist() {
        return wrist;
    }

    public void setWrist(float wrist) {
        this.wrist = wrist;
    }

    /**
     * The three HealthDisplayData getters are excluded from JSON so a sample is not written with
     * duplicate copies of its time, body and wrist values.
     */
    @Override
    @JSONField(deserialize = false, serialize = false)
    public Date getHealthTime() {
        return getTime();
    }

    @Override
    @JSONField(deserialize = false, serialize = false)
    public float getHealthValue1() {
        return body;
    }

    @Override
    @JSONField(deserialize = false, serialize = false)
    public float getHealthValue2() {
        return wrist;
    }
}
