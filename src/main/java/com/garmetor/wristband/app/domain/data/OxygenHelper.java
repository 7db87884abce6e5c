/*
 * Binds the blood-oxygen case of DeviceDataSyncHelper to OxygenDao, the user data cache and the
 * API client, overriding each hook so that local queries and writes go through the DAO with the
 * inherited mUserId, server list, detail and upload calls go through the oxygen endpoints, and
 * sync dates and upload attempt counts live in the cache. __init is the only place the DAO is
 * assigned, so it has to run before any storage hook. Device data arrives only as item lists, and
 * the latest real-time reading is kept beside the synced data in the cache.
 */
package com.garmetor.wristband.app.domain.data;

import com.garmetor.wristband.app.data.db.OxygenDao;
import com.garmetor.wristband.app.data.entity.data.oxygen.OxygenItem;
import com.garmetor.wristband.app.data.entity.data.oxygen.OxygenRealTime;
import com.garmetor.wristband.app.data.entity.data.oxygen.OxygenRecord;
import com.garmetor.wristband.app.data.entity.data.oxygen.UpdateOxygenRecord;
import com.garmetor.wristband.app.data.entity.data.oxygen.UploadOxygenRecord;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.functions.Function;

import java.util.Date;
import java.util.List;

public class OxygenHelper extends DeviceDataSyncHelper<OxygenRecord, OxygenItem,
        UploadOxygenRecord, UpdateOxygenRecord> {

    /**
     * Stays null until __init assigns it; every storage hook depends on that call having happened
     * first.
     */
    private OxygenDao mDao;

    OxygenHelper(DataRepository dataRepository) {
        super(dataRepository);
    }

    @Override
    void __init() {
        // Looks up the oxygen DAO from the shared database held by the repository.
        mDao = mDataRepository.mAppDatabase.oxygenDao();
    }

    @Override
    String __getSyncSuccessDate() {
        return mUserDataCache.getOxygenSyncSuccessDate();
    }

    @Override
    void __setSyncSuccessDate(String date) {
        mUserDataCache.setOxygenSyncSuccessDate(date);
    }

    @Override
    void __deleteExpireData(Date expireTime) {
        mDao.deleteExpireData(mUserId, expireTime);
    }

    @Override
    List<OxygenRecord> __loadLocalTotal(Date startDate, Date endDate) {
        return mDao.queryRecordsBetween(mUserId, startDate, endDate);
    }

    @Override
    OxygenRecord __loadLocalDetail(Date date) {
        return mDao.queryDetailRecord(mUserId, date);
    }

    @Override
    List<String> __transformItems(Date date) {
        return mDao.transformItems(mUserId, date);
    }

    @Override
    int __getUploadAttempts() {
        // Read from the cache and passed as-is to __getUnUploadData and __updateDataUploaded by
        // whoever drives the upload.
        return mUserDataCache.getOxygenUploadAttempts();
    }

    @Override
    List<UploadOxygenRecord> __getUnUploadData(Date endTime, int uploadAttempts) {
        return mDao.queryUnUploadData(mUserId, endTime, uploadAttempts);
    }

    @Override
    Flowable<List<UpdateOxygenRecord>> __uploadRecords(List<UploadOxygenRecord> entityList) {
        // Returns the server's reply as a list of update entities, which __updateDataUploaded then
        // hands to the DAO with the same user id.
        return mUserApiClient.uploadOxygen(entityList);
    }

    @Override
    void __updateDataUploaded(List<UpdateOxygenRecord> updateList, int uploadAttempts) {
        mDao.updateDataUploaded(mUserId, updateList, uploadAttempts);
    }

    @Override
    boolean __hasUnUploadedData(Date endTime) {
        return mDao.hasUnUploadedData(mUserId, endTime);
    }

    @Override
    Flowable<List<OxygenRecord>> __syncTotal(Date startDate, Date endDate) {
        return mUserApiClient.getOxygenList(startDate, endDate);
    }

    @Override
    void __saveTotal(List<OxygenRecord> entityList) {
        mDao.saveRecordsFromNet(mUserId, entityList);
    }

    @Override
    boolean __isDetailDirty(Date date) {
        return mDao.isDetailDirty(mUserId, date);
    }

    @Override
    Completable __syncAndSaveDetail(Date date) {
        // Requests the day's detail, stores each result through the DAO, and discards the value
        // with ignoreElements. Because of onErrorComplete, a failed request or a failing save
        // still completes normally, so the caller gets completion either way and no error signal.
        return mUserApiClient.getOxygenDetail(date)
                .map(new Function<OxygenRecord, Boolean>() {
                    @Override
                    public Boolean apply(OxygenRecord detail) throws Exception {
                        mDao.saveRecordDetail(mUserId, detail);
                        return true;
                    }
                })
                .ignoreElements()
                .onErrorComplete();
    }

    @Override
    void __saveItemsFromDevice(List<OxygenItem> items) {
        mDao.saveItemsFromDevice(mUserId, items);
    }

    @Override
    void __saveRecordFromDevice(OxygenRecord record) {
        // Whole oxygen records from the device are not accepted here; any call throws
        // UnsupportedOperationException, leaving __saveItemsFromDevice as the only device path.
        throw new UnsupportedOperationException();
    }

    public void setOxygenRealTime(OxygenRealTime oxygenRealTime) {
        // Stored in the user data cache rather than the database; getOxygenRealTime returns
        // whatever was last set here.
        mUserDataCache.setOxygenRealTime(oxygenRealTime);
    }

    public OxygenRealTime getOxygenRealTime() {
        return mUserDataCache.getOxygenRealTime();
    }
}
