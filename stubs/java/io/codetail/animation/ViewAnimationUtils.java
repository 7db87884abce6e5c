// Stands in for the CircularReveal library's ViewAnimationUtils. Like the library's own reveal, it animates on the UI
// thread: a clip to a circle of the animated radius, lifted when the animation ends. (The platform's reveal runs on
// the render thread, which this host's native graphics never drives, so it never ended and a view that its end
// listener hides stayed shown.)
package io.codetail.animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

public final class ViewAnimationUtils {

    public static Animator createCircularReveal(final View view, final int centerX, final int centerY,
                                                float startRadius, float endRadius) {
        final ValueAnimator animator = ValueAnimator.ofFloat(startRadius, endRadius);
        final ViewOutlineProvider circle = new ViewOutlineProvider() {
            @Override
            public void getOutline(View v, Outline outline) {
                int r = Math.round((Float) animator.getAnimatedValue());
                outline.setOval(centerX - r, centerY - r, centerX + r, centerY + r);
            }
        };
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                view.invalidateOutline();
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            private ViewOutlineProvider mOutline;
            private boolean mClip;

            @Override
            public void onAnimationStart(Animator animation) {
                mOutline = view.getOutlineProvider();
                mClip = view.getClipToOutline();
                view.setOutlineProvider(circle);
                view.setClipToOutline(true);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                view.setOutlineProvider(mOutline);
                view.setClipToOutline(mClip);
            }
        });
        return animator;
    }

    private ViewAnimationUtils() {
    }
}
