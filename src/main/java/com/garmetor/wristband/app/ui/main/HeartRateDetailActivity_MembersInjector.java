/*
 * Injects the four dependencies of HeartRateDetailActivity through Dagger's MembersInjector. Each
 * Provider is stored at construction. injectMembers then takes one value from each and writes it
 * into the activity through the static helpers of the two superclass injectors, base activity
 * fields first, then the health-detail fields.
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

public final class HeartRateDetailActivity_MembersInjector
    implements MembersInjector<HeartRateDetailActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> mSupportFragmentInjectorProvider;

  private final Provider<ViewModelProvider.Factory> mViewModelFactoryProvider;

  private final Provider<DataRepository> mDataRepositoryProvider;

  private final Provider<UserApiClient> mUserApiClientProvider;

  /**
   * Keeps the providers unresolved; no dependency is obtained until injectMembers runs.
   */
  public HeartRateDetailActivity_MembersInjector(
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
   * Static factory equivalent to the constructor, returning the MembersInjector interface type.
   */
  public static MembersInjector<HeartRateDetailActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> mSupportFragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider,
      Provider<DataRepository> mDataRepositoryProvider,
      Provider<UserApiClient> mUserApiClientProvider) {
    return new HeartRateDetailActivity_MembersInjector(mSupportFragmentInjectorProvider, mViewModelFactoryProvider, mDataRepositoryProvider, mUserApiClientProvider);
  }

  @Override
  public void injectMembers(HeartRateDetailActivity instance) {
    // get() is called on every injection, so whether two activities share an instance depends on
    // how each Provider is scoped.
    BaseAppActivity_MembersInjector.injectMSupportFragmentInjector(instance, mSupportFragmentInjectorProvider.get());
    BaseAppActivity_MembersInjector.injectMViewModelFactory(instance, mViewModelFactoryProvider.get());
    // mDataRepository and mUserApiClient live on AbsHealthyDetailActivity and are read by
    // createSelfSource and createFriendSource, so they must be set before either of those runs.
    AbsHealthyDetailActivity_MembersInjector.injectMDataRepository(instance, mDataRepositoryProvider.get());
    AbsHealthyDetailActivity_MembersInjector.injectMUserApiClient(instance, mUserApiClientProvider.get());
  }
}
