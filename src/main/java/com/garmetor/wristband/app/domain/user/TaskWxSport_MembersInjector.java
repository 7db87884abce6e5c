/*
 * Fills the two injected fields of an existing TaskWxSport. injectMembers pulls the API client
 * from its provider at once, but wraps the upload task provider in a Lazy. It then assigns both
 * through the static setters, which TaskWxSport_Factory also calls directly after construction.
 */
package com.garmetor.wristband.app.domain.user;

import com.garmetor.wristband.app.data.net.UserApiClient;
import com.garmetor.wristband.app.domain.sport.TaskUploadSport;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TaskWxSport_MembersInjector implements MembersInjector<TaskWxSport> {
  private final Provider<UserApiClient> mUserApiClientProvider;

  private final Provider<TaskUploadSport> mTaskUploadSportProvider;

  public TaskWxSport_MembersInjector(Provider<UserApiClient> mUserApiClientProvider,
      Provider<TaskUploadSport> mTaskUploadSportProvider) {
    this.mUserApiClientProvider = mUserApiClientProvider;
    this.mTaskUploadSportProvider = mTaskUploadSportProvider;
  }

  public static MembersInjector<TaskWxSport> create(
      Provider<UserApiClient> mUserApiClientProvider,
      Provider<TaskUploadSport> mTaskUploadSportProvider) {
    return new TaskWxSport_MembersInjector(mUserApiClientProvider, mTaskUploadSportProvider);
  }

  @Override
  public void injectMembers(TaskWxSport instance) {
    injectMUserApiClient(instance, mUserApiClientProvider.get());
    // Each injectMembers call creates a new DoubleCheck wrapper, so caching happens per wrapper.
    // Within one wrapper, the upload task provider is called at most once.
    injectMTaskUploadSport(instance, DoubleCheck.lazy(mTaskUploadSportProvider));
  }

  public static void injectMUserApiClient(TaskWxSport instance, UserApiClient mUserApiClient) {
    instance.mUserApiClient = mUserApiClient;
  }

  public static void injectMTaskUploadSport(TaskWxSport instance,
      Lazy<TaskUploadSport> mTaskUploadSport) {
    instance.mTaskUploadSport = mTaskUploadSport;
  }
}
