/*
 * Wraps a ShareSDK user-info request in a Flowable whose setup runs on the Android main thread.
 * Subscribing checks the platform, clears any stored account, registers a listener and calls
 * showUser; the listener's callbacks then finish the stream with one ThirdPartyInfo, an error or,
 * on cancel, nothing. Each callback removes the account again before emitting.
 */
package com.garmetor.wristband.app.extensions.domain;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

import com.garmetor.wristband.app.domain.FlowableUseCase;
import com.garmetor.wristband.app.domain.PostExecutionThread;
import com.garmetor.wristband.app.exception.PlatformAuthErrorException;
import com.garmetor.wristband.app.exception.PlatformMissException;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.HashMap;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * Signs in through a ShareSDK platform only to read the account's open id and platform name, as
 * needed to delete an account made by third-party login. A user cancel completes with no item.
 */
public class TaskGetThirdPartyInfo extends FlowableUseCase<TaskGetThirdPartyInfo.ThirdPartyInfo, Platform> {

    @Inject
    public TaskGetThirdPartyInfo(PostExecutionThread postExecutionThread) {
        super(postExecutionThread);
    }

    @Override
    protected Flowable<ThirdPartyInfo> buildUseCaseFlowable(final Platform platform) {
        return Flowable.create(new FlowableOnSubscribe<ThirdPartyInfo>() {
            @Override
            public void subscribe(final FlowableEmitter<ThirdPartyInfo> emitter) throws Exception {
                // A null platform and a platform whose client is not valid fail before any
                // listener is set, so no request is made.
                if (platform == null) {
                    emitter.onError(new NullPointerException());
                    return;
                }
                if (!platform.isClientValid()) {
                    emitter.onError(new PlatformMissException(platform));
                    return;
                }
                // Clears any account the platform already holds before the request.
                platform.removeAccount(true);
                // The listener must be set before showUser so its callbacks reach this
                // subscription's emitter.
                platform.setPlatformActionListener(new PlatformActionListener() {
                    @Override
                    public void onComplete(Platform p, int i, HashMap<String, Object> hashMap) {
                        Timber.tag("ThirdPartyInfo").w("onComplete platform:%s code:%d", p, i);
                        // Only the user-info action yields a result; a completion with any other
                        // action code counts as an authorization error.
                        if (i == Platform.ACTION_USER_INFOR) {
                            ThirdPartyInfo info = new ThirdPartyInfo();
                            info.openAppId = p.getDb().getUserId();
                            info.openAppName = p.getName();
                            // Only the ids are needed, so the authorization is not kept.
                            p.removeAccount(true);
                            emitter.onNext(info);
                            emitter.onComplete();
                        } else {
                            p.removeAccount(true);
                            emitter.onError(new PlatformAuthErrorException());
                        }
                    }

                    @Override
                    public void onError(Platform p, int i, Throwable throwable) {
                        Timber.tag("ThirdPartyInfo").w(throwable, "onError platform:%s code:%d", p, i);
                        p.removeAccount(true);
                        // The original throwable is only logged; subscribers see a
                        // PlatformAuthErrorException.
                        emitter.onError(new PlatformAuthErrorException());
                    }

                    @Override
                    public void onCancel(Platform p, int i) {
                        p.removeAccount(true);
                        emitter.onComplete();
                    }
                });
                platform.SSOSetting(false);
                // Starts the request; the result arrives only through the listener above.
                platform.showUser(null);
            }
        }, BackpressureStrategy.LATEST).subscribeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Open id from the platform's stored account data, and the platform's name.
     */
    public static class ThirdPartyInfo {
        public String openAppId;
        public String openAppName;
    }
}
