/*
 * Lets the user pick a sport goal of none, distance or time and saves it for one sport type. The
 * goal entity and the sport type arrive in the launching Intent and are kept in fields. Every
 * change goes through updateLayout, which shows the check marks and detail rows for the current
 * goal type. Distance and time values come back from dialog fragments through the two Listener
 * interfaces, which also hand the dialogs the current value. Saving passes the entity to
 * SportGoalViewModel, and its completed state closes the screen. getGoalDescription is static, so
 * other code can format a goal the same way.
 */
package com.garmetor.wristband.app.ui.sport;

import android.content.Context;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;
import butterknife.OnClick;

import com.garmetor.wristband.app.R;
import com.garmetor.wristband.app.data.entity.UnitConfig;
import com.garmetor.wristband.app.data.entity.data.sport.SportGoalEntity;
import com.garmetor.wristband.app.data.entity.data.sport.SportRecord;
import com.garmetor.wristband.app.data.sp.DataConstant;
import com.garmetor.wristband.app.data.util.NumberUtil;
import com.garmetor.wristband.app.domain.config.ConfigRepository;
import com.garmetor.wristband.app.ui.base.BasePromptActivity;
import com.garmetor.wristband.app.ui.observer.PromptStateObserver;
import com.garmetor.wristband.app.ui.sport.dialog.GoalDistanceDialogFragment;
import com.garmetor.wristband.app.ui.sport.dialog.GoalTimeDialogFragment;
import com.garmetor.wristband.app.vm.SportGoalViewModel;

import java.util.Objects;

import javax.inject.Inject;

/**
 * Implements both dialog listener interfaces so the dialogs opened from onViewClicked can read and
 * write mGoalEntity on this activity.
 */
