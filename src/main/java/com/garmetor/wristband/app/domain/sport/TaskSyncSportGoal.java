/*
 * Base for use cases that keep the user's sport goal config in step with the server. syncSportGoal
 * compares the cached token's update time with the config's last sync time and checks the dirty
 * flag. If a sync is needed, it either uploads the local items or downloads the server's items,
 * then turns the reply list into a fresh config and saves it to the user data cache. Subclasses
 * such as TaskSetSportGoal also use the injected caches directly, so all four fields must be set
 * before any method runs.
 */
package com.garmetor.wristband.app.domain.sport;

import com.garmetor.wristband.app.data.entity.Token;
import com.garmetor.wristband.app.data.entity.UserEntity;
import com.garmetor.wristband.app.data.entity.data.sport.SportGoalConfig;
import com.garmetor.wristband.app.data.entity.data.sport.SportGoalEntity;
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

public abstract class TaskSyncSportGoal<T, Params> extends FlowableUseCase<T, Params> {

    /**
     * Used only to skip syncing for fake users.
     */
    @Inject
    @LoginedUserId
    long mUserId;

    @Inject
    UserApiClient mUserApiClient;

    @Inject
    GlobalDataCache mGlobalDataCache;

    @Inject
    UserDataCache mUserDataCache;

    public TaskSyncSportGoal(PostExecutionThread postExecutionThread) {
        super(postExecutionThread);
    }

    /**
     * Example: the token was updated at 5000, the last sync was at 4000 and dirty is 0. Since 4000
     * <= 5000 a sync is needed, and because dirty is not 1 the items are downloaded.
     */
    protected Flowable<SportGoalConfig> syncSportGoal(final SportGoalConfig config) {
        final Token token = mGlobalDataCache.getToken();
        // Without a token the time is 0, so only a config with a sync time of 0 or less counts as
        // stale.
        final long tokenUpdateTime = token != null ? token.getUpdate_time() : 0L;
        // Sync when the config is older than the token or has local changes
        final boolean needSync = !UserEntity.isFakeUser(mUserId) &&
                (config.getSyncSuccessTime() <= tokenUpdateTime ||
                        config.getDirty() != 0);
        // A fake user never syncs, whatever the dirty flag; the passed config comes back
        // unchanged.
        if (needSync) {
            final Flowable<List<SportGoalEntity>> flow;
            // Only a dirty value of exactly 1 uploads; any other nonzero value passes needSync but
            // takes the download branch.
            if (config.getDirty() == 1) {
                // Sends the full local item list; the server's reply list becomes the new config's
                // items.
                flow = mUserApiClient.updateSportGoal(config.getItems());
            } else {
                flow = mUserApiClient.getSportGoal();
            }
            // The request is subscribed on the io scheduler. The map, and with it the cache write,
            // runs on the thread that emits the reply.
            return flow.subscribeOn(Schedulers.io())
                    .map(new Function<List<SportGoalEntity>, SportGoalConfig>() {
                        @Override
                        public SportGoalConfig apply(List<SportGoalEntity> sportGoalEntities) throws Exception {
                            // A new config is built rather than changing the passed one, so no
                            // other state on the old config is carried over.
                            final SportGoalConfig sportGoalConfig = new SportGoalConfig();
                            sportGoalConfig.setItems(sportGoalEntities);
                            // This local wall-clock time is what the next call compares with the
                            // token's update time.
                            sportGoalConfig.setSyncSuccessTime(System.currentTimeMillis());
                            sportGoalConfig.setDirty(0);
                            mUserDataCache.setSportGoalConfig(sportGoalConfig);
                            return sportGoalConfig;
                        }
                    });
        } else {
            // Nothing is fetched or written; the caller receives the same config object.
            return Flowable.just(config);
        }
    }
}
