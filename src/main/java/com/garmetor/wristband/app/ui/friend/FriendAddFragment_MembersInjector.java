/*
 * Fills the fragment's @Inject fields with values from its providers. The child fragment injector
 * and view-model factory belong to the base fragment, so they are set through the base injector's
 * static helpers; UserApiClient and ConfigRepository are then assigned here. Each provider is
 * asked for a value once per injectMembers call. The fields are package-private, which lets the
 * static helpers in this package assign them directly.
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

public final class FriendAddFragment_MembersInjector implements MembersInjector<FriendAddFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> mChildFragmentInjectorProvider;

  private final Provider<ViewModelProvider.Factory> mViewModelFactoryProvider;

  private final Provider<UserApiClient> mUserApiClientProvider;

  private final Provider<ConfigRepository> mConfigRepositoryProvider;

  /**
   * The constructor only stores the providers; no value is requested until injectMembers runs.
   */
  public FriendAddFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> mChildFragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider,
      Provider<UserApiClient> mUserApiClientProvider,
      Provider<ConfigRepository> mConfigRepositoryProvider) {
    this.mChildFragmentInjectorProvider = mChildFragmentInjectorProvider;
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
    this.mUserApiClientProvider = mUserApiClientProvider;
    this.mConfigRepositoryProvider = mConfigRepositoryProvider;
  }

  public static MembersInjector<FriendAddFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> mChildFragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider,
      Provider<UserApiClient> mUserApiClientProvider,
      Provider<ConfigRepository> mConfigRepositoryProvider) {
    return new FriendAddFragment_MembersInjector(mChildFragmentInjectorProvider, mViewModelFactoryProvider, mUserApiClientProvider, mConfigRepositoryProvider);
  }

  /**
   * Base fields are filled first, then this fragment's own; this has to finish before
   * onCreateView, which reads mConfigRepository.
   */
  @Override
  public void injectMembers(FriendAddFragment instance) {
    BaseAppFragment_MembersInjector.injectMChildFragmentInjector(instance, mChildFragmentInjectorProvider.get());
    BaseAppFragment_MembersInjector.injectMViewModelFactory(instance, mViewModelFactoryProvider.get());
    injectMUserApiClient(instance, mUserApiClientProvider.get());
    injectMConfigRepository(instance, mConfigRepositoryProvider.get());
  }

  /**
   * These helpers are static so that a single field can be injected on its own; they work only
   * because the field is visible within the package.
   */
  public static void injectMUserApiClient(FriendAddFragment instance, UserApiClient mUserApiClient) {
    instance.mUserApiClient = mUserApiClient;
  }

  public static void injectMConfigRepository(FriendAddFragment instance,
      ConfigRepository mConfigRepository) {
    instance.mConfigRepository = mConfigRepository;
  }
}
