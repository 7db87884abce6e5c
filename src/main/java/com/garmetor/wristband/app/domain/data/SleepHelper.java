/*
 * Binds sleep data to DeviceDataSyncHelper through SleepDao, the user data cache and the sleep
 * endpoints of the API client. Unlike item-based measurements, sleep arrives from the device as
 * whole records: the item save hook throws, the item transform returns an empty list, and
 * isRecordDateFlag is overridden to false. Server totals and details are saved through
 * sleep-specific DAO methods. When saving a device record reports that stored data changed, the
 * record's time is passed to GoogleFitHelper. As in the other helpers, __init must run first
 * because it is the only place the DAO is assigned.
 */
package com.garmetor.wristband.app.domain.data;

import com.garmetor.wristband.app.data.db.SleepDao;
import com.garmetor.wristband.app.data.entity.data.sleep.SleepItem;
import com.garmetor.wristband.app.data.entity.data.sleep.SleepRecord;
import com.garmetor.wristband.app.data.entity.data.sleep.UpdateSleepRecord;
import com.garmetor.wristband.app.data.entity.data.sleep.UploadSleepRecord;
import com.garmetor.wristband.app.data.sp.DataConstant;
import com.garmetor.wristband.app.domain.googlefit.GoogleFitHelper;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.functions.Function;

import java.util.Date;
import java.util.List;

/**
 * 用户睡眠助手类
 * <p>
 */

public class SleepHelper extends DeviceDataSyncHelper<SleepRecord, SleepItem,
        UploadSleepRecord, UpdateSleepRecord> {

    /**
     * Assigned only in __init; every storage hook below needs it non-null.
     */
    private SleepDao mDao;

    SleepHelper(DataRepository dataRepository) {
        super(dataRepository);
    }

    @Override
    void __init() {
        // Resolves the sleep DAO from the repository's database.
        mDao = mDataRepository.mAppDatabase.sleepDao();
    }

    @Override
    boolean isRecordDateFlag() {
        // Returns false where the base class allows an override; the other helpers shown keep the
        // base behaviour.
        return false;
    }

    @Override
    String __getSyncSuccessDate() {
        return mUserDataCache.getSleepSyncSuccessDate();
    }

    @Override
    void __setSyncSuccessDate(String date) {
        mUserDataCache.setSleepSyncSuccessDate(date);
    }

    @Override
    void __deleteExpireData(Date expireTime) {
        mDao.deleteExpireData(mUserId, expireTime);
    }

    @Override
    List<SleepRecord> __loadLocalTotal(Date startDate, Date endDate) {
        return mDao.queryRecordsBetween(mUserId, startDate, endDate);
    }

    @Override
    SleepRecord __loadLocalDetail(Date date) {
        return mDao.queryDetailRecord(mUserId, date);
    }

    @Override
    List<String> __transformItems(Date date) {
        // Sleep has no item rows to transform, so the hook returns DataConstant's empty list
        // instead of querying the DAO.
        return DataConstant.emptyList();
    }

    @Override
    int __getUploadAttempts() {
        return mUserDataCache.getSleepUploadAttempts();
    }

    @Override
    List<UploadSleepRecord> __getUnUploadData(Date endTime, int uploadAttempts) {
        return mDao.queryUnUploadData(mUserId, endTime, uploadAttempts);
    }

    @Override
    Flowable<List<UpdateSleepRecord>> __uploadRecords(List<UploadSleepRecord> entityList) {
        return mUserApiClient.uploadSleep(entityList);
    }

    @Override
    void __updateDataUploaded(List<UpdateSleepRecord> updateList, int uploadAttempts) {
        mDao.updateDataUploaded(mUserId, updateList, uploadAttempts);
    }

    @Override
    boolean __hasUnUploadedData(Date endTime) {
        return mDao.hasUnUploadedData(mUserId, endTime);
    }

    @Override
    Flowable<List<SleepRecord>> __syncTotal(Date startDate, Date endDate) {
        return mUserApiClient.getSleepList(startDate, endDate);
    }

    @Override
    void __saveTotal(List<SleepRecord> entityList) {
        // Uses the sleep-specific save method for server totals rather than the generic
        // saveRecordsFromNet used by the other helpers.
        mDao.saveSleepRecordsFromNet(mUserId, entityList);
    }

    @Override
    boolean __isDetailDirty(Date date) {
        return mDao.isDetailDirty(mUserId, date);
    }

    @Override
    Completable __syncAndSaveDetail(Date date) {
        // Fetches the day's sleep detail and stores it with saveSleepDetail; ignoreElements drops
        // the value and onErrorComplete turns any request or save error into completion, so a
        // failed fetch looks the same to the caller as a finished one.
        return mUserApiClient.getSleepDetail(date)
                .map(new Function<SleepRecord, Boolean>() {
                    @Override
                    public Boolean apply(SleepRecord detail) throws Exception {
                        mDao.saveSleepDetail(mUserId, detail);
                        return true;
                    }
                })
                .ignoreElements()
                .onErrorComplete();
    }

    @Override
    void __saveItemsFromDevice(List<SleepItem> items) {
        // Sleep is never saved from device item lists; any call throws
        // UnsupportedOperationException, and device sleep data has to come in through
        // __saveRecordFromDevice.
        throw new UnsupportedOperationException();
    }

    @Override
    void __saveRecordFromDevice(SleepRecord record) {
        // The DAO returns whether stored sleep data changed, which decides whether Google Fit is
        // told about this record.
        boolean updated = mDao.saveRecordFromDevice(mUserId, record);
        //sleep data updated
        if (updated) {
            // Only an actual update is forwarded, keyed by the record's time, so a save that
            // changes nothing triggers no Google Fit handling.
            GoogleFitHelper.handleSleepDetailUpdated(mUserDataCache, record.getTime());
        }
    }
}
