/*
 * Fills the injected fields of OxygenDetailActivity from four providers given at construction.
 * injectMembers takes one value from each provider and hands it to the static injectors of the
 * base classes that own those fields. Fields of BaseAppActivity are set first, then those of
 * AbsHealthyDetailActivity.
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

public final class OxygenDetailActivity_MembersInjector implements MembersInjector<OxygenDetailActivity> {
  /**
   * The providers are stored rather than resolved, so the values are taken only when injectMembers
   * runs.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> mSupportFragmentInjectorProvider;

  private final Provider<ViewModelProvider.Factory> mViewModelFactoryProvider;

  private final Provider<DataRepository> mDataRepositoryProvider;

  private final Provider<UserApiClient> mUserApiClientProvider;

  public OxygenDetailActivity_MembersInjector(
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
   * The factory method only forwards to the constructor, keeping the providers in the same order.
   */
  public static MembersInjector<OxygenDetailActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> mSupportFragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider,
      Provider<DataRepository> mDataRepositoryProvider,
      Provider<UserApiClient> mUserApiClientProvider) {
    return new OxygenDetailActivity_MembersInjector(mSupportFragmentInjectorProvider, mViewModelFactoryProvider, mDataRepositoryProvider, mUserApiClientProvider);
  }

  @Override
  public void injectMembers(OxygenDetailActivity instance) {
    // Each get() runs once per injection, so the provider's own scoping decides whether instances
    // are shared between activities.
    BaseAppActivity_MembersInjector.injectMSupportFragmentInjector(instance, mSupportFragmentInjectorProvider.get());
    BaseAppActivity_MembersInjector.injectMViewModelFactory(instance, mViewModelFactoryProvider.get());
    // The repository and API client are fields of the base class, which is why they are set
    // through its injector; the self and friend sources read them.
    AbsHealthyDetailActivity_MembersInjector.injectMDataRepository(instance, mDataRepositoryProvider.get());
    AbsHealthyDetailActivity_MembersInjector.injectMUserApiClient(instance, mUserApiClientProvider.get());
  }
}
