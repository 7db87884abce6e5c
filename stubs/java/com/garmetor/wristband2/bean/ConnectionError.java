// Stand-in for the band maker's SDK: why a connect attempt failed.
package com.garmetor.wristband2.bean;

import com.polidea.rxandroidble2.exceptions.BleScanException;

public class ConnectionError {

    private final Throwable throwable;
    private final int retryTimes;

    public ConnectionError(Throwable throwable, int retryTimes) {
        this.throwable = throwable;
        this.retryTimes = retryTimes;
    }

    public Throwable getThrowable() {
        return throwable;
    }

    public BleScanException getBleScanException() {
        return throwable instanceof BleScanException ? (BleScanException) throwable : null;
    }

    public boolean isRetry() {
        return retryTimes > 0;
    }

    public int getRetryTimes() {
        return retryTimes;
    }
}
