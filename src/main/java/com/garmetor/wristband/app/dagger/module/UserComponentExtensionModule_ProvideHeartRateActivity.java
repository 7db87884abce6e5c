/*
 * Registers HeartRateActivity with Dagger Android by adding to the injector-factory map a builder
 * for its ActivityScope subcomponent, which injects the activity's members.
 */
package com.garmetor.wristband.app.dagger.module;

import com.garmetor.wristband.app.compat.dagger.annonation.ActivityScope;
import com.garmetor.wristband.app.ui.main.HeartRateActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = UserComponentExtensionModule_ProvideHeartRateActivity.HeartRateActivitySubcomponent.class)
public abstract class UserComponentExtensionModule_ProvideHeartRateActivity {

	private UserComponentExtensionModule_ProvideHeartRateActivity() {
	}

	@Binds
	@IntoMap
	@ClassKey(HeartRateActivity.class)
	abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(HeartRateActivitySubcomponent.Builder builder);

	@ActivityScope
	@Subcomponent
	public interface HeartRateActivitySubcomponent extends AndroidInjector<HeartRateActivity> {

		@Subcomponent.Builder
		abstract class Builder extends AndroidInjector.Builder<HeartRateActivity> {

		}
	}
}
