/*
 * Fills the injectable fields of a FriendListActivity from four providers. The fragment injector
 * and view model factory belong to the base activity, so they are set through
 * BaseAppActivity_MembersInjector's static helpers. The user API client and the friend message
 * task are then written straight into the activity by this class's own static methods. Each
 * provider is asked for a value once per injectMembers call, so whether two activities share an
 * instance depends only on how those providers are scoped.
 */
package com.garmetor.wristband.app.ui.friend;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.garmetor.wristband.app.data.net.UserApiClient;
import com.garmetor.wristband.app.domain.friend.TaskGetFriendMessage;
import com.garmetor.wristband.app.ui.base.BaseAppActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class FriendListActivity_MembersInjector
    implements MembersInjector<FriendListActivity> {
  /**
   * Feeds the base activity's fragment injector field; it is never used for FriendListActivity's
   * own fields.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> mSupportFragmentInjectorProvider;

  private final Provider<ViewModelProvider.Factory> mViewModelFactoryProvider;

  private final Provider<UserApiClient> mUserApiClientProvider;

  private final Provider<TaskGetFriendMessage> mTaskGetFriendMessageProvider;

  /**
   * Only stores the providers; nothing is resolved until injectMembers runs, so building this
   * object has no side effects.
   */
  public FriendListActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> mSupportFragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider,
      Provider<UserApiClient> mUserApiClientProvider,
      Provider<TaskGetFriendMessage> mTaskGetFriendMessageProvider) {
    this.mSupportFragmentInjectorProvider = mSupportFragmentInjectorProvider;
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
    this.mUserApiClientProvider = mUserApiClientProvider;
    this.mTaskGetFriendMessageProvider = mTaskGetFriendMessageProvider;
  }

  /**
   * Static factory with the same effect as the constructor, taking the providers in the same
   * order.
   */
  public static MembersInjector<FriendListActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> mSupportFragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider,
      Provider<UserApiClient> mUserApiClientProvider,
      Provider<TaskGetFriendMessage> mTaskGetFriendMessageProvider) {
    return new FriendListActivity_MembersInjector(
        mSupportFragmentInjectorProvider,
        mViewModelFactoryProvider,
        mUserApiClientProvider,
        mTaskGetFriendMessageProvider);
  }

  /**
   * Base-class fields are filled first, then the activity's own, each from a fresh provider get()
   * at this moment.
   */
  @Override
  public void injectMembers(FriendListActivity instance) {
    BaseAppActivity_MembersInjector.injectMSupportFragmentInjector(
        instance, mSupportFragmentInjectorProvider.get());
    BaseAppActivity_MembersInjector.injectMViewModelFactory(
        instance, mViewModelFactoryProvider.get());
    injectMUserApiClient(instance, mUserApiClientProvider.get());
    injectMTaskGetFriendMessage(instance, mTaskGetFriendMessageProvider.get());
  }

  /**
   * Direct field writes compile because this class sits in FriendListActivity's package and the
   * fields are not private.
   */
  public static void injectMUserApiClient(
      FriendListActivity instance, UserApiClient mUserApiClient) {
    instance.mUserApiClient = mUserApiClient;
  }

  public static void injectMTaskGetFriendMessage(
      FriendListActivity instance, TaskGetFriendMessage mTaskGetFriendMessage) {
    instance.mTaskGetFriendMessage = mTaskGetFriendMessage;
  }
}
