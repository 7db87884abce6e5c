/*
 * Runs the wristband's blood-pressure screen: a header with the last real-time reading, a list of
 * stored records, and a button that starts or stops a live measurement on the connected wristband.
 * onCreate reads two config flags, private model and air-pump device, which later decide which
 * samples count and whether a 60-second countdown shows. A tap runs toggleTesting, whose stream
 * calls startTesting on subscribe, updateTesting for each result and stopTesting on end or
 * dispose. stopTesting stores the collected samples in the data repository and redraws the header
 * from it, while mValueHolder keeps those samples between start and stop.
 */
package com.garmetor.wristband.app.ui.main;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.garmetor.wristband.app.R;
import com.garmetor.wristband.app.compat.util.AttrUtils;
import com.garmetor.wristband.app.data.entity.converter.DateConverter;
import com.garmetor.wristband.app.data.entity.data.bp.BloodPressureRealTime;
import com.garmetor.wristband.app.data.entity.data.bp.BloodPressureRecord;
import com.garmetor.wristband.app.domain.data.DataRepository;
import com.garmetor.wristband.app.domain.device.DeviceRepository;
import com.garmetor.wristband.app.ui.adapter.BloodPressureAdapter;
import com.garmetor.wristband.app.ui.widget.CustomDividerItemDecoration;
import com.garmetor.wristband.app.util.AppUtils;
import com.garmetor.wristband.app.util.NavHelper;
import com.garmetor.wristband.app.util.NumberDisplayUtil;
import com.garmetor.wristband2.bean.HealthyDataResult;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import pl.droidsonroids.gif.GifImageView;

public class BloodPressureActivity extends BaseShareMenuActivity {

    @Inject
    DeviceRepository mDeviceRepository;

    @Inject
    DataRepository mDataRepository;

    @BindView(R.id.img_healthy_icon)
    ImageView mImgHealthyIcon;

    @BindView(R.id.gif_img_test)
    GifImageView mGitImgTest;

    @BindView(R.id.tv_value)
    TextView mTvValue;

    @BindView(R.id.tv_value_unit)
    TextView mTvValueUnit;

    @BindView(R.id.tv_time)
    TextView mTvTime;

    @BindView(R.id.layout_test)
    LinearLayout mLayoutTest;

    @BindView(R.id.tv_test_status)
    TextView mTvTestStatus;

    @BindView(R.id.tv_test_time)
    TextView mTvTestTime;

    @BindView(R.id.tv_result)
    TextView mTvResult;

    @BindView(R.id.empty_view)
    View mEmptyView;

    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;

    @BindView(R.id.tv_value_des)
    TextView mTvValueDes;

    private BloodPressureAdapter mAdapter;

    private SimpleDateFormat mSimpleDateFormat;


    /**
     * Non-null and not disposed exactly while a live measurement stream is subscribed;
     * toggleTesting uses this to choose between starting and stopping.
     */
    private Disposable mTestingDisposable;
    /**
     * Countdown ticker, created only when the countdown is shown; stopTesting disposes it.
     */
    private Disposable mTimerDisposable;

    /**
     * Collects the valid samples of the current test: reset on start, counted to swap views on the
     * first sample, and turned into a stored reading on stop.
     */
    private final HealthRealTimeValueHolder mValueHolder = new HealthRealTimeValueHolder();

    /**
     * Copied from the blood-pressure config at creation; adds the "P" mark to the in-test header
     * and is passed into the stored reading.
     */
    private boolean mPrivateModel;

    /**
     * True for air-pump devices, which skip the countdown and need only a positive systolic value
     * per sample.
     */
    private boolean isAirPumpBloodPressure;

