/*
 * Fills an existing GamePacketListFragment with a child fragment injector and a
 * ViewModelProvider.Factory, taking one from each of two providers. Both values go into fields
 * declared on the base fragment, through BaseFragment_MembersInjector, so this class keeps no
 * setters of its own. Creating the injector through create or the constructor fetches nothing. The
 * providers are only called each time injectMembers runs.
 */
package com.garmetor.wristband.app.ui.setting.game.push;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.garmetor.wristband.app.ui.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class GamePacketListFragment_MembersInjector implements MembersInjector<GamePacketListFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public GamePacketListFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<GamePacketListFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new GamePacketListFragment_MembersInjector(childFragmentInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(GamePacketListFragment instance) {
    // The providers are read on every call, so injecting twice may hand over new objects if the
    // bindings are unscoped. The child injector is set first, then the factory.
    BaseFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
