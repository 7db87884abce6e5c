/*
 * Enables member injection for HealthyMonitorActivity: the module names a subcomponent, and the
 * @Binds entry files its builder under HealthyMonitorActivity.class so Dagger Android can build an
 * injector when the activity requests one.
 */
package com.garmetor.wristband.app.dagger.module;

import com.garmetor.wristband.app.compat.dagger.annonation.ActivityScope;
import com.garmetor.wristband.app.ui.setting.device.HealthyMonitorActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = UserComponentExtensionModule_ProvideHealthyMonitorActivity.HealthyMonitorActivitySubcomponent.class)
public abstract class UserComponentExtensionModule_ProvideHealthyMonitorActivity {

	private UserComponentExtensionModule_ProvideHealthyMonitorActivity() {
	}

	@Binds
	@IntoMap
	@ClassKey(HealthyMonitorActivity.class)
	abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(HealthyMonitorActivitySubcomponent.Builder builder);

	@ActivityScope
	@Subcomponent
	public interface HealthyMonitorActivitySubcomponent extends AndroidInjector<HealthyMonitorActivity> {

		/**
		 * AndroidInjector.Builder supplies create, which seeds the activity and then builds, so
		 * this subclass needs no methods of its own.
		 */
		@Subcomponent.Builder
		abstract class Builder extends AndroidInjector.Builder<HealthyMonitorActivity> {

		}
	}
}
