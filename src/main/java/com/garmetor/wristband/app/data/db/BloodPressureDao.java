/*
 * Builds day-based workflows on top of abstract storage primitives. Raw readings from the device
 * are folded into per-day average records, readings not yet uploaded are grouped by day for
 * sending and then marked, and records or details downloaded from the network replace local
 * copies. Day bounds come from DateTimeUtils using one Calendar per call. The two loops each find
 * the first matching item, process that item's whole day, and then change state or move the search
 * bound so that the next lookup finds a later day.
 */
package com.garmetor.wristband.app.data.db;

import android.util.Log;

import com.garmetor.wristband.app.data.MainThreadAssert;
import com.garmetor.wristband.app.data.entity.converter.DateConverter;
import com.garmetor.wristband.app.data.entity.data.bp.BloodPressureItem;
import com.garmetor.wristband.app.data.entity.data.bp.BloodPressureRecord;
import com.garmetor.wristband.app.data.entity.data.bp.UpdateBloodPressureRecord;
import com.garmetor.wristband.app.data.entity.data.bp.UploadBloodPressureRecord;
import com.garmetor.wristband.app.data.sp.DataConstant;
import com.garmetor.wristband.app.data.util.DateTimeUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Per-user store of raw blood pressure items, daily average records and sync info. Every public method
 * asserts it is off the main thread before touching storage.
 */
public abstract class BloodPressureDao {

    private static final String TAG = "BloodPressureDao";

    /**
     * Storage primitives supplied by a subclass. The public methods below call them only after the
     * main-thread check and add the day grouping and flag handling.
     */
    protected abstract void __insertRecord(BloodPressureRecord record);

    protected abstract void __insertItems(List<BloodPressureItem> list);

    protected abstract void __insertItemsNotReplace(List<BloodPressureItem> list);

    protected abstract void __updateItemsTransformed(long userId, Date dateStart, Date dateEnd);

    protected abstract void __deleteItems(long userId);

    protected abstract void __deleteItemsUploaded(long userId, Date dateStart, Date dateEnd);

    /**
     * The three expire deletes return affected row counts, which deleteExpireData uses only for
     * logging.
     */
    protected abstract int __deleteExpireItems(long userId, Date date);

    protected abstract int __deleteExpireRecords(long userId, Date date);

    protected abstract int __deleteExpireSyncInfos(long userId, Date date);

    protected abstract void __deleteRecord(long userId);

    protected abstract void __deleteSyncInfos(long userId);

    protected abstract List<BloodPressureItem> __queryItemsBetween(long userId, Date dateStart, Date dateEnd);

    protected abstract List<BloodPressureRecord> __queryRecordsBetween(long userId, Date dateStart, Date dateEnd);

    protected abstract BloodPressureRecord __queryRecord(long userId, Date date);

    protected abstract BloodPressureItem __queryFirstItemUnTransform(long userId, Date dateEnd);

    /**
     * Day averages of the systolic and diastolic readings.
     */
    public static class AvgData {
        /**
         * Filled by __queryItemsAvg for a single day's range and copied straight into a new daily
         * record.
         */
        public int avgSbp;
        public int avgDbp;
    }

    protected abstract AvgData __queryItemsAvg(long userId, Date dateStart, Date dateEnd);

    protected abstract int __queryItemsCount(long userId, Date dateStart, Date dateEnd);

    protected abstract BloodPressureItem __queryFirstItemUnUpload(long userId, Date dateEnd);

    protected abstract List<BloodPressureItem> __queryItemsUnUpload(long userId, Date dateStart, Date dateEnd);

    protected abstract void __updateItemsUploadAttempts(long userId, Date dateStart, Date dateEnd, int uploadAttempts);

    protected abstract void __updateItemsUploaded(long userId, Date dateStart, Date dateEnd, int uploadAttempts);

    /**
     * Clears the user's raw items, daily records and sync info, in that order, as three separate
     * calls with no transaction opened here.
     */
    public void deleteAccount(long userId) {
        MainThreadAssert.assertNotMainThread();
        __deleteItems(userId);
        __deleteRecord(userId);
        __deleteSyncInfos(userId);
    }

