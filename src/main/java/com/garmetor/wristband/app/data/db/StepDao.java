/*
 * Stores per-user step samples (step_item) and per-day step summaries (step_record) in Room, and
 * moves data between them. Samples from the band enter through saveItemsFromDevice, and
 * transformItems sums every pending day into one record, then marks that day's samples done.
 * Records then go through an upload cycle: queryUnUploadData reads pending records and raises
 * their attempt counters, and updateDataUploaded flags a record as uploaded only when its stored
 * counter equals the expected value. Every public method except liveRecord and
 * queryItemsBetweenExcludeStart asserts that it runs off the main thread.
 */
package com.garmetor.wristband.app.data.db;

import android.text.TextUtils;
import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.TypeConverters;

import com.garmetor.wristband.app.data.MainThreadAssert;
import com.garmetor.wristband.app.data.entity.converter.DateConverter;
import com.garmetor.wristband.app.data.entity.data.step.StepItem;
import com.garmetor.wristband.app.data.entity.data.step.StepRecord;
import com.garmetor.wristband.app.data.sp.DataConstant;
import com.garmetor.wristband.app.data.util.DateTimeUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * The converter lets Room bind the Date parameters of these queries and store Date columns.
 */
@TypeConverters({DateConverter.class})
@Dao
public abstract class StepDao {

    private static final String TAG = "StepDao";

    // Receives the three sums of __queryItemsTotal; the query's column aliases must keep these
    // field names for Room to map them.
    public static class TotalData {
        public float distance;
        public float calorie;
        public int step;
    }

    // BETWEEN includes both ends, so a sample stamped exactly at startTime or endTime is counted.
    @Query("SELECT SUM(distance) AS distance, SUM(calorie) AS calorie, SUM(step) AS step "
            + "FROM step_item "
            + "WHERE userId = :userId AND time between :startTime and :endTime")
    protected abstract TotalData __queryItemsTotal(long userId, Date startTime, Date endTime);

    @Query("DELETE FROM step_item WHERE userId = :userId AND time between :startTime and :endTime")
    protected abstract void __deleteItems(long userId, Date startTime, Date endTime);

    @Query("DELETE FROM step_item WHERE userId = :userId")
    protected abstract void __deleteItems(long userId);

    // Keeps the day's samples from the given device and drops those from any other device, so a
    // day holds one device's data.
    @Query("DELETE FROM step_item WHERE userId = :userId AND device <> :device AND time between :startTime and :endTime")
    protected abstract void __deleteItemsNotMatchDevice(long userId, String device, Date startTime, Date endTime);

    @Query("DELETE FROM step_item WHERE userId = :userId AND time <= :expireTime")
    protected abstract int __deleteExpireItems(long userId, Date expireTime);

    // LIMIT 1 with no ORDER BY returns some pending row, not necessarily the earliest;
    // transformItems depends only on getting any row until none is left.
    @Query("SELECT * FROM step_item WHERE userId = :userId AND transformFlag = 0 AND time >= :expireTime LIMIT 1 ")
    protected abstract StepItem __queryFirstItemUnTransform(long userId, Date expireTime);

    @Query("UPDATE step_item SET transformFlag = 1 WHERE userId = :userId AND transformFlag = 0 AND time between :startTime and :endTime")
    protected abstract void __updateItemsTransformed(long userId, Date startTime, Date endTime);


    @Query("SELECT * FROM step_record WHERE userId = :userId AND date = :date")
    protected abstract StepRecord __queryRecord(long userId, Date date);

    @Query("DELETE FROM step_record WHERE userId = :userId")
    protected abstract void __deleteRecord(long userId);

    @Query("DELETE FROM step_record WHERE userId = :userId AND date <= :expireTime")
    protected abstract int __deleteExpireRecords(long userId, Date expireTime);

    @Query("SELECT * FROM step_record WHERE userId = :userId "
            + "AND uploadFlag = 0 AND createTime <= :expireTime ORDER BY date ASC")
    protected abstract List<StepRecord> __queryRecordsUnUpload(long userId, Date expireTime);

    @Query("SELECT count(0) FROM step_record WHERE userId = :userId "
            + "AND uploadFlag = 0 AND createTime <= :expireTime ORDER BY date ASC")
    protected abstract int __queryRecordsUnUploadCount(long userId, Date expireTime);

    @Query("SELECT * FROM step_record WHERE userId = :userId AND date between :startTime AND :endTime ORDER BY date DESC")
    protected abstract List<StepRecord> __queryRecordsBetween(long userId, Date startTime, Date endTime);

    @Query("SELECT * FROM step_record WHERE userId = :userId AND date = :date")
    public abstract LiveData<StepRecord> liveRecord(long userId, Date date);

    // Only rows whose count is still at most maxUploadAttempts are raised, so a counter stops
    // growing at maxUploadAttempts + 1.
    @Query("UPDATE step_record SET uploadAttempts = uploadAttempts + 1 WHERE userId = :userId "
            + "AND uploadFlag = 0 AND createTime <= :expireTime AND uploadAttempts <= :maxUploadAttempts")
    protected abstract void __updateRecordsUploadAttempts(long userId, Date expireTime, int maxUploadAttempts);

