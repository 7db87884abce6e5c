/*
 * Keeps one user's cycle and pregnancy settings and works out, for any date, where it falls in a
 * menstrual cycle or a pregnancy. The latest app config lives in UserDataCache. Menstruation
 * configs and per-cycle end dates go through the DAO, and pregnancy configs go back to
 * UserDataCache. setMode and setConfig save a config, then push its mode to the LiveData and the
 * listener. Date queries first find the config segment that covers the date, then the cycle inside
 * it, then a day type and rate. Segments and cycles are cached in memory, so clearCache must
 * follow any change to the stored menstruation configs; setConfig does this.
 */
package com.garmetor.wristband.app.domain.config;

import android.content.Context;
import android.util.SparseArray;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.garmetor.wristband.app.data.db.MenstruationTimelineDao;
import com.garmetor.wristband.app.data.entity.wh.MenstruationConfig;
import com.garmetor.wristband.app.data.entity.wh.PregnancyConfig;
import com.garmetor.wristband.app.data.entity.wh.WomenHealthyAppConfig;
import com.garmetor.wristband.app.data.sp.UserDataCache;
import com.garmetor.wristband.app.data.util.DateTimeUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class WomenHealthyConfigHelper {

    /**
     * Values written to MenstruationResult.type by getMenstruationDateResult; NONE is not assigned
     * by the code shown.
     */
    public static final int MENSTRUATION_DATE_TYPE_NONE = 0;
    public static final int MENSTRUATION_DATE_TYPE_MENSTRUATION = 1;
    public static final int MENSTRUATION_DATE_TYPE_SAFE = 2;
    public static final int MENSTRUATION_DATE_TYPE_OVULATION = 3;
    public static final int MENSTRUATION_DATE_TYPE_OVULATION_DAY = 4;

    /**
     * Return values of getPregnancyDateResult.
     */
    public static final int PREGNANCY_DATE_TYPE_NONE = 0;
    public static final int PREGNANCY_DATE_TYPE_EARLY = 1;
    public static final int PREGNANCY_DATE_TYPE_MID = 2;
    public static final int PREGNANCY_DATE_TYPE_LATER = 3;

    /**
     * Values for MenstruationResult.operationType, chosen by the day's position in its cycle.
     */
    public static final int MENSTRUATION_OPERATION_NONE = 0;
    public static final int MENSTRUATION_OPERATION_END = 1;
    public static final int MENSTRUATION_OPERATION_START = 2;

    //排卵日在OVULATION_RATE中的下标
    private static final int OVULATION_DAY_INDEX = 5;
    //排卵期每天的怀孕机率
    private static final int[] OVULATION_RATE = new int[]{
            35, 48, 66, 74, 88, 90, 87, 72, 51, 43
    };

    private ConfigRepository mConfigRepository;
    private UserDataCache mUserDataCache;
    private MenstruationTimelineDao mDao;
    private long mUserId;
    private OnConfigModifyListener mModifyListener;

    /**
     * Starts at the stored mode, or 0 when nothing is stored. setConfig posts the new mode, and
     * the end-date methods re-post the current value only to wake observers.
     */
    private final MutableLiveData<Integer> mLiveMode;

    /**
     * Segments already loaded from the DAO, each with its own lazily filled cycle cache; emptied
     * by clearCache.
     */
    private List<SegmentInfo> mCacheSegments = new ArrayList<>(5);
    /**
     * First date, since the last clearCache, for which no segment was found; getSegmentInfo
     * answers null for earlier dates without asking the DAO.
     */
    private Date mCacheNoneDate;

    /**
     * The user id is read once here, so later calls keep using the id that was current at
     * construction.
     */
    public WomenHealthyConfigHelper(ConfigRepository configRepository) {
        mConfigRepository = configRepository;
        mUserDataCache = configRepository.mUserDataCache;
        mDao = mConfigRepository.mAppDatabase.menstruationTimelineDao();
        mUserId = mUserDataCache.getUserId();

        WomenHealthyAppConfig config = mUserDataCache.getWhLatestConfig();
        if(config == null) {
            mLiveMode = new MutableLiveData<>(0);
        } else {
            mLiveMode = new MutableLiveData<>(config.getMode());
        }
    }

    public void setModifyListener(OnConfigModifyListener listener) {
        mModifyListener = listener;
    }

    public LiveData<Integer> liveMode() {
        return mLiveMode;
    }

    public WomenHealthyAppConfig getConfigLatest() {
        return mUserDataCache.getWhLatestConfig();
    }

    /**
     * Unlike getConfigLatest this never returns null, but the default object it builds is not
     * stored until setConfig runs.
     */
    private WomenHealthyAppConfig getConfigLatestInner() {
        WomenHealthyAppConfig config = mUserDataCache.getWhLatestConfig();
        return config == null? createAppConfig(): config;
    }

    /**
     * Builds the config to show for a mode without saving it or changing its mode field. When the
     * stored mode differs, the returned object keeps the old mode and only has the fields of the
     * requested mode filled in.
     */
    public WomenHealthyAppConfig getConfigMode(int mode) {
        if(mode == WomenHealthyAppConfig.MODE_NONE) {
            throw new IllegalArgumentException();
        }

        //获取上一次的配置信息，如果没有就重新初始化
        WomenHealthyAppConfig config = getConfigLatestInner();

        //如果上一次的模式和要获取的相同，直接返回
        if(config.getMode() == mode) {
            return config;
        }

        // Both cycle modes share the same menstruation fields, taken from the newest DAO record or
        // from the defaults of initAppConfigMenstruation.
        if(mode == WomenHealthyAppConfig.MODE_MENSTRUATION || mode == WomenHealthyAppConfig.MODE_PREGNANCY_PREPARE) {
            //获取最近一次的经期配置信息
            MenstruationConfig menstruationConfig = mDao.getLatestMenstruationConfig(mUserId);

            if(menstruationConfig == null) {
                initAppConfigMenstruation(config);
            } else {
                config.setMenstruationAdvance(menstruationConfig.getAdvance());
                config.setMenstruationDuration(menstruationConfig.getDuration());
                config.setMenstruationCycle(menstruationConfig.getCycle());
                config.setMenstruationLatest(menstruationConfig.getLatest());
            }

        } else if(mode == WomenHealthyAppConfig.MODE_PREGNANCY) {
            //获取怀孕的配置信息
            PregnancyConfig pregnancyConfig = mUserDataCache.getWhPregnancyConfig();

            // Only cycle, latest date and remind type come from the saved pregnancy config;
            // duration and advance keep whatever the latest config had.
            if(pregnancyConfig == null) {
                initAppConfigPregnancy(config);
            } else {
                config.setMenstruationCycle(pregnancyConfig.getCycle());
                config.setMenstruationLatest(pregnancyConfig.getLatest());
                config.setPregnancyRemindType(pregnancyConfig.getRemindType());
            }

        }
        return config;
    }

    /**
     * Fills defaults only when the latest date is missing, so switching modes keeps any dates the
     * user already set.
     */
    public void setMode(int mode) {
        WomenHealthyAppConfig config = getConfigLatestInner();
        if(mode == WomenHealthyAppConfig.MODE_PREGNANCY) {
            //防止空配置
            if(config.getMenstruationLatest() == null) {
                initAppConfigPregnancy(config);
            }
        } else if(mode == WomenHealthyAppConfig.MODE_MENSTRUATION || mode == WomenHealthyAppConfig.MODE_PREGNANCY_PREPARE) {
            //防止空配置
            if(config.getMenstruationLatest() == null) {
                initAppConfigMenstruation(config);
            }
        }

        // Remembers the last real mode when the user switches to none, so setPreviousValidMode can
        // restore it. Switching from none to none leaves the stored value untouched.
        if(mode == WomenHealthyAppConfig.MODE_NONE && config.getMode() != WomenHealthyAppConfig.MODE_NONE) {
            mUserDataCache.setWhPreviousValidMode(config.getMode());
        }

        config.setMode(mode);
        setConfig(config);
    }

    public void setPreviousValidMode() {
        setMode(mUserDataCache.getWhPreviousValidMode());
    }

    /**
     * Persists by mode. If the DAO save throws, the method returns early, so the cached latest
     * config, the LiveData and the listener all keep their old state.
     */
    public void setConfig(WomenHealthyAppConfig config) {
        int mode = config.getMode();
        //模式1、2保存经期配置，模式3保存怀孕配置
        if(mode == WomenHealthyAppConfig.MODE_MENSTRUATION || mode == WomenHealthyAppConfig.MODE_PREGNANCY_PREPARE) {
            try {
                mDao.saveMenstruationConfig(mUserId, config.toMenstruationConfig());
            } catch (Exception e) {
                e.printStackTrace();
                return;
            }
            // Segments are built from the DAO's menstruation configs, so a new config makes the
            // cached segment bounds and cycles out of date.
            clearCache();
        } else if(mode == WomenHealthyAppConfig.MODE_PREGNANCY) {
            mUserDataCache.setWhPregnancyConfig(config.toPregnancyConfig());
        }
        mUserDataCache.setWhLatestConfig(config);
        // postValue may be called from any thread; observers get the value later on the main
        // thread.
        mLiveMode.postValue(mode);

        //通知配置修改
        if(mModifyListener != null) {
            mModifyListener.onModify(mUserDataCache.getContext(), config);
        }
    }

    /**
     * Must run after any change to the stored menstruation configs or end dates that does not go
     * through calculate; otherwise date queries keep using old segments.
     */
    public void clearCache() {
        mCacheSegments.clear();
        mCacheNoneDate = null;
    }

    /**
     * Does nothing when the date lies in no segment. The cycle index is the day count from the
     * segment start divided by the cycle length; for example, 30 days into a 28-day cycle gives
     * index 1.
     */
    public void clearMenstruationEnd(Calendar calendar, Date testDate) {
        SegmentInfo segmentInfo = getSegmentInfo(calendar, testDate);
        if(segmentInfo == null) {
            return;
        }

        //计算出指定时间是第几个周期
        int cycleIndex = DateTimeUtils.differentDays(calendar, testDate,
                segmentInfo.startSegment) / segmentInfo.cycle;

        //获取周期的详细信息
        CycleInfo cycleInfo = segmentInfo.getCycleInfo(calendar, mDao, mUserId, cycleIndex);
        // The cached CycleInfo is recomputed right after the DAO write, so later queries see the
        // changed menstruation length without a full clearCache. On an exception neither the
        // recompute nor the notification happens.
        try {
            mDao.clearMenstruationEndDate(mUserId, cycleInfo.cycleStartDate,
                    cycleInfo.cycleEndDate);
            segmentInfo.calculate(cycleInfo, calendar, mDao, mUserId);
            //通知数据更改
            mLiveMode.postValue(mLiveMode.getValue());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same lookup as clearMenstruationEnd, but stores testDate as the end date within the bounds
     * of its cycle.
     */
    public void setMenstruationEnd(Calendar calendar, Date testDate) {
        SegmentInfo segmentInfo = getSegmentInfo(calendar, testDate);
        if(segmentInfo == null) {
            return;
        }

        //计算出指定时间是第几个周期
        int cycleIndex = DateTimeUtils.differentDays(calendar, testDate,
                segmentInfo.startSegment) / segmentInfo.cycle;

        //获取周期的详细信息
        CycleInfo cycleInfo = segmentInfo.getCycleInfo(calendar, mDao, mUserId, cycleIndex);
        try {
            mDao.saveMenstruationEndDate(mUserId, testDate, cycleInfo.cycleStartDate,
                    cycleInfo.cycleEndDate);
            segmentInfo.calculate(cycleInfo, calendar, mDao, mUserId);
            //通知数据更改
            mLiveMode.postValue(mLiveMode.getValue());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    ////////////////////////////////  Inner  //////////////////////////////////

    private static WomenHealthyAppConfig createAppConfig() {
        // Default for a user with no stored config: mode none, device reminder on, remind time 21
        // * 60 = 1260.
        WomenHealthyAppConfig config = new WomenHealthyAppConfig();
        config.setMode(WomenHealthyAppConfig.MODE_NONE);
        config.setDeviceRemind(true);
        config.setRemindTime(21 * 60);
        return config;
    }

    private static void initAppConfigMenstruation(WomenHealthyAppConfig config) {
        // Defaults: 1 day advance notice, 7-day period, 28-day cycle, starting today.
        config.setMenstruationAdvance(1);
        config.setMenstruationDuration(7);
        config.setMenstruationCycle(28);
        config.setMenstruationLatest(new Date());
    }

    private static void initAppConfigPregnancy(WomenHealthyAppConfig config) {
        config.setMenstruationCycle(28);
        config.setMenstruationLatest(new Date());
    }

    /**
     * 获取指定日期是否为怀孕的阶段
     * @param testDate  指定日期
     */
    public int getPregnancyDateResult(Calendar calendar, Date pregnancyDate, int pregnancyCycle, Date testDate) {
        // The calendar is only used to count days. A date before the start is none, and so is any
        // date past the pregnancy length.
        if(testDate.before(pregnancyDate)) {
            return PREGNANCY_DATE_TYPE_NONE;
        }

        int day = DateTimeUtils.differentDays(calendar, pregnancyDate, testDate);
        // Pregnancy length is cycle + 252 days, capped at 280. A 28-day cycle gives 280, a 25-day
        // cycle 277, and a 35-day cycle is capped to 280.
        int cycle = pregnancyCycle > 28? 280: pregnancyCycle + 252;
        // Bounds are inclusive: day 84 is still early and day 85 is mid; day 190 up to the length
        // is later.
        if(day <= 84) {   //怀孕第一阶段   84天
            return PREGNANCY_DATE_TYPE_EARLY;
        } else if(day <= 189) {    //怀孕第二阶段  105天
            return PREGNANCY_DATE_TYPE_MID;
        } else if(day <= cycle) {      //怀孕第三阶段  91天
            return PREGNANCY_DATE_TYPE_LATER;
        }
        return PREGNANCY_DATE_TYPE_NONE;
    }

    /**
     * 获取指定日期所在的经期区间
     * @param calendar  时区
     * @param testDate  指定日期
     */
    private SegmentInfo getSegmentInfo(Calendar calendar, Date testDate) {
        //在无经期区间查找
        if(mCacheNoneDate != null && testDate.before(mCacheNoneDate)) {
            return null;
        }

        //在经期区间查找
        SegmentInfo segmentInfo = null;
        // Segments are checked in the order they were loaded; the first one whose range holds the
        // date wins.
        for (SegmentInfo info : mCacheSegments) {
            if(info.isInSegment(testDate)) {
                segmentInfo = info;
                break;
            }
        }

        // On a cache miss the DAO is asked for the config segment that begins at or before the
        // date, and for its end boundary, which is null when the segment is still open.
        if(segmentInfo == null) {
            //查找经期配置信息
            MenstruationConfig config = mDao.getSegmentBeginConfig(mUserId, testDate);
            if(config != null) {
                //查找当前经期配置信息的结束边界时间
                Date endDate = mDao.getSegmentEndDate(mUserId, config.getLatest());
                segmentInfo = new SegmentInfo(config, endDate, calendar);
                mCacheSegments.add(segmentInfo);
            }
        }

        // Dates before mCacheNoneDate have already returned above, so this only records the first
        // miss after a null mCacheNoneDate.
        if(segmentInfo == null) {
            //记录无经期区间时间点
            if(mCacheNoneDate == null || mCacheNoneDate.after(testDate)) {
                mCacheNoneDate = testDate;
            }
        }

        return segmentInfo;
    }

    //返回用于设备设置的配置，已设置经期结束日期时使用当前周期的信息
    public WomenHealthyAppConfig getConfigLatestForDeviceSetting() {
        //读取APP端信息
        WomenHealthyAppConfig config = getConfigLatest();
        if(config == null) {
            return null;
        }

        // Only the two cycle modes are adjusted; none and pregnancy configs are returned
        // unchanged.
        if(config.getMode() == WomenHealthyAppConfig.MODE_NONE || config.getMode() == WomenHealthyAppConfig.MODE_PREGNANCY) {
            return config;
        }

        //获取当前时区
        Calendar calendar = Calendar.getInstance();
        //获取现在的日期的经期信息
        Date date = new Date();

        //在经期区间查找
        SegmentInfo segmentInfo = getSegmentInfo(calendar, date);

        if(segmentInfo == null) {
            return config;
        }

        int differentDays = DateTimeUtils.differentDays(calendar, date, segmentInfo.startSegment);
        int cycleIndex = differentDays / segmentInfo.cycle;
        CycleInfo cycleInfo = segmentInfo.getCycleInfo(calendar, mDao, mUserId, cycleIndex);

        // When this cycle has a recorded end date, the device gets the start of the current cycle
        // and a zero-based end day. For example, a period ending on the fifth day gives
        // menstruationEndDays 5 and end day 4.
        if(cycleInfo.menstruationEndDate != null) {
            config.setMenstruationLatest(cycleInfo.cycleStartDate);
            config.setMenstruationEndDay(cycleInfo.menstruationEndDays - 1);
        }
        return config;
    }

    public MenstruationResult getMenstruationDateResult(Calendar calendar, Date testDate) {
        SegmentInfo segmentInfo = getSegmentInfo(calendar, testDate);

        if(segmentInfo == null) {
            return null;
        }

        // Returns null for dates outside every segment. The day count is turned into a zero-based
        // cycle index and a one-based day in cycle; for example, 30 days after the start of a
        // 28-day cycle is index 1, day 3.
        int differentDays = DateTimeUtils.differentDays(calendar, testDate, segmentInfo.startSegment);
        int cycleIndex = differentDays / segmentInfo.cycle;
        int cycleDayIndex = differentDays % segmentInfo.cycle + 1;

        //获取周期的详细信息
        CycleInfo cycleInfo = segmentInfo.getCycleInfo(calendar, mDao, mUserId, cycleIndex);

        MenstruationResult result = new MenstruationResult();
        // Day 1 allows no operation. Days 2 up to duration plus 5 allow setting the end (2 to 12
        // for a 7-day period), and later days allow starting.
        if(cycleDayIndex == 1) {
            result.setOperationType(MENSTRUATION_OPERATION_NONE);
        } else {
            if(cycleDayIndex <= segmentInfo.duration + 5) {    //经期后5天经期结束时间可选择
                result.setOperationType(MENSTRUATION_OPERATION_END);
            } else {
                result.setOperationType(MENSTRUATION_OPERATION_START);
            }
        }

        // Stays false unless this cycle has an end date and testDate is the same calendar day.
        if(cycleInfo.menstruationEndDate != null) {
            result.setHasSetEndDate(dateEquals(testDate, cycleInfo.menstruationEndDate));
        }
        result.setCycleStartDate(cycleInfo.cycleStartDate);
        result.setCycleEndDate(cycleInfo.cycleEndDate);

        // Days up to the period length, taken from the recorded end date or else the configured
        // duration, count as menstruation.
        if (cycleDayIndex <= cycleInfo.menstruationEndDays) {
            result.setType(MENSTRUATION_DATE_TYPE_MENSTRUATION);
            result.setPregnancyRate(getRateMenstruation(cycleDayIndex));
            result.setMenstruationDays(cycleDayIndex);
        } else {
            // With no ovulation window, each day after the period uses the falling after-rate,
            // counted from 1 on the first day after the period.
            if (cycleInfo.ovulationStartDays == -1) {
                //无排卵期
                result.setType(MENSTRUATION_DATE_TYPE_SAFE);
                result.setPregnancyRate(getRateSafeAfter(cycleDayIndex - cycleInfo.menstruationEndDays));
            } else {
                // The ovulation window is [ovulationStartDays, ovulationStartDays +
                // ovulationLength). For a 28-day cycle with a 5-day period this is days 10 to 19,
                // with ovulation day 15.
                if (cycleDayIndex < cycleInfo.ovulationStartDays) {
                    result.setType(MENSTRUATION_DATE_TYPE_SAFE);
                    result.setPregnancyRate(getRateSafeBefore(cycleDayIndex - cycleInfo.menstruationEndDays));
                } else if (cycleDayIndex < cycleInfo.ovulationStartDays
                        + cycleInfo.ovulationLength) {
                    if (cycleDayIndex == cycleInfo.ovulationDay) {
                        result.setType(MENSTRUATION_DATE_TYPE_OVULATION_DAY);
                        result.setPregnancyRate(OVULATION_RATE[OVULATION_DAY_INDEX]);
                    } else {
                        result.setType(MENSTRUATION_DATE_TYPE_OVULATION);
                        // For a 28-day cycle, day 10 reads entry 10 - 15 + 5 = 0 and day 19 reads
                        // entry 9.
                        result.setPregnancyRate(OVULATION_RATE[
                                cycleDayIndex - cycleInfo.ovulationDay + OVULATION_DAY_INDEX]);
                    }
                } else {
                    // The first day after the window gets count 1 and the rate 35, falling from
                    // there.
                    result.setType(MENSTRUATION_DATE_TYPE_SAFE);
                    result.setPregnancyRate(getRateSafeAfter(
                            cycleDayIndex - (cycleInfo.ovulationStartDays + cycleInfo.ovulationLength) + 1));
                }
            }
        }

        // The countdown is only set when the next cycle is at most `advance` days away; otherwise
        // it stays 0. Day 28 of a 28-day cycle gives 1, which shows with the default advance of 1.
        if (result.getType() != MENSTRUATION_DATE_TYPE_MENSTRUATION) {
            //下一次来经期剩余天数
            int remindNext = cycleInfo.cycleLength - cycleDayIndex + 1;
            if(remindNext <= segmentInfo.advance) {
                result.setRemindNext(remindNext);
            }
        }

        return result;
    }


    /**
     * Cycles 3, 4, 2 by day: day 1 gives 3, day 2 gives 4, day 3 gives 2, day 4 gives 3 again.
     */
    private static int getRateMenstruation(int dayIndex) {
        switch (dayIndex % 3) {
            case 1: return 3;
            case 2: return 4;
            case 0:
            default: return 2;
        }
    }

    /**
     * Starts at 35 on day 1 and drops 2 per day to a floor of 7, reached on day 15.
     */
    private static int getRateSafeAfter(int dayIndex) {
        return Math.max(7, 35 - (dayIndex - 1) * 2);
    }

    /**
     * Starts at 12 on day 1 and rises 2 per day to a cap of 30, reached on day 10.
     */
    private static int getRateSafeBefore(int dayIndex) {
        return Math.min(30, 12 + (dayIndex - 1) * 2);
    }

    /**
     * Uses Date's own year, month and day getters, which read the default time zone, not any
     * Calendar passed elsewhere.
     */
    public static boolean dateEquals(Date date0, Date date1) {
        return date0.getYear() == date1.getYear()
                && date0.getMonth() == date1.getMonth()
                && date0.getDate() == date1.getDate();
    }

    /**
     * Day counts inside are one-based within the cycle; ovulationStartDays of -1 means no
     * ovulation window, and ovulationLength is then left at 0.
     */
    private static class CycleInfo {
        //周期开始日期
        private Date cycleStartDate;
        //周期结束日期
        private Date cycleEndDate;
        //周期长度
        private int cycleLength;
        //经期天数
        private int menstruationEndDays;
        //经期结束配置
        private Date menstruationEndDate;
        //排卵日
        private int ovulationDay;
        //排卵期开始日
        private int ovulationStartDays;
        //排卵期长度
        private int ovulationLength;
    }

    /**
     * One run of cycles that share a single menstruation config, from its latest date (inclusive)
     * to the next config's boundary (exclusive).
     */
    private static class SegmentInfo {
        //经期开始区间日期
        private Date startSegment;
        //经期区间结束日期，无结束日期为NULL
        private Date endSegment;

        private int advance;
        private int duration;
        private int cycle;
        private int cycleCount;

        /**
         * Lazily filled CycleInfo per cycle index, kept until clearCache drops the whole segment.
         */
        private SparseArray<CycleInfo> cycleInfos = new SparseArray<>();

        private SegmentInfo(MenstruationConfig config, Date endSegment, Calendar calendar) {
            this.startSegment = config.getLatest();
            this.endSegment = endSegment;

            this.advance = config.getAdvance();
            this.duration = config.getDuration();
            this.cycle = config.getCycle();

            // A closed segment's span is rounded up to whole cycles, so a partial cycle still
            // counts. For example, 60 days with a 28-day cycle gives ceil(2.14) = 3.
            if(this.endSegment != null) {
                this.cycleCount = (int) Math.ceil((float)DateTimeUtils.differentDays(
                        calendar, this.startSegment, this.endSegment) / this.cycle);
            } else {
                // An open segment has no last cycle in practice, so every cycle gets the full
                // configured length.
                this.cycleCount = Integer.MAX_VALUE;
            }
        }

        public boolean isInSegment(Date testDate) {
            if(testDate.before(startSegment)) {
                return false;
            }

            // A null end means the segment runs on with no upper bound.
            return endSegment == null || testDate.before(endSegment);
        }

        /**
         * Fills the period length and ovulation window for one cycle; cycleStartDate, cycleEndDate
         * and cycleLength must already be set.
         */
        private void calculate(CycleInfo cycleInfo, Calendar calendar,
                               MenstruationTimelineDao dao, long userId) {
            cycleInfo.menstruationEndDate = dao.getMenstruationEndDate(
                    userId, cycleInfo.cycleStartDate, cycleInfo.cycleEndDate);

            if (cycleInfo.menstruationEndDate == null) {
                //无经期结束指定，使用经期天数来算
                cycleInfo.menstruationEndDays = duration;
            } else {
                //根据经期结束日期算经期天数
                cycleInfo.menstruationEndDays = DateTimeUtils.differentDays(calendar,
                        cycleInfo.cycleStartDate, cycleInfo.menstruationEndDate) + 1;
            }

            // Clamped so a long recorded period, or a short last cycle, still fits within
            // cycleLength.
            if (cycleInfo.menstruationEndDays > cycleInfo.cycleLength) {
                //经期天数不能超过周期长度
                cycleInfo.menstruationEndDays = cycleInfo.cycleLength;
            }

            // Ovulation is placed 14 days before the next cycle; for 28 days that is day 15.
            cycleInfo.ovulationDay = cycleInfo.cycleLength - 14 + 1;

            // Days left after the period decide the window. Up to 9 gives none; 10 to 18 give a
            // window that starts right after the period and is 1 to 9 days long; 19 or more give a
            // 10-day window ending the day before the next cycle.
            int leaveDays = cycleInfo.cycleLength - cycleInfo.menstruationEndDays;
            if (leaveDays <= 9) {
                //经期之外的天数如果不超过9天，无排卵期
                cycleInfo.ovulationStartDays = -1;
            } else if (leaveDays < 19) {
                //经期外剩余天数小于19天，经期结束后即为排卵期开始
                cycleInfo.ovulationStartDays = cycleInfo.menstruationEndDays + 1;
                // For example, 14 days left gives a window of 10 - (19 - 14) = 5 days, which still
                // ends on day 19 of a 28-day cycle.
                cycleInfo.ovulationLength = 10 - (19 - leaveDays);
            } else {
                //距离下个月经期开始19天为排卵期开始
                cycleInfo.ovulationStartDays = cycleInfo.cycleLength - 19 + 1;
                cycleInfo.ovulationLength = 10;
            }
        }

        public CycleInfo getCycleInfo(Calendar calendar, MenstruationTimelineDao dao, long userId,
                                      int cycleIndex) {
            // Computed once per index and then reused; calculate is the only way a cached entry
            // changes.
            CycleInfo cycleInfo = cycleInfos.get(cycleIndex);

            if (cycleInfo == null) {
                cycleInfo = new CycleInfo();

                //计算周期开始日期
                Date cycleStart = DateTimeUtils.getDateBetween(calendar,
                        startSegment, cycle * cycleIndex);
                //计算周期结束日期
                Date cycleEnd = DateTimeUtils.getDateBetween(calendar, cycleStart, cycle);

                cycleInfo.cycleStartDate = cycleStart;
                cycleInfo.cycleEndDate = cycleEnd;

                // The last cycle of a closed segment is cut short at the segment end. With 60 days
                // and cycle 28, index 2 starts at day 56, the nominal end lies 24 days past the
                // segment end, so the length is 28 - 24 = 4.
                if (cycleIndex == cycleCount - 1) {
                    int differentDays = DateTimeUtils.differentDays(calendar, cycleEnd, endSegment);
                    cycleInfo.cycleLength = cycle - differentDays;
                    cycleInfo.cycleEndDate = endSegment;
                } else {
                    cycleInfo.cycleLength = cycle;
                }
                calculate(cycleInfo, calendar, dao, userId);
                cycleInfos.put(cycleIndex, cycleInfo);
            }

            return cycleInfo;
        }
    }

    public interface OnConfigModifyListener {
        void onModify(Context context, WomenHealthyAppConfig config);
    }

    /**
     * Setters are private, so only the outer helper fills these results; unset int fields stay 0.
     */
    public static class MenstruationResult {
        private boolean hasSetEndDate;
        //日期类型
        private int type;
        //怀孕机率
        private int pregnancyRate;
        //当前经期的第几天
        private int menstruationDays;
        //下一次来要剩余的天数
        private int remindNext;
        //当前周期是否可操作
        private int operationType;

        private Date cycleStartDate;
        private Date cycleEndDate;

        public boolean isHasSetEndDate() {
            return hasSetEndDate;
        }

        private void setHasSetEndDate(boolean hasSetEndDate) {
            this.hasSetEndDate = hasSetEndDate;
        }

        public int getType() {
            return type;
        }

        private void setType(int type) {
            this.type = type;
        }

        public int getPregnancyRate() {
            return pregnancyRate;
        }

        private void setPregnancyRate(int pregnancyRate) {
            this.pregnancyRate = pregnancyRate;
        }

        public int getMenstruationDays() {
            return menstruationDays;
        }

        private void setMenstruationDays(int menstruationDays) {
            this.menstruationDays = menstruationDays;
        }

        public int getRemindNext() {
            return remindNext;
        }

        private void setRemindNext(int remindNext) {
            this.remindNext = remindNext;
        }

        public int getOperationType() {
            return operationType;
        }

        private void setOperationType(int operationType) {
            this.operationType = operationType;
        }

        /**
         * Both bounds are exclusive, so the cycle's exact start and end instants are outside.
         */
        public boolean isInCycle(Date testDate) {
            return testDate.after(cycleStartDate) && testDate.before(cycleEndDate);
        }

        public Date getCycleStartDate() {
            return cycleStartDate;
        }

        private void setCycleStartDate(Date cycleStartDate) {
            this.cycleStartDate = cycleStartDate;
        }

        private void setCycleEndDate(Date cycleEndDate) {
            this.cycleEndDate = cycleEndDate;
        }
    }

    /**
     * Empty annotation types named after the constant groups above; the code shown applies none of
     * them.
     */
    public @interface MenstruationDateType {}

    public @interface PregnancyDateType {}

    public @interface MenstruationOperation {}
}
