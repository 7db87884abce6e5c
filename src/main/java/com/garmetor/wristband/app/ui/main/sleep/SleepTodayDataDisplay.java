package com.garmetor.wristband.app.ui.main.sleep;

import androidx.annotation.StringRes;

import com.garmetor.wristband.app.data.entity.data.sleep.SleepRecord;

/**
 * 睡眠今日数据展示
 * @packageName: com.garmetor.wristband.app.ui.main.sleep
 */
public interface SleepTodayDataDisplay {

    /** 判断是否需要更新睡眠今日 UI */
    boolean shouldUpdateSleepTodayUI();

    /**
     * 显示今日睡眠详细数据
     * @param record 今日睡眠详细数据记录
     */
    void showSleepTodayData(SleepRecord record);

    /**
     * 显示今日睡眠提示信息
     * @param resId 提示文字
     */
    void showSleepTodayTips(@StringRes int resId);

    /**
     * 显示今日无睡眠数据提示信息
     * @param resId 提示文字
     */
    void showSleepTodayNoData(@StringRes int resId);

}
