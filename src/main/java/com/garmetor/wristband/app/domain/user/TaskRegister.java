/*
 * Registers an account through GlobalApiClient.register. On success it records whether the user
 * name was a phone number or an email as the last login type in GlobalDataCache. The Token from
 * the server is not kept, since each token is turned into the shared RxNotification.NOTIFICATION
 * constant, and the chain is subscribed on io.
 */
package com.garmetor.wristband.app.domain.user;

import com.garmetor.wristband.app.data.RxNotification;
import com.garmetor.wristband.app.data.entity.Token;
import com.garmetor.wristband.app.data.net.GlobalApiClient;
import com.garmetor.wristband.app.data.sp.GlobalDataCache;
import com.garmetor.wristband.app.domain.FlowableUseCase;
import com.garmetor.wristband.app.domain.PostExecutionThread;

import io.reactivex.Flowable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class TaskRegister extends FlowableUseCase<RxNotification, TaskRegister.Params> {

    @Inject
    GlobalApiClient mGlobalApiClient;

    @Inject
    GlobalDataCache mGlobalDataCache;

    @Inject
    public TaskRegister(PostExecutionThread postExecutionThread) {
        super(postExecutionThread);
    }

    @Override
    protected Flowable<RxNotification> buildUseCaseFlowable(final Params params) {
        Flowable<RxNotification> observable =
                mGlobalApiClient.register(params.channelId, params.userName,
                        params.password, params.authCode)
                        .map(new Function<Token, RxNotification>() {
                            // Runs once for each token emitted. An API error skips it, so the
                            // login type is updated only after registration succeeds.
                            @Override
                            public RxNotification apply(Token tokenUIData) throws Exception {
                                // login type: 0 = phone, 1 = email
                                mGlobalDataCache.setLastUserLoginType(params.userNameIsPhone ? GlobalDataCache.LOGIN_TYPE_PHONE : GlobalDataCache.LOGIN_TYPE_EMAIL);
                                return RxNotification.NOTIFICATION;
                            }
                        });
        // There is no observeOn, so the cache write happens on whichever thread emits the token.
        return observable.subscribeOn(Schedulers.io());
    }

    public static final class Params {

        public long channelId;
        public String userName;
        public String password;
        public String authCode;

        /**
         * Picks LOGIN_TYPE_PHONE when true and LOGIN_TYPE_EMAIL when false. It is not part of the
         * register request.
         */
        public boolean userNameIsPhone;
    }
}
