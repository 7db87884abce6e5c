/*
 * Wraps blocking ECG record queries in RxJava types and moves records through their upload flags.
 * Device records enter through savRecordsFromDevice at flag 0, getUnUploadRecord streams them one
 * by one, and setRecordUploaded marks each one 1 once it is sent. Server summaries enter through
 * savRecordsFromNet at flag 2. Each non-abstract method first asserts it is off the main thread;
 * the Rx ones do so inside subscribe, so the check runs on the subscribing thread.
 */
package com.garmetor.wristband.app.data.db;

import com.garmetor.wristband.app.data.MainThreadAssert;
import com.garmetor.wristband.app.data.entity.data.ecg.EcgRecord;
import com.garmetor.wristband.app.data.entity.data.ecg.EcgReport;
import com.garmetor.wristband.app.data.entity.data.ecg.SimpleEcgRecord;
import com.garmetor.wristband.app.data.exception.DbResultNoneException;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Completable;
import io.reactivex.CompletableEmitter;
import io.reactivex.CompletableOnSubscribe;
import io.reactivex.Flowable;
import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;

import java.util.Date;
import java.util.List;
import java.util.UUID;

/**
 * ECG records of each user. uploadFlag 0 = measured here and not uploaded yet, 1 = the server holds
 * it, 2 = only the summary came from the server and the samples must be downloaded.
 */
public abstract class EcgDao {

    /**
     * This writes the whole record and replaces a stored row with the same key, overwriting its
     * flag and reports too.
     */
    public abstract void insertRecord(EcgRecord record);

    /**
     * The record is inserted unless it conflicts with a stored row, in which case the stored row
     * stays unchanged.
     */
    protected abstract long __insertRecordIgnore(EcgRecord record);

    protected abstract EcgRecord __queryRecord(UUID ecgId);

    protected abstract List<SimpleEcgRecord> __queryRecordsBetween(long userId, Date start, Date end);

    protected abstract List<EcgRecord> __queryUnUploadRecords(long userId);

    protected abstract int __deleteExpireRecords(long userId, Date expire);

    protected abstract void __updateUploadFlag(UUID ecgId, int uploadFlag);

    protected abstract void __updateReports(UUID ecgId, List<EcgReport> reports);

    public abstract void deleteAccount(long userId);

    /**
     * Fails with DbResultNoneException when the record is not stored.
     */
    public Flowable<EcgRecord> getEcgRecord(final UUID ecgId) {
        return Flowable.create(new FlowableOnSubscribe<EcgRecord>() {
            @Override
            public void subscribe(FlowableEmitter<EcgRecord> emitter) throws Exception {
                // If the assertion throws, Flowable.create routes the error to onError instead of
                // throwing into the subscriber.
                MainThreadAssert.assertNotMainThread();
                EcgRecord record = __queryRecord(ecgId);
                if (record != null) {
                    emitter.onNext(record);
                    emitter.onComplete();
                } else {
                    // tryOnError drops the error if the subscriber has already cancelled, so no
                    // undeliverable error reaches the global handler.
                    emitter.tryOnError(new DbResultNoneException());
                }
            }
        }, BackpressureStrategy.LATEST);
    }

    /**
     * Emits the records between start and end once, newest first.
     */
    public Flowable<List<SimpleEcgRecord>> queryRecordsBetween(final long userId, final Date start, final Date end) {
        return Flowable.create(new FlowableOnSubscribe<List<SimpleEcgRecord>>() {
            @Override
            public void subscribe(FlowableEmitter<List<SimpleEcgRecord>> emitter) throws Exception {
                MainThreadAssert.assertNotMainThread();
                // The list may be empty. It is never null, because the query builds it from the
                // cursor.
                emitter.onNext(__queryRecordsBetween(userId, start, end));
                emitter.onComplete();
            }
        }, BackpressureStrategy.LATEST);
    }

    /**
     * Deletes the records measured before expire.
     */
    public Completable deleteExpireData(final long userId, final Date expire) {
        return Completable.create(new CompletableOnSubscribe() {
            @Override
            public void subscribe(CompletableEmitter emitter) throws Exception {
                MainThreadAssert.assertNotMainThread();
                // The count of deleted rows is dropped; the Completable only signals that the
                // delete finished.
                __deleteExpireRecords(userId, expire);
                emitter.onComplete();
            }
        });
    }

    /**
     * Stores the server's records as summaries (flag 2); a record already stored is kept.
     */
    public void savRecordsFromNet(long userId, List<SimpleEcgRecord> list) {
        MainThreadAssert.assertNotMainThread();
        // Each summary is inserted on its own, so a failure partway leaves the earlier ones
        // stored.
        for (SimpleEcgRecord simple : list) {
            // Only the user, id, time and flag are set. Samples, reports and the other fields keep
            // whatever a new EcgRecord holds.
            EcgRecord record = new EcgRecord();
            record.setUserId(userId);
            record.setEcgId(simple.getEcgId());
            record.setTime(simple.getTime());
            record.setUploadFlag(2);
            __insertRecordIgnore(record);
        }
    }

    public Flowable<EcgRecord> getUnUploadRecord(final long userId) {
        return Flowable.create(new FlowableOnSubscribe<EcgRecord>() {
            @Override
            public void subscribe(FlowableEmitter<EcgRecord> emitter) throws Exception {
                MainThreadAssert.assertNotMainThread();
                // The full list is read first and then emitted one record at a time. BUFFER holds
                // them all if the subscriber requests fewer.
                for (EcgRecord record : __queryUnUploadRecords(userId)) {
                    emitter.onNext(record);
                }
                emitter.onComplete();
            }
        }, BackpressureStrategy.BUFFER);
    }

    public void setRecordUploaded(UUID ecgId) {
        MainThreadAssert.assertNotMainThread();
        // An id with no stored row changes nothing and raises no error.
        __updateUploadFlag(ecgId, 1);
    }

    /**
     * Device records get a new id each; they wait for upload (flag 0).
     */
    public void savRecordsFromDevice(long userId, List<EcgRecord> list) {
        MainThreadAssert.assertNotMainThread();
        // The passed records are changed in place, so after the call the caller sees the new
        // userId, id and flag on each one.
        for (EcgRecord record : list) {
            record.setUserId(userId);
            // A random id makes a clash with a stored row, and so an ignored insert, very
            // unlikely.
            record.setEcgId(UUID.randomUUID());
            record.setUploadFlag(0);
            __insertRecordIgnore(record);
        }
    }

    public void setRecordReports(UUID ecgId, List<EcgReport> reports) {
        MainThreadAssert.assertNotMainThread();
        // This replaces the whole reports column of that record and leaves the other fields
        // untouched.
        __updateReports(ecgId, reports);
    }
}
