/*
 * Turns users from a login result into users ready for the caller. Each user first goes through
 * the injected UserInsertTransformer, which may save it, and is then handled on the scheduler from
 * PostExecutionThread. A saved user is logged in through UserManager by its id, and an unsaved one
 * is marked as having no profile.
 */
package com.garmetor.wristband.app.domain.user.transformer;

import com.garmetor.wristband.app.data.entity.UserEntity;
import com.garmetor.wristband.app.domain.PostExecutionThread;
import com.garmetor.wristband.app.domain.user.UserManager;

import io.reactivex.Flowable;
import io.reactivex.FlowableTransformer;
import io.reactivex.functions.Function;

import javax.inject.Inject;

import org.reactivestreams.Publisher;

public class AuthResultTransformer implements FlowableTransformer<UserEntity, UserEntity> {
    @Inject
    PostExecutionThread mPostExecutionThread;
    @Inject
    UserManager mUserManager;
    @Inject
    UserInsertTransformer mUserInsertTransformer;

    @Inject
    public AuthResultTransformer() {
        // empty
    }

    @Override
    public Publisher<UserEntity> apply(Flowable<UserEntity> upstream) {
        // All three injected fields must be set before apply is called, because the chain reads
        // them while it is being built.
        return upstream.compose(mUserInsertTransformer)
                .observeOn(mPostExecutionThread.getScheduler())
                .map(new Function<UserInsertTransformer.InsertResult, UserEntity>() {
                    @Override
                    public UserEntity apply(UserInsertTransformer.InsertResult insertResult) throws Exception {
                        // insert is true only when UserInsertTransformer wrote the user to the
                        // database, so login runs only for stored users.
                        if (insertResult.insert) {
                            //登陆并保存用户信息
                            mUserManager.login(insertResult.userEntity.getUserId());
                        } else {
                            //表示未设置过用户体重身高等信息
                            insertResult.userEntity.setHasProfile(0);
                        }
                        return insertResult.userEntity;
                    }
                });
    }
}
