/*
 * Dagger members injector for BaseSportActivity. It holds providers for the fragment injector and
 * the view-model factory. On injectMembers it takes one value from each provider and passes it to
 * the BaseAppActivity field setters, because this class adds no injected fields of its own.
 */
package com.garmetor.wristband.app.ui.sport;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.garmetor.wristband.app.ui.base.BaseAppActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class BaseSportActivity_MembersInjector implements MembersInjector<BaseSportActivity> {
    private final Provider<DispatchingAndroidInjector<Fragment>> mSupportFragmentInjectorProvider;

    private final Provider<ViewModelProvider.Factory> mViewModelFactoryProvider;

    public BaseSportActivity_MembersInjector(
            Provider<DispatchingAndroidInjector<Fragment>> mSupportFragmentInjectorProvider,
            Provider<ViewModelProvider.Factory> mViewModelFactoryProvider) {
        this.mSupportFragmentInjectorProvider = mSupportFragmentInjectorProvider;
        this.mViewModelFactoryProvider = mViewModelFactoryProvider;
    }

    /**
     * Static factory that forwards both providers to the constructor in the same order: fragment
     * injector, then view-model factory.
     */
    public static MembersInjector<BaseSportActivity> create(
            Provider<DispatchingAndroidInjector<Fragment>> mSupportFragmentInjectorProvider,
            Provider<ViewModelProvider.Factory> mViewModelFactoryProvider) {
        return new BaseSportActivity_MembersInjector(
                mSupportFragmentInjectorProvider, mViewModelFactoryProvider);
    }

    @Override
    public void injectMembers(BaseSportActivity instance) {
        // get() is called on every injection, so whether instances are shared depends on each
        // provider's scope, not on this class.
        BaseAppActivity_MembersInjector.injectMSupportFragmentInjector(
                instance, mSupportFragmentInjectorProvider.get());
        BaseAppActivity_MembersInjector.injectMViewModelFactory(
                instance, mViewModelFactoryProvider.get());
    }
}
