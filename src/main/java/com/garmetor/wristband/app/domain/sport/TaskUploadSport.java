/*
 * Uploads each sport record that the database returns as not yet uploaded for the current user,
 * and adds each success to the cached sport totals. getCompletable reads the pending records and
 * sends each one to the server. Only after a send succeeds does it mark that record uploaded, add
 * one to the record count and the record's distance to the total distance, and flag the totals
 * dirty. The fields come from injection or from init; an object built by hand needs init before
 * getCompletable.
 */
package com.garmetor.wristband.app.domain.sport;

import com.garmetor.wristband.app.data.db.AppDatabase;
import com.garmetor.wristband.app.data.entity.data.sport.SportRecord;
import com.garmetor.wristband.app.data.entity.data.sport.SportTotalEntity;
import com.garmetor.wristband.app.data.net.UserApiClient;
import com.garmetor.wristband.app.data.sp.UserDataCache;
import com.garmetor.wristband.app.domain.user.LoginedUserId;

import io.reactivex.Completable;
import io.reactivex.CompletableEmitter;
import io.reactivex.CompletableOnSubscribe;
import io.reactivex.CompletableSource;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class TaskUploadSport{

    @Inject
    AppDatabase mAppDatabase;

    @Inject
    UserApiClient mUserApiClient;

    @Inject
    UserDataCache mUserDataCache;

    @Inject
    @LoginedUserId
    long mUserId;

    @Inject
    public TaskUploadSport() {
    }

    /**
     * Replaces all four fields, including injected ones, so every completable built afterwards
     * uses these values.
     */
    public void init(long userId, AppDatabase appDatabase,
                          UserApiClient userApiClient, UserDataCache userDataCache) {
        mUserId = userId;
        mAppDatabase = appDatabase;
        mUserApiClient = userApiClient;
        mUserDataCache = userDataCache;
    }

    /**
     * Nothing runs until the returned Completable is subscribed. It completes once every record is
     * handled and fails on the first error; records already finished keep their uploaded mark and
     * their totals.
     */
    public Completable getCompletable() {
        return mAppDatabase.sportDao().getUnUploadRecord(mUserId)
                .subscribeOn(Schedulers.io())
                .flatMapCompletable(new Function<SportRecord, CompletableSource>() {
                    @Override
                    public CompletableSource apply(final SportRecord sportRecord) throws Exception {
                        // andThen delays the local update until the upload completes, so a failed
                        // upload leaves the record unmarked and the totals unchanged.
                        return mUserApiClient.uploadSportRecord(sportRecord)
                                .andThen(Completable.create(new CompletableOnSubscribe() {
                                    @Override
                                    public void subscribe(CompletableEmitter emitter) throws Exception {
                                        mAppDatabase.sportDao().setRecordUploaded(sportRecord);

                                        // Example: totals of 4 records and distance 1000, plus a
                                        // record with distance 250, are saved as 5 and 1250.
                                        final SportTotalEntity sportTotal = mUserDataCache.getSportTotal();
                                        sportTotal.setCount(sportTotal.getCount() + 1);
                                        sportTotal.setDistance(sportTotal.getDistance() + sportRecord.getDistance());
                                        // Set in the same write as the new numbers, so the saved
                                        // totals never show changed values without the flag.
                                        sportTotal.setDirty(1);
                                        mUserDataCache.setSportTotal(sportTotal);

                                        // An exception thrown above is routed to this record's
                                        // completable as an error instead of reaching onComplete.
                                        emitter.onComplete();
                                    }
                                }));
                    }
                });
    }
}
