/*
 * Changes a password by sending the old and new values from Params to UserApiClient.modifyPwd. It
 * returns a Completable that either finishes or fails and carries no value.
 */
package com.garmetor.wristband.app.domain.user;

import com.garmetor.wristband.app.data.net.UserApiClient;
import com.garmetor.wristband.app.domain.CompletableUseCase;
import com.garmetor.wristband.app.domain.PostExecutionThread;

import io.reactivex.Completable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class TaskModifyPwd extends CompletableUseCase<TaskModifyPwd.Params> {

    @Inject
    UserApiClient mUserApiClient;

    @Inject
    public TaskModifyPwd(PostExecutionThread postExecutionThread) {
        super(postExecutionThread);
    }

    @Override
    public Completable getCompletable(Params params) {
        // subscribeOn puts the request on io, and observeOn delivers completion or error on the
        // post-execution scheduler. observeOn only affects what comes after it, so it must stay
        // last.
        return mUserApiClient.modifyPwd(params.oldPassword, params.newPassword)
                .subscribeOn(Schedulers.io())
                .observeOn(postExecutionThread.getScheduler());
    }

    public static final class Params {
        public String oldPassword;
        public String newPassword;
    }
}
