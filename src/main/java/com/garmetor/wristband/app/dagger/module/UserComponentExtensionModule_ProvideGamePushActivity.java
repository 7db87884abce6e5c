/*
 * Connects GamePushActivity to Dagger Android: its class maps to the builder of an ActivityScope
 * subcomponent. That builder, acting as an AndroidInjector.Factory, produces the injector used for
 * each instance.
 */
package com.garmetor.wristband.app.dagger.module;

import com.garmetor.wristband.app.compat.dagger.annonation.ActivityScope;
import com.garmetor.wristband.app.ui.setting.game.push.GamePushActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = UserComponentExtensionModule_ProvideGamePushActivity.GamePushActivitySubcomponent.class)
public abstract class UserComponentExtensionModule_ProvideGamePushActivity {

	private UserComponentExtensionModule_ProvideGamePushActivity() {
	}

	/**
	 * The ClassKey must be the exact runtime class being injected, since the lookup uses the
	 * instance's class; a subclass of GamePushActivity would not match this entry.
	 */
	@Binds
	@IntoMap
	@ClassKey(GamePushActivity.class)
	abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(GamePushActivitySubcomponent.Builder builder);

	@ActivityScope
	@Subcomponent
	public interface GamePushActivitySubcomponent extends AndroidInjector<GamePushActivity> {

		@Subcomponent.Builder
		abstract class Builder extends AndroidInjector.Builder<GamePushActivity> {

		}
	}
}
