/*
 * Makes LongTimeBrightDurationActivity injectable via Dagger Android by declaring an
 * activity-scoped subcomponent and contributing its builder, as an AndroidInjector.Factory, under
 * the activity's class key.
 */
package com.garmetor.wristband.app.dagger.module;

import com.garmetor.wristband.app.compat.dagger.annonation.ActivityScope;
import com.garmetor.wristband.app.ui.setting.device.LongTimeBrightDurationActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = UserComponentExtensionModule_ProvideLongTimeBrightDurationActivity.LongTimeBrightDurationActivitySubcomponent.class)
public abstract class UserComponentExtensionModule_ProvideLongTimeBrightDurationActivity {

	private UserComponentExtensionModule_ProvideLongTimeBrightDurationActivity() {
	}

	/**
	 * Dagger Android looks up this entry by the activity's class when injection runs; without it,
	 * injecting this activity fails because no factory is bound for its class.
	 */
	@Binds
	@IntoMap
	@ClassKey(LongTimeBrightDurationActivity.class)
	abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(LongTimeBrightDurationActivitySubcomponent.Builder builder);

	@ActivityScope
	@Subcomponent
	public interface LongTimeBrightDurationActivitySubcomponent extends AndroidInjector<LongTimeBrightDurationActivity> {

		@Subcomponent.Builder
		abstract class Builder extends AndroidInjector.Builder<LongTimeBrightDurationActivity> {

		}
	}
}
