/*
 * Reuses TaskLoginDirectly's login Flowable and passes each UserEntity it emits through
 * AuthResultFunction.
 */
package com.garmetor.wristband.app.extensions.domain;

import com.garmetor.wristband.app.data.entity.UserEntity;
import com.garmetor.wristband.app.domain.PostExecutionThread;
import com.garmetor.wristband.app.domain.user.TaskLoginDirectly;

import io.reactivex.Flowable;

import javax.inject.Inject;

/**
 * Direct login whose result goes through AuthResultFunction before it reaches subscribers.
 */
public class TaskLoginDirectlyExt extends TaskLoginDirectly {

    @Inject
    public TaskLoginDirectlyExt(PostExecutionThread postExecutionThread) {
        super(postExecutionThread);
    }

    @Override
    protected Flowable<UserEntity> buildUseCaseFlowable(Void aVoid) {
        // map touches only emitted items; an error from the parent flowable reaches subscribers
        // unchanged, and an exception thrown by AuthResultFunction ends the stream with that
        // error.
        return super.buildUseCaseFlowable(aVoid)
                .map(new AuthResultFunction());
    }
}
