/*
 * Pairs one heart-rate reading with the time inherited from UserItemData and exposes it through
 * HealthDisplayData. getHealthTime returns getTime(), getHealthValue1 returns the reading widened
 * to float, and getHealthValue2 is always 0. The three adapter getters are excluded from fastjson,
 * so they add no JSON properties.
 */
package com.garmetor.wristband.app.data.entity.data.heartrate;

import com.alibaba.fastjson.annotation.JSONField;
import com.garmetor.wristband.app.data.entity.data.HealthDisplayData;
import com.garmetor.wristband.app.data.entity.data.UserItemData;

import java.util.Date;

public class HeartRateItem extends UserItemData implements HealthDisplayData {

    private int heartRate;

    public int getHeartRate() {
        return heartRate;
    }

    public void setHeartRate(int heartRate) {
        this.heartRate = heartRate;
    }

    @JSONField(deserialize = false, serialize = false)
    @Override
    public Date getHealthTime() {
        return getTime();
    }

    @JSONField(deserialize = false, serialize = false)
    @Override
    public float getHealthValue1() {
        return heartRate;
    }

    @JSONField(deserialize = false, serialize = false)
    @Override
    public float getHealthValue2() {
        return 0;
    }
}
