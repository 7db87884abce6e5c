/*
 * Declares the injector for MenstruationSettingActivity: an activity-scoped subcomponent whose
 * builder is contributed, keyed by MenstruationSettingActivity.class, to the map of
 * AndroidInjector factories that Dagger Android picks from at injection time.
 */
package com.garmetor.wristband.app.dagger.module;

import com.garmetor.wristband.app.compat.dagger.annonation.ActivityScope;
import com.garmetor.wristband.app.ui.setting.wh.MenstruationSettingActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = UserComponentExtensionModule_ProvideMenstruationSettingActivity.MenstruationSettingActivitySubcomponent.class)
public abstract class UserComponentExtensionModule_ProvideMenstruationSettingActivity {

	private UserComponentExtensionModule_ProvideMenstruationSettingActivity() {
	}

	/**
	 * Binding the builder type rather than an instance lets Dagger create a fresh builder, and so
	 * a fresh subcomponent, each time a factory is requested.
	 */
	@Binds
	@IntoMap
	@ClassKey(MenstruationSettingActivity.class)
	abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(MenstruationSettingActivitySubcomponent.Builder builder);

	@ActivityScope
	@Subcomponent
	public interface MenstruationSettingActivitySubcomponent extends AndroidInjector<MenstruationSettingActivity> {

		@Subcomponent.Builder
		abstract class Builder extends AndroidInjector.Builder<MenstruationSettingActivity> {

		}
	}
}
