package com.garmetor.wristband.app.ui.base;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.garmetor.wristband.app.compat.ui.fragment.CompatBaseFragment;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.AndroidSupportInjection;
import dagger.android.support.HasSupportFragmentInjector;

import javax.inject.Inject;

/**
 * This is the base for app fragments, the counterpart of BaseAppActivity: it injects itself and
 * serves the injector for its child fragments.
 */
public abstract class BaseAppFragment extends CompatBaseFragment implements HasSupportFragmentInjector {

    @Inject
    DispatchingAndroidInjector<Fragment> mChildFragmentInjector;
    @Inject
    protected ViewModelProvider.Factory mViewModelFactory;

    @Override
    public void onAttach(Context context) {
        // Injected before super.onAttach so the fields are ready before any child fragment
        // attaches and asks for an injector.
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }

    @Override
    public AndroidInjector<Fragment> supportFragmentInjector() {
        return mChildFragmentInjector;
    }
}
