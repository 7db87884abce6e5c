/*
 * Counts connect, sync and DFU outcomes in recorders kept in GlobalDataCache, turns selected
 * outcomes into CustomEvent rows tagged with phone, OS, app and hardware details, and uploads the
 * stored rows through GlobalApiClient. Each public record method loads a recorder, lets
 * recordBaseSuccess or recordBaseFailed update it and choose between saving, uploading or both,
 * then writes the recorder back. Database and network work runs on the io scheduler with errors
 * swallowed, so callers never see a failure. Rows are deleted only after an upload completes, so
 * unsent rows wait for the next attempt.
 */
package com.garmetor.wristband.app.domain;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.Log;

import com.garmetor.wristband.app.data.db.AppDatabase;
import com.garmetor.wristband.app.data.db.CustomEventDao;
import com.garmetor.wristband.app.data.entity.CustomEvent;
import com.garmetor.wristband.app.data.entity.CustomEventRecorder;
import com.garmetor.wristband.app.data.net.GlobalApiClient;
import com.garmetor.wristband.app.data.sp.GlobalDataCache;
import com.polidea.rxandroidble2.exceptions.BleDisconnectedException;

import io.reactivex.Completable;
import io.reactivex.CompletableEmitter;
import io.reactivex.CompletableOnSubscribe;
import io.reactivex.CompletableSource;
import io.reactivex.functions.Action;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class CustomEventManager {

    private static final String TAG = "CustomEventManager";
    private GlobalDataCache mGlobalDataCache;
    private CustomEventDao mCustomEventDao;
    private GlobalApiClient mGlobalApiClient;

    private String mPhoneModel;
    private String mOsInfo;
    private String mAppVersion;
    private String mHardwareInfo;

    /**
     * Loaded once in the constructor and reused; the connect and DFU recorders are instead read
     * from the cache on every call. The same object is written back after each sync record.
     */
    private CustomEventRecorder mSyncEventRecorder;

    /**
     * Set after the first completed upload. From then on plain upload() calls do nothing, while
     * saveAndUpload with immediately set to true still uploads.
     */
    private boolean mHasUploadOnce;

    @Inject
    public CustomEventManager(Context context,
                              GlobalDataCache globalDataCache,
                              AppDatabase appDatabase,
                              GlobalApiClient globalApiClient) {
        mGlobalDataCache = globalDataCache;
        mCustomEventDao = appDatabase.customEventDao();
        mGlobalApiClient = globalApiClient;

        // Fixed at construction as brand and model joined by one space, and copied into every
        // event.
        mPhoneModel = Build.BRAND + " " + Build.MODEL;
        mOsInfo = "Android " + Build.VERSION.RELEASE;
        try {
            mAppVersion = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // If the package lookup fails, events report version "1.0".
            e.printStackTrace();
            mAppVersion = "1.0";
        }

        mSyncEventRecorder = mGlobalDataCache.getEventRecorder("event_recorder_sync");
    }

    public void recordConnectSuccess() {
        CustomEventRecorder customEventRecorder = mGlobalDataCache.getEventRecorder("event_recorder_connect");
        recordBaseSuccess(customEventRecorder, "CONNECT_SUCCESS");
        mGlobalDataCache.setEventRecorder("event_recorder_connect", customEventRecorder);
    }

    public void recordConnectFailed(Throwable error) {
        // A BleDisconnectedException with state 133 is ignored here: no count, no save, no upload.
        if (isBleDisconnectedException133(error)) return;
        CustomEventRecorder customEventRecorder = mGlobalDataCache.getEventRecorder("event_recorder_connect");
        recordBaseFailed(customEventRecorder, "CONNECT_FAILED");
        mGlobalDataCache.setEventRecorder("event_recorder_connect", customEventRecorder);
    }

    public void recordSyncSuccess() {
        recordBaseSuccess(mSyncEventRecorder, "SYNC_SUCCESS");
        mGlobalDataCache.setEventRecorder("event_recorder_sync", mSyncEventRecorder);
    }

    public void recordSyncFailed(Throwable error) {
        if (isBleDisconnectedException133(error)) return;
        recordBaseFailed(mSyncEventRecorder, "SYNC_FAILED");
        mGlobalDataCache.setEventRecorder("event_recorder_sync", mSyncEventRecorder);
    }

    public void recordDfuSuccess() {
        CustomEventRecorder customEventRecorder = mGlobalDataCache.getEventRecorder("event_recorder_dfu");
        recordBaseSuccess(customEventRecorder, "DFU_SUCCESS");
        mGlobalDataCache.setEventRecorder("event_recorder_dfu", customEventRecorder);
    }

    public void recordDfuFailed(int errorType, int error) {
        // Only error type 4 is recorded, except for error codes 2048 and 4128
        if (errorType != 4) return;
        if (error == 2048
                || error == 4128) return;
        CustomEventRecorder customEventRecorder = mGlobalDataCache.getEventRecorder("event_recorder_dfu");
        recordBaseFailed(customEventRecorder, "DFU_FAILED");
        mGlobalDataCache.setEventRecorder("event_recorder_dfu", customEventRecorder);
    }

    /**
     * Always increments the success count. Only the first success for a recorder is saved as an
     * event and uploaded at once; later successes only retry uploading rows already stored.
     */
    private void recordBaseSuccess(CustomEventRecorder customEventRecorder, String eventName) {
        customEventRecorder.incrementSuccessCount();
        if (!customEventRecorder.isSuccessRecorded()) {
            CustomEvent customEvent = createNewCustomEvent(eventName);
            saveAndUpload(customEvent, true);
            customEventRecorder.setSuccessRecorded(true);
        } else {
            upload();
        }
    }

    /**
     * The first failure is saved, uploaded at once and marked on the recorder. Later, when
     * hasFailedToMuch returns true, a new event is saved without its own upload and the counter is
     * reset; otherwise only pending rows are retried.
     */
    private void recordBaseFailed(CustomEventRecorder customEventRecorder, String eventName) {
        customEventRecorder.incrementFailedCount();
        if (!customEventRecorder.isFailedRecorded()) {
            CustomEvent customEvent = createNewCustomEvent(eventName);
            saveAndUpload(customEvent, true);
            customEventRecorder.setFailedRecorded(true);
        } else if (customEventRecorder.hasFailedToMuch()) {
            CustomEvent customEvent = createNewCustomEvent(eventName);
            // With false the row is only saved and waits for a later upload call.
            saveAndUpload(customEvent, false);
            customEventRecorder.resetCounter();
        } else {
            upload();
        }
    }

    private void upload() {
        if (mHasUploadOnce) return;
        // Errors are turned into completion, so a failed upload leaves the rows in the database.
        uploadAction()
                .onErrorComplete()
                .subscribe();
    }

    /**
     * The save runs on the io scheduler, and andThen starts the upload only after the save
     * finishes, so the new row is part of the queried list.
     */
    private void saveAndUpload(final CustomEvent customEvent, boolean immediately) {
        Log.d(TAG, customEvent.toString());
        Completable completable = Completable.create(new CompletableOnSubscribe() {
            @Override
            public void subscribe(CompletableEmitter emitter) throws Exception {
                mCustomEventDao.save(customEvent);
                emitter.onComplete();
            }
        }).subscribeOn(Schedulers.io());
        if (immediately) {
            completable = completable.andThen(uploadAction());
        }
        // Any error in saving or uploading is dropped without notice.
        completable.onErrorComplete().subscribe();
    }

    private Completable uploadAction() {
        // Uploads each list the DAO emits as one batch and deletes exactly that list once the
        // server call completes.
        return mCustomEventDao.queryAll()
                .subscribeOn(Schedulers.io())
                .flatMapCompletable(new Function<List<CustomEvent>, CompletableSource>() {
                    @Override
                    public CompletableSource apply(final List<CustomEvent> customEvents) throws Exception {
                        return mGlobalApiClient.uploadEvent(customEvents)
                                .doOnComplete(new Action() {
                                    @Override
                                    public void run() throws Exception {
                                        // Set before the delete, so the flag stays set even if
                                        // deleting fails.
                                        mHasUploadOnce = true;
                                        mCustomEventDao.delete(customEvents);
                                    }
                                });
                    }
                });
    }

    /**
     * Events built before this is called carry the earlier value, which starts as null.
     */
    public void setHardwareInfo(String mHardwareInfo) {
        this.mHardwareInfo = mHardwareInfo;
    }

    private boolean isBleDisconnectedException133(Throwable error) {
        if (error instanceof BleDisconnectedException) {
            BleDisconnectedException e = (BleDisconnectedException) error;
            return e.state == 133;
        }
        return false;
    }

    private CustomEvent createNewCustomEvent(String eventName) {
        CustomEvent customEvent = new CustomEvent();
        customEvent.setEventName(eventName);
        // The timestamp is wall-clock milliseconds when the event is created, not when it is
        // uploaded.
        customEvent.setEventTime(System.currentTimeMillis());
        customEvent.setPhoneModel(mPhoneModel);
        customEvent.setOsInfo(mOsInfo);
        customEvent.setAppVersion(mAppVersion);
        customEvent.setHardwareInfo(mHardwareInfo);
        return customEvent;
    }

}