    /**
     * Passes the same cutoff date to each expire delete, one table after another.
     */
    public void deleteExpireData(long userId, Date date) {
        MainThreadAssert.assertNotMainThread();
        int rows;
        rows = __deleteExpireItems(userId, date);
        Log.d(TAG, "__deleteExpireItems row numbers " + rows);
        rows = __deleteExpireRecords(userId, date);
        Log.d(TAG, "__deleteExpireRecords row numbers " + rows);
        rows = __deleteExpireSyncInfos(userId, date);
        Log.d(TAG, "__deleteExpireSyncInfos row numbers " + rows);
    }

    /**
     * Returns one string per day that was folded, each being the time of the first untransformed
     * item found for that day. The loop ends only when the item lookup returns null, so it relies
     * on __updateItemsTransformed marking that item. Example: untransformed items at 08:00 and
     * 20:00 on one day and at 09:00 the next day give two strings, the 08:00 one and the 09:00
     * one.
     */
    public List<String> transformItems(long userId, Date expireDate) {
        MainThreadAssert.assertNotMainThread();
        BloodPressureItem item = __queryFirstItemUnTransform(userId, expireDate);
        // With nothing to fold, the shared empty list from DataConstant is returned instead of a
        // new list.
        if (item == null) return DataConstant.emptyList();

        AvgData avg;
        Date dateStart;
        Date dateEnd;
        String time;
        List<String> result = new ArrayList<>();
        BloodPressureRecord record;
        Calendar calendar = Calendar.getInstance();
        while (item != null) {
            // The averages cover the item's whole calendar day, not just the item itself, so the
            // record reflects every reading on that day.
            dateStart = DateTimeUtils.getDayStartTime(calendar, item.getTime());
            dateEnd = DateTimeUtils.getDayEndTime(calendar, item.getTime());
            avg = __queryItemsAvg(userId, dateStart, dateEnd);
            record = new BloodPressureRecord();
            record.setUserId(userId);
            record.setAvgSbp(avg.avgSbp);
            record.setAvgDbp(avg.avgDbp);
            // The record is dated at the start of its day and lastModifyTime is set to 0.
            record.setDate(dateStart);
            record.setLastModifyTime(0L);
            __insertRecord(record);

            time = DateConverter.fromDate(item.getTime());
            Log.d(TAG, "transformItems changed:" + time);
            result.add(time);
            // Marking must come after the record insert; without it the next lookup would return
            // the same item and the loop would not advance.
            __updateItemsTransformed(userId, dateStart, dateEnd);
            item = __queryFirstItemUnTransform(userId, expireDate);
        }
        return result;
    }

    public List<BloodPressureRecord> queryRecordsBetween(long userId, Date dateStart, Date dateEnd) {
        MainThreadAssert.assertNotMainThread();
        return __queryRecordsBetween(userId, dateStart, dateEnd);
    }

    public BloodPressureRecord queryDetailRecord(long userId, Date date) {
        MainThreadAssert.assertNotMainThread();
        // Returns null when no record exists for the date. Otherwise every item of that calendar
        // day is attached as the record's detail, whatever its flags.
        BloodPressureRecord record = __queryRecord(userId, date);
        if (record != null) {
            Calendar calendar = Calendar.getInstance();
            Date dateStart = DateTimeUtils.getDayStartTime(calendar, date);
            Date dateEnd = DateTimeUtils.getDayEndTime(calendar, date);
            record.setDetail(__queryItemsBetween(userId, dateStart, dateEnd));
        }
        return record;
    }

    /**
     * The first lookup uses lastSyncTime and later lookups use the start of the following day.
     * Each pass collects that day's unuploaded items and stamps them with uploadAttempts before
     * building the upload record.
     */
    public List<UploadBloodPressureRecord> queryUnUploadData(long userId, Date lastSyncTime, int uploadAttempts) {
        MainThreadAssert.assertNotMainThread();
        BloodPressureItem item = __queryFirstItemUnUpload(userId, lastSyncTime);
        if (item == null) return DataConstant.emptyList();

        Date dateStart;
        Date dateEnd;
        List<UploadBloodPressureRecord> result = new ArrayList<>();
        UploadBloodPressureRecord record;
        List<BloodPressureItem> items;
        Calendar calendar = Calendar.getInstance();
        while (item != null) {
            dateStart = DateTimeUtils.getDayStartTime(calendar, item.getTime());
            dateEnd = DateTimeUtils.getDayEndTime(calendar, item.getTime());
            items = __queryItemsUnUpload(userId, dateStart, dateEnd);
            // The attempts counter is written when the items are read, before any upload happens,
            // so it counts tries rather than successes.
            __updateItemsUploadAttempts(userId, dateStart, dateEnd, uploadAttempts);
            record = new UploadBloodPressureRecord();
            record.setDate(dateStart);
            record.setDetail(items);
            result.add(record);
            // Next query is bounded by the start of the following day
            calendar.setTime(dateStart);
            // Calendar's lenient rollover handles month ends, for example a day start of 31
            // January plus one becomes 1 February.
            calendar.set(Calendar.DATE, calendar.get(Calendar.DATE) + 1);
            item = __queryFirstItemUnUpload(userId, calendar.getTime());
        }
        return result;
    }

