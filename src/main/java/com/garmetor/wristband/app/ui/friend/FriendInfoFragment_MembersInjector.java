/*
 * Fills FriendInfoFragment's injected fields using Dagger's MembersInjector contract. The four
 * providers are stored at construction. At injection time, injectMembers asks each provider for a
 * value. It first sets the two fields declared in the base fragment through
 * BaseAppFragment_MembersInjector, then the fragment's own config repository and API client. The
 * static inject methods assign the fields directly. That works only because those fields are not
 * private.
 */
package com.garmetor.wristband.app.ui.friend;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.garmetor.wristband.app.data.net.UserApiClient;
import com.garmetor.wristband.app.domain.config.ConfigRepository;
import com.garmetor.wristband.app.ui.base.BaseAppFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class FriendInfoFragment_MembersInjector implements MembersInjector<FriendInfoFragment> {
  /**
   * Values from the first two providers go to fields declared in the base fragment class, not in
   * FriendInfoFragment.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> mChildFragmentInjectorProvider;

  private final Provider<ViewModelProvider.Factory> mViewModelFactoryProvider;

  private final Provider<ConfigRepository> mConfigRepositoryProvider;

  private final Provider<UserApiClient> mUserApiClientProvider;

  public FriendInfoFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> mChildFragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider,
      Provider<ConfigRepository> mConfigRepositoryProvider,
      Provider<UserApiClient> mUserApiClientProvider) {
    this.mChildFragmentInjectorProvider = mChildFragmentInjectorProvider;
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
    this.mConfigRepositoryProvider = mConfigRepositoryProvider;
    this.mUserApiClientProvider = mUserApiClientProvider;
  }

  /**
   * Static factory equivalent to the constructor, with the same provider order.
   */
  public static MembersInjector<FriendInfoFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> mChildFragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider,
      Provider<ConfigRepository> mConfigRepositoryProvider,
      Provider<UserApiClient> mUserApiClientProvider) {
    return new FriendInfoFragment_MembersInjector(mChildFragmentInjectorProvider, mViewModelFactoryProvider, mConfigRepositoryProvider, mUserApiClientProvider);
  }

  @Override
  public void injectMembers(FriendInfoFragment instance) {
    // Base-class fields are set before the subclass's own fields.
    BaseAppFragment_MembersInjector.injectMChildFragmentInjector(instance, mChildFragmentInjectorProvider.get());
    BaseAppFragment_MembersInjector.injectMViewModelFactory(instance, mViewModelFactoryProvider.get());
    // The repository must be set here because onCreate reads it; a null value would fail there.
    injectMConfigRepository(instance, mConfigRepositoryProvider.get());
    injectMUserApiClient(instance, mUserApiClientProvider.get());
  }

  /**
   * Also usable on its own to set just this field, for example on an instance built outside the
   * graph.
   */
  public static void injectMConfigRepository(FriendInfoFragment instance,
      ConfigRepository mConfigRepository) {
    instance.mConfigRepository = mConfigRepository;
  }

  public static void injectMUserApiClient(FriendInfoFragment instance,
      UserApiClient mUserApiClient) {
    instance.mUserApiClient = mUserApiClient;
  }
}
