/*
 * Logs in with a user name and password, then turns the returned token into a user entity. The
 * server login result is flat-mapped: for each token the login type is recorded in the global
 * cache, and the flow switches to the user-info sync use case, whose emissions become this task's
 * output. The chain subscribes on the IO scheduler and ends in the auth-result transformer, so
 * callers receive whatever that transformer produces.
 */
package com.garmetor.wristband.app.domain.user;

import com.garmetor.wristband.app.data.entity.Token;
import com.garmetor.wristband.app.data.entity.UserEntity;
import com.garmetor.wristband.app.data.net.GlobalApiClient;
import com.garmetor.wristband.app.data.sp.GlobalDataCache;
import com.garmetor.wristband.app.domain.FlowableUseCase;
import com.garmetor.wristband.app.domain.PostExecutionThread;
import com.garmetor.wristband.app.domain.user.transformer.AuthResultTransformer;

import io.reactivex.Flowable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import org.reactivestreams.Publisher;

/**
 * <p>Describe:
 * app账号密码登陆 {@link GlobalApiClient#appLogin(long, String, String)}
 * <p>
 */
public class TaskAppLogin extends FlowableUseCase<UserEntity, TaskAppLogin.Params> {

    @Inject
    GlobalApiClient mGlobalApiClient;

    @Inject
    GlobalDataCache mGlobalDataCache;

    @Inject
    TaskSyncUserInfo mTaskSyncUserInfo;

    @Inject
    AuthResultTransformer mAuthResultTransformer;

    @Inject
    public TaskAppLogin(PostExecutionThread postExecutionThread) {
        super(postExecutionThread);
    }

    @Override
    public Flowable<UserEntity> buildUseCaseFlowable(final Params params) {
        return mGlobalApiClient.appLogin(params.channelId, params.userName, params.password)
                .flatMap(new Function<Token, Publisher<UserEntity>>() {
                    @Override
                    public Publisher<UserEntity> apply(Token token) throws Exception {
                        // Stores the phone type when userNameIsPhone is true and the email type
                        // otherwise. This runs only after a token arrives, so a failed login
                        // leaves the stored type as it was.
                        mGlobalDataCache.setLastUserLoginType(params.userNameIsPhone ? GlobalDataCache.LOGIN_TYPE_PHONE : GlobalDataCache.LOGIN_TYPE_EMAIL);
                        return mTaskSyncUserInfo.getFlowable(null);
                    }
                }).subscribeOn(Schedulers.io())
                .compose(mAuthResultTransformer);
    }

    public static final class Params {

        public long channelId;

        public String userName;

        public String password;

        public boolean userNameIsPhone;
    }

}
