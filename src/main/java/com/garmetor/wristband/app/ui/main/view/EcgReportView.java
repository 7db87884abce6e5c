/*
 * Draws an ECG report strip in the style of chart paper: a one-millimetre grid, the waveform
 * wrapped into rows of fixed height, and a footer line with speed, amplitude and measurement time.
 * setData copies samples, time and sample rate from the record and sets the conversion, speed and
 * amplitude values. It then requests layout so onMeasure can grow the height to fit the row count.
 * Horizontal sample spacing comes from calculateXPointGap (speed, sampling rate, pixels per
 * millimetre), and vertical position comes from getPointY. onMeasure and drawEcg split samples
 * into rows with the same formula, so the measured height matches the rows drawn. Grid and
 * waveform are skipped until data is set.
 */
package com.garmetor.wristband.app.ui.main.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.CornerPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.View;

import com.garmetor.wristband.app.R;
import com.garmetor.wristband.app.compat.util.DisplayUtils;
import com.garmetor.wristband.app.data.entity.data.ecg.EcgRecord;
import com.garmetor.wristband.app.extensions.domain.TaskEcgAlgorithm;
import com.garmetor.wristband.app.util.AppUtils;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 心電測量報告
 */
public class EcgReportView extends View {

    private static final int DEFAULT_GRID_LINE_COLOR = 0xFFCCCCCC;  // 網格線的顏色
    private static final int DEFAULT_GRID_LINE_WIDTH = 1;           // 線的寬度
    /**
     * By default every fifth grid line, counting from the first, is drawn bold.
     */
    private static final int DEFAULT_GRID_BOLD_LINE_GAP = 5;        // 每格細條線的加粗間隔
    private static final int DEFAULT_ECG_LINE_COLOR = 0xFFFF0000;   // ECG 線的顏色
    private static final int DEFAULT_ECG_LINE_WIDTH = 2;            // ECG 線的寬度
    private static final int DEFAULT_SAMPLING_RATE = 100;           // 采樣率
    private static final int DEFAULT_SPEED = 25;                    // ECG 速度(mm/s)
    private static final int DEFAULT_AMPLITUDE = 10;                // ECG 單位波幅
    /**
     * Default row height in grid cells; a row is this many millimetres tall.
     */
    private static final int DEFAULT_VERTICAL_COUNT = 40;           // 每行有40格 40*1mm  y格個數

    /**
     * Pixel size of one millimetre cell, taken from the screen's physical density rather than from
     * XML attributes.
     */
    private float mGridWidth;   // 網格寬度(每毫米像素)
    private float mGridHeight;   // 網格高度(每毫米像素)
    /**
     * Each wrapped waveform row is shifted down by this amount; it also drives the height computed
     * in onMeasure.
     */
    private float mRowHeight;   // 行的高度
    private boolean mBoldLineEnabled;   // 是否啟用加粗線
    private int mGridLineColor;   // 網格線顏色
    private float mGridLineWidth;   // 網格線寬度
    private int mBoldLineColor;   // 加粗線顏色
    private float mBoldLineWidth;   // 加粗線寬度
    /**
     * Used as a modulus in drawGrid, so it must be non-zero while bold lines are enabled.
     */
    private int mBoldLineGap;   // 每格細條線的加粗間隔

    private DisplayMetrics mDisplayMetrics;
    private Paint mGridPaint;

    private int mSpeed;
    private int mAmplitude;
    private int mSamplingRate;

    // 心電圖路徑
    private Path mLinePath;
    private Paint mLinePaint;
    /**
     * Pixel distance between consecutive samples on the x axis; recomputed whenever speed or
     * sampling rate changes.
     */
    private float mXPointGap;       // X點数据的空隙
    /**
     * Null until setData; drawGrid and drawEcg draw nothing while it is null.
     */
    private int[] mEcgData;         // ECG 數據
    /**
     * Epoch milliseconds; 0 means no footer is drawn.
     */
    private long mEcgTime;          // ECG 測量時間
    private SimpleDateFormat mTimeFormat;   // 測量時間格式
    private Paint mTextPaint;
    private  float mBodyTextSize;

    // 心电数据转换
    private float mEcgDataUnit;
    /**
     * Offset subtracted in getPointY, scaled by mAmplitude / 10, shifting the trace within its
     * row.
     */
    private float mYBaseLine;

    /**
     * Each constructor sets the value conversion defaults before init; init does not assign them.
     */
    public EcgReportView(Context context) {
        super(context);
        mEcgDataUnit = 0.07152582f;
        mYBaseLine = 3.0f;
        init(context,null, 0);
    }

