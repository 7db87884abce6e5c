/*
 * Turns the different ways a fragment can be switched into one pair of onFragmentVisible and
 * onFragmentInvisible callbacks. The ways are attach/detach, show/hide, and a ViewPager's
 * user-visible hint. The subclass picks the mode through getSwitchType. onResume,
 * setUserVisibleHint and onHiddenChanged decide for that mode whether to report visible, and
 * onPause reports invisible in every mode. The isFragmentVisible flag makes the notify methods
 * fire only on an actual change.
 */
package com.garmetor.wristband.app.compat.ui.fragment;

import androidx.annotation.IntDef;
import androidx.fragment.app.Fragment;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * @Description Add onFragmentVisible() onFragmentInvisible() callback
 */

public abstract class SmartFragment extends Fragment {

    /**
     * Fragments are likely to be hidden by attach(), detach(), show(), hide()
     */
    public static final int ATTACH_DETACH = 0;
    public static final int SHOW_HIDE = 1;

    /**
     * ViewPager is suitable for setUserVisibleHint()
     */
    public static final int VIEW_PAGER = 2;

    @IntDef({ATTACH_DETACH, SHOW_HIDE, VIEW_PAGER})
    @Retention(RetentionPolicy.SOURCE)
    public @interface SwitchType {

    }

    /**
     * Is the fragment displayed
     */
    private boolean isFragmentVisible;

    /**
     * Define the switching type of the Fragment
     */
    @SwitchType
    public abstract int getSwitchType();

    @Override
    public void onResume() {
        super.onResume();
        int switchType = getSwitchType();
        // In attach/detach mode, resuming means the fragment is on screen.
        if (switchType == ATTACH_DETACH) {
            notifyOnFragmentVisible();
        } else if (switchType == SHOW_HIDE) {
            if (!isHidden()) {
                notifyOnFragmentVisible();
            }
        } else if (switchType == VIEW_PAGER) {
            // Both conditions are needed, so a pager page inside a parent that is not visible
            // stays unreported.
            if (getUserVisibleHint() && isParentFragmentVisible()) {
                notifyOnFragmentVisible();
            }
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (getSwitchType() == VIEW_PAGER) {
            if (isVisibleToUser) {
                // The hint can arrive before resume. In that case onResume reports the fragment as
                // visible later.
                if (isResumed()) {
                    notifyOnFragmentVisible();
                }
            } else {
                notifyOnFragmentInvisible();
            }
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (getSwitchType() == SHOW_HIDE) {
            if (hidden) {
                notifyOnFragmentInvisible();
            } else {
                if (isResumed()) {
                    notifyOnFragmentVisible();
                }
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pausing always ends visibility, whatever the switch type.
        notifyOnFragmentInvisible();
    }

    private boolean isParentFragmentVisible() {
        Fragment parentFragment = getParentFragment();
        if (parentFragment == null) {
            return true;
        } else {
            if (parentFragment instanceof SmartFragment) {
                // A SmartFragment parent is judged by its own flag rather than by isVisible.
                return ((SmartFragment) parentFragment).isFragmentVisible();
            } else {
                return parentFragment.isVisible();
            }
        }
    }

    public boolean isFragmentVisible() {
        return isFragmentVisible;
    }

    public void notifyOnFragmentVisible() {
        if (!isFragmentVisible) {
            // The callback runs before the flag is set, so isFragmentVisible still returns false
            // inside onFragmentVisible.
            onFragmentVisible();
            isFragmentVisible = true;
        }
    }

    public void notifyOnFragmentInvisible() {
        if (isFragmentVisible) {
            onFragmentInvisible();
            isFragmentVisible = false;
        }
    }

    public void onFragmentVisible() {

    }

    public void onFragmentInvisible() {

    }

}
