/*
 * Sets the AppDatabase field of an existing UserInsertTransformer, either from the stored provider
 * in injectMembers or directly through the static setter that UserInsertTransformer_Factory uses.
 */
package com.garmetor.wristband.app.domain.user.transformer;

import com.garmetor.wristband.app.data.db.AppDatabase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserInsertTransformer_MembersInjector implements MembersInjector<UserInsertTransformer> {
  private final Provider<AppDatabase> mAppDatabaseProvider;

  public UserInsertTransformer_MembersInjector(Provider<AppDatabase> mAppDatabaseProvider) {
    this.mAppDatabaseProvider = mAppDatabaseProvider;
  }

  public static MembersInjector<UserInsertTransformer> create(
      Provider<AppDatabase> mAppDatabaseProvider) {
    return new UserInsertTransformer_MembersInjector(mAppDatabaseProvider);
  }

  @Override
  public void injectMembers(UserInsertTransformer instance) {
    // Reads the provider on every call, so repeated injection stores whatever database instance
    // the provider returns at that time.
    injectMAppDatabase(instance, mAppDatabaseProvider.get());
  }

  public static void injectMAppDatabase(UserInsertTransformer instance,
      AppDatabase mAppDatabase) {
    instance.mAppDatabase = mAppDatabase;
  }
}
