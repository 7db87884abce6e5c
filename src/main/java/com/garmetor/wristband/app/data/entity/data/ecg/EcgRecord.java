/*
 * Holds one ECG recording as a fastjson-mapped bean: the raw sample list detail, with its id,
 * creation time, sampleBase, scaleValue, device address and type. The annotations decide which
 * fields cross JSON: userId and uploadFlag never do, reports and lastModifyTime are read in but
 * not written out, and time uses a fixed date-time pattern. Two helper getters turn detail into an
 * int array, one copying samples unchanged and one re-centering and scaling them. Both return null
 * for a null or empty list and are hidden from JSON.
 */
package com.garmetor.wristband.app.data.entity.data.ecg;

import com.alibaba.fastjson.annotation.JSONField;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.Date;
import java.util.List;
import java.util.UUID;

public class EcgRecord {

    /**
     * Discarded by the compiler, this marks the int getter and setter of type, whose declared
     * values are the DATA_TYPE_ constants below.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface DataType {
    }

    public static final int DATA_TYPE_NORMAL = 0;
    public static final int DATA_TYPE_TI = 1;

    public static final int DEFAULT_SAMPLE_BASE = 100;
    public static final int DEFAULT_SCALE_VALUE = 20000;

    @JSONField(deserialize = false, serialize = false)
    private long userId;
    private UUID ecgId;  //心电记录数据ID
    @JSONField(format = "yyyy-MM-dd HH:mm:ss")
    private Date time; //心电创建数据
    private List<Integer> detail; //心电数据
    @JSONField
    private int sampleBase;  //采样率

    @JSONField
    private int scaleValue;  //量程
    @JSONField
    private String deviceAddress;
    @JSONField(serialize = false)
    private List<EcgReport> reports; //心电报告集合
    @JSONField(serialize = false)
    private long lastModifyTime; //最后修改时间

    @JSONField(deserialize = false, serialize = false)
    private int uploadFlag;  //数据上传标识
    @JSONField
    private int type;  //数据类型


    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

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

    public List<Integer> getDetail() {
        return detail;
    }

    public void setDetail(List<Integer> detail) {
        this.detail = detail;
    }

    public int getSampleBase() {
        return sampleBase;
    }

    public void setSampleBase(int sampleBase) {
        this.sampleBase = sampleBase;
    }

    public int getScaleValue() {
        return scaleValue;
    }

    public void setScaleValue(int scaleValue) {
        this.scaleValue = scaleValue;
    }

    public String getDeviceAddress() {
        return deviceAddress;
    }

    public void setDeviceAddress(String deviceAddress) {
        this.deviceAddress = deviceAddress;
    }

    public List<EcgReport> getReports() {
        return reports;
    }

    public void setReports(List<EcgReport> reports) {
        this.reports = reports;
    }

    public long getLastModifyTime() {
        return lastModifyTime;
    }

    public void setLastModifyTime(long lastModifyTime) {
        this.lastModifyTime = lastModifyTime;
    }

    public int getUploadFlag() {
        return uploadFlag;
    }

    public void setUploadFlag(int uploadFlag) {
        this.uploadFlag = uploadFlag;
    }

    @DataType
    public int getType() {
        return type;
    }

    public void setType(@DataType int type) {
        this.type = type;
    }

    /**
     * Unboxes detail into a new array of the same length and order, so writing to the array leaves
     * the list alone. A null element throws NullPointerException on unboxing.
     */
    @JSONField(deserialize = false, serialize = false)
    public int[] getIntArrays() {
        if (null != detail && detail.size() != 0) {
            int[] ecgArrayData = new int[detail.size()];
            for (int i = 0; i < detail.size(); i++) {
                ecgArrayData[i] = detail.get(i);
            }
            return ecgArrayData;
        }
        // An empty list also lands here, so callers get null rather than a zero-length array.
        return null;
    }

    @JSONField(deserialize = false, serialize = false)
    public int[] getIntArraysForAlgorithm() {
        if (null != detail && detail.size() != 0) {
            int[] ecgArrayData = new int[detail.size()];
            for (int i = 0; i < detail.size(); i++) {
                // Subtracts 0x8000 (32768), divides in float by 13.98, and the cast truncates
                // toward zero: raw 33000 gives 232 / 13.98 ≈ 16.6 → 16, raw 32000 gives ≈ -54.9 →
                // -54, and raw 32768 gives 0.
                ecgArrayData[i] = (int) ((detail.get(i) - 0x8000) / 13.98F);
            }
            return ecgArrayData;
        }
        return null;
    }
}
