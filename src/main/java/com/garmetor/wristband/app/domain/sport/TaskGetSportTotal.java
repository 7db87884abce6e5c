/*
 * Produces the user's sport total as one combined SportTotalEntity. For a fake user it returns the
 * database total as it streams. Otherwise it takes a server-side total and adds the database total
 * to it by summing count and distance. The server total is either the copy in UserDataCache, when
 * it is fresh and clean, or a new network fetch that refreshes that cache. The work is subscribed
 * on the io scheduler, and the post-execution thread goes to the FlowableUseCase base class.
 */
package com.garmetor.wristband.app.domain.sport;

import com.garmetor.wristband.app.data.db.AppDatabase;
import com.garmetor.wristband.app.data.entity.Token;
import com.garmetor.wristband.app.data.entity.UserEntity;
import com.garmetor.wristband.app.data.entity.data.sport.SportTotalEntity;
import com.garmetor.wristband.app.data.net.UserApiClient;
import com.garmetor.wristband.app.data.sp.GlobalDataCache;
import com.garmetor.wristband.app.data.sp.UserDataCache;
import com.garmetor.wristband.app.domain.FlowableUseCase;
import com.garmetor.wristband.app.domain.PostExecutionThread;
import com.garmetor.wristband.app.domain.user.LoginedUserId;

import io.reactivex.Flowable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

public class TaskGetSportTotal extends FlowableUseCase<SportTotalEntity, Void> {

    @LoginedUserId @Inject long mUserId;
    @Inject GlobalDataCache mGlobalDataCache;
    @Inject AppDatabase mAppDatabase;
    @Inject UserApiClient mUserApiClient;
    @Inject UserDataCache mUserDataCache;

    @Inject
    public TaskGetSportTotal(PostExecutionThread postExecutionThread) {
        super(postExecutionThread);
    }

    @Override
    protected Flowable<SportTotalEntity> buildUseCaseFlowable(Void aVoid) {

        // Fake users skip the network and the cache; the database flowable is returned unchanged
        // and is not summed with anything.
        if (UserEntity.isFakeUser(mUserId)) {
            return mAppDatabase.sportDao()
                    .getSportTotal(mUserId)
                    .subscribeOn(Schedulers.io());
        }

        // The cached total serves as both the candidate for reuse and the fallback if the network
        // call fails, and it is dereferenced right away, so it must not be null.
        final SportTotalEntity localSportTotal = mUserDataCache.getSportTotal();
        Token token = mGlobalDataCache.getToken();
        // With no token the threshold is 0, so a cached total synced at any positive time can be
        // reused. For example, a sync time of 5000 with a token update time of 4000 and dirty 0
        // reuses the cache, while a token update time of 6000 forces a fetch.
        long tokenUpdateTime = token != null ? token.getUpdate_time() : 0;
        // Reuse the cached server total if it was synced after the token update and is not dirty
        Flowable<SportTotalEntity> sportTotalFlowable = localSportTotal.getSyncSuccessTime() > tokenUpdateTime
                && localSportTotal.getDirty() == 0 ?
                Flowable.just(localSportTotal) :
                mUserApiClient.getSportTotal()
                        .map(new Function<SportTotalEntity, SportTotalEntity>() {
                            @Override
                            public SportTotalEntity apply(SportTotalEntity sportTotal) throws Exception {
                                // Stamping the current time and clearing dirty before caching lets
                                // later calls reuse this total until the token update time passes
                                // it.
                                sportTotal.setSyncSuccessTime(System.currentTimeMillis());
                                sportTotal.setDirty(0);
                                mUserDataCache.setSportTotal(sportTotal);
                                return sportTotal;
                            }
                        })
                        .onErrorReturnItem(localSportTotal);

        // toList emits only after both sources complete: the server or cached total first, then
        // every item of the database flowable. If the database flowable never completes, no total
        // is emitted.
        return sportTotalFlowable.concatWith(mAppDatabase.sportDao()
                .getSportTotal(mUserId))
                .toList()
                .map(new Function<List<SportTotalEntity>, SportTotalEntity>() {
                    @Override
                    public SportTotalEntity apply(List<SportTotalEntity> sportTotalEntities) throws Exception {
                        // Starts from a new entity, so only count and distance are carried into
                        // the result. If the new entity starts at zero, a server total of count 3
                        // and distance 1200 plus a database total of count 2 and distance 800
                        // gives count 5 and distance 2000.
                        SportTotalEntity sportTotal = new SportTotalEntity();
                        for (SportTotalEntity entity : sportTotalEntities) {
                            sportTotal.setCount(sportTotal.getCount() + entity.getCount());
                            sportTotal.setDistance(sportTotal.getDistance() + entity.getDistance());
                        }
                        return sportTotal;
                    }
                })
                .toFlowable()
                .subscribeOn(Schedulers.io());
    }
}
