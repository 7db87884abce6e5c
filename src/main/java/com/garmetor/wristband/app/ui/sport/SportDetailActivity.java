/*
 * Shows one sport record. onCreate reads the sport id and a flag from the intent, reads unit and
 * user settings from ConfigRepository, and asks SportDetailViewModel to load the record. The view
 * model's data observer stores the record and rebuilds the tab pager. Its state observer switches
 * DataLceView between loading, error and content. The pager pages read the record, user, typeface
 * and unit flag back through the public getters. The share menu draws the avatar header and the
 * current page into one bitmap and passes it to ShareHelper.
 */
package com.garmetor.wristband.app.ui.sport;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.garmetor.wristband.app.R;
import com.garmetor.wristband.app.compat.ui.fragment.SmartFragmentStatePagerAdapter;
import com.garmetor.wristband.app.compat.vm.RxLiveData;
import com.garmetor.wristband.app.data.entity.UnitConfig;
import com.garmetor.wristband.app.data.entity.UserEntity;
import com.garmetor.wristband.app.data.entity.data.sport.SportHeartRate;
import com.garmetor.wristband.app.data.entity.data.sport.SportRecord;
import com.garmetor.wristband.app.data.sp.DataConstant;
import com.garmetor.wristband.app.domain.config.ConfigRepository;
import com.garmetor.wristband.app.ui.account.UserInfoHelper;
import com.garmetor.wristband.app.ui.sport.fragment.SportChartFragment;
import com.garmetor.wristband.app.ui.sport.fragment.SportDetailFragment;
import com.garmetor.wristband.app.ui.sport.fragment.SportPaceFragment;
import com.garmetor.wristband.app.ui.sport.fragment.SportTrackFragment;
import com.garmetor.wristband.app.ui.widget.DataLceView;
import com.garmetor.wristband.app.util.AppUtils;
import com.garmetor.wristband.app.util.ErrorHelper;
import com.garmetor.wristband.app.util.FontsHelper;
import com.garmetor.wristband.app.util.ShareHelper;
import com.garmetor.wristband.app.vm.SportDetailViewModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.Random;
import java.util.UUID;

import javax.inject.Inject;

public class SportDetailActivity extends BaseSportActivity {

    @Inject
    ConfigRepository mConfigRepository;

    @BindView(R.id.lce_view)
    DataLceView mDataLceView;
    @BindView(R.id.rl_avatar)
    RelativeLayout mRlAvatar;
    @BindView(R.id.img_avatar)
    ImageView mImgAvatar;
    @BindView(R.id.tv_nick_name)
    TextView mTvNickName;
    @BindView(R.id.tab_layout)
    TabLayout mTabLayout;
    @BindView(R.id.view_pager)
    ViewPager mViewPager;

    /**
     * Comes from the "sport_id" extra as parsed by AppUtils.uuidFromString; if it stays null,
     * onCreate finishes before any view is set.
     */
    private UUID mSportId;
    /**
     * Comes from the "from_sport_history" extra and defaults to false; navToParent uses it to
     * choose between just finishing and rebuilding the parent stack.
     */
    private boolean mFromSportHistory;

    /**
     * Null until the view model first delivers a record; share does nothing while it is null.
     */
    private SportRecord mSportRecord;
    private UserEntity mUserEntity;
    private Typeface mSportTypeface;
    /**
     * True only when the configured length unit equals DataConstant.LENGTH_UNIT_METRIC; it is read
     * once in onCreate and does not change for the life of the activity.
     */
    private boolean isLengthUnitMetric;

    private SportDetailViewModel mViewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        if (intent != null) {
            mSportId = AppUtils.uuidFromString(getIntent().getStringExtra("sport_id"));
            mFromSportHistory = getIntent().getBooleanExtra("from_sport_history", false);
        }
        // Finishing here, before setContentView, means no view, view model or observer is set up
        // for an activity that has no id.
        if (mSportId == null) {
            finish();
            return;
        }

        setContentView(R.layout.activity_sport_detial);
        mSportTypeface = FontsHelper.getSportTypeFace(this);
        // requireNonNull throws NullPointerException if the live value is not set yet, so
        // ConfigRepository must already hold both the unit config and the user entity when this
        // screen opens.
        UnitConfig unitConfig = Objects.requireNonNull(mConfigRepository.liveUnitConfig().getValue());
        isLengthUnitMetric = unitConfig.getLengthUnit() == DataConstant.LENGTH_UNIT_METRIC;

