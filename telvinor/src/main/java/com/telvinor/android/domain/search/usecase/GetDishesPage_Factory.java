/*
 * Supplies GetDishesPage objects to Dagger by holding eight providers, one for each constructor
 * argument, which come in through the constructor or the static create. Each get call resolves all
 * eight providers and passes the results, in constructor order, to newInstance, the only place
 * GetDishesPage is built. The factory keeps no GetDishesPage and no resolved dependency, so every
 * get returns a new object. Whether its repositories are shared between calls depends on how each
 * provider is bound in the graph.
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
public final class GetDishesPage_Factory implements Factory<GetDishesPage> {
  // The eight provider fields are final and set once in the constructor. None is checked for null
  // here, so a null provider fails only when get calls it.
  private final Provider<DomainConstants> domainConstantsProvider;

  private final Provider<CountryRepository> countryRepositoryProvider;

  private final Provider<SelectedLocationRepository> selectedLocationRepositoryProvider;

  private final Provider<LanguageRepository> languageRepositoryProvider;

  private final Provider<OrderModeAndOrderFlowRepository> orderModeAndOrderFlowRepositoryProvider;

  private final Provider<SearchRepository> searchRepositoryProvider;

  private final Provider<UserFlagRepository> userFlagRepositoryProvider;

  private final Provider<TakeawayConfiguration> takeawayConfigurationProvider;

  // The parameters follow the same order that create and newInstance use. All eight types differ,
  // so arguments placed in the wrong slot fail to compile instead of being silently swapped.
  public GetDishesPage_Factory(Provider<DomainConstants> domainConstantsProvider,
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
  public GetDishesPage get() {
    // Java evaluates arguments left to right, so the providers are resolved in declaration order,
    // domain constants first and configuration last. If one provider throws, the later ones are
    // never asked and no GetDishesPage is built.
    return newInstance(domainConstantsProvider.get(), countryRepositoryProvider.get(), selectedLocationRepositoryProvider.get(), languageRepositoryProvider.get(), orderModeAndOrderFlowRepositoryProvider.get(), searchRepositoryProvider.get(), userFlagRepositoryProvider.get(), takeawayConfigurationProvider.get());
  }

  // Static counterpart of the constructor: it takes the same eight providers in the same order and
  // returns a new factory on each call.
  public static GetDishesPage_Factory create(
      Provider<DomainConstants> domainConstantsProvider,
      Provider<CountryRepository> countryRepositoryProvider,
      Provider<SelectedLocationRepository> selectedLocationRepositoryProvider,
      Provider<LanguageRepository> languageRepositoryProvider,
      Provider<OrderModeAndOrderFlowRepository> orderModeAndOrderFlowRepositoryProvider,
      Provider<SearchRepository> searchRepositoryProvider,
      Provider<UserFlagRepository> userFlagRepositoryProvider,
      Provider<TakeawayConfiguration> takeawayConfigurationProvider) {
    return new GetDishesPage_Factory(domainConstantsProvider, countryRepositoryProvider, selectedLocationRepositoryProvider, languageRepositoryProvider, orderModeAndOrderFlowRepositoryProvider, searchRepositoryProvider, userFlagRepositoryProvider, takeawayConfigurationProvider);
  }

  // Takes dependencies that are already resolved, so callers can build a GetDishesPage without any
  // providers. get also goes through here, which keeps the constructor call in one place.
  public static GetDishesPage newInstance(DomainConstants domainConstants,
      CountryRepository countryRepository, SelectedLocationRepository selectedLocationRepository,
      LanguageRepository languageRepository,
      OrderModeAndOrderFlowRepository orderModeAndOrderFlowRepository,
      SearchRepository searchRepository, UserFlagRepository userFlagRepository,
      TakeawayConfiguration takeawayConfiguration) {
    return new GetDishesPage(domainConstants, countryRepository, selectedLocationRepository, languageRepository, orderModeAndOrderFlowRepository, searchRepository, userFlagRepository, takeawayConfiguration);
  }
}
