/*
 * Shows today's steps, goal percentage, calories, distance and step goal inside an AppBarLayout
 * header, laying out its two blocks by hand. updateUI fills the texts and the progress view from a
 * StepRecord. Under an AppBarLayout, a listener stores the bar's vertical offset in mCurrentOffset
 * and requests layout. onMeasure sizes the detail block first and gives the step count block the
 * height left above it. onLayout then uses the offset to shift the detail block and to slide and
 * tilt the step count block.
 */
package com.garmetor.wristband.app.ui.main.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.view.ViewCompat;

import butterknife.BindDimen;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.appbar.AppBarLayout;
import com.garmetor.wristband.app.R;
import com.garmetor.wristband.app.data.entity.data.step.StepRecord;
import com.garmetor.wristband.app.util.NumberDisplayUtil;

public class HomePageStepInfoLayout extends FrameLayout {

    @BindView(R.id.layout_step_count)
    ViewGroup mLayoutStepCount;
    @BindView(R.id.layout_step_count_numbers)
    ViewGroup mLayoutStepCountNumbers;
    @BindView(R.id.layout_step_detail)
    ViewGroup mLayoutStepDetail;
    @BindView(R.id.step_progress_view)
    StepProgressView mStepProgressView;
    @BindView(R.id.tv_current_step_count)
    TextView mTvCurrentStepCount;
    @BindView(R.id.tv_goal_percent)
    TextView mTvGoalPercent;
    @BindView(R.id.tv_total_consumed_value)
    TextView mTvTotalConsumedValue;
    @BindView(R.id.tv_total_distance_value)
    TextView mTvTotalDistanceValue;
    @BindView(R.id.tv_total_distance_unit)
    TextView mTvTotalDistanceUnit;
    @BindView(R.id.tv_today_goal_value)
    TextView mTvTodayGoalValue;

    @BindView(R.id.tv_total_consumed_text)
    TextView mTvTotalConsumedText;
    @BindView(R.id.tv_total_distance_text)
    TextView mTvTotalDistanceText;
    @BindView(R.id.tv_today_goal_text)
    TextView mTvTodayGoalText;

    @BindDimen(R.dimen.home_page_step_info_padding_size)
    int mPaddingSize;

    /**
     * Latest AppBarLayout vertical offset, zero when expanded and negative while scrolled. It
     * stays 0 when the parent is not an AppBarLayout.
     */
    private int mCurrentOffset;

    public HomePageStepInfoLayout(Context context) {
        super(context);
        init();
    }

    public HomePageStepInfoLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public HomePageStepInfoLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public HomePageStepInfoLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    public void updateUI(StepRecord stepRecord, boolean deviceDistanceUnitKm, int stepGoal) {
        int currentStep;
        float goalPercent = 0;
        float currentCalorie = 0;
        float distance = 0;

        // A null record shows zeros, and a goal of 0 keeps the percentage at 0 instead of dividing
        // by zero. Example: 6500 steps against a goal of 10000 gives 0.65, shown as 65. The int
        // cast truncates, and steps above the goal give values over 100.
        if (stepRecord != null) {
            currentStep = stepRecord.getStep();
            if (stepGoal != 0) {
                goalPercent = stepRecord.getStep() / (float) stepGoal;
            }
            currentCalorie = stepRecord.getCalorie();
            distance = stepRecord.getDistance();
        } else {
            currentStep = 0;
        }
        mTvCurrentStepCount.setText(NumberDisplayUtil.stepStr(currentStep));
        mStepProgressView.setProgress(goalPercent);
        mTvGoalPercent.setText(getResources().getString(R.string.exercise_goal_percent, (int) (goalPercent * 100)));
        mTvTotalConsumedValue.setText(NumberDisplayUtil.calorieStr(currentCalorie));
        mTvTotalDistanceValue.setText(NumberDisplayUtil.deviceDistanceStr(distance, deviceDistanceUnitKm));
        if (deviceDistanceUnitKm) {
            mTvTotalDistanceUnit.setText(R.string.unit_km);
        } else {
            mTvTotalDistanceUnit.setText(R.string.unit_mi);
        }
        mTvTodayGoalValue.setText(NumberDisplayUtil.stepStr(stepGoal));
    }

