/*
 * Sets the three injectable fields of a DrinkWaterActivity from Dagger providers. The fragment
 * injector and view-model factory go through BaseAppActivity_MembersInjector, and the repository
 * that the activity's LiveData observers read is assigned directly.
 */
package com.garmetor.wristband.app.ui.setting.device;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.garmetor.wristband.app.domain.device.DeviceRepository;
import com.garmetor.wristband.app.ui.base.BaseAppActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class DrinkWaterActivity_MembersInjector implements MembersInjector<DrinkWaterActivity> {
    private final Provider<DeviceRepository> mDeviceRepositoryProvider;
    private final Provider<DispatchingAndroidInjector<Fragment>> mSupportFragmentInjectorProvider;
    private final Provider<ViewModelProvider.Factory> mViewModelFactoryProvider;

    /**
     * The constructor takes the providers in the order fragment injector, view-model factory,
     * repository. It stores them without resolving any value.
     */
    public DrinkWaterActivity_MembersInjector(Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<DeviceRepository> deviceRepositoryProvider) {
        this.mSupportFragmentInjectorProvider = supportFragmentInjectorProvider;
        this.mViewModelFactoryProvider = viewModelFactoryProvider;
        this.mDeviceRepositoryProvider = deviceRepositoryProvider;
    }

    public static MembersInjector<DrinkWaterActivity> create(Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<DeviceRepository> deviceRepositoryProvider) {
        return new DrinkWaterActivity_MembersInjector(supportFragmentInjectorProvider, viewModelFactoryProvider, deviceRepositoryProvider);
    }

    @Override
    public void injectMembers(DrinkWaterActivity instance) {
        // Inherited members are set first. The repository must be in place before onCreate, which
        // calls liveWristbandState on it immediately.
        BaseAppActivity_MembersInjector.injectMSupportFragmentInjector(instance, this.mSupportFragmentInjectorProvider.get());
        BaseAppActivity_MembersInjector.injectMViewModelFactory(instance, this.mViewModelFactoryProvider.get());
        injectMDeviceRepository(instance, this.mDeviceRepositoryProvider.get());
    }

    /**
     * Writes the field directly and accepts null as given. A null repository would fail later in
     * onCreate, not here.
     */
    public static void injectMDeviceRepository(DrinkWaterActivity instance, DeviceRepository mDeviceRepository) {
        instance.mDeviceRepository = mDeviceRepository;
    }
}
