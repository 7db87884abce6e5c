/*
 * Keeps a wristband data type in step between the device, a local store and the user's server
 * account, and publishes it to the UI through a list LiveData and per-key detail LiveData.
 * Subclasses supply the storage and network work through the abstract double-underscore methods,
 * and this class runs them in order. syncData runs transform, then upload, then the total
 * download, then the detail download, and ends in delayCheckSyncData, which keeps rescheduling
 * syncData with a growing delay until the done flags say today's work is finished. The
 * saveXxxFromDevice methods clear those flags so the next run does the work again.
 */
package com.garmetor.wristband.app.domain.data;

import android.text.TextUtils;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import com.garmetor.wristband.app.data.entity.converter.DateConverter;
import com.garmetor.wristband.app.data.entity.converter.TimeConverter;
import com.garmetor.wristband.app.data.entity.data.DateTimeData;
import com.garmetor.wristband.app.data.net.UserApiClient;
import com.garmetor.wristband.app.data.sp.DataConstant;
import com.garmetor.wristband.app.data.sp.UserDataCache;
import com.garmetor.wristband.app.data.util.DateTimeUtils;
import com.garmetor.wristband.app.domain.liveutil.AttachStateLiveData;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Completable;
import io.reactivex.CompletableEmitter;
import io.reactivex.CompletableObserver;
import io.reactivex.CompletableOnSubscribe;
import io.reactivex.CompletableSource;
import io.reactivex.Flowable;
import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;
import io.reactivex.Maybe;
import io.reactivex.MaybeEmitter;
import io.reactivex.MaybeOnSubscribe;
import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.SingleSource;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

import org.reactivestreams.Publisher;

/**
 * Record and UpdateRecord must expose getDateTime and getDateTimeString, which are matched against
 * detail map keys. Item is raw device data, and UploadRecord is what gets sent in batches.
 */
abstract class DeviceDataSyncHelper<Record extends DateTimeData, Item, UploadRecord, UpdateRecord extends DateTimeData> {

    /**
     * User id, API client and cache are copied from the repository once, so a helper belongs to a
     * single user.
     */
    DataRepository mDataRepository;
    long mUserId;
    UserApiClient mUserApiClient;
    UserDataCache mUserDataCache;

    /**
     * Created lazily by liveTotal and set back to null by onLowMemory when nothing observes it;
     * loadLocalTotal does nothing while it is null.
     */
    private volatile AttachStateLiveData<List<Record>> mTotalLiveData;
    /**
     * Keys come from dateToStr, so one entry exists per day (or per timestamp when
     * isRecordDateFlag is false). Entries stay until releaseDetailLiveData removes those without
     * observers.
     */
    private ConcurrentHashMap<String, AttachStateLiveData<Record>> mDetailLiveDataMap = new ConcurrentHashMap<>(2);

    /**
     * Holds the running sync chain; syncData starts a new one only when this is null or disposed,
     * so at most one chain is active per helper.
     */
    private Disposable mSyncDataDisposable;
    /**
     * Pending retry timer from delayCheckSyncData; while it is live, no second timer is scheduled.
     */
    private Disposable mDelayCheckDisposable;
    /**
     * Counts consecutive checks that found work unfinished and drives the backoff in
     * getDelayCheckTime; it is reset to 0 once a check finds everything done.
     */
    private long mDelayCheckTimes = 0;

    /**
     * Date string, from DateConverter, of the last successful total download; it is compared with
     * today's string so the total sync runs at most once per day.
     */
    private volatile String mSyncSuccessDate;
    /**
     * Set after __transformItems succeeds and cleared by saveItemsFromDevice; while it is true,
     * transformItems skips the work and emits an empty key list.
     */
    private volatile boolean mItemTransformed;
    /**
     * True when nothing is left to upload within the expiry window; cleared by both save methods
     * and recomputed after each upload pass.
     */
    private volatile boolean mDataUploaded;
    /**
     * Cleared whenever a new detail LiveData is registered and set only after syncDetailData
     * completes, so a newly opened day keeps the retry loop going until its detail is synced.
     */
    private volatile boolean mDetailSyncSuccess;

