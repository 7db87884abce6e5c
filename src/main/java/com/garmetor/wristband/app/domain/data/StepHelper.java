/*
 * Binds step counts to DeviceDataSyncHelper through StepDao, the user data cache and the step
 * endpoints of the API client. StepRecord serves as record, upload and update type at once, so the
 * server's upload reply is handed straight back to the DAO in the same shape. Steps have no
 * separate detail sync: the dirty check always reports clean and the detail sync completes at
 * once. Device data can be saved both as items and as whole records, and
 * syncDataAfterSaveItemsFromDevice is overridden to false. liveRecord exposes one day's record as
 * LiveData straight from the DAO.
 */
package com.garmetor.wristband.app.domain.data;

import androidx.lifecycle.LiveData;

import com.garmetor.wristband.app.data.db.StepDao;
import com.garmetor.wristband.app.data.entity.data.step.StepItem;
import com.garmetor.wristband.app.data.entity.data.step.StepRecord;

import io.reactivex.Completable;
import io.reactivex.Flowable;

import java.util.Date;
import java.util.List;

/**
 * 步数助手类
 * <p>
 */

public class StepHelper extends DeviceDataSyncHelper<StepRecord, StepItem,
        StepRecord, StepRecord> {

    /**
     * Null until __init; every hook except the two detail hooks and the sync flag reads it.
     */
    private StepDao mDao;

    StepHelper(DataRepository dataRepository) {
        super(dataRepository);
    }

    @Override
    void __init() {
        // Resolves the step DAO from the repository's database.
        mDao = mDataRepository.mAppDatabase.stepDao();
    }

    @Override
    String __getSyncSuccessDate() {
        return mUserDataCache.getStepSyncSuccessDate();
    }

    @Override
    void __setSyncSuccessDate(String date) {
        mUserDataCache.setStepSyncSuccessDate(date);
    }

    @Override
    void __deleteExpireData(Date expireTime) {
        mDao.deleteExpireData(mUserId, expireTime);
    }

    @Override
    List<StepRecord> __loadLocalTotal(Date startDate, Date endDate) {
        return mDao.queryRecordsBetween(mUserId, startDate, endDate);
    }

    @Override
    StepRecord __loadLocalDetail(Date date) {
        return mDao.queryDetailRecord(mUserId, date);
    }

    @Override
    List<String> __transformItems(Date date) {
        return mDao.transformItems(mUserId, date);
    }

    @Override
    int __getUploadAttempts() {
        return mUserDataCache.getStepUploadAttempts();
    }

    @Override
    List<StepRecord> __getUnUploadData(Date endTime, int uploadAttempts) {
        return mDao.queryUnUploadData(mUserId, endTime, uploadAttempts);
    }

    @Override
    Flowable<List<StepRecord>> __uploadRecords(List<StepRecord> entityList) {
        // The upload reply is a list of StepRecord, the same type that was sent, because all three
        // type parameters are StepRecord.
        return mUserApiClient.uploadStep(entityList);
    }

    @Override
    void __updateDataUploaded(List<StepRecord> updateList, int uploadAttempts) {
        mDao.updateDataUploaded(mUserId, updateList, uploadAttempts);
    }

    @Override
    boolean __hasUnUploadedData(Date endTime) {
        return mDao.hasUnUploadedData(mUserId, endTime);
    }

    @Override
    Flowable<List<StepRecord>> __syncTotal(Date startDate, Date endDate) {
        return mUserApiClient.getStepList(startDate, endDate);
    }

    @Override
    void __saveTotal(List<StepRecord> entityList) {
        mDao.saveRecordsFromNet(mUserId, entityList);
    }

    @Override
    boolean __isDetailDirty(Date date) {
        // Always false, so step details are never treated as needing a server fetch.
        return false;
    }

    @Override
    Completable __syncAndSaveDetail(Date date) {
        // Completes at once without any network call, matching the dirty check above that never
        // asks for a detail sync.
        return Completable.complete();
    }

    @Override
    void __saveItemsFromDevice(List<StepItem> items) {
        mDao.saveItemsFromDevice(mUserId, items);
    }

    @Override
    void __saveRecordFromDevice(StepRecord record) {
        // Steps, unlike the other measurements shown, accept a whole record from the device as
        // well as item lists.
        mDao.saveRecordFromDevice(mUserId, record);
    }

    @Override
    protected boolean syncDataAfterSaveItemsFromDevice() {
        // Returns false where the base class allows an override, so this helper opts out of
        // whatever the base ties to this flag after device items are saved.
        return false;
    }

    public LiveData<StepRecord> liveRecord(Date date) {
        // Returns the DAO's LiveData for this user and date, so observers follow the stored step
        // record rather than a one-time copy.
        return mDao.liveRecord(mUserId, date);
    }
}
