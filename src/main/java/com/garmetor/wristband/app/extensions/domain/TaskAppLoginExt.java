/*
 * Extends the login use case so that each user entity the parent flowable emits passes through
 * AuthResultFunction before it reaches subscribers. Under a debug option, that function marks a
 * user who has a profile as having none.
 */
package com.garmetor.wristband.app.extensions.domain;

import com.garmetor.wristband.app.data.entity.UserEntity;
import com.garmetor.wristband.app.domain.PostExecutionThread;
import com.garmetor.wristband.app.domain.user.TaskAppLogin;

import io.reactivex.Flowable;

import javax.inject.Inject;

public class TaskAppLoginExt extends TaskAppLogin {

    @Inject
    public TaskAppLoginExt(PostExecutionThread postExecutionThread) {
        super(postExecutionThread);
    }

    @Override
    public Flowable<UserEntity> buildUseCaseFlowable(Params params) {
        // The map is applied to whatever the parent chain emits, so callers see the possibly
        // changed hasProfile value. Errors from the parent pass through untouched.
        return super.buildUseCaseFlowable(params)
                .map(new AuthResultFunction());
    }
}
