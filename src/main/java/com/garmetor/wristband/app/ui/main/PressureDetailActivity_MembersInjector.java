/*
 * Fills PressureDetailActivity's injected fields from four Dagger providers. All four fields are
 * declared in its superclasses, so injectMembers adds no setters of its own. It passes each value
 * to the static setters of BaseAppActivity_MembersInjector and
 * AbsHealthyDetailActivity_MembersInjector. The BaseAppActivity fields are set first, then the
 * AbsHealthyDetailActivity fields.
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

public final class PressureDetailActivity_MembersInjector implements MembersInjector<PressureDetailActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> mSupportFragmentInjectorProvider;

  private final Provider<ViewModelProvider.Factory> mViewModelFactoryProvider;

  private final Provider<DataRepository> mDataRepositoryProvider;

  private final Provider<UserApiClient> mUserApiClientProvider;

  /**
   * Only stores the providers; all lookups are deferred to injectMembers.
   */
  public PressureDetailActivity_MembersInjector(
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
   * Static factory with the same effect as the constructor.
   */
  public static MembersInjector<PressureDetailActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> mSupportFragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider,
      Provider<DataRepository> mDataRepositoryProvider,
      Provider<UserApiClient> mUserApiClientProvider) {
    return new PressureDetailActivity_MembersInjector(mSupportFragmentInjectorProvider, mViewModelFactoryProvider, mDataRepositoryProvider, mUserApiClientProvider);
  }

  @Override
  public void injectMembers(PressureDetailActivity instance) {
    // get() runs on each injection. Whether the same object is reused depends on how each binding
    // is scoped.
    BaseAppActivity_MembersInjector.injectMSupportFragmentInjector(instance, mSupportFragmentInjectorProvider.get());
    BaseAppActivity_MembersInjector.injectMViewModelFactory(instance, mViewModelFactoryProvider.get());
    // These two fields are the ones createSelfSource and createFriendSource read. They must be set
    // before the activity builds its data sources.
    AbsHealthyDetailActivity_MembersInjector.injectMDataRepository(instance, mDataRepositoryProvider.get());
    AbsHealthyDetailActivity_MembersInjector.injectMUserApiClient(instance, mUserApiClientProvider.get());
  }
}
