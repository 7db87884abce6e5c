/*
 * Drives the heart-rate screen, which has three parts: the latest stored real-time summary at the
 * top, a history list below, and a start/stop button that runs a live measurement from the
 * connected wristband. A tap subscribes to the band's real-time stream. Subscribing starts the
 * animated test view and a 60-second countdown, and each positive reading is shown and fed into a
 * HealthRealTimeValueHolder. When the stream ends or is disposed, the holder's summary is saved to
 * the data repository and the top panel is redrawn from it. The history list comes from repository
 * LiveData, and an adapter observer switches between the list and an empty view.
 */
package com.garmetor.wristband.app.ui.main;

import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.garmetor.wristband.app.R;
import com.garmetor.wristband.app.compat.util.AttrUtils;
import com.garmetor.wristband.app.data.entity.converter.DateConverter;
import com.garmetor.wristband.app.data.entity.data.heartrate.HeartRateRealTime;
import com.garmetor.wristband.app.data.entity.data.heartrate.HeartRateRecord;
import com.garmetor.wristband.app.domain.data.DataRepository;
import com.garmetor.wristband.app.domain.device.DeviceRepository;
import com.garmetor.wristband.app.ui.adapter.HeartRateAdapter;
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
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import pl.droidsonroids.gif.GifImageView;

public class HeartRateActivity extends BaseShareMenuActivity {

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

