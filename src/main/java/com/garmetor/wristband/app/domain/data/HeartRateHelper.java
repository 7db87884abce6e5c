/*
 * Supplies the heart-rate hooks that DeviceDataSyncHelper declares, binding each to HeartRateDao
 * for local rows, to the inherited user data cache for the sync-success date, upload attempt count
 * and latest real-time reading, and to the inherited API client for list, detail and upload
 * requests. Every DAO call passes the inherited mUserId, so local reads and writes are scoped to
 * one user. The DAO reference is set only in __init, so that hook must run before any hook that
 * touches storage. Device data is stored only as item lists; a whole record from the device is
 * rejected with an exception.
 */
package com.garmetor.wristband.app.domain.data;

import com.garmetor.wristband.app.data.db.HeartRateDao;
import com.garmetor.wristband.app.data.entity.data.heartrate.HeartRateItem;
import com.garmetor.wristband.app.data.entity.data.heartrate.HeartRateRealTime;
import com.garmetor.wristband.app.data.entity.data.heartrate.HeartRateRecord;
import com.garmetor.wristband.app.data.entity.data.heartrate.UpdateHeartRateRecord;
import com.garmetor.wristband.app.data.entity.data.heartrate.UploadHeartRateRecord;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.functions.Function;

import java.util.Date;
import java.util.List;

/**
 * 用户心率助手类
 * <p>
 */

public class HeartRateHelper extends DeviceDataSyncHelper<HeartRateRecord, HeartRateItem,
        UploadHeartRateRecord, UpdateHeartRateRecord> {

    /**
     * Null until __init runs; every storage hook below dereferences it, so calling one earlier
     * throws a NullPointerException.
     */
    private HeartRateDao mDao;

    HeartRateHelper(DataRepository dataRepository) {
        super(dataRepository);
    }

    @Override
    void __init() {
        // Resolves the heart-rate DAO from the repository's database; all later storage hooks
        // depend on this assignment.
        mDao = mDataRepository.mAppDatabase.heartRateDao();
    }

    @Override
    String __getSyncSuccessDate() {
        // The sync-success date is kept as a String in the user data cache, and
        // __setSyncSuccessDate below writes the same slot.
        return mUserDataCache.getHeartRateSyncSuccessDate();
    }

    @Override
    void __setSyncSuccessDate(String date) {
        mUserDataCache.setHeartRateSyncSuccessDate(date);
    }

    @Override
    void __deleteExpireData(Date expireTime) {
        mDao.deleteExpireData(mUserId, expireTime);
    }

    @Override
    List<HeartRateRecord> __loadLocalTotal(Date startDate, Date endDate) {
        return mDao.queryRecordsBetween(mUserId, startDate, endDate);
    }

    @Override
    HeartRateRecord __loadLocalDetail(Date date) {
        return mDao.queryDetailRecord(mUserId, date);
    }

    @Override
    List<String> __transformItems(Date date) {
        return mDao.transformItems(mUserId, date);
    }

    @Override
    int __getUploadAttempts() {
        return mUserDataCache.getHeartRateUploadAttempts();
    }

    @Override
    List<UploadHeartRateRecord> __getUnUploadData(Date endTime, int uploadAttempts) {
        // The attempt count read by __getUploadAttempts is handed to the DAO unchanged, together
        // with the user id and cut-off time.
        return mDao.queryUnUploadData(mUserId, endTime, uploadAttempts);
    }

    @Override
    Flowable<List<UpdateHeartRateRecord>> __uploadRecords(List<UploadHeartRateRecord> entityList) {
        return mUserApiClient.uploadHeartRate(entityList);
    }

    @Override
    void __updateDataUploaded(List<UpdateHeartRateRecord> updateList, int uploadAttempts) {
        mDao.updateDataUploaded(mUserId, updateList, uploadAttempts);
    }

    @Override
    boolean __hasUnUploadedData(Date endTime) {
        return mDao.hasUnUploadedData(mUserId, endTime);
    }

    @Override
    Flowable<List<HeartRateRecord>> __syncTotal(Date startDate, Date endDate) {
        return mUserApiClient.getHeartRateList(startDate, endDate);
    }

    @Override
    void __saveTotal(List<HeartRateRecord> entityList) {
        mDao.saveRecordsFromNet(mUserId, entityList);
    }

    @Override
    boolean __isDetailDirty(Date date) {
        return mDao.isDetailDirty(mUserId, date);
    }

    @Override
    Completable __syncAndSaveDetail(Date date) {
        // Fetches one day's detail from the server and saves each emitted detail through the DAO.
        // The map returns a throwaway true only so the stream carries a value, ignoreElements
        // reduces it to plain completion, and onErrorComplete turns any network or save error into
        // normal completion, so a caller cannot tell a failed detail sync from a successful one.
        return mUserApiClient.getHeartRateDetail(date)
                .map(new Function<HeartRateRecord, Boolean>() {
                    @Override
                    public Boolean apply(HeartRateRecord detail) throws Exception {
                        mDao.saveRecordDetail(mUserId, detail);
                        return true;
                    }
                })
                .ignoreElements()
                .onErrorComplete();
    }

    @Override
    void __saveItemsFromDevice(List<HeartRateItem> items) {
        mDao.saveItemsFromDevice(mUserId, items);
    }

    @Override
    void __saveRecordFromDevice(HeartRateRecord record) {
        // Heart-rate data from the device is saved only through __saveItemsFromDevice; routing a
        // whole record here always throws UnsupportedOperationException.
        throw new UnsupportedOperationException();
    }

    public void setHeartRateRealTime(HeartRateRealTime heartRateRealTime) {
        // The real-time reading is held in the user data cache, not in HeartRateDao, and the
        // getter below reads the same slot back.
        mUserDataCache.setHeartRateRealTime(heartRateRealTime);
    }

    public HeartRateRealTime getHeartRateRealTime() {
        return mUserDataCache.getHeartRateRealTime();
    }
}
