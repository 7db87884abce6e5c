/*
 * Gives WeChatSportsGuideActivity its injector: the nested activity-scoped subcomponent performs
 * member injection, and its Builder is bound as an AndroidInjector.Factory into a map keyed by
 * WeChatSportsGuideActivity.class, from which the dispatching injector picks the factory matching
 * the activity being injected.
 */
package com.garmetor.wristband.app.dagger.module;

import com.garmetor.wristband.app.compat.dagger.annonation.ActivityScope;
import com.garmetor.wristband.app.ui.setting.WeChatSportsGuideActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = UserComponentExtensionModule_ProvideWeChatSportsGuideActivity.WeChatSportsGuideActivitySubcomponent.class)
public abstract class UserComponentExtensionModule_ProvideWeChatSportsGuideActivity {
    private UserComponentExtensionModule_ProvideWeChatSportsGuideActivity() {
    }

    /**
     * The map key and the AndroidInjector type argument below both name WeChatSportsGuideActivity;
     * the lookup depends on them agreeing.
     */
    @Binds
    @IntoMap
    @ClassKey(WeChatSportsGuideActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            WeChatSportsGuideActivitySubcomponent.Builder builder);

    @Subcomponent
    @ActivityScope
    public interface WeChatSportsGuideActivitySubcomponent
            extends AndroidInjector<WeChatSportsGuideActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<WeChatSportsGuideActivity> {
        }
    }
}
