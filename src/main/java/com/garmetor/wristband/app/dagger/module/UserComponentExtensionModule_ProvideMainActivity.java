/*
 * Registers MainActivity for Dagger Android injection by mapping its class to the builder of the
 * ActivityScope subcomponent declared below.
 */
package com.garmetor.wristband.app.dagger.module;

import com.garmetor.wristband.app.compat.dagger.annonation.ActivityScope;
import com.garmetor.wristband.app.ui.main.MainActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = UserComponentExtensionModule_ProvideMainActivity.MainActivitySubcomponent.class)
public abstract class UserComponentExtensionModule_ProvideMainActivity {

	private UserComponentExtensionModule_ProvideMainActivity() {
	}

	@Binds
	@IntoMap
	@ClassKey(MainActivity.class)
	abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(MainActivitySubcomponent.Builder builder);

	@ActivityScope
	@Subcomponent
	public interface MainActivitySubcomponent extends AndroidInjector<MainActivity> {

		@Subcomponent.Builder
		abstract class Builder extends AndroidInjector.Builder<MainActivity> {

		}
	}
}
