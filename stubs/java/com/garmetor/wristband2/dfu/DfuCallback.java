// Stand-in for the band maker's SDK: progress of a file push to the band.
package com.garmetor.wristband2.dfu;

public interface DfuCallback {

    void onStateChanged(int state, boolean cancelable);

    void onProgressChanged(int progress);

    /** Type 2 code 3: the band is not connected. */
    void onError(int errorType, int errorCode);

    void onSuccess();
}
