/*
 * Shows the sport home screen: a total distance and a session count from SportHomePageViewModel,
 * plus entry points to start a sport or open the history. onCreate reads the length unit once,
 * fills in placeholder text, then subscribes to the view model. onStart asks the view model to
 * reload the totals, and the observer rewrites the text. Starting a sport depends on GPS: if GPS
 * is disabled a dialog is shown and nothing starts; if the signal is weak a dialog comes back
 * through dialogToSporting; otherwise the sporting screen opens directly.
 */
package com.garmetor.wristband.app.ui.sport;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;
import butterknife.OnClick;

import com.github.rennelio.sport.utils.GpsSignalMonitor;
import com.garmetor.wristband.app.R;
import com.github.rennelio.tool.system.SystemUtil;
import com.garmetor.wristband.app.data.entity.UnitConfig;
import com.garmetor.wristband.app.data.entity.data.sport.SportTotalEntity;
import com.garmetor.wristband.app.data.sp.DataConstant;
import com.garmetor.wristband.app.domain.config.ConfigRepository;
import com.garmetor.wristband.app.ui.sport.dialog.GPSDisabledDialogFragment;
import com.garmetor.wristband.app.ui.sport.dialog.GPSWeakDialogFragment;
import com.garmetor.wristband.app.ui.widget.GpsSignalView;
import com.garmetor.wristband.app.util.FontsHelper;
import com.garmetor.wristband.app.util.NavHelper;
import com.garmetor.wristband.app.util.NumberDisplayUtil;
import com.garmetor.wristband.app.util.permission.PermissionHelper;
import com.garmetor.wristband.app.vm.SportHomePageViewModel;

import java.util.Objects;

import javax.inject.Inject;

/**
 * 运动模块的主页面
 */

public class SportHomePageActivity extends BaseSportActivity implements GPSWeakDialogFragment.Listener {

    @Inject
    ConfigRepository mConfigRepository;

    @BindView(R.id.tv_sport_total_distance)
    TextView mTvSportTotalDistance;
    @BindView(R.id.tv_sport_total_distance_unit)
    TextView mTvSportTotalDistanceUnit;
    @BindView(R.id.tv_sport_cumulative)
    TextView mTvSportCumulative;
    @BindView(R.id.gps_signal_view)
    GpsSignalView mGpsSignalView;

    @BindView(R.id.layout_sport_type)
    View mLayoutSportType;

    private GpsSignalMonitor mGpsSignalMonitor;

    private Typeface mSportTypeFace;
    /**
     * True when the configured length unit is 0. It is set only in onCreate, so a unit change made
     * while this screen exists shows up only after the screen is recreated.
     */
    private boolean isLengthUnitMetric;

    private SportHomePageViewModel mViewModel;

    @Override
    protected int toolbarTitleRes() {
        return R.string.module_sport;
    }

    @Override
    protected boolean isLightStatus() {
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sport_home_page);

        mSportTypeFace = FontsHelper.getSportTypeFace(this);

        // The unit config must already be loaded into the live value; requireNonNull makes
        // onCreate throw rather than continue with no unit.
        UnitConfig unitConfig = mConfigRepository.liveUnitConfig().getValue();
        Objects.requireNonNull(unitConfig);
        isLengthUnitMetric = unitConfig.getLengthUnit() == DataConstant.LENGTH_UNIT_METRIC;

        mGpsSignalView.setVisibility(View.GONE);
        mLayoutSportType.setVisibility(View.GONE);

        // initView writes the zero placeholders before the observer is attached, so the first real
        // totals overwrite them and not the other way round.
        initView();
        bindViewModel();

        mGpsSignalMonitor = new GpsSignalMonitor(this, null, true, false);
        mGpsSignalMonitor.liveStatus().observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer status) {
                mGpsSignalView.setGpsSignal(status);
            }
        });
    }

    private void bindViewModel() {
        mViewModel = new ViewModelProvider(this, mViewModelFactory)
                .get(SportHomePageViewModel.class);
        mViewModel.liveSportTotal().observeData(this, new Observer<SportTotalEntity>() {
            @Override
            public void onChanged(SportTotalEntity entity) {
                // A null total leaves the placeholder or the previous values on screen.
                if (entity == null) {
                    return;
                }

                mTvSportTotalDistance.setText(NumberDisplayUtil.distanceStr(entity.getDistance(), isLengthUnitMetric));
                mTvSportCumulative.setText(getString(R.string.sport_cumulative, entity.getCount()));
            }
        });
    }

    private void initView() {
        mTvSportTotalDistance.setTypeface(mSportTypeFace);

        mTvSportTotalDistance.setText("0");
        if (isLengthUnitMetric) {
            mTvSportTotalDistanceUnit.setText(R.string.unit_km);
        } else {
            mTvSportTotalDistanceUnit.setText(R.string.unit_mi);
        }
        mTvSportCumulative.setText(getString(R.string.sport_cumulative, 0));
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs on every start, so totals are reloaded each time the screen comes back, for example
        // after a sport ends. mViewModel is always set because onCreate precedes onStart.
        mViewModel.doGetSportTotal();
        mGpsSignalMonitor.onStart();
        PermissionHelper.INSTANCE.requestSport(this, new PermissionHelper.Listener() {
            @Override
            public void onGrantResult(boolean granted) {
                if (granted) {
                    mGpsSignalView.setVisibility(View.VISIBLE);
                    mLayoutSportType.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    @Override
    protected void onStop() {
        super.onStop();
        mGpsSignalMonitor.onStop();
    }

    @OnClick({R.id.tv_sport_cumulative, R.id.tv_sport_type_od, R.id.tv_sport_type_walk, R.id.tv_sport_type_climb})
    public void onViewClicked(View view) {
        // tv_sport_type_walk passes 0, tv_sport_type_od passes 1 and tv_sport_type_climb passes 2.
        // The same number reaches the sporting screen, whether directly or through the weak-GPS
        // dialog.
        switch (view.getId()) {
            case R.id.tv_sport_cumulative:
                NavHelper.toSportHistory(provideActivity());
                break;
            case R.id.tv_sport_type_od:
                startSport(1);
                break;
            case R.id.tv_sport_type_walk:
                startSport(0);
                break;
            case R.id.tv_sport_type_climb:
                startSport(2);
                break;
        }
    }

    private void startSport(int sportType) {
        if (!SystemUtil.INSTANCE.isGpsEnabled(this)) {
            //GPS不可用，弹出提示窗口
            GPSDisabledDialogFragment dialogFragment = GPSDisabledDialogFragment.newInstance();
            dialogFragment.show(getSupportFragmentManager(), null);
            return;
        }

        // Only reached with GPS enabled. The dialog receives sportType so it can hand it back
        // through the listener.
        if (mGpsSignalView.isGpsSignalWeak()) {
            //GPS信号弱，弹出提示窗口
            GPSWeakDialogFragment dialogFragment = GPSWeakDialogFragment.newInstance(sportType);
            dialogFragment.show(getSupportFragmentManager(), null);
        } else {
            //GPS信号强，直接进入运动界面
            NavHelper.toSporting(provideActivity(), sportType);
        }
    }

    @Override
    public void dialogToSporting(int sportType) {
        NavHelper.toSporting(provideActivity(), sportType);
    }
}
