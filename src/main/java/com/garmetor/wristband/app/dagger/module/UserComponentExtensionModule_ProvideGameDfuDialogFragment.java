/*
 * Makes GameDfuDialogFragment injectable through Dagger Android by pairing its class with the
 * builder of a FragmentScope subcomponent in the multibound map of AndroidInjector factories.
 */
package com.garmetor.wristband.app.dagger.module;

import com.garmetor.wristband.app.compat.dagger.annonation.FragmentScope;
import com.garmetor.wristband.app.ui.setting.game.push.GameDfuDialogFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = UserComponentExtensionModule_ProvideGameDfuDialogFragment.GameDfuDialogFragmentSubcomponent.class)
public abstract class UserComponentExtensionModule_ProvideGameDfuDialogFragment {

	private UserComponentExtensionModule_ProvideGameDfuDialogFragment() {
	}

	/**
	 * Takes the builder as a parameter only to bind its type; the method is abstract and never
	 * called, and Dagger reads only its signature at compile time.
	 */
	@Binds
	@IntoMap
	@ClassKey(GameDfuDialogFragment.class)
	abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(GameDfuDialogFragmentSubcomponent.Builder builder);

	@FragmentScope
	@Subcomponent
	public interface GameDfuDialogFragmentSubcomponent extends AndroidInjector<GameDfuDialogFragment> {

		@Subcomponent.Builder
		abstract class Builder extends AndroidInjector.Builder<GameDfuDialogFragment> {

		}

	}
}
