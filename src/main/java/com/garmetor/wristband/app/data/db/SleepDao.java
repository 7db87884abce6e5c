/*
 * Keeps each user's sleep data in two stores: summary records with deep, light and sober totals,
 * and detail rows that also hold the SleepItem segments and upload state. Every concrete method
 * reaches storage only through the abstract __ hooks, and every concrete method except the
 * constructor first asserts it is off the main thread. Device data is merged into the detail row
 * and mirrored into a record, while server data replaces the records. Uploading reads pending
 * details with queryUnUploadData, which also bumps their attempt counter, and updateDataUploaded
 * then marks each one uploaded and rewrites its record.
 */
package com.garmetor.wristband.app.data.db;

import android.util.Log;

import com.garmetor.wristband.app.data.MainThreadAssert;
import com.garmetor.wristband.app.data.entity.converter.TimeConverter;
import com.garmetor.wristband.app.data.entity.data.sleep.SleepDetail;
import com.garmetor.wristband.app.data.entity.data.sleep.SleepItem;
import com.garmetor.wristband.app.data.entity.data.sleep.SleepRecord;
import com.garmetor.wristband.app.data.entity.data.sleep.UpdateSleepRecord;
import com.garmetor.wristband.app.data.entity.data.sleep.UploadSleepRecord;
import com.garmetor.wristband.app.data.sp.DataConstant;
import com.garmetor.wristband.app.data.util.DateTimeUtils;
import com.garmetor.wristband2.packet.SleepCalculateHelper;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public abstract class SleepDao {

    private static final String TAG = "SleepDao";
    /**
     * Used only to format times in the debug logs of saveRecordFromDevice.
     */
    private static final SimpleDateFormat SLEEP_FORMAT = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);

    public SleepDao() {
    }

    /**
     * 账号删除之后, 对应该账号的所有的sleep数据都会被删除
     */
    public void deleteAccount(long userId) {
        MainThreadAssert.assertNotMainThread();
        // Clears both stores for the user, detail rows first and then summary records.
        __deleteDetails(userId);
        __deleteRecord(userId);
    }

    /**
     * 删除过期数据
     */
    public void deleteExpireData(long userId, Date expire) {
        MainThreadAssert.assertNotMainThread();
        // 删除过期数据
        int count = __deleteExpireDetails(userId, expire);
        Log.d(TAG, "__deleteExpireDetails row numbers " + count);

        count = __deleteExpireRecords(userId, expire);
        Log.d(TAG, "__deleteExpireRecords row numbers " + count);
    }

    public List<SleepRecord> queryRecordsBetween(long userId, Date startTime, Date endTime) {
        MainThreadAssert.assertNotMainThread();
        return __queryRecordsBetween(userId, startTime, endTime);
    }

    /**
     * Returns null when no summary exists for that time. A summary whose detail row is missing
     * comes back without segments rather than failing.
     */
    public SleepRecord queryDetailRecord(long userId, Date time) {
        MainThreadAssert.assertNotMainThread();
        SleepRecord record = __queryRecord(userId, time);
        if (record != null) {
            SleepDetail detail = __queryDetail(userId, time);
            if (detail != null) {
                record.setDetail(detail.getDetail());
            }
        }
        return record;
    }

    /**
     * Builds upload objects from pending detail rows, copying only time, the three totals and the
     * segments, not the user id or modify time.
     */
    public List<UploadSleepRecord> queryUnUploadData(long userId, Date deviceTimeExpire, int uploadAttempts) {
        MainThreadAssert.assertNotMainThread();
        List<SleepDetail> list = __queryDetailsUnUpload(userId, deviceTimeExpire);
        if (list != null && list.size() > 0) {
            List<UploadSleepRecord> result = new ArrayList<>();
            for (SleepDetail detail : list) {
                UploadSleepRecord record = new UploadSleepRecord();
                record.setTime(detail.getTime());
                record.setDeepSleep(detail.getDeepSleep());
                record.setLightSleep(detail.getLightSleep());
                record.setSoberSleep(detail.getSoberSleep());
                record.setDetail(detail.getDetail());
                result.add(record);
            }
            // The attempt counter is updated only when at least one row was found. It is given the
            // same user and cut-off as the query above, so both select by the same arguments.
            __updateDetailsUploadAttempts(userId, deviceTimeExpire, uploadAttempts);
            return result;
        }
        // No rows, or a null list from the hook, yields the shared empty list from DataConstant
        // instead of a new one.
        return DataConstant.emptyList();
    }

    /**
     * For each server-acknowledged item, the summary is rewritten only when the hook reports at
     * least one updated detail row. A zero count skips that item and leaves records untouched.
     */
    public void updateDataUploaded(long userId, List<UpdateSleepRecord> list, int uploadAttempts) {
        MainThreadAssert.assertNotMainThread();
        for (UpdateSleepRecord record : list) {
            int count = __updateDetailUploaded(userId, record.getTime(), uploadAttempts, record.getLastModifyTime());
            if (count > 0) {
                // The summary is built from the acknowledged values in UpdateSleepRecord, not
                // re-read from the detail row.
                SleepRecord uploadedRecord = new SleepRecord();
                uploadedRecord.setUserId(userId);
                uploadedRecord.setTime(record.getTime());
                uploadedRecord.setDeepSleep(record.getDeepSleep());
                uploadedRecord.setLightSleep(record.getLightSleep());
                uploadedRecord.setSoberSleep(record.getSoberSleep());
                uploadedRecord.setLastModifyTime(record.getLastModifyTime());
                __insertRecord(uploadedRecord);
            }
        }
    }

    public boolean hasUnUploadedData(long userId, Date deviceTimeExpire) {
        MainThreadAssert.assertNotMainThread();
        // 查找未上传的数据个数
        int unUploadCount = __queryDetailsUnUploadCount(userId, deviceTimeExpire);
        return unUploadCount > 0;
    }

    /**
     * Replaces the user's records with the server list. The userId is set on the caller's objects
     * before they are inserted.
     */
    public void saveSleepRecordsFromNet(long userId, List<SleepRecord> list) {
        MainThreadAssert.assertNotMainThread();
        __deleteRecord(userId); // 将table records中的数据删除

        for (SleepRecord record : list) {
            record.setUserId(userId);
            __insertRecord(record);
        }

        // 防止丢失未上传的数据
        List<SleepDetail> tmpList = __queryDetailsUnUpload(userId, DateTimeUtils.getExpireLimitTime(Calendar.getInstance(), 29));
        if (tmpList != null && tmpList.size() > 0) {
            for (SleepDetail tmpDetail : tmpList) {
                SleepRecord tmpRecord = new SleepRecord();
                tmpRecord.setUserId(userId);
                tmpRecord.setTime(tmpDetail.getTime());
                tmpRecord.setDeepSleep(tmpDetail.getDeepSleep());
                tmpRecord.setLightSleep(tmpDetail.getLightSleep());
                tmpRecord.setSoberSleep(tmpDetail.getSoberSleep());
                __insertRecord(tmpRecord);
            }
        }
    }

    /**
     * Requires a summary at that time and throws IllegalStateException otherwise. Returns true
     * only when the summary exists but no detail row does.
     */
    public boolean isDetailDirty(long userId, Date time) {
        MainThreadAssert.assertNotMainThread();
        SleepRecord record = __queryRecord(userId, time);
        if (record == null) {
            throw new IllegalStateException("SleepRecord should not be null:" + TimeConverter.fromDate(time));
        }
        SleepDetail detail = __queryDetail(userId, time);
        return detail == null;
    }

    public void saveSleepDetail(long userId, SleepRecord sleepRecord) {
        MainThreadAssert.assertNotMainThread();
        // Removes the existing detail first through __deleteDetailIfUploaded. The new row then
        // goes through __insertDetailNotReplace, not the __insertDetail used by
        // saveRecordFromDevice.
        __deleteDetailIfUploaded(userId, sleepRecord.getTime());

        SleepDetail detail = new SleepDetail();
        detail.setUserId(userId);
        detail.setTime(sleepRecord.getTime());
        detail.setDeepSleep(sleepRecord.getDeepSleep());
        detail.setLightSleep(sleepRecord.getLightSleep());
        detail.setSoberSleep(sleepRecord.getSoberSleep());
        // The upload flag is set to 1 here, whereas the other paths in this class leave it as the
        // entity sets it.
        detail.setUploadFlag(1);
        detail.setDetail(sleepRecord.getDetail());
        detail.setLastModifyTime(sleepRecord.getLastModifyTime());
        __insertDetailNotReplace(detail);
    }

    /**
     * @param sleepRecord 获取到的 sleep 数据
     * @return 返回数据库是否有数据 true: 已有数据; false: 没数据
     */
    public boolean saveRecordFromDevice(long userId, SleepRecord sleepRecord) {
        MainThreadAssert.assertNotMainThread();
        // A stored detail means part of this night was synced before. Its segments are merged with
        // the new ones so the totals cover the whole night.
        SleepDetail dbDetail = __queryDetail(userId, sleepRecord.getTime());
        if (dbDetail != null) {
            List<SleepItem> detail = dbDetail.getDetail();
            if (detail != null && sleepRecord.getDetail() != null) {
                // New segments are appended to the stored list itself, and that list then becomes
                // the record's detail.
                detail.addAll(sleepRecord.getDetail());
            }
            // 即便 detail 为null, 但是已经被重新赋值, 这里依然对所有数据进行排序
            if (detail != null) {
                sleepRecord.setDetail(detail);
            }
            // The merged list is kept in ascending start time. For example, stored [22:00–23:00]
            // plus new [23:00–01:00, 21:30–22:00] becomes 21:30, 22:00, 23:00.
            if (sleepRecord.getDetail() != null && sleepRecord.getDetail().size() > 0) {
                Collections.sort(sleepRecord.getDetail(), new Comparator<SleepItem>() {
                    @Override
                    public int compare(SleepItem o1, SleepItem o2) {
                        return (int) (o1.getStartTime().getTime() - o2.getStartTime().getTime());
                    }
                });
            }
        }
        SleepDetail detail = new SleepDetail();
        detail.setUserId(userId);
        detail.setTime(sleepRecord.getTime());
        if (sleepRecord.getDetail() != null) {
            // Totals are recomputed from the full merged segment list, not taken from the device
            // summary. Index 0 is deep, 1 is light and 2 is sober, and they are written to both
            // the detail row and the caller's record.
            int[] durations = SleepCalculateHelper.calculateDuration(sleepRecord.getDetail());
            detail.setDeepSleep(durations[0]);
            detail.setLightSleep(durations[1]);
            detail.setSoberSleep(durations[2]);
            detail.setDetail(sleepRecord.getDetail());
            sleepRecord.setDeepSleep(durations[0]);
            sleepRecord.setLightSleep(durations[1]);
            sleepRecord.setSoberSleep(durations[2]);
        }
        // When the record has no segments, the detail row is inserted without the totals or
        // segments being set here.
        __insertDetail(detail);

        // The caller's record is stored as the summary with the recomputed totals, so the two
        // stores agree for this time.
        sleepRecord.setUserId(userId);
        __insertRecord(sleepRecord);

        // Log
        Log.d(TAG, "SleepDetail time:" + SLEEP_FORMAT.format(detail.getTime()));
        // Totals are treated as seconds. For example, 27000 logs as 27000/3600 = 7h and
        // 27000%3600/60 = 30m.
        Log.d(TAG, String.format("deep:%dh%dm", detail.getDeepSleep() / 3600, detail.getDeepSleep() % 3600 / 60));
        Log.d(TAG, String.format("light:%dh%dm", detail.getLightSleep() / 3600, detail.getLightSleep() % 3600 / 60));
        Log.d(TAG, String.format("sober:%dh%dm", detail.getSoberSleep() / 3600, detail.getSoberSleep() % 3600 / 60));

        if (detail.getDetail() != null && detail.getDetail().size() > 0) {
            for (SleepItem item : detail.getDetail()) {
                Log.d(TAG, SLEEP_FORMAT.format(item.getStartTime()) + " - "
                        + SLEEP_FORMAT.format(item.getEndTime()) + " = " + item.getStatus());
            }
        }

        // The result reports whether a detail row existed before the merge, not whether the insert
        // succeeded.
        return dbDetail != null;
    }

    /**
     * 删除该账号所有的详情数据
     */
    protected abstract int __deleteDetails(long userId);

    /**
     * 删除过期的记录
     */
    protected abstract int __deleteExpireRecords(long userId, Date deviceTimeExpire);

    protected abstract int __deleteExpireDetails(long userId, Date deviceTimeExpire);

    protected abstract void __insertDetail(SleepDetail detail);

    protected abstract void __insertDetailNotReplace(SleepDetail detail);

    protected abstract void __insertRecord(SleepRecord record);

    protected abstract List<SleepDetail> __queryDetailsUnUpload(long userId, Date deviceTimeExpire);

    protected abstract int __updateDetailUploaded(long userId, Date time, int uploadAttempts, long lastModifyTime);

    protected abstract void __updateDetailsUploadAttempts(long userId, Date deviceTimeExpire, int uploadAttempts);

    protected abstract void __deleteRecord(long userId);

    protected abstract void __deleteDetailIfUploaded(long userId, Date time);

    protected abstract SleepRecord __queryRecord(long userId, Date time);

    protected abstract SleepDetail __queryDetail(long userId, Date time);

    public abstract List<SleepDetail> queryDetailsBetweenExcludeStart(long userId, Date start, Date end);

    protected abstract List<SleepRecord> __queryRecordsBetween(long userId, Date startTime, Date endTime);

    protected abstract int __queryDetailsUnUploadCount(long userId, Date deviceTimeExpire);
}
