/*
 * Runs the ECG screen, which lists saved ECG records, draws one record's waveform and starts or
 * stops a live measurement from the wristband. At startup refreshHistory fills the list,
 * refreshDetail loads the detail of the first entry, and updateEcgDetailUI draws it. A live test
 * runs through EcgTestHelper, which reports back through mEcgTestListener. On stop, a finished
 * record is saved and the history is reloaded; otherwise the previous record is redrawn from
 * mCacheRecord. The two loads keep their subscriptions in fields, so a newer load can cancel an
 * older one and onDestroy can cancel both.
 */
package com.garmetor.wristband.app.ui.main;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garmetor.wristband.app.R;
import com.garmetor.wristband.app.SoundPoolManager;
import com.garmetor.wristband.app.data.entity.data.ecg.EcgRecord;
import com.garmetor.wristband.app.data.entity.data.ecg.SimpleEcgRecord;
import com.garmetor.wristband.app.domain.device.DeviceRepository;
import com.garmetor.wristband.app.domain.device.WristbandConfigWrapper;
import com.garmetor.wristband.app.domain.ecg.TaskGetEcgDetail;
import com.garmetor.wristband.app.domain.ecg.TaskGetEcgHistory;
import com.garmetor.wristband.app.domain.ecg.TaskSaveDeviceEcg;
import com.garmetor.wristband.app.ui.adapter.EcgRecordAdapter;
import com.garmetor.wristband.app.ui.base.BaseAppActivity;
import com.garmetor.wristband.app.ui.main.dialog.EcgErrorDialogFragment;
import com.garmetor.wristband.app.ui.main.dialog.EcgResultDialogFragment;
import com.garmetor.wristband.app.ui.main.dialog.EcgStartDialogFragment;
import com.garmetor.wristband.app.ui.widget.EcgView;
import com.garmetor.wristband.app.util.AppUtils;
import com.garmetor.wristband.app.util.ErrorHelper;
import com.garmetor.wristband.app.util.NavHelper;
import com.garmetor.wristband2.exceptions.EcgStartFailedException;

import dagger.Lazy;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Objects;

import javax.inject.Inject;

