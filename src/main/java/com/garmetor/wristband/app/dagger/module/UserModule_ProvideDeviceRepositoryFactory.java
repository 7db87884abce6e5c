/*
 * Adapts UserModule.provideDeviceRepository to the Factory interface: the instance method get()
 * and the static provideInstance both fetch a DeviceRepository.Builder from builderProvider and
 * hand it to proxyProvideDeviceRepository, which invokes the module method and guards against
 * null. The static create() method is an alternative to calling the constructor.
 */
package com.garmetor.wristband.app.dagger.module;

import com.garmetor.wristband.app.domain.device.DeviceRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserModule_ProvideDeviceRepositoryFactory implements Factory<DeviceRepository> {
    private final UserModule module;

    /**
     * Consulted on every get(), not just once at construction.
     */
    private final Provider<DeviceRepository.Builder> builderProvider;

    public UserModule_ProvideDeviceRepositoryFactory(
            UserModule module, Provider<DeviceRepository.Builder> builderProvider) {
        this.module = module;
        this.builderProvider = builderProvider;
    }

    @Override
    public DeviceRepository get() {
        return provideInstance(module, builderProvider);
    }

    public static DeviceRepository provideInstance(
            UserModule module, Provider<DeviceRepository.Builder> builderProvider) {
        return proxyProvideDeviceRepository(module, builderProvider.get());
    }

    public static UserModule_ProvideDeviceRepositoryFactory create(
            UserModule module, Provider<DeviceRepository.Builder> builderProvider) {
        return new UserModule_ProvideDeviceRepositoryFactory(module, builderProvider);
    }

    public static DeviceRepository proxyProvideDeviceRepository(
            UserModule instance, DeviceRepository.Builder builder) {
        // If the module returns null, checkNotNull throws NullPointerException carrying this
        // message.
        return Preconditions.checkNotNull(
                instance.provideDeviceRepository(builder),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
