/*
 * Draws a heart-rate line chart with a y axis fixed at 0 to 250 in steps of 50, labelled grid
 * lines, an x axis in seconds labelled in minutes or hours, and a line through the positive
 * samples. Callers set the x range with setXAxis, the age with setAge and the samples with
 * setDatas, and each setter except setAge triggers a redraw. onDraw rebuilds the plot rectangle
 * mActualRectF on every pass, and getValueX, getValueY and the gradient all read it, so they only
 * give sensible results during or after a draw. The data line is drawn into an offscreen layer and
 * then tinted by a vertical gradient of zone colours derived from the age.
 */
package com.garmetor.wristband.app.ui.sport.fragment;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

import com.garmetor.wristband.app.R;
import com.garmetor.wristband.app.compat.util.AttrUtils;
import com.garmetor.wristband.app.data.entity.data.sport.SportHeartRate;

import java.util.List;

public class HeartRateLineChart extends View {

    /**
     * X range in seconds; the minimum is never changed here, so positions are measured from the
     * start of the session.
     */
    private int mXAxisMin = 0; // 秒
    private int mXAxisMax = 3600; // 秒

    /**
     * Seconds between x labels, chosen by setXAxis, and mUnitHour selects whether those labels
     * count hours or minutes.
     */
    private int mXAxisGap = 600; //秒
    private boolean mUnitHour = false; // 单位为小时

    /**
     * Y range and label step in beats per minute; none of them has a setter, so the axis shows 0,
     * 50, 100, 150, 200 and 250.
     */
    private int mYAxisMin = 0;
    private int mYAxisMax = 250;
    private int mYAxisGap = 50;

    /**
     * One path is reused for every grid line and for the data line, and it is reset before each
     * use so onDraw allocates nothing.
     */
    private Path mTempPath;
    private List<SportHeartRate> mDatas;

    private Paint mTextPaint;
    private Paint mLinePaint;

    /**
     * Plot area inside the axis labels, recomputed at the start of every onDraw.
     */
    private RectF mActualRectF;

    /**
     * Zone boundaries are fractions of 220 minus this age, so the default of 25 gives 195.
     */
    private int mAge = 25; // 用来绘制不同颜色渐变
    private float mAxisLineStrokeWidth;
    private float mLimitLineStrokeWidth;
    private float mDataLineStrokeWidth;
    /**
     * Dash pattern in pixels, five drawn and five skipped.
     */
    private DashPathEffect mDashPathEffect;

    /**
     * SRC_ATOP paints the gradient only where the layer already holds pixels of the data line.
     */
    private PorterDuffXfermode mXfermode;
    /**
     * Built lazily on the first draw that has data, and cleared by setAge.
     */
    private LinearGradient mLinearGradient;

    public HeartRateLineChart(Context context) {
        super(context);
        init();
    }

    public HeartRateLineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public HeartRateLineChart(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public HeartRateLineChart(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    /**
     * Creates the paints and reusable objects once; sizes are given in dp and converted by dip2px
     * so they scale with screen density.
     */
    private void init() {
        int textColorSecondary = AttrUtils.getColor(getContext(), android.R.attr.textColorSecondary);

        mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG);
        mTextPaint.setTextSize(dip2px(getContext(), 14));
        mTextPaint.setColor(textColorSecondary);

        mLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG);
        mLinePaint.setStyle(Paint.Style.STROKE);
        mLinePaint.setColor(textColorSecondary);

        mActualRectF = new RectF();

        mAxisLineStrokeWidth = dip2px(getContext(), 1.5f);
        mLimitLineStrokeWidth = dip2px(getContext(), 1f);
        mDataLineStrokeWidth = dip2px(getContext(), 2.5f);

        mDashPathEffect = new DashPathEffect(new float[]{5, 5}, 0);

        mTempPath = new Path();

        mXfermode = new PorterDuffXfermode(PorterDuff.Mode.SRC_ATOP);
    }

    /**
     * Does not invalidate, so the new colours appear on the next redraw, for example the one that
     * setDatas triggers.
     */
    public void setAge(int age) {
        mAge = age;
        mLinearGradient = null; // 强制重新初始化
    }

