/*
 * Sends a rebind request with the user name, auth code and password, then records the new user
 * name in ConfigRepository. It is stored as either the phone or the email depending on
 * Params.isPhone, and the server's notification is passed on unchanged.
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

public class TaskReBind extends FlowableUseCase<RxNotification, TaskReBind.Params> {

    @Inject
    UserApiClient mUserApiClient;

    @Inject
    ConfigRepository mConfigRepository;

    @Inject
    public TaskReBind(PostExecutionThread postExecutionThread) {
        super(postExecutionThread);
    }

    @Override
    protected Flowable<RxNotification> buildUseCaseFlowable(final Params params) {
        Flowable<RxNotification> observable =
                mUserApiClient.userReBind(params.userName, params.authCode, params.password);
        // map comes after observeOn, so the repository write runs on the post-execution scheduler,
        // not on io. If the API call fails, map is skipped and nothing is stored.
        return observable.subscribeOn(Schedulers.io())
                .observeOn(postExecutionThread.getScheduler())
                .map(new Function<RxNotification, RxNotification>() {

                    @Override
                    public RxNotification apply(RxNotification notification) throws Exception {
                        // Example: with isPhone true, userName goes to setUserPhone, and with
                        // false the same string goes to setUserEmail. There is no check here that
                        // the string fits the kind chosen.
                        if (params.isPhone) {
                            mConfigRepository.setUserPhone(params.userName);
                        } else {
                            mConfigRepository.setUserEmail(params.userName);
                        }
                        return notification;
                    }
                });
    }

    public static final class Params {

        public String userName;
        /**
         * Chooses which repository setter receives userName; it is not sent to the server.
         */
        public boolean isPhone;
        public String password;
        public String authCode;

    }
}
