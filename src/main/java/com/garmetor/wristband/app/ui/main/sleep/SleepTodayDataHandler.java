/*
 * Keeps the "sleep today" card in step with four live sources: today's sleep detail, the wristband
 * connection state, the current date and the date sleep monitoring was exited. The constructor
 * first reads each source's current value, then observes all four with the given lifecycle owner.
 * Each observer updates its cached field only when the value really changes. It then calls
 * updateSleepTodayDataUI if the display's shouldUpdateSleepTodayUI agrees. Changes to either date
 * go through adjustShouldShowSleepTips, which recomputes the tips flag from whether the two dates
 * are equal. updateSleepTodayDataUI turns the cached state into exactly one of the three display
 * calls.
 */
package com.garmetor.wristband.app.ui.main.sleep;

import androidx.arch.core.util.Function;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.garmetor.wristband.app.R;
import com.garmetor.wristband.app.data.entity.data.sleep.SleepRecord;
import com.garmetor.wristband.app.data.sp.UserDataCache;
import com.garmetor.wristband.app.domain.DateMonitor;
import com.garmetor.wristband.app.domain.data.DataRepository;
import com.garmetor.wristband.app.domain.device.DeviceRepository;
import com.garmetor.wristband.app.domain.liveutil.AttachTransformations;

import java.util.Date;
import java.util.Objects;

/**
 * 睡眠今日-数据
 * @packageName: com.garmetor.wristband.app.ui.main.sleep
 */
public class SleepTodayDataHandler {
    /**
     * Receives every UI call; all refreshes are gated on its shouldUpdateSleepTodayUI answer.
     */
    private SleepTodayDataDisplay mDisplay;

    // 今日睡眠详细数据
    private SleepRecord mTodayRecord;
    // 設備是否已连接
    private boolean isDeviceConnected;
    // 今日日期
    private Date mTodayDate;
    // 退出睡眠监测日期
    private Date mExitSleepMonitorDate;
    // 是否展示睡眠数据监测提示信息
    private boolean mShouldShowSleepTips;

    // 构造方法
    public SleepTodayDataHandler(
            SleepTodayDataDisplay display,
            DataRepository dataRepository,
            DeviceRepository deviceRepository,
            UserDataCache userDataCache,
            DateMonitor dateMonitor,
            LifecycleOwner owner) {
        // 显示接口
        mDisplay = display;

        // 初始化数据
        mTodayRecord = dataRepository.sleep().liveDetail(dateMonitor.todayDate()).getValue();
        // The wristband state LiveData must already hold a value when this object is built; a null
        // here makes requireNonNull throw NullPointerException. The sleep record read just above
        // may be null, which later means "no data".
        Integer state = deviceRepository.liveWristbandState().getValue();
        Objects.requireNonNull(state);
        // 状态 4 表示设备已连接
        isDeviceConnected = state == DeviceRepository.STATE_CONNECTED;
        mTodayDate = dateMonitor.todayDate();
        mExitSleepMonitorDate = userDataCache.liveExitSleepMonitorDate().getValue();
        // Uses the same rule as adjustShouldShowSleepTips, so the starting flag matches what a
        // later recalculation would give for the same dates.
        mShouldShowSleepTips = DeviceRepository.shouldShowSleepTips(dateEquals(mTodayDate, mExitSleepMonitorDate));

        // 当日睡眠详细数据发生改变自动更新今日数据
        AttachTransformations.switchMap(dateMonitor.liveToday(), new Function<Date, LiveData<SleepRecord>>() {
            @Override
            public LiveData<SleepRecord> apply(Date input) {
                // Maps each emitted date to that day's detail LiveData, so the observer below
                // follows the record for whatever day is current.
                return dataRepository.sleep().liveDetail(input);
            }
        }).observe(owner, new Observer<SleepRecord>() {
            @Override
            public void onChanged(SleepRecord sleepRecord) {
                // Compares references, so a new record object with the same content still triggers
                // a refresh.
                if (mTodayRecord != sleepRecord) {
                    mTodayRecord = sleepRecord;
                    if (mDisplay.shouldUpdateSleepTodayUI()) {
                        updateSleepTodayDataUI();
                    }
                }
            }
        });

        // 设备连接状态变化
        deviceRepository.liveWristbandState().observe(owner, new Observer<Integer>() {
            @Override
            public void onChanged(Integer state) {
                // Null states are ignored and the previous connected flag is kept.
                if (state == null) return;
                boolean isConnected = state == DeviceRepository.STATE_CONNECTED;
                // Only a flip between connected and not connected refreshes the UI; a move between
                // two non-connected states does nothing.
                if(isDeviceConnected != isConnected) {
                    isDeviceConnected = isConnected;
                    if (mDisplay.shouldUpdateSleepTodayUI()) {
                        updateSleepTodayDataUI();
                    }
                }
            }
        });

        // 日期变化
        dateMonitor.liveToday().observe(owner, new Observer<Date>() {
            @Override
            public void onChanged(Date date) {
                // The record itself is not reloaded here; the switchMap observer handles the new
                // day's record.
                if (date == null) return;
                if (!dateEquals(date, mTodayDate)) {
                    mTodayDate = date;
                    adjustShouldShowSleepTips();
                }
            }
        });

        // 退出睡眠监测日期变化
        userDataCache.liveExitSleepMonitorDate().observe(owner, new Observer<Date>() {
            @Override
            public void onChanged(Date exitSleepMonitorDate) {
                // A null exit date is ignored, so once a date is cached it cannot be cleared
                // through this observer.
                if (exitSleepMonitorDate == null) return;
                if (!dateEquals(exitSleepMonitorDate, mExitSleepMonitorDate)) {
                    mExitSleepMonitorDate = exitSleepMonitorDate;
                    adjustShouldShowSleepTips();
                }
            }
        });

    }

    /**
     * Null-safe equality: both null gives true, one null gives false, otherwise Date.equals
     * compares exact milliseconds rather than calendar days.
     */
    private static boolean dateEquals(Date d1, Date d2) {
        if (d1 == d2) {
            return true;
        }
        if (d1 == null || d2 == null) {
            return false;
        }
        return d1.equals(d2);
    }

    /**
     * 调整是否显示睡眠提示状态
     */
    public void adjustShouldShowSleepTips() {
        boolean show = DeviceRepository.shouldShowSleepTips(dateEquals(mTodayDate, mExitSleepMonitorDate));
        // Refreshes only when the flag actually flips.
        if (show != mShouldShowSleepTips) {
            mShouldShowSleepTips = show;
            if (mDisplay.shouldUpdateSleepTodayUI()) {
                updateSleepTodayDataUI();
            }
        }
    }

    /**
     * 更新睡眠今日数据显示UI
     */
    public void updateSleepTodayDataUI() {
        // A record always wins. The monitoring tip needs both a connection and the tips flag. For
        // example, with no record, a connected device and the flag false, the no-data text is
        // shown.
        if (mTodayRecord != null) {
            mDisplay.showSleepTodayData(mTodayRecord);

        } else if (isDeviceConnected && mShouldShowSleepTips) {
            mDisplay.showSleepTodayTips(R.string.sleep_tips_monitor);

        } else {
            mDisplay.showSleepTodayNoData(R.string.sleep_tips_no_data);
        }
    }

}