    public EcgReportView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mEcgDataUnit = 0.07152582f;
        mYBaseLine = 3.0f;
        init(context, attrs, 0);
    }

    public EcgReportView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mEcgDataUnit = 0.07152582f;
        mYBaseLine = 3.0f;
        init(context, attrs, defStyleAttr);
    }

    public EcgReportView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        mEcgDataUnit = 0.07152582f;
        mYBaseLine = 3.0f;
        init(context, attrs, defStyleAttr);
    }

    private void init(Context context, AttributeSet attrs, int defStyle) {
        mTimeFormat = AppUtils.get_format_yyyy_MM_dd_HH_mm_ss(getContext());

        mDisplayMetrics = getResources().getDisplayMetrics();

        //Load Attributes
        int gridLineColor = DEFAULT_GRID_LINE_COLOR;
        // Defaults are in density-independent units converted to pixels; the XML attributes below
        // override them.
        float gridLineWidth = 1 * mDisplayMetrics.density;

        boolean boldLineEnabled = true;
        int boldLineColor = gridLineColor;
        float boldLineWidth = gridLineWidth * 1.5f;
        int boldLineGap = DEFAULT_GRID_BOLD_LINE_GAP;

        int ecgLineColor = DEFAULT_ECG_LINE_COLOR;
        float ecgLineWidth = 2 * mDisplayMetrics.density;
        int samplingRate = DEFAULT_SAMPLING_RATE;
        int speed = DEFAULT_SPEED;
        int amplitude = DEFAULT_AMPLITUDE;
        int verticalCount = DEFAULT_VERTICAL_COUNT;


        if (attrs != null) {
            final TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.EcgReportView, defStyle, 0);


            verticalCount = a.getInt(R.styleable.EcgReportView_verticalCount, verticalCount);

            gridLineColor = a.getColor(R.styleable.EcgReportView_gridLineColor,
                    gridLineColor);

            gridLineWidth = a.getDimension(R.styleable.EcgReportView_gridLineWidth,
                    gridLineWidth);

            boldLineEnabled = a.getBoolean(R.styleable.EcgReportView_boldLineEnabled,
                    boldLineEnabled);

            // The bold colour falls back to the already resolved grid colour, and the bold width
            // to 1.5 times the resolved grid width, so overriding only the grid line also changes
            // the bold-line defaults.
            boldLineColor = a.getColor(R.styleable.EcgReportView_boldLineColor,
                    gridLineColor);

            boldLineWidth = a.getDimension(R.styleable.EcgReportView_boldLineWidth,
                    gridLineWidth * 1.5f);

            boldLineGap = a.getInt(R.styleable.EcgReportView_boldLineGap, boldLineGap);

            ecgLineColor = a.getColor(R.styleable.EcgReportView_ecgLineColor,
                    ecgLineColor);
            ecgLineWidth = a.getDimension(R.styleable.EcgReportView_ecgLineWidth,
                    ecgLineWidth);
            samplingRate = a.getInt(R.styleable.EcgReportView_samplingRate, samplingRate);
            speed = a.getInt(R.styleable.EcgReportView_speed, speed);
            amplitude = a.getInt(R.styleable.EcgReportView_amplitude, amplitude);

            a.recycle();
        }

        // 網格寬度
        mGridWidth = DisplayUtils.get_x_pix_per_mm(getContext());
        mGridHeight = DisplayUtils.get_y_pix_per_mm(getContext());
        mRowHeight = mGridHeight * verticalCount;

        mGridLineColor = gridLineColor;
        mGridLineWidth = gridLineWidth;
        mBoldLineEnabled = boldLineEnabled;
        mBoldLineColor = boldLineColor;
        mBoldLineWidth = boldLineWidth;
        mBoldLineGap = boldLineGap;

        mSamplingRate = samplingRate;
        // 速度参数转换
        mSpeed = speed;
        // Must come after mGridWidth, mSamplingRate and mSpeed are assigned, since
        // calculateXPointGap reads all three.
        mXPointGap = calculateXPointGap();

        mAmplitude = amplitude;

        mLinePath = new Path();
        mLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG);
        mLinePaint.setStyle(Paint.Style.STROKE);
        mLinePaint.setColor(ecgLineColor);
        mLinePaint.setStrokeWidth(ecgLineWidth);

        // Rounds the joins between path segments with a 200-pixel corner radius, which smooths
        // sharp peaks of the trace.
        CornerPathEffect cornerPathEffect = new CornerPathEffect(200);
        mLinePaint.setPathEffect(cornerPathEffect);

        mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG);

        // 標準12號字體
        mBodyTextSize = 12 * mDisplayMetrics.density;

        mGridPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG);

    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int rowCount = 0;
        if (mEcgData != null && mEcgData.length > 0) {
            // Same points-per-row formula as drawEcg. Example: 1000 px of content and a 2.5 px gap
            // give 401 samples per row, so 1000 samples need ceil(1000/401) = 3 rows.
            int sizePerRow = (int) ((getMeasuredWidth() - getPaddingLeft() - getPaddingRight()) / mXPointGap) + 1;
            rowCount = (int) Math.ceil(mEcgData.length / (float) sizePerRow);
        }
        mTextPaint.setTextSize(mBodyTextSize);
        mTextPaint.setColor(Color.BLACK);
        Paint.FontMetrics fontMetrics = mTextPaint.getFontMetrics();
        // Height of one footer line, reserved below the rows so the time text drawn by drawTime
        // has room.
        float textHeight = fontMetrics.descent - fontMetrics.ascent;

        float suitableHeight = rowCount * mRowHeight + textHeight + getPaddingTop() + getPaddingBottom();
        int specHeight = MeasureSpec.getSize(heightMeasureSpec);
        // Never shrinks below the height the parent offers; it only grows to fit every row plus
        // the footer.
        setMeasuredDimension(getMeasuredWidth(), (int) Math.max(specHeight, suitableHeight));
    }

    private float calculateXPointGap() {
        // Worked example with the defaults 25 mm/s and 100 Hz: 40 ms per mm and 10 ms per sample
        // give 4 samples per mm. The gap is then a quarter of mGridWidth, for instance 2.5 px on a
        // 10 px/mm screen.
        float millisecondPerMm = 1000.0f / mSpeed;
        float millisecondPerPoint = 1000.0f / mSamplingRate;
        float pointsPerMm = millisecondPerMm / millisecondPerPoint;
        return mGridWidth / pointsPerMm;
    }

    /**
     * 当前点的y起始点
     */
    private float getPointY(int ecgValue) {
        // The raw sample is scaled by mEcgDataUnit and divided by 1000, then multiplied by the
        // amplitude in millimetres per unit, minus the baseline offset.
        float yValue = (ecgValue * mEcgDataUnit) / 1000.0f;
        yValue = yValue * mAmplitude - mYBaseLine * mAmplitude / 10.0f;
        // Canvas y grows downward, so larger samples move up from the bottom of the row; the
        // caller adds the row offset.
        return mRowHeight - yValue * mGridHeight;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // 繪製網格
        drawGrid(canvas);

        // 繪製波形
        drawEcg(canvas);

        // 繪製時間
        drawTime(canvas);

    }

    private void drawGrid(Canvas canvas) {
        // With no data, no grid is drawn, so an empty view stays blank.
        if (mEcgData == null) return;
        int left = getPaddingLeft();
        int top = getPaddingTop();
        int contentWidth = getWidth() - getPaddingLeft() - getPaddingRight();
        int contentHeight = getHeight() - getPaddingTop() - getPaddingBottom();
        int right = left + contentWidth;
        int bottom = top + contentHeight;

        // 畫橫線
        final int horizontalCount = (int) Math.ceil(contentHeight / mGridHeight) + 1;
        for (int i = 0; i < horizontalCount; i++) {
            boolean isBold = mBoldLineEnabled && i % mBoldLineGap == 0;
            if (isBold) {
                mGridPaint.setColor(mBoldLineColor);
                mGridPaint.setStrokeWidth(mBoldLineWidth);
            } else {
                mGridPaint.setColor(mGridLineColor);
                mGridPaint.setStrokeWidth(mGridLineWidth);
            }
            float y = 0 + mGridHeight * i + top;
            canvas.drawLine(left, y, right, y, mGridPaint);
        }

        // 畫豎線
        final int verticalCount = (int) Math.ceil(contentWidth / mGridWidth) + 1;
        for (int i = 0; i < verticalCount; i++) {
            boolean isBold = mBoldLineEnabled && i % mBoldLineGap == 0;
            if (isBold) {
                mGridPaint.setColor(mBoldLineColor);
                mGridPaint.setStrokeWidth(mBoldLineWidth);
            } else {
                mGridPaint.setColor(mGridLineColor);
                mGridPaint.setStrokeWidth(mGridLineWidth);
            }
            float x = 0 + mGridWidth * i + left;
            canvas.drawLine(x, top, x, bottom, mGridPaint);
        }
    }

    private void drawEcg(Canvas canvas) {
        if (mEcgData == null || mEcgData.length <= 0) return;

        // Uses getWidth at draw time, which after layout equals the width onMeasure used for the
        // row count.
        int sizePerGroup = (int) ((getWidth() - getPaddingLeft() - getPaddingRight()) / mXPointGap) + 1;
        int groupCount = (int) Math.ceil(mEcgData.length / (float) sizePerGroup);

        int left = getPaddingLeft();
        int index;

        for (int i = 0; i < groupCount; i++) {
            // One Path object is reused for every row: it is reset, started with moveTo at the
            // row's left edge, then extended with lineTo.
            mLinePath.reset();
            index = i * sizePerGroup;
            mLinePath.moveTo(left, getPointY(mEcgData[index]) + mRowHeight * i);
            for (int k = 1; k < sizePerGroup; k++) {
                index = i * sizePerGroup + k;
                // The last row may be partial; it stops at the final sample instead of reading
                // past the array.
                if (index >= mEcgData.length) break;
                mLinePath.lineTo(left + mXPointGap * k, getPointY(mEcgData[index]) + mRowHeight * i);
            }
            canvas.drawPath(mLinePath, mLinePaint);
        }

    }

    private void drawTime(Canvas canvas) {
        if (mEcgTime == 0) return;

        String timeStr = getResources().getString(R.string.ecg_report_speed_amplitude_test_time, mSpeed,mAmplitude,mTimeFormat.format(new Date(mEcgTime)));

        mTextPaint.setTextSize(mBodyTextSize);
        mTextPaint.setColor(Color.BLACK);
        float MeasureWidth = mTextPaint.measureText(timeStr);
        Paint.FontMetrics fontMetrics = mTextPaint.getFontMetrics();
        float textHeight = fontMetrics.descent - fontMetrics.ascent;
        // textHeight minus baseline equals the font's descent, so the text's descent ends 4 dp
        // above the view's bottom edge.
        float baseline = -fontMetrics.ascent;
        float padding = mDisplayMetrics.density * 4;

        // 判斷RTL
        int layoutDirection = getLayoutDirection();
        // Left-to-right layouts right-align the footer; right-to-left layouts put it at the left
        // edge.
        if (layoutDirection == LAYOUT_DIRECTION_LTR) {
            canvas.drawText(timeStr, getWidth() - padding - MeasureWidth, getHeight() - padding - (textHeight - baseline), mTextPaint);
        } else {
            canvas.drawText(timeStr, padding, getHeight() - padding - (textHeight - baseline), mTextPaint);
        }
    }

    public void setData(TaskEcgAlgorithm.EcgResult result) {
        // The record's time, samples and sample base are read directly, so none of them may be
        // null.
        mEcgTime = result.record.getTime().getTime();


        mEcgData = result.record.getIntArrays();

        // Must run before the speed update so that any change recomputes mXPointGap with the new
        // rate.
        setSampleRate(result.record.getSampleBase());

        // Both branches set the same values. Speed and amplitude return to the defaults here
        // whatever the XML attributes set, and this replaces any earlier conversion values.
        if (result.record.getType() == EcgRecord.DATA_TYPE_TI) {
            mEcgDataUnit = 0.07152582f;
            mYBaseLine = 3.0f;
            setSpeed(DEFAULT_SPEED);
            setAmplitude(DEFAULT_AMPLITUDE);
        } else {
            mEcgDataUnit = 0.07152582f;
            mYBaseLine = 3.0f;
            setSpeed(DEFAULT_SPEED);
            setAmplitude(DEFAULT_AMPLITUDE);
        }

        // Triggers a new measure pass so the height is recomputed for the new row count.
        requestLayout();
    }

    /**
     * 設置速度
     * @param speed 速度(mm/s)
     */
    private void setSpeed(int speed) {
        // mXPointGap is recomputed only when the speed actually changes.
        if (speed != mSpeed) {
            mSpeed = speed;
            mXPointGap = calculateXPointGap();
        }
    }

    /**
     * 設置單位幅度
     * @param amplitude 單位幅度
     */
    private void setAmplitude(int amplitude) {
        // Amplitude only affects getPointY, so no cached value needs recomputing.
        if (mAmplitude != amplitude) {
            mAmplitude = amplitude;
        }
    }

    /**
     * 設置采樣率
     * @param sampleRate 采樣率 xxHz
     */
    private void setSampleRate(int sampleRate) {
        // A sample base of zero or less falls back to 100 Hz, which also keeps calculateXPointGap
        // from dividing by zero.
        int rate = sampleRate > 0 ? sampleRate : DEFAULT_SAMPLING_RATE;
        if (mSamplingRate != rate) {
            mSamplingRate = rate;
            mXPointGap = calculateXPointGap();
        }
    }

}
