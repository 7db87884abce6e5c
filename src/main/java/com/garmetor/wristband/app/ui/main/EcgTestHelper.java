/*
 * Runs one ECG measurement on the connected wristband and reports its progress to a Listener.
 * start opens the device's real-time ECG stream on the main thread. On the first data batch it
 * creates an EcgRecord and starts a countdown and a repeating beep, and every batch after that is
 * appended to the record and forwarded to the listener. stop disposes all three subscriptions and
 * gives the listener the collected record, or null if no samples arrived. The stream ending, the
 * stream failing and the countdown finishing all lead to stop, and isStarted makes the later calls
 * return without reporting.
 */
package com.garmetor.wristband.app.ui.main;

import android.util.Log;

import com.garmetor.wristband.app.SoundPoolManager;
import com.garmetor.wristband.app.data.entity.data.ecg.EcgRecord;
import com.garmetor.wristband.app.domain.device.DeviceRepository;
import com.garmetor.wristband.app.domain.device.WristbandConfigWrapper;
import com.garmetor.wristband2.WristbandManager;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Date;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

/**
 * ECG测量帮助类
 */

public class EcgTestHelper {

    private static final String TAG = "EcgTestHelper";

    /**
     * Measurement length in seconds; the countdown emits TIME_TESTING + 1 ticks, showing 30 down
     * to 0.
     */
    private static final int TIME_TESTING = 30; // 测量时长

    private DeviceRepository mDeviceRepository;
    private WristbandManager mWristbandManager;
    private SoundPoolManager mSoundPoolManager;

    private Listener mListener;
    private volatile boolean isStarted;
    /**
     * Stays null until the first data batch, and the subscriber uses that null to recognise the
     * first batch.
     */
    private volatile EcgRecord mEcgRecord;

    private Disposable mTestingDisposable;
    private Disposable mTimerDisposable;
    private Disposable mPlayerDisposable;

    public EcgTestHelper(DeviceRepository deviceRepository, SoundPoolManager soundPoolManager, Listener listener) {
        mDeviceRepository = deviceRepository;
        mWristbandManager = deviceRepository.getWristbandManager();
        mSoundPoolManager = soundPoolManager;
        mListener = listener;
    }

