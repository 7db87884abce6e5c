/*
 * Holds one user's configuration (exercise targets, bound device, units, user profile and a
 * women-health setting) and exposes each kind as LiveData plus setter methods. A Builder collects
 * the injected dependencies, and the constructor copies the ones the helpers need into
 * package-visible fields. It then creates one helper per config kind and passes itself, so each
 * helper reads those fields. Every public method forwards straight to its helper. The helpers
 * built on ServiceDataSyncHelper read local data and may start a sync inside their constructors,
 * so the fields must be assigned before the helpers are created.
 */
package com.garmetor.wristband.app.domain.config;

import androidx.lifecycle.LiveData;

import com.garmetor.wristband.app.data.db.AppDatabase;
import com.garmetor.wristband.app.data.entity.BindDeviceConfig;
import com.garmetor.wristband.app.data.entity.ExerciseTargetConfig;
import com.garmetor.wristband.app.data.entity.UnitConfig;
import com.garmetor.wristband.app.data.entity.UserEntity;
import com.garmetor.wristband.app.data.net.UserApiClient;
import com.garmetor.wristband.app.data.sp.GlobalDataCache;
import com.garmetor.wristband.app.data.sp.UserDataCache;
import com.garmetor.wristband.app.domain.PostExecutionThread;
import com.garmetor.wristband.app.domain.user.LoginedUserId;
import com.garmetor.wristband.app.domain.user.TaskSyncUserInfo;

import javax.inject.Inject;

public class ConfigRepository {

    /**
     * Its fields are filled by injection after the constructor runs. build() reads
     * mGlobalDataCache directly, so it must only be called on a Builder whose fields have all been
     * injected.
     */
    public static class Builder {
        @LoginedUserId
        @Inject
        long mUserId;

        @Inject
        GlobalDataCache mGlobalDataCache;
        @Inject
        UserDataCache mUserDataCache;
        @Inject
        AppDatabase mAppDatabase;
        @Inject
        UserApiClient mUserApiClient;
        @Inject
        PostExecutionThread mPostExecutionThread;
        @Inject
        TaskSyncUserInfo mTaskSyncUserInfo;

        @Inject
        public Builder() {

        }

        public ConfigRepository build() {
            return new ConfigRepository(this);
        }
    }

    final long mUserId;
    /**
     * Computed once from the user id. When it is true, ServiceDataSyncHelper.syncData returns
     * before any network call, so a fake user's config stays local only.
     */
    final boolean isFakeUser;
    /**
     * Snapshot taken at construction. syncData treats clean data whose last successful sync is
     * newer than this value as current, so a token refresh made after this repository is built
     * does not by itself trigger a new fetch here.
     */
    final long mTokenUpdateTime;
    final AppDatabase mAppDatabase;
    final UserDataCache mUserDataCache;
    final UserApiClient mUserApiClient;
    final PostExecutionThread mPostExecutionThread;

    private TargetConfigHelper mTargetConfigHelper;
    private DeviceConfigHelper mDeviceConfigHelper;
    private UnitConfigHelper mUnitConfigHelper;
    private UserEntityHelper mUserEntityHelper;
    private WomenHealthyConfigHelper mWomenHealthyConfigHelper;

    /**
     * Fields are assigned before any helper is created, because the helper constructors read
     * mUserDataCache, isFakeUser and mTokenUpdateTime through this reference.
     */
    public ConfigRepository(Builder builder) {
        this.mUserId = builder.mUserId;
        this.isFakeUser = UserEntity.isFakeUser(builder.mUserId);
        this.mTokenUpdateTime = builder.mGlobalDataCache.getTokenUpdateTime();
        this.mAppDatabase = builder.mAppDatabase;
        this.mUserDataCache = builder.mUserDataCache;
        this.mUserApiClient = builder.mUserApiClient;
        this.mPostExecutionThread = builder.mPostExecutionThread;

        mTargetConfigHelper = new TargetConfigHelper(this);
        mDeviceConfigHelper = new DeviceConfigHelper(this);
        mUnitConfigHelper = new UnitConfigHelper(this);
        // TaskSyncUserInfo is not kept on the repository; it is passed only to this helper.
        mUserEntityHelper = new UserEntityHelper(this, builder.mTaskSyncUserInfo);
        mWomenHealthyConfigHelper = new WomenHealthyConfigHelper(this);
    }


    public LiveData<ExerciseTargetConfig> liveTargetConfig() {
        return mTargetConfigHelper.getLiveData();
    }

    public void setExerciseTarget(int step, float distance, int calorie) {
        mTargetConfigHelper.setExerciseTarget(step, distance, calorie);
    }

    public LiveData<BindDeviceConfig> liveDeviceConfig() {
        return mDeviceConfigHelper.getLiveData();
    }

    public void setBindDevice(String address, String name, String hardwareInfo) {
        mDeviceConfigHelper.setBindDevice(address, name, hardwareInfo);
    }

    public void clearBindDevice() {
        mDeviceConfigHelper.clearBindDevice();
    }

    public LiveData<UnitConfig> liveUnitConfig() {
        return mUnitConfigHelper.getLiveData();
    }

    public void setLengthUnit(int type) {
        mUnitConfigHelper.setLengthUnit(type);
    }

    public void setWeightUnit(int type) {
        mUnitConfigHelper.setWeightUnit(type);
    }

    public void setTemperatureUnit(int type) {
        mUnitConfigHelper.setTemperatureUnit(type);
    }

    public LiveData<UserEntity> liveUserEntity() {
        return mUserEntityHelper.getLiveData();
    }

    public void setUserEntity(UserEntity userEntity) {
        mUserEntityHelper.setUserEntity(userEntity);
    }

    public void setUserIdentityId(String identityId) {
        mUserEntityHelper.setUserIdentityId(identityId);
    }

    public void setUserPhone(String phone) {
        mUserEntityHelper.setUserPhone(phone);
    }

    public void setUserEmail(String email) {
        mUserEntityHelper.setUserEmail(email);
    }

    /**
     * Hands out the helper itself instead of forwarding methods, so callers use that helper's own
     * API directly.
     */
    public WomenHealthyConfigHelper getWomenHealthyConfigHelper() {
        return mWomenHealthyConfigHelper;
    }
}
