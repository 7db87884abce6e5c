/*
 * Loads sport history page by page, groups the records into month sections and publishes them
 * through LiveData, along with sport totals and a numeric load state. doRefresh restarts at page 0
 * and replaces the kept records. doLoadMore appends the next page, or falls back to a refresh that
 * reports load-more states when no page has completed yet. Both regroup the whole accumulated list
 * on every result. createDateFormat must run before any page result is mapped, because grouping
 * formats each record time with mDateFormat.
 */
package com.garmetor.wristband.app.vm;

import android.content.Context;
import android.text.TextUtils;
import android.text.format.DateFormat;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.github.rennelio.tool.system.SystemUtil;
import com.garmetor.wristband.app.compat.vm.AppViewModel;
import com.garmetor.wristband.app.compat.vm.RxLiveData;
import com.garmetor.wristband.app.data.entity.data.sport.SportRecord;
import com.garmetor.wristband.app.data.entity.data.sport.SportTotalEntity;
import com.garmetor.wristband.app.data.sp.DataConstant;
import com.garmetor.wristband.app.domain.sport.TaskGetSportHistory;
import com.garmetor.wristband.app.domain.sport.TaskGetSportTotal;
import com.garmetor.wristband.app.ui.adapter.SportSectionData;

import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import javax.inject.Inject;

public class SportHistoryViewModel extends AppViewModel {
    @Inject
    TaskGetSportTotal mTaskGetSportTotal;
    @Inject
    TaskGetSportHistory mTaskGetSportHistory;

    /**
     * Every record fetched since the last refresh, in arrival order: a refresh clears it, a load
     * more appends to it, and each result rebuilds all sections from it.
     */
    private List<SportRecord> mSportRecords = new ArrayList<>();
    /**
     * Index of the next page to request; reset to 0 by a refresh and raised by one only when a
     * page completes.
     */
    private AtomicInteger mCurrentPage = new AtomicInteger();
    private volatile boolean mHasMoreData;

    // Newest record first
    private Comparator<SportRecord> mItemComparator = new Comparator<SportRecord>() {
        @Override
        public int compare(SportRecord o1, SportRecord o2) {
            // Times are compared by subtraction: o1 at 1000 ms and o2 at 2000 ms give -1000, so 1
            // is returned and o1 sorts after the later o2.
            final long time = o1.getTime().getTime() - o2.getTime().getTime();
            if (time < 0) {
                return 1;
            } else if (time == 0) {
                return 0;
            }
            return -1;
        }
    };

    // Newest section first
    private Comparator<SportSectionData> mSectionComparator = new Comparator<SportSectionData>() {
        @Override
        public int compare(SportSectionData o1, SportSectionData o2) {
            // Same descending rule on sortDate, so the section with the largest sortDate comes
            // first.
            final long time = o1.getSortDate() - o2.getSortDate();
            if (time < 0) {
                return 1;
            } else if (time == 0) {
                return 0;
            }
            return -1;
        }
    };

    private SimpleDateFormat mDateFormat;

    private RxLiveData<SportTotalEntity> mLiveTotal = createRxLiveData();
    private RxLiveData<List<SportSectionData>> mLiveRecords = createRxLiveData();
    /**
     * Carries one of the STATE_ constants below; values are posted, so observers receive them on
     * the main thread even when set from a stream callback.
     */
    private MutableLiveData<Integer> mLiveLoadState = new MutableLiveData<>();

    /**
     * Values 0 to 3 report a refresh and 4 to 7 a load more; each group of four is start, error,
     * success with more possible, and success at the last page.
     */
    public static final int STATE_REFRESH = 0;
    public static final int STATE_REFRESH_ERROR = 1;
    public static final int STATE_REFRESH_SUCCESS = 2;
    public static final int STATE_REFRESH_SUCCESS_NO_DATA = 3;
    public static final int STATE_LOAD_MORE = 4;
    public static final int STATE_LOAD_MORE_ERROR = 5;
    public static final int STATE_LOAD_MORE_SUCCESS = 6;
    public static final int STATE_LOAD_MORE_SUCCESS_NO_DATA = 7;

    @Inject
    public SportHistoryViewModel() {
    }

    /**
     * Grouping uses the text this format produces, so two records share a section only when they
     * fall in the same year and month.
     */
    public void createDateFormat(Context context) {
        Locale locale = SystemUtil.INSTANCE.getSystemLocal(context);
        String pattern = DateFormat.getBestDateTimePattern(locale, "yyyy MMM");
        mDateFormat = new SimpleDateFormat(pattern, locale);
    }

    public LiveData<Integer> liveLoadState() {
        return mLiveLoadState;
    }

    public RxLiveData<SportTotalEntity> liveTotal() {
        return mLiveTotal;
    }

    public RxLiveData<List<SportSectionData>> liveRecords() {
        return mLiveRecords;
    }

    public void doGetSportTotal() {
        mLiveTotal.execute(mTaskGetSportTotal.getFlowable(null), true);
    }

    public void doRefresh() {
        doRefresh(false);
    }

