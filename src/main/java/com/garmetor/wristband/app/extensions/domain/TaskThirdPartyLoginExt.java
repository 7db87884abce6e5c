/*
 * Turns a third-party social login into a user entity. The flowable authorizes the given ShareSDK
 * platform and reads its user profile, then maps that profile into a private holder. The holder is
 * sent to the injected TaskThirdPartyLogin use case, and its result passes through
 * AuthResultFunction. The authorization step emits at most one item, so the server call runs at
 * most once per subscription. A cancelled authorization completes with nothing emitted. A missing
 * client, a non-profile completion or a platform error ends the stream with an error.
 */
package com.garmetor.wristband.app.extensions.domain;

import cn.sharesdk.facebook.Facebook;
import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;

import com.garmetor.wristband.app.data.entity.UserEntity;
import com.garmetor.wristband.app.domain.FlowableUseCase;
import com.garmetor.wristband.app.domain.PostExecutionThread;
import com.garmetor.wristband.app.domain.user.TaskThirdPartyLogin;
import com.garmetor.wristband.app.exception.PlatformAuthErrorException;
import com.garmetor.wristband.app.exception.PlatformMissException;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;

import java.util.HashMap;

import javax.inject.Inject;

import org.reactivestreams.Publisher;

import timber.log.Timber;

public class TaskThirdPartyLoginExt extends FlowableUseCase<UserEntity, Platform> {

    /**
     * Set by the members injector after construction, not through the constructor; it is only
     * dereferenced once an auth item reaches flatMap.
     */
    @Inject TaskThirdPartyLogin mTaskThirdPartyLogin;

    @Inject
    public TaskThirdPartyLoginExt(PostExecutionThread postExecutionThread) {
        super(postExecutionThread);
    }

    /**
     * The flowable is cold, so nothing touches the platform until subscription, and the create
     * block is subscribed on the Android main thread.
     */
    @Override
    protected Flowable<UserEntity> buildUseCaseFlowable(final Platform platform) {

        Flowable<PlatformAuthInfo> authFlowable = Flowable.create(new FlowableOnSubscribe<PlatformAuthInfo>() {
            @Override
            public void subscribe(final FlowableEmitter<PlatformAuthInfo> emitter) throws Exception {

                // A null platform is signalled downstream as a NullPointerException rather than
                // thrown, so subscribers see it through onError.
                if (platform == null) {
                    emitter.onError(new NullPointerException());
                    return;
                }

                // The exception carries the platform, so callers can tell which client is not
                // available.
                if (!platform.isClientValid()) {
                    emitter.onError(new PlatformMissException(platform));
                    return;
                }

                // The account is cleared here and again on every failure or cancel, so only a
                // successful profile read leaves it in place.
                platform.removeAccount(true);
                platform.setPlatformActionListener(new PlatformActionListener() {
                    @Override
                    public void onComplete(Platform p, int i, HashMap<String, Object> hashMap) {
                        Timber.tag("ThirdLogin").w("onComplete platform:%s code:%d", p, i);
                        // Only the user-info action yields an item; any other action code counts
                        // as an authorization failure, and the account is cleared before the
                        // error.
                        if (i == Platform.ACTION_USER_INFOR) {
                            emitter.onNext(parserFromPlatformInfo(p, hashMap));
                            emitter.onComplete();
                        } else {
                            p.removeAccount(true);
                            emitter.onError(new PlatformAuthErrorException());
                        }
                    }

                    @Override
                    public void onError(Platform p, int i, Throwable throwable) {
                        // The underlying throwable is only logged; downstream always receives a
                        // plain PlatformAuthErrorException.
                        Timber.tag("ThirdLogin").w(throwable, "onError platform:%s code:%d", p, i);
                        p.removeAccount(true);
                        emitter.onError(new PlatformAuthErrorException());
                    }

                    @Override
                    public void onCancel(Platform p, int i) {
                        Timber.tag("ThirdLogin").w("onCancel platform:%s code:%d", p, i);
                        p.removeAccount(true);
                        // Cancel completes without onNext, so flatMap never calls the server and
                        // the whole result completes empty.
                        emitter.onComplete();
                    }
                });
                // 设置是否使用SSO进行认证
                platform.SSOSetting(false);
                //获取用户资料
                platform.showUser(null);

            }
        }, BackpressureStrategy.LATEST).subscribeOn(AndroidSchedulers.mainThread());

        // Copies the profile into request params; channelId is fixed at 1 for every platform.
        return authFlowable.flatMap(new Function<PlatformAuthInfo, Publisher<UserEntity>>() {
            @Override
            public Publisher<UserEntity> apply(PlatformAuthInfo platformAuthInfo) throws Exception {
                TaskThirdPartyLogin.Params params = new TaskThirdPartyLogin.Params();
                params.channelId = 1;
                params.openAppId = platformAuthInfo.openAppId;
                params.openAppName = platformAuthInfo.openAppName;
                params.nickName = platformAuthInfo.nickName;
                params.sex = platformAuthInfo.sex;
                params.birthday = platformAuthInfo.birthday;
                params.avatar = platformAuthInfo.avatar;
                return mTaskThirdPartyLogin.getFlowable(params);
            }
        }).map(new AuthResultFunction());

    }

    /**
     * Takes id, nickname and platform name from the platform's stored account, then reads gender
     * and avatar from the profile map with keys that differ per platform. Sex is 0 when the value
     * equals the branch's literal and 1 otherwise, so a missing gender gives 1 on QQ, Weibo and
     * Facebook. Each branch catches its own failures, leaving sex at its default 0 and avatar
     * null. A WeChat map without "sex" unboxes null and takes that path. Platforms outside the
     * four get only the first three fields.
     */
    private PlatformAuthInfo parserFromPlatformInfo(Platform platform, HashMap<String, Object> hashMap) {
        PlatformAuthInfo info = new PlatformAuthInfo();
        info.openAppId = platform.getDb().getUserId();
        info.nickName = platform.getDb().getUserName();
        info.openAppName = platform.getName();
        if (QQ.NAME.equals(platform.getName())) {
            try {
                if ("男".equals((String) hashMap.get("gender"))) {
                    info.sex = 0;
                } else {
                    info.sex = 1;
                }
                info.avatar = (String) hashMap.get("figureurl_qq_2");
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (SinaWeibo.NAME.equals(platform.getName())) {
            try {
                if ("m".equals((String) hashMap.get("gender"))) {
                    info.sex = 0;
                } else {
                    info.sex = 1;
                }
                info.avatar = (String) hashMap.get("avatar_hd");
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (Wechat.NAME.equals(platform.getName())) {
            try {
                if (1 == (Integer) hashMap.get("sex")) {
                    info.sex = 0;
                } else {
                    info.sex = 1;
                }
                info.avatar = (String) hashMap.get("headimgurl");
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (Facebook.NAME.equals(platform.getName())) {
            try {
                if ("male".equals((String) hashMap.get("gender"))) {
                    info.sex = 0;
                } else {
                    info.sex = 1;
                }
                // The avatar is not read from the map but formatted from the profile "id"; a
                // missing id puts the text "null" into the address.
                info.avatar = String.format("http://graph.facebook.com/%s/picture?type=large", (String) hashMap.get("id"));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return info;
    }

    /**
     * Inner holder passed from the listener to flatMap; the outer class reads and writes its
     * private fields directly.
     */
    private class PlatformAuthInfo {
        private String openAppId;
        private String nickName;
        private String openAppName;
        private int sex;
        private String birthday;
        private String avatar;
    }

}
