/*
 * Requests a verification code only when the account's registration state matches what the caller
 * expects. checkRegisted reports whether userName is registered on the channel. A mismatch with
 * Params.hasRegisted ends the stream with UserAccountException; otherwise requestAuthCode is
 * called with a language tag picked from the device locale's country. The chain is subscribed on
 * io.
 */
package com.garmetor.wristband.app.domain.user;

import android.content.Context;
import android.os.Build;

import com.garmetor.wristband.app.data.RxNotification;
import com.garmetor.wristband.app.data.net.GlobalApiClient;
import com.garmetor.wristband.app.domain.FlowableUseCase;
import com.garmetor.wristband.app.domain.PostExecutionThread;
import com.garmetor.wristband.app.domain.exception.UserAccountException;

import io.reactivex.Flowable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.Locale;

import javax.inject.Inject;

import org.reactivestreams.Publisher;

public class TaskRequestAuthCode extends FlowableUseCase<RxNotification, TaskRequestAuthCode.Params> {

    @Inject
    Context mContext;

    @Inject
    GlobalApiClient mGlobalApiClient;

    @Inject
    public TaskRequestAuthCode(PostExecutionThread postExecutionThread) {
        super(postExecutionThread);
    }

    @Override
    protected Flowable<RxNotification> buildUseCaseFlowable(final Params params) {
        Flowable<RxNotification> observable =
                mGlobalApiClient.checkRegisted(params.channelId, params.userName)
                        .flatMap(new Function<Boolean, Publisher<RxNotification>>() {

                            @Override
                            public Publisher<RxNotification> apply(Boolean aBoolean) throws Exception {
                                // Example: a caller passes hasRegisted=false, and the server
                                // answers true. UserAccountException(true) is thrown inside
                                // flatMap, reaches the subscriber as an error, and no code is
                                // requested.
                                if (aBoolean != params.hasRegisted) {
                                    throw new UserAccountException(aBoolean);
                                } else {
                                    // Country CN gives "zh_CN", and any other country, including
                                    // an empty one, gives "en". The language part of the locale is
                                    // not looked at.
                                    String s = is_zh_cn(mContext) ? "zh_CN" : "en";
                                    return mGlobalApiClient.requestAuthCode(params.userName, s);
                                }
                            }
                        });
        return observable.subscribeOn(Schedulers.io());
    }

    /**
     * Uppercases the country so a lowercase value still matches. For example, a zh_TW locale
     * yields "TW" and returns false.
     */
    private boolean is_zh_cn(Context context) {
        String localCountry = getSystemLocal(context).getCountry();
        String upperCase = localCountry.toUpperCase();
        if (upperCase.equals("CN")) {
            return true;
        }
        return false;
    }

    /**
     * On Android N and later this reads the first entry of the configuration's locale list, and
     * before that the single configuration locale. With a null context it falls back to
     * Locale.getDefault().
     */
    private Locale getSystemLocal(Context context) {
        Locale locale = Locale.getDefault();
        if (context != null) {
            return Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ? context.getResources().getConfiguration().getLocales().get(0) : context.getResources().getConfiguration().locale;
        }
        return locale;
    }

    public static final class Params {

        public long channelId;
        public String userName;
        /**
         * Set to true when the caller expects the account to exist already, false when it must not
         * exist yet.
         */
        public boolean hasRegisted;

    }
}
