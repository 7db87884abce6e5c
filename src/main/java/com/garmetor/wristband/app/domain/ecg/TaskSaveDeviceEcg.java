/*
 * Stores ECG records read from the wristband for the logged-in user. Once the write succeeds, it
 * starts a background upload of pending records unless UserEntity.isFakeUser returns true for the
 * id. The database write runs on the io scheduler inside the returned Completable. The upload is
 * subscribed separately, so the caller's completion does not wait for it.
 */
package com.garmetor.wristband.app.domain.ecg;

import com.garmetor.wristband.app.data.db.AppDatabase;
import com.garmetor.wristband.app.data.entity.UserEntity;
import com.garmetor.wristband.app.data.entity.data.ecg.EcgRecord;
import com.garmetor.wristband.app.domain.CompletableUseCase;
import com.garmetor.wristband.app.domain.PostExecutionThread;
import com.garmetor.wristband.app.domain.user.LoginedUserId;

import dagger.Lazy;

import io.reactivex.Completable;
import io.reactivex.CompletableEmitter;
import io.reactivex.CompletableOnSubscribe;
import io.reactivex.functions.Action;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

public class TaskSaveDeviceEcg extends CompletableUseCase<List<EcgRecord>> {

    @Inject
    AppDatabase mAppDatabase;

    @Inject
    Lazy<TaskUploadEcg> mTaskUploadEcgLazy;

    @Inject
    @LoginedUserId
    long mUserId;

    @Inject
    public TaskSaveDeviceEcg(PostExecutionThread postExecutionThread) {
        super(postExecutionThread);
    }

    @Override
    public Completable getCompletable(final List<EcgRecord> records) {
        return Completable.create(new CompletableOnSubscribe() {
            @Override
            public void subscribe(CompletableEmitter emitter) throws Exception {
                // An exception thrown here reaches the emitter as an error, so doOnComplete is
                // skipped and no upload starts.
                mAppDatabase.ecgDao()
                        .savRecordsFromDevice(mUserId, records);
                emitter.onComplete();
            }
        }).subscribeOn(Schedulers.io())
                .doOnComplete(new Action() {
                    @Override
                    public void run() throws Exception {
                        if (!UserEntity.isFakeUser(mUserId)) {
                            // Background upload; failures are left for the next attempt
                            mTaskUploadEcgLazy.get().uploadAll().subscribeOn(Schedulers.io())
                                    .onErrorComplete().subscribe();
                        }
                    }
                });
    }

}