public class SportGoalSettingActivity extends BasePromptActivity implements GoalTimeDialogFragment.Listener,
        GoalDistanceDialogFragment.Listener {

    @Inject
    ConfigRepository mConfigRepository;

    @BindView(R.id.img_sport_goal_none_select)
    ImageView mImgRunGoalNoneSelect;

    @BindView(R.id.img_sport_goal_distance_select)
    ImageView mImgRunGoalDistanceSelect;

    @BindView(R.id.img_sport_goal_time_select)
    ImageView mImgRunGoalTimeSelect;

    @BindView(R.id.rl_sport_goal_distance_detail)
    RelativeLayout mRlRunGoalDistanceDetail;

    @BindView(R.id.rl_sport_goal_time_detail)
    RelativeLayout mRlRunGoalTimeDetail;

    @BindView(R.id.tv_sport_goal_distance_detail)
    TextView mTvRunGoalDistanceDetail;

    @BindView(R.id.tv_sport_goal_time_detail)
    TextView mTvRunGoalTimeDetail;

    private SportGoalViewModel mViewModel;

    /**
     * Working copy of the goal, edited in place by clicks and dialog callbacks and sent to the
     * view model only when Save is pressed; goal type 0, 1 or 2 selects none, distance or time.
     */
    private SportGoalEntity mGoalEntity;
    /**
     * True when the configured length unit is 0; it decides km or miles for the distance dialog
     * and for the description text.
     */
    private boolean isLengthUnitMetric;

    /**
     * Sport type from the Intent extra, passed unchanged to doSetSportTotal; it is 7 when the
     * extra is missing.
     */
    private int mSportType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sport_goal_setting);

        // requireNonNull throws if the unit config LiveData holds no value yet, so the config must
        // already be loaded when this screen opens.
        UnitConfig unitConfig = Objects.requireNonNull(mConfigRepository.liveUnitConfig().getValue());
        isLengthUnitMetric = unitConfig.getLengthUnit() == DataConstant.LENGTH_UNIT_METRIC;

        mSportType = getIntent().getIntExtra("sport_type", SportRecord.SPORT_TYPE_OD_APP);
        // A missing sport_goal extra falls back to a fresh entity, so later getters and setters
        // never run on null.
        mGoalEntity = getIntent().getParcelableExtra("sport_goal");
        if (mGoalEntity == null) {
            mGoalEntity = new SportGoalEntity();
        }
        // updateLayout writes to the bound views, so it has to come after setContentView.
        updateLayout();

        bindViewModel();
    }

    @Override
    protected boolean isLightStatus() {
        return false;
    }

    @Override
    protected int toolbarTitleRes() {
        return R.string.sport_goal_setting;
    }

    private void bindViewModel() {
        mViewModel = new ViewModelProvider(this, mViewModelFactory).get(SportGoalViewModel.class);
        // When the save request reaches its complete state, the prompt observer runs finish, so
        // the screen closes only once the save completes.
        mViewModel.liveSportGoal().observeState(this,
                new PromptStateObserver(this).setOnCompleteAction(new Runnable() {
                    @Override
                    public void run() {
                        finish();
                    }
                }));
    }

    private void updateLayout() {
        // Each branch shows exactly one check mark and at most one detail row; a goal type outside
        // 0 to 2 matches no branch and leaves the views as they were.
        if (mGoalEntity.getGoalType() == SportGoalEntity.GOAL_TYPE_NONE) {
            mImgRunGoalNoneSelect.setVisibility(View.VISIBLE);
            mImgRunGoalDistanceSelect.setVisibility(View.GONE);
            mImgRunGoalTimeSelect.setVisibility(View.GONE);

            mRlRunGoalDistanceDetail.setVisibility(View.GONE);
            mRlRunGoalTimeDetail.setVisibility(View.GONE);
        } else if (mGoalEntity.getGoalType() == SportGoalEntity.GOAL_TYPE_DISTANCE) {
            mImgRunGoalNoneSelect.setVisibility(View.GONE);
            mImgRunGoalDistanceSelect.setVisibility(View.VISIBLE);
            mImgRunGoalTimeSelect.setVisibility(View.GONE);

            mRlRunGoalDistanceDetail.setVisibility(View.VISIBLE);
            mRlRunGoalTimeDetail.setVisibility(View.GONE);

            mTvRunGoalDistanceDetail.setText(
                    getGoalDescription(
                            this,
                            mGoalEntity,
                            isLengthUnitMetric
                    )
            );
        } else if (mGoalEntity.getGoalType() == SportGoalEntity.GOAL_TYPE_TIME) {
            mImgRunGoalNoneSelect.setVisibility(View.GONE);
            mImgRunGoalDistanceSelect.setVisibility(View.GONE);
            mImgRunGoalTimeSelect.setVisibility(View.VISIBLE);

            mRlRunGoalDistanceDetail.setVisibility(View.GONE);
            mRlRunGoalTimeDetail.setVisibility(View.VISIBLE);

            mTvRunGoalTimeDetail.setText(
                    getGoalDescription(
                            this,
                            mGoalEntity,
                            isLengthUnitMetric
                    )
            );
        }

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_save, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menu_id_save) {
            // This is the only point where the edited entity is sent out of this activity.
            mViewModel.doSetSportTotal(mSportType, mGoalEntity);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Choosing none applies at once, but distance and time only open a dialog; their goal type
     * changes later, in the dialog callbacks, when a value is reported.
     */
    @OnClick({R.id.rl_sport_goal_none, R.id.rl_sport_goal_distance, R.id.rl_sport_goal_time})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_sport_goal_none:
                mGoalEntity.setGoalType(SportGoalEntity.GOAL_TYPE_NONE);
                updateLayout();
                break;
            case R.id.rl_sport_goal_distance:
                GoalDistanceDialogFragment.newInstance(isLengthUnitMetric).show(
                        getSupportFragmentManager(),
                        null
                );
                break;
            case R.id.rl_sport_goal_time:
                GoalTimeDialogFragment.newInstance().show(
                        getSupportFragmentManager(),
                        null
                );
                break;
        }
    }

    @Override
    public int dialogGetGoalTime() {
        return mGoalEntity.getGoalTime();
    }

    @Override
    public void dialogOnSetGoalTime(int goalTime) {
        // Setting a time also switches the goal type to time, so any stored distance stays in the
        // entity but is no longer shown.
        mGoalEntity.setGoalType(SportGoalEntity.GOAL_TYPE_TIME);
        mGoalEntity.setGoalTime(goalTime);
        updateLayout();
    }

    @Override
    public float dialogGetGoalDistance() {
        return mGoalEntity.getGoalDistance();
    }

    @Override
    public void dialogOnSetGoalDistance(float goalDistance) {
        // Setting a distance switches the goal type to distance, so any stored time is kept but
        // hidden.
        mGoalEntity.setGoalType(SportGoalEntity.GOAL_TYPE_DISTANCE);
        mGoalEntity.setGoalDistance(goalDistance);

        updateLayout();
    }

    /**
     * Formats a goal as display text: a time goal as hours and minutes, a distance goal in km or
     * miles, and anything else as the none string.
     */
    public static String getGoalDescription(Context context, SportGoalEntity entity, boolean isLengthUnitMetric) {
        switch (entity.getGoalType()) {
            case SportGoalEntity.GOAL_TYPE_TIME: {
                // Goal time is treated as seconds: 5400 gives 90 minutes, which is 1 hour and 30
                // minutes, and any leftover seconds are dropped.
                int timeInMinutes = entity.getGoalTime() / 60;

                int hour = timeInMinutes / 60;
                int minute = timeInMinutes % 60;

                String goalDescStr = "";
                // Zero parts are left out, so 3600 shows only the hour part and a time under 60
                // seconds yields an empty string.
                if (hour != 0) {
                    goalDescStr += hour + context.getString(R.string.unit_hour);
                }
                if (minute != 0) {
                    goalDescStr += minute + context.getString(R.string.unit_minute);
                }
                return goalDescStr;
            }
            case SportGoalEntity.GOAL_TYPE_DISTANCE: {
                String unitStr;
                float goalDistance = entity.getGoalDistance();

                if (isLengthUnitMetric) {
                    unitStr = context.getString(R.string.unit_km);
                    // The stored distance is treated as km; in metric it is only rounded to one
                    // decimal place, while imperial converts it before rounding.
                    goalDistance = NumberUtil.roundHalfUpFloat(goalDistance, 1);
                } else {
                    unitStr = context.getString(R.string.unit_mi);
                    // km to miles
                    goalDistance = NumberUtil.roundHalfUpFloat(goalDistance * 0.6213712F, 1);
                }

                // A whole value drops its decimal: 5 km in metric rounds to 5.0, equals its int
                // part and prints as 5. In miles, 5 km is 3.106856 before rounding, so it keeps a
                // fraction and prints with a decimal.
                int goalDistanceInt = (int) goalDistance;
                if (goalDistance == goalDistanceInt) {
                    //1 --> 1
                    return goalDistanceInt + unitStr;
                } else {
                    //1.1 --> 1.1
                    return goalDistance + unitStr;
                }
            }
            // Type 0 and any unknown type both fall back to the none text.
            case 0:
                return context.getString(R.string.sport_goal_none);
            default:
                return context.getString(R.string.sport_goal_none);
        }
    }
}
