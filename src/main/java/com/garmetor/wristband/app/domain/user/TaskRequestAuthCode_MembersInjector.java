/*
 * Sets the two field-injected dependencies of an existing TaskRequestAuthCode: the API client and
 * the Context. injectMembers reads each stored provider once and passes the value to a static
 * setter, and the factory calls the same setters when it builds a new instance.
 */
package com.garmetor.wristband.app.domain.user;

import android.content.Context;

import com.garmetor.wristband.app.data.net.GlobalApiClient;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TaskRequestAuthCode_MembersInjector implements MembersInjector<TaskRequestAuthCode> {
  private final Provider<GlobalApiClient> mGlobalApiClientProvider;

  private final Provider<Context> mContextProvider;

  public TaskRequestAuthCode_MembersInjector(
      Provider<GlobalApiClient> mGlobalApiClientProvider,
      Provider<Context> mContextProvider) {
    this.mGlobalApiClientProvider = mGlobalApiClientProvider;
    this.mContextProvider = mContextProvider;
  }

  /**
   * Returns the interface type, so callers depend only on MembersInjector.
   */
  public static MembersInjector<TaskRequestAuthCode> create(
      Provider<GlobalApiClient> mGlobalApiClientProvider,
      Provider<Context> mContextProvider) {
    return new TaskRequestAuthCode_MembersInjector(mGlobalApiClientProvider, mContextProvider);
  }

  @Override
  public void injectMembers(TaskRequestAuthCode instance) {
    injectMGlobalApiClient(instance, mGlobalApiClientProvider.get());
    injectMContext(instance, mContextProvider.get());
  }

  public static void injectMGlobalApiClient(TaskRequestAuthCode instance,
      GlobalApiClient mGlobalApiClient) {
    // Writes the package-visible field directly, which is why this class must stay in the same
    // package as TaskRequestAuthCode; a null argument is stored as is.
    instance.mGlobalApiClient = mGlobalApiClient;
  }

  public static void injectMContext(TaskRequestAuthCode instance, Context mContext) {
    instance.mContext = mContext;
  }
}
