/*
 * Provides the Dagger Android injector for HardwareUpdateActivity by declaring an activity-scoped
 * subcomponent and contributing its builder to the class-keyed injector-factory map.
 */
package com.garmetor.wristband.app.dagger.module;

import com.garmetor.wristband.app.compat.dagger.annonation.ActivityScope;
import com.garmetor.wristband.app.ui.setting.HardwareUpdateActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = UserComponentExtensionModule_ProvideHardwareUpdateActivity.HardwareUpdateActivitySubcomponent.class)
public abstract class UserComponentExtensionModule_ProvideHardwareUpdateActivity {

	private UserComponentExtensionModule_ProvideHardwareUpdateActivity() {
	}

	@Binds
	@IntoMap
	@ClassKey(HardwareUpdateActivity.class)
	abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(HardwareUpdateActivitySubcomponent.Builder builder);

	/**
	 * No modules are listed, so the activity can receive only bindings visible from the parent
	 * component plus the seeded activity itself.
	 */
	@ActivityScope
	@Subcomponent
	public interface HardwareUpdateActivitySubcomponent extends AndroidInjector<HardwareUpdateActivity> {

		@Subcomponent.Builder
		abstract class Builder extends AndroidInjector.Builder<HardwareUpdateActivity> {

		}
	}
}
