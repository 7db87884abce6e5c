/*
 * Sends ECG records to the server and marks each one as uploaded in the database once its server
 * call completes. uploadAll works through every record the DAO returns as not uploaded for the
 * logged-in user. uploadOnce handles a single record given by the caller. Both follow the same
 * upload-then-flag order, so a record is flagged only after its upload succeeded.
 */
package com.garmetor.wristband.app.domain.ecg;

import com.garmetor.wristband.app.data.db.AppDatabase;
import com.garmetor.wristband.app.data.entity.data.ecg.EcgRecord;
import com.garmetor.wristband.app.data.net.UserApiClient;
import com.garmetor.wristband.app.domain.user.LoginedUserId;

import io.reactivex.Completable;
import io.reactivex.CompletableEmitter;
import io.reactivex.CompletableOnSubscribe;
import io.reactivex.CompletableSource;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class TaskUploadEcg {

    @Inject
    AppDatabase mAppDatabase;

    @Inject
    UserApiClient mUserApiClient;

    @Inject
    @LoginedUserId
    long mUserId;

    @Inject
    public TaskUploadEcg() {

    }

    public Completable uploadAll() {
        return mAppDatabase.ecgDao()
                .getUnUploadRecord(mUserId)
                .subscribeOn(Schedulers.io())
                .flatMapCompletable(new Function<EcgRecord, CompletableSource>() {
                    @Override
                    public CompletableSource apply(final EcgRecord record) throws Exception {
                        return mUserApiClient.uploadEcg(record)
                                .andThen(Completable.create(new CompletableOnSubscribe() {
                                    @Override
                                    public void subscribe(CompletableEmitter emitter) throws Exception {
                                        // Runs only after uploadEcg completes, because andThen
                                        // subscribes to this block after the first Completable
                                        // finishes. A failed upload therefore leaves the record
                                        // unflagged.
                                        mAppDatabase.ecgDao().setRecordUploaded(record.getEcgId());
                                        emitter.onComplete();
                                    }
                                }));
                    }
                });
    }

    public Completable uploadOnce(final EcgRecord record) {
        // subscribeOn moves the subscription to the upload onto the io scheduler. The marking
        // block then runs on whichever thread the upload completes on.
        return mUserApiClient.uploadEcg(record)
                .subscribeOn(Schedulers.io())
                .andThen(Completable.create(new CompletableOnSubscribe() {
                    @Override
                    public void subscribe(CompletableEmitter emitter) throws Exception {
                        mAppDatabase.ecgDao().setRecordUploaded(record.getEcgId());
                        emitter.onComplete();
                    }
                }));
    }

}
