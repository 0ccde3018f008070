/*
 * Dagger factory that builds SetCountry from three providers, one each for the country,
 * selected-location and order-mode repositories. The providers are stored at construction. When
 * get() runs, each provider is resolved once and the values are handed to newInstance in
 * constructor order.
 */
package com.telvinor.android.core.country;

import com.telvinor.android.domain.country.repository.CountryRepository;
import com.telvinor.android.domain.ordermode.repository.OrderModeAndOrderFlowRepository;
import com.telvinor.android.domain.selectedlocation.SelectedLocationRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class SetCountry_Factory implements Factory<SetCountry> {
  private final Provider<CountryRepository> countryRepositoryProvider;
  private final Provider<SelectedLocationRepository> selectedLocationRepositoryProvider;
  private final Provider<OrderModeAndOrderFlowRepository> orderModeAndOrderFlowRepositoryProvider;

  public SetCountry_Factory(Provider<CountryRepository> countryRepositoryProvider, Provider<SelectedLocationRepository> selectedLocationRepositoryProvider, Provider<OrderModeAndOrderFlowRepository> orderModeAndOrderFlowRepositoryProvider) {
    this.countryRepositoryProvider = countryRepositoryProvider;
    this.selectedLocationRepositoryProvider = selectedLocationRepositoryProvider;
    this.orderModeAndOrderFlowRepositoryProvider = orderModeAndOrderFlowRepositoryProvider;
  }

  @Override
  public SetCountry get() {
    // Each call creates a new SetCountry. Whether the repositories are shared between instances
    // depends on what the providers return.
    return newInstance(countryRepositoryProvider.get(), selectedLocationRepositoryProvider.get(), orderModeAndOrderFlowRepositoryProvider.get());
  }

  /**
   * This static counterpart of the constructor keeps the providers unresolved until get() is
   * called.
   */
  public static SetCountry_Factory create(Provider<CountryRepository> countryRepositoryProvider, Provider<SelectedLocationRepository> selectedLocationRepositoryProvider, Provider<OrderModeAndOrderFlowRepository> orderModeAndOrderFlowRepositoryProvider) {
    return new SetCountry_Factory(countryRepositoryProvider, selectedLocationRepositoryProvider, orderModeAndOrderFlowRepositoryProvider);
  }

  /**
   * Builds the use case from repositories that are already resolved. It is the only place that
   * calls SetCountry's constructor.
   */
  public static SetCountry newInstance(CountryRepository countryRepository, SelectedLocationRepository selectedLocationRepository, OrderModeAndOrderFlowRepository orderModeAndOrderFlowRepository) {
    return new SetCountry(countryRepository, selectedLocationRepository, orderModeAndOrderFlowRepository);
  }
}
