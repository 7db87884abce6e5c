/*
 * Exposes sport totals to a screen: doGetSportTotal runs the totals task with a null parameter and
 * publishes its result through the RxLiveData that liveSportTotal returns.
 */
package com.garmetor.wristband.app.vm;

import com.garmetor.wristband.app.compat.vm.AppViewModel;
import com.garmetor.wristband.app.compat.vm.RxLiveData;
import com.garmetor.wristband.app.data.entity.data.sport.SportTotalEntity;
import com.garmetor.wristband.app.domain.sport.TaskGetSportTotal;

import javax.inject.Inject;

public class SportHomePageViewModel extends AppViewModel {

    @Inject
    TaskGetSportTotal mTaskGetSportTotal;

    private RxLiveData<SportTotalEntity> mSportTotal = createRxLiveData();

    @Inject
    public SportHomePageViewModel() {
    }

    public RxLiveData<SportTotalEntity> liveSportTotal() {
        return mSportTotal;
    }

    public void doGetSportTotal() {
        mSportTotal.execute(mTaskGetSportTotal.getFlowable(null), true);
    }
}
