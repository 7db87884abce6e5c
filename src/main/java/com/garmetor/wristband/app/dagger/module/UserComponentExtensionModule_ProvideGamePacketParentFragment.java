/*
 * Declares how GamePacketParentFragment gets its dependencies: Dagger creates a FragmentScope
 * subcomponent through the builder stored under GamePacketParentFragment.class in the factory map,
 * then injects the fragment's members.
 */
package com.garmetor.wristband.app.dagger.module;

import com.garmetor.wristband.app.compat.dagger.annonation.FragmentScope;
import com.garmetor.wristband.app.ui.setting.game.push.GamePacketParentFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Listing the subcomponent here makes it a child of whichever component includes this module, so
 * it can use that component's bindings.
 */
@Module(subcomponents = UserComponentExtensionModule_ProvideGamePacketParentFragment.GamePacketParentFragmentSubcomponent.class)
public abstract class UserComponentExtensionModule_ProvideGamePacketParentFragment {

	private UserComponentExtensionModule_ProvideGamePacketParentFragment() {
	}

	@Binds
	@IntoMap
	@ClassKey(GamePacketParentFragment.class)
	abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(GamePacketParentFragmentSubcomponent.Builder builder);

	@FragmentScope
	@Subcomponent
	public interface GamePacketParentFragmentSubcomponent extends AndroidInjector<GamePacketParentFragment> {

		@Subcomponent.Builder
		abstract class Builder extends AndroidInjector.Builder<GamePacketParentFragment> {

		}

	}
}
