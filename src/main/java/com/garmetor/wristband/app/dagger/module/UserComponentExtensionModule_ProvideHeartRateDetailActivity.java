/*
 * Hooks HeartRateDetailActivity into Dagger Android: a subcomponent is declared for it, and its
 * generated builder is placed under the activity's class in the map from which injector factories
 * are chosen.
 */
package com.garmetor.wristband.app.dagger.module;

import com.garmetor.wristband.app.compat.dagger.annonation.ActivityScope;
import com.garmetor.wristband.app.ui.main.HeartRateDetailActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = UserComponentExtensionModule_ProvideHeartRateDetailActivity.HeartRateDetailActivitySubcomponent.class)
public abstract class UserComponentExtensionModule_ProvideHeartRateDetailActivity {

	private UserComponentExtensionModule_ProvideHeartRateDetailActivity() {
	}

	@Binds
	@IntoMap
	@ClassKey(HeartRateDetailActivity.class)
	abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(HeartRateDetailActivitySubcomponent.Builder builder);

	/**
	 * Each injection builds a new instance of this subcomponent, so its scoped objects are not
	 * shared between two HeartRateDetailActivity instances.
	 */
	@ActivityScope
	@Subcomponent
	public interface HeartRateDetailActivitySubcomponent extends AndroidInjector<HeartRateDetailActivity> {

		@Subcomponent.Builder
		abstract class Builder extends AndroidInjector.Builder<HeartRateDetailActivity> {

		}
	}
}
