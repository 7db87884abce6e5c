/*
 * Reads the theme's listDivider drawable once, reserves space for it after every item except the
 * last in getItemOffsets, and paints it into that space in onDraw, for vertical or horizontal
 * lists. Both methods use isLast, so the reserved space and the drawn divider stay in step. If the
 * theme has no divider, nothing is reserved or drawn.
 */
package com.garmetor.wristband.app.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The theme's list divider between the items of a list, but not after the last one.
 */
public class CustomDividerItemDecoration extends RecyclerView.ItemDecoration {

    private final Drawable mDivider;
    private final int mOrientation;

    public CustomDividerItemDecoration(Context context, int orientation) {
        // The divider is resolved from the context's current theme.
        TypedArray a = context.obtainStyledAttributes(new int[]{android.R.attr.listDivider});
        mDivider = a.getDrawable(0);
        // A TypedArray must be recycled once its values have been read.
        a.recycle();
        mOrientation = orientation;
    }

    private boolean isLast(View view, RecyclerView parent) {
        RecyclerView.Adapter<?> adapter = parent.getAdapter();
        // Without an adapter every child counts as last, so no dividers appear.
        return adapter == null || parent.getChildAdapterPosition(view) == adapter.getItemCount() - 1;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        if (mDivider == null || isLast(view, parent)) {
            outRect.setEmpty();
        } else if (mOrientation == LinearLayoutManager.VERTICAL) {
            // In a vertical list the divider sits below the item and takes its intrinsic height.
            outRect.set(0, 0, 0, mDivider.getIntrinsicHeight());
        } else {
            // In a horizontal list it sits to the right of the item and takes its intrinsic width.
            outRect.set(0, 0, mDivider.getIntrinsicWidth(), 0);
        }
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        if (mDivider == null) {
            return;
        }
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (isLast(child, parent)) {
                continue;
            }
            if (mOrientation == LinearLayoutManager.VERTICAL) {
                // Adding the translation makes the divider follow an item while it is animating.
                int top = child.getBottom() + Math.round(child.getTranslationY());
                // The divider spans the list's width inside its horizontal padding.
                mDivider.setBounds(parent.getPaddingLeft(), top, parent.getWidth() - parent.getPaddingRight(),
                        top + mDivider.getIntrinsicHeight());
            } else {
                int left = child.getRight() + Math.round(child.getTranslationX());
                // The divider spans the list's height inside its vertical padding.
                mDivider.setBounds(left, parent.getPaddingTop(), left + mDivider.getIntrinsicWidth(),
                        parent.getHeight() - parent.getPaddingBottom());
            }
            mDivider.draw(c);
        }
    }
}
