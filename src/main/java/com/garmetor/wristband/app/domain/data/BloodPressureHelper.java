/*
 * Supplies the blood-pressure specifics for the generic sync helper it extends, with each
 * overridden hook forwarding to one backing store and DAO calls scoped to the current user id.
 * Local records, detail lookups, upload bookkeeping and device items go through the database DAO.
 * The last sync date, the upload attempt count and the real-time reading live in the user data
 * cache. List, detail and upload requests go to the API client. mDao is assigned only in __init,
 * so any DAO-backed hook called before that throws a NullPointerException.
 */
package com.garmetor.wristband.app.domain.data;

import com.garmetor.wristband.app.data.db.BloodPressureDao;
import com.garmetor.wristband.app.data.entity.data.bp.BloodPressureItem;
import com.garmetor.wristband.app.data.entity.data.bp.BloodPressureRealTime;
import com.garmetor.wristband.app.data.entity.data.bp.BloodPressureRecord;
import com.garmetor.wristband.app.data.entity.data.bp.UpdateBloodPressureRecord;
import com.garmetor.wristband.app.data.entity.data.bp.UploadBloodPressureRecord;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.functions.Function;

import java.util.Date;
import java.util.List;

public class BloodPressureHelper extends DeviceDataSyncHelper<BloodPressureRecord, BloodPressureItem,
        UploadBloodPressureRecord, UpdateBloodPressureRecord> {

    /**
     * Stays null until __init runs, then holds the blood-pressure DAO taken from the repository's
     * database.
     */
    private BloodPressureDao mDao;

    BloodPressureHelper(DataRepository dataRepository) {
        super(dataRepository);
    }

    @Override
    void __init() {
        // Reads the database through the repository passed to the constructor, which assigns its
        // database field before it creates any helper.
        mDao = mDataRepository.mAppDatabase.bloodPressureDao();
    }

    @Override
    String __getSyncSuccessDate() {
        return mUserDataCache.getBloodPressureSyncSuccessDate();
    }

    @Override
    void __setSyncSuccessDate(String date) {
        mUserDataCache.setBloodPressureSyncSuccessDate(date);
    }

    @Override
    void __deleteExpireData(Date expireDate) {
        mDao.deleteExpireData(mUserId, expireDate);
    }

    @Override
    List<BloodPressureRecord> __loadLocalTotal(Date startDate, Date endDate) {
        return mDao.queryRecordsBetween(mUserId, startDate, endDate);
    }

    @Override
    BloodPressureRecord __loadLocalDetail(Date date) {
        return mDao.queryDetailRecord(mUserId, date);
    }

    @Override
    List<String> __transformItems(Date date) {
        return mDao.transformItems(mUserId, date);
    }

    @Override
    int __getUploadAttempts() {
        return mUserDataCache.getBloodPressureUploadAttempts();
    }

    @Override
    List<UploadBloodPressureRecord> __getUnUploadData(Date date, int maxAttempts) {
        return mDao.queryUnUploadData(mUserId, date, maxAttempts);
    }

    @Override
    Flowable<List<UpdateBloodPressureRecord>> __uploadRecords(List<UploadBloodPressureRecord> list) {
        return mUserApiClient.uploadBloodPressure(list);
    }

    @Override
    void __updateDataUploaded(List<UpdateBloodPressureRecord> items, int originAttempts) {
        mDao.updateDataUploaded(mUserId, items, originAttempts);
    }

    @Override
    boolean __hasUnUploadedData(Date date) {
        return mDao.hasUnUploadedData(mUserId, date);
    }

    @Override
    Flowable<List<BloodPressureRecord>> __syncTotal(Date startDate, Date endDate) {
        return mUserApiClient.getBloodPressureList(startDate, endDate);
    }

    @Override
    void __saveTotal(List<BloodPressureRecord> list) {
        mDao.saveRecordsFromNet(mUserId, list);
    }

    @Override
    boolean __isDetailDirty(Date date) {
        return mDao.isDetailDirty(mUserId, date);
    }

    @Override
    Completable __syncAndSaveDetail(Date date) {
        // map runs the save as a side effect, and ignoreElements drops the Boolean results.
        // onErrorComplete turns any fetch or save error into normal completion, so callers never
        // see a failure from this Completable.
        return mUserApiClient.getBloodPressureDetail(date).map(new Function<BloodPressureRecord, Boolean>() {
            @Override
            public Boolean apply(BloodPressureRecord detail) throws Exception {
                // Each fetched detail is written to the local store for the current user.
                mDao.saveRecordDetail(mUserId, detail);
                return true;
            }
        }).ignoreElements().onErrorComplete();
    }

    @Override
    void __saveItemsFromDevice(List<BloodPressureItem> items) {
        mDao.saveItemsFromDevice(mUserId, items);
    }

    @Override
    void __saveRecordFromDevice(BloodPressureRecord record) {
        // Blood-pressure data from the device is stored only through __saveItemsFromDevice, and
        // any call to this hook throws.
        throw new UnsupportedOperationException();
    }

    /**
     * The real-time reading is kept only in the user data cache, not in the database, and the
     * getter returns whatever was last stored there.
     */
    public void setBloodPressureRealTime(BloodPressureRealTime bloodPressureRealTime) {
        mUserDataCache.setBloodPressureRealTime(bloodPressureRealTime);
    }

    public BloodPressureRealTime getBloodPressureRealTime() {
        return mUserDataCache.getBloodPressureRealTime();
    }

}
