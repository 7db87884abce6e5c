/*
 * Keeps one SoundPool with two preloaded clips. playEcg() plays the first once, and
 * playFindPhone() loops the second at a higher priority and returns its stream id for stop().
 * Loading starts in the constructor and runs asynchronously, so a play issued before loading
 * finishes returns 0 and stays silent.
 */
package com.garmetor.wristband.app;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.SoundPool;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Short app sounds, loaded once: the ECG beat and the find-phone ring.
 */
@Singleton
public class SoundPoolManager {

    private final SoundPool mSoundPool;
    private final int mEcgSoundId;
    private final int mFindPhoneSoundId;

    @Inject
    public SoundPoolManager(Context context) {
        // Two streams let an ECG beat and the find-phone ring sound together. A third play stops
        // the stream with the lowest priority.
        mSoundPool = new SoundPool.Builder()
                .setMaxStreams(2)
                .setAudioAttributes(new AudioAttributes.Builder()
                        .setUsage(AudioAttributes.USAGE_MEDIA)
                        .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                        .build())
                .build();
        mEcgSoundId = mSoundPool.load(context, R.raw.beep_once, 1);
        mFindPhoneSoundId = mSoundPool.load(context, R.raw.beep_twice, 1);
    }

    public void playEcg() {
        mSoundPool.play(mEcgSoundId, 1, 1, 1, 0, 1);
    }

    /**
     * Rings until {@link #stop(int)} is called with the returned stream id.
     */
    public int playFindPhone() {
        // Priority 2 is above the ECG's 1, loop -1 repeats forever, and rate 1 is normal speed.
        return mSoundPool.play(mFindPhoneSoundId, 1, 1, 2, -1, 1);
    }

    public void stop(int streamId) {
        mSoundPool.stop(streamId);
    }
}
