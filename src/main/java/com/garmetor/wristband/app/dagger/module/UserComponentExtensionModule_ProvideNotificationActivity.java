/*
 * Provides the Dagger Android injector for NotificationActivity: a subcomponent under
 * ActivityScope is declared, and its builder is entered in the injector-factory map under
 * NotificationActivity.class.
 */
package com.garmetor.wristband.app.dagger.module;

import com.garmetor.wristband.app.compat.dagger.annonation.ActivityScope;
import com.garmetor.wristband.app.ui.setting.device.NotificationActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = UserComponentExtensionModule_ProvideNotificationActivity.NotificationActivitySubcomponent.class)
public abstract class UserComponentExtensionModule_ProvideNotificationActivity {

	private UserComponentExtensionModule_ProvideNotificationActivity() {
	}

	@Binds
	@IntoMap
	@ClassKey(NotificationActivity.class)
	abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(NotificationActivitySubcomponent.Builder builder);

	@ActivityScope
	@Subcomponent
	public interface NotificationActivitySubcomponent extends AndroidInjector<NotificationActivity> {

		@Subcomponent.Builder
		abstract class Builder extends AndroidInjector.Builder<NotificationActivity> {

		}
	}
}
