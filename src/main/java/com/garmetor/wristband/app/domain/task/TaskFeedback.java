/*
 * Sends a user feedback report. It uploads the attached images and, when asked, a zipped log
 * archive, then posts the text, contact and device fields along with the strings those uploads
 * return. The two uploads run as separate Singles that zip waits on. Their lists pass to feedback,
 * which drops empty entries, encodes each non-empty list as a JSON array and picks the API client
 * from the user id. Uploads run on the io scheduler, and completion or error is delivered on the
 * post-execution scheduler.
 */
package com.garmetor.wristband.app.domain.task;

import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.garmetor.wristband.app.data.entity.UserEntity;
import com.garmetor.wristband.app.data.net.GlobalApiClient;
import com.garmetor.wristband.app.data.net.UserApiClient;
import com.garmetor.wristband.app.domain.CompletableUseCase;
import com.garmetor.wristband.app.domain.FileUriHelper;
import com.garmetor.wristband.app.domain.PostExecutionThread;
import com.garmetor.wristband.app.domain.luban.BitmapCompress;
import com.garmetor.wristband.app.domain.user.LoginedUserId;

import dagger.Lazy;

import io.reactivex.Completable;
import io.reactivex.CompletableSource;
import io.reactivex.Flowable;
import io.reactivex.Single;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.reactivestreams.Publisher;

public class TaskFeedback extends CompletableUseCase<TaskFeedback.Params> {

    private static final String TAG = "TaskFeedback";

    @Inject
    Context mContext;
    @Inject
    GlobalApiClient mGlobalApiClient;
    @Inject
    UserApiClient mUserApiClient;
    @Inject
    FileUriHelper mFileUriHelper;
    @Inject
    Lazy<TaskGetLogFile> mTaskGetLogFileLazy;
    @LoginedUserId
    @Inject
    long mUserId;

    /**
     * Shared zero-capacity list returned when there is nothing to upload or the log upload fails.
     * removeEmptyString leaves it as it is because it has no elements.
     */
    final List<String> mEmpty = new ArrayList<>(0);

    @Inject
    public TaskFeedback(PostExecutionThread threadExecutor) {
        super(threadExecutor);
    }

    @Override
    public Completable getCompletable(final Params params) {
        // Zip subscribes to both upload Singles and waits for both lists. An image upload error
        // fails the whole Completable, while the log side falls back to the empty list and so
        // never fails it.
        return Single.zip(getImageUrisFlowable(params), getLogUrisFlowable(params), new BiFunction<List<String>, List<String>, ImageAndLog>() {
            @Override
            public ImageAndLog apply(List<String> images, List<String> logs) throws Exception {
                ImageAndLog imageAndLog = new ImageAndLog();
                imageAndLog.images = images;
                imageAndLog.logs = logs;
                return imageAndLog;
            }
        }).flatMapCompletable(new Function<ImageAndLog, CompletableSource>() {
            @Override
            public CompletableSource apply(ImageAndLog imageAndLog) throws Exception {
                return feedback(params, imageAndLog.images, imageAndLog.logs).subscribeOn(Schedulers.io());
            }
        }).observeOn(postExecutionThread.getScheduler());
    }

    /**
     * When uploadLog is set, the log directory is zipped into one file and that file is uploaded.
     * Any error on this path becomes the empty list, so the feedback still goes out, just without
     * logs.
     */
    private Single<List<String>> getLogUrisFlowable(Params params) {
        if (params.uploadLog) {
            return mTaskGetLogFileLazy.get().getLogFiles().subscribeOn(Schedulers.io())
                    .flatMap(new Function<File, Publisher<String>>() {
                        @Override
                        public Publisher<String> apply(File file) throws Exception {
                            return mGlobalApiClient.uploadFile(2, file);
                        }
                    }).toList().onErrorReturnItem(mEmpty);
        } else {
            return Single.just(mEmpty);
        }
    }

    /**
     * Each image Uri is uploaded on its own and the returned strings are collected into one list.
     * With null or no images, no upload is made.
     */
    private Single<List<String>> getImageUrisFlowable(final Params params) {
        if (params.images != null && params.images.size() > 0) {
            return Flowable.fromIterable(params.images).subscribeOn(Schedulers.io())
                    .flatMap(new Function<Uri, Publisher<String>>() {
                        @Override
                        public Publisher<String> apply(Uri uri) throws Exception {
                            // Files are tried in this order: a compressed copy first, then, below
                            // API level Q, a file resolved from the Uri. If both are null, the
                            // upload streams from the Uri through the Context. A compression
                            // exception is only printed, so the fallbacks still run.
                            File file = null;
                            try {
                                file = BitmapCompress.compress(mContext, uri);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            if (file == null && Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                                file = mFileUriHelper.getFileFromUri(uri);
                            }
                            //No file available: upload directly from the Uri
                            if (file == null) {
                                return mGlobalApiClient.uploadFile(1, uri, mContext);
                            } else {
                                return mGlobalApiClient.uploadFile(1, file);
                            }
                        }
                    }).toList();
        } else {
            return Single.just(mEmpty);
        }
    }

    private Completable feedback(Params params, List<String> images, List<String> logs) {
        // Empty strings are removed before the size checks, so a list holding only empty results
        // counts as no attachments and is sent as null. Example: ["", "x"] becomes ["x"], encoded
        // as a one-element JSON array.
        removeEmptyString(images);
        String imageUris = null;
        if (images != null && images.size() > 0) {
            imageUris = JSON.toJSONString(images);
        }
        removeEmptyString(logs);
        String logUris = null;
        if (logs != null && logs.size() > 0) {
            logUris = JSON.toJSONString(logs);
        }
        // The user id picks the endpoint: ids that UserEntity reports as fake go through the
        // global client, all others through the user client. Both calls receive the same
        // arguments.
        if (UserEntity.isFakeUser(mUserId)) {
            return mGlobalApiClient.feedback(params.contact, params.text, imageUris, logUris, params.osInfo, params.phoneModel, params.appVersion, params.hardwareInfo);
        } else {
            return mUserApiClient.feedback(params.contact, params.text, imageUris, logUris, params.osInfo, params.phoneModel, params.appVersion, params.hardwareInfo);
        }
    }

    /**
     * Removes null or empty strings in place. Decrementing i after a removal re-checks the slot
     * the next element shifted into. For ["a", "", "", "b"], index 1 is removed twice and the
     * result is ["a", "b"].
     */
    private void removeEmptyString(List<String> data) {
        if (data != null && data.size() > 0) {
            for (int i = 0; i < data.size(); i++) {
                if (TextUtils.isEmpty(data.get(i))) {
                    data.remove(i--);
                }
            }
        }
    }

    /**
     * Holds both upload results so the zip function can hand the two lists to feedback as one
     * value.
     */
    private static class ImageAndLog {
        public List<String> images;
        public List<String> logs;
    }

    public static final class Params {
        public String contact;
        public String text;
        public List<Uri> images;
        public List<String> files;
        public boolean uploadLog;
        public String osInfo;
        public String phoneModel;
        public String appVersion;
        public String hardwareInfo;
    }
}
