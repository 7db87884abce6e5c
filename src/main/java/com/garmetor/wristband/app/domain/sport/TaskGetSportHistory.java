/*
 * Returns pages of the logged-in user's sport records; page 0 also refreshes local data. For page
 * 0, expired local records are deleted, with errors ignored. A fake user then gets only the local
 * page. A real user gets the local page first; after that, pending uploads are sent, server page 1
 * is saved to the database, and local page 0 is read again. Later pages come from the local
 * database for fake users and from the server for everyone else.
 */
package com.garmetor.wristband.app.domain.sport;

import com.garmetor.wristband.app.data.db.AppDatabase;
import com.garmetor.wristband.app.data.entity.UserEntity;
import com.garmetor.wristband.app.data.entity.data.sport.SportRecord;
import com.garmetor.wristband.app.data.net.UserApiClient;
import com.garmetor.wristband.app.domain.FlowableUseCase;
import com.garmetor.wristband.app.domain.PostExecutionThread;
import com.garmetor.wristband.app.domain.user.LoginedUserId;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import org.reactivestreams.Publisher;

public class TaskGetSportHistory extends FlowableUseCase<List<SportRecord>, Integer> {

    @LoginedUserId
    @Inject
    long mUserId;

    @Inject
    UserApiClient mUserApiClient;

    @Inject
    AppDatabase mAppDatabase;

    @Inject
    TaskUploadSport mTaskUploadSport;

    @Inject
    public TaskGetSportHistory(PostExecutionThread postExecutionThread) {
        super(postExecutionThread);
    }

    @Override
    protected Flowable<List<SportRecord>> buildUseCaseFlowable(Integer params) {
        final Flowable<List<SportRecord>> localData = mAppDatabase.sportDao().getRecordsPage(mUserId, params);
        if (params == 0) {
            final Completable cleanCache = mAppDatabase.sportDao().deleteExpireData(mUserId).onErrorComplete();
            if (UserEntity.isFakeUser(mUserId)) {
                return cleanCache.andThen(localData).subscribeOn(Schedulers.io());
            }
            Flowable<List<SportRecord>> netData = mUserApiClient.getSportHistory(1)
                    .flatMap(new Function<List<SportRecord>, Publisher<List<SportRecord>>>() {
                        @Override
                        public Publisher<List<SportRecord>> apply(List<SportRecord> sportRecords) throws Exception {
                            mAppDatabase.sportDao().savRecordsFromNet(mUserId, sportRecords);
                            return mAppDatabase.sportDao().getRecordsPage(mUserId, 0);
                        }
                    });
            // startWith subscribes to the local page before the cleanup, upload and download
            // chain, so cached rows appear at once. A failed upload ends the chain with an error
            // before any download.
            return cleanCache.andThen(mTaskUploadSport.getCompletable())
                    .andThen(netData).startWith(localData)
                    .subscribeOn(Schedulers.io());
        } else {
            if (UserEntity.isFakeUser(mUserId)) {
                return localData.subscribeOn(Schedulers.io());
            } else {
                // Local pages start at 0 and server pages at 1, so local page 2 asks the server
                // for page 3. These later server pages are not saved locally.
                return mUserApiClient.getSportHistory(params + 1).subscribeOn(Schedulers.io());
            }
        }
    }

    @Override
    protected boolean delayError() {
        return true;
    }
}
