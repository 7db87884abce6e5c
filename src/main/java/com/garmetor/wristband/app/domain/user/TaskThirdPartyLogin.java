/*
 * Logs in through a third-party app account and returns the resulting user profile. The server
 * login call yields a token, though the token value itself is not read here. After it arrives, the
 * last login type is recorded and TaskSyncUserInfo runs with null to fetch or sync the logged-in
 * user's profile. The result then passes through AuthResultTransformer. If the server reports no
 * profile yet, the nickname, sex, birthday and avatar supplied in Params are copied onto the
 * entity.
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

public class TaskThirdPartyLogin extends FlowableUseCase<UserEntity, TaskThirdPartyLogin.Params> {

    @Inject
    GlobalApiClient mGlobalApiClient;
    @Inject
    GlobalDataCache mGlobalDataCache;
    @Inject
    TaskSyncUserInfo mTaskSyncUserInfo;
    @Inject
    AuthResultTransformer mAuthResultTransformer;

    @Inject
    public TaskThirdPartyLogin(PostExecutionThread postExecutionThread) {
        super(postExecutionThread);
    }

    @Override
    protected Flowable<UserEntity> buildUseCaseFlowable(final Params params) {
        return mGlobalApiClient.thirdPartyLogin(params.channelId, params.openAppId, params.openAppName)
                .flatMap(new Function<Token, Publisher<UserEntity>>() {
                    @Override
                    public Publisher<UserEntity> apply(Token token) throws Exception {
                        // This runs only after the login call emits a token, so a failed login
                        // leaves the previous login type in place.
                        mGlobalDataCache.setLastUserLoginType(GlobalDataCache.LOGIN_TYPE_OPEN_APP);
                        // Passing null makes the sync choose the user from UserManager state
                        // instead of from a given entity.
                        return mTaskSyncUserInfo.getFlowable(null);
                    }

                })
                .subscribeOn(Schedulers.io())
                .compose(mAuthResultTransformer)
                .map(new Function<UserEntity, UserEntity>() {
                    @Override
                    public UserEntity apply(UserEntity userEntity) throws Exception {
                        // With hasProfile 0 the entity is filled from Params, and any other value
                        // keeps the server's fields. These changes apply only to the emitted
                        // object and are not sent to the server here.
                        if (userEntity.getHasProfile() == 0) {
                            userEntity.setNickName(params.nickName);
                            userEntity.setSex(params.sex);
                            userEntity.setBirthday(params.birthday);
                            userEntity.setAvatar(params.avatar);
                        }
                        return userEntity;
                    }
                });
    }

    /**
     * Input for one login: channelId, openAppId and openAppName go to the server, and the other
     * fields serve only as profile defaults.
     */
    public static final class Params {
        public long channelId;
        public String openAppId;
        public String openAppName;
        public String nickName;
        public int sex;
        public String birthday;
        public String avatar;
    }
}
