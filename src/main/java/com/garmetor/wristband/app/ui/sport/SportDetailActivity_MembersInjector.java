/*
 * Dagger members injector for SportDetailActivity. It fills the two inherited fields through the
 * BaseAppActivity helpers, then fills the activity's own ConfigRepository field, taking one value
 * from each provider per injectMembers call. onCreate calls methods on mConfigRepository, so
 * injection has to happen before that point.
 */
package com.garmetor.wristband.app.ui.sport;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.garmetor.wristband.app.domain.config.ConfigRepository;
import com.garmetor.wristband.app.ui.base.BaseAppActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class SportDetailActivity_MembersInjector implements MembersInjector<SportDetailActivity> {
    private final Provider<DispatchingAndroidInjector<Fragment>> mSupportFragmentInjectorProvider;

    private final Provider<ViewModelProvider.Factory> mViewModelFactoryProvider;

    /**
     * Supplies the repository that onCreate reads the unit config and the user entity from.
     */
    private final Provider<ConfigRepository> mConfigRepositoryProvider;

    public SportDetailActivity_MembersInjector(
            Provider<DispatchingAndroidInjector<Fragment>> mSupportFragmentInjectorProvider,
            Provider<ViewModelProvider.Factory> mViewModelFactoryProvider,
            Provider<ConfigRepository> mConfigRepositoryProvider) {
        this.mSupportFragmentInjectorProvider = mSupportFragmentInjectorProvider;
        this.mViewModelFactoryProvider = mViewModelFactoryProvider;
        this.mConfigRepositoryProvider = mConfigRepositoryProvider;
    }

    /**
     * Static factory that forwards the three providers to the constructor in the same order.
     */
    public static MembersInjector<SportDetailActivity> create(
            Provider<DispatchingAndroidInjector<Fragment>> mSupportFragmentInjectorProvider,
            Provider<ViewModelProvider.Factory> mViewModelFactoryProvider,
            Provider<ConfigRepository> mConfigRepositoryProvider) {
        return new SportDetailActivity_MembersInjector(
                mSupportFragmentInjectorProvider, mViewModelFactoryProvider, mConfigRepositoryProvider);
    }

    @Override
    public void injectMembers(SportDetailActivity instance) {
        BaseAppActivity_MembersInjector.injectMSupportFragmentInjector(
                instance, mSupportFragmentInjectorProvider.get());
        BaseAppActivity_MembersInjector.injectMViewModelFactory(
                instance, mViewModelFactoryProvider.get());
        // The repository is set after the inherited fields; each provider's get() runs once for
        // each injected instance.
        injectMConfigRepository(instance, mConfigRepositoryProvider.get());
    }

    /**
     * Assigns the field directly with no null check; this works only because mConfigRepository is
     * package-private and this class is in the same package.
     */
    public static void injectMConfigRepository(SportDetailActivity instance,
                                               ConfigRepository mConfigRepository) {
        instance.mConfigRepository = mConfigRepository;
    }
}
