/*
 * Shows a friend's ECG recordings: a history list fetched from the API, plus a waveform view for
 * the selected record. Startup loads the history, then selects the first record. Each selection
 * shows a record from an in-memory cache or fetches its detail, and every detail that arrives is
 * stored in the cache. Two loading views each retry their own request, and requests are tied to
 * the activity through dispose observers. The play button toggles the waveform mode. The report
 * icon opens a health report for the selected record once file permission is granted.
 */
package com.garmetor.wristband.app.ui.friend;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garmetor.wristband.app.R;
import com.garmetor.wristband.app.data.entity.data.ecg.EcgRecord;
import com.garmetor.wristband.app.data.entity.data.ecg.SimpleEcgRecord;
import com.garmetor.wristband.app.data.entity.friend.Friend;
import com.garmetor.wristband.app.data.net.UserApiClient;
import com.garmetor.wristband.app.ui.adapter.EcgRecordAdapter;
import com.garmetor.wristband.app.ui.base.BaseAppActivity;
import com.garmetor.wristband.app.ui.observer.BaseDisposeObserver;
import com.garmetor.wristband.app.ui.widget.DataLceView;
import com.garmetor.wristband.app.ui.widget.EcgView;
import com.garmetor.wristband.app.util.AppUtils;
import com.garmetor.wristband.app.util.ErrorHelper;
import com.garmetor.wristband.app.util.NavHelper;
import com.garmetor.wristband.app.util.permission.PermissionHelper;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import javax.inject.Inject;

public class FriendEcgActivity extends BaseAppActivity {
  @Inject
  UserApiClient mUserApiClient;

  @BindView(R.id.layout_content_view)
  View mLayoutContentView;
  @BindView(R.id.lce_view)
  DataLceView mDetailLceView;
  @BindView(R.id.ecg_view)
  EcgView mEcgView;
  @BindView(R.id.tv_time)
  TextView mTvTime;
  @BindView(R.id.tv_speed)
  TextView mTvSpeed;
  @BindView(R.id.tv_amplitude)
  TextView mTvAmplitude;
  @BindView(R.id.btn_ecg_play)
  Button mBtnEcgPlay;

  @BindView(R.id.history_lce_view)
  DataLceView mHistoryLceView;
  @BindView(R.id.list_view)
  ListView mListView;

  /**
   * This comes from the launching intent under the key "friend". Every request uses its user id.
   */
  private Friend mFriend;
  private EcgRecordAdapter mEcgRecordAdapter;

  private SimpleDateFormat mSimpleDateFormat;

