/*
 * An animator sweeps a fraction from -1 to 2 every 1.5 s and invalidates the view; dispatchDraw
 * draws the children into a layer and paints a white gradient band over them at that fraction. The
 * animation stops while the view is off the window and resumes on attach if it was running.
 */
package com.github.rennelio.swipeback;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;

/**
 * Lets a band of light run over its content from left to right, again and again, like the
 * "slide to unlock" hint.
 */
public class ShimmerFrameLayout extends FrameLayout {

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final ValueAnimator mAnimator = ValueAnimator.ofFloat(-1f, 2f);
    /**
     * NaN means no shimmer, and dispatchDraw then draws the children alone.
     */
    private float mFraction = Float.NaN;
    private boolean mRestartOnAttach;

    public ShimmerFrameLayout(Context context) {
        this(context, null);
    }

    public ShimmerFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // SRC_ATOP lets the band show only where the children drew something, leaving transparent
        // parts clear.
        mPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_ATOP));
        mAnimator.setDuration(1500);
        mAnimator.setRepeatCount(ValueAnimator.INFINITE);
        mAnimator.setInterpolator(new LinearInterpolator());
        mAnimator.addUpdateListener(animation -> {
            mFraction = (float) animation.getAnimatedValue();
            invalidate();
        });
    }

    public void startShimmerAnimation() {
        if (!mAnimator.isStarted()) {
            mAnimator.start();
        }
    }

    public void stopShimmerAnimation() {
        // Cleared so that a later attach does not restart an animation that was stopped on
        // purpose.
        mRestartOnAttach = false;
        mAnimator.cancel();
        mFraction = Float.NaN;
        invalidate();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (mRestartOnAttach) {
            mRestartOnAttach = false;
            startShimmerAnimation();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        mRestartOnAttach = mAnimator.isStarted();
        mAnimator.cancel();
        super.onDetachedFromWindow();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        if (Float.isNaN(mFraction) || getWidth() == 0) {
            super.dispatchDraw(canvas);
            return;
        }
        // The layer holds just the children, so SRC_ATOP blends the band with them and not with
        // what lies behind the view.
        int layer = canvas.saveLayer(0, 0, getWidth(), getHeight(), null);
        super.dispatchDraw(canvas);
        float band = getWidth() / 3f;
        // The band covers width*fraction - width/3 up to width*fraction, so it is on screen only
        // for fractions from 0 to 4/3, about 667 ms of each 1500 ms sweep; the rest of the sweep
        // is a pause.
        float start = getWidth() * mFraction - band;
        mPaint.setShader(new LinearGradient(start, 0, start + band, 0,
                new int[]{0x00FFFFFF, 0xCCFFFFFF, 0x00FFFFFF}, null, Shader.TileMode.CLAMP));
        canvas.drawRect(0, 0, getWidth(), getHeight(), mPaint);
        canvas.restoreToCount(layer);
    }
}
