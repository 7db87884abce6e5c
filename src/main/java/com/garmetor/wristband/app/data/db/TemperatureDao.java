/*
 * Stores per-user temperature samples, per-day average records and per-day sync info in Room.
 * Device samples enter through saveItemsFromDevice, and transformItems averages each pending day
 * into a record and marks that day's samples done. Upload works on samples, not records:
 * queryUnUploadData groups pending samples by day and raises their attempt counters, and
 * updateDataUploaded flags a day's samples only where the counter matches. Server data replaces
 * all local records through saveRecordsFromNet, while saveRecordDetail merges server samples for
 * one day without touching pending local ones. Every public method asserts that it runs off the
 * main thread.
 */
package com.garmetor.wristband.app.data.db;

import android.util.Log;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.TypeConverters;

import com.garmetor.wristband.app.data.MainThreadAssert;
import com.garmetor.wristband.app.data.entity.converter.DateConverter;
import com.garmetor.wristband.app.data.entity.data.temperature.TemperatureItem;
import com.garmetor.wristband.app.data.entity.data.temperature.TemperatureRecord;
import com.garmetor.wristband.app.data.entity.data.temperature.TemperatureSyncInfo;
import com.garmetor.wristband.app.data.entity.data.temperature.UpdateTemperatureRecord;
import com.garmetor.wristband.app.data.entity.data.temperature.UploadTemperatureRecord;
import com.garmetor.wristband.app.data.sp.DataConstant;
import com.garmetor.wristband.app.data.util.DateTimeUtils;
import com.garmetor.wristband.app.data.util.NumberUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

@TypeConverters({DateConverter.class})
@Dao
public abstract class TemperatureDao {

    private static final String TAG = "TemperatureDao";

    // Receives the two averages of __queryItemsAvg; the aliases avgBody and avgWrist must match
    // these field names.
    public static class AvgData {
        public float avgBody;
        public float avgWrist;
    }

    @Query("SELECT AVG(body) AS avgBody, AVG(wrist) AS avgWrist "
            + "FROM temperature_item "
            + "WHERE userId = :userId AND time between :startTime and :endTime")
    protected abstract AvgData __queryItemsAvg(long userId, Date startTime, Date endTime);

    @Query("DELETE FROM temperature_record WHERE userId = :userId")
    protected abstract void __deleteRecord(long userId);

    // Only uploaded samples are removed, so samples still waiting for upload survive a reload of
    // the day's detail.
    @Query("DELETE FROM temperature_item WHERE userId = :userId AND uploadFlag = 1 AND time between :startTime and :endTime")
    protected abstract void __deleteItemsUploaded(long userId, Date startTime, Date endTime);

    @Query("DELETE FROM temperature_item WHERE userId = :userId")
    protected abstract void __deleteItems(long userId);

    @Query("DELETE FROM temperature_item WHERE userId = :userId AND time <= :expireTime")
    protected abstract int __deleteExpireItems(long userId, Date expireTime);

    @Query("DELETE FROM temperature_record WHERE userId = :userId AND date <= :expireTime")
    protected abstract int __deleteExpireRecords(long userId, Date expireTime);

    @Query("DELETE FROM temperature_sync_info WHERE userId = :userId AND date <= :expireTime")
    protected abstract int __deleteExpireSyncInfos(long userId, Date expireTime);

    // LIMIT 1 with no ORDER BY returns some pending row; transformItems only needs one per pass
    // until none remain.
    @Query("SELECT * FROM temperature_item WHERE userId = :userId AND transformFlag = 0 AND time >= :expireTime LIMIT 1")
    protected abstract TemperatureItem __queryFirstItemUnTransform(long userId, Date expireTime);

    // Ordering by time gives the earliest pending sample, which lets queryUnUploadData walk
    // forward one day at a time.
    @Query("SELECT * FROM temperature_item WHERE userId = :userId AND uploadFlag = 0 AND time >= :expireTime ORDER BY time ASC LIMIT 1")
    protected abstract TemperatureItem __queryFirstItemUnUpload(long userId, Date expireTime);

