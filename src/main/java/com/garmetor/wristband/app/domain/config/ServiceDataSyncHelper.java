/*
 * Base class for config records kept both in a local cache and on a server. mData holds the
 * current record. setDataInternal stores it, optionally writes it locally, publishes it to the
 * LiveData when it differs, and optionally starts a sync. syncData uploads dirty records, or
 * fetches when the last successful sync predates the token time. It subscribes on the io
 * scheduler, delivers on the post-execution scheduler and feeds the result back through
 * setDataInternal without syncing again. Subclasses supply local storage, the remote calls and the
 * comparison.
 */
package com.garmetor.wristband.app.domain.config;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.garmetor.wristband.app.data.entity.ServiceSyncData;

import io.reactivex.Flowable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

abstract class ServiceDataSyncHelper<T extends ServiceSyncData> {

    final ConfigRepository mConfigRepository;

    private final MutableLiveData<T> mLiveData;

    private Disposable mSyncDisposable;

    /**
     * The current record, read by syncData and by subclasses such as DeviceConfigHelper. It is
     * volatile so that writes become visible across threads.
     */
    volatile T mData;

    public ServiceDataSyncHelper(ConfigRepository configRepository) {
        this(configRepository, false);
    }

    /**
     * When lazy is false, initData runs here, before the subclass constructor body. Overrides of
     * getLocalData therefore must not depend on subclass fields.
     */
    public ServiceDataSyncHelper(ConfigRepository configRepository, boolean lazy) {
        mConfigRepository = configRepository;
        mLiveData = new MutableLiveData<>();
        if (!lazy) {
            initData();
        }
    }

    protected void initData() {
        setDataInternal(getLocalData(), false, true);
    }

    /**
     * MutableLiveData.setValue must run on the main thread. This means setData and initData
     * callers must be on it, and so must the scheduler that the sync callback observes on.
     */
    private void setDataInternal(T data, boolean updateLocal, boolean sync) {
        mData = data;
        if(updateLocal){
            updateLocalData(mData);
        }
        T current = mLiveData.getValue();
        // The first value is always published. After that, a value is published only when
        // isChanged reports a difference. Changes to fields that isChanged ignores, such as dirty
        // or sync time, still update mData and the cache but do not notify observers.
        if (current == null || isChanged(current, mData)) {
            mLiveData.setValue(mData);
        }
        if(sync){
            syncData();
        }
    }

    private void syncData() {
        if(mConfigRepository.isFakeUser) {
            return;
        }
        // Only one sync runs at a time. A request made while one is running is dropped, not
        // queued.
        if (mSyncDisposable != null && !mSyncDisposable.isDisposed()) {
            return;
        }
        final T data = mData;
        // Skip example: syncSuccessTime 2000, tokenUpdateTime 1000 and dirty 0 means the data is
        // current and nothing is sent. With tokenUpdateTime 3000 the data is fetched again.
        if (data.getSyncSuccessTime() > mConfigRepository.mTokenUpdateTime && data.getDirty() == 0) {
            return;
        }
        Flowable<T> flowable;
        if (data.getDirty() == 1) {
            flowable = updateRemoteData(data);
        } else {
            flowable = getRemoteData(data);
        }

        mSyncDisposable = flowable
                .subscribeOn(Schedulers.io())
                .observeOn(mConfigRepository.mPostExecutionThread.getScheduler())
                .subscribe(new Consumer<T>() {
                    @Override
                    public void accept(T t) throws Exception {
                        // The server copy is stamped as clean and synced now. It is then stored
                        // locally with sync set to false, which stops an endless resync loop.
                        t.setSyncSuccessTime(System.currentTimeMillis());
                        t.setDirty(0);
                        setDataInternal(t, true, false);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Sync errors are ignored
                    }
                });
    }

    public void release() {
        if (mSyncDisposable != null && !mSyncDisposable.isDisposed()) {
            mSyncDisposable.dispose();
        }
    }

    /**
     * Every call may start a sync, subject to the guards in syncData.
     */
    public LiveData<T> getLiveData() {
        syncData();
        return mLiveData;
    }

    /**
     * Disposing the running sync first stops an older server reply from overwriting the new value.
     * setDataInternal then starts the upload of this value.
     */
    protected void setData(T data) {
        if (mSyncDisposable != null && !mSyncDisposable.isDisposed()) {
            mSyncDisposable.dispose();
        }
        setDataInternal(data, true, true);
    }

    protected abstract T getLocalData();

    protected abstract void updateLocalData(T data);

    protected abstract Flowable<T> getRemoteData(T data);

    protected abstract Flowable<T> updateRemoteData(T data);

    protected abstract boolean isChanged(T oldData, T newData);
}
