/*
 * Implements the stress-measurement hooks of DeviceDataSyncHelper by routing local storage through
 * PressureDao, server traffic through the pressure endpoints of the inherited API client, and sync
 * bookkeeping through the inherited user data cache. Each DAO call is keyed by the inherited
 * mUserId. The DAO is assigned only in __init, which therefore has to precede every storage hook.
 * Device input is taken only as item lists; whole records from the device are refused, and the
 * latest real-time value is held in the cache instead of the database.
 */
package com.garmetor.wristband.app.domain.data;

import com.garmetor.wristband.app.data.db.PressureDao;
import com.garmetor.wristband.app.data.entity.data.pressure.PressureItem;
import com.garmetor.wristband.app.data.entity.data.pressure.PressureRealTime;
import com.garmetor.wristband.app.data.entity.data.pressure.PressureRecord;
import com.garmetor.wristband.app.data.entity.data.pressure.UpdatePressureRecord;
import com.garmetor.wristband.app.data.entity.data.pressure.UploadPressureRecord;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.functions.Function;

import java.util.Date;
import java.util.List;

/**
 * 用户压力助手类
 * <p>
 */

public class PressureHelper extends DeviceDataSyncHelper<PressureRecord, PressureItem,
        UploadPressureRecord, UpdatePressureRecord> {

    /**
     * Null until __init; the query, save, delete and dirty-check hooks below all dereference it.
     */
    private PressureDao mDao;

    PressureHelper(DataRepository dataRepository) {
        super(dataRepository);
    }

    @Override
    void __init() {
        // Fetches the pressure DAO from the repository's database so the hooks below can use it.
        mDao = mDataRepository.mAppDatabase.pressureDao();
    }

    @Override
    String __getSyncSuccessDate() {
        return mUserDataCache.getPressureSyncSuccessDate();
    }

    @Override
    void __setSyncSuccessDate(String date) {
        mUserDataCache.setPressureSyncSuccessDate(date);
    }

    @Override
    void __deleteExpireData(Date expireTime) {
        // Deletes this user's pressure rows according to expireTime; other users' rows are
        // untouched because mUserId is passed.
        mDao.deleteExpireData(mUserId, expireTime);
    }

    @Override
    List<PressureRecord> __loadLocalTotal(Date startDate, Date endDate) {
        return mDao.queryRecordsBetween(mUserId, startDate, endDate);
    }

    @Override
    PressureRecord __loadLocalDetail(Date date) {
        return mDao.queryDetailRecord(mUserId, date);
    }

    @Override
    List<String> __transformItems(Date date) {
        return mDao.transformItems(mUserId, date);
    }

    @Override
    int __getUploadAttempts() {
        return mUserDataCache.getPressureUploadAttempts();
    }

    @Override
    List<UploadPressureRecord> __getUnUploadData(Date endTime, int uploadAttempts) {
        // Uses the cached attempt count from __getUploadAttempts as a DAO parameter alongside the
        // cut-off time.
        return mDao.queryUnUploadData(mUserId, endTime, uploadAttempts);
    }

    @Override
    Flowable<List<UpdatePressureRecord>> __uploadRecords(List<UploadPressureRecord> entityList) {
        return mUserApiClient.uploadPressure(entityList);
    }

    @Override
    void __updateDataUploaded(List<UpdatePressureRecord> updateList, int uploadAttempts) {
        // Receives the server's update list and the same attempt count, so the DAO can mark what
        // the upload returned.
        mDao.updateDataUploaded(mUserId, updateList, uploadAttempts);
    }

    @Override
    boolean __hasUnUploadedData(Date endTime) {
        return mDao.hasUnUploadedData(mUserId, endTime);
    }

    @Override
    Flowable<List<PressureRecord>> __syncTotal(Date startDate, Date endDate) {
        return mUserApiClient.getPressureList(startDate, endDate);
    }

    @Override
    void __saveTotal(List<PressureRecord> entityList) {
        mDao.saveRecordsFromNet(mUserId, entityList);
    }

    @Override
    boolean __isDetailDirty(Date date) {
        return mDao.isDetailDirty(mUserId, date);
    }

    @Override
    Completable __syncAndSaveDetail(Date date) {
        // Pulls one day's detail, saves each emitted detail via the DAO, then drops the value.
        // onErrorComplete converts any error, including a DAO exception thrown inside map, into
        // completion, so this Completable never reports failure.
        return mUserApiClient.getPressureDetail(date)
                .map(new Function<PressureRecord, Boolean>() {
                    @Override
                    public Boolean apply(PressureRecord detail) throws Exception {
                        mDao.saveRecordDetail(mUserId, detail);
                        return true;
                    }
                })
                .ignoreElements()
                .onErrorComplete();
    }

    @Override
    void __saveItemsFromDevice(List<PressureItem> items) {
        mDao.saveItemsFromDevice(mUserId, items);
    }

    @Override
    void __saveRecordFromDevice(PressureRecord record) {
        // Device pressure data is stored only item by item through __saveItemsFromDevice; passing
        // a whole record here throws UnsupportedOperationException.
        throw new UnsupportedOperationException();
    }

    public void setPressureRealTime(PressureRealTime pressureRealTime) {
        // Keeps the latest real-time reading in the user data cache, where getPressureRealTime
        // reads it back.
        mUserDataCache.setPressureRealTime(pressureRealTime);
    }

    public PressureRealTime getPressureRealTime() {
        return mUserDataCache.getPressureRealTime();
    }
}
