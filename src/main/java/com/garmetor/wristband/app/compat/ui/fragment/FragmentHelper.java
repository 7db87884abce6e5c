/*
 * Manages fragments in one container, keyed by tag. A tag can be registered with a ready fragment,
 * a FragmentCreator or a Fragment class. getFragment resolves a tag from the FragmentManager
 * first, then a local cache, and last by building it from its registration. mLastFragment tracks
 * the fragment currently in front: attachFragment and showFragment swap the old one out by
 * detaching or hiding it. The remove, detach and hidden calls clear mLastFragment when they target
 * it. Transactions commit with state loss allowed.
 */
package com.garmetor.wristband.app.compat.ui.fragment;

import android.content.Context;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.util.HashMap;
import java.util.Map;

/**
 * @Description Helper class to manage fragment
 */

public class FragmentHelper {

    public interface FragmentCreator<T extends Fragment> {
        T create();
    }

    private Fragment mLastFragment;

    private Context mContext;

    private FragmentManager mFragmentManager;

    private int mContainer;

    /**
     * Values are a Fragment, a FragmentCreator or a Class. Registering a tag again replaces the
     * earlier entry.
     */
    private Map<String, Object> mFragmentCreators;

    private Map<String, Fragment> mFragments;

    public FragmentHelper(Context context, FragmentManager fragmentManager, int container) {
        this.mContext = context;
        this.mFragmentManager = fragmentManager;
        this.mContainer = container;
        this.mFragmentCreators = new HashMap<>(5);
        this.mFragments = new HashMap<>(5);
        // Seeding from the container means the first switch also detaches or hides a fragment that
        // is already there.
        this.mLastFragment = this.mFragmentManager.findFragmentById(this.mContainer);
    }


    public void manageFragment(String tag, FragmentCreator creator) {
        mFragmentCreators.put(tag, creator);
    }

    public void manageFragment(String tag, Fragment fragment) {
        mFragmentCreators.put(tag, fragment);
    }

    public void manageFragment(String tag, Class<? extends Fragment> clazz) {
        mFragmentCreators.put(tag, clazz);
    }

    public void removeManageFragment(String tag) {
        // The fragment is removed first, then its registration is dropped, so a later getFragment
        // for this tag returns null instead of recreating it.
        removeFragment(tag);
        mFragmentCreators.remove(tag);
    }

    public Fragment getFragment(String tag) {
        return getFragment(tag, true);
    }

    public Fragment getLastFragment() {
        return mLastFragment;
    }

    public Fragment getFragment(String tag, boolean create) {
        // A null or empty tag returns null.
        if (TextUtils.isEmpty(tag)) {
            return null;
        }

        // Checking the manager first reuses a fragment the manager already holds under this tag
        // instead of creating a duplicate.
        Fragment fragment = mFragmentManager.findFragmentByTag(tag);
        if (fragment == null) {
            fragment = mFragments.get(tag);
            if (fragment == null && create) {
                Object creator = mFragmentCreators.get(tag);
                if (creator != null) {
                    // A registered instance is itself returned, the same object each time it has
                    // to be resolved.
                    if (creator instanceof Fragment) {
                        fragment = (Fragment) creator;
                    } else if (creator instanceof FragmentCreator) {
                        fragment = ((FragmentCreator<? extends Fragment>) creator).create();
                    } else if (creator instanceof Class) {
                        // Builds by class name, which needs a public no-argument constructor.
                        fragment = Fragment.instantiate(mContext, ((Class<? extends Fragment>) creator).getName());
                    }
                }
            }
        }

        // Caches the result from any source, including the FragmentManager.
        if (fragment != null) {
            mFragments.put(tag, fragment);
        }

        return fragment;
    }

    public void removeFragment(String tag) {
        // create is false, so removing a tag that was never built does not build one.
        Fragment fragment = getFragment(tag, false);
        if (fragment == null) {
            return;
        }

        if (mLastFragment == fragment) {
            mLastFragment = null;
        }

        mFragments.remove(tag);
        // Only an added fragment needs a transaction; otherwise it is just dropped from the cache.
        if (fragment.isAdded()) {
            mFragmentManager.beginTransaction()
                    .remove(fragment)
                    .commitAllowingStateLoss();
        }
    }

    public void attachFragment(String tag, boolean force) {
        Fragment fragment = getFragment(tag);
        if (fragment == null) {
            return;
        }

        // Asking for the fragment already in front does nothing, even when force is true.
        if (mLastFragment == fragment) {
            return;
        }

        FragmentTransaction ft = mFragmentManager.beginTransaction();
        Fragment lastFragment = mLastFragment;
        if (lastFragment != null) {
            ft.detach(lastFragment);
        }

        // For example, with A in front and B never shown, this transaction detaches A and adds B.
        if (!fragment.isAdded()) {
            ft.add(mContainer, fragment, tag);
        }

        if (fragment.isDetached()) {
            ft.attach(fragment);
        }

        // With force, a fragment that was hidden earlier by showFragment is also made visible
        // again.
        if (force) {
            if (fragment.isHidden()) {
                ft.show(fragment);
            }
        }

        // Updated before the asynchronous commit, so the next call already sees the new front
        // fragment.
        mLastFragment = fragment;
        ft.commitAllowingStateLoss();
    }

    public void detachFragment(String tag) {
        Fragment fragment = getFragment(tag);
        if (fragment == null) {
            return;
        }

        if (mLastFragment == fragment) {
            mLastFragment = null;
        }

        if (!fragment.isDetached()) {
            mFragmentManager.beginTransaction()
                    .detach(fragment)
                    .commitAllowingStateLoss();
        }
    }

    /**
     * The hide/show counterpart of attachFragment: the previous fragment is hidden rather than
     * detached. With force, a detached fragment is also reattached.
     */
    public void showFragment(String tag, boolean force) {
        Fragment fragment = getFragment(tag);
        if (fragment == null) {
            return;
        }

        if (mLastFragment == fragment) {
            return;
        }

        FragmentTransaction ft = mFragmentManager.beginTransaction();
        Fragment lastFragment = mLastFragment;
        if (lastFragment != null) {
            ft.hide(lastFragment);
        }

        if (!fragment.isAdded()) {
            ft.add(mContainer, fragment, tag);
        }

        if (fragment.isHidden()) {
            ft.show(fragment);
        }

        if (force) {
            if (fragment.isDetached()) {
                ft.attach(fragment);
            }
        }

        mLastFragment = fragment;
        ft.commitAllowingStateLoss();
    }

    /**
     * Hides without choosing a replacement, so after this no fragment is tracked as in front if it
     * was this one.
     */
    public void hiddenFragment(String tag) {
        Fragment fragment = getFragment(tag);
        if (fragment == null) {
            return;
        }

        if (mLastFragment == fragment) {
            mLastFragment = null;
        }

        if (!fragment.isHidden()) {
            mFragmentManager.beginTransaction()
                    .hide(fragment)
                    .commitAllowingStateLoss();
        }
    }

}
