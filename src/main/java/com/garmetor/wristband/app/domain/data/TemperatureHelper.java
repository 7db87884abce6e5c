/*
 * Binds body-temperature data to DeviceDataSyncHelper by forwarding each storage hook to
 * TemperatureDao, each server hook to the temperature endpoints of the inherited API client, and
 * the sync date and upload attempt count to the inherited user data cache. All DAO calls are keyed
 * by the inherited mUserId. __init is the only assignment of the DAO, so it must run before any
 * storage hook. Device readings are saved only as item lists, and the latest real-time temperature
 * is held in the cache, not the database.
 */
package com.garmetor.wristband.app.domain.data;

import com.garmetor.wristband.app.data.db.TemperatureDao;
import com.garmetor.wristband.app.data.entity.data.temperature.TemperatureItem;
import com.garmetor.wristband.app.data.entity.data.temperature.TemperatureRealTime;
import com.garmetor.wristband.app.data.entity.data.temperature.TemperatureRecord;
import com.garmetor.wristband.app.data.entity.data.temperature.UpdateTemperatureRecord;
import com.garmetor.wristband.app.data.entity.data.temperature.UploadTemperatureRecord;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.functions.Function;

import java.util.Date;
import java.util.List;

/**
 * 用户体温助手类
 * <p>
 */

public class TemperatureHelper extends DeviceDataSyncHelper<TemperatureRecord, TemperatureItem,
        UploadTemperatureRecord, UpdateTemperatureRecord> {

    /**
     * Remains null until __init runs; each storage hook below relies on it.
     */
    private TemperatureDao mDao;

    TemperatureHelper(DataRepository dataRepository) {
        super(dataRepository);
    }

    @Override
    void __init() {
        // Takes the temperature DAO from the repository's database for the hooks below.
        mDao = mDataRepository.mAppDatabase.temperatureDao();
    }

    @Override
    String __getSyncSuccessDate() {
        // The success date is stored as a String in the cache; __setSyncSuccessDate writes the
        // same key.
        return mUserDataCache.getTemperatureSyncSuccessDate();
    }

    @Override
    void __setSyncSuccessDate(String date) {
        mUserDataCache.setTemperatureSyncSuccessDate(date);
    }

    @Override
    void __deleteExpireData(Date expireTime) {
        mDao.deleteExpireData(mUserId, expireTime);
    }

    @Override
    List<TemperatureRecord> __loadLocalTotal(Date startDate, Date endDate) {
        // Queries this user's stored temperature records whose dates fall between startDate and
        // endDate, as the DAO defines the range.
        return mDao.queryRecordsBetween(mUserId, startDate, endDate);
    }

    @Override
    TemperatureRecord __loadLocalDetail(Date date) {
        return mDao.queryDetailRecord(mUserId, date);
    }

    @Override
    List<String> __transformItems(Date date) {
        return mDao.transformItems(mUserId, date);
    }

    @Override
    int __getUploadAttempts() {
        return mUserDataCache.getTemperatureUploadAttempts();
    }

    @Override
    List<UploadTemperatureRecord> __getUnUploadData(Date endTime, int uploadAttempts) {
        // The cached attempt count is passed along unchanged so the DAO query can take it into
        // account.
        return mDao.queryUnUploadData(mUserId, endTime, uploadAttempts);
    }

    @Override
    Flowable<List<UpdateTemperatureRecord>> __uploadRecords(List<UploadTemperatureRecord> entityList) {
        return mUserApiClient.uploadTemperature(entityList);
    }

    @Override
    void __updateDataUploaded(List<UpdateTemperatureRecord> updateList, int uploadAttempts) {
        // Marks rows from the server's update list for this user, passing the same attempt count
        // used when they were queried.
        mDao.updateDataUploaded(mUserId, updateList, uploadAttempts);
    }

    @Override
    boolean __hasUnUploadedData(Date endTime) {
        return mDao.hasUnUploadedData(mUserId, endTime);
    }

    @Override
    Flowable<List<TemperatureRecord>> __syncTotal(Date startDate, Date endDate) {
        return mUserApiClient.getTemperatureList(startDate, endDate);
    }

    @Override
    void __saveTotal(List<TemperatureRecord> entityList) {
        mDao.saveRecordsFromNet(mUserId, entityList);
    }

    @Override
    boolean __isDetailDirty(Date date) {
        return mDao.isDetailDirty(mUserId, date);
    }

    @Override
    Completable __syncAndSaveDetail(Date date) {
        // Requests one day's temperature detail and saves each result via the DAO. The map's true
        // is only a placeholder; ignoreElements makes the result a Completable, and
        // onErrorComplete swallows any network or DAO error, so the caller always sees completion.
        return mUserApiClient.getTemperatureDetail(date)
                .map(new Function<TemperatureRecord, Boolean>() {
                    @Override
                    public Boolean apply(TemperatureRecord detail) throws Exception {
                        mDao.saveRecordDetail(mUserId, detail);
                        return true;
                    }
                })
                .ignoreElements()
                .onErrorComplete();
    }

    @Override
    void __saveItemsFromDevice(List<TemperatureItem> items) {
        mDao.saveItemsFromDevice(mUserId, items);
    }

    @Override
    void __saveRecordFromDevice(TemperatureRecord record) {
        // Whole temperature records from the device are refused with
        // UnsupportedOperationException; __saveItemsFromDevice is the only device path.
        throw new UnsupportedOperationException();
    }

    public void setTemperatureRealTime(TemperatureRealTime temperatureRealTime) {
        // Keeps the latest real-time temperature in the user data cache, and
        // getTemperatureRealTime returns that same cached value.
        mUserDataCache.setTemperatureRealTime(temperatureRealTime);
    }

    public TemperatureRealTime getTemperatureRealTime() {
        return mUserDataCache.getTemperatureRealTime();
    }
}