    /**
     * Once set, delayCheckSyncData schedules nothing, which ends the retry loop after the running
     * chain finishes.
     */
    private boolean mReleased;

    /**
     * Uses the runtime subclass name, so log lines show which concrete helper wrote them.
     */
    private String TAG() {
        return getClass().getSimpleName();
    }

    /**
     * The persisted sync date is read before __init runs, and the expired-data cleanup is sent to
     * the io scheduler so the constructor does not block on storage.
     */
    DeviceDataSyncHelper(DataRepository dataRepository) {
        mDataRepository = dataRepository;
        mUserId = mDataRepository.mUserId;
        mUserApiClient = mDataRepository.mUserApiClient;
        mUserDataCache = mDataRepository.mUserDataCache;

        mSyncSuccessDate = __getSyncSuccessDate();
        __init();

        Schedulers.io().scheduleDirect(new Runnable() {
            @Override
            public void run() {
                // The same limit, computed with 29 from the current calendar, is used as the
                // window start by every query in this class.
                Date expireLimitTime = DateTimeUtils.getExpireLimitTime(Calendar.getInstance(), 29);
                __deleteExpireData(expireLimitTime);
            }
        });
    }

    private String dateToStr(Date date) {
        // Whatever converter is chosen here must match the one used to parse keys back in syncData
        // and syncDetailData, or the lookups will miss.
        return isRecordDateFlag() ? DateConverter.fromDate(date) : TimeConverter.fromDate(date);
    }

    /**
     * The first call creates the LiveData and fills it from local storage; every call also tries
     * to start a sync, which is a no-op while one is running.
     */
    public AttachStateLiveData<List<Record>> liveTotal() {
        if (mTotalLiveData == null) {
            mTotalLiveData = new AttachStateLiveData<>();
            loadLocalTotal();
        }
        syncData();
        return mTotalLiveData;
    }

    /**
     * Repeated calls for the same day return the same LiveData. A new key triggers a local load
     * and clears mDetailSyncSuccess so the next sync also downloads that day's detail.
     */
    public AttachStateLiveData<Record> liveDetail(Date date) {
        String key = dateToStr(date);

        AttachStateLiveData<Record> liveData = mDetailLiveDataMap.get(key);

        if (liveData == null) {
            liveData = new AttachStateLiveData<>();

            mDetailLiveDataMap.put(key, liveData);
            mDetailSyncSuccess = false;

            loadLocalDetail(date);
        }
        syncData();
        return liveData;
    }

    /**
     * Reads the field once into a local so that a concurrent onLowMemory setting it to null cannot
     * cause a NullPointerException partway through.
     */
    void loadLocalTotal() {
        final MutableLiveData<List<Record>> totalLiveData = mTotalLiveData;
        if (null == totalLiveData) {
            return;
        }

        Single.create(new SingleOnSubscribe<List<Record>>() {
            @Override
            public void subscribe(SingleEmitter<List<Record>> emitter) throws Exception {
                Calendar calendar = Calendar.getInstance();
                Date startDate = DateTimeUtils.getExpireLimitTime(calendar, 29);//过期时间
                // With date keys the upper bound is the start of today; with time keys it is the
                // current instant.
                Date endDate = isRecordDateFlag()
                        ? DateTimeUtils.getDayStartTime(calendar, new Date())
                        : new Date();//上限时间

                List<Record> records = __loadLocalTotal(startDate, endDate);
                emitter.onSuccess(records);
            }
        }).subscribeOn(Schedulers.io())
                .subscribe(new Consumer<List<Record>>() {
                    @Override
                    public void accept(List<Record> records) throws Exception {
                        Log.d(TAG(), "loadLocalTotal success size" + records.size());
                        // Posted as an unmodifiable view so observers cannot change the list a
                        // subclass returned.
                        totalLiveData.postValue(Collections.unmodifiableList(records));
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        Log.w(TAG(), "loadLocalTotal error", throwable);
                    }
                });
    }


