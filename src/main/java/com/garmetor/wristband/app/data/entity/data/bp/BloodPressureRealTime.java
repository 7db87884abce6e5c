/*
 * Plain bean for one timed blood-pressure snapshot: a time, then a minimum, maximum and average
 * for both the Sbp and the Dbp value, plus a privateModel flag. fastjson reads and writes the time
 * as text in a fixed pattern, and every other field maps directly.
 */
package com.garmetor.wristband.app.data.entity.data.bp;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.Date;

public class BloodPressureRealTime {

    /**
     * The pattern carries seconds but no milliseconds or zone, so a JSON round trip drops any
     * sub-second part and reads the text in the parser's default zone.
     */
    @JSONField(format = "yyyy-MM-dd HH:mm:ss")
    private Date time;
    /**
     * Min, max and avg are independent ints; nothing here checks that min <= avg <= max.
     */
    private int minSbp;
    private int maxSbp;
    private int avgSbp;
    private int minDbp;
    private int maxDbp;
    private int avgDbp;
    private boolean privateModel;

    public Date getTime() {
        return time;
    }

    public void setTime(Date time) {
        this.time = time;
    }

    public int getMinSbp() {
        return minSbp;
    }

    public void setMinSbp(int minSbp) {
        this.minSbp = minSbp;
    }

    public int getMaxSbp() {
        return maxSbp;
    }

    public void setMaxSbp(int maxSbp) {
        this.maxSbp = maxSbp;
    }

    public int getAvgSbp() {
        return avgSbp;
    }

    public void setAvgSbp(int avgSbp) {
        this.avgSbp = avgSbp;
    }

    public int getMinDbp() {
        return minDbp;
    }

    public void setMinDbp(int minDbp) {
        this.minDbp = minDbp;
    }

    public int getMaxDbp() {
        return maxDbp;
    }

    public void setMaxDbp(int maxDbp) {
        this.maxDbp = maxDbp;
    }

    public int getAvgDbp() {
        return avgDbp;
    }

    public void setAvgDbp(int avgDbp) {
        this.avgDbp = avgDbp;
    }

    public boolean isPrivateModel() {
        return privateModel;
    }

    public void setPrivateModel(boolean privateModel) {
        this.privateModel = privateModel;
    }

}