    // Unlike __queryItemsBetween, a sample exactly at startTime is left out while one at endTime
    // is kept.
    @Query("SELECT * FROM step_item "
            + "WHERE userId = :userId AND time > :startTime AND time <= :endTime ORDER BY time ASC")
    public abstract List<StepItem> queryItemsBetweenExcludeStart(long userId, Date startTime, Date endTime);

    @Query("SELECT * FROM step_item "
            + "WHERE userId = :userId AND time between :startTime and :endTime ORDER BY time ASC")
    protected abstract List<StepItem> __queryItemsBetween(long userId, Date startTime, Date endTime);

    // REPLACE deletes any stored row whose key conflicts and writes the new one in its place.
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    protected abstract void __insertItems(List<StepItem> items);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    protected abstract void __insertRecord(StepRecord record);

    public void deleteAccount(long userId) {
        MainThreadAssert.assertNotMainThread();
        __deleteItems(userId);
        __deleteRecord(userId);
    }

    // Rows stamped exactly at expireTime are deleted too, since both queries use <=; the deleted
    // counts are only logged.
    public void deleteExpireData(long userId, Date expireTime) {
        MainThreadAssert.assertNotMainThread();

        int deleteNumberItems = __deleteExpireItems(userId, expireTime);
        Log.d(TAG, "__deleteExpireItems row numbers " + deleteNumberItems);

        int deleteNumberRecords = __deleteExpireRecords(userId, expireTime);
        Log.d(TAG, "__deleteExpireRecords row numbers " + deleteNumberRecords);
    }

    // Builds one StepRecord per day that still has untransformed items at or after expireTime,
    // and returns the changed days as DateConverter strings; empty when nothing is pending.
    public List<String> transformItems(long userId, Date expireTime) {
        MainThreadAssert.assertNotMainThread();

        // A null result means no pending sample at or after expireTime, and the shared empty list
        // is returned without creating a new one.
        StepItem firstItem = __queryFirstItemUnTransform(userId, expireTime);
        if (firstItem == null) return DataConstant.emptyList();

        final List<String> changedDate = new ArrayList<>();
        final Calendar calendar = Calendar.getInstance();
        // Each pass handles the whole day of the found sample; the loop ends only because the
        // update below leaves that day with no pending rows.
        while (firstItem != null) {
            Date startTime = DateTimeUtils.getDayStartTime(calendar, firstItem.getTime());
            Date endTime = DateTimeUtils.getDayEndTime(calendar, firstItem.getTime());
            // The sum covers every sample of the day, already transformed ones included, so the
            // record holds the full-day total rather than only the new samples.
            StepDao.TotalData totalData = __queryItemsTotal(userId, startTime, endTime);

            StepRecord record = new StepRecord();
            record.setUserId(userId);
            // The device comes from whichever pending sample the query happened to return for that
            // day.
            record.setDevice(firstItem.getDevice());
            record.setDate(startTime);
            record.setLastModifyTime(System.currentTimeMillis());
            record.setStep(totalData.step);
            record.setDistance(totalData.distance);
            record.setCalorie(totalData.calorie);
            // Under REPLACE, a stored record with a conflicting key is overwritten, so running a
            // day again rewrites its totals.
            __insertRecord(record);

            String date = DateConverter.fromDate(firstItem.getTime());
            Log.d(TAG, "transformItems changed:" + date);
            changedDate.add(date);

            // Without this update the next query would return the same day again and the loop
            // would never end; the whole day is marked, including samples before expireTime.
            __updateItemsTransformed(userId, startTime, endTime);

            firstItem = __queryFirstItemUnTransform(userId, expireTime);
        }

        return changedDate;
    }

    // Results come newest day first.
    public List<StepRecord> queryRecordsBetween(long userId, Date start, Date end) {
        MainThreadAssert.assertNotMainThread();
        return __queryRecordsBetween(userId, start, end);
    }

    // Returns null when the day has no record; the hourly detail is added only when samples for
    // that day exist.
    public StepRecord queryDetailRecord(long userId, Date date) {
        MainThreadAssert.assertNotMainThread();

        StepRecord record = __queryRecord(userId, date);
        if (record != null) {
            Calendar calendar = Calendar.getInstance();
            Date startTime = DateTimeUtils.getDayStartTime(calendar, date);
            Date endTime = DateTimeUtils.getDayEndTime(calendar, date);
            List<StepItem> items = __queryItemsBetween(userId, startTime, endTime);
            // Items are sorted by time, so the earliest sample's device is compared; if it differs
            // from the record's device, no hourly detail is attached.
            if (items != null && items.size() > 0 && TextUtils.equals(items.get(0).getDevice(), record.getDevice())) {
                record.setDetail(transformToHourItem(items, calendar));
            }
        }
        return record;
    }

