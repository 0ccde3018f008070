/*
 * Supplies SearchViewModel instances to Dagger from 27 providers, one for each constructor
 * dependency: page and recent-search use cases, country, language, order mode, favorites, selected
 * location, UI mappers, analytics interactors and tracking mappers. The constructor and create()
 * only store the providers. Each get() call resolves every provider once and passes the results by
 * position to newInstance, which calls the SearchViewModel constructor. The same 27-slot order
 * appears in the constructor, create(), get() and newInstance, so adding or reordering a
 * dependency means editing all four together.
 */
package com.telvinor.android.search.presentation;

import com.telvinor.android.common.analytics.mapper.AnalyticsSearchQueryMapper;
import com.telvinor.android.domain.analytics.respository.SelectItemAnalyticsRepository;
import com.telvinor.android.domain.analytics.usecase.CommonAnalyticsInteractor;
import com.telvinor.android.domain.analytics.usecase.SearchAnalyticsInteractor;
import com.telvinor.android.domain.constants.DomainConstants;
import com.telvinor.android.domain.country.usecase.GetCountry;
import com.telvinor.android.domain.experiments.usecase.IsOmnibusEnabled;
import com.telvinor.android.domain.favorite.usecase.GetFavorites;
import com.telvinor.android.domain.language.usecase.GetLanguage;
import com.telvinor.android.domain.location.usecase.GetSelectedLocation;
import com.telvinor.android.domain.ordermode.usecase.GetOrderMode;
import com.telvinor.android.domain.recentsearch.usecase.AddRecentSearch;
import com.telvinor.android.domain.recentsearch.usecase.ClearRecentSearches;
import com.telvinor.android.domain.recentsearch.usecase.GetRecentSearches;
import com.telvinor.android.domain.recentsearch.usecase.RemoveRecentSearch;
import com.telvinor.android.domain.restaurantlist.usecase.ETARangeEnabled;
import com.telvinor.android.domain.search.usecase.GetDishesPage;
import com.telvinor.android.domain.search.usecase.GetRestaurantsPage;
import com.telvinor.android.domain.search.usecase.IsMinimumDeliveryCostFromEnabled;
import com.telvinor.android.search.mapper.DishesPageUiMapper;
import com.telvinor.android.search.mapper.RecentSearchUiMapper;
import com.telvinor.android.search.mapper.SearchRestaurantsPageUiMapper;
import com.telvinor.android.search.presentation.analytics.DishItemTrackingMapper;
import com.telvinor.android.search.presentation.analytics.RestaurantItemTrackingMapper;
import com.telvinor.android.search.presentation.analytics.SearchTabTrackingEnumMapper;
import com.telvinor.android.search.presentation.analytics.SelectDishTrackingMapper;
import com.telvinor.android.search.presentation.analytics.SelectSearchRestaurantTrackingMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Because dagger.internal.Factory extends Provider, the graph can use this class wherever a
 * Provider<SearchViewModel> is needed. No view model is cached here, so every get() builds a new
 * one.
 */
public final class SearchViewModel_Factory implements Factory<SearchViewModel> {
  /**
   * DomainConstants is also a dependency of SearchRestaurantUiMapper_Factory. Whether both receive
   * the same instance depends on how the graph binds it, not on this class.
   */
  private final Provider<DomainConstants> domainConstantsProvider;

  private final Provider<GetRestaurantsPage> getRestaurantsPageProvider;

  private final Provider<GetDishesPage> getDishesPageProvider;

  /**
   * The field name ends in Flow, but its type is Provider<GetRecentSearches>. newInstance receives
   * the value as getRecentSearches, and only its position decides which constructor parameter it
   * fills.
   */
  private final Provider<GetRecentSearches> getRecentSearchesFlowProvider;

  private final Provider<AddRecentSearch> addRecentSearchProvider;

  /**
   * Fields are declared in the same order as the view model's constructor parameters, and get()
   * reads them in that order. Keeping all four lists in that order lets each slot be checked
   * against the others.
   */
  private final Provider<SearchRestaurantsPageUiMapper> searchRestaurantsPageUiMapperProvider;

  private final Provider<DishesPageUiMapper> dishesPageUiMapperProvider;

  /**
   * The two analytics interactors sit in slots 8 and 9, ahead of the tracking mappers. This
   * factory only hands them on and never calls them.
   */
  private final Provider<CommonAnalyticsInteractor> commonAnalyticsInteractorProvider;

  private final Provider<SearchAnalyticsInteractor> searchAnalyticsInteractorProvider;

  private final Provider<SearchTabTrackingEnumMapper> searchTabTrackingEnumMapperProvider;

  private final Provider<RestaurantItemTrackingMapper> restaurantItemTrackingMapperProvider;

