/*
 * Adds GameDetailFragment to Dagger Android's fragment injection: a fragment-scoped subcomponent
 * with no modules of its own, whose builder is entered under the fragment's class in the
 * injector-factory map.
 */
package com.garmetor.wristband.app.dagger.module;

import com.garmetor.wristband.app.compat.dagger.annonation.FragmentScope;
import com.garmetor.wristband.app.ui.setting.game.push.GameDetailFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = UserComponentExtensionModule_ProvideGameDetailFragment.GameDetailFragmentSubcomponent.class)
public abstract class UserComponentExtensionModule_ProvideGameDetailFragment {

	private UserComponentExtensionModule_ProvideGameDetailFragment() {
	}

	@Binds
	@IntoMap
	@ClassKey(GameDetailFragment.class)
	abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(GameDetailFragmentSubcomponent.Builder builder);

	@FragmentScope
	@Subcomponent
	public interface GameDetailFragmentSubcomponent extends AndroidInjector<GameDetailFragment> {

		/**
		 * Left empty because seedInstance and build are inherited; Dagger writes the concrete
		 * builder, which binds the fragment passed in.
		 */
		@Subcomponent.Builder
		abstract class Builder extends AndroidInjector.Builder<GameDetailFragment> {

		}

	}
}
