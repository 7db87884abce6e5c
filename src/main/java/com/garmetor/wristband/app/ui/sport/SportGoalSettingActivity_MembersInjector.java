/*
 * Fills the injectable fields of SportGoalSettingActivity from Dagger providers. injectMembers
 * first sets the two fields declared on the base activity through BaseAppActivity_MembersInjector,
 * then the activity's own ConfigRepository. Each call asks every provider for an instance with
 * get, so scoping is decided by the providers and not here.
 */
package com.garmetor.wristband.app.ui.sport;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.garmetor.wristband.app.domain.config.ConfigRepository;
import com.garmetor.wristband.app.ui.base.BaseAppActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class SportGoalSettingActivity_MembersInjector implements MembersInjector<SportGoalSettingActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> mSupportFragmentInjectorProvider;

  private final Provider<ViewModelProvider.Factory> mViewModelFactoryProvider;

  private final Provider<ConfigRepository> mConfigRepositoryProvider;

  public SportGoalSettingActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> mSupportFragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider,
      Provider<ConfigRepository> mConfigRepositoryProvider) {
    this.mSupportFragmentInjectorProvider = mSupportFragmentInjectorProvider;
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
    this.mConfigRepositoryProvider = mConfigRepositoryProvider;
  }

  /**
   * Static factory equivalent to the constructor, taking the providers in the same order.
   */
  public static MembersInjector<SportGoalSettingActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> mSupportFragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider,
      Provider<ConfigRepository> mConfigRepositoryProvider) {
    return new SportGoalSettingActivity_MembersInjector(mSupportFragmentInjectorProvider, mViewModelFactoryProvider, mConfigRepositoryProvider);
  }

  @Override
  public void injectMembers(SportGoalSettingActivity instance) {
    BaseAppActivity_MembersInjector.injectMSupportFragmentInjector(instance, mSupportFragmentInjectorProvider.get());
    BaseAppActivity_MembersInjector.injectMViewModelFactory(instance, mViewModelFactoryProvider.get());
    // The repository is set together with the base fields, so everything SportGoalSettingActivity
    // reads in onCreate comes from this one call.
    injectMConfigRepository(instance, mConfigRepositoryProvider.get());
  }

  public static void injectMConfigRepository(SportGoalSettingActivity instance,
      ConfigRepository mConfigRepository) {
    // The field is written directly, which is why mConfigRepository in the activity cannot be
    // private.
    instance.mConfigRepository = mConfigRepository;
  }
}
