package com.github.rennelio.swipeback;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;

/**
 * An activity that is finished by swiping it off to the right. Its window is translucent, so the
 * screen below shows while it goes (from Android R on), unless translucentActivity says otherwise.
 */
public class SwipeBackAppCompatActivity extends AppCompatActivity {

    private SwipeBackLayout mSwipeBackLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (translucentActivity() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            setTranslucent(true);
        }
        mSwipeBackLayout = new SwipeBackLayout(this);
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // The content set in onCreate moves into the swipe layout, which takes its place.
        ViewGroup decor = (ViewGroup) getWindow().getDecorView();
        View content = decor.getChildAt(0);
        decor.removeView(content);
        mSwipeBackLayout.attachToActivity(content);
        decor.addView(mSwipeBackLayout);
    }

    public boolean translucentActivity() {
        return true;
    }

    public SwipeBackLayout getSwipeBackLayout() {
        return mSwipeBackLayout;
    }
}
