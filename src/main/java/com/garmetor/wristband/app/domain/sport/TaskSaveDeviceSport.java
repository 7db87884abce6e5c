/*
 * Stores sport records received from a device in the database under the logged-in user. For users
 * who are not fake, it then starts a background upload. The save runs on the io scheduler when the
 * Completable is subscribed, and the upload is fired only once the save completes.
 */
package com.garmetor.wristband.app.domain.sport;

import com.garmetor.wristband.app.data.db.AppDatabase;
import com.garmetor.wristband.app.data.entity.UserEntity;
import com.garmetor.wristband.app.data.entity.data.sport.SportRecord;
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

public class TaskSaveDeviceSport extends CompletableUseCase<List<SportRecord>> {

    @LoginedUserId
    @Inject
    long mUserId;
    @Inject AppDatabase mAppDatabase;
    @Inject Lazy<TaskUploadSport> mTaskUploadSportLazy;

    @Inject
    public TaskSaveDeviceSport(PostExecutionThread postExecutionThread) {
        super(postExecutionThread);
    }

    @Override
    public Completable getCompletable(final List<SportRecord> records) {
        return Completable.create(new CompletableOnSubscribe() {
            @Override
            public void subscribe(CompletableEmitter emitter) throws Exception {
                // Runs only on subscription. An exception thrown here reaches the subscriber as an
                // error, so onComplete is never called and the upload step is skipped.
                mAppDatabase.sportDao().savRecordsFromDevice(mUserId, records);
                emitter.onComplete();
            }
        }).subscribeOn(Schedulers.io())
                .doOnComplete(new Action() {
                    @Override
                    public void run() throws Exception {
                        if (!UserEntity.isFakeUser(mUserId)) {
                            // The upload is subscribed on its own with errors swallowed, so its
                            // failure never affects this Completable. The Lazy defers creating
                            // TaskUploadSport until the first completed save for a user who is not
                            // fake.
                            mTaskUploadSportLazy.get().getCompletable().subscribeOn(Schedulers.io())
                                    .onErrorComplete().subscribe();
                        }
                    }
                });
    }
}
