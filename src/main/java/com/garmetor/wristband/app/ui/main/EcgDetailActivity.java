/*
 * Shows one stored ECG record, identified by the UUID passed in the "ecg_id" intent extra, and
 * closes at once if that extra is missing. onCreate sets the layout and wires the view model, then
 * asks it to load the record. Two observers split the result: the data observer draws the waveform
 * in EcgView and fills the time, speed and amplitude labels, while the state observer switches
 * DataLceView between loading, error and content. The retry callback repeats the same request.
 * Button clicks toggle waveform playback or open one of two report screens for the same record id.
 */
package com.garmetor.wristband.app.ui.main;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;
import butterknife.OnClick;

import com.garmetor.wristband.app.R;
import com.garmetor.wristband.app.compat.vm.RxLiveData;
import com.garmetor.wristband.app.data.entity.data.ecg.EcgRecord;
import com.garmetor.wristband.app.ui.base.BaseAppActivity;
import com.garmetor.wristband.app.ui.widget.DataLceView;
import com.garmetor.wristband.app.ui.widget.EcgView;
import com.garmetor.wristband.app.util.AppUtils;
import com.garmetor.wristband.app.util.ErrorHelper;
import com.garmetor.wristband.app.util.NavHelper;
import com.garmetor.wristband.app.util.permission.PermissionHelper;
import com.garmetor.wristband.app.vm.EcgDetailViewModel;

import java.text.SimpleDateFormat;
import java.util.UUID;

public class EcgDetailActivity extends BaseAppActivity {

    @BindView(R.id.lce_view)
    DataLceView mDataLceView;
    @BindView(R.id.tv_time)
    TextView mTvTime;
    @BindView(R.id.tv_speed)
    TextView mTvSpeed;
    @BindView(R.id.tv_amplitude)
    TextView mTvAmplitude;
    @BindView(R.id.ecg_view)
    EcgView mEcgView;
    @BindView(R.id.btn_ecg_play)
    Button mBtnEcgPlay;

    /**
     * Every load, retry and report navigation uses this id, so onCreate stops before any of them
     * run when it is null.
     */
    private UUID mEcgId;

    private EcgDetailViewModel mViewModel;

    private SimpleDateFormat mSimpleDateFormat;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getIntent() != null) {
            // A missing or wrongly typed extra leaves the id null, or the cast throws; both end
            // the screen before the layout is set.
            mEcgId = (UUID) getIntent().getSerializableExtra("ecg_id");
        }
        if (mEcgId == null) {
            finish();
            return;
        }

        // The layout must be set before any of the view fields below are used.
        setContentView(R.layout.activity_ecg_detail);

        mSimpleDateFormat = AppUtils.get_format_yyyy_MM_dd_HH_mm(provideContext());

        // Keeps the play button label in step with the view's own playback start and stop events,
        // however playback was triggered.
        mEcgView.setOnPlayBackListener(new EcgView.OnPlayBackListener() {
            @Override
            public void onStartPlayBack() {
                mBtnEcgPlay.setText(R.string.ecg_stop_playback);
            }

            @Override
            public void onStopPlayBack() {
                mBtnEcgPlay.setText(R.string.ecg_start_playback);
            }
        });

        // Assigns mViewModel, which the retry listener and the first load call both use, so it has
        // to run before them.
        bindViewModel();

        mDataLceView.setLoadingListener(new DataLceView.LoadingListener() {
            @Override
            public void lceLoad() {
                mViewModel.doGetEcgDetail(mEcgId);
            }
        });

        mViewModel.doGetEcgDetail(mEcgId);
    }

    /**
     * Creates or reuses the view model through the injected factory and subscribes this activity
     * to the record's data and state streams.
     */
    private void bindViewModel() {
        mViewModel = new ViewModelProvider(this, mViewModelFactory).get(EcgDetailViewModel.class);
        mViewModel.liveEcgRecord().observeData(this, new Observer<EcgRecord>() {
            @Override
            public void onChanged(EcgRecord ecgRecord) {
                // A null record is ignored, so the waveform and labels keep whatever they last
                // showed.
                if (ecgRecord == null) {
                    return;
                }
                // Old samples are cleared first so a redelivered record replaces the trace instead
                // of being appended to it.
                mEcgView.clearData();
                // Resets to mode 1, the mode the play button returns to, so a new record never
                // starts in playback mode 3.
                mEcgView.setMode(1);
                mEcgView.setSampleRate(ecgRecord.getSampleBase());
                mEcgView.setDataType(ecgRecord.getType());
                mEcgView.addDataAndScrollToLast(ecgRecord.getIntArrays());

                mTvTime.setText(mSimpleDateFormat.format(ecgRecord.getTime()));

                // Speed and amplitude are only shown for records of type 1
                if (ecgRecord.getType() == EcgRecord.DATA_TYPE_TI) {
                    mTvSpeed.setVisibility(View.VISIBLE);
                    mTvAmplitude.setVisibility(View.VISIBLE);

                    // Speed and amplitude are read back from the view after its sample rate and
                    // type are set, so the labels show the values the view is drawing with.
                    mTvSpeed.setText(getString(R.string.ecg_speed, mEcgView.getSpeed()));
                    mTvAmplitude.setText(getString(R.string.ecg_amplitude, mEcgView.getAmplitude()));
                } else {
                    mTvSpeed.setVisibility(View.GONE);
                    mTvAmplitude.setVisibility(View.GONE);
                }
            }
        });

        mViewModel.liveEcgRecord().observeState(this, new Observer<RxLiveData.State>() {
            @Override
            public void onChanged(RxLiveData.State state) {
                if (state == null) {
                    return;
                }
                // Start shows the spinner, error shows a toast plus a retryable error panel, and
                // complete reveals the content; any other state changes nothing.
                if (state.isStart()) {
                    mDataLceView.lceShowLoading();
                } else if (state.isError()) {
                    toast(ErrorHelper.parserError(provideContext(), state.throwable));

                    mDataLceView.lceShowError(R.string.tip_load_error);

                    // Drops the error once it has been shown, so the same failure is not reported
                    // a second time.
                    mViewModel.liveEcgRecord().clearError();
                } else if (state.isComplete()) {
                    mDataLceView.lceShowContent();
                }
            }
        });
    }

    /**
     * One handler serves all three clickable views and branches on the clicked view's id.
     */
    @OnClick({R.id.btn_ecg_play, R.id.img_healthy_report, R.id.tv_detail_report})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_ecg_play:
                // Toggle between mode 3 (playback) and mode 1
                if (mEcgView.getMode() == 3) {
                    mEcgView.setMode(1);
                } else {
                    mEcgView.setMode(3);
                }
                break;
            case R.id.img_healthy_report:
                // The health report opens only when the file permission is granted; on denial
                // nothing happens and no message is shown.
                PermissionHelper.INSTANCE.requestFile(EcgDetailActivity.this, new PermissionHelper.Listener() {
                    @Override
                    public void onGrantResult(boolean hasPermissions) {
                        if (hasPermissions) {
                            NavHelper.toEcgHealthyReport(provideActivity(), mEcgId);
                        }
                    }
                });
                break;
            case R.id.tv_detail_report:
                // The detail report needs no permission and opens immediately with the same record
                // id.
                NavHelper.toEcgDetailReport(provideActivity(), mEcgId);
                break;
        }
    }

    @Override
    protected int toolbarTitleRes() {
        return R.string.module_ecg;
    }
}
