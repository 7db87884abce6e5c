/*
 * Supplies SportHistoryActivity's injected fields from three Dagger providers. injectMembers fills
 * the base activity's fragment injector and view model factory through
 * BaseAppActivity_MembersInjector, then the ConfigRepository declared on this activity. Each value
 * is fetched with get at injection time.
 */
package com.garmetor.wristband.app.ui.sport;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.garmetor.wristband.app.domain.config.ConfigRepository;
import com.garmetor.wristband.app.ui.base.BaseAppActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class SportHistoryActivity_MembersInjector implements MembersInjector<SportHistoryActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> mSupportFragmentInjectorProvider;

  private final Provider<ViewModelProvider.Factory> mViewModelFactoryProvider;

  private final Provider<ConfigRepository> mConfigRepositoryProvider;

  /**
   * Holds the providers and resolves instances only on each injectMembers call, not up front.
   */
  public SportHistoryActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> mSupportFragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider,
      Provider<ConfigRepository> mConfigRepositoryProvider) {
    this.mSupportFragmentInjectorProvider = mSupportFragmentInjectorProvider;
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
    this.mConfigRepositoryProvider = mConfigRepositoryProvider;
  }

  public static MembersInjector<SportHistoryActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> mSupportFragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider,
      Provider<ConfigRepository> mConfigRepositoryProvider) {
    return new SportHistoryActivity_MembersInjector(mSupportFragmentInjectorProvider, mViewModelFactoryProvider, mConfigRepositoryProvider);
  }

  @Override
  public void injectMembers(SportHistoryActivity instance) {
    BaseAppActivity_MembersInjector.injectMSupportFragmentInjector(instance, mSupportFragmentInjectorProvider.get());
    BaseAppActivity_MembersInjector.injectMViewModelFactory(instance, mViewModelFactoryProvider.get());
    // SportHistoryActivity's onCreate reads liveUnitConfig from this field, so this injection must
    // have happened before then.
    injectMConfigRepository(instance, mConfigRepositoryProvider.get());
  }

  public static void injectMConfigRepository(SportHistoryActivity instance,
      ConfigRepository mConfigRepository) {
    // The field is written directly, so it has to be non-private and visible from this package.
    instance.mConfigRepository = mConfigRepository;
  }
}
