/*
 * Loads one sport record by UUID. It reads the local database first and goes to the server when
 * the stored record has upload flag 2 or the local read fails. A record fetched from the server
 * gets the logged-in user id and upload flag 1, and is inserted locally before it is emitted. The
 * whole chain subscribes on the io scheduler.
 */
package com.garmetor.wristband.app.domain.sport;

import com.garmetor.wristband.app.data.db.AppDatabase;
import com.garmetor.wristband.app.data.entity.data.sport.SportRecord;
import com.garmetor.wristband.app.data.net.UserApiClient;
import com.garmetor.wristband.app.domain.FlowableUseCase;
import com.garmetor.wristband.app.domain.PostExecutionThread;
import com.garmetor.wristband.app.domain.user.LoginedUserId;

import io.reactivex.Flowable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.UUID;

import javax.inject.Inject;

import org.reactivestreams.Publisher;

public class TaskGetSportDetail extends FlowableUseCase<SportRecord, UUID> {

    /**
     * Logged-in user id, written onto every record downloaded here.
     */
    @LoginedUserId
    @Inject
    long mUserId;

    @Inject
    UserApiClient mUserApiClient;

    @Inject
    AppDatabase mAppDatabase;

    @Inject
    public TaskGetSportDetail(PostExecutionThread postExecutionThread) {
        super(postExecutionThread);
    }

    @Override
    protected Flowable<SportRecord> buildUseCaseFlowable(final UUID uid) {
        // Any upstream error, including one from the download started inside flatMap, switches to
        // a second download that onErrorResumeNext subscribes to only at that point.
        return mAppDatabase.sportDao().getSportRecord(uid)
                .flatMap(new Function<SportRecord, Publisher<SportRecord>>() {
                    @Override
                    public Publisher<SportRecord> apply(SportRecord sportRecord) throws Exception {
                        // Detail only available remotely
                        if (sportRecord.getUploadFlag() == 2) {
                            return downloadFromNet(uid);
                        }
                        return Flowable.just(sportRecord);
                    }
                }).onErrorResumeNext(downloadFromNet(uid))
                .subscribeOn(Schedulers.io());
    }

    private Flowable<SportRecord> downloadFromNet(final UUID uid) {
        return mUserApiClient.getSportDetail(uid).subscribeOn(Schedulers.io())
                .map(new Function<SportRecord, SportRecord>() {
                    @Override
                    public SportRecord apply(SportRecord sportRecord) throws Exception {
                        sportRecord.setUserId(mUserId);
                        sportRecord.setUploadFlag(1);
                        // The insert runs on the io thread inside map, so the record is stored
                        // before any subscriber receives it.
                        mAppDatabase.sportDao().insertRecord(sportRecord);
                        return sportRecord;
                    }
                });
    }
}
