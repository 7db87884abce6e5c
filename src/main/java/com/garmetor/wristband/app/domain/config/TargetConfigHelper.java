/*
 * Keeps the user's exercise targets (steps, distance and calories) in step between the local cache
 * and the server through ServiceDataSyncHelper. setExerciseTarget builds a dirty record and hands
 * it to setData, which saves it, publishes it and uploads it. A fetch that finds no server modify
 * time uploads the local targets instead.
 */
package com.garmetor.wristband.app.domain.config;

import com.garmetor.wristband.app.data.entity.ExerciseTargetConfig;

import io.reactivex.Flowable;
import io.reactivex.functions.Function;

import org.reactivestreams.Publisher;

public class TargetConfigHelper extends ServiceDataSyncHelper<ExerciseTargetConfig> {

    public TargetConfigHelper(ConfigRepository configRepository) {
        super(configRepository);
    }

    @Override
    protected ExerciseTargetConfig getLocalData() {
        return mConfigRepository.mUserDataCache.getExerciseTargetConfig();
    }

    @Override
    protected void updateLocalData(ExerciseTargetConfig exerciseTargetConfig) {
        mConfigRepository.mUserDataCache.setExerciseTargetConfig(exerciseTargetConfig);
    }

    /**
     * A server modify time of 0 means no server copy. The current local record is stamped with the
     * current time and uploaded, and the server's reply is returned. Any nonzero time keeps the
     * server's values.
     */
    @Override
    protected Flowable<ExerciseTargetConfig> getRemoteData(final ExerciseTargetConfig data) {
        return mConfigRepository.mUserApiClient.getTargetConfig()
                .flatMap(new Function<ExerciseTargetConfig, Publisher<? extends ExerciseTargetConfig>>() {
                    @Override
                    public Publisher<? extends ExerciseTargetConfig> apply(ExerciseTargetConfig exerciseTargetConfig) throws Exception {
                        if (exerciseTargetConfig.getTargetLastModifyTime() != 0) {
                            return Flowable.just(exerciseTargetConfig);
                        }
                        data.setTargetLastModifyTime(System.currentTimeMillis());
                        return updateRemoteData(data);
                    }
                });
    }

    @Override
    protected Flowable<ExerciseTargetConfig> updateRemoteData(ExerciseTargetConfig exerciseTargetConfig) {
        return mConfigRepository.mUserApiClient.updateTargetConfig(exerciseTargetConfig);
    }

    /**
     * Distance is a float compared with !=. Only an exact difference counts as a change, so 5.0
     * against 5.0000005 is reported as changed.
     */
    @Override
    protected boolean isChanged(ExerciseTargetConfig oldData, ExerciseTargetConfig newData) {
        if (oldData.getStepTarget() != newData.getStepTarget()) {
            return true;
        }
        if (oldData.getDistanceTarget() != newData.getDistanceTarget()) {
            return true;
        }
        if (oldData.getCalorieTarget() != newData.getCalorieTarget()) {
            return true;
        }
        return false;
    }

    /**
     * Unlike the device helper there is no throttle. Every call writes locally and uploads, even
     * with unchanged values, although observers are notified only when isChanged sees a
     * difference.
     */
    public void setExerciseTarget(int step, float distance, int calorie) {
        ExerciseTargetConfig newConfig = new ExerciseTargetConfig();
        newConfig.setStepTarget(step);
        newConfig.setDistanceTarget(distance);
        newConfig.setCalorieTarget(calorie);
        newConfig.setTargetLastModifyTime(System.currentTimeMillis());
        newConfig.setDirty(1);
        setData(newConfig);
    }
}
