/*
 * Fills the injectable fields of a FriendRenameActivity from three providers. The fragment
 * injector and view model factory are set on the base activity through
 * BaseAppActivity_MembersInjector, then the user API client is written into the activity's own
 * field. Each provider is asked once per injectMembers call, and nothing is resolved before that
 * call.
 */
package com.garmetor.wristband.app.ui.friend;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.garmetor.wristband.app.data.net.UserApiClient;
import com.garmetor.wristband.app.ui.base.BaseAppActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class FriendRenameActivity_MembersInjector
    implements MembersInjector<FriendRenameActivity> {
  /**
   * Used only for the base activity's fragment injector field.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> mSupportFragmentInjectorProvider;

  private final Provider<ViewModelProvider.Factory> mViewModelFactoryProvider;

  private final Provider<UserApiClient> mUserApiClientProvider;

  /**
   * Keeps the providers for later; building the injector creates none of the dependencies.
   */
  public FriendRenameActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> mSupportFragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider,
      Provider<UserApiClient> mUserApiClientProvider) {
    this.mSupportFragmentInjectorProvider = mSupportFragmentInjectorProvider;
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
    this.mUserApiClientProvider = mUserApiClientProvider;
  }

  /**
   * Static factory matching the constructor's argument order.
   */
  public static MembersInjector<FriendRenameActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> mSupportFragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider,
      Provider<UserApiClient> mUserApiClientProvider) {
    return new FriendRenameActivity_MembersInjector(
        mSupportFragmentInjectorProvider, mViewModelFactoryProvider, mUserApiClientProvider);
  }

  /**
   * The two base-class fields are set first, then the client that doFriendRename uses.
   */
  @Override
  public void injectMembers(FriendRenameActivity instance) {
    BaseAppActivity_MembersInjector.injectMSupportFragmentInjector(
        instance, mSupportFragmentInjectorProvider.get());
    BaseAppActivity_MembersInjector.injectMViewModelFactory(
        instance, mViewModelFactoryProvider.get());
    injectMUserApiClient(instance, mUserApiClientProvider.get());
  }

  /**
   * Writes the package-visible field directly, so it can also be called without an injector
   * instance.
   */
  public static void injectMUserApiClient(
      FriendRenameActivity instance, UserApiClient mUserApiClient) {
    instance.mUserApiClient = mUserApiClient;
  }
}
