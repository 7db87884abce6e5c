/*
 * Stores a new goal for one sport type in the cached sport goal config without calling the server.
 * It reads the config from the user data cache inherited from TaskSyncSportGoal, replaces the
 * entry under the sport's mask, sets the dirty flag and writes the whole config back. The returned
 * Flowable only signals that this happened.
 */
package com.garmetor.wristband.app.domain.sport;

import com.garmetor.wristband.app.data.RxNotification;
import com.garmetor.wristband.app.data.entity.data.sport.SportGoalConfig;
import com.garmetor.wristband.app.data.entity.data.sport.SportGoalEntity;
import com.garmetor.wristband.app.data.entity.data.sport.SportRecord;
import com.garmetor.wristband.app.domain.PostExecutionThread;

import io.reactivex.Flowable;

import javax.inject.Inject;

public class TaskSetSportGoal extends TaskSyncSportGoal<RxNotification, TaskSetSportGoal.Params> {

    @Inject
    public TaskSetSportGoal(PostExecutionThread postExecutionThread) {
        super(postExecutionThread);
    }

    @Override
    protected Flowable<RxNotification> buildUseCaseFlowable(Params params) {
        // Goals are keyed by the mask that SportRecord derives from the type, not by the raw sport
        // type.
        int key = SportRecord.getSportMask(params.sportType);
        final SportGoalConfig config = mUserDataCache.getSportGoalConfig();
        config.setSportGoalEntity(key, params.entity);
        // Mark as changed locally so the next sync uploads it
        config.setDirty(1);
        mUserDataCache.setSportGoalConfig(config);
        // The cache write happens while this method runs, before anyone subscribes; the emitted
        // notification carries no data.
        return Flowable.just(RxNotification.NOTIFICATION);
    }

    /**
     * The caller must set both fields before execution; entity is stored as given.
     */
    public static final class Params {
        public SportGoalEntity entity;
        public int sportType;
    }
}
