/*
 * Lets the user view and edit step, distance and calorie targets, then save them to
 * ConfigRepository. onCreate copies the current unit and target config into fields once, and
 * initView shows them. The dialogs opened from onViewClicked read and write those same fields
 * through the Listener callbacks, and each write refreshes its TextView. Nothing is stored until
 * the save menu item calls setExerciseTarget. When from_setting is false, back and the toolbar
 * icon are disabled, so saving is the only way out, and it then goes on through NavHelper.toPair.
 */
package com.garmetor.wristband.app.ui.setting;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garmetor.wristband.app.R;
import com.garmetor.wristband.app.data.entity.ExerciseTargetConfig;
import com.garmetor.wristband.app.data.entity.UnitConfig;
import com.garmetor.wristband.app.data.sp.DataConstant;
import com.garmetor.wristband.app.domain.config.ConfigRepository;
import com.garmetor.wristband.app.ui.base.AppDialogFragmentFactory;
import com.garmetor.wristband.app.ui.base.BaseAppActivity;
import com.garmetor.wristband.app.ui.base.WheelIntSelectDialogFragment;
import com.garmetor.wristband.app.ui.setting.dialog.TargetDistanceDialogFragment;
import com.garmetor.wristband.app.util.NavHelper;
import com.garmetor.wristband.app.util.NumberDisplayUtil;

import java.util.Objects;

import javax.inject.Inject;

