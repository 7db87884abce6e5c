/*
 * Checks ObservableRetryUndocumentedScanThrottle as a retryWhen handler. A BleScanException with
 * reason UNDOCUMENTED_SCAN_THROTTLE is resubscribed up to the limit passed to the constructor, and
 * any other error goes straight to the subscriber. failing() counts subscriptions, so each test
 * can see how many attempts were made. awaitDone waits up to five seconds for a terminal event
 * before the assertions run.
 */
package com.garmetor.wristband.app.mvp.presenter;

import static org.junit.Assert.assertEquals;

import com.polidea.rxandroidble2.exceptions.BleScanException;

import java.util.Date;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import io.reactivex.Observable;
import io.reactivex.observers.TestObserver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Only the scan throttle is retried, and only as often as allowed. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ObservableRetryUndocumentedScanThrottleTest {

    /**
     * Defer calls call() on every subscription; the first `failures` subscriptions get the error
     * and every later one gets "scan".
     */
    private static Observable<String> failing(final AtomicInteger subscriptions, final int failures, final Exception error) {
        return Observable.defer(new Callable<Observable<String>>() {
            @Override
            public Observable<String> call() {
                return subscriptions.incrementAndGet() <= failures ? Observable.<String>error(error) : Observable.just("scan");
            }
        });
    }

    @Test
    public void throttleIsRetriedUpToTheLimit() {
        BleScanException throttle = new BleScanException(BleScanException.UNDOCUMENTED_SCAN_THROTTLE, new Date());
        AtomicInteger subscriptions = new AtomicInteger();
        // Two failures with a limit of 2: both are retried and the third subscription emits, so
        // three subscriptions in all.
        TestObserver<String> ok = failing(subscriptions, 2, throttle)
                .retryWhen(new ObservableRetryUndocumentedScanThrottle(2)).test();
        ok.awaitDone(5, TimeUnit.SECONDS).assertValue("scan").assertComplete();
        assertEquals(3, subscriptions.get());

        // Reset so the second run counts its own subscriptions from zero.
        subscriptions.set(0);
        // Three failures with a limit of 2: the first attempt plus two retries all fail, so the
        // throttle error reaches the subscriber after three subscriptions.
        TestObserver<String> failed = failing(subscriptions, 3, throttle)
                .retryWhen(new ObservableRetryUndocumentedScanThrottle(2)).test();
        failed.awaitDone(5, TimeUnit.SECONDS).assertError(throttle);
        assertEquals(3, subscriptions.get());
    }

    @Test
    public void otherErrorsAreNotRetried() {
        // This reason is not the throttle, so even with a limit of 20 there is only the first
        // subscription.
        BleScanException disabled = new BleScanException(BleScanException.BLUETOOTH_DISABLED);
        AtomicInteger subscriptions = new AtomicInteger();
        failing(subscriptions, 1, disabled)
                .retryWhen(new ObservableRetryUndocumentedScanThrottle(20)).test()
                .awaitDone(5, TimeUnit.SECONDS).assertError(disabled);
        assertEquals(1, subscriptions.get());
    }
}