    private void init() {
        LayoutInflater.from(getContext()).inflate(R.layout.layout_home_page_step_info, this);
        ButterKnife.bind(this);

        // The padding is applied after bind, because binding is what fills mPaddingSize.
        setPadding(0, mPaddingSize, 0, mPaddingSize);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();

        ViewParent parent = getParent();
        if (parent instanceof AppBarLayout) {
            ViewCompat.setFitsSystemWindows(this, ViewCompat.getFitsSystemWindows((View) parent));
            // The listener is created once and kept, so onDetachedFromWindow removes the same
            // instance that was added here, even across repeated attaches.
            if (mOnOffsetChangedListener == null) {
                mOnOffsetChangedListener = new OffsetUpdateListener();
            }
            ((AppBarLayout) parent).addOnOffsetChangedListener(mOnOffsetChangedListener);
            ViewCompat.requestApplyInsets(this);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        ViewParent parent = getParent();
        if (mOnOffsetChangedListener != null && parent instanceof AppBarLayout) {
            ((AppBarLayout) parent).removeOnOffsetChangedListener(mOnOffsetChangedListener);
        }
        super.onDetachedFromWindow();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        int w = getMeasuredWidth() - getPaddingLeft() - getPaddingRight();
        int h = getMeasuredHeight() - getPaddingTop() - getPaddingBottom();

        ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) mLayoutStepDetail.getLayoutParams();
        int w2 = w - lp.leftMargin - lp.rightMargin;
        int h2 = h - lp.topMargin - lp.bottomMargin;
        // The detail block gets the exact inner width and at most the inner height, each less its
        // margins. The step count block is then limited to the height left after the detail block.
        mLayoutStepDetail.measure(MeasureSpec.makeMeasureSpec(w2, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(h2, MeasureSpec.AT_MOST));

        lp = (ViewGroup.MarginLayoutParams) mLayoutStepCount.getLayoutParams();
        w2 = w - lp.leftMargin - lp.rightMargin;
        h2 = h - mLayoutStepDetail.getMeasuredHeight() - lp.topMargin - lp.bottomMargin;
        mLayoutStepCount.measure(MeasureSpec.makeMeasureSpec(w2, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(h2, MeasureSpec.AT_MOST));

        // The minimum height is the numbers row plus vertical padding. onLayout uses it to work
        // out how far the step count block can slide.
        setMinimumHeight(mLayoutStepCountNumbers.getMeasuredHeight() + getPaddingTop() + getPaddingBottom());

        int h1 = mTvTotalConsumedText.getMeasuredHeight();
        int h2a = mTvTotalDistanceText.getMeasuredHeight();
        int h3 = mTvTodayGoalText.getMeasuredHeight();
        int maxH = Math.max(h1, h2a);
        maxH = Math.max(maxH, h3);

        // Example: label heights of 40, 60 and 40 give maxH = 60, so all three labels share one
        // height.
        mTvTotalConsumedText.setHeight(maxH);
        mTvTotalDistanceText.setHeight(maxH);
        mTvTodayGoalText.setHeight(maxH);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        left = getPaddingLeft();
        int right2 = left + mLayoutStepDetail.getMeasuredWidth();
        ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) mLayoutStepDetail.getLayoutParams();
        // Because the offset is zero or negative, subtracting it moves the detail block down
        // inside this view by as much as the bar has scrolled.
        int bottom2 = getMeasuredHeight() - getPaddingBottom() - lp.bottomMargin - mCurrentOffset;
        int top2 = bottom2 - mLayoutStepDetail.getMeasuredHeight();

        mLayoutStepDetail.layout(left, top2, right2, bottom2);

        int stepCountTranslationHeight = 0;
        float stepProgressRotation = 0;

        // The step count block starts moving only after the scroll passes the detail block's
        // height plus its top margin. Example: a 200 px block, 10 px margin and offset -300 give
        // an excess of 90. With a 300 px count block, minimum height 160 and padding 20 + 20, the
        // divisor is 180, so progress is 0.5, the translation is 45 px and the rotation is 45
        // degrees.
        if (Math.abs(mCurrentOffset) - mLayoutStepDetail.getMeasuredHeight() - lp.topMargin > 0) {
            float progress = (float) (Math.abs(mCurrentOffset) - mLayoutStepDetail.getMeasuredHeight() - lp.topMargin) / (mLayoutStepCount.getMeasuredHeight() - getMinimumHeight() + getPaddingBottom() + getPaddingTop());

            int startH = mLayoutStepCount.getMeasuredHeight() + getPaddingBottom() + getPaddingTop() - getMinimumHeight();
            stepCountTranslationHeight = (int) ((startH / 2) * progress);

            stepProgressRotation = 90f * progress;
        }

        right2 = left + mLayoutStepCount.getMeasuredWidth();
        ViewGroup.MarginLayoutParams countLp = (ViewGroup.MarginLayoutParams) mLayoutStepCount.getLayoutParams();
        // The step count block sits directly above the detail block, separated by both margins,
        // and is lifted by the translation.
        bottom2 = top2 - lp.topMargin - countLp.bottomMargin;
        top2 = bottom2 - mLayoutStepCount.getMeasuredHeight();

        mLayoutStepCount.layout(left, top2 - stepCountTranslationHeight, right2, bottom2 - stepCountTranslationHeight);

        // The progress view is moved back down by the same amount and tilted about its horizontal
        // axis.
        ViewCompat.setTranslationY(mStepProgressView, stepCountTranslationHeight);
        ViewCompat.setRotationX(mStepProgressView, stepProgressRotation);
    }

    private AppBarLayout.OnOffsetChangedListener mOnOffsetChangedListener;

    private class OffsetUpdateListener implements AppBarLayout.OnOffsetChangedListener {

        @Override
        public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
            // Repeated offsets are ignored, so a layout pass is requested only when the value
            // changes.
            if (mCurrentOffset == verticalOffset) {
                return;
            }

            mCurrentOffset = verticalOffset;
            requestLayout();
        }
    }
}
