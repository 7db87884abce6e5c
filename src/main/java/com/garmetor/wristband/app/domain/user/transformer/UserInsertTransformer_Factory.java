/*
 * Creates UserInsertTransformer instances. get hands its stored AppDatabase provider to
 * provideInstance, which constructs the transformer and sets its database field through
 * UserInsertTransformer_MembersInjector.
 */
package com.garmetor.wristband.app.domain.user.transformer;

import com.garmetor.wristband.app.data.db.AppDatabase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserInsertTransformer_Factory implements Factory<UserInsertTransformer> {
  private final Provider<AppDatabase> mAppDatabaseProvider;

  public UserInsertTransformer_Factory(Provider<AppDatabase> mAppDatabaseProvider) {
    this.mAppDatabaseProvider = mAppDatabaseProvider;
  }

  @Override
  public UserInsertTransformer get() {
    return provideInstance(mAppDatabaseProvider);
  }

  public static UserInsertTransformer provideInstance(Provider<AppDatabase> mAppDatabaseProvider) {
    UserInsertTransformer instance = new UserInsertTransformer();
    UserInsertTransformer_MembersInjector.injectMAppDatabase(instance, mAppDatabaseProvider.get());
    return instance;
  }

  public static UserInsertTransformer_Factory create(
      Provider<AppDatabase> mAppDatabaseProvider) {
    return new UserInsertTransformer_Factory(mAppDatabaseProvider);
  }

  /**
   * Returns a transformer whose database field is unset, so mAppDatabase must be injected before
   * apply runs.
   */
  public static UserInsertTransformer newUserInsertTransformer() {
    return new UserInsertTransformer();
  }
}
