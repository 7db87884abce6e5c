/*
 * Decides, on the io scheduler, whether each incoming user should be saved to the local database,
 * and reports that choice along with the user. Each item is checked for a complete profile. It is
 * inserted through AppDatabase's user DAO when its profile flag is 1, and the result pairs the
 * user with whether the insert ran.
 */
package com.garmetor.wristband.app.domain.user.transformer;

import android.text.TextUtils;

import com.garmetor.wristband.app.data.db.AppDatabase;
import com.garmetor.wristband.app.data.entity.UserEntity;

import io.reactivex.Flowable;
import io.reactivex.FlowableTransformer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import org.reactivestreams.Publisher;

public class UserInsertTransformer implements FlowableTransformer<UserEntity, UserInsertTransformer.InsertResult> {
    @Inject
    AppDatabase mAppDatabase;

    @Inject
    public UserInsertTransformer() {
        // empty
    }

    public static class InsertResult {
        /**
         * Defaults to false, so a user that fails any check comes out unsaved.
         */
        public boolean insert;
        public UserEntity userEntity;
    }

    @Override
    public Publisher<InsertResult> apply(Flowable<UserEntity> upstream) {
        return upstream.observeOn(Schedulers.io()).map(new Function<UserEntity, InsertResult>() {
            @Override
            public InsertResult apply(UserEntity userEntity) throws Exception {
                InsertResult insertResult = new InsertResult();
                insertResult.userEntity = userEntity;
                // A profile counts as complete only with nonzero weight, nonzero height and a
                // non-empty nickname; for example, weight 60 with height 0 fails.
                boolean hasProfile = userEntity.getWeight() != 0 && userEntity.getHeight() != 0
                        && !TextUtils.isEmpty(userEntity.getNickName());

                boolean fakeUser = UserEntity.isFakeUser(userEntity.getUserId());

                if (hasProfile) {
                    //如果是伪账号 信息完整的话直接默认完成设置
                    if (fakeUser) {
                        // This changes the incoming entity itself, so downstream code also sees
                        // hasProfile as 1.
                        userEntity.setHasProfile(1);
                    }
                    //已经设置过体重身高等信息，确认用户资料，存到数据库
                    if (userEntity.getHasProfile() == 1) {
                        // Runs on the io thread chosen above, so the database write stays off the
                        // caller's thread.
                        mAppDatabase.userDao().insert(userEntity);
                        insertResult.insert = true;
                    }
                }

                return insertResult;
            }
        });
    }
}
