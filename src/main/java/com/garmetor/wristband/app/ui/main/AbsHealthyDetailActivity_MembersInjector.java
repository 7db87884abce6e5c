/*
 * Fills the injected fields of an AbsHealthyDetailActivity. injectMembers first sets the two base
 * activity fields, the fragment injector and the view model factory, through
 * BaseAppActivity_MembersInjector. It then sets this class's data repository and user API client,
 * asking each provider again on every call. The generic static inject methods can be called by
 * injectors for concrete subclasses, so they reuse the same field writes.
 */
package com.garmetor.wristband.app.ui.main;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.github.mikephil.charting.charts.BarLineChartBase;
import com.garmetor.wristband.app.data.net.UserApiClient;
import com.garmetor.wristband.app.domain.data.DataRepository;
import com.garmetor.wristband.app.ui.base.BaseAppActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class AbsHealthyDetailActivity_MembersInjector<T, U extends BarLineChartBase<?>> implements MembersInjector<AbsHealthyDetailActivity<T, U>> {
  /**
   * Providers are kept instead of values, so each injection asks for its dependencies at that
   * moment.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> mSupportFragmentInjectorProvider;

  private final Provider<ViewModelProvider.Factory> mViewModelFactoryProvider;

  private final Provider<DataRepository> mDataRepositoryProvider;

  private final Provider<UserApiClient> mUserApiClientProvider;

  public AbsHealthyDetailActivity_MembersInjector(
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
   * The type parameters are only passed through so the result matches the activity's generic type;
   * injection does not depend on them.
   */
  public static <T, U extends BarLineChartBase<?>> MembersInjector<AbsHealthyDetailActivity<T, U>> create(
      Provider<DispatchingAndroidInjector<Fragment>> mSupportFragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider,
      Provider<DataRepository> mDataRepositoryProvider,
      Provider<UserApiClient> mUserApiClientProvider) {
    return new AbsHealthyDetailActivity_MembersInjector<T, U>(mSupportFragmentInjectorProvider, mViewModelFactoryProvider, mDataRepositoryProvider, mUserApiClientProvider);
  }

  @Override
  public void injectMembers(AbsHealthyDetailActivity<T, U> instance) {
    // Base class fields are set before this class's own fields, so one call fills both levels.
    BaseAppActivity_MembersInjector.injectMSupportFragmentInjector(instance, mSupportFragmentInjectorProvider.get());
    BaseAppActivity_MembersInjector.injectMViewModelFactory(instance, mViewModelFactoryProvider.get());
    injectMDataRepository(instance, mDataRepositoryProvider.get());
    injectMUserApiClient(instance, mUserApiClientProvider.get());
  }

  public static <T, U extends BarLineChartBase<?>> void injectMDataRepository(
      AbsHealthyDetailActivity<T, U> instance, DataRepository mDataRepository) {
    // Assigns the package-visible field directly; the value is stored exactly as given.
    instance.mDataRepository = mDataRepository;
  }

  public static <T, U extends BarLineChartBase<?>> void injectMUserApiClient(
      AbsHealthyDetailActivity<T, U> instance, UserApiClient mUserApiClient) {
    instance.mUserApiClient = mUserApiClient;
  }
}