    @Query("SELECT * FROM temperature_item WHERE userId = :userId AND uploadFlag = 0 "
            + "AND time between :startTime and :endTime ORDER BY time ASC")
    protected abstract List<TemperatureItem> __queryItemsUnUpload(long userId, Date startTime, Date endTime);

    @Query("SELECT * FROM temperature_item WHERE userId = :userId AND time between :startTime and :endTime ORDER BY time ASC")
    protected abstract List<TemperatureItem> __queryItemsBetween(long userId, Date startTime, Date endTime);

    @Query("SELECT count(0) FROM temperature_item WHERE userId = :userId AND time between :startTime and :endTime")
    protected abstract int __queryItemsCount(long userId, Date startTime, Date endTime);

    @Query("UPDATE temperature_item SET transformFlag = 1 WHERE userId = :userId AND transformFlag = 0 AND time between :startTime and :endTime")
    protected abstract void __updateItemsTransformed(long userId, Date startTime, Date endTime);

    // A counter is raised only while it is at most maxUploadAttempts, so it stops at
    // maxUploadAttempts + 1.
    @Query("UPDATE temperature_item SET uploadAttempts = uploadAttempts + 1 WHERE userId = :userId AND uploadFlag = 0 "
            + "AND time between :startTime and :endTime AND uploadAttempts <= :maxUploadAttempts")
    protected abstract void __updateItemsUploadAttempts(long userId, Date startTime, Date endTime, int maxUploadAttempts);

    // Samples whose counter differs from requiredAttempts, such as ones added after the batch was
    // read, stay pending.
    @Query("UPDATE temperature_item SET uploadFlag = 1 WHERE userId = :userId AND uploadFlag = 0 "
            + "AND time between :startTime and :endTime AND uploadAttempts = :requiredAttempts")
    protected abstract void __updateItemsUploaded(long userId, Date startTime, Date endTime, int requiredAttempts);

    @Query("SELECT * FROM temperature_record WHERE userId = :userId AND date = :date")
    protected abstract TemperatureRecord __queryRecord(long userId, Date date);

    @Query("SELECT * FROM temperature_record WHERE userId = :userId AND date between :startTime and :endTime ORDER BY date DESC")
    protected abstract List<TemperatureRecord> __queryRecordsBetween(long userId, Date startTime, Date endTime);

    @Query("SELECT * FROM temperature_sync_info WHERE userId = :userId AND date = :date")
    protected abstract TemperatureSyncInfo __querySyncInfo(long userId, Date date);

    @Query("DELETE FROM temperature_sync_info WHERE userId = :userId")
    protected abstract void __deleteSyncInfos(long userId);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    protected abstract void __insertItems(List<TemperatureItem> items);

    // IGNORE keeps the stored row when a key conflicts and drops the new one.
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    protected abstract void __insertItemsNotReplace(List<TemperatureItem> items);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    protected abstract void __insertRecord(TemperatureRecord record);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    protected abstract void __insertSyncInfo(TemperatureSyncInfo syncInfo);

    // Clears samples, records and sync info for the user.
    public void deleteAccount(long userId) {
        MainThreadAssert.assertNotMainThread();
        __deleteItems(userId);
        __deleteRecord(userId);
        __deleteSyncInfos(userId);
    }

    // Each delete includes rows stamped exactly at expireTime; the counts are only logged.
    public void deleteExpireData(long userId, Date expireTime) {
        MainThreadAssert.assertNotMainThread();

        int deleteNumberItems = __deleteExpireItems(userId, expireTime);
        Log.d(TAG, "__deleteExpireItems row numbers " + deleteNumberItems);

        int deleteNumberRecords = __deleteExpireRecords(userId, expireTime);
        Log.d(TAG, "__deleteExpireRecords row numbers " + deleteNumberRecords);

        int deleteNumberSyncInfos = __deleteExpireSyncInfos(userId, expireTime);
        Log.d(TAG, "__deleteExpireSyncInfos row numbers " + deleteNumberSyncInfos);
    }

