/*
 * Shows the sport history: cumulative distance and count at the top, with a paged list of records
 * below. onCreate binds views, builds the adapter over a list it owns and registers observers on
 * SportHistoryViewModel. Only then does it request the totals and the first page. Pull-to-refresh
 * and the adapter's pull-up loading both call back into the view model. The view model reports
 * progress through one integer load state, which drives the refresh spinner and the load-more
 * footer, and each record page replaces the contents of the shared list in place.
 */
package com.garmetor.wristband.app.ui.sport;

import android.graphics.Typeface;
import android.os.Bundle;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.garmetor.wristband.app.R;
import com.garmetor.wristband.app.data.entity.UnitConfig;
import com.garmetor.wristband.app.data.entity.data.sport.SportTotalEntity;
import com.garmetor.wristband.app.data.sp.DataConstant;
import com.garmetor.wristband.app.domain.config.ConfigRepository;
import com.garmetor.wristband.app.ui.adapter.PullUpLoadingAdapter;
import com.garmetor.wristband.app.ui.adapter.SportHistoryRecordAdapter;
import com.garmetor.wristband.app.ui.adapter.SportSectionData;
import com.garmetor.wristband.app.ui.observer.DefaultStateObserver;
import com.garmetor.wristband.app.util.FontsHelper;
import com.garmetor.wristband.app.util.NumberDisplayUtil;
import com.garmetor.wristband.app.vm.SportHistoryViewModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.inject.Inject;

public class SportHistoryActivity extends BaseSportActivity {

    @Inject
    ConfigRepository mConfigRepository;

    private Typeface mSportTypeface;

    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;

    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout mSwipeRefreshLayout;

    @BindView(R.id.tv_sport_total_distance)
    TextView mTvSportTotalDistance;

    @BindView(R.id.tv_sport_total_distance_unit)
    TextView mTvSportTotalDistanceUnit;

    @BindView(R.id.tv_sport_cumulative)
    TextView mTvSportCumulative;

    private SportHistoryViewModel mViewModel;

    /**
     * Same list instance the adapter reads, so it is only cleared and refilled, never reassigned.
     */
    private List<SportSectionData> mDatas;
    private SportHistoryRecordAdapter mAdapter;

