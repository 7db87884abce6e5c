/*
 * Runs the stress screen: the last stored reading, a history list, and a start/stop control for a
 * live measurement from the wristband. The history comes from repository LiveData into the
 * adapter, and an adapter observer switches between the list and an empty view. Tapping the test
 * control subscribes to the device's real-time stream. Subscribing starts the animation and a
 * 60-second countdown. Each positive pressure value is collected. When the stream ends, fails or
 * is disposed, stopTesting saves a summary to the repository and shows it. onResume always
 * re-reads the stored reading.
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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.garmetor.wristband.app.R;
import com.garmetor.wristband.app.compat.util.AttrUtils;
import com.garmetor.wristband.app.data.entity.converter.DateConverter;
import com.garmetor.wristband.app.data.entity.data.pressure.PressureRealTime;
import com.garmetor.wristband.app.data.entity.data.pressure.PressureRecord;
import com.garmetor.wristband.app.domain.data.DataRepository;
import com.garmetor.wristband.app.domain.device.DeviceRepository;
import com.garmetor.wristband.app.ui.adapter.PressureAdapter;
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

public class PressureActivity extends BaseShareMenuActivity {

    /**
     * This field is created in onCreate before any reading is displayed, because
     * updateUIWithLastData formats times with it.
     */
    private SimpleDateFormat mSimpleDateFormat;
    private PressureAdapter mAdapter;
    /**
     * It collects the values of one test run; startTesting resets it and stopTesting turns it into
     * a stored reading.
     */
    private final HealthRealTimeValueHolder mValueHolder = new HealthRealTimeValueHolder();
    /**
     * A non-null, undisposed subscription means a test is running, and toggleTesting uses this to
     * decide between start and stop.
     */
    private Disposable mTestingDisposable;
    /**
     * The countdown runs only during a test and is disposed in stopTesting.
     */
    private Disposable mTimerDisposable;

    @Inject
    DataRepository mDataRepository;
    @Inject
    DeviceRepository mDeviceRepository;

    @BindView(R.id.img_healthy_icon)
    ImageView mImgHealthyIcon;

    @BindView(R.id.gif_img_test)
    GifImageView mGitImgTest;

    @BindView(R.id.tv_value)
    TextView mTvValue;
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

    private final RecyclerView.AdapterDataObserver dataObserver = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onChanged() {
            // This runs after each notifyDataSetChanged, so an empty history hides the list and
            // shows the empty view.
            if (mAdapter.getItemCount() <= 0) {
                mEmptyView.setVisibility(View.VISIBLE);
                mRecyclerView.setVisibility(View.GONE);
            } else {
                mEmptyView.setVisibility(View.GONE);
                mRecyclerView.setVisibility(View.VISIBLE);
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_pressure);

        mSimpleDateFormat = AppUtils.get_format_yyyy_MM_dd_HH_mm(this);

        // The adapter must exist before the LiveData observer is attached, because the observer's
        // callback uses mAdapter.
        initView();

        mDataRepository.pressure().liveTotal().observe(this, new Observer<List<PressureRecord>>() {
            @Override
            public void onChanged(List<PressureRecord> healthyDataRecords) {
                // A null value leaves the list as it was, not emptied.
                if (healthyDataRecords == null) {
                    return;
                }
                // A copy is handed to the adapter, so it never holds the LiveData's own list.
                mAdapter.setSources(new ArrayList<>(healthyDataRecords));
                mAdapter.notifyDataSetChanged();
            }
        });
    }

    private void initView() {
        mAdapter = new PressureAdapter(this);
        mAdapter.setListener(new PressureAdapter.Listener() {
            @Override
            public void onItemClick(PressureRecord pressureRecord) {
                // The record's date is sent to the detail screen as a string.
                String position = DateConverter.fromDate(pressureRecord.getDate());
                // The detail screen is chosen by the record's date, converted to a string, not by
                // list position.
                NavHelper.toPressureDetail(provideActivity(), position);
            }
        });
        // The observer is registered before any data is delivered, so the first notification
        // already sets empty-view visibility.
        mAdapter.registerAdapterDataObserver(dataObserver);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        mRecyclerView.addItemDecoration(new CustomDividerItemDecoration(this, RecyclerView.VERTICAL));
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

        // The stored reading is refreshed on every resume, so a value saved while the screen was
        // hidden shows up.
        updateUIWithLastData(mDataRepository.pressure().getPressureRealTime());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        mAdapter.unregisterAdapterDataObserver(dataObserver);

        // Disposing a running test here triggers doOnDispose and therefore stopTesting, so a test
        // cut short still stores what it collected.
        if (mTestingDisposable != null && !mTestingDisposable.isDisposed()) {
            mTestingDisposable.dispose();
        }
    }

    private void updateUIWithLastData(PressureRealTime lastPressureRealTime) {
        // With no stored reading, a placeholder value is shown and the time and result text are
        // cleared.
        if (lastPressureRealTime == null) {
            mTvValue.setText(R.string.realtime_none_normal);
            mTvTime.setText("");
            mTvResult.setText("");
        } else {
            mTvValue.setText(NumberDisplayUtil.pressureStr(lastPressureRealTime.getAvg()));
            mTvTime.setText(getString(R.string.healthy_previous_time, mSimpleDateFormat.format(lastPressureRealTime.getTime())));
            mTvResult.setText(NumberDisplayUtil.pressureResult(this, lastPressureRealTime.getAvg()));
        }
    }

    private void toggleTesting() {
        // A second tap disposes the stream, and the doOnDispose hook then runs stopTesting.
        if (mTestingDisposable != null && !mTestingDisposable.isDisposed()) {
            mTestingDisposable.dispose();
        } else {
            // A disconnected or syncing device only shows a toast, and no subscription is made, so
            // the UI stays in its idle state.
            if (!mDeviceRepository.getWristbandManager().isConnected()) {
                toast(R.string.device_state_disconnect);
                return;
            }

            if (mDeviceRepository.getWristbandManager().isSyncingData()) {
                toast(R.string.sync_data_ongoing);
                return;
            }

            // Results arrive on the main thread, so the callbacks below can change views directly.
            mTestingDisposable = mDeviceRepository.getWristbandManager().openHealthyRealTimeData(64, 1)
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe(new Consumer<Disposable>() {
                        @Override
                        public void accept(Disposable disposable) throws Exception {
                            startTesting();
                        }
                    })
                    .doOnTerminate(new Action() {
                        @Override
                        public void run() throws Exception {
                            stopTesting();
                        }
                    })
                    .doOnDispose(new Action() {
                        @Override
                        public void run() throws Exception {
                            stopTesting();
                        }
                    })
                    .subscribe(new Consumer<HealthyDataResult>() {
                        @Override
                        public void accept(HealthyDataResult healthyDataResult) throws Exception {
                            updateTesting(healthyDataResult);
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            // Errors are only logged, because the UI reset already happens through
                            // doOnTerminate.
                            Log.w("PressureActivity", "压力测量", throwable);
                        }
                    });
        }
    }

    private void startTesting() {
        mImgHealthyIcon.startAnimation(AnimationUtils.loadAnimation(this, R.anim.healthy_icon_beat));

        mTvValue.setVisibility(View.INVISIBLE);
        mGitImgTest.setVisibility(View.VISIBLE);

        // The previous reading is blanked while a test runs, so it is not mistaken for a live
        // value.
        mTvValue.setText(R.string.realtime_none_normal);
        mTvTime.setText("");
        mTvResult.setText("");

        mLayoutTest.setBackgroundResource(R.drawable.selector_healthy_stop_test_button_bg);
        mTvTestStatus.setText(R.string.healthy_end_test);
        mTvTestStatus.setTextColor(AttrUtils.getColor(this, R.attr.colorPrimary));
        mTvTestTime.setVisibility(View.VISIBLE);

        // The label is set before the first tick; the interval has no initial delay, so tick 0
        // writes the same "(60s)" at once.
        mTvTestTime.setText("(60s)");

        mValueHolder.reset();
        // Tick n maps to 60 − n: tick 0 shows 60 and tick 60 shows 0. The timer does not end the
        // test, so tick 61 gives −1, which is clamped to "(0s)" until the stream ends or the user
        // stops.
        mTimerDisposable = Observable.interval(0, 1, TimeUnit.SECONDS)
                .map(new Function<Long, Integer>() {
                    @Override
                    public Integer apply(Long aLong) throws Exception {
                        return 60 - aLong.intValue();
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
                    // Timer errors are ignored, and the label then just stops updating.
                    @Override
                    public void accept(Throwable throwable) throws Exception {

                    }
                });
    }

    private void updateTesting(HealthyDataResult healthyDataResult) {
        int pressure = healthyDataResult.getPressure();
        // Zero or negative pressure values are not added to the holder, so they never count toward
        // the stored summary.
        if (pressure <= 0) {
            return;
        }

        mValueHolder.addValue(pressure);
    }

    private void stopTesting() {
        // The countdown is stopped however the test ended.
        if (mTimerDisposable != null && !mTimerDisposable.isDisposed()) {
            mTimerDisposable.dispose();
        }
        // A summary is stored only when at least one valid value arrived; otherwise the earlier
        // stored reading stays in place.
        if (mValueHolder.count() > 0) {
            PressureRealTime realTime = mValueHolder.createPressureRealTime();
            mDataRepository.pressure().setPressureRealTime(realTime);
        }

        mImgHealthyIcon.clearAnimation();

        mTvValue.setVisibility(View.VISIBLE);
        mGitImgTest.setVisibility(View.INVISIBLE);

        mLayoutTest.setBackgroundResource(R.drawable.selector_healthy_start_test_button_bg);
        mTvTestStatus.setText(R.string.healthy_start_test);
        mTvTestStatus.setTextColor(Color.WHITE);
        mTvTestTime.setVisibility(View.GONE);

        // The display then shows the reading just saved or, if none was collected, the earlier
        // one.
        updateUIWithLastData(mDataRepository.pressure().getPressureRealTime());
    }

    @Override
    protected int toolbarTitleRes() {
        return R.string.module_pressure;
    }
}
