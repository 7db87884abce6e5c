/*
 * Produces a login user without any input by loading a stored user, falling back to a newly
 * created fake user when the query finds no row. Other failures are passed on as errors. The query
 * runs on the IO scheduler, and its result goes through the auth-result transformer.
 */
package com.garmetor.wristband.app.domain.user;

import com.garmetor.wristband.app.data.db.AppDatabase;
import com.garmetor.wristband.app.data.entity.UserEntity;
import com.garmetor.wristband.app.data.exception.DbResultNoneException;
import com.garmetor.wristband.app.domain.FlowableUseCase;
import com.garmetor.wristband.app.domain.PostExecutionThread;
import com.garmetor.wristband.app.domain.user.transformer.AuthResultTransformer;

import io.reactivex.Flowable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

/**
 * <p>Describe:
 * 直接登录：查询本地用户，不存在时使用虚拟用户
 */
public class TaskLoginDirectly extends FlowableUseCase<UserEntity, Void> {

    @Inject
    AppDatabase mAppDatabase;

    @Inject
    AuthResultTransformer mAuthResultTransformer;

    @Inject
    public TaskLoginDirectly(PostExecutionThread postExecutionThread) {
        super(postExecutionThread);
    }

    @Override
    protected Flowable<UserEntity> buildUseCaseFlowable(Void aVoid) {
        // Looks up the user row keyed by Long.MAX_VALUE rather than by an id supplied by the
        // caller.
        return mAppDatabase.userDao().rxQueryByUserId(Long.MAX_VALUE)
                .onErrorReturn(new Function<Throwable, UserEntity>() {
                    @Override
                    public UserEntity apply(Throwable throwable) throws Exception {
                        // Only an empty result maps to the fake user. Any other Exception is
                        // rethrown as is, while a Throwable that is not an Exception, such as an
                        // Error, is wrapped, because apply may throw only Exception.
                        if (throwable instanceof DbResultNoneException) {
                            return UserEntity.createFakeUser();
                        } else if (throwable instanceof Exception) {
                            throw (Exception) throwable;
                        } else {
                            throw new Exception(throwable);
                        }
                    }
                })
                .subscribeOn(Schedulers.io())
                .compose(mAuthResultTransformer);
    }
}
