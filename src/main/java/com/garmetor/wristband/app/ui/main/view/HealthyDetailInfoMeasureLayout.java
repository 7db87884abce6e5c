/*
 * Gives three labels inside this LinearLayout a shared minimum height after the normal measure, so
 * the highest, average and lowest texts line up even when one of them wraps onto more lines. The
 * labels are looked up by id among the children on every measure pass, and no other child is
 * touched.
 */
package com.garmetor.wristband.app.ui.main.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.garmetor.wristband.app.R;

public class HealthyDetailInfoMeasureLayout extends LinearLayout {
    public HealthyDetailInfoMeasureLayout(Context context) {
        super(context);
    }

    public HealthyDetailInfoMeasureLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public HealthyDetailInfoMeasureLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public HealthyDetailInfoMeasureLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        final TextView highestText = findViewById(R.id.tv_healthy_highest_text);
        final TextView avgText = findViewById(R.id.tv_healthy_avg_text);
        final TextView lowestText = findViewById(R.id.tv_healthy_lowest_text);
        // If any of the three ids is absent from the children, the view measures like a plain
        // LinearLayout.
        if (highestText ==  null || avgText == null || lowestText == null) {
            return;
        }

        int h1 = highestText.getMeasuredHeight();
        int h2 = avgText.getMeasuredHeight();
        int h3 = lowestText.getMeasuredHeight();
        // Example: measured heights of 40, 58 and 40 give h = 58, and all three labels get a
        // minimum height of 58.
        int h = Math.max(h1, h2);
        h = Math.max(h, h3);

        // setMinHeight raises each label to at least the tallest measured height; the labels are only read
        // after the parent's measure pass, so they already carry their measured heights.
        highestText.setMinHeight(h);
        avgText.setMinHeight(h);
        lowestText.setMinHeight(h);
    }
}
