// Stand-in for the band maker's SDK: pushes firmware, dial/game and sport files to the stand-in band.
package com.garmetor.wristband2.dfu;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;

import com.garmetor.wristband2.WristbandApplication;
import com.garmetor.wristband2.WristbandManager;

/**
 * The band leaves its normal link for the push (the app connects again afterwards), takes the file
 * in ten steps of 100 ms and then keeps it. Callbacks run on the main thread.
 */
public class DfuManager {

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private DfuCallback mCallback;

    public DfuManager(Context context) {
    }

    public void setDfuCallback(DfuCallback callback) {
        mCallback = callback;
    }

    public void init() {
    }

    public void release() {
        mHandler.removeCallbacksAndMessages(null);
        mCallback = null;
    }

    public void upgradeFirmware(String url, boolean silent) {
        push(band -> band.firmware = url);
    }

    public void upgradeDial(String binUrl, byte binFlag) {
        push(band -> band.bins.put(binFlag, binUrl));
    }

    /** A custom dial: the style's dial file with the user's background. */
    public void upgradeDialCustom(String binFilePath, Bitmap background, byte binFlag) {
        push(band -> {
            band.bins.put(binFlag, binFilePath);
            band.dialBackground = background;
        });
    }

    public void upgradeSportPush(String binUrl, byte binFlag) {
        push(band -> band.bins.put(binFlag, binUrl));
    }

    private interface Install {
        void into(WristbandManager.Band band);
    }

    private void push(Install install) {
        WristbandManager manager = WristbandApplication.getWristbandManager();
        if (!manager.isConnected()) {
            post(0, () -> mCallback.onError(2, 3));
            return;
        }
        WristbandManager.Band band = manager.band;
        manager.close();
        for (int progress = 0; progress <= 100; progress += 10) {
            int p = progress;
            post(progress * 10L, () -> mCallback.onProgressChanged(p));
        }
        post(1100, () -> {
            install.into(band);
            mCallback.onSuccess();
        });
    }

    private void post(long delay, Runnable runnable) {
        mHandler.postDelayed(() -> {
            if (mCallback != null) {
                runnable.run();
            }
        }, delay);
    }
}
