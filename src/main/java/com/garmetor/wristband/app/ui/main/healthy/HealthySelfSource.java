/*
 * Feeds the user's own records for one health measure from DataRepository LiveData to the
 * Displayer. setSelectDate only posts the date string to mLiveDate; the constructor maps each
 * posted date to the detail LiveData for that day and observes it, and separately observes the
 * full record list to rebuild the sorted date list. Both observations are tied to the owner's
 * lifecycle, so updates arrive only while it is active.
 */
package com.garmetor.wristband.app.ui.main.healthy;

import androidx.arch.core.util.Function;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.garmetor.wristband.app.data.entity.converter.DateConverter;
import com.garmetor.wristband.app.data.entity.data.DateBaseData;
import com.garmetor.wristband.app.domain.data.DataRepository;
import com.garmetor.wristband.app.domain.liveutil.AttachTransformations;

import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

public abstract class HealthySelfSource<T extends DateBaseData> extends HealthyDetailSource<T> {

    protected DataRepository mDataRepository;
    private MutableLiveData<String> mLiveDate;

    public HealthySelfSource(DataRepository dataRepository, LifecycleOwner owner) {
        mDataRepository = dataRepository;

        mLiveDate = new MutableLiveData<>();

        //observer date livedata, with date find record value
        LiveData<T> liveData = AttachTransformations.switchMap(mLiveDate, new Function<String, LiveData<T>>() {
            @Override
            public LiveData<T> apply(String input) {
                // Runs for each posted date, so mSelectDate and the date notifications change
                // before the detail for that day is looked up.
                mSelectDate = input;

                //update table date
                notifyUpdateSelectDate();
                notifyUpdateDateSelection();

                return liveDetail(DateConverter.fromStr(mSelectDate));
            }
        });

        //observer record value update
        liveData.observe(owner, new Observer<T>() {
            @Override
            public void onChanged(T t) {
                // A null record leaves the previously shown value in place.
                if (t == null) {
                    return;
                }
                notifyUpdateSelectValue(t);
            }
        });

        //record date list update
        liveTotal().observe(owner, new Observer<List<T>>() {
            @Override
            public void onChanged(List<T> list) {
                if (list == null) {
                    return;
                }

                //update display date table
                mSupportDateList.clear();
                for (DateBaseData data : list) {
                    mSupportDateList.add(DateConverter.fromDate(data.getDate()));
                }
                // Ascending string order, which the left and right stepping in HealthyDetailSource
                // follows.
                Collections.sort(mSupportDateList, new Comparator<String>() {
                    @Override
                    public int compare(String o1, String o2) {
                        return o1.compareTo(o2);
                    }
                });
                notifyUpdateDateSelection();
            }
        });
    }

    @Override
    public void setSelectDate(String dateStr) {
        // LiveData.setValue must be called on the main thread; unlike the friend source, the same
        // date is posted again rather than ignored.
        mLiveDate.setValue(dateStr);
    }

    protected abstract LiveData<T> liveDetail(Date date);

    protected abstract LiveData<List<T>> liveTotal();
}
