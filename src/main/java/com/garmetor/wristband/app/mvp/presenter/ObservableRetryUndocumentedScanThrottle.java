package com.garmetor.wristband.app.mvp.presenter;

import com.polidea.rxandroidble2.exceptions.BleScanException;

import java.util.Date;
import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

/**
 * For retryWhen on a BLE scan: when the system refuses the scan because scans were started too
 * often (undocumented scan throttle), waits until the suggested retry time and scans again, at
 * most the given number of times. Any other error ends the scan.
 */
public class ObservableRetryUndocumentedScanThrottle implements Function<Observable<Throwable>, ObservableSource<?>> {

    private final int mMaxRetryCount;

    public ObservableRetryUndocumentedScanThrottle(int maxRetryCount) {
        mMaxRetryCount = maxRetryCount;
    }

    @Override
    public ObservableSource<?> apply(Observable<Throwable> errors) {
        // Counted per subscription, since retryWhen calls apply once for each.
        final int[] retryCount = new int[1];
        return errors.flatMap(new Function<Throwable, ObservableSource<?>>() {
            @Override
            public ObservableSource<?> apply(Throwable throwable) {
                if (throwable instanceof BleScanException
                        && ((BleScanException) throwable).getReason() == BleScanException.UNDOCUMENTED_SCAN_THROTTLE
                        && retryCount[0]++ < mMaxRetryCount) {
                    Date retryDate = ((BleScanException) throwable).getRetryDateSuggestion();
                    long delay = retryDate == null ? 0 : retryDate.getTime() - System.currentTimeMillis();
                    return Observable.timer(Math.max(delay, 0), TimeUnit.MILLISECONDS);
                }
                return Observable.error(throwable);
            }
        });
    }
}
