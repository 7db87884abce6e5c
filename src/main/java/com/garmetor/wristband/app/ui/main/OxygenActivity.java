/*
 * Shows the saved oxygen records in a list and lets the user run a live oxygen test on a connected
 * wristband. onCreate builds the views and observes the repository's record LiveData. Each update
 * replaces the adapter's contents and, through dataObserver, switches between the list and the
 * empty view. Tapping the test layout calls toggleTesting, which either disposes a running test or
 * opens the device's real-time stream. Subscribing calls startTesting, each result goes to
 * updateTesting, and any end of the stream calls stopTesting, which saves the collected values as
 * the latest reading and redraws the header from it.
 */
package com.garmetor.wristband.app.ui.main;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.garmetor.wristband.app.R;
import com.garmetor.wristband.app.compat.util.AttrUtils;
import com.garmetor.wristband.app.data.entity.converter.DateConverter;
import com.garmetor.wristband.app.data.entity.data.oxygen.OxygenRealTime;
import com.garmetor.wristband.app.data.entity.data.oxygen.OxygenRecord;
import com.garmetor.wristband.app.domain.data.DataRepository;
import com.garmetor.wristband.app.domain.device.DeviceRepository;
import com.garmetor.wristband.app.ui.adapter.OxygenAdapter;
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

public class OxygenActivity extends BaseShareMenuActivity {

