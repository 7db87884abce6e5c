/*
 * Loads a friend's records for one health measure over the network and feeds them to the Displayer
 * set on HealthyDetailSource. Each setSelectDate updates the shown date, then serves that day's
 * value from an in-memory cache or requests it with getDetail, and also asks getTotal for the list
 * of recorded days until one such request succeeds. Both requests run on the io scheduler and
 * deliver on the Android main thread, so the shared fields are changed on the main thread.
 */
package com.garmetor.wristband.app.ui.main.healthy;

import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;

import com.garmetor.wristband.app.data.entity.converter.DateConverter;
import com.garmetor.wristband.app.data.entity.data.DateBaseData;
import com.garmetor.wristband.app.data.exception.NetResultDataException;
import com.garmetor.wristband.app.data.net.UserApiClient;
import com.garmetor.wristband.app.ui.observer.BaseDisposeObserver;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class HealthyFriendSource<T extends DateBaseData> extends HealthyDetailSource<T> {

    private AppCompatActivity mActivity;
    protected UserApiClient mUserApiClient;
    private long mFriendId;

    /**
     * Per-day results keyed by the date string they were requested with; only non-null results are
     * stored, and a cached day is not requested again.
     */
    private Map<String, T> mDetailCache = new HashMap<>(30);
    private BaseDisposeObserver mDetailObserver;

    private BaseDisposeObserver mTotalObserver;
    /**
     * Set by the first successful list response, even a null one; after that requestTotalData
     * returns at once.
     */
    private boolean mTotalDataSuccess;

    public HealthyFriendSource(AppCompatActivity activity, UserApiClient userApiClient, long friendId) {
        mActivity = activity;
        mUserApiClient = userApiClient;
        mFriendId = friendId;
    }

    /**
     * Re-selecting the current date skips the notifications and the detail lookup but still
     * retries the date list.
     */
    @Override
    public void setSelectDate(String dateStr) {
        //update display selectDate
        if (!TextUtils.equals(dateStr, mSelectDate)) {
            mSelectDate = dateStr;

            //update table date
            notifyUpdateSelectDate();
            notifyUpdateDateSelection();

            //find date data value
            T t = mDetailCache.get(mSelectDate);
            if (t != null) {
                notifyUpdateSelectValue(t);
            } else {
                requestDetailData(mSelectDate);
            }
        }

        //load total data date list record if not success
        requestTotalData();
    }

    /**
     * Earlier detail requests are not cancelled here; each new subscription is attached to the
     * same observer, and each result is stored under the dateStr it was issued for.
     */
    private void requestDetailData(final String dateStr) {

        if (mDetailObserver == null) {
            mDetailObserver = new BaseDisposeObserver(mActivity);
        }

        Disposable disposable = getDetail(mFriendId, DateConverter.fromStr(dateStr))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<T>() {
                    @Override
                    public void accept(T t) throws Exception {
                        if (t == null) {
                            return;
                        }
                        mDetailCache.put(dateStr, t);
                        notifyUpdateSelectValue(t);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (throwable instanceof NetResultDataException) {
                            NetResultDataException e = (NetResultDataException) throwable;
                            if (e.getErrorType() == 0
                                    && !mSupportDateList.contains(dateStr)) {
                                //ignore error type 0 for a date without records
                                return;
                            }
                        }

                        // Any other failure, including every exception that is not a
                        // NetResultDataException, reaches the Displayer.
                        notifyOnSourceError(throwable);
                    }
                });
        mDetailObserver.attach(disposable);
    }

    private void requestTotalData() {
        if (mTotalDataSuccess) {
            return;
        }

        // A new list request starts only when no observer exists yet or the existing one reports
        // isDisposed; otherwise the call returns without requesting.
        if (mTotalObserver == null) {
            mTotalObserver = new BaseDisposeObserver(mActivity);
        } else if (!mTotalObserver.isDisposed()) {
            return;
        }

        // Null start and end dates are passed, so the subclass's list call receives no date range.
        Disposable disposable = getTotal(mFriendId, null, null)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<T>>() {
                    @Override
                    public void accept(List<T> list) throws Exception {
                        mTotalDataSuccess = true;
                        if (list == null) {
                            return;
                        }
                        //update display date table
                        mSupportDateList.clear();
                        // The list is replaced rather than merged, with one entry per record date,
                        // duplicates included.
                        for (DateBaseData data : list) {
                            mSupportDateList.add(DateConverter.fromDate(data.getDate()));
                        }
                        // Ascending string order, which HealthyDetailSource's stepping and arrow
                        // states rely on.
                        Collections.sort(mSupportDateList, new Comparator<String>() {
                            @Override
                            public int compare(String o1, String o2) {
                                return o1.compareTo(o2);
                            }
                        });
                        notifyUpdateDateSelection();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // A failed list request leaves mTotalDataSuccess false, so later
                        // setSelectDate calls keep attempting it, subject to the observer check
                        // above.
                        notifyOnSourceError(throwable);
                    }
                });
        mTotalObserver.attach(disposable);
    }

    public abstract Flowable<T> getDetail(long friendId, Date date);

    public abstract Flowable<List<T>> getTotal(long friendId, Date startDate, Date endDate);
}
