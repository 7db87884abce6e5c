/*
 * Displays a per-second countdown in a text view, animating each number, optionally beeping for
 * the last three seconds, and notifying a listener when it reaches zero. startCountDown shows the
 * first number and posts a delayed message. One second later the handler calls back with the count
 * reduced by one, and each step posts the next message until zero ends the chain. The sound pool
 * is released when the view leaves the window and rebuilt with fresh sample ids when it is
 * attached again.
 */
package com.garmetor.wristband.app.ui.widget;

import android.content.Context;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.garmetor.wristband.app.R;

import java.lang.ref.WeakReference;

public class CountDownView extends FrameLayout {
    private static final String TAG = "CAM_CountDownView";
    private static final int SET_TIMER_TEXT = 1;

    private TextView mRemainingSecondsView;

    private int mRemainingSecs = 0;
    private boolean mPlaySound;
    private Animation mCountDownAnim;
    private SoundPool mSoundPool;
    private int mBeepOnce;
    private int mBeepTwice;
    private int mBeepShutter;
    /**
     * Posts the one-second ticks; because it holds only a weak reference to the view, the view can
     * be collected while a tick is still queued.
     */
    private final Handler mHandler;
    private OnCountDownFinishedListener mListener;

    public interface OnCountDownFinishedListener {
        void onCountDownFinished();
    }

    /**
     * Set on detach after the pool is released, so the next attach knows to build a new pool and
     * reload all three samples.
     */
    private boolean mSoundPoolReleased;

    public CountDownView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mCountDownAnim = AnimationUtils.loadAnimation(context, R.anim.count_down_exit);
        mSoundPool = new android.media.SoundPool(1, AudioManager.STREAM_NOTIFICATION, 0);

        mBeepOnce = mSoundPool.load(context, R.raw.beep_once, 1);
        mBeepTwice = mSoundPool.load(context, R.raw.beep_twice, 1);
        mBeepShutter = mSoundPool.load(context, R.raw.beep_shutter, 1);

        mHandler = new MainHandler(this);
        LayoutInflater.from(getContext()).inflate(R.layout.count_down_view, this);
        mRemainingSecondsView = findViewById(R.id.remaining_seconds);
    }

    public void playBeepShutter() {
        mSoundPool.play(mBeepShutter, 1.f, 1.f, 0, 0, 1.f);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (mSoundPoolReleased) {
            mSoundPool = new android.media.SoundPool(1, AudioManager.STREAM_NOTIFICATION, 0);
            mBeepOnce = mSoundPool.load(getContext(), R.raw.beep_once, 1);
            mBeepTwice = mSoundPool.load(getContext(), R.raw.beep_twice, 1);
            mBeepShutter = mSoundPool.load(getContext(), R.raw.beep_shutter, 1);
            mSoundPoolReleased = false;
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        mSoundPool.release();
        mSoundPoolReleased = true;
    }

    private void remainingSecondsChanged(int remainingSecs) {
        mRemainingSecs = remainingSecs;
        if (mRemainingSecs == 0) {
            mRemainingSecondsView.setText(null);
            // Called without a null check, so a listener must be set before any countdown reaches
            // zero.
            mListener.onCountDownFinished();
        } else {
            String text = String.format(getResources().getConfiguration().locale,
                    "%d", remainingSecs);
            mRemainingSecondsView.setText(text);
            // Resetting and clearing first makes the animation restart for each new number instead
            // of continuing from the previous one.
            mCountDownAnim.reset();
            mRemainingSecondsView.clearAnimation();
            mRemainingSecondsView.startAnimation(mCountDownAnim);

            if (mPlaySound) {
                // Starting from 5 with sound on, 5 and 4 are silent, 3 and 2 play the single beep,
                // and 1 plays the double beep.
                if (remainingSecs == 1) {
                    mSoundPool.play(mBeepTwice, 1.f, 1.f, 0, 0, 1.f);
                } else if (remainingSecs <= 3) {
                    mSoundPool.play(mBeepOnce, 1.f, 1.f, 0, 0, 1.f);
                }
            }

            // Each step schedules only the next one, so removing this message anywhere stops the
            // whole chain.
            mHandler.sendEmptyMessageDelayed(SET_TIMER_TEXT, 1000);
        }
    }

    public void setCountDownFinishedListener(OnCountDownFinishedListener listener) {
        this.mListener = listener;
    }

    public boolean isCountingDown() {
        return mRemainingSecs > 0;
    }

    public void startCountDown(int sec, boolean playSound) {
        if (sec <= 0) {
            Log.w(TAG, "Invalid input for countdown timer: " + sec + " seconds");
            return;
        }
        // Drops any tick left from an earlier countdown so that two chains never run at once.
        mHandler.removeMessages(SET_TIMER_TEXT);
        mRemainingSecondsView.setText(null);
        this.mPlaySound = playSound;
        remainingSecondsChanged(sec);
    }

    public void cancelCountDown() {
        // Stops without calling the listener, and does nothing when no countdown is running.
        if (mRemainingSecs > 0) {
            mRemainingSecs = 0;
            mHandler.removeMessages(SET_TIMER_TEXT);
            mRemainingSecondsView.setText(null);
        }
    }

    private static class MainHandler extends Handler {
        private WeakReference<CountDownView> reference;

        private MainHandler(CountDownView view) {
            reference = new WeakReference<>(view);
        }

        @Override
        public void handleMessage(Message msg) {
            if (msg.what == SET_TIMER_TEXT) {
                CountDownView view = reference.get();
                if (view != null) {
                    // Counts down from the stored value rather than carrying the number in the
                    // message.
                    view.remainingSecondsChanged(view.mRemainingSecs - 1);
                }
            }
        }
    }
}
