/*
 * Holds one day's step total for a device, with distance and calorie, as exchanged in JSON through
 * fastjson. The upload bookkeeping fields (uploadFlag, uploadAttempts) and the per-item detail
 * list are marked so fastjson neither reads nor writes them. They therefore live only in the local
 * copy and must be filled or kept by local code. getCreateTime is likewise kept out of JSON and
 * simply mirrors the inherited date.
 */
package com.garmetor.wristband.app.data.entity.data.step;

import com.alibaba.fastjson.annotation.JSONField;
import com.garmetor.wristband.app.data.entity.data.UserDateRecordData;

import java.util.Date;
import java.util.List;

public class StepRecord extends UserDateRecordData {

    private String device;
    private int step;
    private float distance;
    private float calorie;

    /**
     * This field is excluded from JSON in both directions, so a record parsed from JSON keeps the
     * int default of 0 here until local code sets it.
     */
    @JSONField(deserialize = false, serialize = false)
    private int uploadFlag;

    @JSONField(deserialize = false, serialize = false)
    private int uploadAttempts;

    /**
     * The detail list is also kept out of JSON, so a parsed record has a null detail list until
     * local code assigns one.
     */
    @JSONField(deserialize = false, serialize = false)
    private List<StepItem> detail;

    public String getDevice() {
        return device;
    }

    public void setDevice(String device) {
        this.device = device;
    }

    public int getStep() {
        return step;
    }

    public void setStep(int step) {
        this.step = step;
    }

    public float getDistance() {
        return distance;
    }

    public void setDistance(float distance) {
        this.distance = distance;
    }

    public float getCalorie() {
        return calorie;
    }

    public void setCalorie(float calorie) {
        this.calorie = calorie;
    }

    public int getUploadFlag() {
        return uploadFlag;
    }

    public void setUploadFlag(int uploadFlag) {
        this.uploadFlag = uploadFlag;
    }

    public int getUploadAttempts() {
        return uploadAttempts;
    }

    public void setUploadAttempts(int uploadAttempts) {
        this.uploadAttempts = uploadAttempts;
    }

    public List<StepItem> getDetail() {
        return detail;
    }

    public void setDetail(List<StepItem> detail) {
        this.detail = detail;
    }

    /**
     * The step_record column createTime, which StepDao's upload queries compare with their expire
     * time: a day record is created for its own day, so it is the record's date.
     */
    @JSONField(deserialize = false, serialize = false)
    public Date getCreateTime() {
        return getDate();
    }
}
