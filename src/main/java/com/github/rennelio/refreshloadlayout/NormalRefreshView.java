package com.github.rennelio.refreshloadlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

/**
 * The header a RefreshLoadLayout shows above its content while it is pulled down and while it
 * refreshes. Subclasses show the state they are told of.
 */
public abstract class NormalRefreshView extends FrameLayout {

    public NormalRefreshView(Context context) {
        this(context, null);
    }

    public NormalRefreshView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Measures the header to the width of its RefreshLoadLayout, at the height it wants.
     */
    public void measure() {
        int width = getParent() instanceof View ? ((View) getParent()).getWidth() : 0;
        measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
    }

    /**
     * Back to the state before any drag.
     */
    public abstract void resetAll();

    public abstract void onStartDrag();

    /**
     * @param progress the pulled distance over the header's height: above 1, letting go refreshes
     */
    public abstract void onDrag(float progress, float distance);

    public abstract void onCancelDrag();

    public abstract void onRefresh();

    public abstract void onRefreshCompleted(boolean success);
}
