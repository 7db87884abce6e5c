/*
 * A top-anchored snackbar that shows one of four preset states, each giving an icon, a background
 * colour and a duration. showAction looks the state up in a static table, sets the message icon to
 * a static drawable or a spinning progress layer, fades the background when the bar is already
 * shown, then sets text, action and duration and shows the bar. The progress animator and the
 * colour animator are kept in fields so that a later call can cancel them. An attach listener
 * restarts or cancels the spin as the message view enters or leaves the window, and instances come
 * from make, which inflates the content layout.
 */
package com.garmetor.wristband.app.ui.widget;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.IntDef;
import androidx.core.content.ContextCompat;

import com.github.rennelio.topsnackbar.BaseTransientTopBar;
import com.github.rennelio.topsnackbar.TopSnackbar;
import com.github.rennelio.topsnackbar.TopSnackbarContentLayout;
import com.garmetor.wristband.app.R;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * @Desc 顶部显示一个底部内容栏
 */
public class TopSnackActionBar extends TopSnackbar {

    public static final int SUCCESS = 0;
    public static final int WARNING = 1;
    public static final int ERROR = 2;
    public static final int PROGRESS = 3;

    @IntDef({
            SUCCESS,
            WARNING,
            ERROR,
            PROGRESS,
    })
    @Retention(RetentionPolicy.SOURCE)
    public @interface Action {
    }

    /**
     * Preset per action constant. PROGRESS has icon 0, which showAction reads as a request for the
     * spinning progress icon rather than a static drawable, and it is the only preset marked
     * indefinite.
     */
    private static final SparseArray<Params> ARRAYS = new SparseArray<>(4);

    static {
        ARRAYS.put(SUCCESS, new Params(R.drawable.ic_top_snack_action_success, R.color.color_top_snack_action_success, false));
        ARRAYS.put(WARNING, new Params(R.drawable.ic_top_snack_action_warning, R.color.color_top_snack_action_warning, false));
        ARRAYS.put(ERROR, new Params(R.drawable.ic_top_snack_action_error, R.color.color_top_snack_action_error, false));
        ARRAYS.put(PROGRESS, new Params(0, R.color.color_top_snack_action_success, true));
    }

    private TextView mMessageView;
    private Button mActionView;

    private ValueAnimator mPreviousAnim;
    /**
     * Colour the next fade starts from. It changes only when the colour is set directly while
     * hidden, or when a fade reaches fraction 1.
     */
    private int mPreviousBackgroundColor;

    /**
     * Non-null only while the progress icon is installed; stopIconProgress cancels it and clears
     * it to null.
     */
    private ObjectAnimator mProgressAnim;

