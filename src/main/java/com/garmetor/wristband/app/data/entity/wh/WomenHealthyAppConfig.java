/*
 * Keeps the app-side women's health settings and converts them into three narrower forms: the
 * device's WomenHealthyConfig, a PregnancyConfig and a MenstruationConfig. Each converter copies
 * fields straight across and substitutes the current date when no latest menstruation date is set.
 * The converters only read this object and never change it. equals compares every setting,
 * treating the latest date as equal when it falls on the same calendar day, so two configs that
 * differ only in time of day count as the same.
 */
package com.garmetor.wristband.app.data.entity.wh;

import com.alibaba.fastjson.annotation.JSONField;
import com.garmetor.wristband2.bean.config.WomenHealthyConfig;

import java.util.Date;

/**
 * 女性健康App端配置信息
 */
public class WomenHealthyAppConfig {

    /**
     * mode takes one of these four values; nothing in the setters enforces it.
     */
    public static final int MODE_NONE = 0; //关闭模式
    public static final int MODE_MENSTRUATION = 1; //月经模式
    public static final int MODE_PREGNANCY_PREPARE = 2; //备孕模式
    public static final int MODE_PREGNANCY = 3; //孕期模式

    /**
     * These are the values for pregnancyRemindType, which is passed on unchanged to both the
     * device and the pregnancy config.
     */
    public static final int PREGNANCY_REMIND_TYPE_PREGNANCY_DAYS = 0; //孕期天数
    public static final int PREGNANCY_REMIND_TYPE_DUE_DAYS = 1; //距离预产期天数

    //状态模式
    private int mode;
    //设备提醒开关
    private boolean deviceRemind;
    //提醒时间（指定分钟提醒）
    private int remindTime;

    //月经模式提前提醒天数
    private int menstruationAdvance;
    //月经模式经期长度
    private int menstruationDuration;
    //月经模式生理周期
    private int menstruationCycle;
    //月经模式最近一次月经日
    @JSONField(format = "yyyy-MM-dd")
    private Date menstruationLatest;
    //月经模式月经结束日
    private int menstruationEndDay;
    //孕期模式：预产期天数/孕期天数
    private int pregnancyRemindType;

    public int getMode() {
        return mode;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public boolean isDeviceRemind() {
        return deviceRemind;
    }

    public void setDeviceRemind(boolean deviceRemind) {
        this.deviceRemind = deviceRemind;
    }

    public int getRemindTime() {
        return remindTime;
    }

    public void setRemindTime(int remindTime) {
        this.remindTime = remindTime;
    }

    public int getMenstruationAdvance() {
        return menstruationAdvance;
    }

    public void setMenstruationAdvance(int menstruationAdvance) {
        this.menstruationAdvance = menstruationAdvance;
    }

    public int getMenstruationDuration() {
        return menstruationDuration;
    }

    public void setMenstruationDuration(int menstruationDuration) {
        this.menstruationDuration = menstruationDuration;
    }

    public int getMenstruationCycle() {
        return menstruationCycle;
    }

    public void setMenstruationCycle(int menstruationCycle) {
        this.menstruationCycle = menstruationCycle;
    }

    public Date getMenstruationLatest() {
        return menstruationLatest;
    }

    public void setMenstruationLatest(Date menstruationLatest) {
        this.menstruationLatest = menstruationLatest;
    }

    public int getMenstruationEndDay() {
        return menstruationEndDay;
    }

    public void setMenstruationEndDay(int menstruationEndDay) {
        this.menstruationEndDay = menstruationEndDay;
    }

    public int getPregnancyRemindType() {
        return pregnancyRemindType;
    }

    public void setPregnancyRemindType(int pregnancyRemindType) {
        this.pregnancyRemindType = pregnancyRemindType;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (obj == this) {
            return true;
        }

        WomenHealthyAppConfig other = (WomenHealthyAppConfig) obj;

        return other.mode == mode
                && other.deviceRemind == deviceRemind
                && other.remindTime == remindTime
                && other.menstruationAdvance == menstruationAdvance
                && other.menstruationDuration == menstruationDuration
                && other.menstruationCycle == menstruationCycle
                && dateEquals(other.menstruationLatest, menstruationLatest)
                && other.menstruationEndDay == menstruationEndDay
                && other.pregnancyRemindType == pregnancyRemindType;
    }

    /**
     * Compares two dates by year, month and day of month as seen in the default time zone,
     * ignoring time of day. Two nulls match; one null does not. For example, a morning time and an
     * evening time on the same day compare equal.
     */
    private static boolean dateEquals(Date d1, Date d2) {
        if (d1 == d2) {
            return true;
        }

        if (d1 == null || d2 == null) {
            return false;
        }

        return d1.getYear() == d2.getYear()
                && d1.getMonth() == d2.getMonth()
                && d1.getDate() == d2.getDate();
    }

    /**
     * Builds the device settings. When deviceRemind is off, the device gets MODE_NONE whatever
     * mode is stored, so the device mode is disabled while the app keeps its own choice. With
     * deviceRemind true and mode 3, the device receives mode 3.
     */
    public WomenHealthyConfig toDeviceConfig() {
        WomenHealthyConfig config = new WomenHealthyConfig();

        if (deviceRemind) {
            config.setMode(mode);
        } else {
            config.setMode(MODE_NONE);
        }
        config.setRemindTime(remindTime);
        config.setMenstruationAdvance(menstruationAdvance);
        config.setMenstruationDuration(menstruationDuration);
        config.setMenstruationCycle(menstruationCycle);
        config.setMenstruationEndDay(menstruationEndDay);
        // A null latest date becomes the moment of the call, so the result can differ from call to
        // call while the stored field stays null.
        if (menstruationLatest == null) {
            config.setMenstruationLatest(new Date());
        } else {
            config.setMenstruationLatest(menstruationLatest);
        }
        config.setPregnancyRemindType(pregnancyRemindType);

        return config;
    }

    /**
     * Only the cycle, latest date and remind type are copied; menstruation advance, duration and
     * end day are not carried over.
     */
    public PregnancyConfig toPregnancyConfig() {
        PregnancyConfig config = new PregnancyConfig();

        config.setCycle(menstruationCycle);
        if (menstruationLatest == null) {
            config.setLatest(new Date());
        } else {
            config.setLatest(menstruationLatest);
        }
        config.setRemindType(pregnancyRemindType);

        return config;
    }

    /**
     * Advance, duration, cycle and latest date are copied; remindTime, end day and mode are not
     * part of this form.
     */
    public MenstruationConfig toMenstruationConfig() {
        MenstruationConfig config = new MenstruationConfig();

        config.setAdvance(menstruationAdvance);
        config.setDuration(menstruationDuration);
        config.setCycle(menstruationCycle);
        if (menstruationLatest == null) {
            config.setLatest(new Date());
        } else {
            config.setLatest(menstruationLatest);
        }

        return config;
    }
}