    /**
     * Six colours from the top of the plot down; the first two match, so the band above the 90%
     * line is solid maximal colour, and each zone colour then blends into the next.
     */
    private LinearGradient createLinearGradient() {
        int age = 220 - mAge;
        int[] colors = new int[]{
                getContext().getResources().getColor(R.color.sport_heart_rate_maximal),
                getContext().getResources().getColor(R.color.sport_heart_rate_maximal),
                getContext().getResources().getColor(R.color.sport_heart_rate_anaerobic),
                getContext().getResources().getColor(R.color.sport_heart_rate_aerobic),
                getContext().getResources().getColor(R.color.sport_heart_rate_hiit),
                getContext().getResources().getColor(R.color.sport_heart_rate_warm_up)
        };
        // Stops run from the top of the view down, so each zone boundary is 1 minus its fraction
        // of the y range. For 195 and a y max of 250, the 90% stop is 1 - 175.5/250 = 0.298. The
        // gradient spans the plot area, not the whole view height.
        float[] positions = new float[]{
                0f,//position为0起点的颜色 1-(x/n)*90%
                1f - 0.9f * (float) age / mYAxisMax,
                1f - 0.8f * (float) age / mYAxisMax,
                1f - 0.7f * (float) age / mYAxisMax,
                1f - 0.6f * (float) age / mYAxisMax,// 1-(x/n)*60%
                1f //position为1终点的颜色
        };
        // The gradient uses the plot area, so it is only valid after onDraw measures it; it is
        // cached until setAge clears it, so a later change in height keeps the old stops.
        return new LinearGradient(0, mActualRectF.top, 0, mActualRectF.bottom, colors, positions, Shader.TileMode.CLAMP);
    }

    /**
     * Sets the x maximum in seconds and picks a label step from the whole minutes, rounded up:
     * under 5 every minute, up to 30 every 5 minutes, up to 120 every 10 minutes, otherwise every
     * hour with hour labels. For 1500 s, maxMinute is 25, so labels fall at 5, 10, 15, 20 and 25
     * minutes.
     */
    public void setXAxis(int max) {
        mXAxisMax = max;
        int maxMinute = (int) Math.ceil((float) max / 60);
        if (maxMinute < 5) { // 单位为分钟
            mXAxisGap = 60;
            mUnitHour = false;
        } else if (maxMinute <= 30) { // 单位为分钟
            mXAxisGap = 300;
            mUnitHour = false;
        } else if (maxMinute <= 120) { // 单位为分钟
            mXAxisGap = 600;
            mUnitHour = false;
        } else { // 单位为小时
            mXAxisGap = 3600;
            mUnitHour = true;
        }
        invalidate();
    }

