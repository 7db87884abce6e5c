/*
 * Fills the injected fields of an EditUserInfoActivity from five providers. injectMembers first
 * sets the fields declared by the base activity classes through their own injectors, then the two
 * repositories this activity declares. Each call fetches a value from every provider, so whether
 * instances are shared depends on how those providers are bound.
 */
package com.garmetor.wristband.app.ui.account;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.garmetor.wristband.app.AppLifeCycleMonitor;
import com.garmetor.wristband.app.domain.config.ConfigRepository;
import com.garmetor.wristband.app.domain.device.DeviceRepository;
import com.garmetor.wristband.app.ui.base.BaseActivity_MembersInjector;
import com.garmetor.wristband.app.ui.base.BaseGetPhotoActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class EditUserInfoActivity_MembersInjector implements MembersInjector<EditUserInfoActivity> {
    /**
     * Providers are held rather than values, so each injectMembers call obtains its objects at
     * injection time.
     */
    private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    private final Provider<AppLifeCycleMonitor> appLifeCycleMonitorProvider;

    private final Provider<ConfigRepository> mConfigRepositoryProvider;

    private final Provider<DeviceRepository> mDeviceRepositoryProvider;

    public EditUserInfoActivity_MembersInjector(
            Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
            Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
            Provider<AppLifeCycleMonitor> appLifeCycleMonitorProvider,
            Provider<ConfigRepository> mConfigRepositoryProvider,
            Provider<DeviceRepository> mDeviceRepositoryProvider) {
        this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
        this.appLifeCycleMonitorProvider = appLifeCycleMonitorProvider;
        this.mConfigRepositoryProvider = mConfigRepositoryProvider;
        this.mDeviceRepositoryProvider = mDeviceRepositoryProvider;
    }

    /**
     * Static factory equal to calling the constructor, returning the injector typed as
     * MembersInjector.
     */
    public static MembersInjector<EditUserInfoActivity> create(
            Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
            Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
            Provider<AppLifeCycleMonitor> appLifeCycleMonitorProvider,
            Provider<ConfigRepository> mConfigRepositoryProvider,
            Provider<DeviceRepository> mDeviceRepositoryProvider) {
        return new EditUserInfoActivity_MembersInjector(
                supportFragmentInjectorProvider,
                viewModelFactoryProvider,
                appLifeCycleMonitorProvider,
                mConfigRepositoryProvider,
                mDeviceRepositoryProvider);
    }

    @Override
    public void injectMembers(EditUserInfoActivity instance) {
        // Base-class fields are filled first: the fragment injector and view model factory through
        // the BaseActivity injector, and the lifecycle monitor through the BaseGetPhotoActivity
        // one.
        BaseActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
        BaseActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        BaseGetPhotoActivity_MembersInjector.injectAppLifeCycleMonitor(instance, appLifeCycleMonitorProvider.get());
        injectMConfigRepository(instance, mConfigRepositoryProvider.get());
        injectMDeviceRepository(instance, mDeviceRepositoryProvider.get());
    }

    /**
     * Writes straight into the field, so the activity's repository fields must stay visible within
     * this package; the same holds for injectMDeviceRepository.
     */
    public static void injectMConfigRepository(EditUserInfoActivity instance,
            ConfigRepository mConfigRepository) {
        instance.mConfigRepository = mConfigRepository;
    }

    public static void injectMDeviceRepository(EditUserInfoActivity instance,
            DeviceRepository mDeviceRepository) {
        instance.mDeviceRepository = mDeviceRepository;
    }
}
