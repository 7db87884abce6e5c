/*
 * Emits the goal for one sport type: first the entry from the cached goal config, then the entry
 * from the config returned by the inherited syncSportGoal. The sport type is turned into a mask
 * once, and that mask is used for both lookups.
 */
package com.garmetor.wristband.app.domain.sport;

import com.garmetor.wristband.app.data.entity.data.sport.SportGoalConfig;
import com.garmetor.wristband.app.data.entity.data.sport.SportGoalEntity;
import com.garmetor.wristband.app.data.entity.data.sport.SportRecord;
import com.garmetor.wristband.app.domain.PostExecutionThread;

import io.reactivex.Flowable;
import io.reactivex.functions.Function;

import javax.inject.Inject;

public class TaskGetSportGoal extends TaskSyncSportGoal<SportGoalEntity, TaskGetSportGoal.Params> {

    @Inject
    public TaskGetSportGoal(PostExecutionThread postExecutionThread) {
        super(postExecutionThread);
    }

    @Override
    protected Flowable<SportGoalEntity> buildUseCaseFlowable(Params params) {
        final int sportMask = SportRecord.getSportMask(params.sportType);
        // Read when the flowable is built, not on subscribe. It must be non-null, because it is
        // dereferenced right away for the startWith value.
        final SportGoalConfig cacheData = mUserDataCache.getSportGoalConfig();
        return syncSportGoal(cacheData)
                .map(new Function<SportGoalConfig, SportGoalEntity>() {
                    @Override
                    public SportGoalEntity apply(SportGoalConfig sportGoalConfig) throws Exception {
                        return sportGoalConfig.findSportGoalEntity(sportMask);
                    }
                }).startWith(cacheData.findSportGoalEntity(sportMask));
    }

    public static final class Params {
        public int sportType;
    }

}