public class ExerciseTargetActivity extends BaseAppActivity implements
        WheelIntSelectDialogFragment.Listener, TargetDistanceDialogFragment.Listener {

    @Inject
    ConfigRepository mConfigRepository;

    @BindView(R.id.tv_step_value)
    TextView mTvStepValue;
    @BindView(R.id.tv_distance_value)
    TextView mTvDistanceValue;
    @BindView(R.id.tv_distance_unit)
    TextView mTvDistanceUnit;
    @BindView(R.id.tv_calorie_value)
    TextView mTvCalorieValue;

    /**
     * Drives back handling, the toolbar icon and what happens after saving. It takes the
     * from_setting extra, which defaults to true when the extra is absent.
     */
    private boolean mFromSetting;
    private boolean isLengthUnitMetric;
    private int mStepTarget;
    /**
     * Kept unrounded. Only the display goes through getHalfFloat, so save writes this raw value,
     * not the shown one.
     */
    private float mDistanceTarget;
    private int mCalorieTarget;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getIntent() != null) {
            mFromSetting = getIntent().getBooleanExtra("from_setting", true);
        }
        setContentView(R.layout.activity_exercise_target);

        // Both configs must already hold a value, or requireNonNull throws during onCreate. A
        // length unit of 0 counts as metric and any other value as miles.
        UnitConfig unit = mConfigRepository.liveUnitConfig().getValue();
        Objects.requireNonNull(unit);
        isLengthUnitMetric = unit.getLengthUnit() == DataConstant.LENGTH_UNIT_METRIC;

        ExerciseTargetConfig target = mConfigRepository.liveTargetConfig().getValue();
        Objects.requireNonNull(target);
        mStepTarget = target.getStepTarget();
        mDistanceTarget = target.getDistanceTarget();
        mCalorieTarget = target.getCalorieTarget();

        initView();
    }

    @Override
    protected void setupToolbar() {
        super.setupToolbar();
        // Together with onBackPressed, this leaves save as the only exit when the screen was not
        // opened from settings.
        if (!mFromSetting) {
            mToolbar.setNavigationIcon(null);
        }
    }

    @Override
    public void onBackPressed() {
        // Back presses are ignored when the screen was not opened from settings.
        if (mFromSetting) {
            super.onBackPressed();
        }
    }

    private void initView() {
        mTvStepValue.setText(NumberDisplayUtil.stepStr(mStepTarget));
        if (isLengthUnitMetric) {
            mTvDistanceValue.setText(NumberDisplayUtil.decimal1Str(getHalfFloat(mDistanceTarget)));
            mTvDistanceUnit.setText(R.string.unit_km);
        } else {
            // Example: 5 km becomes about 3.107 mi through km2mi, and getHalfFloat turns that into
            // 3.0.
            mTvDistanceValue.setText(NumberDisplayUtil.decimal1Str(getHalfFloat(NumberDisplayUtil.km2mi(mDistanceTarget))));
            mTvDistanceUnit.setText(R.string.unit_mi);
        }
        mTvCalorieValue.setText(NumberDisplayUtil.calorieStr(mCalorieTarget));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_save, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menu_id_save) {
            // Leaving by back from settings never reaches this line, so unsaved edits are dropped.
            mConfigRepository.setExerciseTarget(mStepTarget, mDistanceTarget, mCalorieTarget);
            // Outside settings, the next screen starts before this one finishes.
            if (!mFromSetting) {
                NavHelper.toPair(provideActivity(), mFromSetting);
            }
            finish();
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public int toolbarTitleRes() {
        return R.string.module_exercise_target;
    }

    @OnClick({R.id.layout_step, R.id.layout_distance, R.id.layout_calorie})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layout_step:
                // Step and calorie dialogs report back through dialogGetIntValue and
                // dialogSetIntValue by tag, while distance uses its own Listener callbacks.
                AppDialogFragmentFactory.targetStep(this)
                        .showAllowingStateLoss(getSupportFragmentManager(), null);
                break;
            case R.id.layout_distance:
                TargetDistanceDialogFragment
                        .newInstance(isLengthUnitMetric)
                        .showAllowingStateLoss(getSupportFragmentManager(), null);
                break;
            case R.id.layout_calorie:
                AppDialogFragmentFactory.targetCalorie(this)
                        .showAllowingStateLoss(getSupportFragmentManager(), null);
                break;
        }
    }

    @Override
    public float dialogGetDistance() {
        return mDistanceTarget;
    }

    @Override
    public void dialogOnSetDistance(float distance) {
        mDistanceTarget = distance;
        // Only the number changes here. The unit label from initView stays correct because the
        // unit cannot change on this screen.
        if (isLengthUnitMetric) {
            mTvDistanceValue.setText(NumberDisplayUtil.decimal1Str(getHalfFloat(distance)));
        } else {
            mTvDistanceValue.setText(NumberDisplayUtil.decimal1Str(getHalfFloat(NumberDisplayUtil.km2mi(distance))));
        }
    }

    @Override
    public int dialogGetIntValue(String tag) {
        // The tags must match the dialogs' tags. An unknown tag reads as 0 and is ignored by
        // dialogSetIntValue.
        if ("target_step".equals(tag)) {
            return mStepTarget;
        } else if ("target_calorie".equals(tag)) {
            return mCalorieTarget;
        }

        return 0;
    }

    @Override
    public void dialogSetIntValue(String tag, int value) {
        if ("target_step".equals(tag)) {
            mStepTarget = value;
            mTvStepValue.setText(NumberDisplayUtil.stepStr(value));
        } else if ("target_calorie".equals(tag)) {
            mCalorieTarget = value;
            mTvCalorieValue.setText(NumberDisplayUtil.calorieStr(value));
        }
    }

    /**
     * Rounds a positive value to the nearest multiple of 0.5; non-positive values give 0.
     */
    public static float getHalfFloat(float value) {
        if (value <= 0) {
            return 0f;
        }

        float half = 0.5f;
        int intValue = (int) (value / half);

        // Truncated half-steps are compared with truncated quarter-steps. For 2.3, 4.6 truncates
        // to 4 and 9.2 to 9, and since 8 != 9 the result rounds up to 2.5. For 2.2, 4 and 8 agree,
        // giving 2.0. Exactly 2.25 rounds up to 2.5.
        if (intValue * 2 != (int) (value / (half / 2))) {
            intValue ++;
        }

        return intValue * half;
    }

}
