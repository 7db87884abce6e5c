/*
 * Draws a square circular step-goal indicator: a dashed outer ring, a thick progress arc running
 * clockwise from the top, and a thin ring for the remaining part. onMeasure fixes the size and the
 * two drawing rectangles, setProgress stores the fraction and requests a redraw, and onDraw reuses
 * one Paint, resetting its cap, width and dash effect before each stroke. Once progress reaches 1,
 * a bitmap in the centre spins and the view keeps redrawing itself about every 30 ms.
 */
package com.garmetor.wristband.app.ui.main.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.garmetor.wristband.app.R;
import com.garmetor.wristband.app.compat.util.DisplayUtils;

public class StepProgressView extends View {

  private int mOuterCircleStroke;
  private int mInnerCircleStroke;
  private int mProgressCircleStroke;

  private int mCircleMargin;

  private Paint mPaint;
  private Path mOuterCirclePath;

  private Bitmap mBitmap;

  private RectF mOuterCircleRect;
  private RectF mInnerCircleRect;

  /**
   * Degrees the completion bitmap is turned. It grows by 1 on each completed frame and is never
   * reset.
   */
  private float mCompletedRotate = 0.0f;

  private DashPathEffect mDashPathEffect;

  private float mProgress;

  public StepProgressView(Context context) {
    super(context);
    init();
  }

  public StepProgressView(Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
    init();
  }

  public StepProgressView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    init();
  }

  public StepProgressView(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
    init();
  }

  private void init() {

    mOuterCircleStroke = DisplayUtils.dip2px(getContext(), 8);
    mInnerCircleStroke = DisplayUtils.dip2px(getContext(), 1);
    mProgressCircleStroke = DisplayUtils.dip2px(getContext(), 10);

    mCircleMargin = DisplayUtils.dip2px(getContext(), 6);

    mPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG);
    mPaint.setColor(0x88FFFFFF);
    mPaint.setStyle(Paint.Style.STROKE);

    mOuterCircleRect = new RectF();
    mInnerCircleRect = new RectF();

    // The dash pattern is 1 dp of stroke followed by an 8 dp gap, which draws the outer ring as
    // evenly spaced ticks.
    mDashPathEffect = new DashPathEffect(new float[]{
            DisplayUtils.dip2px(getContext(), 1),
            DisplayUtils.dip2px(getContext(), 8),
    }, 0);

    mOuterCirclePath = new Path();

    mBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.ic_step_progress_completed);
  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    super.onMeasure(widthMeasureSpec, heightMeasureSpec);

    // The view is forced square at the smaller side, so every ring is a true circle. onDraw relies
    // on the rectangles set here.
    int realSize = Math.min(getMeasuredWidth(), getMeasuredHeight());
    setMeasuredDimension(realSize, realSize);

    // Insetting by half the stroke width keeps the outer ring inside the bounds. The inner inset
    // clears the outer stroke, the margin and half the progress stroke; at density 2 that is 16 +
    // 12 + 10 = 38 px.
    float startX = mOuterCircleStroke / 2f;
    float size = mOuterCircleStroke + mCircleMargin + mProgressCircleStroke / 2f;

    mOuterCircleRect.set(startX, startX, realSize - startX, realSize - startX);
    mInnerCircleRect.set(size, size, realSize - size, realSize - size);

  }

  /**
   * The fraction is not clamped. Values of 1 or more count as complete, and the drawn sweep is
   * capped at 360 degrees.
   */
  public void setProgress(float progress) {
    this.mProgress = progress;
    invalidate();
  }

  @Override
  protected void onDraw(Canvas canvas) {
    super.onDraw(canvas);

    if (mProgress >= 1) {
      canvas.save();
      canvas.rotate(mCompletedRotate, getWidth() / 2, getHeight() / 2);
      canvas.drawBitmap(mBitmap, (getWidth() - mBitmap.getWidth()) / 2,
              (getHeight() - mBitmap.getHeight()) / 2, mPaint);
      canvas.restore();

      mCompletedRotate += 1.0f;

      // This schedules the next frame, so the bitmap spins at roughly 33 degrees per second while
      // progress stays at 1 or more.
      postInvalidateDelayed(30);
    }

    mPaint.setStrokeCap(Paint.Cap.BUTT);
    mPaint.setStrokeWidth(mOuterCircleStroke);
    mPaint.setPathEffect(mDashPathEffect);
    mOuterCirclePath.reset();
    mOuterCirclePath.addOval(mOuterCircleRect, Path.Direction.CW);
    canvas.drawPath(mOuterCirclePath, mPaint);

    mPaint.setStrokeCap(Paint.Cap.ROUND);
    mPaint.setStrokeWidth(mProgressCircleStroke);
    mPaint.setPathEffect(null);

    float startAngle = -90;
    float sweepAngle = mProgress * 360f;
    sweepAngle = Math.min(sweepAngle, 360f);
    // A full circle has no visible ends, so it is drawn without adjusting for the caps.
    if (sweepAngle >= 360f) {
      canvas.drawArc(mInnerCircleRect, startAngle, sweepAngle, false, mPaint);
    } else {
      // Angle taken up by the round stroke caps of the progress arc
      float angleToSweepAngle = (float) ((float) mProgressCircleStroke / (mInnerCircleRect.width() * Math.PI) * 360);
      // Example: with a 200 px inner width and a 20 px stroke, the caps take 20 / (200π) × 360 ≈
      // 11.5 degrees. Shortening the arc by that much and starting it half of that later makes the
      // rounded ends land on the true start and end. A sweep no bigger than this draws no arc and
      // is treated as 0.
      if (sweepAngle > angleToSweepAngle) {
        canvas.drawArc(mInnerCircleRect, startAngle + angleToSweepAngle / 2f,
                sweepAngle - angleToSweepAngle, false, mPaint);
      } else {
        sweepAngle = 0;
      }
    }

    // The thin ring covers only what the progress arc left uncovered. When the progress arc is a
    // full circle, this sweep is 0 and the ring draws nothing.
    mPaint.setStrokeCap(Paint.Cap.SQUARE);
    mPaint.setStrokeWidth(mInnerCircleStroke);
    canvas.drawArc(mInnerCircleRect, startAngle + sweepAngle, 360 - sweepAngle, false, mPaint);

  }
}
