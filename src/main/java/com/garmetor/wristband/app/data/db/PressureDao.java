/*
 * Stores pressure samples per user and condenses them into one averaged record per calendar day,
 * while tracking which samples still await upload. Each public method asserts it is off the main
 * thread and then chains the protected abstract queries of a concrete subclass. Device items enter
 * through saveItemsFromDevice, transformItems turns pending days into records, and
 * queryUnUploadData with updateDataUploaded handles the upload round trip. There is no sync-info
 * table, and day ranges come from DateTimeUtils with a Calendar created per call.
 */
package com.garmetor.wristband.app.data.db;

import android.util.Log;

import com.garmetor.wristband.app.data.MainThreadAssert;
import com.garmetor.wristband.app.data.entity.converter.DateConverter;
import com.garmetor.wristband.app.data.entity.data.pressure.PressureItem;
import com.garmetor.wristband.app.data.entity.data.pressure.PressureRecord;
import com.garmetor.wristband.app.data.entity.data.pressure.UpdatePressureRecord;
import com.garmetor.wristband.app.data.entity.data.pressure.UploadPressureRecord;
import com.garmetor.wristband.app.data.sp.DataConstant;
import com.garmetor.wristband.app.data.util.DateTimeUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public abstract class PressureDao {

    private static final String TAG = "PressureDao";

    protected abstract void __insertRecord(PressureRecord record);

    protected abstract void __insertItems(List<PressureItem> list);

    protected abstract void __insertItemsNotReplace(List<PressureItem> list);

    protected abstract void __updateItemsTransformed(long userId, Date dateStart, Date dateEnd);

    protected abstract void __deleteItems(long userId);

    protected abstract void __deleteItemsUploaded(long userId, Date dateStart, Date dateEnd);

    protected abstract int __deleteExpireItems(long userId, Date date);

    protected abstract int __deleteExpireRecords(long userId, Date date);

    protected abstract void __deleteRecord(long userId);

    protected abstract List<PressureItem> __queryItemsBetween(long userId, Date dateStart, Date dateEnd);

    protected abstract List<PressureRecord> __queryRecordsBetween(long userId, Date dateStart, Date dateEnd);

    protected abstract PressureRecord __queryRecord(long userId, Date date);

    protected abstract PressureItem __queryFirstItemUnTransform(long userId, Date dateEnd);

    protected abstract int __queryItemsAvg(long userId, Date dateStart, Date dateEnd);

    protected abstract int __queryItemsCount(long userId, Date dateStart, Date dateEnd);

    protected abstract PressureItem __queryFirstItemUnUpload(long userId, Date dateEnd);

    protected abstract List<PressureItem> __queryItemsUnUpload(long userId, Date dateStart, Date dateEnd);

    protected abstract void __updateItemsUploadAttempts(long userId, Date dateStart, Date dateEnd, int uploadAttempts);

    protected abstract void __updateItemsUploaded(long userId, Date dateStart, Date dateEnd, int uploadAttempts);

    /**
     * Removes the user's raw items and daily records, one abstract delete each.
     */
    public void deleteAccount(long userId) {
        MainThreadAssert.assertNotMainThread();
        __deleteItems(userId);
        __deleteRecord(userId);
    }

    /**
     * Deletes expired items, then expired records, against the same cutoff date and logs each
     * returned row count; the expiry rule is defined by the abstract queries.
     */
    public void deleteExpireData(long userId, Date date) {
        MainThreadAssert.assertNotMainThread();
        int rows;
        rows = __deleteExpireItems(userId, date);
        Log.d(TAG, "__deleteExpireItems row numbers " + rows);
        rows = __deleteExpireRecords(userId, date);
        Log.d(TAG, "__deleteExpireRecords row numbers " + rows);
    }

    /**
     * Repeatedly fetches the first untransformed item bounded by expireDate, writes a record
     * holding the average over that item's whole day, and then marks the day's items transformed.
     * It collects each processed item's time as a DateConverter string and returns DataConstant's
     * empty list when no item is pending.
     */
    public List<String> transformItems(long userId, Date expireDate) {
        MainThreadAssert.assertNotMainThread();
        PressureItem item = __queryFirstItemUnTransform(userId, expireDate);
        if (item == null) return DataConstant.emptyList();

        int avg;
        Date dateStart;
        Date dateEnd;
        String time;
        List<String> result = new ArrayList<>();
        PressureRecord record;
        Calendar calendar = Calendar.getInstance();
        // The loop stops only when __queryFirstItemUnTransform yields null, which relies on
        // __updateItemsTransformed removing the day's items from that query.
        while (item != null) {
            // An item at 09:10 yields bounds from that day's start to its end, so the average
            // spans the full day.
            dateStart = DateTimeUtils.getDayStartTime(calendar, item.getTime());
            dateEnd = DateTimeUtils.getDayEndTime(calendar, item.getTime());
            avg = __queryItemsAvg(userId, dateStart, dateEnd);
            record = new PressureRecord();
            record.setUserId(userId);
            record.setAvgPressure(avg);
            record.setDate(dateStart);
            record.setLastModifyTime(0L);
            __insertRecord(record);

            time = DateConverter.fromDate(item.getTime());
            Log.d(TAG, "transformItems changed:" + time);
            result.add(time);
            // Must follow the insert and precede the re-query; otherwise the next query would
            // return the same item and insert that day's record again.
            __updateItemsTransformed(userId, dateStart, dateEnd);
            item = __queryFirstItemUnTransform(userId, expireDate);
        }
        return result;
    }

    public List<PressureRecord> queryRecordsBetween(long userId, Date dateStart, Date dateEnd) {
        MainThreadAssert.assertNotMainThread();
        return __queryRecordsBetween(userId, dateStart, dateEnd);
    }

    /**
     * Returns null when no record exists for date; otherwise the record's detail is filled with
     * all items within that date's day.
     */
    public PressureRecord queryDetailRecord(long userId, Date date) {
        MainThreadAssert.assertNotMainThread();
        PressureRecord record = __queryRecord(userId, date);
        if (record != null) {
            Calendar calendar = Calendar.getInstance();
            Date dateStart = DateTimeUtils.getDayStartTime(calendar, date);
            Date dateEnd = DateTimeUtils.getDayEndTime(calendar, date);
            record.setDetail(__queryItemsBetween(userId, dateStart, dateEnd));
        }
        return record;
    }

    /**
     * Groups pending uploads by day. Each day that holds a pending item yields one
     * UploadPressureRecord dated at the day start, carrying that day's un-uploaded items. The
     * first lookup uses lastSyncTime as its bound and later lookups use the day after the one just
     * handled.
     */
    public List<UploadPressureRecord> queryUnUploadData(long userId, Date lastSyncTime, int uploadAttempts) {
        MainThreadAssert.assertNotMainThread();
        PressureItem item = __queryFirstItemUnUpload(userId, lastSyncTime);
        if (item == null) return DataConstant.emptyList();

        Date dateStart;
        Date dateEnd;
        List<UploadPressureRecord> result = new ArrayList<>();
        UploadPressureRecord record;
        List<PressureItem> items;
        Calendar calendar = Calendar.getInstance();
        while (item != null) {
            dateStart = DateTimeUtils.getDayStartTime(calendar, item.getTime());
            dateEnd = DateTimeUtils.getDayEndTime(calendar, item.getTime());
            items = __queryItemsUnUpload(userId, dateStart, dateEnd);
            // The attempt count is stamped on the day's items while querying, before anything is
            // uploaded, using the caller's value.
            __updateItemsUploadAttempts(userId, dateStart, dateEnd, uploadAttempts);
            record = new UploadPressureRecord();
            record.setDate(dateStart);
            record.setDetail(items);
            result.add(record);
            // Next query is bounded by the start of the following day
            calendar.setTime(dateStart);
            // Because the default Calendar is lenient, adding one to DATE on the last day of a
            // month yields the 1st of the following month.
            calendar.set(Calendar.DATE, calendar.get(Calendar.DATE) + 1);
            item = __queryFirstItemUnUpload(userId, calendar.getTime());
        }
        return result;
    }

    /**
     * For every confirmed record, computes the record's day range and flags that range's items as
     * uploaded with the given uploadAttempts; an empty list changes nothing.
     */
    public void updateDataUploaded(long userId, List<UpdatePressureRecord> records, int uploadAttempts) {
        MainThreadAssert.assertNotMainThread();
        Calendar calendar = Calendar.getInstance();
        Date dateStart;
        Date dateEnd;
        for (UpdatePressureRecord record : records) {
            dateStart = DateTimeUtils.getDayStartTime(calendar, record.getDate());
            dateEnd = DateTimeUtils.getDayEndTime(calendar, record.getDate());
            __updateItemsUploaded(userId, dateStart, dateEnd, uploadAttempts);
        }
    }

    /**
     * Performs only the first lookup of queryUnUploadData and reports whether it found an item.
     */
    public boolean hasUnUploadedData(long userId, Date lastSyncTime) {
        MainThreadAssert.assertNotMainThread();
        PressureItem item = __queryFirstItemUnUpload(userId, lastSyncTime);
        return item != null;
    }

    /**
     * Deletes all of the user's records first, then stamps each given record with userId and
     * inserts it; an empty list therefore leaves no records.
     */
    public void saveRecordsFromNet(long userId, List<PressureRecord> records) {
        MainThreadAssert.assertNotMainThread();
        __deleteRecord(userId);
        for (PressureRecord record : records) {
            record.setUserId(userId);
            __insertRecord(record);
        }
    }

    /**
     * Throws IllegalStateException if no record exists for date. Otherwise it returns true only
     * when the day holds no items: a count of 0 gives true and a count of 5 gives false.
     */
    public boolean isDetailDirty(long userId, Date date) {
        MainThreadAssert.assertNotMainThread();
        PressureRecord record = __queryRecord(userId, date);
        if (record == null)
            throw new IllegalStateException("PressureRecord should not be null:" + DateConverter.fromDate(date));

        Calendar calendar = Calendar.getInstance();
        Date dateStart = DateTimeUtils.getDayStartTime(calendar, date);
        Date dateEnd = DateTimeUtils.getDayEndTime(calendar, date);
        int count = __queryItemsCount(userId, dateStart, dateEnd);
        return !(count > 0);
    }

    /**
     * Clears the day's range with __deleteItemsUploaded, then stamps each detail item with userId,
     * sets both its flags to 1 and inserts without replacing. A null detail skips the insert but
     * not the delete, and record.getDate() must be set to choose the day.
     */
    public void saveRecordDetail(long userId, PressureRecord record) {
        MainThreadAssert.assertNotMainThread();
        Calendar calendar = Calendar.getInstance();
        Date dateStart = DateTimeUtils.getDayStartTime(calendar, record.getDate());
        Date dateEnd = DateTimeUtils.getDayEndTime(calendar, record.getDate());
        __deleteItemsUploaded(userId, dateStart, dateEnd);
        List<PressureItem> detail = record.getDetail();
        if (detail != null) {
            for (PressureItem item : detail) {
                item.setUserId(userId);
                item.setTransformFlag(1);
                item.setUploadFlag(1);
            }
            __insertItemsNotReplace(record.getDetail());
        }
    }

    /**
     * Sets userId on each item in place, so the caller's list is changed too, then inserts the
     * list in a single __insertItems call.
     */
    public void saveItemsFromDevice(long userId, final List<PressureItem> items) {
        MainThreadAssert.assertNotMainThread();
        for (PressureItem item : items) {
            item.setUserId(userId);
        }
        __insertItems(items);
    }

    public abstract List<PressureItem> queryItemsBetweenExcludeStart(long userId, Date dateStart, Date dateEnd);
}
