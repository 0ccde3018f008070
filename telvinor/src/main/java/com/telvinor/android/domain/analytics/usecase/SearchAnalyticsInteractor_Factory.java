/*
 * Dagger factory for SearchAnalyticsInteractor. It holds providers for the search analytics
 * repository, the order-mode and order-flow repository and the selected-location repository. get()
 * resolves all three and passes them to newInstance, which calls the constructor in that order.
 * Nothing is cached, so each get() returns a new interactor built from whatever the providers
 * return at that moment.
 */
package com.telvinor.android.domain.analytics.usecase;

import com.telvinor.android.domain.analytics.respository.SearchAnalyticsRepository;
import com.telvinor.android.domain.ordermode.repository.OrderModeAndOrderFlowRepository;
import com.telvinor.android.domain.selectedlocation.SelectedLocationRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class SearchAnalyticsInteractor_Factory implements Factory<SearchAnalyticsInteractor> {
  /**
   * The factory holds providers rather than instances, so dependencies resolve at each get()
   * rather than when the factory is made.
   */
  private final Provider<SearchAnalyticsRepository> searchAnalyticsRepositoryProvider;

  private final Provider<OrderModeAndOrderFlowRepository> orderModeAndOrderFlowRepositoryProvider;

  private final Provider<SelectedLocationRepository> selectedLocationRepositoryProvider;

  public SearchAnalyticsInteractor_Factory(Provider<SearchAnalyticsRepository> searchAnalyticsRepositoryProvider, Provider<OrderModeAndOrderFlowRepository> orderModeAndOrderFlowRepositoryProvider, Provider<SelectedLocationRepository> selectedLocationRepositoryProvider) {
    this.searchAnalyticsRepositoryProvider = searchAnalyticsRepositoryProvider;
    this.orderModeAndOrderFlowRepositoryProvider = orderModeAndOrderFlowRepositoryProvider;
    this.selectedLocationRepositoryProvider = selectedLocationRepositoryProvider;
  }

  @Override
  public SearchAnalyticsInteractor get() {
    // Argument order must match the constructor: search analytics, then order mode and flow, then
    // selected location. Since the three types differ, a wrong order fails to compile.
    return newInstance(searchAnalyticsRepositoryProvider.get(), orderModeAndOrderFlowRepositoryProvider.get(), selectedLocationRepositoryProvider.get());
  }

  public static SearchAnalyticsInteractor_Factory create(Provider<SearchAnalyticsRepository> searchAnalyticsRepositoryProvider, Provider<OrderModeAndOrderFlowRepository> orderModeAndOrderFlowRepositoryProvider, Provider<SelectedLocationRepository> selectedLocationRepositoryProvider) {
    return new SearchAnalyticsInteractor_Factory(searchAnalyticsRepositoryProvider, orderModeAndOrderFlowRepositoryProvider, selectedLocationRepositoryProvider);
  }

  public static SearchAnalyticsInteractor newInstance(SearchAnalyticsRepository searchAnalyticsRepository, OrderModeAndOrderFlowRepository orderModeAndOrderFlowRepository, SelectedLocationRepository selectedLocationRepository) {
    return new SearchAnalyticsInteractor(searchAnalyticsRepository, orderModeAndOrderFlowRepository, selectedLocationRepository);
  }
}
