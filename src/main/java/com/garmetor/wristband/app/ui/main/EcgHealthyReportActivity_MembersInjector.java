/*
 * Fills EcgHealthyReportActivity's injected fields from providers given to the constructor or to
 * create. The base-class fields are set first through BaseAppActivity_MembersInjector. Next come
 * the config repository and the ECG detail task. Last, the algorithm task is set wrapped in a
 * Lazy.
 */
package com.garmetor.wristband.app.ui.main;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.garmetor.wristband.app.domain.config.ConfigRepository;
import com.garmetor.wristband.app.domain.ecg.TaskGetEcgDetail;
import com.garmetor.wristband.app.extensions.domain.TaskEcgAlgorithm;
import com.garmetor.wristband.app.ui.base.BaseAppActivity_MembersInjector;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class EcgHealthyReportActivity_MembersInjector
    implements MembersInjector<EcgHealthyReportActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> mSupportFragmentInjectorProvider;

  private final Provider<ViewModelProvider.Factory> mViewModelFactoryProvider;

  private final Provider<ConfigRepository> mConfigRepositoryProvider;

  private final Provider<TaskGetEcgDetail> mTaskGetEcgDetailProvider;

  /**
   * Only wrapped with DoubleCheck.lazy when injecting, so the activity receives a Lazy and not the
   * task itself.
   */
  private final Provider<TaskEcgAlgorithm> mTaskEcgAlgorithmLazyProvider;

  public EcgHealthyReportActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> mSupportFragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider,
      Provider<ConfigRepository> mConfigRepositoryProvider,
      Provider<TaskGetEcgDetail> mTaskGetEcgDetailProvider,
      Provider<TaskEcgAlgorithm> mTaskEcgAlgorithmLazyProvider) {
    this.mSupportFragmentInjectorProvider = mSupportFragmentInjectorProvider;
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
    this.mConfigRepositoryProvider = mConfigRepositoryProvider;
    this.mTaskGetEcgDetailProvider = mTaskGetEcgDetailProvider;
    this.mTaskEcgAlgorithmLazyProvider = mTaskEcgAlgorithmLazyProvider;
  }

  public static MembersInjector<EcgHealthyReportActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> mSupportFragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider,
      Provider<ConfigRepository> mConfigRepositoryProvider,
      Provider<TaskGetEcgDetail> mTaskGetEcgDetailProvider,
      Provider<TaskEcgAlgorithm> mTaskEcgAlgorithmLazyProvider) {
    return new EcgHealthyReportActivity_MembersInjector(mSupportFragmentInjectorProvider, mViewModelFactoryProvider, mConfigRepositoryProvider, mTaskGetEcgDetailProvider, mTaskEcgAlgorithmLazyProvider);
  }

  @Override
  public void injectMembers(EcgHealthyReportActivity instance) {
    // Each provider's get is called on every injection, so every activity instance gets whatever
    // the provider hands out at that moment.
    BaseAppActivity_MembersInjector.injectMSupportFragmentInjector(instance, mSupportFragmentInjectorProvider.get());
    BaseAppActivity_MembersInjector.injectMViewModelFactory(instance, mViewModelFactoryProvider.get());
    injectMConfigRepository(instance, mConfigRepositoryProvider.get());
    injectMTaskGetEcgDetail(instance, mTaskGetEcgDetailProvider.get());
    // DoubleCheck.lazy defers the provider call until the first Lazy.get and returns the same
    // instance on later calls. The algorithm task is therefore only built when a record first
    // reaches the activity's flatMap.
    injectMTaskEcgAlgorithmLazy(instance, DoubleCheck.lazy(mTaskEcgAlgorithmLazyProvider));
  }

  /**
   * These static setters assign the activity's package-private fields directly, so those fields
   * must stay visible to this package.
   */
  public static void injectMConfigRepository(EcgHealthyReportActivity instance,
      ConfigRepository mConfigRepository) {
    instance.mConfigRepository = mConfigRepository;
  }

  public static void injectMTaskGetEcgDetail(EcgHealthyReportActivity instance,
      TaskGetEcgDetail mTaskGetEcgDetail) {
    instance.mTaskGetEcgDetail = mTaskGetEcgDetail;
  }

  public static void injectMTaskEcgAlgorithmLazy(EcgHealthyReportActivity instance,
      Lazy<TaskEcgAlgorithm> mTaskEcgAlgorithmLazy) {
    instance.mTaskEcgAlgorithmLazy = mTaskEcgAlgorithmLazy;
  }
}
