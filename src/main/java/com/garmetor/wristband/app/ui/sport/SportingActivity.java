/*
 * Runs one live workout screen. It first either plays a 3-2-1-GO countdown or starts at once. It
 * then inflates the sporting layout, starts the sport through SportManager and connects
 * SportServiceProxy, whose callbacks push duration, steps, track points and camera moves into the
 * views. The normal view holder is always bound once the sport starts. The map view holder and
 * MapManager exist only for sport types other than 2, so map code is guarded by null checks. The
 * goal from SportingViewModel and the service's SportDataBasic together give a completion
 * percentage, shown as text and as an image level.
 */
package com.garmetor.wristband.app.ui.sport;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextSwitcher;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.github.rennelio.sport.SportManager;
import com.github.rennelio.sport.SportManagerKtxKt;
import com.github.rennelio.sport.entity.SportDataBasic;
import com.github.rennelio.sport.entity.SportLatLng;
import com.github.rennelio.sport.map.BaseMapManager;
import com.github.rennelio.sport.map.MapManager;
import com.github.rennelio.sport.proxy.SportServiceProxy;
import com.github.rennelio.sport.utils.GpsSignalMonitor;
import com.github.rennelio.sport.utils.SportUtil;
import com.garmetor.wristband.app.R;
import com.garmetor.wristband.app.compat.ui.activity.FullScreenHelper;
import com.garmetor.wristband.app.data.entity.UnitConfig;
import com.garmetor.wristband.app.data.entity.UserEntity;
import com.garmetor.wristband.app.data.entity.data.sport.SportGoalEntity;
import com.garmetor.wristband.app.data.entity.data.sport.SportRecord;
import com.garmetor.wristband.app.data.sp.DataConstant;
import com.garmetor.wristband.app.domain.config.ConfigRepository;
import com.garmetor.wristband.app.ui.sport.dialog.SportStopDialogFragment;
import com.garmetor.wristband.app.ui.widget.GpsSignalView;
import com.garmetor.wristband.app.util.FontsHelper;
import com.garmetor.wristband.app.util.NavHelper;
import com.garmetor.wristband.app.util.NumberDisplayUtil;
import com.garmetor.wristband.app.vm.SportingViewModel;

import io.codetail.animation.ViewAnimationUtils;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

/**
 * Implements SportStopDialogFragment.Listener so the stop dialog can call dialogStopSport when the
 * user confirms ending a short workout.
 */
public class SportingActivity extends BaseSportActivity implements SportStopDialogFragment.Listener {

    /**
     * Read in onCreate for the unit config and the user; both must already hold values there or
     * requireNonNull throws.
     */
    @Inject
    ConfigRepository mConfigRepository;

    private SportingViewModel mViewModel;

    /**
     * Bound only by startSport, so it is null during the countdown; that is why callbacks and goal
     * updates check it before touching views.
     */
    private NormalViewHolder mNormalViewHolder;
    /**
     * Bound only in initMap, which startSport calls for sport types other than 2; it stays null
     * for type 2.
     */
    private MapViewHolder mMapViewHolder;

    /**
     * Raw type from the intent extra sport_type, defaulting to 0. Type 2 selects step display
     * without a map, and toAppSportType converts it for the view model and the goal screen.
     */
    private int mSportType;
    /**
     * True when the unit config's length unit is 0. It picks km or mi labels and is passed to the
     * number formatters and the map manager.
     */
    private boolean isLengthUnitMetric;
    /**
     * Starts true so the first onStart requests the sport total. It is cleared when a goal arrives
     * and set again before the goal screen opens, so returning from that screen refreshes the
     * goal.
     */
    private boolean mSportGoalShouldUpdate = true;
    private UserEntity mUserEntity;
    //运动目标
    private SportGoalEntity mSportGoalEntity;
    private MapManager mMapManager;//地图管理器
    private GpsSignalMonitor mGpsSignalMonitor;//GPS信号监听

    @BindView(R.id.ts_sport_count_down)
    TextSwitcher mTsSportCountDown;

