/*
 * Builds TaskUploadEcg objects with the no-argument constructor and then sets the user id,
 * database and API client through TaskUploadEcg_MembersInjector. get() produces a new object on
 * each call, create wraps the three providers, and newTaskUploadEcg returns one with no fields
 * set.
 */
package com.garmetor.wristband.app.domain.ecg;

import com.garmetor.wristband.app.data.db.AppDatabase;
import com.garmetor.wristband.app.data.net.UserApiClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TaskUploadEcg_Factory implements Factory<TaskUploadEcg> {
  private final Provider<Long> mUserIdProvider;

  private final Provider<AppDatabase> mAppDatabaseProvider;

  private final Provider<UserApiClient> mUserApiClientProvider;

  public TaskUploadEcg_Factory(Provider<Long> mUserIdProvider,
      Provider<AppDatabase> mAppDatabaseProvider,
      Provider<UserApiClient> mUserApiClientProvider) {
    this.mUserIdProvider = mUserIdProvider;
    this.mAppDatabaseProvider = mAppDatabaseProvider;
    this.mUserApiClientProvider = mUserApiClientProvider;
  }

  @Override
  public TaskUploadEcg get() {
    // Each call reads all providers again, so the user id is whatever the provider yields at that
    // moment and then stays fixed for the new object.
    return provideInstance(mUserIdProvider, mAppDatabaseProvider, mUserApiClientProvider);
  }

  public static TaskUploadEcg provideInstance(Provider<Long> mUserIdProvider,
      Provider<AppDatabase> mAppDatabaseProvider,
      Provider<UserApiClient> mUserApiClientProvider) {
    TaskUploadEcg instance = new TaskUploadEcg();
    TaskUploadEcg_MembersInjector.injectMUserId(instance, mUserIdProvider.get());
    TaskUploadEcg_MembersInjector.injectMAppDatabase(instance, mAppDatabaseProvider.get());
    TaskUploadEcg_MembersInjector.injectMUserApiClient(instance, mUserApiClientProvider.get());
    return instance;
  }

  public static TaskUploadEcg_Factory create(Provider<Long> mUserIdProvider,
      Provider<AppDatabase> mAppDatabaseProvider,
      Provider<UserApiClient> mUserApiClientProvider) {
    return new TaskUploadEcg_Factory(mUserIdProvider, mAppDatabaseProvider, mUserApiClientProvider);
  }

  public static TaskUploadEcg newTaskUploadEcg() {
    // mUserId stays 0 and both references stay null until the fields are injected.
    return new TaskUploadEcg();
  }
}
