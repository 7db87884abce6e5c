/*
 * Syncs the signed-in user's profile between the local app database and the user API, through the
 * ServiceDataSyncHelper flow. Local reads block on a DAO query by mUserId, and local writes block
 * on an insert, both run on the io scheduler. Remote reads use getUserInfo, and remote writes are
 * delegated to TaskSyncUserInfo. The setters either stamp and mark dirty a whole entity, or edit
 * mData in place, then pass it to setData.
 */
package com.garmetor.wristband.app.domain.config;

import com.garmetor.wristband.app.data.entity.UserEntity;
import com.garmetor.wristband.app.domain.user.TaskSyncUserInfo;

import io.reactivex.Flowable;
import io.reactivex.schedulers.Schedulers;

public class UserEntityHelper extends ServiceDataSyncHelper<UserEntity> {

    private TaskSyncUserInfo mTaskSyncUserInfo;

    public UserEntityHelper(ConfigRepository configRepository, TaskSyncUserInfo taskSyncUserInfo) {
        super(configRepository, true);
        mTaskSyncUserInfo = taskSyncUserInfo;

        // initData runs only after mTaskSyncUserInfo is assigned, so any override reached from it,
        // such as updateRemoteData, finds the field set.
        initData();
    }

    @Override
    protected UserEntity getLocalData() {
        // Blocks the calling thread until the first row for mUserId arrives.
        return mConfigRepository.mAppDatabase.userDao()
                .rxQueryByUserId(mConfigRepository.mUserId)
                .subscribeOn(Schedulers.io())
                .blockingFirst();
    }

    @Override
    protected void updateLocalData(UserEntity userEntity) {
        // Blocks until the insert completes, so the row is stored when this returns.
        mConfigRepository.mAppDatabase.userDao()
                .rxInsert(userEntity)
                .subscribeOn(Schedulers.io())
                .blockingSubscribe();
    }

    @Override
    protected Flowable<UserEntity> getRemoteData(UserEntity local) {
        return mConfigRepository.mUserApiClient.getUserInfo();
    }

    @Override
    protected Flowable<UserEntity> updateRemoteData(UserEntity data) {
        return mTaskSyncUserInfo.getFlowable(data);
    }

    public void setUserEntity(UserEntity userEntity) {
        userEntity.setLastModifyTime(System.currentTimeMillis());
        userEntity.setDirty(1);
        setData(userEntity);
    }

    public void setUserIdentityId(String identityId) {
        // Edits mData in place and, unlike setUserEntity, sets neither a modify time nor the dirty
        // flag.
        mData.setIdentityId(identityId);
        mData.setHasIdentity(1);
        setData(mData);
    }

    public void setUserPhone(String phone) {
        // Storing a phone also sets hasPassword to 1, and setUserEmail does the same.
        mData.setPhone(phone);
        mData.setHasPassword(1);
        setData(mData);
    }

    public void setUserEmail(String email) {
        mData.setEmail(email);
        mData.setHasPassword(1);
        setData(mData);
    }

    @Override
    protected boolean isChanged(UserEntity local, UserEntity remote) {
        // Every comparison reports a change, whatever the field values are.
        return true;
    }
}
