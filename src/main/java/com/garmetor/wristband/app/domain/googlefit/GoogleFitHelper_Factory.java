/*
 * Builds GoogleFitHelper objects for dependency injection from three providers: a Context, the
 * AppDatabase and the UserDataCache. The instance method get and the static provideInstance both
 * end in one constructor call that reads each provider at that moment, so each call makes a new
 * helper. create only wraps the providers, and newGoogleFitHelper takes values that are already
 * resolved.
 */
package com.garmetor.wristband.app.domain.googlefit;

import android.content.Context;

import com.garmetor.wristband.app.data.db.AppDatabase;
import com.garmetor.wristband.app.data.sp.UserDataCache;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GoogleFitHelper_Factory implements Factory<GoogleFitHelper> {
  private final Provider<Context> contextProvider;

  private final Provider<AppDatabase> appDatabaseProvider;

  private final Provider<UserDataCache> userDataCacheProvider;

  public GoogleFitHelper_Factory(Provider<Context> contextProvider,
      Provider<AppDatabase> appDatabaseProvider, Provider<UserDataCache> userDataCacheProvider) {
    this.contextProvider = contextProvider;
    this.appDatabaseProvider = appDatabaseProvider;
    this.userDataCacheProvider = userDataCacheProvider;
  }

  @Override
  public GoogleFitHelper get() {
    // Delegates to provideInstance and caches nothing, so two calls return two separate
    // GoogleFitHelper objects.
    return provideInstance(contextProvider, appDatabaseProvider, userDataCacheProvider);
  }

  @SuppressWarnings("unused")
  public static GoogleFitHelper provideInstance(Provider<Context> contextProvider,
      Provider<AppDatabase> appDatabaseProvider, Provider<UserDataCache> userDataCacheProvider) {
    // The providers are read in argument order (context, database, then cache) when this call
    // runs, not when the factory is constructed.
    return new GoogleFitHelper(contextProvider.get(), appDatabaseProvider.get(), userDataCacheProvider.get());
  }

  @SuppressWarnings("unused")
  public static GoogleFitHelper_Factory create(Provider<Context> contextProvider,
      Provider<AppDatabase> appDatabaseProvider, Provider<UserDataCache> userDataCacheProvider) {
    return new GoogleFitHelper_Factory(contextProvider, appDatabaseProvider, userDataCacheProvider);
  }

  @SuppressWarnings("unused")
  public static GoogleFitHelper newGoogleFitHelper(Context context, AppDatabase appDatabase,
      UserDataCache userDataCache) {
    return new GoogleFitHelper(context, appDatabase, userDataCache);
  }
}
