/*
 * Lets FriendRenameActivity receive injected members: an activity-scoped subcomponent is declared
 * here, and its builder is contributed to the class-keyed map of AndroidInjector factories that
 * Dagger Android consults.
 */
package com.garmetor.wristband.app.dagger.module;

import com.garmetor.wristband.app.compat.dagger.annonation.ActivityScope;
import com.garmetor.wristband.app.ui.friend.FriendRenameActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = UserComponentExtensionModule_ProvideFriendRenameActivity.FriendRenameActivitySubcomponent.class)
public abstract class UserComponentExtensionModule_ProvideFriendRenameActivity {

	private UserComponentExtensionModule_ProvideFriendRenameActivity() {
	}

	/**
	 * The key is FriendRenameActivity.class; a second binding with the same key in one map would
	 * make Dagger fail at compile time.
	 */
	@Binds
	@IntoMap
	@ClassKey(FriendRenameActivity.class)
	abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(FriendRenameActivitySubcomponent.Builder builder);

	@ActivityScope
	@Subcomponent
	public interface FriendRenameActivitySubcomponent extends AndroidInjector<FriendRenameActivity> {

		@Subcomponent.Builder
		abstract class Builder extends AndroidInjector.Builder<FriendRenameActivity> {

		}
	}
}
