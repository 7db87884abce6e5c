/*
 * Fills the dependency fields of a BloodPressureDetailActivity from four providers captured at
 * construction. Two values go to fields declared on BaseAppActivity and two to fields declared on
 * AbsHealthyDetailActivity. Each field is set through the static inject method of that class's own
 * injector, not assigned here.
 */
package com.garmetor.wristband.app.ui.main;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.garmetor.wristband.app.data.net.UserApiClient;
import com.garmetor.wristband.app.domain.data.DataRepository;
import com.garmetor.wristband.app.ui.base.BaseAppActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class BloodPressureDetailActivity_MembersInjector implements MembersInjector<BloodPressureDetailActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> mSupportFragmentInjectorProvider;

  private final Provider<ViewModelProvider.Factory> mViewModelFactoryProvider;

  private final Provider<DataRepository> mDataRepositoryProvider;

  private final Provider<UserApiClient> mUserApiClientProvider;

  public BloodPressureDetailActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> mSupportFragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider,
      Provider<DataRepository> mDataRepositoryProvider,
      Provider<UserApiClient> mUserApiClientProvider) {
    this.mSupportFragmentInjectorProvider = mSupportFragmentInjectorProvider;
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
    this.mDataRepositoryProvider = mDataRepositoryProvider;
    this.mUserApiClientProvider = mUserApiClientProvider;
  }

  /**
   * Static factory taking the same arguments as the constructor; every call wraps them in a new
   * injector and nothing is cached.
   */
  public static MembersInjector<BloodPressureDetailActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<DataRepository> dataRepositoryProvider,
      Provider<UserApiClient> userApiClientProvider) {
    return new BloodPressureDetailActivity_MembersInjector(supportFragmentInjectorProvider, viewModelFactoryProvider, dataRepositoryProvider, userApiClientProvider);
  }

  /**
   * Base-class fields are set before the health-detail ones. get() is called once per field on
   * every injection, so whether activities share an instance depends on how each provider was
   * bound.
   */
  @Override
  public void injectMembers(BloodPressureDetailActivity instance) {
    BaseAppActivity_MembersInjector.injectMSupportFragmentInjector(instance, mSupportFragmentInjectorProvider.get());
    BaseAppActivity_MembersInjector.injectMViewModelFactory(instance, mViewModelFactoryProvider.get());
    AbsHealthyDetailActivity_MembersInjector.injectMDataRepository(instance, mDataRepositoryProvider.get());
    AbsHealthyDetailActivity_MembersInjector.injectMUserApiClient(instance, mUserApiClientProvider.get());
  }
}
