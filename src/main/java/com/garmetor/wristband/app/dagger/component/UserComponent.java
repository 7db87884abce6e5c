/*
 * Dagger subcomponent in user scope that owns the per-user repositories, monitors, caches and view
 * model creators. _init_ starts the device repository, the data repository, the device monitor and
 * the alarm helper, in that order. It then attaches a listener that sends women-health config
 * changes to the calendar utilities, starts the user data cache, and adds user-scoped view model
 * creators to the factory. _release_ takes the same steps in the same order: it releases each
 * object, clears the listener and removes those creators.
 */
package com.garmetor.wristband.app.dagger.component;

import android.content.Context;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.garmetor.wristband.app.MyApplication;
import com.garmetor.wristband.app.UserDeviceMonitor;
import com.garmetor.wristband.app.compat.dagger.annonation.UserScope;
import com.garmetor.wristband.app.compat.vm.AppViewModelFactory;
import com.garmetor.wristband.app.dagger.module.UserModule;
import com.garmetor.wristband.app.data.entity.wh.WomenHealthyAppConfig;
import com.garmetor.wristband.app.data.sp.UserDataCache;
import com.garmetor.wristband.app.domain.InitRelease;
import com.garmetor.wristband.app.domain.config.ConfigRepository;
import com.garmetor.wristband.app.domain.config.WomenHealthyConfigHelper;
import com.garmetor.wristband.app.domain.data.DataRepository;
import com.garmetor.wristband.app.domain.device.DeviceRepository;
import com.garmetor.wristband.app.extensions.WristbandAlarmHelper;
import com.garmetor.wristband.app.util.WomenHealthyCalendarUtils;

import dagger.Subcomponent;

import java.util.Map;

import javax.inject.Named;
import javax.inject.Provider;

@UserScope
@Subcomponent(modules = {UserModule.class})
public abstract class UserComponent extends InitRelease {

    @Subcomponent.Builder
    public interface Builder {
        UserComponent build();
    }

    @Override
    protected void _init_() {
        provideDeviceRepository().init();
        provideDataRepository().init();
        provideUserDeviceMonitor().init();
        provideWristbandAlarmHelper().init();

        //womenHealthyAppConfig change
        provideConfigRepository().getWomenHealthyConfigHelper()
                .setModifyListener(new WomenHealthyConfigHelper.OnConfigModifyListener() {
                    @Override
                    public void onModify(Context context, WomenHealthyAppConfig womenHealthyAppConfig) {
                        // Passes each changed config, with its context, to the calendar utilities
                        // so calendar data follows the new settings.
                        WomenHealthyCalendarUtils.updateWomenHealthyAppConfig(context,womenHealthyAppConfig);
                    }
                });

        provideUserDataCache().init();

        ((AppViewModelFactory)provideViewModelFactory()).addCreators(provideViewModelCreators());
    }

    @Override
    protected void _release_() {
        provideDeviceRepository().release();
        provideDataRepository().release();
        provideUserDeviceMonitor().release();
        provideWristbandAlarmHelper().release();

        // Setting the listener to null detaches this component, so config edits made after release
        // no longer reach the calendar utilities.
        provideConfigRepository().getWomenHealthyConfigHelper()
                .setModifyListener(null);

        // On the next line, the cast requires the bound ViewModelProvider.Factory to be an
        // AppViewModelFactory, or it throws ClassCastException. removeCreators gets the same named
        // map that addCreators received in _init_.
        provideUserDataCache().release();
        ((AppViewModelFactory)provideViewModelFactory()).removeCreators(provideViewModelCreators());
    }

    abstract WristbandAlarmHelper provideWristbandAlarmHelper();

    abstract UserDeviceMonitor provideUserDeviceMonitor();

    public abstract DeviceRepository provideDeviceRepository();

    public abstract DataRepository provideDataRepository();

    public abstract UserDataCache provideUserDataCache();

    abstract ConfigRepository provideConfigRepository();

    abstract ViewModelProvider.Factory provideViewModelFactory();

    // The map is keyed by ViewModel class. Because its providers are added in _init_ and removed
    // in _release_, these view models can be created through the factory only between those two
    // calls.
    @Named("FactoryUserScope")
    abstract Map<Class<? extends ViewModel>, Provider<ViewModel>> provideViewModelCreators();

    public abstract void inject(MyApplication application);
}