    /**
     * Every item in each listed record's calendar day is marked uploaded together with the given
     * attempts value; an empty list changes nothing.
     */
    public void updateDataUploaded(long userId, List<UpdateBloodPressureRecord> records, int uploadAttempts) {
        MainThreadAssert.assertNotMainThread();
        Calendar calendar = Calendar.getInstance();
        Date dateStart;
        Date dateEnd;
        for (UpdateBloodPressureRecord record : records) {
            dateStart = DateTimeUtils.getDayStartTime(calendar, record.getDate());
            dateEnd = DateTimeUtils.getDayEndTime(calendar, record.getDate());
            __updateItemsUploaded(userId, dateStart, dateEnd, uploadAttempts);
        }
    }

    /**
     * Runs the same first lookup as queryUnUploadData but writes nothing.
     */
    public boolean hasUnUploadedData(long userId, Date lastSyncTime) {
        MainThreadAssert.assertNotMainThread();
        BloodPressureItem item = __queryFirstItemUnUpload(userId, lastSyncTime);
        return item != null;
    }

    /**
     * Deletes all of the user's daily records before inserting, so an empty list leaves the user
     * with no records. The userId is forced onto each record, overwriting any value it carried.
     */
    public void saveRecordsFromNet(long userId, List<BloodPressureRecord> records) {
        MainThreadAssert.assertNotMainThread();
        __deleteRecord(userId);
        for (BloodPressureRecord record : records) {
            record.setUserId(userId);
            __insertRecord(record);
        }
    }

    /**
     * Throws when no record exists for the date. Returns true when the record's day holds no items
     * at all, so the detail still has to be fetched; for example a count of 0 gives true and a
     * count of 3 gives false.
     */
    public boolean isDetailDirty(long userId, Date date) {
        MainThreadAssert.assertNotMainThread();
        BloodPressureRecord record = __queryRecord(userId, date);
        if (record == null)
            throw new IllegalStateException("BloodPressureRecord should not be null:" + DateConverter.fromDate(date));

        Calendar calendar = Calendar.getInstance();
        Date dateStart = DateTimeUtils.getDayStartTime(calendar, date);
        Date dateEnd = DateTimeUtils.getDayEndTime(calendar, date);
        int count = __queryItemsCount(userId, dateStart, dateEnd);
        return !(count > 0);
    }

    /**
     * Only already uploaded items of the day are deleted first. Incoming items are flagged as
     * transformed and uploaded so that transformItems and queryUnUploadData skip them. A null
     * detail list leaves just the delete done.
     */
    public void saveRecordDetail(long userId, BloodPressureRecord record) {
        MainThreadAssert.assertNotMainThread();
        Calendar calendar = Calendar.getInstance();
        Date dateStart = DateTimeUtils.getDayStartTime(calendar, record.getDate());
        Date dateEnd = DateTimeUtils.getDayEndTime(calendar, record.getDate());
        __deleteItemsUploaded(userId, dateStart, dateEnd);
        List<BloodPressureItem> detail = record.getDetail();
        if (detail != null) {
            for (BloodPressureItem item : detail) {
                item.setUserId(userId);
                item.setTransformFlag(1);
                item.setUploadFlag(1);
            }
            __insertItemsNotReplace(record.getDetail());
        }
    }

    /**
     * Writes the userId into each caller-supplied item object, then inserts the whole list in one
     * call.
     */
    public void saveItemsFromDevice(long userId, final List<BloodPressureItem> items) {
        MainThreadAssert.assertNotMainThread();
        for (BloodPressureItem item : items) {
            item.setUserId(userId);
        }
        __insertItems(items);
    }

}
