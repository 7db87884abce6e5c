/*
 * Shows a screen over the lock screen while a sport runs: the current time, date and weekday, plus
 * distance, duration and calories, and pace and speed for sport type 1. Sport figures come from a
 * SportServiceProxy connected in onCreate; its callbacks switch to the UI thread and redraw either
 * everything or just the duration. A time-tick receiver, registered only between onResume and
 * onPause, refreshes the clock. A screen-on receiver, kept for the whole activity life, brings the
 * task back to the front a second after the screen turns on.
 */
package com.garmetor.wristband.app.ui.sport;

import android.app.ActivityManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.github.rennelio.sport.entity.SportDataBasic;
import com.github.rennelio.sport.entity.SportLatLng;
import com.github.rennelio.sport.proxy.SportServiceProxy;
import com.github.rennelio.swipeback.ShimmerFrameLayout;
import com.github.rennelio.swipeback.SwipeBackAppCompatActivity;
import com.github.rennelio.swipeback.SwipeBackLayout;
import com.garmetor.wristband.app.R;
import com.garmetor.wristband.app.compat.ui.activity.FullScreenHelper;
import com.garmetor.wristband.app.data.entity.UnitConfig;
import com.garmetor.wristband.app.data.sp.DataConstant;
import com.garmetor.wristband.app.domain.config.ConfigRepository;
import com.garmetor.wristband.app.util.AppUtils;
import com.garmetor.wristband.app.util.FontsHelper;
import com.garmetor.wristband.app.util.NumberDisplayUtil;

import dagger.android.AndroidInjection;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Objects;

import javax.inject.Inject;

/**
 * 刚开始运动时的锁屏界面，用户可以向右滑，解锁
 */

public class SportKeyguardActivity extends SwipeBackAppCompatActivity {

    @Inject
    ConfigRepository mConfigRepository;

    /**
     * True only when the launching intent's sport_type extra equals 1. A missing extra falls back
     * to -1, which hides the pace and speed row.
     */
    private boolean mShowPaceSpeedLayout;
    private boolean isLengthUnitMetric;
    private SimpleDateFormat mDateFormat;
    private SimpleDateFormat mTimeFormat;
    private TextView mTimeTv;
    private TextView mDateTv;
    private TextView mWeekTv;
    private TextView mDistanceTv;
    private TextView mDistanceUnitTv;
    private TextView mUseTimeTv;
    private TextView mCaloriesTv;
    private TextView mSpeedTv;
    private TextView mPaceTv;
    private TextView mSpeedUnitTv;
    private TextView mPaceUnitTv;
    private ShimmerFrameLayout mShimmerLayout;

    /**
     * A single Date that updateTime resets to the current millis on each call.
     */
    private Date mDate;

    private SportServiceProxy mSportServiceProxy;

    private Typeface mSportTypeFace;
    private Handler mHandler = new Handler();

