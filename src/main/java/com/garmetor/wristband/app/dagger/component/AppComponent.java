/*
 * Dagger root component for the whole app, kept for the app's lifetime, that hands out app-wide
 * objects and builders for the per-user UserComponent graph. Its InitRelease init hook creates the
 * sound pool manager and registers two activity lifecycle callbacks on the Application.
 */
package com.garmetor.wristband.app.dagger.component;

import android.app.Application;

import com.garmetor.wristband.app.AppLifeCycleMonitor;
import com.garmetor.wristband.app.MyApplication;
import com.garmetor.wristband.app.SoundPoolManager;
import com.garmetor.wristband.app.dagger.module.AppModule;
import com.garmetor.wristband.app.data.AuthPermissionHandler;
import com.garmetor.wristband.app.data.db.AppDatabase;
import com.garmetor.wristband.app.data.net.GlobalApiClient;
import com.garmetor.wristband.app.domain.InitRelease;

import dagger.Component;
import dagger.android.AndroidInjectionModule;
import dagger.android.support.AndroidSupportInjectionModule;

import javax.inject.Singleton;

@Singleton // Constraining this to the singleton lifetime
@Component(modules = {
        AndroidInjectionModule.class,
        AndroidSupportInjectionModule.class,
        AppModule.class,
})
public abstract class AppComponent extends InitRelease {

    @Override
    protected void _init_() {
        // The return value is thrown away. The call only makes Dagger build the sound pool manager
        // during init instead of on first use.
        provideSoundPoolManager();
        provideApplication().registerActivityLifecycleCallbacks(provideAppLifeCycleMonitor());
        // The cast throws ClassCastException unless the bound AuthPermissionHandler also
        // implements Application.ActivityLifecycleCallbacks.
        provideApplication().registerActivityLifecycleCallbacks((Application.ActivityLifecycleCallbacks) provideAuthPermissionHandler());
    }

    @Override
    protected void _release_() {

    }

    abstract SoundPoolManager provideSoundPoolManager();

    abstract AuthPermissionHandler provideAuthPermissionHandler();

    public abstract AppLifeCycleMonitor provideAppLifeCycleMonitor();

    public abstract GlobalApiClient provideGlobalApiClient();

    public abstract AppDatabase provideAppDatabase();

    abstract Application provideApplication();

    // Each builder makes a separate user-scoped subgraph. That subgraph can use every binding of
    // this component.
    public abstract UserComponent.Builder provideUserComponentBuilder();

    public abstract void inject(MyApplication application);
}
