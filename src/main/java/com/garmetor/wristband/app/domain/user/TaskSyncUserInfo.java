/*
 * Pushes a user profile to the server and emits the server's copy, marked clean and stamped with
 * the current time as its sync time. Given an entity, it uploads that entity. Given null, it first
 * decides which user to sync: a logged-in real user is read from the local database and uploaded,
 * while no user or a fake user leads to fetching the profile from the server, and a newer unsynced
 * local row can override that copy. Before any upload, an avatar that is not an http or https
 * address is treated as local, uploaded first, and replaced by the returned URL.
 */
package com.garmetor.wristband.app.domain.user;

import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import com.garmetor.wristband.app.data.db.AppDatabase;
import com.garmetor.wristband.app.data.entity.UserEntity;
import com.garmetor.wristband.app.data.net.GlobalApiClient;
import com.garmetor.wristband.app.data.net.UserApiClient;
import com.garmetor.wristband.app.domain.FileUriHelper;
import com.garmetor.wristband.app.domain.FlowableUseCase;
import com.garmetor.wristband.app.domain.PostExecutionThread;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.File;

import javax.inject.Inject;

import org.reactivestreams.Publisher;

public class TaskSyncUserInfo extends FlowableUseCase<UserEntity, UserEntity> {

    @Inject
    UserManager mUserManager;
    @Inject
    AppDatabase mAppDatabase;
    @Inject
    UserApiClient mUserApiClient;
    @Inject
    GlobalApiClient mGlobalApiClient;
    @Inject
    FileUriHelper mFileUriHelper;
    @Inject
    Context mContext;

    @Inject
    public TaskSyncUserInfo(PostExecutionThread postExecutionThread) {
        super(postExecutionThread);
    }

    @Override
    protected Flowable<UserEntity> buildUseCaseFlowable(final UserEntity params) {

        Flowable<UserEntity> userEntityFlowable;
        // When an entity is given, the work runs on the io scheduler; the null path sets its own
        // schedulers inside syncQueryUserFirst.
        if (params != null) {
            userEntityFlowable = syncUserInfo(params).subscribeOn(Schedulers.io());
        } else {
            userEntityFlowable = syncQueryUserFirst();
        }

        return userEntityFlowable.map(new Function<UserEntity, UserEntity>() {
            @Override
            public UserEntity apply(UserEntity userEntity) throws Exception {
                // Every emitted entity, from either path, is marked not dirty and stamped with the
                // time of this mapping, so callers that persist it record it as synced.
                userEntity.setDirty(0);
                userEntity.setSyncSuccessTime(System.currentTimeMillis());
                return userEntity;
            }
        });
    }

    private Flowable<UserEntity> syncQueryUserFirst() {
        // Emits one user id, where 0 stands for no real logged-in user. The check runs on the
        // post-execution scheduler, and the database and network work after it is moved to io.
        return Flowable.create(new FlowableOnSubscribe<Long>() {
            @Override
            public void subscribe(FlowableEmitter<Long> emitter) throws Exception {
                if (mUserManager.hasLoginedUser()) {
                    long userId = mUserManager.getUserId();
                    //a fake user is handled like no logged-in user
                    if (UserEntity.isFakeUser(mUserManager.getUserId())) {
                        emitter.onNext(0L);
                    } else {
                        emitter.onNext(userId);
                    }
                } else {
                    emitter.onNext(0L);
                }
            }
        }, BackpressureStrategy.LATEST)
                .subscribeOn(postExecutionThread.getScheduler())
                .observeOn(Schedulers.io())
                .flatMap(new Function<Long, Publisher<UserEntity>>() {
                    @Override
                    public Publisher<UserEntity> apply(Long userId) throws Exception {
                        // Non-zero id: the stored row for that id is pushed to the server as it
                        // is.
                        if (userId != 0L) {
                            return mAppDatabase.userDao()
                                    .rxQueryByUserId(userId)
                                    .flatMap(new Function<UserEntity, Publisher<UserEntity>>() {
                                        @Override
                                        public Publisher<UserEntity> apply(UserEntity userEntity) throws Exception {
                                            return syncUserInfo(userEntity);
                                        }
                                    });
                        } else {
                            // Id 0: the server's profile is fetched first, then compared with any
                            // local row for the same user id.
                            return mUserApiClient.getUserInfo()
                                    .flatMap(new Function<UserEntity, Publisher<UserEntity>>() {
                                        @Override
                                        public Publisher<UserEntity> apply(final UserEntity netUserEntity) throws Exception {
                                            // This is a blocking database query, which is why the
                                            // flow was moved to io above.
                                            UserEntity curDbUserEntity = mAppDatabase.userDao().queryByUserId(netUserEntity.getUserId());
                                            // The local row wins only if it is dirty (1) and was
                                            // modified later than the server copy. For example,
                                            // local lastModifyTime 2000 against server 1500
                                            // uploads the local row, while 1500 against 2000, or a
                                            // clean row, keeps the server copy.
                                            if (curDbUserEntity != null
                                                    && curDbUserEntity.getDirty() == 1
                                                    && curDbUserEntity.getLastModifyTime() > netUserEntity.getLastModifyTime()) {
                                                return syncUserInfo(curDbUserEntity);
                                            }
                                            return Flowable.just(netUserEntity);
                                        }
                                    });
                        }
                    }
                });
    }

    private Flowable<UserEntity> syncUserInfo(final UserEntity userEntity) {
        // A non-null Uri means the avatar still points at a local resource and must be uploaded
        // before the profile.
        Uri avatar = getLocalAvatarUri(userEntity.getAvatar());
        if (avatar != null) {
            return doUploadAvatar(avatar).flatMap(new Function<String, Publisher<UserEntity>>() {
                @Override
                public Publisher<UserEntity> apply(String url) throws Exception {
                    // Keeps the local reference so it can be put back if the upload returned no
                    // URL.
                    final String localAvatar = userEntity.getAvatar();
                    if (TextUtils.isEmpty(url)) {
                        // With an empty URL, the profile is sent with no avatar instead of a local
                        // reference.
                        userEntity.setAvatar(null);
                    } else {
                        userEntity.setAvatar(url);
                    }
                    return mUserApiClient.updateUserInfo(userEntity).map(new Function<UserEntity, UserEntity>() {
                        @Override
                        public UserEntity apply(UserEntity entity) throws Exception {
                            // When the upload gave no URL, the returned entity gets the local
                            // avatar reference from before the request copied back onto it.
                            if (TextUtils.isEmpty(url)) {
                                entity.setAvatar(localAvatar);
                            }
                            return entity;
                        }
                    });
                }
            });
        } else {
            // A remote or empty avatar needs no upload, so the profile is sent unchanged.
            return mUserApiClient.updateUserInfo(userEntity);
        }
    }

    private Uri getLocalAvatarUri(String strAvatar) {
        Uri uri = null;
        if (!TextUtils.isEmpty(strAvatar)) {
            Uri tempUri = Uri.parse(strAvatar);
            if (!"http".equals(tempUri.getScheme()) && !"https".equals(tempUri.getScheme())) {
                uri = tempUri;
            }
        }
        return uri;
    }

    private Flowable<String> doUploadAvatar(Uri uri) {
        File file = null;
        // Below Android Q the Uri is first resolved to a File. From Q on, or when resolution
        // returns null, the upload reads through the Uri using the Context.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            file = mFileUriHelper.getFileFromUri(uri);
        }
        if (file == null) {
            return mGlobalApiClient.uploadFile(0, uri, mContext);
        } else {
            return mGlobalApiClient.uploadFile(0, file);
        }
    }

}
