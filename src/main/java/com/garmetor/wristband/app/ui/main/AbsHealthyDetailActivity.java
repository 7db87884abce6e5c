/*
 * Shows one day of a health metric with a chart, for the user or for a friend, and lets the user
 * step between dates or pick one from a calendar. onCreate builds the shared layout from the
 * subclass's info, chart and tips parts and reads the date and friend id from the intent. It then
 * lets the subclass set up its views and creates a data source with this activity as its
 * displayer. After that, the source updates the screen through the Displayer callbacks. Clicks and
 * the calendar dialog only send date changes back to the source.
 */
package com.garmetor.wristband.app.ui.main;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.github.mikephil.charting.charts.BarLineChartBase;
import com.garmetor.wristband.app.R;
import com.garmetor.wristband.app.compat.util.DisplayUtils;
import com.garmetor.wristband.app.data.entity.converter.DateConverter;
import com.garmetor.wristband.app.data.net.UserApiClient;
import com.garmetor.wristband.app.domain.data.DataRepository;
import com.garmetor.wristband.app.ui.main.dialog.HealthyCalendarDialogFragment;
import com.garmetor.wristband.app.ui.main.healthy.HealthyDetailSource;
import com.garmetor.wristband.app.util.ErrorHelper;

import java.util.Date;

import javax.inject.Inject;

public abstract class AbsHealthyDetailActivity<T, U extends BarLineChartBase<?>> extends BaseShareMenuActivity implements HealthyCalendarDialogFragment.Listener, HealthyDetailSource.Displayer<T> {

    @Inject
    UserApiClient mUserApiClient;

    @Inject
    DataRepository mDataRepository;

    @BindView(R.id.img_arrow_left)
    ImageView mImgArrowLeft;
    @BindView(R.id.img_arrow_right)
    ImageView mImgArrowRight;
    @BindView(R.id.tv_date)
    TextView mTvDate;

    /**
     * Set in onCreate once a date is present, and then used by every click and dialog handler.
     */
    HealthyDetailSource<T> mSource;
    /**
     * Filled from getChartView while the layout is built; it stays null when the subclass supplies
     * no chart.
     */
    U mChart;

    @Override
    protected final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(createContentView());

        String date = null;
        long friendId = 0;
        if (getIntent() != null) {
            date = getIntent().getStringExtra("date");
            friendId = getIntent().getLongExtra("friend_id", 0);
        }
        // A missing or empty date closes the screen before any view setup runs or any source is
        // created.
        if (TextUtils.isEmpty(date)) {
            finish();
            return;
        }

        onInitView(savedInstanceState);

        // A friend id of 0, which is also the default when the extra is absent, selects the user's
        // own data.
        if (friendId == 0) {
            mSource = createSelfSource();
        } else {
            mSource = createFriendSource(friendId);
        }
        // The displayer is attached before the first date is selected, so any callback the source
        // makes in response already has a target.
        mSource.setDisplayer(this);
        mSource.setSelectDate(date);
    }

    protected abstract void onInitView(Bundle savedInstanceState);

    protected abstract int getInfoLayoutId();

    protected abstract int getTipsLayoutId();

    protected abstract U getChartView();

    private View createContentView() {
        View view = getLayoutInflater()
                .inflate(R.layout.activity_abs_healthy_detail, null);
        // A layout id of 0 means no info section. Otherwise the section goes in at index 1 of the
        // container, after its first child, with an 8dp top margin.
        if (getInfoLayoutId() != 0) {
            LinearLayout container = view.findViewById(R.id.layout_info_container);
            View info = getLayoutInflater().inflate(getInfoLayoutId(), container, false);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.topMargin = DisplayUtils.dip2px(provideContext(), 8);

            container.addView(info, 1, layoutParams);
        }

        // The chart is added last to the same container, at a fixed height of 160dp and with a 4dp
        // end margin.
        mChart = getChartView();
        if (mChart != null) {
            LinearLayout container = view.findViewById(R.id.layout_info_container);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    DisplayUtils.dip2px(provideContext(), 160));
            layoutParams.setMarginEnd(DisplayUtils.dip2px(provideContext(), 4));
            container.addView(mChart, layoutParams);
        }

        // Tips go into a separate frame container, which is also skipped when the id is 0.
        if (getTipsLayoutId() != 0) {
            FrameLayout container = view.findViewById(R.id.layout_tips_container);
            View tips = getLayoutInflater().inflate(getTipsLayoutId(), container, false);
            container.addView(tips);
        }
        return view;
    }

    @OnClick({R.id.img_arrow_left, R.id.img_arrow_right, R.id.tv_date})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_arrow_left:
                mSource.setSelectLeftDate();
                break;

            case R.id.img_arrow_right:
                mSource.setSelectRightDate();
                break;

            case R.id.tv_date:
                // Opens the calendar with the selected date and the list of dates the source
                // supports.
                HealthyCalendarDialogFragment.newInstance(mSource.getSelectDate(),
                        mSource.getSupportDateArray())
                        .showAllowingStateLoss(getSupportFragmentManager(), null);
                break;
        }
    }

    @Override
    public void dialogOnDateSelect(Date date) {
        // Converts the picked Date into the string form that setSelectDate takes.
        mSource.setSelectDate(DateConverter.fromDate(date));
    }

    @Override
    public void updateSelectDate(String date) {
        mTvDate.setText(date);
        resetSelectValue();
    }

    protected abstract void resetSelectValue();

    @Override
    public void updateDateSelection(boolean hasLeft, boolean hasRight) {
        // INVISIBLE, unlike GONE, keeps each arrow's space in the layout when it is hidden.
        mImgArrowLeft.setVisibility(hasLeft ? View.VISIBLE : View.INVISIBLE);
        mImgArrowRight.setVisibility(hasRight ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    public void onSourceError(Throwable e) {
        toast(ErrorHelper.parserError(provideContext(), e));
    }

    protected abstract HealthyDetailSource<T> createSelfSource();

    protected abstract HealthyDetailSource<T> createFriendSource(long friendId);
}
