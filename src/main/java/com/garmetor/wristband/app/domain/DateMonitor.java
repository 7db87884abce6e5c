package com.garmetor.wristband.app.domain;

import androidx.lifecycle.LiveData;

import java.util.Date;

/**
 * Source of today's date, either read once or observed.
 */
public interface DateMonitor {

    /**
     * 获取今日日期
     *
     * @return 今日日期
     */
    Date todayDate();

    /**
     * 监听今日日期
     *
     * @return 今日日期的LiveData
     */
    LiveData<Date> liveToday();

}
