/*
 * Holds one blood pressure reading as two whole numbers and exposes it to the shared health
 * display interface: the inherited getTime as the reading time, with systolic and diastolic as the
 * first and second values.
 */
package com.garmetor.wristband.app.data.entity.data.bp;

import com.alibaba.fastjson.annotation.JSONField;
import com.garmetor.wristband.app.data.entity.data.HealthDisplayData;
import com.garmetor.wristband.app.data.entity.data.UserItemData;

import java.util.Date;

/**
 * One blood pressure reading: systolic (value1) and diastolic (value2) pressure.
 */
public class BloodPressureItem extends UserItemData implements HealthDisplayData {

    private int sbp;
    private int dbp;

    public int getSbp() {
        return sbp;
    }

    public void setSbp(int sbp) {
        this.sbp = sbp;
    }

    public int getDbp() {
        return dbp;
    }

    public void setDbp(int dbp) {
        this.dbp = dbp;
    }

    /**
     * The three display getters are kept out of JSON so they do not repeat time, sbp and dbp in
     * the payload.
     */
    @JSONField(deserialize = false, serialize = false)
    @Override
    public Date getHealthTime() {
        return getTime();
    }

    @JSONField(deserialize = false, serialize = false)
    @Override
    public float getHealthValue1() {
        // The int is widened to float for the interface: 120 becomes 120.0f with no loss.
        return sbp;
    }

    @JSONField(deserialize = false, serialize = false)
    @Override
    public float getHealthValue2() {
        return dbp;
    }
}
