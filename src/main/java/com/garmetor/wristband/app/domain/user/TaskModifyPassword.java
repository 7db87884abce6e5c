/*
 * Resets a password through the global API. The channel, user name, new password and auth code
 * from Params are passed to resetPassword, and the resulting Flowable is returned for the base use
 * case to run.
 */
package com.garmetor.wristband.app.domain.user;

import com.garmetor.wristband.app.data.RxNotification;
import com.garmetor.wristband.app.data.net.GlobalApiClient;
import com.garmetor.wristband.app.domain.FlowableUseCase;
import com.garmetor.wristband.app.domain.PostExecutionThread;

import io.reactivex.Flowable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class TaskModifyPassword extends FlowableUseCase<RxNotification, TaskModifyPassword.Params> {

    /**
     * Filled by field injection after construction, so it is null until injection has run.
     * buildUseCaseFlowable must not be called before then.
     */
    @Inject
    GlobalApiClient mGlobalApiClient;

    @Inject
    public TaskModifyPassword(PostExecutionThread postExecutionThread) {
        super(postExecutionThread);
    }

    @Override
    protected Flowable<RxNotification> buildUseCaseFlowable(final Params params) {
        Flowable<RxNotification> observable =
                mGlobalApiClient.resetPassword(params.channelId, params.userName,
                        params.password, params.authCode);
        // Only the subscription is moved to the io scheduler. No observeOn is added, so this chain
        // does not switch to the post-execution scheduler itself.
        return observable.subscribeOn(Schedulers.io());
    }

    public static final class Params {

        public long channelId;
        public String userName;
        public String password;
        public String authCode;
    }
}
