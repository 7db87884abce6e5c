/*
 * Shows ECG measurement instructions as three swipeable pages with a dot indicator. onCreate sets
 * the layout, attaches the indicator to the pager and then installs the adapter. The adapter
 * inflates a page's layout the first time that position is shown and caches it in an array, so
 * later visits reuse the same view. The third page's title is filled in with the app name when
 * that page is inflated.
 */
package com.garmetor.wristband.app.ui.main;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.garmetor.wristband.app.R;
import com.garmetor.wristband.app.ui.base.BaseAppActivity;
import com.garmetor.wristband.app.ui.widget.DotViewPagerIndicator;

/**
 * Ecg测量说明Activity
 */
public class EcgHelpActivity extends BaseAppActivity {

    @BindView(R.id.view_pager)
    ViewPager mViewPager;
    @BindView(R.id.view_pager_indicator)
    DotViewPagerIndicator mViewPagerIndicator;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ecg_help);

        mViewPagerIndicator.setupViewPager(mViewPager);
        mViewPager.setAdapter(new EcgHelpAdapter());
    }

    @Override
    protected boolean isInjectable() {
        return false;
    }

    @Override
    protected int toolbarTitleRes() {
        return R.string.ecg_help;
    }

    private class EcgHelpAdapter extends PagerAdapter {

        /**
         * The array length fixes the page count at three, and a slot stays null until its page is
         * first shown.
         */
        private View[] mViews = new View[3];

        @Override
        public int getCount() {
            return mViews.length;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            // Only detaches the view from the pager, while its reference stays in mViews, so a
            // later instantiateItem for this position re-adds the same view without inflating it
            // again.
            container.removeView((View) object);
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            View view = mViews[position];
            if (view == null) {
                int layoutResId;
                switch (position) {
                    case 0:
                        layoutResId = R.layout.layout_ecg_tips_view1;
                        break;
                    case 1:
                        layoutResId = R.layout.layout_ecg_tips_view2;
                        break;
                    case 2:
                    // Any position above 1 uses the third layout, although getCount never yields a
                    // position above 2.
                    default:
                        layoutResId = R.layout.layout_ecg_tips_view3;
                        break;
                }

                // Inflates with attachToRoot set to false so the view gets the container's layout
                // params, and it is added to the container explicitly below.
                view = getLayoutInflater().inflate(layoutResId, container, false);
                mViews[position] = view;

                // Only the third layout has this title to format with the app name, and because
                // the view is cached this runs once for that page.
                if (layoutResId == R.layout.layout_ecg_tips_view3) {
                    TextView titleView = view.findViewById(R.id.tv_ecg_tips_view3_title);
                    String appName = getString(R.string.app_name);
                    titleView.setText(getString(R.string.ecg_tips_view_title2, appName));
                }
            }

            container.addView(view);
            return view;
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            //当View来自于Object时(同一个对象)
            return view == object;
        }
    }
}
