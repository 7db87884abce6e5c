/*
 * Fills the injected fields of the ECG activity. The three providers are supplied at construction,
 * either directly or through create. injectMembers first fills the fields declared on the base
 * activity, using that class's injector, then sets this activity's API client. Each call takes a
 * fresh get() from every provider.
 */
package com.garmetor.wristband.app.ui.friend;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.garmetor.wristband.app.data.net.UserApiClient;
import com.garmetor.wristband.app.ui.base.BaseAppActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class FriendEcgActivity_MembersInjector implements MembersInjector<FriendEcgActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> mSupportFragmentInjectorProvider;

  private final Provider<ViewModelProvider.Factory> mViewModelFactoryProvider;

  /**
   * This supplies the client used for the friend's ECG history and detail requests.
   */
  private final Provider<UserApiClient> mUserApiClientProvider;

  public FriendEcgActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> mSupportFragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider,
      Provider<UserApiClient> mUserApiClientProvider) {
    this.mSupportFragmentInjectorProvider = mSupportFragmentInjectorProvider;
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
    this.mUserApiClientProvider = mUserApiClientProvider;
  }

  public static MembersInjector<FriendEcgActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> mSupportFragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider,
      Provider<UserApiClient> mUserApiClientProvider) {
    return new FriendEcgActivity_MembersInjector(mSupportFragmentInjectorProvider, mViewModelFactoryProvider, mUserApiClientProvider);
  }

  @Override
  public void injectMembers(FriendEcgActivity instance) {
    // Base class fields are filled first, in the same order as the constructor parameters.
    BaseAppActivity_MembersInjector.injectMSupportFragmentInjector(instance, mSupportFragmentInjectorProvider.get());
    BaseAppActivity_MembersInjector.injectMViewModelFactory(instance, mViewModelFactoryProvider.get());
    injectMUserApiClient(instance, mUserApiClientProvider.get());
  }

  /**
   * This assigns the field directly, which is why mUserApiClient in the activity is
   * package-visible rather than private.
   */
  public static void injectMUserApiClient(FriendEcgActivity instance, UserApiClient mUserApiClient) {
    instance.mUserApiClient = mUserApiClient;
  }
}
