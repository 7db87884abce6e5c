/*
 * Watches the app's notification listener service with a self-rescheduling loop. Each check reads
 * whether the listener is enabled and running, toggles its component when it is enabled but
 * stopped, and then posts the next check through a handler. A count of consecutive toggles lets
 * isNLSRunning treat a short restart as still running.
 */
package com.garmetor.wristband.app.ancs;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import java.lang.ref.WeakReference;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class NLSChecker {

    private static final String TAG = NLSChecker.class.getSimpleName();

    /**
     * Milliseconds, the unit Handler delays take.
     */
    private static final int ONE_MIN = 60 * 1000;

    private Context mContext;
    /**
     * Consecutive checks that found the listener enabled but not running. It resets whenever the
     * listener is found disabled or running.
     */
    private int mFailedCount = 0;

    private NLSHandler mNLSHandler;

    @Inject
    public NLSChecker(Context context) {
        mContext = context;
        mNLSHandler = new NLSHandler(this);
    }

    public void check() {
        // Drops any pending check so that repeated calls leave exactly one scheduled. The next
        // check comes 3 minutes later when disabled, 5 minutes when running, and 1 minute after a
        // toggle.
        mNLSHandler.removeCallbacksAndMessages(null);
        if (!NLSUtil.isNLSEnabled(mContext)) {
            Log.e(TAG, "NLS is disable!!!");
            mFailedCount = 0;
            mNLSHandler.delayCheck(ONE_MIN * 3);
        } else if (NLSUtil.isNLSRunning(mContext)) {
            Log.e(TAG, "NLS service is running!!!");
            mFailedCount = 0;
            mNLSHandler.delayCheck(ONE_MIN * 5);
        } else {
            Log.e(TAG, "NLS force running!!!");
            mFailedCount++;
            NLSUtil.toggleNLS(mContext);
            mNLSHandler.delayCheck(ONE_MIN);
        }
    }

    public boolean isNLSRunning() {
        // While enabled, reports running until three toggles in a row have failed, so a short
        // restart gap still counts as running.
        return NLSUtil.isNLSEnabled(mContext)
                && (NLSUtil.isNLSRunning(mContext) || mFailedCount < 3);
    }

    private static class NLSHandler extends Handler {

        /**
         * Weak, so a pending message does not keep the checker reachable. If the checker has been
         * collected, the message is ignored and the loop ends.
         */
        private WeakReference<NLSChecker> reference;

        private NLSHandler(NLSChecker checker) {
            reference = new WeakReference<>(checker);
        }

        @Override
        public void handleMessage(Message msg) {
            NLSChecker checker = reference.get();
            if (checker != null) {
                checker.check();
            }
        }

        private void delayCheck(long delay) {
            sendEmptyMessageDelayed(1, delay);
        }
    }
}
