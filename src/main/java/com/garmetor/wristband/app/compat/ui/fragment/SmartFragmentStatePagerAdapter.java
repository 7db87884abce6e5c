/*
 * Adds a position-keyed registry to FragmentStatePagerAdapter. instantiateItem records whatever
 * fragment the superclass returns for a position, and destroyItem drops it before the superclass
 * removes it. getRegisteredFragment can therefore reach only the pages that are currently alive.
 */
package com.garmetor.wristband.app.compat.ui.fragment;

import android.util.SparseArray;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

/**
 * Remembers the page fragments that are currently instantiated, so the host can reach them by
 * position.
 */
public abstract class SmartFragmentStatePagerAdapter extends FragmentStatePagerAdapter {

    private final SparseArray<Fragment> mRegisteredFragments = new SparseArray<>();

    public SmartFragmentStatePagerAdapter(FragmentManager fragmentManager) {
        super(fragmentManager);
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // Recorded whether the superclass returns a newly created fragment or one it already
        // holds.
        Fragment fragment = (Fragment) super.instantiateItem(container, position);
        mRegisteredFragments.put(position, fragment);
        return fragment;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        mRegisteredFragments.remove(position);
        super.destroyItem(container, position, object);
    }

    public Fragment getRegisteredFragment(int position) {
        // Returns null for a position that is not currently instantiated.
        return mRegisteredFragments.get(position);
    }
}