    public TopSnackActionBar(ViewGroup parent, View content, BaseTransientTopBar.ContentViewCallback contentViewCallback) {
        super(parent, content, contentViewCallback);

        // The cast requires child 0 of the bar's view to be a TopSnackbarContentLayout, which make
        // supplies; its message and action views are cached for the icon and text setters.
        TopSnackbarContentLayout contentLayout = (TopSnackbarContentLayout) ((ViewGroup) getView()).getChildAt(0);

        mMessageView = contentLayout.getMessageView();
        mActionView = contentLayout.getActionView();

        // Detaching cancels the spin so it does not run off-window; a cancelled animator is no
        // longer started, so reattaching starts it again.
        mMessageView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                if (mProgressAnim != null && !mProgressAnim.isStarted()) {
                    mProgressAnim.start();
                }
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                if (mProgressAnim != null) {
                    mProgressAnim.cancel();
                }
            }
        });
    }

    /**
     * findSuitableParent is inherited, and a view with no such parent throws. The inflated layout
     * is passed both as the content and as its own ContentViewCallback.
     */
    public static TopSnackActionBar make(View view) {
        ViewGroup parent = findSuitableParent(view);
        if (parent == null) {
            throw new IllegalArgumentException("No suitable parent found from the given view. Please provide a valid view.");
        }

        TopSnackbarContentLayout contentLayout = (TopSnackbarContentLayout) LayoutInflater.from(parent.getContext())
                .inflate(R.layout.layout_top_snack_action_bar, parent, false);

        return new TopSnackActionBar(parent, contentLayout, contentLayout);
    }

    /**
     * Any running spin is cancelled first so it cannot keep animating a replaced drawable; res 0
     * removes the left icon.
     */
    TopSnackActionBar setIcon(@DrawableRes int res) {
        stopIconProgress();
        if (res == 0) {
            mMessageView.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        } else {
            Drawable drawable = ContextCompat.getDrawable(getContext(), res);
            mMessageView.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
        }
        return this;
    }

    /**
     * Bitmap drawables are rescaled to w by h pixels; any other drawable type only has its bounds
     * set to 0,0,w,h.
     */
    TopSnackActionBar setIcon(@DrawableRes int res, int w, int h) {
        stopIconProgress();
        if (res == 0) {
            mMessageView.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        } else {
            Drawable drawable = ContextCompat.getDrawable(getContext(), res);
            if (drawable instanceof BitmapDrawable) {
                Bitmap bitmap = Bitmap.createScaledBitmap(((BitmapDrawable) drawable).getBitmap(), w, h, true);
                drawable = new BitmapDrawable(bitmap);
            } else {
                drawable.setBounds(0, 0, w, h);
            }
            mMessageView.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
        }
        return this;
    }

    public TopSnackActionBar setIconProgress() {
        stopIconProgress();
        Drawable drawable = ContextCompat.getDrawable(getContext(), R.drawable.layer_top_snack_action_progress);

        // Animates the drawable's level across the full 0 to 10000 range once every 1000 ms with a
        // linear pace, restarting forever, so the progress layer turns at a constant speed.
        ObjectAnimator rotate = ObjectAnimator.ofInt(drawable, "level", 0, 10000);
        rotate.setDuration(1000);
        rotate.setInterpolator(new LinearInterpolator());
        rotate.setRepeatCount(ObjectAnimator.INFINITE);
        rotate.setRepeatMode(ObjectAnimator.RESTART);
        mMessageView.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
        // The animator is kept so the spin stops when the icon is later replaced or the bar is
        // detached.
        rotate.start();
        mProgressAnim = rotate;
        return this;
    }

    private void stopIconProgress() {
        if (mProgressAnim != null) {
            mProgressAnim.cancel();
            mProgressAnim = null;
        }
    }

    /**
     * A hidden bar takes the colour at once. A shown bar cancels any running fade and animates
     * from mPreviousBackgroundColor to bgColor over 200 ms.
     */
    private void transientBackgroundColor(int bgColor) {

        if (!isShown()) {
            setBackgroundColor(bgColor);
            mPreviousBackgroundColor = bgColor;
        } else {
            //如果正在显示，需要过渡颜色
            if (mPreviousAnim != null) {
                if (mPreviousAnim.isRunning()) {
                    mPreviousAnim.cancel();
                }
            }

            ValueAnimator animator = ValueAnimator.ofFloat(0F, 1F);
            animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    float fraction = (float) animation.getAnimatedValue();

                    // Each frame blends start and target, so the colour moves linearly until
                    // fraction 1 records the target as the new start.
                    int color = fractionColor(fraction, mPreviousBackgroundColor, bgColor);
                    setBackgroundColor(color);
                    if (fraction >= 1F) {
                        //归结值
                        mPreviousBackgroundColor = bgColor;
                    }
                }
            });
            animator.setInterpolator(new LinearInterpolator());
            animator.setDuration(200);
            animator.start();
            mPreviousAnim = animator;
        }
    }

    /**
     * Interpolates each ARGB channel linearly and truncates to int. For example, with red going
     * from 0 to 200 at fraction 0.5, the channel is 0 + 200 * 0.5 = 100, and an alpha of 255 at
     * both ends stays 255.
     */
    private int fractionColor(float fraction, @ColorInt int startValue, @ColorInt int endValue) {
        int startR = Color.red(startValue);
        int startG = Color.green(startValue);
        int startB = Color.blue(startValue);
        int startA = Color.alpha(startValue);

        int endR = Color.red(endValue);
        int endG = Color.green(endValue);
        int endB = Color.blue(endValue);
        int endA = Color.alpha(endValue);

        return Color.argb(
                (int) (startA + fraction * (endA - startA)),
                (int) (startR + (endR - startR) * fraction),
                (int) (startG + (endG - startG) * fraction),
                (int) (startB + (endB - startB) * fraction)
        );
    }

    public void showAction(@Action int action, String msg, String actionText, View.OnClickListener actionListener) {
        // An action with no preset returns without changing or showing the bar.
        Params params = ARRAYS.get(action);

        if (params == null) {
            return;
        }

        if (params.iconRes == 0) {
            setIconProgress();
        } else {
            setIcon(params.iconRes);
        }

        // Colour resources resolve against the bar's context before the fade, so the animator
        // works on ARGB ints.
        transientBackgroundColor(ContextCompat.getColor(getContext(), params.backgroundColorRes));

        setText(msg);
        setAction(actionText, actionListener);

        // The indefinite preset gets duration -2 and every other preset gets 0.
        if (params.indefinite) {
            setDuration(-2);
        } else {
            setDuration(0);
        }

        show();
    }

    @Deprecated
    @Override
    public void show() {
        super.show();
    }

    private static class Params {
        @DrawableRes
        private int iconRes;
        @ColorRes
        private int backgroundColorRes;

        private boolean indefinite;

        private Params(@DrawableRes int iconRes, @ColorRes int backgroundColorRes, boolean indefinite) {
            this.iconRes = iconRes;
            this.backgroundColorRes = backgroundColorRes;
            this.indefinite = indefinite;
        }
    }
}