    // Builds one average record per day that has untransformed items at or after expireTime and
    // returns the changed days as strings.
    public List<String> transformItems(long userId, Date expireTime) {
        MainThreadAssert.assertNotMainThread();

        // No pending sample at or after expireTime gives the shared empty list.
        TemperatureItem firstItem = __queryFirstItemUnTransform(userId, expireTime);
        if (firstItem == null) return DataConstant.emptyList();

        final List<String> changedDate = new ArrayList<>();
        final Calendar calendar = Calendar.getInstance();
        while (firstItem != null) {
            Date startTime = DateTimeUtils.getDayStartTime(calendar, firstItem.getTime());
            Date endTime = DateTimeUtils.getDayEndTime(calendar, firstItem.getTime());
            // The averages cover every sample of the day, transformed or not, so the record
            // reflects the whole day.
            TemperatureDao.AvgData avgData = __queryItemsAvg(userId, startTime, endTime);
            // Both averages pass through NumberUtil.temperature before they are stored.
            avgData.avgBody = NumberUtil.temperature(avgData.avgBody);
            avgData.avgWrist = NumberUtil.temperature(avgData.avgWrist);

            TemperatureRecord record = new TemperatureRecord();
            record.setUserId(userId);
            record.setAvgBody(avgData.avgBody);
            record.setAvgWrist(avgData.avgWrist);
            record.setDate(startTime);
            // Unlike the step records, lastModifyTime is set to 0 here rather than the current
            // time.
            record.setLastModifyTime(0L);
            __insertRecord(record);

            String date = DateConverter.fromDate(firstItem.getTime());
            Log.d(TAG, "transformItems changed:" + date);
            changedDate.add(date);

            // Marking the whole day is what makes the next query find a different day and the loop
            // end.
            __updateItemsTransformed(userId, startTime, endTime);

            firstItem = __queryFirstItemUnTransform(userId, expireTime);
        }

        return changedDate;
    }

    // Results come newest day first.
    public List<TemperatureRecord> queryRecordsBetween(long userId, Date start, Date end) {
        MainThreadAssert.assertNotMainThread();
        return __queryRecordsBetween(userId, start, end);
    }

    // Returns null when the day has no record; otherwise every sample of the day is attached, with
    // no device check.
    public TemperatureRecord queryDetailRecord(long userId, Date date) {
        MainThreadAssert.assertNotMainThread();

        TemperatureRecord record = __queryRecord(userId, date);
        if (record != null) {
            Calendar calendar = Calendar.getInstance();
            Date startTime = DateTimeUtils.getDayStartTime(calendar, date);
            Date endTime = DateTimeUtils.getDayEndTime(calendar, date);
            List<TemperatureItem> items = __queryItemsBetween(userId, startTime, endTime);
            record.setDetail(items);
        }
        return record;
    }

    // Returns one entry per day that has pending samples at or after expireTime, each carrying
    // that day's pending samples.
    public List<UploadTemperatureRecord> queryUnUploadData(long userId, Date expireTime, int afterRequiredAttempts) {
        MainThreadAssert.assertNotMainThread();

        TemperatureItem firstItem = __queryFirstItemUnUpload(userId, expireTime);
        if (firstItem == null) return DataConstant.emptyList();

        final List<UploadTemperatureRecord> records = new ArrayList<>();
        final Calendar calendar = Calendar.getInstance();

        while (firstItem != null) {
            Date startTime = DateTimeUtils.getDayStartTime(calendar, firstItem.getTime());
            Date endTime = DateTimeUtils.getDayEndTime(calendar, firstItem.getTime());

            // The whole day is read, so pending samples earlier than expireTime on the first day
            // are included.
            List<TemperatureItem> unUploadItems = __queryItemsUnUpload(userId, startTime, endTime);
            // Runs after the read, so the returned samples carry their counters from before the
            // increment.
            __updateItemsUploadAttempts(userId, startTime, endTime, afterRequiredAttempts);

            UploadTemperatureRecord uploadRecord = new UploadTemperatureRecord();
            uploadRecord.setDate(startTime);
            uploadRecord.setDetail(unUploadItems);
            records.add(uploadRecord);

            // Pending samples stay pending, so the next search starts at the following midnight;
            // otherwise the same day would be found forever.
            calendar.setTime(startTime);
            // Calendar rolls over out-of-range days, so the day after 31 January becomes 1
            // February.
            calendar.set(Calendar.DATE, calendar.get(Calendar.DATE) + 1);
            // Samples on the 3rd and 5th give two passes: the search from the 4th finds the 5th,
            // and the search from the 6th finds nothing.
            firstItem = __queryFirstItemUnUpload(userId, calendar.getTime());
        }

        return records;
    }

