/*
 * Sets the three injectable fields of a CollectionCodeActivity from Dagger providers.
 * injectMembers hands the fragment injector and view-model factory to
 * BaseActivity_MembersInjector, then writes the repository field itself. Each call reads every
 * provider once.
 */
package com.garmetor.wristband.app.ui.setting.device;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.garmetor.wristband.app.domain.device.DeviceRepository;
import com.garmetor.wristband.app.ui.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class CollectionCodeActivity_MembersInjector implements MembersInjector<CollectionCodeActivity> {
    private final Provider<DeviceRepository> mDeviceRepositoryProvider;
    private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;
    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    /**
     * The constructor keeps the providers without calling them, so values are resolved lazily per
     * injection rather than once at construction.
     */
    public CollectionCodeActivity_MembersInjector(Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<DeviceRepository> mDeviceRepositoryProvider) {
        this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
        this.mDeviceRepositoryProvider = mDeviceRepositoryProvider;
    }

    public static MembersInjector<CollectionCodeActivity> create(Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<DeviceRepository> mDeviceRepositoryProvider) {
        return new CollectionCodeActivity_MembersInjector(supportFragmentInjectorProvider, viewModelFactoryProvider, mDeviceRepositoryProvider);
    }

    @Override
    public void injectMembers(CollectionCodeActivity instance) {
        // The inherited members are filled before the activity's own repository, and every get()
        // here produces the value for this one instance only.
        BaseActivity_MembersInjector.injectSupportFragmentInjector(instance, this.supportFragmentInjectorProvider.get());
        BaseActivity_MembersInjector.injectViewModelFactory(instance, this.viewModelFactoryProvider.get());
        injectMDeviceRepository(instance, this.mDeviceRepositoryProvider.get());
    }

    /**
     * A plain field store with no null check. The field must remain accessible from this package
     * for the assignment to compile.
     */
    public static void injectMDeviceRepository(CollectionCodeActivity instance, DeviceRepository mDeviceRepository) {
        instance.mDeviceRepository = mDeviceRepository;
    }
}
