/*
 * Exposes UserModule.provideDataRepository as a Factory<DataRepository>. The path is get() to
 * provideInstance, which fetches a DataRepository.Builder from builderProvider, then to
 * proxyProvideDataRepository, which calls the module and checks the result is not null. No result
 * is stored here, so repeated get() calls each run the Builder again.
 */
package com.garmetor.wristband.app.dagger.module;

import com.garmetor.wristband.app.domain.data.DataRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserModule_ProvideDataRepositoryFactory implements Factory<DataRepository> {
    private final UserModule module;

    private final Provider<DataRepository.Builder> builderProvider;

    public UserModule_ProvideDataRepositoryFactory(
            UserModule module, Provider<DataRepository.Builder> builderProvider) {
        this.module = module;
        this.builderProvider = builderProvider;
    }

    @Override
    public DataRepository get() {
        return provideInstance(module, builderProvider);
    }

    public static DataRepository provideInstance(
            UserModule module, Provider<DataRepository.Builder> builderProvider) {
        // builderProvider.get() runs on every call, so the Builder's own scoping decides whether
        // Builders are reused.
        return proxyProvideDataRepository(module, builderProvider.get());
    }

    public static UserModule_ProvideDataRepositoryFactory create(
            UserModule module, Provider<DataRepository.Builder> builderProvider) {
        return new UserModule_ProvideDataRepositoryFactory(module, builderProvider);
    }

    public static DataRepository proxyProvideDataRepository(
            UserModule instance, DataRepository.Builder builder) {
        return Preconditions.checkNotNull(
                instance.provideDataRepository(builder),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
