/*
 * Sets up injection for HomePageFragment. Unlike a bare subcomponent, this one installs
 * HomePageFragmentModule, so bindings from that module are available when the fragment is
 * injected, and the builder is keyed by the fragment class in the factory map.
 */
package com.garmetor.wristband.app.dagger.module;

import com.garmetor.wristband.app.compat.dagger.annonation.FragmentScope;
import com.garmetor.wristband.app.dagger.module.uimodule.HomePageFragmentModule;
import com.garmetor.wristband.app.ui.main.HomePageFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = UserComponentExtensionModule_ProvideHomePageFragment.HomePageFragmentSubcomponent.class)
public abstract class UserComponentExtensionModule_ProvideHomePageFragment {

	private UserComponentExtensionModule_ProvideHomePageFragment() {
	}

	@Binds
	@IntoMap
	@ClassKey(HomePageFragment.class)
	abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(HomePageFragmentSubcomponent.Builder builder);

	/**
	 * HomePageFragmentModule is installed only in this subcomponent, so its bindings are not
	 * visible to the parent component.
	 */
	@FragmentScope
	@Subcomponent(modules = HomePageFragmentModule.class)
	public interface HomePageFragmentSubcomponent extends AndroidInjector<HomePageFragment> {

		@Subcomponent.Builder
		abstract class Builder extends AndroidInjector.Builder<HomePageFragment> {

		}
	}
}