  private final Provider<DishItemTrackingMapper> dishItemTrackingMapperProvider;

  /**
   * The field is named searchQueryMapperProvider but typed AnalyticsSearchQueryMapper. Its value
   * goes into the searchQueryMapper parameter, slot 13, of newInstance.
   */
  private final Provider<AnalyticsSearchQueryMapper> searchQueryMapperProvider;

  private final Provider<GetCountry> getCountryProvider;

  private final Provider<GetLanguage> getLanguageProvider;

  private final Provider<GetOrderMode> getOrderModeProvider;

  /**
   * The recent-search dependencies are split: reading and adding are in slots 4 and 5, while
   * clearing and removing are here in slots 17 and 18, followed by their UI mapper. Position, not
   * grouping, decides which constructor parameter each one fills.
   */
  private final Provider<ClearRecentSearches> clearRecentSearchesProvider;

  private final Provider<RemoveRecentSearch> removeRecentSearchProvider;

  private final Provider<RecentSearchUiMapper> recentSearchUiMapperProvider;

  private final Provider<GetFavorites> getFavoritesProvider;

  private final Provider<ETARangeEnabled> etaRangeEnabledProvider;

  private final Provider<IsMinimumDeliveryCostFromEnabled> isMinimumDeliveryCostFromEnabledProvider;

  private final Provider<GetSelectedLocation> getSelectedLocationProvider;

  /**
   * This repository and the two select tracking mappers after it fill consecutive constructor
   * slots 24 to 26.
   */
  private final Provider<SelectItemAnalyticsRepository> selectItemAnalyticsRepositoryProvider;

  private final Provider<SelectSearchRestaurantTrackingMapper> selectSearchRestaurantTrackingMapperProvider;

  private final Provider<SelectDishTrackingMapper> selectDishTrackingMapperProvider;

  /**
   * This is the last of the 27 slots. A dependency appended after it must also be appended at the
   * end of get(), create() and newInstance.
   */
  private final Provider<IsOmnibusEnabled> isOmnibusEnabledProvider;

  /**
   * The constructor only stores references and calls no provider, so building the factory cannot
   * fail because a dependency is unavailable. A null provider is accepted here without a check and
   * only fails with a NullPointerException when get() calls it.
   */
  public SearchViewModel_Factory(Provider<DomainConstants> domainConstantsProvider,
      Provider<GetRestaurantsPage> getRestaurantsPageProvider,
      Provider<GetDishesPage> getDishesPageProvider,
      Provider<GetRecentSearches> getRecentSearchesFlowProvider,
      Provider<AddRecentSearch> addRecentSearchProvider,
      Provider<SearchRestaurantsPageUiMapper> searchRestaurantsPageUiMapperProvider,
      Provider<DishesPageUiMapper> dishesPageUiMapperProvider,
      Provider<CommonAnalyticsInteractor> commonAnalyticsInteractorProvider,
      Provider<SearchAnalyticsInteractor> searchAnalyticsInteractorProvider,
      Provider<SearchTabTrackingEnumMapper> searchTabTrackingEnumMapperProvider,
      Provider<RestaurantItemTrackingMapper> restaurantItemTrackingMapperProvider,
      Provider<DishItemTrackingMapper> dishItemTrackingMapperProvider,
      Provider<AnalyticsSearchQueryMapper> searchQueryMapperProvider,
      Provider<GetCountry> getCountryProvider, Provider<GetLanguage> getLanguageProvider,
      Provider<GetOrderMode> getOrderModeProvider,
      Provider<ClearRecentSearches> clearRecentSearchesProvider,
      Provider<RemoveRecentSearch> removeRecentSearchProvider,
      Provider<RecentSearchUiMapper> recentSearchUiMapperProvider,
      Provider<GetFavorites> getFavoritesProvider,
      Provider<ETARangeEnabled> etaRangeEnabledProvider,
      Provider<IsMinimumDeliveryCostFromEnabled> isMinimumDeliveryCostFromEnabledProvider,
      Provider<GetSelectedLocation> getSelectedLocationProvider,
      Provider<SelectItemAnalyticsRepository> selectItemAnalyticsRepositoryProvider,
      Provider<SelectSearchRestaurantTrackingMapper> selectSearchRestaurantTrackingMapperProvider,
      Provider<SelectDishTrackingMapper> selectDishTrackingMapperProvider,
      Provider<IsOmnibusEnabled> isOmnibusEnabledProvider) {
    // These are one-to-one assignments to final fields. They are the only writes, so the factory's
    // references never change after construction.
    this.domainConstantsProvider = domainConstantsProvider;
    this.getRestaurantsPageProvider = getRestaurantsPageProvider;
    this.getDishesPageProvider = getDishesPageProvider;
    this.getRecentSearchesFlowProvider = getRecentSearchesFlowProvider;
    this.addRecentSearchProvider = addRecentSearchProvider;
    this.searchRestaurantsPageUiMapperProvider = searchRestaurantsPageUiMapperProvider;
    this.dishesPageUiMapperProvider = dishesPageUiMapperProvider;
    this.commonAnalyticsInteractorProvider = commonAnalyticsInteractorProvider;
    this.searchAnalyticsInteractorProvider = searchAnalyticsInteractorProvider;
    this.searchTabTrackingEnumMapperProvider = searchTabTrackingEnumMapperProvider;
    this.restaurantItemTrackingMapperProvider = restaurantItemTrackingMapperProvider;
    this.dishItemTrackingMapperProvider = dishItemTrackingMapperProvider;
    this.searchQueryMapperProvider = searchQueryMapperProvider;
    this.getCountryProvider = getCountryProvider;
    this.getLanguageProvider = getLanguageProvider;
    this.getOrderModeProvider = getOrderModeProvider;
    this.clearRecentSearchesProvider = clearRecentSearchesProvider;
    this.removeRecentSearchProvider = removeRecentSearchProvider;
    this.recentSearchUiMapperProvider = recentSearchUiMapperProvider;
    this.getFavoritesProvider = getFavoritesProvider;
    this.etaRangeEnabledProvider = etaRangeEnabledProvider;
    this.isMinimumDeliveryCostFromEnabledProvider = isMinimumDeliveryCostFromEnabledProvider;
    this.getSelectedLocationProvider = getSelectedLocationProvider;
    this.selectItemAnalyticsRepositoryProvider = selectItemAnalyticsRepositoryProvider;
    this.selectSearchRestaurantTrackingMapperProvider = selectSearchRestaurantTrackingMapperProvider;
    this.selectDishTrackingMapperProvider = selectDishTrackingMapperProvider;
    this.isOmnibusEnabledProvider = isOmnibusEnabledProvider;
  }

