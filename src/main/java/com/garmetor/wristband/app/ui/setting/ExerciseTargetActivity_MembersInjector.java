/*
 * Fills ExerciseTargetActivity's injected fields from three providers: two for fields declared on
 * BaseAppActivity and one for its own ConfigRepository.
 */
package com.garmetor.wristband.app.ui.setting;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.garmetor.wristband.app.domain.config.ConfigRepository;
import com.garmetor.wristband.app.ui.base.BaseAppActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class ExerciseTargetActivity_MembersInjector implements MembersInjector<ExerciseTargetActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> mSupportFragmentInjectorProvider;

  private final Provider<ViewModelProvider.Factory> mViewModelFactoryProvider;

  private final Provider<ConfigRepository> mConfigRepositoryProvider;

  public ExerciseTargetActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> mSupportFragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider,
      Provider<ConfigRepository> mConfigRepositoryProvider) {
    this.mSupportFragmentInjectorProvider = mSupportFragmentInjectorProvider;
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
    this.mConfigRepositoryProvider = mConfigRepositoryProvider;
  }

  /**
   * Arguments match by position, so their order must follow the constructor.
   */
  public static MembersInjector<ExerciseTargetActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> mSupportFragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider,
      Provider<ConfigRepository> mConfigRepositoryProvider) {
    return new ExerciseTargetActivity_MembersInjector(mSupportFragmentInjectorProvider, mViewModelFactoryProvider, mConfigRepositoryProvider);
  }

  @Override
  public void injectMembers(ExerciseTargetActivity instance) {
    // Base-class fields are set before the subclass field. get() runs on every injection, so the
    // provider's scope decides whether instances are shared between activities.
    BaseAppActivity_MembersInjector.injectMSupportFragmentInjector(instance, mSupportFragmentInjectorProvider.get());
    BaseAppActivity_MembersInjector.injectMViewModelFactory(instance, mViewModelFactoryProvider.get());
    injectMConfigRepository(instance, mConfigRepositoryProvider.get());
  }

  /**
   * Static so that other injectors can reuse it. It assigns the field directly, so
   * mConfigRepository must stay non-private.
   */
  public static void injectMConfigRepository(ExerciseTargetActivity instance,
      ConfigRepository mConfigRepository) {
    instance.mConfigRepository = mConfigRepository;
  }
}
