/*
 * Fetches the goal for one sport type and publishes it through the RxLiveData returned by
 * liveSportGoal; doCancelGetSportTotal calls cancel on that same live data.
 */
package com.garmetor.wristband.app.vm;

import com.garmetor.wristband.app.compat.vm.AppViewModel;
import com.garmetor.wristband.app.compat.vm.RxLiveData;
import com.garmetor.wristband.app.data.entity.data.sport.SportGoalEntity;
import com.garmetor.wristband.app.domain.sport.TaskGetSportGoal;

import javax.inject.Inject;

public class SportingViewModel extends AppViewModel {

    @Inject
    TaskGetSportGoal mTaskGetSportGoal;

    private RxLiveData<SportGoalEntity> mSportGoal = createRxLiveData();

    @Inject
    public SportingViewModel() {
    }

    public RxLiveData<SportGoalEntity> liveSportGoal() {
        return mSportGoal;
    }

    public void doGetSportTotal(int sportType) {
        // A new Params object is built for each request, so each call carries only its own
        // sportType.
        TaskGetSportGoal.Params param = new TaskGetSportGoal.Params();
        param.sportType = sportType;
        mSportGoal.execute(mTaskGetSportGoal.getFlowable(param), true);
    }

    public void doCancelGetSportTotal() {
        mSportGoal.cancel();
    }
}
