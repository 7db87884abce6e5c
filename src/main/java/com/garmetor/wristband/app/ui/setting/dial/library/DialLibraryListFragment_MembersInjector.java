/*
 * Fills a DialLibraryListFragment in two steps. First it sets the base-fragment fields (child
 * fragment injector and ViewModel factory) through BaseFragment_MembersInjector, then it sets the
 * fragment's own AppDatabase field. The three providers are kept from construction, and each is
 * read once per injectMembers call.
 */
package com.garmetor.wristband.app.ui.setting.dial.library;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.garmetor.wristband.app.data.db.AppDatabase;
import com.garmetor.wristband.app.ui.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class DialLibraryListFragment_MembersInjector implements MembersInjector<DialLibraryListFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  /**
   * Supplies the only member that this fragment declares itself; the other two belong to its base
   * fragment.
   */
  private final Provider<AppDatabase> appDatabaseProvider;

  public DialLibraryListFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AppDatabase> appDatabaseProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  public static MembersInjector<DialLibraryListFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AppDatabase> appDatabaseProvider) {
    return new DialLibraryListFragment_MembersInjector(childFragmentInjectorProvider, viewModelFactoryProvider, appDatabaseProvider);
  }

  @Override
  public void injectMembers(DialLibraryListFragment instance) {
    // The base-class fields are set before appDatabase, matching the order of the class hierarchy.
    BaseFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectAppDatabase(instance, appDatabaseProvider.get());
  }

  /**
   * Assigns the field directly, so appDatabase cannot be private in DialLibraryListFragment. Other
   * code can call this to set the database without using a provider.
   */
  public static void injectAppDatabase(DialLibraryListFragment instance, AppDatabase appDatabase) {
    instance.appDatabase = appDatabase;
  }
}