    /**
     * @param reverseState if true, report the load-more states instead of the refresh states
     */
    private void doRefresh(final boolean reverseState) {
        // The page goes back to 0 before the request is built, so getFlowable always receives page
        // 0 here.
        mCurrentPage.set(0);
        mLiveRecords.cancel();
        mLiveLoadState.postValue(reverseState ? STATE_LOAD_MORE : STATE_REFRESH);
        mLiveRecords.execute(mTaskGetSportHistory.getFlowable(mCurrentPage.get())
                .map(new Function<List<SportRecord>, List<SportSectionData>>() {
                    @Override
                    public List<SportSectionData> apply(List<SportRecord> records) throws Exception {
                        // A full page of 30 records means more may follow
                        mHasMoreData = records.size() >= 30;
                        mLiveTotal.execute(mTaskGetSportTotal.getFlowable(null), false);
                        // Clearing inside the mapping, not at the start, leaves the old records in
                        // place until the new page has arrived.
                        mSportRecords.clear();
                        mSportRecords.addAll(records);
                        return handleListData(mSportRecords);
                    }
                })
                .doOnComplete(new Action() {
                    @Override
                    public void run() throws Exception {
                        // The counter advances only on completion; a page of 30 records gives a
                        // success with more to load, and a page of 12 gives the no-data success.
                        mCurrentPage.incrementAndGet();
                        if (mHasMoreData) {
                            mLiveLoadState.postValue(reverseState
                                    ? STATE_LOAD_MORE_SUCCESS : STATE_REFRESH_SUCCESS);
                        } else {
                            mLiveLoadState.postValue(reverseState
                                    ? STATE_LOAD_MORE_SUCCESS_NO_DATA : STATE_REFRESH_SUCCESS_NO_DATA);
                        }
                    }
                })
                .doOnError(new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        mLiveLoadState.postValue(reverseState ? STATE_LOAD_MORE_ERROR : STATE_REFRESH_ERROR);
                    }
                }), true);
    }

    public void doLoadMore() {
        // Page 0 means no page has completed since the last refresh began, so the first page is
        // loaded through doRefresh, with load-more states.
        if (mCurrentPage.get() == 0) {
            doRefresh(true);
        } else {
            mLiveLoadState.postValue(STATE_LOAD_MORE);
            mLiveRecords.execute(mTaskGetSportHistory.getFlowable(mCurrentPage.get())
                    .map(new Function<List<SportRecord>, List<SportSectionData>>() {
                        @Override
                        public List<SportSectionData> apply(List<SportRecord> records) throws Exception {
                            // A page with fewer than 30 records marks the end; with exactly 30,
                            // the next call asks for one more page, which may come back empty.
                            mHasMoreData = records.size() >= 30;
                            // Appends without any duplicate check, then regroups the whole list so
                            // the new records can join months already shown.
                            mSportRecords.addAll(records);
                            return handleListData(mSportRecords);
                        }
                    })
                    .doOnComplete(new Action() {
                        @Override
                        public void run() throws Exception {
                            mCurrentPage.incrementAndGet();
                            if (mHasMoreData) {
                                mLiveLoadState.postValue(STATE_LOAD_MORE_SUCCESS);
                            } else {
                                mLiveLoadState.postValue(STATE_LOAD_MORE_SUCCESS_NO_DATA);
                            }
                        }
                    })
                    .doOnError(new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            // The page counter is not advanced on error, so calling doLoadMore
                            // again requests the same page.
                            mLiveLoadState.postValue(STATE_LOAD_MORE_ERROR);
                        }
                    }), true);
        }
    }

    /**
     * Groups records into month sections, summing distance per section.
     */
    private List<SportSectionData> handleListData(List<SportRecord> sportRecords) {
        if (sportRecords.size() <= 0) {
            return DataConstant.emptyList();
        }

        Map<String, SportSectionData> map = new HashMap<>(12);
        for (SportRecord sportRecord : sportRecords) {
            String date = mDateFormat.format(sportRecord.getTime());
            // Records whose formatted key is empty are skipped and add to no section's distance.
            if (TextUtils.isEmpty(date)) {
                continue;
            }
            SportSectionData sectionData = map.get(date);
            if (sectionData == null) {
                sectionData = new SportSectionData();
                sectionData.setDate(date);
                // sortDate is the time of the first record seen for that month; any record of the
                // month orders the months the same way, because keys differ only by year and
                // month.
                sectionData.setSortDate(sportRecord.getTime().getTime());
                sectionData.setItems(new ArrayList<SportRecord>());
                map.put(date, sectionData);
            }
            // Distance adds up per month: records of 2.0 and 3.5 in one month add 5.5 to that
            // section's starting distance.
            sectionData.setDistance(sportRecord.getDistance() + sectionData.getDistance());
            sectionData.getItems().add(sportRecord);
        }

        List<SportSectionData> sectionDataList = new ArrayList<>(map.size());
        sectionDataList.addAll(map.values());
        // The map has no time order and items keep arrival order, so sections are sorted and then
        // each section's items are sorted.
        Collections.sort(sectionDataList, mSectionComparator);
        for (SportSectionData sectionData : sectionDataList) {
            Collections.sort(sectionData.getItems(), mItemComparator);
        }

        return sectionDataList;
    }
}