    @SuppressLint("SetTextI18n")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_heart_rate);

        // Read once so that every header refresh reuses the same date format for the "previous
        // time" text.
        mSimpleDateFormat = AppUtils.get_format_yyyy_MM_dd_HH_mm(this);
        // Both flags are read once here, so config changes are not picked up while this screen is
        // alive.
        mPrivateModel = mDeviceRepository.liveWristbandConfig()
                .getValue()
                .getBloodPressureConfig()
                .isPrivateModel();

        isAirPumpBloodPressure = mDeviceRepository.liveWristbandConfig()
                .getValue()
                .getWristbandVersion()
                .isAirPumpBloodPressure();

        // Must run before the observer below, because its callback uses mAdapter, which initView
        // creates.
        initView();

        // Each emission replaces the whole adapter list with a copy, and notifyDataSetChanged then
        // fires dataObserver to swap between the list and the empty view. A null emission is
        // ignored and leaves the previous list shown.
        mDataRepository.bloodPressure().liveTotal().observe(this, bloodPressureRecords -> {
            if (bloodPressureRecords == null) {
                return;
            }
            mAdapter.setSources(new ArrayList<>(bloodPressureRecords));
            mAdapter.notifyDataSetChanged();
        });

    }

    private void initView(){
        mImgHealthyIcon.setImageResource(R.drawable.ic_blood_pressure_white);

        mTvValueUnit.setText(R.string.unit_mmhg);

        mAdapter = new BloodPressureAdapter(this);
        mAdapter.setListener(new BloodPressureAdapter.Listener() {
            @Override
            public void onItemClick(BloodPressureRecord bloodPressureRecord) {
                // Opens the detail screen for the tapped record's date, converted through
                // DateConverter.
                NavHelper.toBloodPressureDetail(provideActivity(), DateConverter.fromDate(bloodPressureRecord.getDate()));
            }
        });
        // Registered before the adapter is attached, so the first notifyDataSetChanged already
        // toggles the empty view; onDestroy unregisters it.
        mAdapter.registerAdapterDataObserver(dataObserver);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mRecyclerView.addItemDecoration(new CustomDividerItemDecoration(this, LinearLayoutManager.VERTICAL));
        mRecyclerView.setAdapter(mAdapter);
        mLayoutTest.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toggleTesting();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Re-read on every resume so that a reading stored while the screen was hidden appears in
        // the header.
        BloodPressureRealTime bloodPressureRealTime = mDataRepository.bloodPressure().getBloodPressureRealTime();
        updateUIWithLastData(bloodPressureRealTime);
    }

    @SuppressLint("CheckResult")
    @Override
    protected void onDestroy() {
        super.onDestroy();
        mAdapter.unregisterAdapterDataObserver(dataObserver);
        // Disposing a running test triggers its doOnDispose hook, which calls stopTesting and
        // saves any samples already collected.
        if (mTestingDisposable != null && !mTestingDisposable.isDisposed()) {
            mTestingDisposable.dispose();
        }
    }

    /**
     * An adapter count of zero or less shows mEmptyView and hides the list; any other count does
     * the reverse.
     */
    private final RecyclerView.AdapterDataObserver dataObserver = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onChanged() {
            if (mAdapter.getItemCount() <= 0) {
                mEmptyView.setVisibility(View.VISIBLE);
                mRecyclerView.setVisibility(View.GONE);
            } else {
                mEmptyView.setVisibility(View.GONE);
                mRecyclerView.setVisibility(View.VISIBLE);
            }
        }
    };


    /**
     * A null reading gives the placeholder value with a blank description, time and result.
     * Otherwise it shows the stored average pair, "P" if that reading was private, its time
     * formatted with mSimpleDateFormat, and NumberDisplayUtil's result text for the averages.
     */
    private void updateUIWithLastData(BloodPressureRealTime realTime){
        if (realTime == null) {
            mTvValue.setText(R.string.realtime_none_sbp_dbp);
            mTvValueDes.setText("");
            mTvTime.setText("");
            mTvResult.setText("");
        } else {
            mTvValue.setText(NumberDisplayUtil.bloodPressureStr(realTime.getAvgSbp(), realTime.getAvgDbp()));
            mTvValueDes.setText(realTime.isPrivateModel() ? "P":"");
            mTvTime.setText(getString(R.string.healthy_previous_time, mSimpleDateFormat.format(realTime.getTime())));
            mTvResult.setText(NumberDisplayUtil.bloodPressureResult(this, realTime.getAvgSbp(), realTime.getAvgDbp()));
        }
    }

    /**
     * While a test runs, a second tap disposes the stream and returns. A new test needs a
     * connected wristband that is not syncing; if either check fails, a toast explains why and
     * nothing starts.
     */
    private void toggleTesting() {
        // end test
        if (mTestingDisposable != null && !mTestingDisposable.isDisposed()) {
            mTestingDisposable.dispose();
            return;
        }

        if (!mDeviceRepository.getWristbandManager().isConnected()) {
            toast(R.string.device_state_disconnect);
            return;
        }

        if (mDeviceRepository.getWristbandManager().isSyncingData()) {
            toast(R.string.sync_data_ongoing);
            return;
        }

        // The countdown is shown only for devices without an air pump.
        boolean showTime = !isAirPumpBloodPressure;

        // 4: blood pressure data type
        mTestingDisposable = mDeviceRepository.getWristbandManager()
                .openHealthyRealTimeData(4, 1)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // doOnSubscribe runs during subscribe, on the click's thread, so the UI
                        // enters the testing state before any result arrives.
                        startTesting(showTime);
                    }
                })
                .doOnTerminate(new Action() {
                    @Override
                    public void run() throws Exception {
                        // Completion or error ends the test through the same stopTesting path as a
                        // manual stop.
                        stopTesting();
                    }
                })
                .doOnDispose(new Action() {
                    @Override
                    public void run() throws Exception {
                        // A second tap and onDestroy both reach stopTesting through this hook.
                        stopTesting();
                    }
                })
                .subscribe(new Consumer<HealthyDataResult>() {
                    @Override
                    public void accept(HealthyDataResult healthyDataResult) throws Exception {
                        // observeOn delivers results on the main thread, so updateTesting can
                        // touch views directly.
                        updateTesting(healthyDataResult);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Errors are only logged, because the terminate hook has already restored
                        // the idle UI.
                        Log.w("BloodPressureActivity", "血压测量", throwable);
                    }
                });
    }

    /**
     * Switches to the testing state: the icon beats, an animated GIF replaces the value area, the
     * header is cleared and the button becomes a stop button. With showTime it also starts a
     * once-per-second countdown from 60.
     */
    @SuppressLint("SetTextI18n")
    private void startTesting(boolean showTime) {
        {
            Animation animation = AnimationUtils.loadAnimation(this, R.anim.healthy_icon_beat);
            mImgHealthyIcon.startAnimation(animation);
        }

        mTvValue.setVisibility(View.INVISIBLE);
        mTvValueDes.setVisibility(View.INVISIBLE);
        mTvValueUnit.setVisibility(View.INVISIBLE);
        mGitImgTest.setVisibility(View.VISIBLE);

        mTvValue.setText(R.string.realtime_none_sbp_dbp);
        // Here the "P" mark follows the current config, not the last stored reading.
        mTvValueDes.setText(mPrivateModel ? "P" : "");
        mTvTime.setText("");
        mTvResult.setText("");

        mLayoutTest.setBackgroundResource(R.drawable.selector_healthy_stop_test_button_bg);
        mTvTestStatus.setText(R.string.healthy_end_test);
        mTvTestStatus.setTextColor(AttrUtils.getColor(this, R.attr.colorPrimary));
        mTvTestTime.setVisibility(View.VISIBLE);
        if (showTime) {
            mTvTestTime.setText("(60s)");
        }else {
            mTvTestTime.setText(null);
        }

        // Clears a previous test's samples so that the first valid result of this test reveals the
        // value views.
        mValueHolder.reset();

        if (showTime) {
            // Emits at once and then every second, and 60 minus the tick gives 60, 59 and so on,
            // so the label goes from "(60s)" to "(0s)" after a minute. Later ticks go negative and
            // are clamped below: tick 61 gives -1 and shows "(0s)". The ticker keeps running until
            // stopTesting disposes it.
            mTimerDisposable = Observable.interval(0, 1, TimeUnit.SECONDS)
                    .map(new Function<Long, Integer>() {
                        @Override
                        public Integer apply(Long aLong) throws Exception {
                            return (int) (60 - aLong);
                        }
                    })
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<Integer>() {
                        @Override
                        public void accept(Integer integer) throws Exception {
                            if (integer < 0) {
                                integer = 0;
                            }
                            mTvTestTime.setText("(" + integer + "s)");
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {

                        }
                    });

        }


    }

    /**
     * Drops samples with a non-positive value: both values must be positive on normal devices,
     * only systolic on air-pump ones. For example, 0/80 is dropped on a normal device, while 120/0
     * is kept on an air-pump device.
     */
    private void updateTesting(HealthyDataResult healthyDataResult) {
        int systolicPressure = healthyDataResult.getSystolicPressure();
        int diastolicPressure = healthyDataResult.getDiastolicPressure();



        if (!isAirPumpBloodPressure) {
            if (systolicPressure <= 0 || diastolicPressure <= 0) {
                return;
            }
        }else {
            if (systolicPressure <= 0) {
                return;
            }
        }

        // The count is checked before the sample is added, so only the first valid sample swaps
        // the GIF for the number views.
        if (mValueHolder.count() == 0) {
            mTvValue.setVisibility(View.VISIBLE);
            mTvValueDes.setVisibility(View.VISIBLE);
            mTvValueUnit.setVisibility(View.VISIBLE);
            mGitImgTest.setVisibility(View.INVISIBLE);
        }

        mValueHolder.addValue(systolicPressure, diastolicPressure);

        // During a test the header shows the latest single sample.
        String valueText = NumberDisplayUtil.bloodPressureStr(systolicPressure, diastolicPressure);

        mTvValue.setText(valueText);
    }

    /**
     * If any valid sample arrived, the holder builds a reading that replaces the repository's
     * real-time value. The header is then redrawn from the repository, so a test with no valid
     * samples leaves the previous reading shown.
     */
    private void stopTesting() {
        if (mTimerDisposable != null && !mTimerDisposable.isDisposed()) {
            mTimerDisposable.dispose();
        }

        if (mValueHolder.count() > 0) {
            BloodPressureRealTime bloodPressureRealTime = mValueHolder.createBloodPressureRealTime(mPrivateModel, isAirPumpBloodPressure);
            mDataRepository.bloodPressure().setBloodPressureRealTime(bloodPressureRealTime);
        }

        // Restores the idle look that startTesting changed: icon still, value views visible, GIF
        // hidden, start button, countdown label gone.
        mImgHealthyIcon.clearAnimation();

        mTvValue.setVisibility(View.VISIBLE);
        mTvValueDes.setVisibility(View.VISIBLE);
        mTvValueUnit.setVisibility(View.VISIBLE);
        mGitImgTest.setVisibility(View.INVISIBLE);

        mLayoutTest.setBackgroundResource(R.drawable.selector_healthy_start_test_button_bg);
        mTvTestStatus.setText(R.string.healthy_start_test);
        mTvTestStatus.setTextColor(Color.WHITE);
        mTvTestTime.setVisibility(View.GONE);

        BloodPressureRealTime bloodPressureRealTime = mDataRepository.bloodPressure().getBloodPressureRealTime();
        updateUIWithLastData(bloodPressureRealTime);
    }

    @Override
    protected int toolbarTitleRes() {
        return R.string.module_blood_pressure;
    }
}