public class EcgActivity extends BaseAppActivity implements
        EcgStartDialogFragment.Listener, EcgErrorDialogFragment.Listener {


    /**
     * Each task is built on its first get() and that same instance is reused afterwards.
     */
    @Inject
    Lazy<TaskGetEcgHistory> mTaskGetEcgHistoryLazy;

    @Inject
    Lazy<TaskGetEcgDetail> mTaskGetEcgDetailLazy;

    @Inject
    Lazy<TaskSaveDeviceEcg> mTaskSaveDeviceEcgLazy;

    @Inject
    DeviceRepository mDeviceRepository;

    @Inject
    SoundPoolManager mSoundPoolManager;

    @BindView(R.id.tv_time)
    TextView mTvTime;

    @BindView(R.id.tv_speed)
    TextView mTvSpeed;

    @BindView(R.id.tv_amplitude)
    TextView mTvAmplitude;

    @BindView(R.id.ecg_view)
    EcgView mEcgView;

    @BindView(R.id.tv_seconds)
    TextView mTvSeconds;

    @BindView(R.id.progress_bar)
    ProgressBar mProgressBar;

    @BindView(R.id.list_view)
    ListView mListView;

    private EcgRecordAdapter mEcgRecordAdapter;

    /**
     * History and detail subscriptions. Starting a new history load cancels both, because the
     * history result always leads to a new detail load.
     */
    private Disposable mGetHistoryDisposable;
    private Disposable mGetDetailDisposable;

    private SimpleDateFormat mSimpleDateFormat;

    private EcgTestHelper mEcgTestHelper;

    /**
     * Newest detail that has arrived. restoreEcgDetail redraws it after a test stops with no
     * record or fails.
     */
    private EcgRecord mCacheRecord;

    @Override
    protected int toolbarTitleRes() {
        return R.string.module_ecg;
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_ecg);

        // The list and its adapter are used later by restoreEcgDetail and the history load. Item 0
        // of the adapter is treated as the record to show by default.
        mEcgRecordAdapter = new EcgRecordAdapter(this, getLayoutInflater());
        mListView.setAdapter(mEcgRecordAdapter);

        mSimpleDateFormat = AppUtils.get_format_yyyy_MM_dd_HH_mm(this);

        // mEcgTestListener is already set here, because instance field initializers run before
        // onCreate.
        mEcgTestHelper = new EcgTestHelper(mDeviceRepository, mSoundPoolManager, mEcgTestListener);

        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Items are cast to SimpleEcgRecord, the type that refreshHistory puts in the
                // adapter. Only the record's id is passed on to the detail screen.
                SimpleEcgRecord item = (SimpleEcgRecord) mEcgRecordAdapter.getItem(position);
                NavHelper.toEcgDetail(provideActivity(), item.getEcgId());
            }
        });

        refreshHistory();
    }

    @OnClick({R.id.img_help_info, R.id.view_start_test})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_help_info:
                NavHelper.toEcgHelp(provideActivity());
                break;
            case R.id.view_start_test:
                toggleTesting();
                break;
        }
    }

    /**
     * Redraws in this order: the cached detail if there is one, else the first list item's detail,
     * else a fresh history load. The history load goes on to fetch the first detail only when the
     * list is non-empty.
     */
    private void restoreEcgDetail() {
        if (mCacheRecord != null) {
            updateEcgDetailUI(mCacheRecord);
        } else {
            if (mEcgRecordAdapter.getCount() > 0) {
                refreshDetail((SimpleEcgRecord) mEcgRecordAdapter.getItem(0));
            } else {
                refreshHistory();
            }
        }
    }

    /**
     * Resets the view and replays a whole stored record in mode 1, the same mode onEcgTestingStop
     * sets. Sample rate and data type are set before the samples are added. The speed and
     * amplitude labels are read back from the view and shown only for DATA_TYPE_TI records.
     */
    private void updateEcgDetailUI(EcgRecord detail) {
        mEcgView.clearData();
        mEcgView.setMode(1);
        mEcgView.setSampleRate(detail.getSampleBase());
        mEcgView.setDataType(detail.getType());
        mEcgView.addDataAndScrollToLast(detail.getIntArrays());

        mTvTime.setText(mSimpleDateFormat.format(detail.getTime()));
        if (detail.getType() == EcgRecord.DATA_TYPE_TI) {
            mTvSpeed.setVisibility(View.VISIBLE);
            mTvAmplitude.setVisibility(View.VISIBLE);
            mTvSpeed.setText(getString(R.string.ecg_speed, mEcgView.getSpeed()));
            mTvAmplitude.setText(getString(R.string.ecg_amplitude, mEcgView.getAmplitude()));
        } else {
            mTvSpeed.setVisibility(View.GONE);
            mTvAmplitude.setVisibility(View.GONE);
        }
    }

    private EcgTestHelper.Listener mEcgTestListener = new EcgTestHelper.Listener() {
        @Override
        public void onEcgTestingPrepare() {
            // While the device prepares, a spinner replaces the seconds label, and the labels from
            // the previous record are cleared.
            mTvSeconds.setVisibility(View.INVISIBLE);
            mProgressBar.setVisibility(View.VISIBLE);
            mTvTime.setText("");
            mTvSpeed.setVisibility(View.GONE);
            mTvAmplitude.setVisibility(View.GONE);
        }

        @Override
        public void onEcgTestingStart(Date date, int type) {
            mTvSeconds.setVisibility(View.VISIBLE);
            mProgressBar.setVisibility(View.INVISIBLE);
            mTvSeconds.setText("");
            mTvTime.setText(mSimpleDateFormat.format(date));
            mEcgView.clearData();
            mEcgView.setMode(2);
            mEcgView.setDataType(type);

            if (type == EcgRecord.DATA_TYPE_TI) {
                mTvSpeed.setVisibility(View.VISIBLE);
                mTvAmplitude.setVisibility(View.VISIBLE);
                mTvSpeed.setText(getString(R.string.ecg_speed, mEcgView.getSpeed()));
                mTvAmplitude.setText(getString(R.string.ecg_amplitude, mEcgView.getAmplitude()));
            }
        }

        @Override
        public void onEcgTestingSeconds(int seconds) {
            // For example, 12 is shown as "12S".
            mTvSeconds.setText(seconds + "S");
        }

        @Override
        public void onEcgTestingSampleRate(int sampleRate) {
            mEcgView.setSampleRate(sampleRate);
        }

        @Override
        public void onEcgTestingAddData(int[] data) {
            mEcgView.addData(data);
        }

        @Override
        public void onEcgTestingStop(EcgRecord ecgRecord) {

            // Puts the view back in mode 1 and restores the start label. A non-null record is
            // saved through the static saveEcg, which holds the activity only weakly, so the save
            // does not keep a finished screen alive.
            mEcgView.setMode(1);
            mTvSeconds.setVisibility(View.VISIBLE);
            mProgressBar.setVisibility(View.INVISIBLE);
            mTvSeconds.setText(R.string.healthy_start_test);

            if (ecgRecord != null) {
                saveEcg(mTaskSaveDeviceEcgLazy, ecgRecord, new WeakReference<>(EcgActivity.this));
            } else {
                restoreEcgDetail();
            }
        }

        @Override
        public void onEcgTestingError(Throwable throwable) {
            // The trace is restored before the error is shown. requireNonNull throws if the config
            // LiveData has no value yet. The error dialog is used only for EcgStartFailedException
            // on devices that are not ext-mock; every other case shows a toast.
            restoreEcgDetail();

            WristbandConfigWrapper wristbandConfig = mDeviceRepository.liveWristbandConfig().getValue();
            Objects.requireNonNull(wristbandConfig);

            if (!wristbandConfig.getWristbandVersion().isExtMockEcg() && throwable instanceof EcgStartFailedException) {
                new EcgErrorDialogFragment().showAllowingStateLoss(getSupportFragmentManager(), null);
            } else {
                toast(ErrorHelper.parserErrorBLE(provideContext(), throwable));
            }
        }
    };

    /**
     * Wraps the single record in a one-element list for the save task. On success it shows the
     * result dialog for that record's id and reloads the history. On failure it shows a toast. The
     * returned Disposable is not stored, so the weak reference and the isFinishing check are what
     * stop either callback from touching a finished activity.
     */
    private static void saveEcg(Lazy<TaskSaveDeviceEcg> lazySave, EcgRecord ecgRecord,
                                WeakReference<EcgActivity> reference) {
        List<EcgRecord> ecgRecords = new ArrayList<>(1);
        ecgRecords.add(ecgRecord);
        lazySave.get().getCompletable(ecgRecords)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action() {
                    @Override
                    public void run() throws Exception {
                        EcgActivity activity = reference.get();
                        if (activity != null && !activity.isFinishing()) {
                            EcgResultDialogFragment.newInstance(ecgRecords.get(0).getEcgId())
                                    .showAllowingStateLoss(activity.getSupportFragmentManager(), null);
                            activity.refreshHistory();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        throwable.printStackTrace();
                        EcgActivity activity = reference.get();
                        if (activity != null && !activity.isFinishing()) {
                            activity.toast(ErrorHelper.parserErrorBLE(activity, throwable));
                        }
                    }
                });
    }

    /**
     * A second press stops a running test. Otherwise the test starts only when the band is
     * connected and not syncing. Ext-mock devices start at once; other devices first show
     * EcgStartDialogFragment, whose listener calls dialogOnStartTesting.
     */
    private void toggleTesting() {

        if (mEcgTestHelper.isStart()) {
            mEcgTestHelper.stop();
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

        WristbandConfigWrapper config = mDeviceRepository.liveWristbandConfig().getValue();
        Objects.requireNonNull(config);

        if (config.getWristbandVersion().isExtMockEcg()) {
            mEcgTestHelper.start();
        } else {
            new EcgStartDialogFragment().showAllowingStateLoss(getSupportFragmentManager(), null);
        }
    }

    @Override
    public void dialogOnStartTesting() {
        mEcgTestHelper.start();
    }

    @Override
    public void dialogOnErrorTesting() {
        // Retry from the error dialog simply starts a new test.
        mEcgTestHelper.start();
    }

    /**
     * Cancels any earlier history and detail loads, so that their late results cannot replace the
     * list or waveform from this newer query. Each emission replaces the adapter data and loads
     * the first item's detail. An empty list leaves the current waveform as it is, and errors are
     * only printed.
     */
    private void refreshHistory() {

        if (mGetHistoryDisposable != null && !mGetHistoryDisposable.isDisposed()) {
            mGetHistoryDisposable.dispose();
        }
        if (mGetDetailDisposable != null && !mGetDetailDisposable.isDisposed()) {
            mGetDetailDisposable.dispose();
        }

        mGetHistoryDisposable = mTaskGetEcgHistoryLazy.get()
                .getFlowable(null)
                .subscribe(new Consumer<List<SimpleEcgRecord>>() {
                    @Override
                    public void accept(List<SimpleEcgRecord> dataList) throws Exception {
                        mEcgRecordAdapter.setDatas(dataList);

                        if (mEcgRecordAdapter.getCount() > 0) {
                            SimpleEcgRecord item = (SimpleEcgRecord) mEcgRecordAdapter.getItem(0);
                            refreshDetail(item);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        throwable.printStackTrace();
                    }
                });
    }

    /**
     * The time is taken from the list summary and shown at once, before the detail arrives. The
     * detail is always cached, but it is drawn only when no test is running, so a live trace is
     * never overwritten.
     */
    private void refreshDetail(SimpleEcgRecord item) {

        if (mGetDetailDisposable != null && !mGetDetailDisposable.isDisposed()) {
            mGetDetailDisposable.dispose();
        }

        mTvTime.setText(mSimpleDateFormat.format(item.getTime()));

        TaskGetEcgDetail.Param param = new TaskGetEcgDetail.Param();
        param.ecgId = item.getEcgId();

        mGetDetailDisposable = mTaskGetEcgDetailLazy.get()
                .getFlowable(param)
                .subscribe(new Consumer<EcgRecord>() {
                    @Override
                    public void accept(EcgRecord detail) throws Exception {
                        mCacheRecord = detail;
                        if (!mEcgTestHelper.isStart()) {
                            updateEcgDetailUI(detail);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        throwable.printStackTrace();
                    }
                });
    }

    /**
     * Cancels pending loads and stops any running test, so that the helper stops calling back into
     * this activity.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mGetHistoryDisposable != null && !mGetHistoryDisposable.isDisposed()) {
            mGetHistoryDisposable.dispose();
        }
        if (mGetDetailDisposable != null && !mGetDetailDisposable.isDisposed()) {
            mGetDetailDisposable.dispose();
        }
        mEcgTestHelper.stop();
    }
}
