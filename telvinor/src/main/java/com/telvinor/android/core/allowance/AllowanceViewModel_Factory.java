/*
 * Builds AllowanceViewModel instances for Dagger from a configuration repository, coroutine
 * dispatchers and a use case that fetches the allowance. get resolves the three providers and
 * passes their values to newInstance, which calls the constructor with them in the same order.
 */
package com.telvinor.android.core.allowance;

import com.telvinor.android.common.CoroutineContextProvider;
import com.telvinor.android.repositories.config.ConfigRepository;
import com.telvinor.android.usecase.GetAllowance;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AllowanceViewModel_Factory implements Factory<AllowanceViewModel> {
    /**
     * Held as providers so the dependencies are looked up on each get call, not when the factory
     * is built.
     */
    private final Provider<ConfigRepository> configRepositoryProvider;
    private final Provider<CoroutineContextProvider> dispatchersProvider;
    private final Provider<GetAllowance> getAllowanceProvider;

    public AllowanceViewModel_Factory(Provider<ConfigRepository> configRepositoryProvider, Provider<CoroutineContextProvider> dispatchersProvider, Provider<GetAllowance> getAllowanceProvider) {
        this.configRepositoryProvider = configRepositoryProvider;
        this.dispatchersProvider = dispatchersProvider;
        this.getAllowanceProvider = getAllowanceProvider;
    }

    @Override
    public AllowanceViewModel get() {
        // Providers are called in the order config, dispatchers, then allowance use case. If one
        // throws, no view model is made and the later providers are not called.
        return newInstance(configRepositoryProvider.get(), dispatchersProvider.get(), getAllowanceProvider.get());
    }

    public static AllowanceViewModel_Factory create(Provider<ConfigRepository> configRepositoryProvider, Provider<CoroutineContextProvider> dispatchersProvider, Provider<GetAllowance> getAllowanceProvider) {
        return new AllowanceViewModel_Factory(configRepositoryProvider, dispatchersProvider, getAllowanceProvider);
    }

    public static AllowanceViewModel newInstance(ConfigRepository configRepository, CoroutineContextProvider dispatchers, GetAllowance getAllowance) {
        return new AllowanceViewModel(configRepository, dispatchers, getAllowance);
    }
}
