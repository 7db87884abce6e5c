/*
 * Drives RxJava retryWhen: each upstream error either triggers a resubscription after a fixed
 * delay or is passed on as the final error. The counter lives on the instance and is never reset,
 * so every subscription sharing one instance draws on a single budget of maxRetries.
 */
package com.garmetor.wristband.app.data.util;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;

import java.util.concurrent.TimeUnit;

/**
 * Rxjava异常自动重试。
 * <br/>
 * 使用示例:
 * <pre class="code"><code class="java">
 * api()
 *     ...
 *     .retryWhen(new RetryWithDelay(3, 100)) // 出错之后重试3次，每100毫秒请求一次对应网络，所有结果都失败之后走到最终onError。
 *     ...
 *     .retryWhen(new RetryWithDelay(3, 100, new Predicate<Throwable>(){
 *         @Override
 *         public boolean test(Throwable throwable) throws Exception {
 *             return throwable instanceof SocketTimeoutException; // 当抛出SocketTimeoutException异常重试，其他异常直接走onError
 *         }
 *     })) // 出错之后重试3次，每100毫秒请求一次对应网络，所有结果都失败之后走到最终onError。
 *     ...
 * </code></pre>
 *
 */
public class RetryWithDelay implements Function<Observable<? extends Throwable>, Observable<?>> {

    private final int maxRetries;
    private final int retryDelayMillis;
    private final Predicate<? super Throwable> predicate;
    /**
     * Counts every error seen, including ones the predicate rejects, because the increment runs
     * before the predicate test.
     */
    private int retryCount;

    public RetryWithDelay(int maxRetries, int retryDelayMillis) {
        this(maxRetries, retryDelayMillis, null);
    }

    public RetryWithDelay(int maxRetries, int retryDelayMillis, Predicate<? super Throwable> predicate) {
        this.maxRetries = maxRetries;
        this.retryDelayMillis = retryDelayMillis;
        this.predicate = predicate;
    }

    @Override
    public Observable<?> apply(Observable<? extends Throwable> attempts) {

        return attempts.flatMap(new Function<Throwable, ObservableSource<?>>() {
            @Override
            public ObservableSource<?> apply(Throwable throwable) throws Exception {
                // With maxRetries 3, the first three accepted errors each wait retryDelayMillis
                // and then retry, and the fourth is passed on. A null predicate accepts every
                // error.
                if (++retryCount <= maxRetries && (predicate == null || predicate.test(throwable))) {
                    // The timer's single emitted item is what makes retryWhen resubscribe
                    // upstream.
                    return Observable.timer(retryDelayMillis, TimeUnit.MILLISECONDS);
                }
                return Observable.error(throwable);
            }
        });
    }
}
