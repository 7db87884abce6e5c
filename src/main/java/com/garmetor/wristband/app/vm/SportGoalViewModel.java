/*
 * Saves a sport goal: doSetSportTotal packs the goal and its sport type into task parameters and
 * feeds the task's flowable into mSportGoal, which screens observe through liveSportGoal.
 */
package com.garmetor.wristband.app.vm;

import com.garmetor.wristband.app.compat.vm.AppViewModel;
import com.garmetor.wristband.app.compat.vm.RxLiveData;
import com.garmetor.wristband.app.data.RxNotification;
import com.garmetor.wristband.app.data.entity.data.sport.SportGoalEntity;
import com.garmetor.wristband.app.domain.sport.TaskSetSportGoal;

import javax.inject.Inject;

public class SportGoalViewModel extends AppViewModel {

    @Inject
    TaskSetSportGoal mTaskSetSportGoal;

    private RxLiveData<RxNotification> mSportGoal = createRxLiveData();

    @Inject
    public SportGoalViewModel() {
    }

    public RxLiveData<RxNotification> liveSportGoal() {
        return mSportGoal;
    }

    public void doSetSportTotal(int pos, SportGoalEntity sportGoalEntity) {
        TaskSetSportGoal.Params params = new TaskSetSportGoal.Params();
        // pos is copied unchanged into sportType, so the caller's position must already match the
        // task's sport type numbering.
        params.sportType = pos;
        params.entity = sportGoalEntity;
        mSportGoal.execute(mTaskSetSportGoal.getFlowable(params), true);
    }

}
