/*
 * Fills the injectable fields of an AccountActivity from three Dagger providers. create or the
 * constructor only stores the providers. injectMembers then pulls one value from each provider and
 * hands the fragment injector and view-model factory to the base activity's injector helpers. It
 * writes the config repository directly into the activity's configRepository field. The static
 * injectConfigRepository can also be called on its own to set just that field.
 */
package com.garmetor.wristband.app.ui.account;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.garmetor.wristband.app.domain.config.ConfigRepository;
import com.garmetor.wristband.app.ui.base.BaseAppActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class AccountActivity_MembersInjector implements MembersInjector<AccountActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> mSupportFragmentInjectorProvider;

  private final Provider<ViewModelProvider.Factory> mViewModelFactoryProvider;

  private final Provider<ConfigRepository> configRepositoryProvider;

  public AccountActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> mSupportFragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider,
      Provider<ConfigRepository> configRepositoryProvider) {
    this.mSupportFragmentInjectorProvider = mSupportFragmentInjectorProvider;
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
    this.configRepositoryProvider = configRepositoryProvider;
  }

  public static MembersInjector<AccountActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> mSupportFragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider,
      Provider<ConfigRepository> configRepositoryProvider) {
    return new AccountActivity_MembersInjector(mSupportFragmentInjectorProvider, mViewModelFactoryProvider, configRepositoryProvider);
  }

  /**
   * Base-class fields are set before the activity's own field. Each get() is called once per
   * injection, so a provider that is not scoped gives every activity its own instance.
   */
  @Override
  public void injectMembers(AccountActivity instance) {
    BaseAppActivity_MembersInjector.injectMSupportFragmentInjector(instance, mSupportFragmentInjectorProvider.get());
    BaseAppActivity_MembersInjector.injectMViewModelFactory(instance, mViewModelFactoryProvider.get());
    injectConfigRepository(instance, configRepositoryProvider.get());
  }

  public static void injectConfigRepository(AccountActivity instance,
      ConfigRepository configRepository) {
    instance.configRepository = configRepository;
  }
}