    public void start() {
        if (isStarted) {
            Log.e(TAG, "start again!!!");
        } else {
            Log.e(TAG, "start");
        }
        // Disposes any earlier session before the new one begins, so a repeated start does not
        // leave an old stream, countdown or beep running.
        clearDisposable();
        isStarted = true;
        mEcgRecord = null;

        WristbandConfigWrapper config = mDeviceRepository.liveWristbandConfig().getValue();
        // Throws NullPointerException when the live wristband config has no value yet, so start
        // needs that config to be present.
        Objects.requireNonNull(config);

        final boolean isTiEcg = config.getWristbandVersion().isExtTiEcg();

        mTestingDisposable = mWristbandManager.openEcgRealTimeData()
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        mListener.onEcgTestingPrepare();
                    }
                })
                .doAfterTerminate(new Action() {
                    @Override
                    public void run() throws Exception {
                        stop();
                    }
                }).subscribe(new Consumer<int[]>() {
                    @Override
                    public void accept(int[] ecgDataArray) throws Exception {
                        if (mEcgRecord == null) {
                            mEcgRecord = new EcgRecord();
                            mEcgRecord.setTime(new Date());
                            mEcgRecord.setDeviceAddress(mWristbandManager.getConnectedAddress());
                            mEcgRecord.setScaleValue(EcgRecord.DEFAULT_SCALE_VALUE);
                            // The initial capacity is 1000, and the list grows as more samples are
                            // added.
                            mEcgRecord.setDetail(new ArrayList<Integer>(1000));
                            mEcgRecord.setType(isTiEcg ? EcgRecord.DATA_TYPE_TI : EcgRecord.DATA_TYPE_NORMAL);
                            mListener.onEcgTestingStart(mEcgRecord.getTime(), mEcgRecord.getType());
                            // The countdown and the beep start only when the first data arrives,
                            // so the 30 seconds are timed from that data and not from the
                            // subscription.
                            startTestEffect();

                            // A first batch of exactly one positive value, such as [250], is taken
                            // as the sample rate and is not stored as a sample. Any other first
                            // batch, such as [12, -3, 40], uses DEFAULT_SAMPLE_BASE and is stored
                            // and forwarded as data.
                            if (ecgDataArray.length == 1 && ecgDataArray[0] > 0) {
                                mEcgRecord.setSampleBase(ecgDataArray[0]);
                                mListener.onEcgTestingSampleRate(ecgDataArray[0]);
                            } else {
                                mEcgRecord.setSampleBase(EcgRecord.DEFAULT_SAMPLE_BASE);
                                mListener.onEcgTestingSampleRate(EcgRecord.DEFAULT_SAMPLE_BASE);
                                for (int data : ecgDataArray) {
                                    mEcgRecord.getDetail().add(data);
                                }
                                mListener.onEcgTestingAddData(ecgDataArray);
                            }
                        } else {
                            for (int data : ecgDataArray) {
                                mEcgRecord.getDetail().add(data);
                            }
                            mListener.onEcgTestingAddData(ecgDataArray);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        mListener.onEcgTestingError(throwable);
                        throwable.printStackTrace();
                    }
                });
    }

    public void stop() {
        if (!isStarted) {
            return;
        }
        Log.e(TAG, "stop");
        // The record is read before the field is cleared, because the field is reset to null just
        // below.
        EcgRecord ecgRecord = mEcgRecord;
        clearDisposable();
        isStarted = false;
        mEcgRecord = null;
        // A session that never got samples, for example one that received only a sample-rate
        // batch, is reported as null.
        if (ecgRecord == null || ecgRecord.getDetail() == null || ecgRecord.getDetail().size() <= 0) {
            mListener.onEcgTestingStop(null);
        } else {
            mListener.onEcgTestingStop(ecgRecord);
        }
    }

    public boolean isStart() {
        return isStarted;
    }

    private void startTestEffect() {
        // intervalRange(0, 31, 0, 1 s) emits ticks 0 to 30, the first one at once and then one
        // each second. second = 30 - tick counts down from 30 to 0, and completion then calls
        // stop.
        mTimerDisposable = Observable.intervalRange(0, TIME_TESTING + 1, 0, 1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                               @Override
                               public void accept(Long aLong) throws Exception {
                                   int second = TIME_TESTING - aLong.intValue();
                                   mListener.onEcgTestingSeconds(second);
                               }
                           }, new Consumer<Throwable>() {
                               @Override
                               public void accept(Throwable throwable) throws Exception {

                               }
                           }, new Action() {
                               @Override
                               public void run() throws Exception {
                                   stop();
                               }
                           }
                );

        // Plays the ECG sound every 750 ms from the start, for at most 10000 ticks, until
        // clearDisposable disposes it.
        mPlayerDisposable = Observable.intervalRange(0, 10000, 0, 750, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        mSoundPoolManager.playEcg();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                    }
                }
                );

    }

    /**
     * Each subscription is null-checked because the countdown and beep subscriptions exist only
     * once a first batch has arrived.
     */
    private void clearDisposable() {
        if (mTestingDisposable != null && !mTestingDisposable.isDisposed()) {
            mTestingDisposable.dispose();
        }

        if (mTimerDisposable != null && !mTimerDisposable.isDisposed()) {
            mTimerDisposable.dispose();
        }

        if (mPlayerDisposable != null && !mPlayerDisposable.isDisposed()) {
            mPlayerDisposable.dispose();
        }
    }

    /**
     * Data, countdown and error callbacks are delivered on the Android main thread after
     * observeOn. onEcgTestingStop is called from whichever path reached stop first.
     */
    public interface Listener {

        void onEcgTestingPrepare();

        void onEcgTestingStart(Date date, int type);

        void onEcgTestingSampleRate(int sampleRate);

        void onEcgTestingAddData(int[] ecgData);

        void onEcgTestingStop(EcgRecord ecgRecord);

        void onEcgTestingError(Throwable throwable);

        void onEcgTestingSeconds(int second);
    }
}
