/*
 * Shows the wristband's body and wrist temperature: the last stored result at the top, a list of
 * saved records below, and a button that runs a live measurement. onCreate reads the unit setting,
 * builds the list and starts observing the record LiveData, and onResume repaints the top values
 * from the repository. Tapping the button calls toggleTesting, which either cancels a running
 * measurement or subscribes to the device's real-time stream. Subscribing runs startTesting (reset
 * and countdown), each sample goes through updateTesting into mValueHolder, and the end or a
 * cancel runs stopTesting, which stores the collected result and repaints from the repository.
 * mTestingDisposable is what marks a measurement as running.
 */
package com.garmetor.wristband.app.ui.main;

import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.garmetor.wristband.app.R;
import com.garmetor.wristband.app.compat.util.AttrUtils;
import com.garmetor.wristband.app.data.entity.UnitConfig;
import com.garmetor.wristband.app.data.entity.converter.DateConverter;
import com.garmetor.wristband.app.data.entity.data.temperature.TemperatureRealTime;
import com.garmetor.wristband.app.data.entity.data.temperature.TemperatureRecord;
import com.garmetor.wristband.app.data.sp.DataConstant;
import com.garmetor.wristband.app.domain.config.ConfigRepository;
import com.garmetor.wristband.app.domain.data.DataRepository;
import com.garmetor.wristband.app.domain.device.DeviceRepository;
import com.garmetor.wristband.app.ui.adapter.TemperatureAdapter;
import com.garmetor.wristband.app.ui.widget.CustomDividerItemDecoration;
import com.garmetor.wristband.app.util.AppUtils;
import com.garmetor.wristband.app.util.ErrorHelper;
import com.garmetor.wristband.app.util.NavHelper;
import com.garmetor.wristband.app.util.NumberDisplayUtil;
import com.garmetor.wristband2.bean.HealthyDataResult;
import com.garmetor.wristband2.exceptions.TemperatureRealTimeException;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class TemperatureActivity extends BaseShareMenuActivity {

    @Inject
    DeviceRepository mDeviceRepository;
    @Inject
    DataRepository mDataRepository;
    @Inject
    ConfigRepository mConfigRepository;

    @BindView(R.id.tv_body_value)
    TextView mTvBodyValue;
    @BindView(R.id.tv_wrist_value)
    TextView mTvWristValue;
    @BindView(R.id.tv_time)
    TextView mTvTime;
    @BindView(R.id.layout_test)
    LinearLayout mLayoutTest;
    @BindView(R.id.tv_test_status)
    TextView mTvTestStatus;
    @BindView(R.id.tv_test_time)
    TextView mTvTestTime;

    @BindView(R.id.empty_view)
    View mEmptyView;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;

    /**
     * Non-null and not disposed while a live measurement runs; toggleTesting and onDestroy check
     * it to decide whether there is something to cancel.
     */
    private Disposable mTestingDisposable;
    /**
     * Drives the on-screen countdown; it is started in startTesting and disposed only in
     * stopTesting.
     */
    private Disposable mTimerDisposable;
    /**
     * Collects the accepted samples of one measurement; it is cleared in startTesting and read in
     * stopTesting.
     */
    private final HealthRealTimeValueHolder mValueHolder = new HealthRealTimeValueHolder();

    /**
     * True when the unit config's temperature unit is 0. It is set only in onCreate and passed to
     * the adapter, so a unit change shows only once the screen is created again.
     */
    private boolean isTempUnitCelsius;
    private TemperatureAdapter mAdapter;

    private SimpleDateFormat mSimpleDateFormat;
    /**
     * Placeholder text shown instead of a value, built for the chosen unit.
     */
    private String mNoneTempData;

    /**
     * Shows the empty view instead of the list whenever the adapter reports a full data change.
     * Only onChanged is handled, which is what the notifyDataSetChanged call in onCreate's
     * observer triggers.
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

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_temperature);

        mSimpleDateFormat = AppUtils.get_format_yyyy_MM_dd_HH_mm(this);
        // getValue reads the current LiveData value without observing it, and requireNonNull makes
        // the screen fail with a NullPointerException if no unit config is loaded yet.
        UnitConfig unitConfig = mConfigRepository.liveUnitConfig().getValue();
        Objects.requireNonNull(unitConfig);
        isTempUnitCelsius = unitConfig.getTemperatureUnit() == DataConstant.TEMPERATURE_UNIT_CENTIGRADE;
        mNoneTempData = NumberDisplayUtil.temperatureNoneUnitStr(this, isTempUnitCelsius);

        // Must come after the unit lookup, because the adapter is built with isTempUnitCelsius,
        // and before the observer below, which uses mAdapter.
        initView();

        // Each emitted record list is copied into the adapter and the whole list is redrawn; a
        // null emission is ignored, so the previous list stays on screen.
        mDataRepository.temperature().liveTotal().observe(this, new Observer<List<TemperatureRecord>>() {
            @Override
            public void onChanged(List<TemperatureRecord> temperatureRecords) {
                if (temperatureRecords == null) {
                    return;
                }
                mAdapter.setSources(new ArrayList<>(temperatureRecords));
                mAdapter.notifyDataSetChanged();
            }
        });
    }

    private void initView() {
        mAdapter = new TemperatureAdapter(this, isTempUnitCelsius);
        mAdapter.setListener(new TemperatureAdapter.Listener() {
            @Override
            public void onItemClick(TemperatureRecord record) {
                NavHelper.toTemperatureDetail(provideActivity(), DateConverter.fromDate(record.getDate()));
            }
        });
        // Registered before the adapter gets any data, so the first notifyDataSetChanged already
        // sets the empty-view visibility.
        mAdapter.registerAdapterDataObserver(dataObserver);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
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

        // Runs on every return to the screen, so a result stored while it was hidden shows up; a
        // null result clears the values through resetValueUI.
        TemperatureRealTime temperatureRealTime = mDataRepository.temperature().getTemperatureRealTime();
        updateUIWithLastData(temperatureRealTime);
    }

    @Override
    protected int toolbarTitleRes() {
        return R.string.module_temperature;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        mAdapter.unregisterAdapterDataObserver(dataObserver);

        // Disposing a running measurement here fires its doOnDispose, so stopTesting still stops
        // the countdown and stores any samples already collected.
        if (mTestingDisposable != null && !mTestingDisposable.isDisposed()) {
            mTestingDisposable.dispose();
        }
    }

    /**
     * Puts the placeholder in both values and blanks the time; used before a measurement and when
     * nothing is stored.
     */
    private void resetValueUI() {
        mTvBodyValue.setText(mNoneTempData);
        mTvWristValue.setText(mNoneTempData);
        mTvTime.setText("");
    }

    private void updateUIWithLastData(@Nullable TemperatureRealTime temperatureRealTime) {
        if (temperatureRealTime == null) {
            resetValueUI();
        } else {
            // A body value of zero or below counts as absent and shows the placeholder, while the
            // wrist value is always formatted.
            if (temperatureRealTime.getAvgBody() <= 0) {
                mTvBodyValue.setText(mNoneTempData);
            } else {
                mTvBodyValue.setText(NumberDisplayUtil.temperatureUnitStr(this, temperatureRealTime.getAvgBody(), isTempUnitCelsius));
            }
            mTvWristValue.setText(NumberDisplayUtil.temperatureUnitStr(this, temperatureRealTime.getAvgWrist(), isTempUnitCelsius));
            mTvTime.setText(getString(R.string.healthy_previous_time, mSimpleDateFormat.format(temperatureRealTime.getTime())));
        }
    }

    private void toggleTesting() {
        // A tap while a measurement runs cancels it; disposing fires doOnDispose and so
        // stopTesting.
        if (mTestingDisposable != null && !mTestingDisposable.isDisposed()) {
            mTestingDisposable.dispose();
        } else {
            // Starting is refused while the band is disconnected or syncing, each case with its
            // own toast and no subscription.
            if (!mDeviceRepository.getWristbandManager().isConnected()) {
                toast(R.string.device_state_disconnect);
                return;
            }

            if (mDeviceRepository.getWristbandManager().isSyncingData()) {
                toast(R.string.sync_data_ongoing);
                return;
            }

            // observeOn moves only the emitted items to the main thread; doOnSubscribe sits after
            // it and runs on the subscribing thread, here the click handler's main thread.
            // stopTesting is wired to both termination (completion or error) and disposal, so the
            // button returns to its idle state however the measurement ends.
            mTestingDisposable = mDeviceRepository.getWristbandManager()
                    .openHealthyRealTimeData(32, 1)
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
                            Log.w("TemperatureActivity", "体温测量", throwable);

                            // Only reasons 2, 3 and 4 of TemperatureRealTimeException get their
                            // own message; any other reason is logged without a toast. Other
                            // errors are turned into text by ErrorHelper.
                            if (throwable instanceof TemperatureRealTimeException) {
                                int reason = ((TemperatureRealTimeException) throwable).getReason();
                                if (reason == 2) {
                                    toast(R.string.temperature_test_error1);
                                } else if (reason == 3) {
                                    toast(R.string.temperature_test_error2);
                                } else if (reason == 4) {
                                    toast(R.string.temperature_test_error3);
                                }
                            } else {
                                toast(ErrorHelper.parserErrorBLE(provideContext(), throwable));
                            }
                        }
                    });
        }
    }

    private void startTesting() {
        resetValueUI();

        mLayoutTest.setBackgroundResource(R.drawable.selector_healthy_stop_test_button_bg);
        mTvTestStatus.setText(R.string.healthy_end_test);
        mTvTestStatus.setTextColor(AttrUtils.getColor(this, R.attr.colorPrimary));
        mTvTestTime.setVisibility(View.VISIBLE);
        // Matches the first value of the countdown below, so the label is filled before the first
        // tick arrives.
        mTvTestTime.setText("(60s)");
        mValueHolder.reset();

        // interval(0, 1 s) emits 0, 1, 2 and so on, starting at once; mapping to 60 − n gives 60,
        // 59 … 0, and after 60 s the map yields −1, −2 …, which the subscriber clamps so the label
        // stays at (0s). The countdown only updates the label and does not end the measurement; it
        // keeps ticking until stopTesting disposes it.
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
                    @Override
                    public void accept(Throwable throwable) throws Exception {

                    }
                });
    }

    private void updateTesting(HealthyDataResult healthyDataResult) {
        float temperatureBody = healthyDataResult.getTemperatureBody();
        float temperatureWrist = healthyDataResult.getTemperatureWrist();

        // A sample whose wrist value is exactly 0 is dropped completely: it is not stored in
        // mValueHolder and not shown.
        if (temperatureWrist == 0.0f) {
            return;
        }

        // A sample with a body value of zero or below is still stored; only its display falls back
        // to the placeholder.
        mValueHolder.addValue(temperatureBody, temperatureWrist);
        if (temperatureBody <= 0) {
            mTvBodyValue.setText(mNoneTempData);
        } else {
            mTvBodyValue.setText(NumberDisplayUtil.temperatureUnitStr(this, temperatureBody, isTempUnitCelsius));
        }
        mTvWristValue.setText(NumberDisplayUtil.temperatureUnitStr(this, temperatureWrist, isTempUnitCelsius));
    }

    private void stopTesting() {
        if (mTimerDisposable != null && !mTimerDisposable.isDisposed()) {
            mTimerDisposable.dispose();
        }

        // Only a measurement that collected at least one sample replaces the stored result; an
        // empty one leaves the previous result in place.
        if (mValueHolder.count() > 0) {
            TemperatureRealTime temperatureRealTime = mValueHolder.createTemperatureRealTime();
            mDataRepository.temperature().setTemperatureRealTime(temperatureRealTime);
        }

        mLayoutTest.setBackgroundResource(R.drawable.selector_healthy_start_test_button_bg);
        mTvTestStatus.setText(R.string.healthy_start_test);
        mTvTestStatus.setTextColor(Color.WHITE);
        mTvTestTime.setVisibility(View.GONE);

        // Repaints from the repository rather than from the holder, so the screen shows the new
        // result when one was stored and the older one otherwise.
        updateUIWithLastData(mDataRepository.temperature().getTemperatureRealTime());
    }

}
