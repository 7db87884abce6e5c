/*
 * Adds toolbar setup on top of CompatBaseActivity. After each setContentView (and therefore after
 * ButterKnife binding), it finds tool_bar and the optional tool_bar_title_tv, sets the title from
 * subclass hooks, installs the toolbar as the action bar, and can pad it by the top inset. The
 * home button finishes the activity.
 */
package com.garmetor.wristband.app.compat.ui.activity;

import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.StringRes;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.TextViewCompat;

import com.garmetor.wristband.app.compat.R;

import io.reactivex.functions.Consumer;

public abstract class CompatToolbarActivity extends CompatBaseActivity {

    protected Toolbar mToolbar;
    protected TextView mTitleTv;

    @Override
    public void setContentView(int layoutResID) {
        // The parent call has already run setupView, so the toolbar is configured after view
        // binding.
        super.setContentView(layoutResID);
        setupToolbar();
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        setupToolbar();
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        setupToolbar();
    }

    protected void setupToolbar() {
        mToolbar = findViewById(R.id.tool_bar);
        mTitleTv = findViewById(R.id.tool_bar_title_tv);
        // Layouts without a tool_bar view skip the rest, including setSupportActionBar.
        if (mToolbar == null) return;
        String title;
        // A non-zero resource id from toolbarTitleRes takes priority over toolbarTitleText.
        if (toolbarTitleRes() != 0) {
            title = getResources().getString(toolbarTitleRes());
        } else {
            title = toolbarTitleText();
        }

        if (mTitleTv != null) {
            // When a separate title TextView exists, the toolbar's own title is blanked so the
            // text is not shown twice.
            mToolbar.setTitle("");
            if (toolbarTitleTextAppearance() != 0) {
                TextViewCompat.setTextAppearance(mTitleTv, toolbarTitleTextAppearance());
            }
            mTitleTv.setText(title);
        } else {
            if (toolbarTitleTextAppearance() != 0) {
                mToolbar.setTitleTextAppearance(this, toolbarTitleTextAppearance());
            }
            mToolbar.setTitle(title);
        }

        setSupportActionBar(mToolbar);

        // The toolbar, not the content view, gets the top padding when the status bar is
        // translucent and isFitToolbar returns true.
        if (isTranslucentStatus() && isFitToolbar()) {
            getWindowInsetTop(new Consumer<Integer>() {
                @Override
                public void accept(Integer integer) throws Exception {
                    FullScreenHelper.setViewPadding(mToolbar, integer);
                }
            });
        }
    }

    protected boolean isFitToolbar() {
        return false;
    }

    protected int toolbarTitleRes() {
        return 0;
    }

    protected String toolbarTitleText() {
        return "";
    }

    protected int toolbarTitleTextAppearance() {
        return 0;
    }

    public void setToolbarTitle(String title) {
        // Writes to the same target setupToolbar chose: the title TextView if the layout has one,
        // otherwise the toolbar.
        if (mTitleTv != null) {
            mTitleTv.setText(title);
        } else {
            mToolbar.setTitle(title);
        }
    }

    public void setToolbarTitle(@StringRes int titleId) {
        if (mTitleTv != null) {
            mTitleTv.setText(titleId);
        } else {
            mToolbar.setTitle(titleId);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home/up button ends the activity instead of navigating elsewhere.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