    /**
     * Runs on io and posts the found record, or posts null when none exists, so observers can
     * clear stale data for that day.
     */
    private void loadLocalDetail(final Date date) {
        final String key = dateToStr(date);

        Maybe.create(new MaybeOnSubscribe<Record>() {
            @Override
            public void subscribe(MaybeEmitter<Record> emitter) throws Exception {
                Record record = __loadLocalDetail(date);
                if (null != record) {
                    emitter.onSuccess(record);
                } else {
                    emitter.onComplete();
                }
            }
        }).subscribeOn(Schedulers.io())
                .subscribe(new Consumer<Record>() {
                    @Override
                    public void accept(Record record) throws Exception {
                        Log.w(TAG(), "loadLocalDetail " + key + " success ");
                        // The map is read again when the result arrives rather than captured up
                        // front, so a LiveData released in the meantime receives nothing.
                        MutableLiveData<Record> mutableLiveData = mDetailLiveDataMap.get(key);
                        if (mutableLiveData != null) {
                            mutableLiveData.postValue(record);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        Log.w(TAG(), "loadLocalDetail " + key + " error ", throwable);
                    }
                }, new Action() {
                    @Override
                    public void run() throws Exception {
                        Log.w(TAG(), "loadLocalDetail " + key + " complete ");
                        MutableLiveData<Record> mutableLiveData = mDetailLiveDataMap.get(key);
                        if (mutableLiveData != null) {
                            mutableLiveData.postValue(null);
                        }
                    }
                });

    }

    /**
     * The chain order matters: new device items must be turned into records before upload, and
     * uploads happen before the total and detail downloads. Any error aborts the later steps, and
     * both outcomes schedule a recheck.
     */
    void syncData() {
        if (mSyncDataDisposable == null || mSyncDataDisposable.isDisposed()) {

            mSyncDataDisposable = transformItems()
                    .subscribeOn(Schedulers.io())
                    .doOnSuccess(new Consumer<List<String>>() {
                        @Override
                        public void accept(List<String> keys) throws Exception {
                            //transform成功，更新TotalLiveData
                            if (keys.size() > 0) {
                                // An empty key list means nothing new was transformed, or
                                // transformation was skipped, so the total list is not reloaded.
                                loadLocalTotal();
                            }
                            //transform成功，更新DetailLiveData
                            for (String liveDataKey : mDetailLiveDataMap.keySet()) {
                                for (String transformKey : keys) {
                                    if (TextUtils.equals(liveDataKey, transformKey)) {
                                        // Each transformed key that has an open detail LiveData is
                                        // parsed back to a Date with the same converter dateToStr
                                        // used, then reloaded from storage.
                                        Date date = isRecordDateFlag()
                                                ? DateConverter.fromStr(transformKey)
                                                : TimeConverter.fromStr(transformKey);
                                        loadLocalDetail(date);
                                        break;//找到匹配的就不用再找了
                                    }
                                }
                            }
                        }
                    })
                    .ignoreElement()
                    .observeOn(Schedulers.io())
                    .andThen(uploadDatas().subscribeOn(Schedulers.io()))
                    .andThen(syncTotalData())
                    .andThen(syncDetailData().andThen(new Completable() {
                        // Runs only after syncDetailData completes without error, which makes it
                        // the single place where mDetailSyncSuccess becomes true.
                        @Override
                        protected void subscribeActual(CompletableObserver observer) {
                            //Detail数据同步结束
                            mDetailSyncSuccess = true;
                            observer.onComplete();
                        }
                    }))
                    .subscribe(new Action() {
                        @Override
                        public void run() throws Exception {
                            //success
                            Log.d(TAG(), "syncData success");
                            delayCheckSyncData();
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            //error
                            Log.w(TAG(), "syncData failed", throwable);
                            delayCheckSyncData();
                        }
                    });
        }

    }


    /**
     * Decides whether the sync loop is finished. A fake user only needs the transform done. A real
     * user needs the transform, the upload, today's total sync and the detail sync all done.
     * Otherwise it schedules another syncData after a backoff delay.
     */
    private void delayCheckSyncData() {
        if (mReleased) {
            return;
        }
        if (mDelayCheckDisposable != null && !mDelayCheckDisposable.isDisposed()) {
            return;
        }

        if (mDataRepository.isFakeUser) {
            //假用户，没有进行数据的上传和同步，检查数据是否已经转化
            if (mItemTransformed) {
                //数据已经转化,表示检查完成
                mDelayCheckTimes = 0;
                return;
            }
        } else {
            // Today's string is rebuilt on every check, so after midnight mSyncSuccessDate no
            // longer matches and the loop resumes the daily total sync.
            String nowDay = DateConverter.fromDate(new Date());
            if (mItemTransformed && mDataUploaded
                    && TextUtils.equals(nowDay, mSyncSuccessDate)
                    && mDetailSyncSuccess) {
                //今天的数据全部处理完成,表示检查完成
                mDelayCheckTimes = 0;
                return;
            }
        }

        // Incremented before the delay is read, so the first recheck uses a count of 1.
        mDelayCheckTimes += 1;

        mDelayCheckDisposable = Flowable.timer(getDelayCheckTime(), TimeUnit.SECONDS)
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        // The timer fires once; syncData then runs the chain again and its end
                        // calls back into this method.
                        syncData();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // EMPTY
                    }
                });
    }

    /**
     * Backoff by check count: counts 1 and 2 wait 10 s, counts 3 to 5 wait 60 s, and from 6 on the
     * wait is count × 20 s, so count 6 waits 120 s and count 10 waits 200 s.
     */
    private long getDelayCheckTime() {
        if (mDelayCheckTimes <= 2) {
            return 10;
        } else if (mDelayCheckTimes <= 5) {
            return 60;
        } else {
            return mDelayCheckTimes * 2 * 10;
        }
    }

    // 就是将暂存的数据转化为Record数据并保存到本地
    private Single<List<String>> transformItems() {
        // Deferred so mItemTransformed is read at subscription time, not when syncData builds the
        // chain.
        return Single.defer(new Callable<SingleSource<? extends List<String>>>() {
            @Override
            public SingleSource<? extends List<String>> call() throws Exception {
                if (mItemTransformed) {
                    return Single.just(DataConstant.<String>emptyList());
                } else {
                    return Single.create(new SingleOnSubscribe<List<String>>() {
                        @Override
                        public void subscribe(SingleEmitter<List<String>> emitter) throws Exception {
                            Calendar calendar = Calendar.getInstance();
                            Date startDate = DateTimeUtils.getExpireLimitTime(calendar, 29);
                            List<String> dateStrList = __transformItems(startDate);
                            // Set only after __transformItems returns; if it throws, the flag
                            // stays false and the next sync retries.
                            mItemTransformed = true;
                            emitter.onSuccess(dateStrList);
                        }
                    });
                }
            }
        });
    }

    //上传还没有上传的数据
    private Completable uploadDatas() {
        // Deferred so the fake-user check and the flag are read each time the chain is subscribed.
        return Completable.defer(new Callable<CompletableSource>() {
            @Override
            public CompletableSource call() throws Exception {
                if (mDataRepository.isFakeUser || mDataUploaded) {
                    return Completable.complete();
                }

                final Date expireTime = DateTimeUtils.getExpireLimitTime(Calendar.getInstance(), 29);

                // When nothing is pending, the flag is set without any network call.
                if (!__hasUnUploadedData(expireTime)) {
                    mDataUploaded = true;
                    return Completable.complete();
                }

                // Read once so the same attempts value drives both the query of pending data and
                // the marking of uploaded data.
                final int uploadAttempts = __getUploadAttempts();

                // Pending records go out in batches of five; each batch's server result is marked
                // uploaded as soon as it arrives. Any failed batch errors the whole Completable,
                // so the loaded total is not refreshed and the flag stays false.
                return Flowable.fromIterable(__getUnUploadData(expireTime, uploadAttempts))
                        .buffer(5)
                        .flatMap(new Function<List<UploadRecord>, Publisher<List<UpdateRecord>>>() {
                            @Override
                            public Publisher<List<UpdateRecord>> apply(List<UploadRecord> uploadRecords) throws Exception {
                                return __uploadRecords(uploadRecords);
                            }
                        })
                        .map(new Function<List<UpdateRecord>, Boolean>() {
                            @Override
                            public Boolean apply(List<UpdateRecord> uploadRecords) throws Exception {
                                //数据上传成功，数据库标记该数据已经上传
                                __updateDataUploaded(uploadRecords, uploadAttempts);

                                //上传成功，更新之后，通知DetailLiveData
                                for (String liveDataKey : mDetailLiveDataMap.keySet()) {
                                    for (UpdateRecord uploadKey : uploadRecords) {
                                        // An UpdateRecord's date string is compared with detail
                                        // keys, so it has to use the same format as dateToStr.
                                        if (TextUtils.equals(liveDataKey, uploadKey.getDateTimeString())) {
                                            loadLocalDetail(uploadKey.getDateTime());
                                            break;
                                        }
                                    }
                                }
                                return true;
                            }
                        })
                        .ignoreElements()
                        .doOnComplete(new Action() {
                            @Override
                            public void run() throws Exception {
                                //上传成功后，更新TotalLiveData
                                loadLocalTotal();
                                // Recomputed rather than set to true, so records that are still
                                // pending keep the flag false and keep the retry loop alive.
                                mDataUploaded = !__hasUnUploadedData(expireTime);
                            }
                        });
            }
        });
    }


    /**
     * Downloads the window's totals once per day for a real user and stores them through
     * __saveTotal; the success date is stored only when the whole download completes.
     */
    private Completable syncTotalData() {
        return Completable.defer(new Callable<CompletableSource>() {
            @Override
            public CompletableSource call() throws Exception {
                if (mDataRepository.isFakeUser) {
                    return Completable.complete();
                }
                //判断是否已经同步过了
                String todayStr = DateConverter.fromDate(new Date());
                if (TextUtils.equals(todayStr, mSyncSuccessDate)) {
                    return Completable.complete();
                }

                final Date startDate = DateTimeUtils.getExpireLimitTime(Calendar.getInstance(), 29);//过期时间
                // The window ends now even when isRecordDateFlag is true, unlike loadLocalTotal,
                // which stops at the start of today.
                final Date endDate = new Date();//上限时间

                return __syncTotal(startDate, endDate)
                        .map(new Function<List<Record>, Boolean>() {
                            @Override
                            public Boolean apply(List<Record> records) throws Exception {
                                __saveTotal(records);
                                return true;
                            }
                        })
                        .ignoreElements()
                        .doOnComplete(new Action() {
                            @Override
                            public void run() throws Exception {
                                //记录数据同步成功的日期，用于判断当天是否已经同步
                                mSyncSuccessDate = DateConverter.fromDate(endDate);
                                __setSyncSuccessDate(mSyncSuccessDate);
                            }
                        });
            }
        });
    }

    /**
     * The fake-user check runs when syncData assembles the chain, but the map keys are read later,
     * when the Flowable is subscribed.
     */
    private Completable syncDetailData() {
        if (mDataRepository.isFakeUser) {
            return Completable.complete();
        } else {
            return Flowable.create(new FlowableOnSubscribe<Date>() {
                @Override
                public void subscribe(FlowableEmitter<Date> emitter) throws Exception {
                    for (String key : mDetailLiveDataMap.keySet()) {
                        Log.d(TAG(), "syncDetailData key:" + key);
                        Date date = isRecordDateFlag()
                                ? DateConverter.fromStr(key)
                                : TimeConverter.fromStr(key);

                        // A failure while checking one key is only logged, and that date is
                        // skipped, so one bad key does not stop the others from syncing.
                        try {
                            if (__isDetailDirty(date)) {
                                emitter.onNext(date);
                            }
                        } catch (Exception e) {
                            Log.w(TAG(), e.getMessage());
                        }
                    }
                    emitter.onComplete();
                }
            }, BackpressureStrategy.LATEST)
                    .flatMapCompletable(new Function<Date, CompletableSource>() {
                        @Override
                        public CompletableSource apply(final Date date) throws Exception {
                            return __syncAndSaveDetail(date)
                                    .doOnComplete(new Action() {
                                        @Override
                                        public void run() throws Exception {
                                            loadLocalDetail(date);
                                        }
                                    });
                        }
                    });
        }

    }

    /**
     * Empty input completes at once and leaves the flags untouched. Otherwise the subclass stores
     * the items on io, and on success the transform and upload flags are cleared so the next
     * syncData reprocesses them. The returned Completable does nothing until it is subscribed.
     */
    public Completable saveItemsFromDevice(final List<Item> items) {
        if (items.size() <= 0) {
            return Completable.complete();
        }
        return Completable.create(new CompletableOnSubscribe() {
            @Override
            public void subscribe(CompletableEmitter emitter) throws Exception {
                __saveItemsFromDevice(items);
                emitter.onComplete();
            }
        }).subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        Log.d(TAG(), "saveItemsFromDevice start, size " + items.size());
                    }
                })
                .doOnComplete(new Action() {
                    @Override
                    public void run() throws Exception {
                        Log.d(TAG(), "saveItemsFromDevice success, size " + items.size());
                        mItemTransformed = false;
                        mDataUploaded = false;
                        if (syncDataAfterSaveItemsFromDevice()) {
                            syncData();
                        }
                    }
                })
                .doOnError(new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        Log.w(TAG(), "saveItemsFromDevice failed, size " + items.size(), throwable);
                    }
                });
    }

    /**
     * Subclasses return false to store items without starting a sync at once.
     */
    protected boolean syncDataAfterSaveItemsFromDevice() {
        return true;
    }

    /**
     * Stores one finished record and refreshes the total and, if open, that day's detail. Only the
     * upload flag is cleared, because a Record needs no transform step.
     */
    public Completable saveRecordFromDevice(final Record record) {
        return Completable.create(new CompletableOnSubscribe() {
            @Override
            public void subscribe(CompletableEmitter emitter) throws Exception {
                __saveRecordFromDevice(record);
                emitter.onComplete();
            }
        }).subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        Log.d(TAG(), "saveRecordFromDevice start");
                    }
                })
                .doOnComplete(new Action() {
                    @Override
                    public void run() throws Exception {
                        Log.d(TAG(), "saveRecordFromDevice success");
                        loadLocalTotal();
                        if (mDetailLiveDataMap.get(record.getDateTimeString()) != null) {
                            loadLocalDetail(record.getDateTime());
                        }
                        mDataUploaded = false;
                        if (syncDataAfterSaveRecordFromDevice()) {
                            syncData();
                        }
                    }
                })
                .doOnError(new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        Log.w(TAG(), "saveRecordFromDevice failed", throwable);
                    }
                });
    }

    /**
     * Subclasses return false to store a record without starting a sync at once.
     */
    protected boolean syncDataAfterSaveRecordFromDevice() {
        return true;
    }

    /**
     * Drops detail LiveData that no one observes, except the entry matching key. Passing null
     * keeps none, because a ConcurrentHashMap never holds a null key.
     */
    private void releaseDetailLiveData(String key) {
        if (mDetailLiveDataMap.size() <= 0) {
            return;
        }

        Iterator<Map.Entry<String, AttachStateLiveData<Record>>> iterator = mDetailLiveDataMap.entrySet().iterator();
        while (iterator.hasNext()) {

            Map.Entry<String, AttachStateLiveData<Record>> detailDataEntry = iterator.next();
            if (TextUtils.equals(key, detailDataEntry.getKey())) {
                //保留指定的key
                continue;
            }

            //释放没有观察者的LiveData
            if (!detailDataEntry.getValue().hasObservers()) {
                Log.d(TAG(), "release detail:" + detailDataEntry.getKey());
                // Removing through the iterator is allowed on a ConcurrentHashMap view and does
                // not throw a ConcurrentModificationException.
                iterator.remove();
            }
        }
    }

    /**
     * Cancels only the pending retry timer. A chain that is already running finishes, and its
     * final delayCheckSyncData call returns early because mReleased is set.
     */
    public void release() {
        mReleased = true;
        if (mDelayCheckDisposable != null && !mDelayCheckDisposable.isDisposed()) {
            mDelayCheckDisposable.dispose();
        }
    }

    /**
     * A total LiveData that is still observed is kept; one that is dropped is rebuilt and reloaded
     * on the next liveTotal call.
     */
    public void onLowMemory() {
        if (mTotalLiveData != null && !mTotalLiveData.hasObservers()) {
            mTotalLiveData = null;
        }
        releaseDetailLiveData(null);
    }

    ///////////////////////////////////////////////////////////////////////////////////
    ///////////////////////////////////////////////////////////////////////////////////
    ///////////////////////////////////////////////////////////////////////////////////

    // 记录以日期(true)还是以时间(false)作为key
    boolean isRecordDateFlag() {
        // A subclass that returns false switches keys to TimeConverter strings and makes
        // loadLocalTotal's upper bound the current instant.
        return true;
    }

    ///////////////////////////////////////////////////////////////////////////////////
    ///////////////////////////////////////////////////////////////////////////////////
    ///////////////////////////////////////////////////////////////////////////////////

    abstract List<Record> __loadLocalTotal(Date startDate, Date endDate);

    /**
     * May return null; loadLocalDetail then posts null to the detail LiveData.
     */
    abstract Record __loadLocalDetail(Date date);

    /**
     * Called from the constructor after the persisted sync date is read.
     */
    abstract void __init();

    /**
     * Called on io by saveItemsFromDevice; it should only store the items, because turning them
     * into records happens later in __transformItems.
     */
    abstract void __saveItemsFromDevice(List<Item> items);

    abstract void __saveRecordFromDevice(Record record);

    /**
     * Returns the keys of the records it wrote, in dateToStr format, so matching detail LiveData
     * can be reloaded.
     */
    abstract List<String> __transformItems(Date startDate);

    /**
     * Called both before an upload pass and after it to decide mDataUploaded.
     */
    abstract boolean __hasUnUploadedData(Date startDate);

    abstract int __getUploadAttempts();

    abstract List<UploadRecord> __getUnUploadData(Date startDate, int uploadAttempts);

    /**
     * Each emitted list is passed to __updateDataUploaded together with the attempts value read
     * for this pass.
     */
    abstract Flowable<List<UpdateRecord>> __uploadRecords(List<UploadRecord> records);

    abstract void __updateDataUploaded(List<UpdateRecord> records, int uploadAttempts);

    /**
     * Each emitted list is stored through __saveTotal as it arrives.
     */
    abstract Flowable<List<Record>> __syncTotal(Date startDate, Date endDate);

    abstract void __saveTotal(List<Record> records);

    /**
     * May throw; syncDetailData logs the failure and skips that date.
     */
    abstract boolean __isDetailDirty(Date date);

    abstract Completable __syncAndSaveDetail(Date date);

    /**
     * Read once in the constructor and compared with DateConverter strings for today.
     */
    abstract String __getSyncSuccessDate();

    abstract void __setSyncSuccessDate(String date);

    /**
     * Called once per helper on the io scheduler from the constructor, with the same 29-based
     * limit used elsewhere.
     */
    abstract void __deleteExpireData(Date expireTime);
}
