/*
 * Fills the activity's @Inject fields with values from its providers. The support fragment
 * injector and view-model factory belong to the base activity and are set through its static
 * helpers, and UserApiClient is then assigned here. Each provider is asked for a value once per
 * injectMembers call.
 */
package com.garmetor.wristband.app.ui.friend;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.garmetor.wristband.app.data.net.UserApiClient;
import com.garmetor.wristband.app.ui.base.BaseAppActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class FriendBrowseActivity_MembersInjector implements MembersInjector<FriendBrowseActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> mSupportFragmentInjectorProvider;

  private final Provider<ViewModelProvider.Factory> mViewModelFactoryProvider;

  private final Provider<UserApiClient> mUserApiClientProvider;

  /**
   * The constructor only stores the providers; values are requested in injectMembers.
   */
  public FriendBrowseActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> mSupportFragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider,
      Provider<UserApiClient> mUserApiClientProvider) {
    this.mSupportFragmentInjectorProvider = mSupportFragmentInjectorProvider;
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
    this.mUserApiClientProvider = mUserApiClientProvider;
  }

  public static MembersInjector<FriendBrowseActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> mSupportFragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider,
      Provider<UserApiClient> mUserApiClientProvider) {
    return new FriendBrowseActivity_MembersInjector(mSupportFragmentInjectorProvider, mViewModelFactoryProvider, mUserApiClientProvider);
  }

  /**
   * Base fields come first, then UserApiClient; this has to finish before onCreate starts the
   * friend check.
   */
  @Override
  public void injectMembers(FriendBrowseActivity instance) {
    BaseAppActivity_MembersInjector.injectMSupportFragmentInjector(instance, mSupportFragmentInjectorProvider.get());
    BaseAppActivity_MembersInjector.injectMViewModelFactory(instance, mViewModelFactoryProvider.get());
    injectMUserApiClient(instance, mUserApiClientProvider.get());
  }

  /**
   * Static, so the field can be injected on its own; this works because the field is visible
   * within the package.
   */
  public static void injectMUserApiClient(FriendBrowseActivity instance,
      UserApiClient mUserApiClient) {
    instance.mUserApiClient = mUserApiClient;
  }
}