    /**
     * True when the configured length unit is 0; it picks km or miles for the totals label and the
     * adapter.
     */
    private boolean isLengthUnitMetric;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sport_history);

        mSportTypeface = FontsHelper.getSportTypeFace(this);

        // Throws if the unit config LiveData has no value yet.
        UnitConfig unitConfig = Objects.requireNonNull(mConfigRepository.liveUnitConfig().getValue());
        isLengthUnitMetric = unitConfig.getLengthUnit() == DataConstant.LENGTH_UNIT_METRIC;

        // initView must run before bindViewModel because the observers use mAdapter and mDatas as
        // soon as data arrives; the two requests come last so their results already have
        // observers.
        initView();

        bindViewModel();

        mViewModel.doGetSportTotal();
        mViewModel.doRefresh();
    }

    @Override
    protected boolean isLightStatus() {
        return false;
    }

    @Override
    protected int toolbarTitleRes() {
        return R.string.sport_history_record;
    }

    private void bindViewModel() {
        mViewModel = new ViewModelProvider(this, mViewModelFactory).get(SportHistoryViewModel.class);
        mViewModel.createDateFormat(this);

        mViewModel.liveLoadState().observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer loadState) {
                // Null is ignored, since comparing it with int values below would unbox it and
                // throw.
                if (loadState == null) {
                    return;
                }

                // State 0 forces the spinner on, even when the refresh was not started by a swipe,
                // and turns paging off.
                if (loadState == SportHistoryViewModel.STATE_REFRESH) {
                    mSwipeRefreshLayout.setEnabled(true);
                    if (!mSwipeRefreshLayout.isRefreshing()) {
                        mSwipeRefreshLayout.setRefreshing(true);
                    }
                    mAdapter.disableLoadMore();
                } else if (loadState == SportHistoryViewModel.STATE_REFRESH_ERROR
                        || loadState == SportHistoryViewModel.STATE_REFRESH_SUCCESS
                        || loadState == SportHistoryViewModel.STATE_REFRESH_SUCCESS_NO_DATA) {
                    // States 1 to 3 end a refresh and stop the spinner; 1 leaves paging disabled,
                    // while 2 and 3 enable it and report completion with false and true
                    // respectively.
                    mSwipeRefreshLayout.setEnabled(true);
                    mSwipeRefreshLayout.setRefreshing(false);
                    if (loadState == SportHistoryViewModel.STATE_REFRESH_ERROR) {
                        mAdapter.disableLoadMore();
                    } else {
                        mAdapter.enableLoadMore();
                        if (loadState == SportHistoryViewModel.STATE_REFRESH_SUCCESS_NO_DATA) {
                            mAdapter.onLoadMoreComplete(true);
                        } else {
                            mAdapter.onLoadMoreComplete(false);
                        }
                    }
                } else if (loadState == SportHistoryViewModel.STATE_LOAD_MORE) {
                    // State 4 only locks pull-to-refresh and leaves the footer as it is.
                    mSwipeRefreshLayout.setEnabled(false);
                } else if (loadState == SportHistoryViewModel.STATE_LOAD_MORE_ERROR
                        || loadState == SportHistoryViewModel.STATE_LOAD_MORE_SUCCESS
                        || loadState == SportHistoryViewModel.STATE_LOAD_MORE_SUCCESS_NO_DATA) {
                    // States 5 to 7 re-enable pull-to-refresh and paging; 7 reports completion
                    // with true, and 5 and 6 with false.
                    mSwipeRefreshLayout.setEnabled(true);
                    mAdapter.enableLoadMore();
                    if (loadState == SportHistoryViewModel.STATE_LOAD_MORE_SUCCESS_NO_DATA) {
                        mAdapter.onLoadMoreComplete(true);
                    } else {
                        mAdapter.onLoadMoreComplete(false);
                    }
                }
            }
        });

        mViewModel.liveTotal().observeData(this, new Observer<SportTotalEntity>() {
            @Override
            public void onChanged(SportTotalEntity entity) {
                if (entity == null) {
                    return;
                }

                // The distance is formatted with the same unit flag that chose the static unit
                // label in initView.
                mTvSportTotalDistance.setText(NumberDisplayUtil.distanceStr(entity.getDistance(), isLengthUnitMetric));
                mTvSportCumulative.setText(getString(R.string.sport_cumulative, entity.getCount()));
            }
        });

        mViewModel.liveRecords().observeData(this, new Observer<List<SportSectionData>>() {
            @Override
            public void onChanged(List<SportSectionData> sportSectionData) {
                // A null page clears the list, so the screen shows no records rather than stale
                // ones.
                mDatas.clear();
                if (sportSectionData != null) {
                    mDatas.addAll(sportSectionData);
                }
                mAdapter.notifyDataSetChanged();
            }
        });

        // The request state of the same records stream goes to DefaultStateObserver, separately
        // from the data handling above.
        mViewModel.liveRecords().observeState(this, new DefaultStateObserver(this));
    }

    private void initView() {
        mTvSportTotalDistance.setTypeface(mSportTypeface);
        // Placeholders of 0 show until the first total arrives.
        mTvSportTotalDistance.setText("0");
        if (isLengthUnitMetric) {
            mTvSportTotalDistanceUnit.setText(R.string.unit_km);
        } else {
            mTvSportTotalDistanceUnit.setText(R.string.unit_mi);
        }
        mTvSportCumulative.setText(getString(R.string.sport_cumulative, 0));

        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                mViewModel.doRefresh();
            }
        });

        mDatas = new ArrayList<>();
        mAdapter = new SportHistoryRecordAdapter(this, mDatas, isLengthUnitMetric);
        mAdapter.showLoadMoreDivider(false);
        mAdapter.setOnLoadingMoreListener(new PullUpLoadingAdapter.OnLoadingMoreListener() {
            @Override
            public void onLoadingMore() {
                // Pull-up at the end of the list asks for the next page; the results come back
                // through liveRecords and liveLoadState.
                mViewModel.doLoadMore();
            }
        });
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(mAdapter);
    }
}