    // Selects records created at or before expireTime that are not yet uploaded, then raises their
    // attempt counters.
    public List<StepRecord> queryUnUploadData(long userId, Date expireTime, int afterRequiredAttempts) {
        MainThreadAssert.assertNotMainThread();

        List<StepRecord> records = __queryRecordsUnUpload(userId, expireTime);
        // The update runs after the read, so the returned objects carry the old counts: a record
        // read with 2 attempts, with afterRequiredAttempts 2, is stored with 3.
        __updateRecordsUploadAttempts(userId, expireTime, afterRequiredAttempts);
        return records;
    }

    // Writes each caller record back as uploaded, replacing the stored row; a day with no stored
    // record is inserted as uploaded.
    public void updateDataUploaded(long userId, List<StepRecord> records, int requiredAttempts) {
        MainThreadAssert.assertNotMainThread();

        for (StepRecord record : records) {
            StepRecord original = __queryRecord(userId, record.getDate());
            // A stored record that is still pending is skipped unless its counter equals
            // requiredAttempts; if another read raised it from 3 to 4 in the meantime and
            // requiredAttempts is 3, it stays pending.
            if (original != null && original.getUploadFlag() == 0 && original.getUploadAttempts() != requiredAttempts) {
                continue;
            }
            record.setUserId(userId);
            record.setUploadFlag(1);
            __insertRecord(record);
        }
    }

    // True when at least one record created at or before expireTime is still pending.
    public boolean hasUnUploadedData(long userId, Date expireTime) {
        MainThreadAssert.assertNotMainThread();
        return __queryRecordsUnUploadCount(userId, expireTime) > 0;
    }

    public void saveRecordsFromNet(long userId, List<StepRecord> records) {
        MainThreadAssert.assertNotMainThread();

        // A local record still waiting for upload wins over the server copy; absent or already
        // uploaded days take the server record, flagged as uploaded.
        for (StepRecord record : records) {
            StepRecord original = __queryRecord(userId, record.getDate());
            if (original != null && original.getUploadFlag() == 0) {
                continue;
            }
            record.setUserId(userId);
            record.setUploadFlag(1);
            __insertRecord(record);
        }
    }

    // Samples are stamped with the user and written with REPLACE after clearing other devices'
    // samples from each day they touch.
    public void saveItemsFromDevice(long userId, final List<StepItem> items) {
        MainThreadAssert.assertNotMainThread();

        Calendar calendar = Calendar.getInstance();
        String todayString = DateConverter.fromDate(new Date());
        List<String> dayList = new ArrayList<>();
        for (StepItem item : items) {
            String dayString = DateConverter.fromDate(item.getTime());
            item.setUserId(userId);
            // Today is found by comparing DateConverter strings; today's samples are stored as
            // already transformed, so transformItems never builds a record from them.
            if (todayString.equals(dayString)) {
                item.setTransformFlag(1);
            }
            // Only the first sample seen for each day triggers the cleanup, and that sample's
            // device decides which samples of the day survive.
            if (!dayList.contains(dayString)) {
                __deleteItemsNotMatchDevice(
                        userId, item.getDevice(),
                        DateTimeUtils.getDayStartTime(calendar, item.getTime()),
                        DateTimeUtils.getDayEndTime(calendar, item.getTime()));
                dayList.add(dayString);
            }
        }

        // The insert runs after every delete, so the new samples are never removed by the cleanup
        // of their own day.
        __insertItems(items);
    }

    // The record is always stored with REPLACE; a step count of 0 also clears every sample of the
    // record's day.
    public void saveRecordFromDevice(long userId, StepRecord stepRecord) {
        MainThreadAssert.assertNotMainThread();

        stepRecord.setUserId(userId);
        __insertRecord(stepRecord);

        Calendar calendar = Calendar.getInstance();
        if (stepRecord.getStep() == 0) {
            // 当天步数数据已经全部清空 则删除所有记录
            __deleteItems(userId,
                    DateTimeUtils.getDayStartTime(calendar, stepRecord.getDate()),
                    DateTimeUtils.getDayEndTime(calendar, stepRecord.getDate()));
        }
    }

    // Needs items sorted by ascending time, as __queryItemsBetween returns them; each run of
    // samples within one hour is summed into one bucket stamped with the hour's start.
    private List<StepItem> transformToHourItem(List<StepItem> items, Calendar calendar) {
        // Hours without samples get no bucket: samples at 08:10, 08:40 and 09:05 give two buckets,
        // 08:00 with two samples and 09:00 with one.
        List<StepItem> hourItems = new ArrayList<>(24);
        StepItem hourItem = null;
        long startTime = 0;
        long endTime = 0;
        for (StepItem item : items) {
            long time = item.getTime().getTime();
            if (hourItem != null) {
                // The range check includes both ends; a sample outside it closes the bucket, and a
                // new one is opened for it in the same pass.
                if (time < startTime || time > endTime) {
                    hourItem = null;
                } else {
                    hourItem.plus(item);
                }
            }
            if (hourItem == null) {
                hourItem = new StepItem();
                hourItems.add(hourItem);
                hourItem.setTime(DateTimeUtils.getHourStartTime(calendar, item.getTime()));
                hourItem.plus(item);
                startTime = hourItem.getTime().getTime();
                endTime = DateTimeUtils.getHourEndTime(calendar, item.getTime()).getTime();
            }
        }
        return hourItems;
    }
}