    private final SportServiceProxy.SimpleCallback mCallback = new SportServiceProxy.SimpleCallback() {
        @Override
        public void onServiceConnected() {
            // Every callback posts its work through runOnUiThread, so the TextViews are only
            // changed on the UI thread, whatever thread the proxy calls from.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Draws the full panel as soon as the connection exists, rather than waiting
                    // for the first location update.
                    updateRunningUI();
                }
            });
        }

        @Override
        public void onDurationUpdate(final int duration) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    mUseTimeTv.setText(NumberDisplayUtil.second2SportDuration(duration));
                }
            });
        }

        @Override
        public void onLocationTrackUpdate(SportLatLng latLng) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    updateRunningUI();
                }
            });
        }
    };

    //亮屏时，把页面切换到前台
    private final BroadcastReceiver mScreenOffReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Waits one second after the screen turns on, then moves this activity's task to the
            // front. Posts still pending when the activity is destroyed are removed in onDestroy.
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    mActivityManager.moveTaskToFront(getTaskId(), 0);
                }
            }, 1000);
        }
    };

    private ActivityManager mActivityManager;

    @Override
    public boolean translucentActivity() {
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //在锁屏之上显示，并解除锁屏
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED
                | WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD);
        FullScreenHelper.setFullScreen(this, true, true);

        setContentView(R.layout.activity_sport_keyguard);
        // Injection runs after setContentView but before mConfigRepository is read below; without
        // it that read would throw a NullPointerException.
        AndroidInjection.inject(this);

        mShowPaceSpeedLayout = getIntent().getIntExtra("sport_type", -1) == 1;

        mSportTypeFace = FontsHelper.getSportTypeFace(this);

        // The unit config must already be loaded. A length unit of 0 selects the kilometre labels
        // in initView; any other value selects miles.
        UnitConfig unitConfig = mConfigRepository.liveUnitConfig().getValue();
        Objects.requireNonNull(unitConfig);
        isLengthUnitMetric = unitConfig.getLengthUnit() == DataConstant.LENGTH_UNIT_METRIC;

        SwipeBackLayout swipeBackLayout = getSwipeBackLayout();
        swipeBackLayout.setEdgeLeftFullScreen(true);
        swipeBackLayout.setScrimColor(android.graphics.Color.TRANSPARENT);
        swipeBackLayout.setShadow(new ColorDrawable(android.graphics.Color.TRANSPARENT), 1);
        swipeBackLayout.setBackground(new ColorDrawable(0x99000000));

        initView();
        initDate();

        mActivityManager = (ActivityManager) getSystemService(ACTIVITY_SERVICE);
        // Registered once here and unregistered in onDestroy, so screen-on events are handled for
        // the whole life of the activity, even while it is paused.
        registerReceiver(mScreenOffReceiver, new IntentFilter(Intent.ACTION_SCREEN_ON));

        mSportServiceProxy = new SportServiceProxy(this, mCallback);
        // Connecting after initView means the views already exist when onServiceConnected calls
        // updateRunningUI.
        mSportServiceProxy.connect();
    }

    private void initView() {
        mTimeTv = findViewById(R.id.time_tv);
        mDateTv = findViewById(R.id.date_tv);
        mWeekTv = findViewById(R.id.week_tv);
        mDistanceTv = findViewById(R.id.distance_tv);
        mDistanceUnitTv = findViewById(R.id.distance_unit_tv);
        mUseTimeTv = findViewById(R.id.use_time_tv);
        mCaloriesTv = findViewById(R.id.calories_tv);
        mSpeedTv = findViewById(R.id.speed_tv);
        mSpeedUnitTv = findViewById(R.id.speed_unit_tv);
        mPaceTv = findViewById(R.id.pace_tv);
        mPaceUnitTv = findViewById(R.id.pace_unit_tv);

        if (isLengthUnitMetric) {
            mDistanceUnitTv.setText(R.string.unit_km);
            mSpeedUnitTv.setText(R.string.sport_unit_km_per_hour);
            mPaceUnitTv.setText(R.string.sport_unit_min_per_km);
        } else {
            mDistanceUnitTv.setText(R.string.unit_mi);
            mSpeedUnitTv.setText(R.string.sport_unit_mi_per_hour);
            mPaceUnitTv.setText(R.string.sport_unit_min_per_mi);
        }

        mDistanceTv.setTypeface(mSportTypeFace);
        mUseTimeTv.setTypeface(mSportTypeFace);
        mCaloriesTv.setTypeface(mSportTypeFace);
        mSpeedTv.setTypeface(mSportTypeFace);
        mPaceTv.setTypeface(mSportTypeFace);

        mShimmerLayout = findViewById(R.id.shimmer_layout);
        // The shimmer is started again on every layout change, so it begins once the view has been
        // laid out and continues after any relayout.
        mShimmerLayout.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                mShimmerLayout.startShimmerAnimation();
            }
        });

        if (!mShowPaceSpeedLayout) {
            findViewById(R.id.layout_pace_speed).setVisibility(View.GONE);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // ACTION_TIME_TICK arrives once a minute while the receiver is registered. updateTime is
        // also called directly, so the clock is correct at once after a resume instead of up to a
        // minute later.
        registerReceiver(mTimeTickReceiver, new IntentFilter(Intent.ACTION_TIME_TICK));
        updateTime();
    }

    @Override
    protected void onPause() {
        super.onPause();
        unregisterReceiver(mTimeTickReceiver);
    }

    private void initDate() {
        mDate = new Date();
        mDateFormat = AppUtils.get_format_MMM_dd(this);
        mTimeFormat = AppUtils.get_format_HH_mm(this);
    }

    private void updateTime() {
        mDate.setTime(System.currentTimeMillis());

        String timeContent = mTimeFormat.format(mDate);
        String dateContent = mDateFormat.format(mDate);
        mTimeTv.setText(timeContent);
        mDateTv.setText(dateContent);

        //转换为Calendar.DAY_OF_WEEK的取值，与星期几匹配
        int calendarWeekDay = mDate.getDay() + 1;
        // mWeekDay starts at Integer.MIN_VALUE, so the first call always sets the weekday text.
        // Later calls skip the lookup until the day changes.
        if (mWeekDay != calendarWeekDay) {
            mWeekDay = calendarWeekDay;
            String weekDayDesc = null;
            switch (calendarWeekDay) {
                case Calendar.MONDAY:
                    weekDayDesc = getString(R.string.ds_alarm_repeat_00);
                    break;
                case Calendar.TUESDAY:
                    weekDayDesc = getString(R.string.ds_alarm_repeat_01);
                    break;
                case Calendar.WEDNESDAY:
                    weekDayDesc = getString(R.string.ds_alarm_repeat_02);
                    break;
                case Calendar.THURSDAY:
                    weekDayDesc = getString(R.string.ds_alarm_repeat_03);
                    break;
                case Calendar.FRIDAY:
                    weekDayDesc = getString(R.string.ds_alarm_repeat_04);
                    break;
                case Calendar.SATURDAY:
                    weekDayDesc = getString(R.string.ds_alarm_repeat_05);
                    break;
                case Calendar.SUNDAY:
                    weekDayDesc = getString(R.string.ds_alarm_repeat_06);
                    break;
            }
            mWeekTv.setText(weekDayDesc);
        }
    }

    private void updateRunningUI() {
        SportDataBasic dataBasic = mSportServiceProxy.getSportDataBasic();
        // Returns without changes while the proxy has no data, leaving the previous figures on
        // screen.
        if (dataBasic == null) {
            return;
        }

        mDistanceTv.setText(NumberDisplayUtil.distanceStr(dataBasic.getDistance(), isLengthUnitMetric));
        // Pace and speed are written only when their row is shown, and both are derived from the
        // same real-time pace value.
        if (mShowPaceSpeedLayout) {
            mPaceTv.setText(NumberDisplayUtil.paceStr(dataBasic.getRealTimePace(), isLengthUnitMetric));
            mSpeedTv.setText(NumberDisplayUtil.pace2SpeedStr(dataBasic.getRealTimePace(), isLengthUnitMetric));
        }
        mCaloriesTv.setText(NumberDisplayUtil.calorieStr(dataBasic.getCalorie()));
        mUseTimeTv.setText(NumberDisplayUtil.second2SportDuration(dataBasic.getDuration()));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Undoes what onCreate started: disconnects the proxy, drops pending moveTaskToFront
        // posts, stops the shimmer and unregisters the screen-on receiver. The time-tick receiver
        // was already unregistered in onPause.
        mSportServiceProxy.disconnect();
        mHandler.removeCallbacksAndMessages(null);
        mShimmerLayout.stopShimmerAnimation();
        unregisterReceiver(mScreenOffReceiver);
    }

    @Override
    public void onBackPressed() {
        //什么都不做，防止点击back退出页面
    }

    private final BroadcastReceiver mTimeTickReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            updateTime();
        }
    };

    //与Calendar.DAY_OF_WEEK取值一致，星期未变化时不重新设置
    private int mWeekDay = Integer.MIN_VALUE;
}
