/*
 * Reads and writes the user table through Room. Plain methods assert they run off the main thread
 * and call the Room queries directly. Each Flowable wrapper runs its query only on subscription,
 * asserts there, and emits at most one value before completing, so subscribers must subscribe on a
 * background scheduler.
 */
package com.garmetor.wristband.app.data.db;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.TypeConverters;

import com.garmetor.wristband.app.data.MainThreadAssert;
import com.garmetor.wristband.app.data.entity.UserEntity;
import com.garmetor.wristband.app.data.entity.converter.DateConverter;
import com.garmetor.wristband.app.data.exception.DbResultNoneException;
import com.garmetor.wristband.app.data.sp.GlobalDataCache;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;

@Dao
public abstract class UserDao {

    /**
     * REPLACE writes over the stored row of the same user: a later login or a profile edit saves
     * the user again.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    protected abstract long _insert(UserEntity entity);

    /**
     * DateConverter applies only to this query, which maps the whole row to UserEntity.
     */
    @Query("SELECT * FROM user WHERE userId = :userId LIMIT 1")
    @TypeConverters({DateConverter.class})
    protected abstract UserEntity _queryByUserId(long userId);

    @Query("SELECT phone FROM user WHERE userId = :userId LIMIT 1")
    protected abstract String _queryPhoneByUserId(long userId);

    @Query("SELECT email FROM user WHERE userId = :userId LIMIT 1")
    protected abstract String _queryEmailByUserId(long userId);

    @Query("SELECT avatar FROM user WHERE userId = :userId LIMIT 1")
    protected abstract String _queryAvatarByUserId(long userId);

    /**
     * Unlike the other public methods, this delete does not assert that it runs off the main
     * thread.
     */
    @Query("DELETE FROM user WHERE userId = :userId")
    public abstract void deleteAccount(long userId);

    @Query("DELETE FROM user")
    protected abstract void _deleteAll();

    public long insert(UserEntity entity) {
        MainThreadAssert.assertNotMainThread();
        return _insert(entity);
    }

    public UserEntity queryByUserId(long userId) {
        MainThreadAssert.assertNotMainThread();
        return _queryByUserId(userId);
    }

    public String queryAvatarByUserId(long userId) {
        MainThreadAssert.assertNotMainThread();
        return _queryAvatarByUserId(userId);
    }

    /**
     * An exception thrown by the assertion escapes subscribe, and Flowable.create turns it into an
     * error signal.
     */
    public Flowable<Long> rxInsert(final UserEntity entity) {
        return Flowable.create(new FlowableOnSubscribe<Long>() {
            @Override
            public void subscribe(FlowableEmitter<Long> emitter) throws Exception {
                MainThreadAssert.assertNotMainThread();
                try {
                    long result = _insert(entity);
                    emitter.onNext(result);
                    emitter.onComplete();
                } catch (Exception e) {
                    // tryOnError drops the error silently when the subscriber has already
                    // cancelled, instead of routing it elsewhere as undeliverable.
                    emitter.tryOnError(e);
                }
            }
        }, BackpressureStrategy.LATEST);
    }

    /**
     * A missing user ends the stream with DbResultNoneException rather than an empty completion,
     * unless the subscriber has already cancelled.
     */
    public Flowable<UserEntity> rxQueryByUserId(final long userId) {
        return Flowable.create(new FlowableOnSubscribe<UserEntity>() {
            @Override
            public void subscribe(FlowableEmitter<UserEntity> emitter) throws Exception {
                MainThreadAssert.assertNotMainThread();
                UserEntity result = _queryByUserId(userId);
                if (result != null) {
                    emitter.onNext(result);
                    emitter.onComplete();
                } else if (!emitter.isCancelled()) {
                    emitter.onError(new DbResultNoneException());
                }
            }
        }, BackpressureStrategy.LATEST);
    }

    /**
     * Picks the phone or the email column by login type; any other type yields an empty string.
     */
    public Flowable<String> rxQueryNameByUserId(final long userId, final int loginType) {
        return Flowable.create(new FlowableOnSubscribe<String>() {
            @Override
            public void subscribe(FlowableEmitter<String> emitter) throws Exception {
                MainThreadAssert.assertNotMainThread();
                String result = null;
                if (loginType == GlobalDataCache.LOGIN_TYPE_PHONE) {
                    result = _queryPhoneByUserId(userId);
                } else if (loginType == GlobalDataCache.LOGIN_TYPE_EMAIL) {
                    result = _queryEmailByUserId(userId);
                }
                // RxJava rejects null values in onNext, so a missing user or column is emitted as
                // an empty string.
                emitter.onNext(result == null ? "" : result);
                emitter.onComplete();
            }
        }, BackpressureStrategy.LATEST);
    }
}
