/*
 * Fills the injectable fields of a FriendMessageActivity from six providers. The fragment injector
 * and view model factory go through BaseAppActivity_MembersInjector into the base activity. The
 * user API client and the get-message task are resolved right away. The read and process tasks are
 * passed in as Lazy wrappers, so their providers are not called during injection but only when the
 * activity first calls get(). The static inject methods write each package-visible field directly
 * and can also be called on their own.
 */
package com.garmetor.wristband.app.ui.friend;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.garmetor.wristband.app.data.net.UserApiClient;
import com.garmetor.wristband.app.domain.friend.TaskGetFriendMessage;
import com.garmetor.wristband.app.domain.friend.TaskProcessFriend;
import com.garmetor.wristband.app.domain.friend.TaskReadFriendMessage;
import com.garmetor.wristband.app.ui.base.BaseAppActivity_MembersInjector;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class FriendMessageActivity_MembersInjector
    implements MembersInjector<FriendMessageActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> mSupportFragmentInjectorProvider;

  private final Provider<ViewModelProvider.Factory> mViewModelFactoryProvider;

  private final Provider<UserApiClient> mUserApiClientProvider;

  private final Provider<TaskGetFriendMessage> mTaskGetFriendMessageProvider;

  /**
   * Not resolved during injection; it only backs the Lazy built in injectMembers.
   */
  private final Provider<TaskReadFriendMessage> mTaskReadFriendMessageLazyProvider;

  private final Provider<TaskProcessFriend> mTaskProcessFriendLazyProvider;

  /**
   * Only stores the providers; no dependency is created until injectMembers.
   */
  public FriendMessageActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> mSupportFragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider,
      Provider<UserApiClient> mUserApiClientProvider,
      Provider<TaskGetFriendMessage> mTaskGetFriendMessageProvider,
      Provider<TaskReadFriendMessage> mTaskReadFriendMessageLazyProvider,
      Provider<TaskProcessFriend> mTaskProcessFriendLazyProvider) {
    this.mSupportFragmentInjectorProvider = mSupportFragmentInjectorProvider;
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
    this.mUserApiClientProvider = mUserApiClientProvider;
    this.mTaskGetFriendMessageProvider = mTaskGetFriendMessageProvider;
    this.mTaskReadFriendMessageLazyProvider = mTaskReadFriendMessageLazyProvider;
    this.mTaskProcessFriendLazyProvider = mTaskProcessFriendLazyProvider;
  }

  /**
   * Static factory that returns the same injector the constructor would build, with the providers
   * in the same order.
   */
  public static MembersInjector<FriendMessageActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> mSupportFragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider,
      Provider<UserApiClient> mUserApiClientProvider,
      Provider<TaskGetFriendMessage> mTaskGetFriendMessageProvider,
      Provider<TaskReadFriendMessage> mTaskReadFriendMessageLazyProvider,
      Provider<TaskProcessFriend> mTaskProcessFriendLazyProvider) {
    return new FriendMessageActivity_MembersInjector(
        mSupportFragmentInjectorProvider,
        mViewModelFactoryProvider,
        mUserApiClientProvider,
        mTaskGetFriendMessageProvider,
        mTaskReadFriendMessageLazyProvider,
        mTaskProcessFriendLazyProvider);
  }

  /**
   * Base-class fields are set first, then the eager fields, then the two Lazy wrappers.
   */
  @Override
  public void injectMembers(FriendMessageActivity instance) {
    BaseAppActivity_MembersInjector.injectMSupportFragmentInjector(
        instance, mSupportFragmentInjectorProvider.get());
    BaseAppActivity_MembersInjector.injectMViewModelFactory(
        instance, mViewModelFactoryProvider.get());
    injectMUserApiClient(instance, mUserApiClientProvider.get());
    injectMTaskGetFriendMessage(instance, mTaskGetFriendMessageProvider.get());
    // DoubleCheck.lazy calls the provider at most once, on the first get(), and caches the result,
    // so the activity reuses one instance for every read and every accept or reject.
    injectMTaskReadFriendMessageLazy(instance, DoubleCheck.lazy(mTaskReadFriendMessageLazyProvider));
    injectMTaskProcessFriendLazy(instance, DoubleCheck.lazy(mTaskProcessFriendLazyProvider));
  }

  public static void injectMUserApiClient(
      FriendMessageActivity instance, UserApiClient mUserApiClient) {
    instance.mUserApiClient = mUserApiClient;
  }

  public static void injectMTaskGetFriendMessage(
      FriendMessageActivity instance, TaskGetFriendMessage mTaskGetFriendMessage) {
    instance.mTaskGetFriendMessage = mTaskGetFriendMessage;
  }

  /**
   * Stores the wrapper itself; the task inside is created only when the activity calls get().
   */
  public static void injectMTaskReadFriendMessageLazy(
      FriendMessageActivity instance,
      Lazy<TaskReadFriendMessage> mTaskReadFriendMessageLazy) {
    instance.mTaskReadFriendMessageLazy = mTaskReadFriendMessageLazy;
  }

  /**
   * Same as above: the process task is obtained on the first accept or reject, not when the
   * activity starts.
   */
  public static void injectMTaskProcessFriendLazy(
      FriendMessageActivity instance, Lazy<TaskProcessFriend> mTaskProcessFriendLazy) {
    instance.mTaskProcessFriendLazy = mTaskProcessFriendLazy;
  }
}
