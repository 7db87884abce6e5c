/*
 * Holds one user's health-data helpers and drives them together. The constructor copies the
 * injected dependencies and creates seven metric helpers, each given this repository to read the
 * user id, database, cache and API client from. check starts a network sync on every helper at
 * most once per ten minutes, and a change of today's date reloads each helper's local totals.
 * onLowMemory and _release_ fan out to all helpers, and _init_ and _release_ must be paired
 * because the date observer stays registered until removed.
 */
package com.garmetor.wristband.app.domain.data;

import androidx.lifecycle.Observer;

import com.garmetor.wristband.app.data.db.AppDatabase;
import com.garmetor.wristband.app.data.entity.UserEntity;
import com.garmetor.wristband.app.data.net.UserApiClient;
import com.garmetor.wristband.app.data.sp.UserDataCache;
import com.garmetor.wristband.app.domain.DateMonitor;
import com.garmetor.wristband.app.domain.InitRelease;
import com.garmetor.wristband.app.domain.user.LoginedUserId;

import java.util.Date;

import javax.inject.Inject;

public class DataRepository extends InitRelease {

    /**
     * These fields are package-private so the helpers in this package read them directly, and they
     * are final, so a different user id needs a new repository.
     */
    final long mUserId;
    final boolean isFakeUser;
    final AppDatabase mAppDatabase;
    final UserDataCache mUserDataCache;
    final UserApiClient mUserApiClient;

    private DateMonitor mDateMonitor;

    private HeartRateHelper mHeartRateHelper;
    private BloodPressureHelper mBloodPressureHelper;
    private OxygenHelper mOxygenHelper;
    private SleepHelper mSleepHelper;
    private StepHelper mStepHelper;
    private TemperatureHelper mTemperatureHelper;
    private PressureHelper mPressureHelper;

    /**
     * Zero until check first passes its time gate, so the first call always syncs.
     */
    private long mPreviousCheckTime;

    private DataRepository(Builder builder) {
        // The shared fields are assigned before the helpers are built, so a helper that receives
        // this already finds them set.
        mUserId = builder.mUserId;
        isFakeUser = UserEntity.isFakeUser(builder.mUserId);
        mAppDatabase = builder.mAppDatabase;
        mUserDataCache = builder.mUserDataCache;
        mUserApiClient = builder.mUserApiClient;
        mDateMonitor = builder.mDateMonitor;

        mHeartRateHelper = new HeartRateHelper(this);
        mBloodPressureHelper = new BloodPressureHelper(this);
        mOxygenHelper = new OxygenHelper(this);
        mSleepHelper = new SleepHelper(this);
        mStepHelper = new StepHelper(this);
        mTemperatureHelper = new TemperatureHelper(this);
        mPressureHelper = new PressureHelper(this);
    }

    public void check() {
        long now = System.currentTimeMillis();
        // The gap is 10 * 60 * 1000 = 600000 ms, so a call 5 minutes after the last sync returns
        // at once and a call 11 minutes after runs all seven syncs.
        if (now - mPreviousCheckTime < 10 * 60 * 1000) {
            return;
        }
        mHeartRateHelper.syncData();
        mBloodPressureHelper.syncData();
        mOxygenHelper.syncData();
        mSleepHelper.syncData();
        mStepHelper.syncData();
        mTemperatureHelper.syncData();
        mPressureHelper.syncData();

        // The time is stamped only after all seven syncData calls return, so a call that throws
        // midway keeps the old time and the next check tries again.
        mPreviousCheckTime = now;
    }

    public HeartRateHelper heartRate() {
        return mHeartRateHelper;
    }

    public BloodPressureHelper bloodPressure() {
        return mBloodPressureHelper;
    }

    public OxygenHelper oxygen() {
        return mOxygenHelper;
    }

    public SleepHelper sleep() {
        return mSleepHelper;
    }

    public StepHelper step() {
        return mStepHelper;
    }

    public TemperatureHelper temperature() {
        return mTemperatureHelper;
    }

    public PressureHelper pressure() {
        return mPressureHelper;
    }

    @Override
    protected void _init_() {
        // observeForever is not tied to a lifecycle, so the observer stays until _release_ removes
        // it. LiveData also delivers its current value on registration, which reloads the totals
        // at once if a date is already set.
        mDateMonitor.liveToday().observeForever(mTodayDateObserver);
    }

    @Override
    protected void _release_() {
        mDateMonitor.liveToday().removeObserver(mTodayDateObserver);

        mHeartRateHelper.release();
        mBloodPressureHelper.release();
        mOxygenHelper.release();
        mSleepHelper.release();
        mStepHelper.release();
        mTemperatureHelper.release();
        mPressureHelper.release();
    }

    public void onLowMemory() {
        mHeartRateHelper.onLowMemory();
        mBloodPressureHelper.onLowMemory();
        mOxygenHelper.onLowMemory();
        mSleepHelper.onLowMemory();
        mStepHelper.onLowMemory();
        mTemperatureHelper.onLowMemory();
        mPressureHelper.onLowMemory();
    }

    private Observer<Date> mTodayDateObserver = new Observer<Date>() {
        @Override
        public void onChanged(Date todayDate) {
            mHeartRateHelper.loadLocalTotal();
            mBloodPressureHelper.loadLocalTotal();
            mOxygenHelper.loadLocalTotal();
            mSleepHelper.loadLocalTotal();
            mStepHelper.loadLocalTotal();
            mTemperatureHelper.loadLocalTotal();
            mPressureHelper.loadLocalTotal();
        }
    };

    public static class Builder {
        /**
         * The fields are package-private so the injector in this package can set them, and each
         * call to build returns a new repository.
         */
        @Inject
        @LoginedUserId
        long mUserId;
        @Inject
        UserDataCache mUserDataCache;
        @Inject
        AppDatabase mAppDatabase;
        @Inject
        UserApiClient mUserApiClient;
        @Inject
        DateMonitor mDateMonitor;

        @Inject
        public Builder() {
        }

        public DataRepository build() {
            return new DataRepository(this);
        }
    }

}