    /**
     * Assigned in onCreate before any reading is formatted; updateUIWithLastData formats with it
     * and does not check it for null.
     */
    private SimpleDateFormat mSimpleDateFormat;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.empty_view)
    View mEmptyView;

    @BindView(R.id.img_healthy_icon)
    ImageView mImgHealthyIcon;
    @BindView(R.id.tv_value)
    TextView mTvValue;
    @BindView(R.id.tv_value_unit)
    TextView mTvValueUnit;
    @BindView(R.id.tv_time)
    TextView mTvTime;
    @BindView(R.id.tv_result)
    TextView mTvResult;
    @BindView(R.id.gif_img_test)
    GifImageView mGitImgTest;

    @BindView(R.id.layout_test)
    LinearLayout mLayoutTest;
    @BindView(R.id.tv_test_status)
    TextView mTvTestStatus;
    @BindView(R.id.tv_test_time)
    TextView mTvTestTime;
    /**
     * Non-null and not disposed while a test runs; toggleTesting relies on exactly this to decide
     * between stopping and starting.
     */
    private Disposable mTestingDisposable;
    /**
     * Countdown subscription, started in startTesting and disposed in stopTesting.
     */
    private Disposable mTimerDisposable;
    /**
     * Collects the positive readings of the current test; it is reset when a test starts and read
     * when the test ends.
     */
    private final HealthRealTimeValueHolder mValueHolder = new HealthRealTimeValueHolder();

    @Inject
    DeviceRepository mDeviceRepository;
    @Inject
    DataRepository mDataRepository;

    private OxygenAdapter mAdapter;

    /**
     * Keeps the empty view and the list mutually exclusive: zero items shows the empty view, one
     * or more shows the list. It fires on notifyDataSetChanged, which the LiveData observer calls
     * after each update.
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
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_oxygen);
        mSimpleDateFormat = AppUtils.get_format_yyyy_MM_dd_HH_mm(this);

        initView();

        // Observed with the activity as lifecycle owner, so deliveries stop once the activity is
        // destroyed.
        mDataRepository.oxygen()
                .liveTotal()
                .observe(this, new Observer<List<OxygenRecord>>() {
                    @Override
                    public void onChanged(@Nullable List<OxygenRecord> oxygenRecords) {
                        // A null emission is ignored and the previous list stays on screen.
                        if (oxygenRecords == null) return;

                        // The records are copied into a new list, so later changes to the
                        // adapter's list leave the delivered list untouched.
                        mAdapter.setSources(new ArrayList<>(oxygenRecords));
                        mAdapter.notifyDataSetChanged();
                    }
                });
    }

    @Override
    protected int toolbarTitleRes() {
        return R.string.module_oxygen;
    }

    private void initView() {
        mImgHealthyIcon.setImageResource(R.drawable.ic_oxygen_white);
        mTvValueUnit.setText(R.string.unit_oxygen);

        mAdapter = new OxygenAdapter(this);
        mAdapter.setListener(new OxygenAdapter.Listener() {
            @Override
            public void onItemClick(@NonNull OxygenRecord item) {
                // Opens the detail screen for the tapped record, passing its date after conversion
                // by DateConverter.fromDate.
                NavHelper.toOxygenDetail(provideActivity(), DateConverter.fromDate(item.getDate()));
            }
        });
        // Registered before any data arrives, so the first LiveData delivery already sets the
        // visibility; it is unregistered in onDestroy.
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
        // Re-read on every resume, so the header shows whatever reading is stored at that moment,
        // including one saved by stopTesting.
        updateUIWithLastData(mDataRepository.oxygen().getOxygenRealTime());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        mAdapter.unregisterAdapterDataObserver(dataObserver);

        // Disposing a running test here fires doOnDispose, so stopTesting still runs and saves any
        // collected values.
        if (mTestingDisposable != null && !mTestingDisposable.isDisposed()) {
            mTestingDisposable.dispose();
        }
    }


    /**
     * A null reading shows the placeholder value and clears the time and result texts. Otherwise
     * the header shows the average, its formatted time and a result text derived from the same
     * average.
     */
    private void updateUIWithLastData(@Nullable OxygenRealTime lastData) {
        if (lastData == null) {
            mTvValue.setText(R.string.realtime_none_normal);
            mTvTime.setText("");
            mTvResult.setText("");
        } else {
            mTvValue.setText(NumberDisplayUtil.oxygenStr(lastData.getAvg()));
            mTvTime.setText(getString(R.string.healthy_previous_time, mSimpleDateFormat.format(lastData.getTime())));
            mTvResult.setText(NumberDisplayUtil.oxygenResult(this, lastData.getAvg()));
        }
    }

    private void toggleTesting() {
        // A live subscription means a test is in progress; disposing it ends the test, and the UI
        // is reset through doOnDispose.
        if (mTestingDisposable != null && !mTestingDisposable.isDisposed()) {
            mTestingDisposable.dispose();
        } else {
            // A test only starts when the band is connected and not syncing; each failed check
            // shows a toast and leaves the state unchanged.
            if (!mDeviceRepository.getWristbandManager().isConnected()) {
                toast(R.string.device_state_disconnect);
                return;
            }
            if (mDeviceRepository.getWristbandManager().isSyncingData()) {
                toast(R.string.sync_data_ongoing);
                return;
            }

            // Results are moved to the main thread because updateTesting touches views.
            // doOnSubscribe runs when subscribe is called from the click handler. doOnTerminate
            // covers completion and error, and doOnDispose covers a stop by the user or by
            // onDestroy, so every way the stream ends resets the UI.
            mTestingDisposable = mDeviceRepository.getWristbandManager()
                    .openHealthyRealTimeData(2, 1)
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
                    .subscribe(
                            new Consumer<HealthyDataResult>() {
                                @Override
                                public void accept(HealthyDataResult result) throws Exception {
                                    updateTesting(result);
                                }
                            },
                            new Consumer<Throwable>() {
                                @Override
                                public void accept(Throwable throwable) throws Exception {
                                    // Errors are only logged here; doOnTerminate has already reset
                                    // the UI.
                                    Log.w("OxygenActivity", "血氧测量", throwable);
                                }
                            });
        }
    }

    private void startTesting() {
        mImgHealthyIcon.startAnimation(AnimationUtils.loadAnimation(this, R.anim.healthy_icon_beat));
        // The number and unit are hidden and the GIF is shown until the first positive reading
        // arrives; the previous value, time and result texts are cleared too.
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
        // Matches the 60 that the first timer tick shows immediately.
        mTvTestTime.setText("(60s)");

        // Cleared so that readings from an earlier test do not mix into this one.
        mValueHolder.reset();

        // interval emits 0 at once, then 1, 2, and so on each second, on RxJava's computation
        // scheduler. Subtracting the tick from 60 gives 60, 59, and so on, so 60 seconds in the
        // label reads (0s). The text update is moved to the main thread.
        mTimerDisposable = Observable.interval(0, 1, TimeUnit.SECONDS)
                .map(new Function<Long, Integer>() {
                    @Override
                    public Integer apply(Long along) throws Exception {
                        return 60 - along.intValue();
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        new Consumer<Integer>() {
                            @Override
                            public void accept(Integer index) throws Exception {
                                // After 60 ticks the value turns negative (tick 61 gives -1) and
                                // is clamped to 0. The countdown only changes the label; it never
                                // ends the test itself.
                                if (index < 0) {
                                    index = 0;
                                }
                                mTvTestTime.setText("(" + index + "s)");
                            }
                        },
                        new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                            }
                        });


    }

    private void updateTesting(@NonNull HealthyDataResult result) {
        // Results with an oxygen value of 0 or below are skipped, so they neither reach the holder
        // nor change the text.
        int value = result.getOxygen();
        if (value <= 0) {
            return;
        }
        // A count of 0 means this is the first accepted value of the test, so the GIF is swapped
        // for the number only once.
        if (mValueHolder.count() == 0) {
            mTvValue.setVisibility(View.VISIBLE);
            mTvValueUnit.setVisibility(View.VISIBLE);
            mGitImgTest.setVisibility(View.INVISIBLE);
        }
        mValueHolder.addValue(value);

        // During the test the header shows the newest single reading, while the holder keeps all
        // of them for the saved result.
        mTvValue.setText(NumberDisplayUtil.oxygenStr(value));
    }

    private void stopTesting() {
        // The timer has no end of its own, so it is stopped here on every way a test ends.
        if (mTimerDisposable != null && !mTimerDisposable.isDisposed()) {
            mTimerDisposable.dispose();
        }
        // Only a test with at least one accepted value replaces the stored reading; a test with
        // none keeps the previous one.
        if (mValueHolder.count() > 0) {
            OxygenRealTime lastData = mValueHolder.createOxygenRealTime();
            mDataRepository.oxygen().setOxygenRealTime(lastData);
        }

        mImgHealthyIcon.clearAnimation();
        mTvValue.setVisibility(View.VISIBLE);
        mTvValueUnit.setVisibility(View.VISIBLE);
        mGitImgTest.setVisibility(View.INVISIBLE);

        mLayoutTest.setBackgroundResource(R.drawable.selector_healthy_start_test_button_bg);
        mTvTestStatus.setText(R.string.healthy_start_test);
        // Opaque white as an ARGB color int.
        mTvTestStatus.setTextColor(0xFFFFFFFF);
        mTvTestTime.setVisibility(View.GONE);

        // Reads back the reading just saved, or the older one when nothing was collected.
        updateUIWithLastData(mDataRepository.oxygen().getOxygenRealTime());
    }
}