  @Override
  public SearchViewModel get() {
    // Resolves all 27 providers in one left-to-right argument list, then builds the view model. If
    // the nth provider throws, the providers after it are not called and no SearchViewModel is
    // created. Calling get() twice calls each provider twice and returns two distinct view models.
    return newInstance(domainConstantsProvider.get(), getRestaurantsPageProvider.get(), getDishesPageProvider.get(), getRecentSearchesFlowProvider.get(), addRecentSearchProvider.get(), searchRestaurantsPageUiMapperProvider.get(), dishesPageUiMapperProvider.get(), commonAnalyticsInteractorProvider.get(), searchAnalyticsInteractorProvider.get(), searchTabTrackingEnumMapperProvider.get(), restaurantItemTrackingMapperProvider.get(), dishItemTrackingMapperProvider.get(), searchQueryMapperProvider.get(), getCountryProvider.get(), getLanguageProvider.get(), getOrderModeProvider.get(), clearRecentSearchesProvider.get(), removeRecentSearchProvider.get(), recentSearchUiMapperProvider.get(), getFavoritesProvider.get(), etaRangeEnabledProvider.get(), isMinimumDeliveryCostFromEnabledProvider.get(), getSelectedLocationProvider.get(), selectItemAnalyticsRepositoryProvider.get(), selectSearchRestaurantTrackingMapperProvider.get(), selectDishTrackingMapperProvider.get(), isOmnibusEnabledProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor. It adds no checks or caching, so create(a,
   * ..., z) and new SearchViewModel_Factory(a, ..., z) behave the same.
   */
  public static SearchViewModel_Factory create(Provider<DomainConstants> domainConstantsProvider,
      Provider<GetRestaurantsPage> getRestaurantsPageProvider,
      Provider<GetDishesPage> getDishesPageProvider,
      Provider<GetRecentSearches> getRecentSearchesFlowProvider,
      Provider<AddRecentSearch> addRecentSearchProvider,
      Provider<SearchRestaurantsPageUiMapper> searchRestaurantsPageUiMapperProvider,
      Provider<DishesPageUiMapper> dishesPageUiMapperProvider,
      Provider<CommonAnalyticsInteractor> commonAnalyticsInteractorProvider,
      Provider<SearchAnalyticsInteractor> searchAnalyticsInteractorProvider,
      Provider<SearchTabTrackingEnumMapper> searchTabTrackingEnumMapperProvider,
      Provider<RestaurantItemTrackingMapper> restaurantItemTrackingMapperProvider,
      Provider<DishItemTrackingMapper> dishItemTrackingMapperProvider,
      Provider<AnalyticsSearchQueryMapper> searchQueryMapperProvider,
      Provider<GetCountry> getCountryProvider, Provider<GetLanguage> getLanguageProvider,
      Provider<GetOrderMode> getOrderModeProvider,
      Provider<ClearRecentSearches> clearRecentSearchesProvider,
      Provider<RemoveRecentSearch> removeRecentSearchProvider,
      Provider<RecentSearchUiMapper> recentSearchUiMapperProvider,
      Provider<GetFavorites> getFavoritesProvider,
      Provider<ETARangeEnabled> etaRangeEnabledProvider,
      Provider<IsMinimumDeliveryCostFromEnabled> isMinimumDeliveryCostFromEnabledProvider,
      Provider<GetSelectedLocation> getSelectedLocationProvider,
      Provider<SelectItemAnalyticsRepository> selectItemAnalyticsRepositoryProvider,
      Provider<SelectSearchRestaurantTrackingMapper> selectSearchRestaurantTrackingMapperProvider,
      Provider<SelectDishTrackingMapper> selectDishTrackingMapperProvider,
      Provider<IsOmnibusEnabled> isOmnibusEnabledProvider) {
    // Forwards the arguments by position: slot 1 is domainConstantsProvider and slot 27 is
    // isOmnibusEnabledProvider, matching the constructor's parameter list exactly.
    return new SearchViewModel_Factory(domainConstantsProvider, getRestaurantsPageProvider, getDishesPageProvider, getRecentSearchesFlowProvider, addRecentSearchProvider, searchRestaurantsPageUiMapperProvider, dishesPageUiMapperProvider, commonAnalyticsInteractorProvider, searchAnalyticsInteractorProvider, searchTabTrackingEnumMapperProvider, restaurantItemTrackingMapperProvider, dishItemTrackingMapperProvider, searchQueryMapperProvider, getCountryProvider, getLanguageProvider, getOrderModeProvider, clearRecentSearchesProvider, removeRecentSearchProvider, recentSearchUiMapperProvider, getFavoritesProvider, etaRangeEnabledProvider, isMinimumDeliveryCostFromEnabledProvider, getSelectedLocationProvider, selectItemAnalyticsRepositoryProvider, selectSearchRestaurantTrackingMapperProvider, selectDishTrackingMapperProvider, isOmnibusEnabledProvider);
  }

  /**
   * Skips providers entirely and takes dependencies that are already built, so the view model can
   * be wired by hand. The argument order must match SearchViewModel's constructor, parameter for
   * parameter.
   */
  public static SearchViewModel newInstance(DomainConstants domainConstants,
      GetRestaurantsPage getRestaurantsPage, GetDishesPage getDishesPage,
      GetRecentSearches getRecentSearches, AddRecentSearch addRecentSearch,
      SearchRestaurantsPageUiMapper searchRestaurantsPageUiMapper,
      DishesPageUiMapper dishesPageUiMapper, CommonAnalyticsInteractor commonAnalyticsInteractor,
      SearchAnalyticsInteractor searchAnalyticsInteractor,
      SearchTabTrackingEnumMapper searchTabTrackingEnumMapper,
      RestaurantItemTrackingMapper restaurantItemTrackingMapper,
      DishItemTrackingMapper dishItemTrackingMapper, AnalyticsSearchQueryMapper searchQueryMapper,
      GetCountry getCountry, GetLanguage getLanguage, GetOrderMode getOrderMode,
      ClearRecentSearches clearRecentSearches, RemoveRecentSearch removeRecentSearch,
      RecentSearchUiMapper recentSearchUiMapper, GetFavorites getFavorites,
      ETARangeEnabled etaRangeEnabled,
      IsMinimumDeliveryCostFromEnabled isMinimumDeliveryCostFromEnabled,
      GetSelectedLocation getSelectedLocation,
      SelectItemAnalyticsRepository selectItemAnalyticsRepository,
      SelectSearchRestaurantTrackingMapper selectSearchRestaurantTrackingMapper,
      SelectDishTrackingMapper selectDishTrackingMapper, IsOmnibusEnabled isOmnibusEnabled) {
    // Passes the arguments on unchanged and in order. For example, the fourth argument,
    // getRecentSearches, is the value that get() obtained from getRecentSearchesFlowProvider.
    return new SearchViewModel(domainConstants, getRestaurantsPage, getDishesPage, getRecentSearches, addRecentSearch, searchRestaurantsPageUiMapper, dishesPageUiMapper, commonAnalyticsInteractor, searchAnalyticsInteractor, searchTabTrackingEnumMapper, restaurantItemTrackingMapper, dishItemTrackingMapper, searchQueryMapper, getCountry, getLanguage, getOrderMode, clearRecentSearches, removeRecentSearch, recentSearchUiMapper, getFavorites, etaRangeEnabled, isMinimumDeliveryCostFromEnabled, getSelectedLocation, selectItemAnalyticsRepository, selectSearchRestaurantTrackingMapper, selectDishTrackingMapper, isOmnibusEnabled);
  }
}