    /**
     * Countdown subscription. While it is live, the back key works. onDestroy disposes it so a
     * pending tick cannot call startSport on a destroyed activity.
     */
    private Disposable mCountDownDisposable;
    private Typeface mSportTypeface;
    private SportServiceProxy mSportServiceProxy;
    /**
     * Receives service events. The update callbacks post their view work through runOnUiThread.
     */
    private final SportServiceProxy.SimpleCallback mServiceCallback = new SportServiceProxy.SimpleCallback() {
        @Override
        public void onServiceConnected() {
            // Null until the service holds sport data; in that case nothing is restored.
            SportDataBasic sportDataBasic = mSportServiceProxy.getSportDataBasic();
            if (sportDataBasic == null) {
                return;
            }
            // Replays the stored coord type and the whole stored track into the map, so
            // reconnecting to an ongoing sport redraws its path.
            if (mMapManager != null) {
                mMapManager.setCoordType(sportDataBasic.getCoordType());
                mMapManager.setSportLatLngs(mSportServiceProxy.getSportDataTrack());
            }
            //更新运动数据
            updateSportingUI(sportDataBasic);
            //更新暂停继续
            if (sportDataBasic.isPaused()) {
                // Restores the buttons that match the service's paused state, for example after
                // reopening a paused session. Paused shows resume and stop; running shows only
                // pause.
                if (mNormalViewHolder != null) {
                    mNormalViewHolder.mPauseView.setVisibility(View.INVISIBLE);
                    mNormalViewHolder.mResumeView.setVisibility(View.VISIBLE);
                    mNormalViewHolder.mStopView.setVisibility(View.VISIBLE);
                }
            } else {
                if (mNormalViewHolder != null) {
                    mNormalViewHolder.mPauseView.setVisibility(View.VISIBLE);
                    mNormalViewHolder.mResumeView.setVisibility(View.INVISIBLE);
                    mNormalViewHolder.mStopView.setVisibility(View.INVISIBLE);
                }
            }
        }

        @Override
        public void onStepUpdate(final int step) {
            // Only sport type 2 shows steps, so step events for other types are dropped before
            // posting.
            if (mSportType != 2) return;
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (mSportType == 2) {
                        SportDataBasic sportDataBasic = mSportServiceProxy.getSportDataBasic();
                        if (sportDataBasic != null) {
                            // Refreshes every value from the latest SportDataBasic rather than
                            // only the step count passed in.
                            updateSportingUI(sportDataBasic);
                        }
                    } else {
                        mNormalViewHolder.mTvNormalLeftValue.setText(NumberDisplayUtil.stepSportStr(step));
                    }
                }
            });
        }

        @Override
        public void onDurationUpdate(final int duration) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // The same formatted duration feeds both the normal timer and the map timer.
                    String str = NumberDisplayUtil.second2SportDuration(duration);
                    mNormalViewHolder.mTvNormalDuration.setText(str);
                    if (mMapViewHolder != null) {
                        mMapViewHolder.mTvMapDuration.setText(str);
                    }
                    // Recomputes goal progress only on every fifth duration value (0, 5, 10, ...),
                    // not on each tick.
                    if (duration % 5 == 0) {
                        updateSportGoalProgress();
                    }
                }
            });
        }

        @Override
        public void onLocationCameraUpdate(final double lat, final double lng) {
            // Camera moves are dropped when there is no map, as with sport type 2.
            if (mMapManager == null) return;
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    mMapManager.setCameraLatLng(lat, lng);
                }
            });
        }
        //更新定位类型
        @Override
        public void onLocationCoordTypeUpdate(final int coordType) {
            if (mMapManager == null) return;
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    mMapManager.setCoordType(coordType);
                }
            });
        }

        @Override
        public void onLocationTrackUpdate(final SportLatLng latLng) {
            // Reads the basic data on the callback's own thread and drops the event when there is
            // no map or no data. It then adds the point and refreshes all values on the UI thread.
            final SportDataBasic sportDataBasic = mSportServiceProxy.getSportDataBasic();
            if (mMapManager == null || sportDataBasic == null) return;
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    mMapManager.addSportLatLng(latLng);
                    updateSportingUI(sportDataBasic);
                }
            });
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sporting);
        mSportType = getIntent().getIntExtra("sport_type", 0);
        mSportTypeface = FontsHelper.getSportTypeFace(this);
        // requireNonNull makes a missing unit config or user fail here with NullPointerException
        // rather than later inside the views.
        UnitConfig unitConfig = Objects.requireNonNull(mConfigRepository.liveUnitConfig().getValue());
        isLengthUnitMetric = unitConfig.getLengthUnit() == DataConstant.LENGTH_UNIT_METRIC;
        mUserEntity = Objects.requireNonNull(mConfigRepository.liveUserEntity().getValue());
        // Created here but connected only at the end of startSport.
        mSportServiceProxy = new SportServiceProxy(this, mServiceCallback);
        bindViewModel();

        // The lifecycle observer below ties GPS monitoring to this activity's start and stop. Its
        // status is observed only once startSport has built the sporting views.
        mGpsSignalMonitor = new GpsSignalMonitor(this, null, true, true);
        getLifecycle().addObserver(new DefaultLifecycleObserver() {
            @Override
            public void onCreate(@NonNull LifecycleOwner owner) {

            }

            @Override
            public void onStart(@NonNull LifecycleOwner owner) {
                mGpsSignalMonitor.onStart();
            }

            @Override
            public void onResume(@NonNull LifecycleOwner owner) {

            }

            @Override
            public void onPause(@NonNull LifecycleOwner owner) {

            }

            @Override
            public void onStop(@NonNull LifecycleOwner owner) {
                mGpsSignalMonitor.onStop();
            }

            @Override
            public void onDestroy(@NonNull LifecycleOwner owner) {

            }
        });
        //如果未完成的运动类型和本次运动类型不一样则倒计时
        int sportType = SportManager.INSTANCE.getUnfinishedSportType(this, mUserEntity.getUserId());
        // The manager reports the type of any unfinished sport for this user. A match resumes that
        // sport at once without a countdown; any other value plays the countdown first.
        if (sportType != mSportType) {
            startCountDown();
        } else {
            startSport();
        }
    }

    //订阅数据
    private void bindViewModel() {
        // The goal observer is bound to this activity's lifecycle, so goal updates arrive only
        // while it is active.
        mViewModel = new ViewModelProvider(this, mViewModelFactory).get(SportingViewModel.class);
        //监听运动目标变化，刷新UI
        mViewModel.liveSportGoal().observeData(this, new Observer<SportGoalEntity>() {
            @Override
            public void onChanged(@Nullable SportGoalEntity sportGoalEntity) {
                // A null goal is ignored and leaves both the flag and the current goal unchanged.
                if (sportGoalEntity == null) return;
                mSportGoalShouldUpdate = false;
                //目标变化了
                if (mSportGoalEntity == null || !mSportGoalEntity.equals(sportGoalEntity)) {
                    mSportGoalEntity = sportGoalEntity;
                    //更新目标进度
                    updateSportGoalProgress();
                }
            }
        });
    }

    /**
     * These track whether the activity is started and resumed. initMap may run after the
     * countdown, once those callbacks have already passed, and uses these flags to bring a late
     * MapManager up to the same state.
     */
    private boolean mResumed = false;
    private boolean mStarted = false;

    @Override
    protected void onResume() {
        super.onResume();
        // Each lifecycle callback below is forwarded to the MapManager only when one exists.
        if (mMapManager != null) {
            mMapManager.onResume();
        }
        mResumed = true;
    }

    @Override
    protected void onStart() {
        super.onStart();
        if (mMapManager != null) {
            mMapManager.onStart();
        }
        // Requests the sport total only while a goal refresh is pending, which means the first
        // start or a return from the goal screen.
        if (mSportGoalShouldUpdate) {
            mViewModel.doGetSportTotal(toAppSportType(mSportType));
        }
        mStarted = true;
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (mMapManager != null) {
            mMapManager.onStop();
        }
        mStarted = false;
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (mMapManager != null) {
            mMapManager.onPause();
        }
        mResumed = false;
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        if (mMapManager != null) {
            mMapManager.onLowMemory();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (mMapManager != null) {
            mMapManager.onSaveInstanceState(outState);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops a running countdown so its final tick cannot start the sport after destruction.
        if (mCountDownDisposable != null && !mCountDownDisposable.isDisposed()) {
            mCountDownDisposable.dispose();
        }
        // Called whether or not startSport ever reached connect, for example when the activity is
        // closed during the countdown.
        mSportServiceProxy.disconnect();
        if (mMapManager != null) {
            mMapManager.onDestroy();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_settings, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menu_id_settings) {
            //打开目标
            mViewModel.doCancelGetSportTotal();//取消运动总记录计算
            // Marks the goal as stale so the next onStart fetches the total again after the goal
            // screen returns.
            mSportGoalShouldUpdate = true;
            NavHelper.toSportGoal(provideActivity(), toAppSportType(mSportType), mSportGoalEntity);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        //只有倒计时期间才允许返回
        if (mCountDownDisposable != null && !mCountDownDisposable.isDisposed()) {
            super.onBackPressed();
        }
    }

    @Override
    protected boolean isLightStatus() {
        return false;
    }
    
    //根据服务更新UI
    private void updateSportingUI(SportDataBasic sportDataBasic) {
        //计时
        String durationStr = NumberDisplayUtil.second2SportDuration(sportDataBasic.getDuration());
        // Requires mNormalViewHolder, which startSport binds before it connects the service.
        mNormalViewHolder.mTvNormalDuration.setText(durationStr);
        //距离
        String distanceStr = NumberDisplayUtil.distanceStr(sportDataBasic.getDistance(), isLengthUnitMetric);
        mNormalViewHolder.mTvNormalMainValue.setText(distanceStr);
        //配速
        String paceStr = NumberDisplayUtil.paceStr(sportDataBasic.getRealTimePace(), isLengthUnitMetric);
        // Type 2 shows steps in the left slot. Other types show the real-time pace there, and that
        // pace string is also used on the map.
        if (mSportType == 2) {
            String stepStr = NumberDisplayUtil.stepSportStr(sportDataBasic.getStep());
            mNormalViewHolder.mTvNormalLeftValue.setText(stepStr);
        } else {
            mNormalViewHolder.mTvNormalLeftValue.setText(paceStr);
        }
        //卡路里
        String calorieStr = NumberDisplayUtil.calorieStr(sportDataBasic.getCalorie());
        mNormalViewHolder.mTvNormalCalorieValue.setText(calorieStr);
        //地图界面
        if (mMapManager != null) {
            // A non-null mMapManager means initMap ran, so mMapViewHolder is set too. With a map,
            // goal progress is refreshed on every data update.
            mMapViewHolder.mTvMapDuration.setText(durationStr);
            mMapViewHolder.mTvMapDistance.setText(distanceStr);
            mMapViewHolder.mTvMapPace.setText(paceStr);
            mMapViewHolder.mTvMapCalorie.setText(calorieStr);
            //更新目标进度
            updateSportGoalProgress();
        }
    }

    //更新目标进度
    public void updateSportGoalProgress() {
        // Does nothing before the sporting views exist, for example when a goal arrives during the
        // countdown.
        if(mNormalViewHolder == null) return;
        // No goal, or goal type 0, hides both the goal text and the map progress image.
        if (mSportGoalEntity == null || mSportGoalEntity.getGoalType() == SportGoalEntity.GOAL_TYPE_NONE) {
            //没有目标，隐藏UI
            mNormalViewHolder.mTvSportGoal.setVisibility(View.GONE);
            if (mMapViewHolder != null) {
                mMapViewHolder.mImgMapProgress.setVisibility(View.GONE);
            }
        } else {
            mNormalViewHolder.mTvSportGoal.setVisibility(View.VISIBLE);
            if (mMapViewHolder != null) {
                mMapViewHolder.mImgMapProgress.setVisibility(View.VISIBLE);
            }
            // Without service data the goal views stay visible but keep their previous text.
            SportDataBasic sportDataBasic = mSportServiceProxy.getSportDataBasic();
            if (sportDataBasic == null) return;//没有数据，直接返回
            // Starts at 1, so a zero target or a goal type other than 1 or 2 shows as 100%.
            float percentage = 1f;

            if (mSportGoalEntity.getGoalType() == SportGoalEntity.GOAL_TYPE_DISTANCE) {//距离目标
                if (mSportGoalEntity.getGoalDistance() > 0) {
                    percentage = sportDataBasic.getDistance() / mSportGoalEntity.getGoalDistance();
                }
            } else if (mSportGoalEntity.getGoalType() == SportGoalEntity.GOAL_TYPE_TIME) {//时间目标
                if (mSportGoalEntity.getGoalTime() > 0) {
                    // The float cast keeps the division fractional. Duration 900 against goal time
                    // 1800 gives 0.5, shown as 50%.
                    percentage = sportDataBasic.getDuration() / ((float) mSportGoalEntity.getGoalTime());
                }
            }
            percentage = Math.min(percentage, 1f);//最多100%
            //显示
            int percentageInt = (int) (percentage * 100f);
            mNormalViewHolder.mTvSportGoal.setText(getString(R.string.sport_goal_has_completed_percentage, String.valueOf(percentageInt)));
            if (mMapViewHolder != null) {
                // Scales 0–100 onto the 0–10000 drawable level range, so 50 becomes level 5000.
                mMapViewHolder.mImgMapProgress.setImageLevel(percentageInt * 100);
            }
        }
    }

    //开始运动
    private void startSport() {
        //删除TextSwitcher
        ((ViewGroup) mTsSportCountDown.getParent()).removeView(mTsSportCountDown);
        //加载运动界面
        View view = ((ViewStub) findViewById(R.id.view_stub_sporting_root)).inflate();
        // Must run only once, because the steps above remove the switcher and consume the stub.
        // The map is created before the sport is started and the proxy connected at the end, so
        // onServiceConnected can fill the map.
        mNormalViewHolder = new NormalViewHolder();
        ButterKnife.bind(mNormalViewHolder, view);
        //设置字体
        mNormalViewHolder.mTvNormalDuration.setTypeface(mSportTypeface);
        mNormalViewHolder.mTvNormalMainValue.setTypeface(mSportTypeface);
        mNormalViewHolder.mTvNormalLeftValue.setTypeface(mSportTypeface);
        mNormalViewHolder.mTvNormalCalorieValue.setTypeface(mSportTypeface);
        //设置unit
        if (isLengthUnitMetric) {
            mNormalViewHolder.mTvNormalMainValueUnit.setText(R.string.unit_km);
        } else {
            mNormalViewHolder.mTvNormalMainValueUnit.setText(R.string.unit_mi);
        }
        //设置UI
        if (mSportType == 2) {//记步
            // Type 2 gets the step icon, a zero step value and no map button. Every other type
            // gets a map.
            mNormalViewHolder.mImgNormalLeftIcon.setImageResource(R.drawable.ic_sport_data_freq);
            String str = NumberDisplayUtil.stepSportStr(0);
            mNormalViewHolder.mTvNormalLeftValue.setText(str);
            mNormalViewHolder.mImgChangeModeToMap.setVisibility(View.GONE);
        } else {
            initMap(view);//初始化地图
        }
        //运动暂停结束点击事件
        mNormalViewHolder.mPauseView.setOnClickListener(mOnClickListener);
        mNormalViewHolder.mResumeView.setOnClickListener(mOnClickListener);
        mNormalViewHolder.mStopView.setOnClickListener(mOnClickListener);
        mNormalViewHolder.mImgChangeModeToMap.setOnClickListener(mOnClickListener);
        //toolbar顶部空间
        mNormalViewHolder.mToolbar.setTitle("");
        mNormalViewHolder.mToolbar.setNavigationIcon(null);//取消返回按钮
        // Installed as the action bar so the settings menu item appears in this toolbar.
        setSupportActionBar(mNormalViewHolder.mToolbar);

        //标题
        if (mSportType == 1) {
            // Types 1 and 0 have their own titles. Any other value, including 2, uses the climb
            // title.
            mNormalViewHolder.mTitleTv.setText(R.string.sport_type_od);
        } else if (mSportType == 0) {
            mNormalViewHolder.mTitleTv.setText(R.string.sport_type_walk);
        } else {
            mNormalViewHolder.mTitleTv.setText(R.string.sport_type_climb);
        }
        //设定paddingTop
        getWindowInsetTop(new Consumer<Integer>() {
            @Override
            public void accept(Integer insetTop) {
                // Pads the normal data layout, and the map data layout when a map exists, by the
                // top window inset.
                FullScreenHelper.setViewPadding(mNormalViewHolder.mLayoutNormalMode, insetTop);//设置paddingTop
                if (mMapViewHolder != null) {
                    FullScreenHelper.setViewPadding(mMapViewHolder.mLayoutMapData, insetTop);//设置paddingTop
                }
            }
        });
        //gps信号监听
        mGpsSignalMonitor.liveStatus().observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(@Nullable Integer status) {
                if(mNormalViewHolder == null) return;
                // Shows each GPS status change in the signal view once the sporting views exist.
                mNormalViewHolder.mGpsSignalView.setGpsSignal(status);
            }
        });
        //开启服务
        SportManager.INSTANCE.startSport(this, mSportType, mUserEntity.getUserId(), mUserEntity.getSex() == 0,
                mUserEntity.getHeight(), mUserEntity.getWeight());
        //绑定服务
        mSportServiceProxy.connect();
    }

    /**
     * Inflates the map stub inside the sporting layout, binds MapViewHolder, sets fonts and units,
     * and builds a MapManager from fixed colours, pixel sizes and marker drawables. mStarted and
     * mResumed let the manager catch up with callbacks that have already happened.
     */
    private void initMap(View view) {
        View mapContaienrView = ((ViewStub) view.findViewById(R.id.view_stub_map_container)).inflate();
        mMapViewHolder = new MapViewHolder();
        ButterKnife.bind(mMapViewHolder, mapContaienrView);
        mMapViewHolder.mTvMapDistance.setTypeface(mSportTypeface);
        mMapViewHolder.mTvMapPace.setTypeface(mSportTypeface);
        mMapViewHolder.mTvMapCalorie.setTypeface(mSportTypeface);
        mMapViewHolder.mTvMapDuration.setTypeface(mSportTypeface);
        //设置单位
        if (isLengthUnitMetric) {
            mMapViewHolder.mTvMapDistanceUnit.setText(R.string.unit_km);
            mMapViewHolder.mTvMapPaceUnit.setText(R.string.sport_unit_min_per_km);
        } else {
            mMapViewHolder.mTvMapDistanceUnit.setText(R.string.unit_mi);
            mMapViewHolder.mTvMapPaceUnit.setText(R.string.sport_unit_min_per_mi);
        }
        mMapViewHolder.mImgChangeModeToNormal.setOnClickListener(mOnClickListener);
        //初始化地图管理器
        BaseMapManager.MapConfig mapConfig = new BaseMapManager.MapConfig(this, SportManagerKtxKt.getDefaultEngine(SportManager.INSTANCE), 0xBB00A0E9,
                SportUtil.Companion.dip2px(this, 5), R.drawable.ic_current_location, R.drawable.ic_sport_start,
                R.drawable.ic_sport_end, SportUtil.Companion.dip2px(this, 12), SportUtil.Companion.dip2px(this, 10), 0xFF20202A, 0xFFFFFFFF);
        mMapManager = new MapManager(mapConfig, mMapViewHolder.mLayoutMapMode);
        mMapManager.setLengthUnitMetric(isLengthUnitMetric);
        mMapManager.setDrawSportEndMarker(false);//不画结束点
        // No saved state is passed, so the map always starts fresh.
        mMapManager.onCreate(null);
        if (mStarted) {
            mMapManager.onStart();
        }
        if (mResumed) {
            mMapManager.onResume();
        }
        // The map container starts hidden, and the normal view shows first. changeToMap reveals
        // the map layout on request.
        mapContaienrView.setVisibility(View.GONE);
    }

    //暂停
    private void pauseSport() {
        // The buttons switch at once and the resume and stop buttons animate in, then the service
        // is told to pause.
        mNormalViewHolder.mPauseView.setVisibility(View.INVISIBLE);
        mNormalViewHolder.mResumeView.setVisibility(View.VISIBLE);
        mNormalViewHolder.mStopView.setVisibility(View.VISIBLE);

        Animation resumeImgBtnAnimIn = AnimationUtils.loadAnimation(this, R.anim.resume_btn_in);
        Animation stopImgBtnAnimIn = AnimationUtils.loadAnimation(this, R.anim.stop_btn_in);
        mNormalViewHolder.mResumeView.startAnimation(resumeImgBtnAnimIn);
        mNormalViewHolder.mStopView.startAnimation(stopImgBtnAnimIn);
        mSportServiceProxy.pauseSport();
    }

    //继续
    private void resumeSport() {
        // The buttons swap back only when the stop animation ends, so resume and stop finish
        // animating out first; the service resumes immediately.
        Animation resumeImgBtnAnimOut = AnimationUtils.loadAnimation(this, R.anim.resume_btn_out);
        Animation stopImgBtnAnimOut = AnimationUtils.loadAnimation(this, R.anim.stop_btn_out);
        stopImgBtnAnimOut.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                mNormalViewHolder.mPauseView.setVisibility(View.VISIBLE);
                mNormalViewHolder.mResumeView.setVisibility(View.INVISIBLE);
                mNormalViewHolder.mStopView.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        mNormalViewHolder.mResumeView.startAnimation(resumeImgBtnAnimOut);
        mNormalViewHolder.mStopView.startAnimation(stopImgBtnAnimOut);
        mSportServiceProxy.resumeSport();
    }

    //停止
    private void stopSport() {
        // With no data, the checks are skipped and the sport ends directly.
        SportDataBasic sportDataBasic = mSportServiceProxy.getSportDataBasic();
        if (sportDataBasic != null) {
            // A distance under 0.1 asks through newInstance(true). Otherwise, a duration under 300
            // asks through newInstance(false). In both cases ending is left to dialogStopSport.
            if (sportDataBasic.getDistance() < 0.1) {//距离太少，提示放弃
                SportStopDialogFragment.newInstance(true).showAllowingStateLoss(getSupportFragmentManager(), null);
                return;
            } else if (sportDataBasic.getDuration() < 300) {//还在5分钟以内
                SportStopDialogFragment.newInstance(false).showAllowingStateLoss(getSupportFragmentManager(), null);
                return;
            }
        }
        stopSportAndFinish();
    }

    @Override
    public void dialogStopSport() {
        stopSportAndFinish();
    }

    //停止并结束页面
    private void stopSportAndFinish() {
        // With a record key, the detail screen opens and this activity finishes. Without one,
        // navigation goes to the parent.
        String sportKey = mSportServiceProxy.finishSport();//结束运动
        if (sportKey != null) {
            NavHelper.toSportDetail(this, sportKey, false);
            finish();
        } else {
            navToParent();
        }
    }

    //变换到地图
    private void changeToMap() {
        // Needs both holders, so this does nothing for type 2.
        if (mNormalViewHolder == null || mMapViewHolder == null) return;
        // Worked example: a button with left 900, right 1000, top 100 and bottom 200 gives start
        // radius 50 and centre (950, 150). The end radius is then hypot(950, 150), about 961.8.
        float startRadius = mNormalViewHolder.mImgChangeModeToMap.getWidth() / 2.0f;
        int centerX = (mNormalViewHolder.mImgChangeModeToMap.getLeft() + mNormalViewHolder.mImgChangeModeToMap.getRight()) / 2;
        int centerY = (mNormalViewHolder.mImgChangeModeToMap.getTop() + mNormalViewHolder.mImgChangeModeToMap.getBottom()) / 2;
        float endRadius = (float) Math.hypot(centerX, centerY);
        // Grows the map layout outward from the button's circle over 240 ms after a 40 ms delay.
        // The layout is made visible when the animation starts.
        Animator animator = ViewAnimationUtils.createCircularReveal(mMapViewHolder.mLayoutMapMode,
                centerX, centerY, startRadius, endRadius);
        animator.setDuration(240);
        animator.setInterpolator(new AccelerateDecelerateInterpolator());
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
            }

            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                mMapViewHolder.mLayoutMapMode.setVisibility(View.VISIBLE);
            }
        });
        animator.setStartDelay(40);
        animator.start();
        //背景黑色
        mNormalViewHolder.mGpsSignalView.setBackgroundResource(R.drawable.shape_gps_status_layout_bg);
    }

    //变换到普通
    private void changeToNormal() {
        if (mNormalViewHolder == null || mMapViewHolder == null) return;
        float startRadius = mMapViewHolder.mImgChangeModeToNormal.getWidth() / 2.0f;
        int centerX = (mMapViewHolder.mImgChangeModeToNormal.getLeft() + mMapViewHolder.mImgChangeModeToNormal.getRight()) / 2;
        int centerY = (mMapViewHolder.mImgChangeModeToNormal.getTop() + mMapViewHolder.mImgChangeModeToNormal.getBottom()) / 2;
        float endRadius = (float) Math.hypot(centerX, centerY);
        // Uses the same circle as changeToMap with the radii swapped, so the map shrinks back into
        // the button; the layout is hidden when the animation ends.
        Animator animator = ViewAnimationUtils.createCircularReveal(mMapViewHolder.mLayoutMapMode,
                centerX, centerY, endRadius, startRadius);
        animator.setDuration(240);
        animator.setInterpolator(new AccelerateDecelerateInterpolator());
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                mMapViewHolder.mLayoutMapMode.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
            }
        });
        animator.setStartDelay(40);
        animator.start();
        //背景透明
        mNormalViewHolder.mGpsSignalView.setBackgroundResource(R.drawable.shape_gps_status_layout_bg_none);
    }

    //启动倒计时
    private void startCountDown() {
        Animation inAnim = AnimationUtils.loadAnimation(this, android.R.anim.fade_in);
        mTsSportCountDown.setFactory(new ViewSwitcher.ViewFactory() {
            @Override
            public View makeView() {
                TextView textView = new TextView(SportingActivity.this);
                textView.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                //noinspection ResourceType
                textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.text_size_sport_count_down));
                textView.setTextColor(ContextCompat.getColor(SportingActivity.this, android.R.color.white));
                textView.setTypeface(mSportTypeface);
                textView.setGravity(Gravity.CENTER);
                return textView;
            }
        });
        mTsSportCountDown.setInAnimation(inAnim);
        // Emits 0 to 4, the first after 1 s and then one per second. Values 0, 1 and 2 show 3, 2
        // and 1, value 3 shows GO!, and value 4 starts the sport about 5 s after onCreate.
        mCountDownDisposable = Observable.intervalRange(0, 5, 1, 1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long value) {
                        switch (value.intValue()) {
                            case 0:
                            case 1:
                            case 2:
                                setTsText(String.valueOf(3 - value.intValue()));
                                break;
                            case 3:
                                setTsText("GO!");
                                break;
                            case 4:
                                startSport();
                                break;
                        }
                    }
                });
    }

    //设置倒计时文本
    private void setTsText(String text) {
        // Fills the switcher's hidden view and swaps it in so the fade-in plays. GO! also gets the
        // italic style of the sport typeface.
        TextView textView = (TextView) mTsSportCountDown.getNextView();
        textView.setText(text);
        if ("GO!".equals(text)) {
            textView.setTypeface(mSportTypeface, Typeface.ITALIC);
        }
        mTsSportCountDown.showNext();
    }

    /**
     * Shared by all pause, resume, stop and mode-switch buttons; it dispatches by view id.
     */
    private final View.OnClickListener mOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.pause_view://暂停
                    pauseSport();
                    break;
                case R.id.resume_view://继续
                    resumeSport();
                    break;
                case R.id.stop_view://停止
                    stopSport();
                    break;
                case R.id.img_change_mode_to_map://切换到地图
                    changeToMap();
                    break;
                case R.id.img_change_mode_to_normal://切换到普通
                    changeToNormal();
                    break;
            }
        }
    };

    /**
     * Maps coord type 1 to 0 and every other value to 1.
     */
    public static int locationTypeFromCoordType(int coordType) {
        if (coordType == 1) {
            return SportRecord.LOCATION_TYPE_GCJ_02;
        } else {
            return SportRecord.LOCATION_TYPE_WGS_84;
        }
    }

    /**
     * Reverses locationTypeFromCoordType for the values 0 and 1: 0 gives 1, and any other value
     * gives 0.
     */
    public static int locationTypeToCoordType(int locationType) {
        if (locationType == SportRecord.LOCATION_TYPE_GCJ_02) {
            return 1;
        } else {
            return 0;
        }
    }

    /**
     * Maps sport type 0 to 15, 1 to 7 and any other value to 19. The results are passed to the
     * view model's total request and to the goal screen.
     */
    public static int toAppSportType(int sportType) {
        if (sportType == 0) {
            return SportRecord.SPORT_TYPE_WALK_APP;
        } else if (sportType == 1) {
            return SportRecord.SPORT_TYPE_OD_APP;
        } else {
            return SportRecord.SPORT_TYPE_CLIMB_APP;
        }
    }

    /**
     * Map-mode views, bound in initMap from the inflated map container.
     */
    static class MapViewHolder {
        @BindView(R.id.layout_map_data)
        ConstraintLayout mLayoutMapData;
        @BindView(R.id.tv_map_distance)
        TextView mTvMapDistance;
        @BindView(R.id.tv_map_distance_unit)
        TextView mTvMapDistanceUnit;
        @BindView(R.id.tv_map_pace)
        TextView mTvMapPace;
        @BindView(R.id.tv_map_pace_unit)
        TextView mTvMapPaceUnit;
        @BindView(R.id.tv_map_calorie)
        TextView mTvMapCalorie;
        @BindView(R.id.tv_map_use_time)
        TextView mTvMapDuration;
        @BindView(R.id.layout_map_mode)
        FrameLayout mLayoutMapMode;
        @BindView(R.id.img_map_progress)
        ImageView mImgMapProgress;
        @BindView(R.id.img_change_mode_to_normal)
        ImageView mImgChangeModeToNormal;

    }

    /**
     * Normal-mode views, bound in startSport from the inflated sporting layout.
     */
    static class NormalViewHolder {
        @BindView(R.id.tool_bar)
        Toolbar mToolbar;
        @BindView(R.id.tool_bar_title_tv)
        TextView mTitleTv;
        @BindView(R.id.layout_normal_mode)
        ConstraintLayout mLayoutNormalMode;
        @BindView(R.id.tv_normal_use_time)
        TextView mTvNormalDuration;
        @BindView(R.id.tv_normal_main_value)
        TextView mTvNormalMainValue;
        @BindView(R.id.tv_normal_main_value_unit)
        TextView mTvNormalMainValueUnit;
        @BindView(R.id.img_normal_left_icon)
        ImageView mImgNormalLeftIcon;
        @BindView(R.id.tv_normal_left_value)
        TextView mTvNormalLeftValue;
        @BindView(R.id.tv_normal_calorie_value)
        TextView mTvNormalCalorieValue;
        @BindView(R.id.pause_view)
        View mPauseView;
        @BindView(R.id.resume_view)
        View mResumeView;
        @BindView(R.id.stop_view)
        View mStopView;
        @BindView(R.id.tv_sport_goal)
        TextView mTvSportGoal;
        @BindView(R.id.img_change_mode_to_map)
        ImageView mImgChangeModeToMap;
        @BindView(R.id.gps_signal_view)
        GpsSignalView mGpsSignalView;
    }
}
