/*
 * Supplies GetRestaurantsPage objects to Dagger from eight providers that match, one for one, the
 * constructor's arguments, the same dependency set the dishes page factory uses. The providers
 * come in through the constructor or create and are stored unchanged. Each get call resolves every
 * provider and forwards the values, in order, to newInstance, which calls the GetRestaurantsPage
 * constructor. No result or resolved dependency is cached here, so each get yields a new use case
 * object.
 */
package com.telvinor.android.domain.search.usecase;

import com.telvinor.android.commonkotlin.configuration.TakeawayConfiguration;
import com.telvinor.android.domain.constants.DomainConstants;
import com.telvinor.android.domain.country.repository.CountryRepository;
import com.telvinor.android.domain.dinein.repository.UserFlagRepository;
import com.telvinor.android.domain.language.repository.LanguageRepository;
import com.telvinor.android.domain.ordermode.repository.OrderModeAndOrderFlowRepository;
import com.telvinor.android.domain.search.repository.SearchRepository;
import com.telvinor.android.domain.selectedlocation.SelectedLocationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class GetRestaurantsPage_Factory implements Factory<GetRestaurantsPage> {
  // Each field holds a provider, not a dependency, so nothing is resolved until get runs.
  private final Provider<DomainConstants> domainConstantsProvider;

  private final Provider<CountryRepository> countryRepositoryProvider;

  private final Provider<SelectedLocationRepository> selectedLocationRepositoryProvider;

  private final Provider<LanguageRepository> languageRepositoryProvider;

  private final Provider<OrderModeAndOrderFlowRepository> orderModeAndOrderFlowRepositoryProvider;

  private final Provider<SearchRepository> searchRepositoryProvider;

  private final Provider<UserFlagRepository> userFlagRepositoryProvider;

  private final Provider<TakeawayConfiguration> takeawayConfigurationProvider;

  // The argument order here is mirrored by create and newInstance. Because every parameter type is
  // distinct, a reordering mistake shows up as a compile error.
  public GetRestaurantsPage_Factory(Provider<DomainConstants> domainConstantsProvider,
      Provider<CountryRepository> countryRepositoryProvider,
      Provider<SelectedLocationRepository> selectedLocationRepositoryProvider,
      Provider<LanguageRepository> languageRepositoryProvider,
      Provider<OrderModeAndOrderFlowRepository> orderModeAndOrderFlowRepositoryProvider,
      Provider<SearchRepository> searchRepositoryProvider,
      Provider<UserFlagRepository> userFlagRepositoryProvider,
      Provider<TakeawayConfiguration> takeawayConfigurationProvider) {
    this.domainConstantsProvider = domainConstantsProvider;
    this.countryRepositoryProvider = countryRepositoryProvider;
    this.selectedLocationRepositoryProvider = selectedLocationRepositoryProvider;
    this.languageRepositoryProvider = languageRepositoryProvider;
    this.orderModeAndOrderFlowRepositoryProvider = orderModeAndOrderFlowRepositoryProvider;
    this.searchRepositoryProvider = searchRepositoryProvider;
    this.userFlagRepositoryProvider = userFlagRepositoryProvider;
    this.takeawayConfigurationProvider = takeawayConfigurationProvider;
  }

  @Override
  public GetRestaurantsPage get() {
    // The providers are resolved left to right in declaration order. If any provider throws, the
    // providers after it are skipped and the exception leaves get without a GetRestaurantsPage.
    return newInstance(domainConstantsProvider.get(), countryRepositoryProvider.get(), selectedLocationRepositoryProvider.get(), languageRepositoryProvider.get(), orderModeAndOrderFlowRepositoryProvider.get(), searchRepositoryProvider.get(), userFlagRepositoryProvider.get(), takeawayConfigurationProvider.get());
  }

  // Returns a new factory each time it is called. It is equivalent to calling the public
  // constructor with the same eight providers.
  public static GetRestaurantsPage_Factory create(
      Provider<DomainConstants> domainConstantsProvider,
      Provider<CountryRepository> countryRepositoryProvider,
      Provider<SelectedLocationRepository> selectedLocationRepositoryProvider,
      Provider<LanguageRepository> languageRepositoryProvider,
      Provider<OrderModeAndOrderFlowRepository> orderModeAndOrderFlowRepositoryProvider,
      Provider<SearchRepository> searchRepositoryProvider,
      Provider<UserFlagRepository> userFlagRepositoryProvider,
      Provider<TakeawayConfiguration> takeawayConfigurationProvider) {
    return new GetRestaurantsPage_Factory(domainConstantsProvider, countryRepositoryProvider, selectedLocationRepositoryProvider, languageRepositoryProvider, orderModeAndOrderFlowRepositoryProvider, searchRepositoryProvider, userFlagRepositoryProvider, takeawayConfigurationProvider);
  }

  // Builds GetRestaurantsPage directly from resolved dependencies, without using providers. get
  // delegates to this method, so any change to the constructor's parameters needs matching edits
  // here and in get.
  public static GetRestaurantsPage newInstance(DomainConstants domainConstants,
      CountryRepository countryRepository, SelectedLocationRepository selectedLocationRepository,
      LanguageRepository languageRepository,
      OrderModeAndOrderFlowRepository orderModeAndOrderFlowRepository,
      SearchRepository searchRepository, UserFlagRepository userFlagRepository,
      TakeawayConfiguration takeawayConfiguration) {
    return new GetRestaurantsPage(domainConstants, countryRepository, selectedLocationRepository, languageRepository, orderModeAndOrderFlowRepository, searchRepository, userFlagRepository, takeawayConfiguration);
  }
}
