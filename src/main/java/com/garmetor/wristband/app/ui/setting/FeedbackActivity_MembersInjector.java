/*
 * Sets FeedbackActivity's injected fields from five providers, working down its class chain. First
 * come BaseActivity's fragment injector and view-model factory, then BaseGetPhotoActivity's
 * lifecycle monitor, and last the activity's own ConfigRepository and TaskFeedback.
 */
package com.garmetor.wristband.app.ui.setting;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.garmetor.wristband.app.AppLifeCycleMonitor;
import com.garmetor.wristband.app.domain.config.ConfigRepository;
import com.garmetor.wristband.app.domain.task.TaskFeedback;
import com.garmetor.wristband.app.ui.base.BaseActivity_MembersInjector;
import com.garmetor.wristband.app.ui.base.BaseGetPhotoActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class FeedbackActivity_MembersInjector implements MembersInjector<FeedbackActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<AppLifeCycleMonitor> appLifeCycleMonitorProvider;

  private final Provider<ConfigRepository> configRepositoryProvider;

  private final Provider<TaskFeedback> taskFeedbackProvider;

  /**
   * The providers are only stored here, and nothing is resolved until injectMembers runs.
   */
  public FeedbackActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AppLifeCycleMonitor> appLifeCycleMonitorProvider,
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<TaskFeedback> taskFeedbackProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.appLifeCycleMonitorProvider = appLifeCycleMonitorProvider;
    this.configRepositoryProvider = configRepositoryProvider;
    this.taskFeedbackProvider = taskFeedbackProvider;
  }

  /**
   * Arguments match by position, so their order must follow the constructor.
   */
  public static MembersInjector<FeedbackActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AppLifeCycleMonitor> appLifeCycleMonitorProvider,
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<TaskFeedback> taskFeedbackProvider) {
    return new FeedbackActivity_MembersInjector(supportFragmentInjectorProvider, viewModelFactoryProvider, appLifeCycleMonitorProvider, configRepositoryProvider, taskFeedbackProvider);
  }

  @Override
  public void injectMembers(FeedbackActivity instance) {
    // Superclass fields go first so that base-class state is in place before the subclass's own
    // fields. get() runs on every injection, and whether it returns a shared instance depends on
    // the provider's scope.
    BaseActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    BaseActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseGetPhotoActivity_MembersInjector.injectAppLifeCycleMonitor(instance, appLifeCycleMonitorProvider.get());
    injectConfigRepository(instance, configRepositoryProvider.get());
    injectTaskFeedback(instance, taskFeedbackProvider.get());
  }

  /**
   * These setters write package-visible fields directly, so renaming those fields or making them
   * private breaks the setters. They are static so that other injectors can reuse them.
   */
  public static void injectConfigRepository(FeedbackActivity instance,
      ConfigRepository configRepository) {
    instance.configRepository = configRepository;
  }

  public static void injectTaskFeedback(FeedbackActivity instance, TaskFeedback taskFeedback) {
    instance.taskFeedback = taskFeedback;
  }
}