  @Override
  protected int toolbarTitleRes() {
    return R.string.module_ecg;
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    if (getIntent() != null) {
      // If the extra is absent, the activity finishes and returns before setContentView, so no
      // bound view or adapter is ever touched.
      mFriend = getIntent().getParcelableExtra("friend");
    }
    if (mFriend == null) {
      finish();
      return;
    }
    setContentView(R.layout.activity_friend_ecg_detail);

    mEcgRecordAdapter = new EcgRecordAdapter(this, getLayoutInflater());
    mListView.setAdapter(mEcgRecordAdapter);
    mSimpleDateFormat = AppUtils.get_format_yyyy_MM_dd_HH_mm(this);

    mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        SimpleEcgRecord record = (SimpleEcgRecord) mEcgRecordAdapter.getItem(position);
        setSelectRecord(record);
      }
    });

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

    // The content area stays hidden until the history first loads successfully, so an empty
    // waveform is never shown alongside a loading or failed list.
    mLayoutContentView.setVisibility(View.GONE);
    mHistoryLceView.setLoadingListener(new DataLceView.LoadingListener() {
      @Override
      public void lceLoad() {
        refreshHistory();
      }
    });
    mDetailLceView.setLoadingListener(new DataLceView.LoadingListener() {
      @Override
      public void lceLoad() {
        refreshDetail();
      }
    });

    refreshHistory();
  }

  @OnClick({R.id.btn_ecg_play, R.id.img_healthy_report, 2131297342})
  public void onClick(View view) {
    switch (view.getId()) {
      case R.id.btn_ecg_play:
        // The play button switches the waveform between mode 3 and mode 1. The button text is
        // updated by the playback listener, not here.
        if (mEcgView.getMode() == 3) {
          mEcgView.setMode(1);
        } else {
          mEcgView.setMode(3);
        }
        break;
      case R.id.img_healthy_report:
        // Without a selected record the report icon does nothing. The report is opened only if
        // every requested file permission is granted.
        if (mSelectRecord != null) {
          PermissionHelper.INSTANCE.requestFile(this, new PermissionHelper.Listener() {
            @Override
            public void onGrantResult(boolean isGrantAll) {
              if (isGrantAll) {
                NavHelper.toFriendEcgHealthyReport(provideActivity(), mFriend, mSelectRecord.getEcgId());
              }
            }
          });
        }
        break;
    }
  }

  private BaseDisposeObserver mHistoryObserver;

  private void refreshHistory() {
    // The observer is created once and reused, and each request's disposable is attached to it.
    if (mHistoryObserver == null) {
      mHistoryObserver = new BaseDisposeObserver(this);
    }
    Disposable disposable = mUserApiClient.getFriendEcgHistory(mFriend.getUserId(), null, null)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new Consumer<List<SimpleEcgRecord>>() {
          @Override
          public void accept(List<SimpleEcgRecord> simpleEcgRecords) throws Exception {
            mHistoryLceView.lceShowContent();
            mLayoutContentView.setVisibility(View.VISIBLE);
            updateWithHistory(simpleEcgRecords);
          }
        }, new Consumer<Throwable>() {
          @Override
          public void accept(Throwable throwable) throws Exception {
            // On failure, the error text is shown as a toast and the history view shows an error
            // state. Its loading listener reruns this method as a retry.
            toast(ErrorHelper.parserError(provideContext(), throwable));
            mHistoryLceView.lceShowError(R.string.tip_load_error);
          }
        });
    mHistoryObserver.attach(disposable);
  }

  private void updateWithHistory(List<SimpleEcgRecord> records) {
    mEcgRecordAdapter.setDatas(records);
    // An empty history leaves mSelectRecord unchanged and switches the detail view straight to
    // content, so it does not stay in a loading state. Otherwise the first row is selected
    // automatically.
    if (mEcgRecordAdapter.getCount() > 0) {
      setSelectRecord((SimpleEcgRecord) mEcgRecordAdapter.getItem(0));
    } else {
      mDetailLceView.lceShowContent();
    }
  }

  private BaseDisposeObserver mDetailObserver;
  private SimpleEcgRecord mSelectRecord;
  /**
   * Details are cached by ECG id with no eviction, so each record is fetched at most once per
   * activity after it loads successfully. The capacity of 30 is only the initial table size.
   */
  private Map<UUID, EcgRecord> mDetailCache = new HashMap<>(30);

  private void setSelectRecord(SimpleEcgRecord selectRecord) {
    mSelectRecord = selectRecord;

    // A cache hit redraws right away without touching the loading view. A miss starts a network
    // request.
    EcgRecord record = mDetailCache.get(selectRecord.getEcgId());
    if (record != null) {
      updateWithDetail(record);
    } else {
      refreshDetail();
    }
  }

  private void refreshDetail() {
    // The detail view's retry can fire before any record is selected, so this returns early in
    // that case.
    if (mSelectRecord == null) {
      return;
    }
    mDetailLceView.lceShowLoading();

    if (mDetailObserver == null) {
      mDetailObserver = new BaseDisposeObserver(this);
    }

    Disposable disposable = mUserApiClient.getFriendEcgDetail(mFriend.getUserId(), mSelectRecord.getEcgId())
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new Consumer<EcgRecord>() {
          @Override
          public void accept(EcgRecord record) throws Exception {
            mDetailLceView.lceShowContent();
            // The cache key is taken from the returned record, while the lookup uses the selected
            // row's id, so both ids must match for later hits.
            mDetailCache.put(record.getEcgId(), record);
            updateWithDetail(record);
          }
        }, new Consumer<Throwable>() {
          @Override
          public void accept(Throwable throwable) throws Exception {
            toast(ErrorHelper.parserError(provideContext(), throwable));
            mDetailLceView.lceShowError(R.string.tip_load_error);
          }
        });
    mDetailObserver.attach(disposable);
  }

  private void updateWithDetail(EcgRecord record) {
    // The view is cleared and reset to mode 1 before the new data is added, so any running
    // playback ends and old samples never mix with the new ones.
    mEcgView.clearData();
    mEcgView.setMode(1);
    mEcgView.setSampleRate(record.getSampleBase());
    mEcgView.setDataType(record.getType());
    mEcgView.addDataAndScrollToLast(record.getIntArrays());

    mTvTime.setText(mSimpleDateFormat.format(record.getTime()));
    // Speed and amplitude labels appear only for the TI data type. Their values are read back from
    // the view after the data type is set.
    if (record.getType() == EcgRecord.DATA_TYPE_TI) {
      mTvSpeed.setVisibility(View.VISIBLE);
      mTvAmplitude.setVisibility(View.VISIBLE);
      mTvSpeed.setText(getString(R.string.ecg_speed, mEcgView.getSpeed()));
      mTvAmplitude.setText(getString(R.string.ecg_amplitude, mEcgView.getAmplitude()));
    } else {
      mTvSpeed.setVisibility(View.GONE);
      mTvAmplitude.setVisibility(View.GONE);
    }
  }
}