        UserEntity userEntity = Objects.requireNonNull(mConfigRepository.liveUserEntity().getValue());
        mUserEntity = userEntity;

        // The view model has to exist first, because the loading listener and the first load below
        // both call mViewModel.
        bindViewModel();

        // A retry from the error view reloads the same sport id.
        mDataLceView.setLoadingListener(new DataLceView.LoadingListener() {
            @Override
            public void lceLoad() {
                mViewModel.doGetSportDetail(mSportId);
            }
        });

        mViewModel.doGetSportDetail(mSportId);
    }

    private void bindViewModel() {
        mViewModel = new ViewModelProvider(this, mViewModelFactory).get(SportDetailViewModel.class);
        // Null records are skipped; each non-null record replaces mSportRecord and rebuilds the
        // pager through updateUI.
        mViewModel.liveSportRecord().observeData(this, new Observer<SportRecord>() {
            @Override
            public void onChanged(SportRecord sportRecord) {
                if (sportRecord == null) {
                    return;
                }
                mSportRecord = sportRecord;
                updateUI();
            }
        });
        mViewModel.liveSportRecord().observeState(this, new Observer<RxLiveData.State>() {
            @Override
            public void onChanged(RxLiveData.State state) {
                if (state == null) {
                    return;
                }
                // Start shows the loading view, error shows a toast and the error view, and
                // complete shows the content; any other state leaves the view as it is.
                if (state.isStart()) {
                    mDataLceView.lceShowLoading();
                } else if (state.isError()) {
                    toast(ErrorHelper.parserError(provideContext(), state.throwable));
                    mDataLceView.lceShowError(R.string.tip_load_error);
                    // The error is cleared on the live data once it has been shown to the user.
                    mViewModel.liveSportRecord().clearError();
                } else if (state.isComplete()) {
                    mDataLceView.lceShowContent();
                }
            }
        });
    }

    private void updateUI() {
        mTvNickName.setText(mUserEntity.getNickName());
        UserInfoHelper.showAvatar(mImgAvatar, mUserEntity.getAvatar(), mUserEntity.getSex());

        // Pages appear in the order of this list. The details page always comes first, and the
        // chart page is added only when the record has at least one heart-rate sample, so there
        // are one or two pages.
        List<Integer> titleResList = new ArrayList<>(4);
        titleResList.add(R.string.sport_detail);

        if (mSportRecord.getHeartRates() != null && mSportRecord.getHeartRates().size() > 0) {
            titleResList.add(R.string.sport_chart);
        }

        // A new adapter is set on every record update, so the pages are created again from the
        // current list.
        mViewPager.setAdapter(new InnerTabAdapter(getSupportFragmentManager(), this, titleResList));
        mTabLayout.setTabMode(TabLayout.MODE_FIXED);
        mTabLayout.setupWithViewPager(mViewPager);
        // When only the details page exists, the tab strip is hidden because there is nothing to
        // switch to.
        if (titleResList.size() == 1) {
            mTabLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_share, menu);
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * Renders the pager into its drawing cache and copies that bitmap, because destroyDrawingCache
     * releases the cached one. Returns null when no cache is available.
     */
    private Bitmap getContentBitmap() {
        mViewPager.setDrawingCacheEnabled(true);
        mViewPager.buildDrawingCache();
        Bitmap contentBitmap = null;
        Bitmap bitmap = mViewPager.getDrawingCache();
        if (bitmap != null) {
            contentBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight());
        }
        mViewPager.destroyDrawingCache();
        return contentBitmap;
    }

    /**
     * Share runs only once a record is loaded, and the menu item is consumed even when nothing is
     * shared. If the current page is a SportTrackFragment, sharing waits for its map snapshot
     * callback; otherwise it shares at once without a snapshot.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menu_id_share) {
            if (mSportRecord != null) {
                InnerTabAdapter adapter = (InnerTabAdapter) mViewPager.getAdapter();
                if (adapter != null) {
                    Fragment fragment = adapter.getRegisteredFragment(mViewPager.getCurrentItem());
                    if (fragment instanceof SportTrackFragment) {
                        ((SportTrackFragment) fragment).getMapSnapshot(this::share);
                        return true;
                    }
                }
                share(null);
            }
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private void share(Bitmap trackSnapshot) {
        // The bitmap is as tall as the pager plus the avatar header. For example, a 1080x1500
        // pager under a 300-pixel header gives a 1080x1800 bitmap. RGB_565 uses 16 bits per pixel
        // and has no alpha.
        Bitmap shareBitmap = Bitmap.createBitmap(mViewPager.getWidth(), mViewPager.getHeight() + mRlAvatar.getHeight(), Bitmap.Config.RGB_565);
        Canvas canvas = new Canvas(shareBitmap);
        mRlAvatar.draw(canvas);
        // Shifting down by the header height makes the page content and the snapshot draw below
        // the header, starting at y = 300 in the example above.
        canvas.translate(0, mRlAvatar.getHeight());
        Bitmap contentBitmap = getContentBitmap();
        if (contentBitmap != null) {
            canvas.drawBitmap(contentBitmap, 0, 0, null);
            // Both source bitmaps are recycled once drawn, so a snapshot passed in cannot be used
            // again afterwards.
            contentBitmap.recycle();
        }
        if (trackSnapshot != null) {
            canvas.drawBitmap(trackSnapshot, 0, 0, null);
            trackSnapshot.recycle();
        }
        // Only the combined bitmap is passed on, and it is not recycled here.
        ShareHelper.INSTANCE.share(this, shareBitmap);
    }

    @Override
    protected boolean isLightStatus() {
        return false;
    }

    /**
     * Read by the pager pages; returns null until the first record arrives.
     */
    public SportRecord getSportRecord() {
        return mSportRecord;
    }

    public UserEntity getUserEntity() {
        return mUserEntity;
    }

    public Typeface getSportTypeface() {
        return mSportTypeface;
    }

    public boolean isLengthUnitMetric() {
        return isLengthUnitMetric;
    }

    @Override
    protected int toolbarTitleRes() {
        return R.string.sport_history_record;
    }

    private void addFakeHeartRate() {
        List<SportHeartRate> heartRateList = new ArrayList<>();
        Random random = new Random();
        for (int i = 0; i < 7; i++) {
            SportHeartRate heartRate = new SportHeartRate();
            heartRate.setDuration(i * 60);
            heartRate.setValue(random.nextInt(120) + 80);
            heartRateList.add(heartRate);
        }
        mSportRecord.setHeartRates(heartRateList);
    }

    /**
     * When opened from the sport history, finishing returns to that screen; otherwise the parent
     * stack is rebuilt as in the base class.
     */
    @Override
    protected void navToParent() {
        if (mFromSportHistory) {
            finish();
        } else {
            super.navToParent();
        }
    }

    /**
     * Maps each string resource id in titleResList to one page; the id sets both the tab title and
     * the fragment type.
     */
    public static class InnerTabAdapter extends SmartFragmentStatePagerAdapter {

        private static final int TRACK = R.string.sport_track;
        private static final int DETAIL = R.string.sport_detail;
        private static final int PACE = R.string.sport_pace;
        private static final int CHART = R.string.sport_chart;

        private Context context;
        private List<Integer> titleResList;

        public InnerTabAdapter(FragmentManager fragmentManager, Context context, List<Integer> titleResList) {
            super(fragmentManager);
            this.context = context;
            this.titleResList = titleResList;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Titles are looked up in the resources on each call rather than stored.
            return context.getResources().getString(titleResList.get(position));
        }

        @Override
        public Fragment getItem(int position) {
            // Any id other than track, details or pace falls through to the else branch, so an
            // unrecognised id also produces a chart page.
            int titleRes = titleResList.get(position);
            if (titleRes == TRACK) {
                return new SportTrackFragment();
            } else if (titleRes == DETAIL) {
                return new SportDetailFragment();
            } else if (titleRes == PACE) {
                return new SportPaceFragment();
            } else {
                return new SportChartFragment();
            }
        }

        @Override
        public int getCount() {
            // The list is held by reference rather than copied, so later changes to it change the
            // page count.
            return titleResList.size();
        }
    }
}
