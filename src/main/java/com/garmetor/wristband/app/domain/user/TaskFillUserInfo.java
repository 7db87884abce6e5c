/*
 * Marks a user entity as modified and passes it through the user-info sync, unless it belongs to a
 * fake user, in which case the entity is emitted directly. Either path ends in the auth-result
 * transformer.
 */
package com.garmetor.wristband.app.domain.user;

import com.garmetor.wristband.app.data.entity.UserEntity;
import com.garmetor.wristband.app.domain.FlowableUseCase;
import com.garmetor.wristband.app.domain.PostExecutionThread;
import com.garmetor.wristband.app.domain.user.transformer.AuthResultTransformer;

import io.reactivex.Flowable;

import javax.inject.Inject;

/**
 * <p>Describe:
 * 填入用户信息
 */
public class TaskFillUserInfo extends FlowableUseCase<UserEntity, UserEntity> {

    @Inject
    TaskSyncUserInfo mTaskSyncUserInfo;

    @Inject
    AuthResultTransformer mAuthResultTransformer;

    @Inject
    public TaskFillUserInfo(PostExecutionThread postExecutionThread) {
        super(postExecutionThread);
    }

    @Override
    protected Flowable<UserEntity> buildUseCaseFlowable(UserEntity userEntity) {
        // Changes the caller's entity in place before the flow is built, so the dirty flag and
        // timestamp are set even if nobody subscribes.
        userEntity.setDirty(1);
        userEntity.setLastModifyTime(System.currentTimeMillis());

        Flowable<UserEntity> flowable;

        if (UserEntity.isFakeUser(userEntity.getUserId())) {
            flowable = Flowable.just(userEntity);
        } else {
            flowable = mTaskSyncUserInfo.getFlowable(userEntity);
        }

        return flowable.compose(mAuthResultTransformer);
    }
}
