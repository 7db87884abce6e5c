/*
 * Fills a TemperatureDetailActivity's injectable fields from five providers. Fields of the
 * inherited classes are set through their own injector helpers, and only mConfigRepository is set
 * here directly. create and the constructor only store the providers. Each injectMembers call asks
 * every provider for a value at that moment.
 */
package com.garmetor.wristband.app.ui.main;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.garmetor.wristband.app.data.net.UserApiClient;
import com.garmetor.wristband.app.domain.config.ConfigRepository;
import com.garmetor.wristband.app.domain.data.DataRepository;
import com.garmetor.wristband.app.ui.base.BaseAppActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class TemperatureDetailActivity_MembersInjector implements MembersInjector<TemperatureDetailActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> mSupportFragmentInjectorProvider;

  private final Provider<ViewModelProvider.Factory> mViewModelFactoryProvider;

  private final Provider<DataRepository> mDataRepositoryProvider;

  private final Provider<UserApiClient> mUserApiClientProvider;

  private final Provider<ConfigRepository> mConfigRepositoryProvider;

  /**
   * Only stores the providers; no provider is asked for a value until injectMembers runs.
   */
  public TemperatureDetailActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> mSupportFragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider,
      Provider<DataRepository> mDataRepositoryProvider,
      Provider<UserApiClient> mUserApiClientProvider,
      Provider<ConfigRepository> mConfigRepositoryProvider) {
    this.mSupportFragmentInjectorProvider = mSupportFragmentInjectorProvider;
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
    this.mDataRepositoryProvider = mDataRepositoryProvider;
    this.mUserApiClientProvider = mUserApiClientProvider;
    this.mConfigRepositoryProvider = mConfigRepositoryProvider;
  }

  public static MembersInjector<TemperatureDetailActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> mSupportFragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider,
      Provider<DataRepository> mDataRepositoryProvider,
      Provider<UserApiClient> mUserApiClientProvider,
      Provider<ConfigRepository> mConfigRepositoryProvider) {
    return new TemperatureDetailActivity_MembersInjector(mSupportFragmentInjectorProvider,
        mViewModelFactoryProvider, mDataRepositoryProvider, mUserApiClientProvider,
        mConfigRepositoryProvider);
  }

  @Override
  public void injectMembers(TemperatureDetailActivity instance) {
    // Base-activity fields are set first, then AbsHealthyDetailActivity's repository and API
    // client, then this class's own field. This means all of them are in place before onInitView
    // reads mConfigRepository.
    BaseAppActivity_MembersInjector.injectMSupportFragmentInjector(instance, mSupportFragmentInjectorProvider.get());
    BaseAppActivity_MembersInjector.injectMViewModelFactory(instance, mViewModelFactoryProvider.get());
    AbsHealthyDetailActivity_MembersInjector.injectMDataRepository(instance, mDataRepositoryProvider.get());
    AbsHealthyDetailActivity_MembersInjector.injectMUserApiClient(instance, mUserApiClientProvider.get());
    injectMConfigRepository(instance, mConfigRepositoryProvider.get());
  }

  public static void injectMConfigRepository(TemperatureDetailActivity instance,
      ConfigRepository mConfigRepository) {
    // Static, so it can set the field on an instance without a MembersInjector. It writes the
    // package-visible field directly, with no check for null.
    instance.mConfigRepository = mConfigRepository;
  }
}
