/*
 * Emits the name last used to log in, or an empty string when the cached last user id is not
 * valid. The id and login type are read from the global cache when the flow is built, not when it
 * is subscribed to. The database query runs on the IO scheduler.
 */
package com.garmetor.wristband.app.domain.user;

import com.garmetor.wristband.app.data.db.AppDatabase;
import com.garmetor.wristband.app.data.entity.UserEntity;
import com.garmetor.wristband.app.data.sp.GlobalDataCache;
import com.garmetor.wristband.app.domain.FlowableUseCase;
import com.garmetor.wristband.app.domain.PostExecutionThread;

import io.reactivex.Flowable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class TaskLastUserName extends FlowableUseCase<String, Void> {

    @Inject
    AppDatabase mAppDatabase;

    @Inject
    GlobalDataCache mGlobalDataCache;

    @Inject
    public TaskLastUserName(PostExecutionThread postExecutionThread) {
        super(postExecutionThread);
    }

    @Override
    protected Flowable<String> buildUseCaseFlowable(Void unused) {
        long lastUserId = mGlobalDataCache.getLastUserId();
        if (UserEntity.isValidUserId(lastUserId)) {
            return mAppDatabase.userDao().rxQueryNameByUserId(lastUserId, mGlobalDataCache.getLastUserLoginType())
                    .subscribeOn(Schedulers.io());
        } else {
            // Emitted on the subscriber's thread, with no IO scheduler applied.
            return Flowable.just("");
        }
    }
}
