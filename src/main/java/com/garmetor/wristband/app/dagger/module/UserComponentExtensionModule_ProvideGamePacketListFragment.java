/*
 * Registers a fragment-scoped Dagger subcomponent for GamePacketListFragment. Its builder is
 * contributed into the map of injector factories keyed by class, so injecting a
 * GamePacketListFragment instance resolves to this subcomponent.
 */
package com.garmetor.wristband.app.dagger.module;

import com.garmetor.wristband.app.compat.dagger.annonation.FragmentScope;
import com.garmetor.wristband.app.ui.setting.game.push.GamePacketListFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = UserComponentExtensionModule_ProvideGamePacketListFragment.GamePacketListFragmentSubcomponent.class)
public abstract class UserComponentExtensionModule_ProvideGamePacketListFragment {

	private UserComponentExtensionModule_ProvideGamePacketListFragment() {
	}

	@Binds
	@IntoMap
	@ClassKey(GamePacketListFragment.class)
	abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(GamePacketListFragmentSubcomponent.Builder builder);

	@FragmentScope
	@Subcomponent
	public interface GamePacketListFragmentSubcomponent extends AndroidInjector<GamePacketListFragment> {

		@Subcomponent.Builder
		abstract class Builder extends AndroidInjector.Builder<GamePacketListFragment> {

		}

	}
}