    // Only each record's date is used; that whole day's pending samples with a matching counter
    // are flagged as uploaded.
    public void updateDataUploaded(long userId, List<UpdateTemperatureRecord> records, int requiredAttempts) {
        MainThreadAssert.assertNotMainThread();

        Calendar calendar = Calendar.getInstance();
        for (UpdateTemperatureRecord record : records) {
            __updateItemsUploaded(userId,
                    DateTimeUtils.getDayStartTime(calendar, record.getDate()),
                    DateTimeUtils.getDayEndTime(calendar, record.getDate()),
                    requiredAttempts
            );
        }
    }

    public boolean hasUnUploadedData(long userId, Date expireTime) {
        MainThreadAssert.assertNotMainThread();
        // True when a pending sample exists at or after expireTime.
        TemperatureItem temperatureItem = __queryFirstItemUnUpload(userId, expireTime);
        return temperatureItem != null;
    }

    public void saveRecordsFromNet(long userId, List<TemperatureRecord> records) {
        MainThreadAssert.assertNotMainThread();

        // Replace all local records with the ones from the net
        __deleteRecord(userId);
        for (TemperatureRecord record : records) {
            // The caller's objects are modified in place to carry the user id.
            record.setUserId(userId);
            __insertRecord(record);
        }
    }

    // Throws when the day has no record; returns true when that record exists but no samples are
    // stored for the day.
    public boolean isDetailDirty(long userId, Date date) {
        MainThreadAssert.assertNotMainThread();

        TemperatureRecord record = __queryRecord(userId, date);
        if (record == null) {
            throw new IllegalStateException("TemperatureRecord should not be null:" + DateConverter.fromDate(date));
        }
        Calendar calendar = Calendar.getInstance();
        Date startTime = DateTimeUtils.getDayStartTime(calendar, date);
        Date endTime = DateTimeUtils.getDayEndTime(calendar, date);

        return __queryItemsCount(userId, startTime, endTime) <= 0;
    }

    // The record itself is not stored; only its detail samples are merged into the day.
    public void saveRecordDetail(long userId, TemperatureRecord record) {
        MainThreadAssert.assertNotMainThread();

        Calendar calendar = Calendar.getInstance();
        Date startTime = DateTimeUtils.getDayStartTime(calendar, record.getDate());
        Date endTime = DateTimeUtils.getDayEndTime(calendar, record.getDate());

        // Removing uploaded samples first lets the server detail replace them while pending local
        // samples stay.
        __deleteItemsUploaded(userId, startTime, endTime);

        if (record.getDetail() != null) {
            for (TemperatureItem temperatureItem : record.getDetail()) {
                temperatureItem.setUserId(userId);
                // Flagging the samples as transformed keeps transformItems from rebuilding the
                // average out of server samples, and flagging them as uploaded keeps them out of
                // the upload queue.
                temperatureItem.setTransformFlag(1);
                temperatureItem.setUploadFlag(1);
            }
            // With IGNORE, a pending local sample whose key conflicts is kept and the server copy
            // is dropped.
            __insertItemsNotReplace(record.getDetail());
        }
    }

    // Samples are not flagged here, so they wait for both transformation and upload, and REPLACE
    // overwrites stored samples whose keys conflict.
    public void saveItemsFromDevice(long userId, final List<TemperatureItem> items) {
        MainThreadAssert.assertNotMainThread();

        for (TemperatureItem item : items) {
            item.setUserId(userId);
        }

        __insertItems(items);
    }
}
