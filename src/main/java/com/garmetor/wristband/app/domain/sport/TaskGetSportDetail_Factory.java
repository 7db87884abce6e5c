/*
 * Builds TaskGetSportDetail objects for dependency injection. The constructor gets the
 * post-execution thread, and the API client, database and logged-in user id are then set on fields
 * through TaskGetSportDetail_MembersInjector. get and provideInstance read every provider on each
 * call, so each call yields a new, fully filled instance. create wraps the providers, and
 * newTaskGetSportDetail only constructs.
 */
package com.garmetor.wristband.app.domain.sport;

import com.garmetor.wristband.app.data.db.AppDatabase;
import com.garmetor.wristband.app.data.net.UserApiClient;
import com.garmetor.wristband.app.domain.PostExecutionThread;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TaskGetSportDetail_Factory implements Factory<TaskGetSportDetail> {
  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<UserApiClient> mUserApiClientProvider;

  private final Provider<AppDatabase> mAppDatabaseProvider;

  // Supplies the user id as a boxed Long. injectMUserId takes a long, so a null from this provider
  // throws on unboxing.
  private final Provider<Long> mUserIdProvider;

  public TaskGetSportDetail_Factory(
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<UserApiClient> mUserApiClientProvider,
      Provider<AppDatabase> mAppDatabaseProvider,
      Provider<Long> mUserIdProvider) {
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.mUserApiClientProvider = mUserApiClientProvider;
    this.mAppDatabaseProvider = mAppDatabaseProvider;
    this.mUserIdProvider = mUserIdProvider;
  }

  @Override
  public TaskGetSportDetail get() {
    return provideInstance(postExecutionThreadProvider, mUserApiClientProvider, mAppDatabaseProvider, mUserIdProvider);
  }

  @SuppressWarnings("unused")
  public static TaskGetSportDetail provideInstance(
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<UserApiClient> mUserApiClientProvider,
      Provider<AppDatabase> mAppDatabaseProvider,
      Provider<Long> mUserIdProvider) {
    // The fields are filled only after construction, so the constructor and anything it runs see
    // them unset.
    TaskGetSportDetail instance = new TaskGetSportDetail(postExecutionThreadProvider.get());
    TaskGetSportDetail_MembersInjector.injectMUserApiClient(instance, mUserApiClientProvider.get());
    TaskGetSportDetail_MembersInjector.injectMAppDatabase(instance, mAppDatabaseProvider.get());
    TaskGetSportDetail_MembersInjector.injectMUserId(instance, mUserIdProvider.get());
    return instance;
  }

  @SuppressWarnings("unused")
  public static TaskGetSportDetail_Factory create(
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<UserApiClient> mUserApiClientProvider,
      Provider<AppDatabase> mAppDatabaseProvider,
      Provider<Long> mUserIdProvider) {
    return new TaskGetSportDetail_Factory(postExecutionThreadProvider, mUserApiClientProvider, mAppDatabaseProvider, mUserIdProvider);
  }

  @SuppressWarnings("unused")
  public static TaskGetSportDetail newTaskGetSportDetail(PostExecutionThread postExecutionThread) {
    // Returns an instance whose three injected fields are still unset. The caller must fill them,
    // for example with TaskGetSportDetail_MembersInjector, before building a flowable.
    return new TaskGetSportDetail(postExecutionThread);
  }
}
