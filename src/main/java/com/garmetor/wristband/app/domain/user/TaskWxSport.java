/*
 * Finishes the sport upload task's Completable first, and only then requests the WeChat sport link
 * from the user API, emitting that link string.
 */
package com.garmetor.wristband.app.domain.user;

import com.garmetor.wristband.app.data.net.UserApiClient;
import com.garmetor.wristband.app.domain.FlowableUseCase;
import com.garmetor.wristband.app.domain.PostExecutionThread;
import com.garmetor.wristband.app.domain.sport.TaskUploadSport;

import dagger.Lazy;

import io.reactivex.Flowable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class TaskWxSport extends FlowableUseCase<String, Void> {

    @Inject
    UserApiClient mUserApiClient;

    @Inject
    Lazy<TaskUploadSport> mTaskUploadSport;

    @Inject
    public TaskWxSport(PostExecutionThread postExecutionThread) {
        super(postExecutionThread);
    }

    @Override
    protected Flowable<String> buildUseCaseFlowable(Void param) {

        // The upload task is resolved from the Lazy only when this flowable is built. If the
        // upload fails, andThen never subscribes to the link request and passes the error on. Work
        // runs on the io scheduler, and results are delivered on the post-execution thread.
        return mTaskUploadSport.get()
                .getCompletable()
                .andThen(mUserApiClient.getWechatSportLink())
                .subscribeOn(Schedulers.io())
                .observeOn(postExecutionThread.getScheduler());
    }
}
