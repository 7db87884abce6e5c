/*
 * Sets the mUserApiClient field of a TaskModifyPwd. injectMembers fetches a client from the stored
 * provider on every call, and the static setter lets the factory assign one directly.
 */
package com.garmetor.wristband.app.domain.user;

import com.garmetor.wristband.app.data.net.UserApiClient;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TaskModifyPwd_MembersInjector implements MembersInjector<TaskModifyPwd> {
  private final Provider<UserApiClient> mUserApiClientProvider;

  public TaskModifyPwd_MembersInjector(Provider<UserApiClient> mUserApiClientProvider) {
    this.mUserApiClientProvider = mUserApiClientProvider;
  }

  public static MembersInjector<TaskModifyPwd> create(
      Provider<UserApiClient> mUserApiClientProvider) {
    return new TaskModifyPwd_MembersInjector(mUserApiClientProvider);
  }

  @Override
  public void injectMembers(TaskModifyPwd instance) {
    injectMUserApiClient(instance, mUserApiClientProvider.get());
  }

  public static void injectMUserApiClient(TaskModifyPwd instance, UserApiClient mUserApiClient) {
    // Replaces whatever client was there, so injecting twice keeps only the last value.
    instance.mUserApiClient = mUserApiClient;
  }
}
