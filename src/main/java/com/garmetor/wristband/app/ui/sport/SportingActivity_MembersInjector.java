/*
 * Supplies a SportingActivity with its three dependencies, each pulled from its own Provider when
 * injectMembers runs. The two inherited dependencies, the fragment injector and the view-model
 * factory, are handed to the base activity's static injection helpers, and the config repository
 * is assigned here through injectMConfigRepository. The create factory and the constructor take
 * the same three providers in the same order.
 */
package com.garmetor.wristband.app.ui.sport;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.garmetor.wristband.app.domain.config.ConfigRepository;
import com.garmetor.wristband.app.ui.base.BaseAppActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class SportingActivity_MembersInjector implements MembersInjector<SportingActivity> {
    private final Provider<DispatchingAndroidInjector<Fragment>> mSupportFragmentInjectorProvider;

    private final Provider<ViewModelProvider.Factory> mViewModelFactoryProvider;

    private final Provider<ConfigRepository> mConfigRepositoryProvider;

    public SportingActivity_MembersInjector(
            Provider<DispatchingAndroidInjector<Fragment>> mSupportFragmentInjectorProvider,
            Provider<ViewModelProvider.Factory> mViewModelFactoryProvider,
            Provider<ConfigRepository> mConfigRepositoryProvider) {
        this.mSupportFragmentInjectorProvider = mSupportFragmentInjectorProvider;
        this.mViewModelFactoryProvider = mViewModelFactoryProvider;
        this.mConfigRepositoryProvider = mConfigRepositoryProvider;
    }

    public static MembersInjector<SportingActivity> create(
            Provider<DispatchingAndroidInjector<Fragment>> mSupportFragmentInjectorProvider,
            Provider<ViewModelProvider.Factory> mViewModelFactoryProvider,
            Provider<ConfigRepository> mConfigRepositoryProvider) {
        return new SportingActivity_MembersInjector(
                mSupportFragmentInjectorProvider, mViewModelFactoryProvider, mConfigRepositoryProvider);
    }

    /**
     * Calls get on each provider once per injection, so any scoping on the providers decides
     * whether instances are shared between activities; the base-class fields are set before the
     * activity's own field.
     */
    @Override
    public void injectMembers(SportingActivity instance) {
        BaseAppActivity_MembersInjector.injectMSupportFragmentInjector(
                instance, mSupportFragmentInjectorProvider.get());
        BaseAppActivity_MembersInjector.injectMViewModelFactory(
                instance, mViewModelFactoryProvider.get());
        injectMConfigRepository(instance, mConfigRepositoryProvider.get());
    }

    /**
     * Writes the field directly, which requires mConfigRepository to be visible from this package
     * rather than private.
     */
    public static void injectMConfigRepository(
            SportingActivity instance, ConfigRepository mConfigRepository) {
        instance.mConfigRepository = mConfigRepository;
    }
}
