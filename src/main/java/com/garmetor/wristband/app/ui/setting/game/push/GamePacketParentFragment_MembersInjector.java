/*
 * Injects a GamePacketParentFragment the same way as its sibling fragments: it holds providers for
 * a child fragment injector and a ViewModelProvider.Factory. injectMembers takes a value from each
 * and writes it into the base fragment's fields through BaseFragment_MembersInjector. Because the
 * fields live on the base class, adding a field to this fragment would need its own setter and an
 * extra step in injectMembers.
 */
package com.garmetor.wristband.app.ui.setting.game.push;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.garmetor.wristband.app.ui.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class GamePacketParentFragment_MembersInjector implements MembersInjector<GamePacketParentFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public GamePacketParentFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<GamePacketParentFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new GamePacketParentFragment_MembersInjector(childFragmentInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(GamePacketParentFragment instance) {
    // Runs in a fixed order: the child fragment injector first, then the view model factory. Each
    // value comes from a fresh get() on its provider.
    BaseFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