    /**
     * Keeps the caller's list itself; the line joins points in list order, so entries should be
     * sorted by duration.
     */
    public void setDatas(List<SportHeartRate> datas) {
        mDatas = datas;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // 测量y轴值宽度
        float maxYAxisValueWidth = mTextPaint.measureText(String.valueOf(mYAxisMax));
        float paddingWidth = dip2px(getContext(), 3.5f);
        Paint.FontMetrics yAxisFontMetrics = mTextPaint.getFontMetrics();
        float yAxisTextHeight = yAxisFontMetrics.descent - yAxisFontMetrics.ascent;

        mActualRectF.left = maxYAxisValueWidth + paddingWidth;
        // top的位置以数值最大值来决定，只有Y轴最大值刚好为分割数时 top值应该区分
        boolean isYAxisMaxLimit = (mYAxisMax - mYAxisMin) / mYAxisGap == (float) (mYAxisMax - mYAxisMin) / mYAxisGap;
        mActualRectF.top = yAxisTextHeight + paddingWidth + (isYAxisMaxLimit ? yAxisTextHeight / 2 : 0);

        // Leaves room at the bottom for one line of x labels plus padding.
        mActualRectF.bottom = getHeight() - yAxisTextHeight - paddingWidth;

        // x轴单位
        String xAxisUnitString = mUnitHour ? getContext().getResources().getString(R.string.unit_hour) : getContext().getResources().getString(R.string.unit_minute);
        // Leaves room on the right for the x unit and for half the width of a two-digit label, so
        // the last centred label fits.
        mActualRectF.right = getWidth() - mTextPaint.measureText(xAxisUnitString) - (mTextPaint.measureText("60") / 2 + paddingWidth);

        // 绘制y轴单位
        String yAxisUnitStr = getContext().getResources().getString(R.string.unit_frequency_per_minute);
        // A baseline at the ascent depth puts the top of the unit text at the top edge of the
        // view.
        canvas.drawText(yAxisUnitStr, 0, -yAxisFontMetrics.ascent, mTextPaint);

        // 绘制y轴
        for (int i = mYAxisMin; i <= mYAxisMax; i += mYAxisGap) {
            String valueStr = String.valueOf(i);
            float y = getValueY(i);
            // Right-aligns each label against the widest label and centres it vertically on its
            // grid line.
            canvas.drawText(valueStr, maxYAxisValueWidth - mTextPaint.measureText(valueStr), y - yAxisFontMetrics.ascent - yAxisTextHeight / 2, mTextPaint);
            // 绘制轴线
            if (i == mYAxisMin) {
                mLinePaint.setStrokeWidth(mAxisLineStrokeWidth);
                mLinePaint.setPathEffect(null);
            } else {
                mLinePaint.setStrokeWidth(mLimitLineStrokeWidth);
                mLinePaint.setPathEffect(mDashPathEffect);
            }
            mTempPath.reset();
            // Raised by half the stroke, so the thick axis line at the bottom does not spill below
            // the plot area.
            mTempPath.moveTo(mActualRectF.left, y - mLinePaint.getStrokeWidth() / 2);
            mTempPath.lineTo(mActualRectF.right, y - mLinePaint.getStrokeWidth() / 2);
            canvas.drawPath(mTempPath, mLinePaint);
        }

        // 绘制x轴
        float xAxisYValue = mActualRectF.bottom + paddingWidth - yAxisFontMetrics.ascent;
        // 绘制x轴单位
        float xAxisUnitStrWidth = mTextPaint.measureText(xAxisUnitString);
        canvas.drawText(xAxisUnitString, getWidth() - xAxisUnitStrWidth, xAxisYValue, mTextPaint);
        for (int i = mXAxisMin; i <= mXAxisMax; i += mXAxisGap) {
            // 第一个值为0 毋须绘制
            if (i != mXAxisMin) {
                String valueStr;
                if (mUnitHour) {
                    // Hour units are only chosen with a 3600 s step, so each label is a whole
                    // number of hours.
                    valueStr = String.valueOf(i / 60 / 60);
                } else {
                    valueStr = String.valueOf(i / 60);
                }
                canvas.drawText(valueStr, getValueX(i) - mTextPaint.measureText(valueStr) / 2, xAxisYValue, mTextPaint);
            }
        }

        // 绘制数据线路径
        if (mDatas != null && mDatas.size() > 0) {
            mLinePaint.setStrokeWidth(mDataLineStrokeWidth);
            mLinePaint.setPathEffect(null);

            // Offscreen layer, so the SRC_ATOP fill below tints only the line drawn inside it and
            // leaves the axes untouched.
            int saveLayerValue = canvas.saveLayer(0, 0, canvas.getWidth(), canvas.getHeight(), null, Canvas.ALL_SAVE_FLAG);

            // 绘制线
            mLinePaint.setAlpha(255);
            mTempPath.reset();
            // The path starts at the first positive sample, and skipped values are bridged, so
            // values 120, 0, 130 give one segment from the first point to the third.
            boolean moveToOnce = false;
            for (int i = 0; i < mDatas.size(); i++) {
                // 跳过缺失的心率值
                if (mDatas.get(i).getValue() > 0) {
                    float x = getValueX(mDatas.get(i).getDuration());
                    float y = getValueY(mDatas.get(i).getValue());
                    if (!moveToOnce) {
                        mTempPath.moveTo(x, y);
                        moveToOnce = true;
                    } else {
                        mTempPath.lineTo(x, y);
                    }
                }
            }
            canvas.drawPath(mTempPath, mLinePaint);

            // 使用PorterDuff
            mLinePaint.setStyle(Paint.Style.FILL);
            // With SRC_ATOP the rectangle over the whole view keeps the layer's alpha, so only the
            // stroked line takes the zone colours.
            mLinePaint.setXfermode(mXfermode);
            if (mLinearGradient == null) {
                mLinearGradient = createLinearGradient();
            }
            mLinePaint.setShader(mLinearGradient);
            canvas.drawRect(0, 0, getWidth(), getHeight(), mLinePaint);
            // Merges the tinted line back onto the canvas and drops the layer.
            canvas.restoreToCount(saveLayerValue);

            // The paint is shared with the grid lines, so style, mode and shader are reset for the
            // next draw.
            mLinePaint.setStyle(Paint.Style.STROKE);
            mLinePaint.setXfermode(null);
            mLinePaint.setShader(null);
        }

    }

    /**
     * Maps seconds linearly across the plot width; with left 40, width 600 and max 3600, 1800 s
     * gives 40 + 600 × 0.5 = 340.
     */
    private float getValueX(int duration) {
        return mActualRectF.left + mActualRectF.width() * ((float) (duration - mXAxisMin) / (mXAxisMax - mXAxisMin));
    }

    /**
     * Maps bpm upward from the plot bottom; with bottom 500 and height 400, 125 bpm gives 500 −
     * 400 × 0.5 = 300.
     */
    private float getValueY(int value) {
        return mActualRectF.bottom - mActualRectF.height() * ((float) (value - mYAxisMin) / (mYAxisMax - mYAxisMin));
    }

    /**
     * Rounds half up, so 2.5 dp at density 3 gives 7.5 + 0.5 = 8 px.
     */
    private int dip2px(Context context, float dip) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dip * scale + 0.5f);
    }
}