    private SimpleDateFormat mSimpleDateFormat;
    private HeartRateAdapter mAdapter;
    /**
     * Collects the readings of the current measurement; it is reset when a test starts and
     * summarised when the test stops.
     */
    private final HealthRealTimeValueHolder mValueHolder = new HealthRealTimeValueHolder();
    /**
     * A non-null, undisposed value means a measurement is running; toggleTesting uses this as its
     * on/off state.
     */
    private Disposable mTestingDisposable;
    /**
     * Countdown subscription created by startTesting and disposed only in stopTesting.
     */
    private Disposable mTimerDisposable;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_heart_rate);
        mSimpleDateFormat = AppUtils.get_format_yyyy_MM_dd_HH_mm(this);
        initView();
        // The observation is tied to this activity's lifecycle, so list updates arrive only while
        // it is started and stop after it is destroyed.
        mDataRepository.heartRate().liveTotal().observe(this, new Observer<List<HeartRateRecord>>() {
            @Override
            public void onChanged(List<HeartRateRecord> heartRateRecords) {
                // A null list leaves the current rows in place.
                if (heartRateRecords == null) {
                    return;
                }
                // The adapter gets its own copy of the list, and notifyDataSetChanged also fires
                // dataObserver, which swaps between the empty view and the list.
                mAdapter.setSources(new ArrayList<>(heartRateRecords));
                mAdapter.notifyDataSetChanged();
            }
        });
    }

    private void initView() {
        mImgHealthyIcon.setImageResource(R.drawable.ic_heart_rate_white);
        mTvValueUnit.setText(R.string.unit_frequency_per_minute);

        mAdapter = new HeartRateAdapter(this);
        mAdapter.setListener(new HeartRateAdapter.Listener() {
            @Override
            public void onItemClick(HeartRateRecord record) {
                NavHelper.toHeartRateDetail(provideActivity(), DateConverter.fromDate(record.getDate()));
            }
        });
        // The observer runs on every notifyDataSetChanged and is unregistered in onDestroy.
        mAdapter.registerAdapterDataObserver(dataObserver);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        mRecyclerView.addItemDecoration(new CustomDividerItemDecoration(this, DividerItemDecoration.VERTICAL));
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
        // Refreshes the top panel on every resume, so a summary saved while the screen was hidden
        // is shown.
        updateUIWithLastData(mDataRepository.heartRate().getHeartRateRealTime());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mAdapter.unregisterAdapterDataObserver(dataObserver);
        // Disposing a running test fires its doOnDispose hook, so stopTesting still runs and
        // stores any readings collected so far.
        if (mTestingDisposable != null && !mTestingDisposable.isDisposed()) {
            mTestingDisposable.dispose();
        }
    }

    @Override
    protected int toolbarTitleRes() {
        return R.string.module_heart_rate;
    }

    private void updateUIWithLastData(HeartRateRealTime heartRateRealTime) {
        // With no stored summary, the panel shows placeholder text and clears the time and verdict
        // lines.
        if (heartRateRealTime == null) {
            mTvValue.setText(R.string.realtime_none_normal);
            mTvTime.setText("");
            mTvResult.setText("");
        } else {
            mTvValue.setText(NumberDisplayUtil.heartRateStr(heartRateRealTime.getAvg()));
            mTvTime.setText(getString(R.string.healthy_previous_time, mSimpleDateFormat.format(heartRateRealTime.getTime())));
            mTvResult.setText(NumberDisplayUtil.heartRateResult(this,heartRateRealTime.getAvg()));
        }
    }

    private void toggleTesting() {
        // A tap while a test runs stops it, because disposing the stream reaches stopTesting
        // through doOnDispose.
        if (mTestingDisposable != null && !mTestingDisposable.isDisposed()) {
            mTestingDisposable.dispose();
        } else {
            // A test starts only when the band is connected and not syncing; otherwise a toast
            // explains why and nothing is subscribed.
            if (!mDeviceRepository.getWristbandManager().isConnected()) {
                toast(R.string.device_state_disconnect);
                return;
            }
            if (mDeviceRepository.getWristbandManager().isSyncingData()) {
                toast(R.string.sync_data_ongoing);
                return;
            }
            // observeOn moves readings and termination onto the main thread, so updateTesting and
            // stopTesting touch views there. doOnSubscribe runs on the subscribing thread, which
            // is the click handler's, so startTesting also runs on the UI thread. Whether the
            // stream ends normally or is disposed, it goes through stopTesting.
            mTestingDisposable = mDeviceRepository.getWristbandManager().openHealthyRealTimeData(1, 1)
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe(new Consumer<Disposable>() {
                        @Override
                        public void accept(Disposable disposable) throws Exception {
                            startTesting();
                        }
                    }).doOnTerminate(new Action() {
                        @Override
                        public void run() throws Exception {
                            stopTesting();
                        }
                    }).doOnDispose(new Action() {
                        @Override
                        public void run() throws Exception {
                            stopTesting();
                        }
                    }).subscribe(new Consumer<HealthyDataResult>() {
                        @Override
                        public void accept(HealthyDataResult record) throws Exception {
                            updateTesting(record);
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            // Errors are only logged; doOnTerminate has already called stopTesting
                            // before this consumer runs.
                            Log.w("HeartRateActivity", "心率测量", throwable);
                        }
                    });
        }
    }

    private void startTesting() {
        mImgHealthyIcon.startAnimation(AnimationUtils.loadAnimation(this, R.anim.healthy_icon_beat));
        mTvValue.setVisibility(View.INVISIBLE);
        mTvValueUnit.setVisibility(View.INVISIBLE);
        mGitImgTest.setVisibility(View.VISIBLE);
        mTvValue.setText(R.string.realtime_none_normal);
        mTvTime.setText("");
        mTvResult.setText("");
        mLayoutTest.setBackgroundResource(R.drawable.selector_healthy_stop_test_button_bg);
        mTvTestStatus.setText(R.string.healthy_end_test);
        mTvTestStatus.setTextColor(AttrUtils.getColor(this, R.attr.colorPrimary));
        mTvTestTime.setVisibility(View.VISIBLE);
        mTvTestTime.setText("(60s)");


        // Clearing the holder first means count() == 0 in updateTesting marks the first valid
        // reading of this run, and keeps readings from earlier runs out of the saved summary.
        mValueHolder.reset();
        // Countdown display from 60 seconds, clamped at 0
        mTimerDisposable = Observable.interval(0, 1, TimeUnit.SECONDS)
                .map(new Function<Long, Integer>() {
                    @Override
                    public Integer apply(Long aLong) throws Exception {
                        // The first tick is 0 and arrives immediately, so the label starts at 60s
                        // and reaches 0s after 60 seconds; tick 61 gives -1, which the consumer
                        // clamps. The timer only updates the label: it keeps ticking until
                        // stopTesting disposes it and never ends the measurement itself.
                        return 60 - aLong.intValue();
                    }
                }).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Integer>() {
                    @Override
                    public void accept(Integer value) throws Exception {
                        if (value < 0) {
                            value = 0;
                        }
                        mTvTestTime.setText("(" + value + "s)");
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {

                    }
                });
    }

    private void updateTesting(HealthyDataResult record) {
        int value = record.getHeartRate();

        // Readings of zero or less are skipped, so they neither reach the holder nor replace the
        // animation.
        if (value <= 0) {
            return;
        }

        // On the first accepted reading, the GIF placeholder gives way to the value and unit that
        // startTesting hid.
        if (mValueHolder.count() == 0) {
            mTvValue.setVisibility(View.VISIBLE);
            mTvValueUnit.setVisibility(View.VISIBLE);
            mGitImgTest.setVisibility(View.INVISIBLE);
        }
        mValueHolder.addValue(value);
        // The label shows the latest raw reading, not the running average.
        mTvValue.setText(NumberDisplayUtil.heartRateStr(value));
    }

    private void stopTesting() {
        if (mTimerDisposable != null && !mTimerDisposable.isDisposed()) {
            mTimerDisposable.dispose();
        }
        // A run without any positive reading stores nothing, so the previously saved summary
        // stays; the guard also keeps createHeartRateRealTime from throwing.
        if (mValueHolder.count() > 0) {
            HeartRateRealTime heartRateRealTime = mValueHolder.createHeartRateRealTime();
            mDataRepository.heartRate().setHeartRateRealTime(heartRateRealTime);
        }
        mImgHealthyIcon.clearAnimation();
        mTvValue.setVisibility(View.VISIBLE);
        mTvValueUnit.setVisibility(View.VISIBLE);
        mGitImgTest.setVisibility(View.INVISIBLE);
        mLayoutTest.setBackgroundResource(R.drawable.selector_healthy_start_test_button_bg);
        mTvTestStatus.setText(R.string.healthy_start_test);
        mTvTestStatus.setTextColor(Color.WHITE);
        mTvTestTime.setVisibility(View.GONE);
        // The summary is read back from the repository, so the panel shows the run just saved or,
        // if none was saved, the previous one.
        updateUIWithLastData(mDataRepository.heartRate().getHeartRateRealTime());
    }

    /**
     * Shows the empty view instead of the list whenever the adapter has no items. Only onChanged
     * is overridden, so range-specific notifications leave the visibility as it is.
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
}
