/*
 * Reads single values from the context's current theme by resolving one attribute id into a
 * one-slot TypedArray, taking index 0 with a default of 0 when the theme does not define it, and
 * recycling the array after the read. Each getter differs only in how slot 0 is converted: colour,
 * truncated or rounded pixel dimension, raw float dimension, or drawable.
 */
package com.garmetor.wristband.app.compat.util;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;

import androidx.appcompat.widget.TintTypedArray;

import com.garmetor.wristband.app.compat.R;

public class AttrUtils {

    public static int getColor(Context context, int attr) {
        // The one-element array means the resolved value always sits at index 0.
        TypedArray typedArray = context.obtainStyledAttributes(new int[]{attr});
        int color = typedArray.getColor(0, 0);
        // The value is copied out before recycle, because a recycled TypedArray must not be read
        // again.
        typedArray.recycle();
        return color;
    }

    public static int getDimensionPixelOffset(Context context, int attr) {
        TypedArray typedArray = context.obtainStyledAttributes(new int[]{attr});
        // Offset truncates toward zero, so a 1.6px value gives 1.
        int offset = typedArray.getDimensionPixelOffset(0, 0);
        typedArray.recycle();
        return offset;
    }

    public static int getDimensionPixelSize(Context context, int attr) {
        TypedArray typedArray = context.obtainStyledAttributes(new int[]{attr});
        // Size rounds and keeps any nonzero value at least 1px, so the same 1.6px gives 2.
        int size = typedArray.getDimensionPixelSize(0, 0);
        typedArray.recycle();
        return size;
    }

    public static float getDimension(Context context, int attr) {
        TypedArray typedArray = context.obtainStyledAttributes(new int[]{attr});
        float size = typedArray.getDimension(0, 0f);
        typedArray.recycle();
        return size;
    }

    public static Drawable getDrawable(Context context, int attr) {
        TypedArray typedArray = context.obtainStyledAttributes(new int[]{attr});
        // Returns null when the theme leaves the attribute undefined.
        Drawable drawable = typedArray.getDrawable(0);
        typedArray.recycle();
        return drawable;
    }

    public static Drawable getHomeAsUpIndicator(Context context) {
        // A null attribute set means only theme values are consulted, using the appcompat
        // homeAsUpIndicator attribute.
        TintTypedArray typedArray = TintTypedArray.obtainStyledAttributes(context,
                null,
                new int[]{R.attr.homeAsUpIndicator});
        Drawable drawable = typedArray.getDrawable(0);
        typedArray.recycle();
        return drawable;
    }
}
