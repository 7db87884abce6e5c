/*
 * Changes the user's identity id on the server and, once the server replies, stores the same id in
 * the local config repository. The request subscribes on the IO scheduler and its results move to
 * the post-execution scheduler. The local write happens in a map step that passes the server
 * notification through unchanged.
 */
package com.garmetor.wristband.app.domain.user;

import com.garmetor.wristband.app.data.RxNotification;
import com.garmetor.wristband.app.data.net.UserApiClient;
import com.garmetor.wristband.app.domain.FlowableUseCase;
import com.garmetor.wristband.app.domain.PostExecutionThread;
import com.garmetor.wristband.app.domain.config.ConfigRepository;

import io.reactivex.Flowable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class TaskEditIdentityId extends FlowableUseCase<RxNotification, TaskEditIdentityId.Params> {

    @Inject
    UserApiClient mUserApiClient;

    @Inject
    ConfigRepository mConfigRepository;

    @Inject
    public TaskEditIdentityId(PostExecutionThread postExecutionThread) {
        super(postExecutionThread);
    }

    @Override
    protected Flowable<RxNotification> buildUseCaseFlowable(final Params params) {
        return mUserApiClient.setUserIdentityId(params.identityId)
                .subscribeOn(Schedulers.io())
                .observeOn(postExecutionThread.getScheduler())
                .map(new Function<RxNotification, RxNotification>() {
                    @Override
                    public RxNotification apply(RxNotification rxNotification) throws Exception {
                        // Runs only for emitted items, so a failed request never writes the id
                        // locally. Because observeOn comes before this map, the write runs on the
                        // post-execution scheduler.
                        mConfigRepository.setUserIdentityId(params.identityId);
                        return rxNotification;
                    }
                });
    }

    public static final class Params {
        public String identityId;
    }
}
