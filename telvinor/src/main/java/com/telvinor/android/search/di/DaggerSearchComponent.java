/*
 * Wires the search screen's object graph, from data-layer repositories supplied by a
 * SearchDataDependencies object up to the SearchViewModel and the SearchFragment that uses it. A
 * caller gets a Factory from factory(), and its create() builds one component whose constructor
 * links every provider in initialize(). Nested provider classes forward to the dependencies
 * object, use-case and mapper providers are built on top of them, and everything converges on
 * searchViewModelProvider. The fragment and callers of getSearchViewModelProvider() both receive
 * that same provider, so view models are only built when get() is called on it.
 */
package com.telvinor.android.search.di;

import com.telvinor.android.common.analytics.mapper.AnalyticsSearchQueryMapper_Factory;
import com.telvinor.android.commonkotlin.configuration.TakeawayConfiguration;
import com.telvinor.android.di.search.SearchDataDependencies;
import com.telvinor.android.domain.analytics.respository.CommonAnalyticsRepository;
import com.telvinor.android.domain.analytics.respository.SearchAnalyticsRepository;
import com.telvinor.android.domain.analytics.respository.SelectItemAnalyticsRepository;
import com.telvinor.android.domain.analytics.usecase.CommonAnalyticsInteractor;
import com.telvinor.android.domain.analytics.usecase.CommonAnalyticsInteractor_Factory;
import com.telvinor.android.domain.analytics.usecase.SearchAnalyticsInteractor;
import com.telvinor.android.domain.analytics.usecase.SearchAnalyticsInteractor_Factory;
import com.telvinor.android.domain.constants.DomainConstants;
import com.telvinor.android.domain.constants.DomainConstants_Factory;
import com.telvinor.android.domain.country.repository.CountryRepository;
import com.telvinor.android.domain.country.usecase.GetCountry;
import com.telvinor.android.domain.country.usecase.GetCountry_Factory;
import com.telvinor.android.domain.dinein.repository.UserFlagRepository;
import com.telvinor.android.domain.experiments.repository.FeatureToggleRepository;
import com.telvinor.android.domain.experiments.usecase.IsOmnibusEnabled;
import com.telvinor.android.domain.experiments.usecase.IsOmnibusEnabled_Factory;
import com.telvinor.android.domain.favorite.repository.FavoriteRepository;
import com.telvinor.android.domain.favorite.usecase.GetFavorites;
import com.telvinor.android.domain.favorite.usecase.GetFavorites_Factory;
import com.telvinor.android.domain.language.repository.LanguageRepository;
import com.telvinor.android.domain.language.usecase.GetLanguage;
import com.telvinor.android.domain.language.usecase.GetLanguage_Factory;
import com.telvinor.android.domain.location.usecase.GetSelectedLocation;
import com.telvinor.android.domain.location.usecase.GetSelectedLocation_Factory;
import com.telvinor.android.domain.ordermode.repository.OrderModeAndOrderFlowRepository;
import com.telvinor.android.domain.ordermode.usecase.GetOrderMode;
import com.telvinor.android.domain.ordermode.usecase.GetOrderMode_Factory;
import com.telvinor.android.domain.recentsearch.repository.RecentSearchRepository;
import com.telvinor.android.domain.recentsearch.usecase.AddRecentSearch;
import com.telvinor.android.domain.recentsearch.usecase.AddRecentSearch_Factory;
import com.telvinor.android.domain.recentsearch.usecase.ClearRecentSearches;
import com.telvinor.android.domain.recentsearch.usecase.ClearRecentSearches_Factory;
import com.telvinor.android.domain.recentsearch.usecase.GetRecentSearches;
import com.telvinor.android.domain.recentsearch.usecase.GetRecentSearches_Factory;
import com.telvinor.android.domain.recentsearch.usecase.RemoveRecentSearch;
import com.telvinor.android.domain.recentsearch.usecase.RemoveRecentSearch_Factory;
import com.telvinor.android.domain.restaurantlist.usecase.ETARangeEnabled;
import com.telvinor.android.domain.restaurantlist.usecase.ETARangeEnabled_Factory;
import com.telvinor.android.domain.search.repository.SearchRepository;
import com.telvinor.android.domain.search.usecase.GetDishesPage;
import com.telvinor.android.domain.search.usecase.GetDishesPage_Factory;
import com.telvinor.android.domain.search.usecase.GetRestaurantsPage;
import com.telvinor.android.domain.search.usecase.GetRestaurantsPage_Factory;
import com.telvinor.android.domain.search.usecase.IsMinimumDeliveryCostFromEnabled;
import com.telvinor.android.domain.search.usecase.IsMinimumDeliveryCostFromEnabled_Factory;
import com.telvinor.android.domain.selectedlocation.SelectedLocationRepository;
import com.telvinor.android.search.fragment.SearchFragment;
import com.telvinor.android.search.fragment.SearchFragment_MembersInjector;
import com.telvinor.android.search.mapper.AdditionalInfoUiMapper;
import com.telvinor.android.search.mapper.AdditionalInfoUiMapper_Factory;
import com.telvinor.android.search.mapper.BadgeUiMapper_Factory;
import com.telvinor.android.search.mapper.DeliveryFeeUiMapper_Factory;
import com.telvinor.android.search.mapper.DeliveryTimeUiMapper_Factory;
import com.telvinor.android.search.mapper.DishUiMapper;
import com.telvinor.android.search.mapper.DishUiMapper_Factory;
import com.telvinor.android.search.mapper.DishesPageUiMapper;
import com.telvinor.android.search.mapper.DishesPageUiMapper_Factory;
import com.telvinor.android.search.mapper.DistanceMetresUiMapper_Factory;
import com.telvinor.android.search.mapper.MinimumOrderUiMapper_Factory;
import com.telvinor.android.search.mapper.RecentSearchUiMapper_Factory;
import com.telvinor.android.search.mapper.SearchItemStatusUiMapper_Factory;
import com.telvinor.android.search.mapper.SearchRestaurantUiMapper;
import com.telvinor.android.search.mapper.SearchRestaurantUiMapper_Factory;
import com.telvinor.android.search.mapper.SearchRestaurantsPageUiMapper;
import com.telvinor.android.search.mapper.SearchRestaurantsPageUiMapper_Factory;
import com.telvinor.android.search.mapper.TabStateUiMapper;
import com.telvinor.android.search.presentation.SearchViewModel;
import com.telvinor.android.search.presentation.SearchViewModel_Factory;
import com.telvinor.android.search.presentation.analytics.DishItemTrackingMapper_Factory;
import com.telvinor.android.search.presentation.analytics.ItemPromotionNameTrackingMapper_Factory;
import com.telvinor.android.search.presentation.analytics.RestaurantDeliveryCostTrackingMapper_Factory;
import com.telvinor.android.search.presentation.analytics.RestaurantDeliveryTimeTrackingMapper_Factory;
import com.telvinor.android.search.presentation.analytics.RestaurantItemTrackingMapper_Factory;
import com.telvinor.android.search.presentation.analytics.RestaurantPartnerTypeTrackingMapper_Factory;
import com.telvinor.android.search.presentation.analytics.SearchTabTrackingEnumMapper_Factory;
import com.telvinor.android.search.presentation.analytics.SelectDishTrackingMapper;
import com.telvinor.android.search.presentation.analytics.SelectDishTrackingMapper_Factory;
import com.telvinor.android.search.presentation.analytics.SelectSearchRestaurantTrackingMapper;
import com.telvinor.android.search.presentation.analytics.SelectSearchRestaurantTrackingMapper_Factory;
import com.telvinor.android.search.presentation.analytics.StatusTrackingMapper_Factory;

import dagger.internal.Preconditions;
import dagger.internal.SingleCheck;

import javax.inject.Provider;

/**
 * One instance holds one complete set of provider fields, built once in the constructor and never
 * reassigned afterwards. Apart from DomainConstants, which is cached, no provider here keeps a
 * built object, so sharing between consumers depends on what SearchDataDependencies returns from
 * its provide methods.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class DaggerSearchComponent implements SearchComponent {
  private final DaggerSearchComponent searchComponent = this;

  // Wrapped in SingleCheck in initialize(), so the first get() creates the DomainConstants and
  // every later get() returns that same object. Its consumers are GetRestaurantsPage,
  // GetDishesPage, AddRecentSearch, SearchRestaurantUiMapper and SearchViewModel.
  private Provider<DomainConstants> domainConstantsProvider;

  // This and the other repository and configuration provider fields hold nested provider objects
  // that ask searchDataDependencies for a value on each get(); none of them caches the result.
  private Provider<CountryRepository> provideCountryRepositoryProvider;

  private Provider<SelectedLocationRepository> provideSelectedLocationRepositoryProvider;

  private Provider<LanguageRepository> provideLanguageRepositoryProvider;

  private Provider<OrderModeAndOrderFlowRepository> provideOrderModeAndOrderFlowRepositoryProvider;

  private Provider<SearchRepository> provideSearchRepositoryProvider;

  private Provider<UserFlagRepository> provideUserFlagRepositoryProvider;

  private Provider<TakeawayConfiguration> provideTakeawayConfigurationProvider;

  // GetRestaurantsPage and GetDishesPage are built from the same eight providers, passed in the
  // same order.
  private Provider<GetRestaurantsPage> getRestaurantsPageProvider;

  private Provider<GetDishesPage> getDishesPageProvider;

  private Provider<RecentSearchRepository> provideRecentSearchRepositoryProvider;

  private Provider<GetRecentSearches> getRecentSearchesProvider;

  private Provider<AddRecentSearch> addRecentSearchProvider;

  // The UI mapper providers form two chains, restaurant item to restaurants page and dish to
  // dishes page, and both chains share additionalInfoUiMapperProvider.
  private Provider<SearchRestaurantUiMapper> searchRestaurantUiMapperProvider;

  private Provider<SearchRestaurantsPageUiMapper> searchRestaurantsPageUiMapperProvider;

  private Provider<DishUiMapper> dishUiMapperProvider;

  private Provider<DishesPageUiMapper> dishesPageUiMapperProvider;

  private Provider<CommonAnalyticsRepository> provideCommonAnalyticsRepositoryProvider;

  private Provider<CommonAnalyticsInteractor> commonAnalyticsInteractorProvider;

  private Provider<SearchAnalyticsRepository> provideSearchAnalyticsRepositoryProvider;

  private Provider<SearchAnalyticsInteractor> searchAnalyticsInteractorProvider;

  private Provider<GetCountry> getCountryProvider;

  private Provider<GetLanguage> getLanguageProvider;

  private Provider<GetOrderMode> getOrderModeProvider;

  private Provider<ClearRecentSearches> clearRecentSearchesProvider;

  private Provider<RemoveRecentSearch> removeRecentSearchProvider;

  private Provider<FavoriteRepository> provideFavoriteRepositoryProvider;

  private Provider<GetFavorites> getFavoritesProvider;

  private Provider<FeatureToggleRepository> provideFeatureToggleManagerProvider;

  private Provider<ETARangeEnabled> eTARangeEnabledProvider;

  private Provider<IsMinimumDeliveryCostFromEnabled> isMinimumDeliveryCostFromEnabledProvider;

  private Provider<GetSelectedLocation> getSelectedLocationProvider;

  private Provider<SelectItemAnalyticsRepository> provideSelectItemAnalyticsRepositoryProvider;

  // The two select-tracking mapper providers are passed straight to SearchViewModel rather than
  // through an interactor.
  private Provider<SelectSearchRestaurantTrackingMapper> selectSearchRestaurantTrackingMapperProvider;

  private Provider<SelectDishTrackingMapper> selectDishTrackingMapperProvider;

  // Declared late in the field list but assigned early in initialize(), because both item UI
  // mappers take it as input.
  private Provider<AdditionalInfoUiMapper> additionalInfoUiMapperProvider;

  private Provider<IsOmnibusEnabled> isOmnibusEnabledProvider;

  // The end point of the graph; it is returned by getSearchViewModelProvider() and injected into
  // SearchFragment.
  private Provider<SearchViewModel> searchViewModelProvider;

  // Private, so the Factory returned by factory() is the only way to construct a component.
  private DaggerSearchComponent(SearchDataDependencies searchDataDependenciesParam) {
    // All wiring finishes here, so the component is complete before Factory.create hands it out.
    initialize(searchDataDependenciesParam);

  }

  // Each call returns a new Factory, and each create() on it builds a separate component with its
  // own provider objects.
  public static SearchComponent.Factory factory() {
    return new Factory();
  }

  // Assignment order matters: each create() call receives the current field values, so a provider
  // field must already be assigned before any later line passes it in. Moving a line below one of
  // its users would pass null into that factory. This method only builds provider objects; the
  // repository lookups in the nested providers run only when get() is called.
  @SuppressWarnings("unchecked")
  private void initialize(final SearchDataDependencies searchDataDependenciesParam) {
    // SingleCheck caches the first instance without locking, which gives the single shared
    // DomainConstants described on its field.
    this.domainConstantsProvider = SingleCheck.provider(DomainConstants_Factory.create());
    // These providers keep the dependencies reference and call it later, so creating them here
    // triggers no lookup.
    this.provideCountryRepositoryProvider = new CountryRepositoryProvider(searchDataDependenciesParam);
    this.provideSelectedLocationRepositoryProvider = new SelectedLocationRepositoryProvider(searchDataDependenciesParam);
    this.provideLanguageRepositoryProvider = new LanguageRepositoryProvider(searchDataDependenciesParam);
    this.provideOrderModeAndOrderFlowRepositoryProvider = new OrderModeAndOrderFlowRepositoryProvider(searchDataDependenciesParam);
    this.provideSearchRepositoryProvider = new SearchRepositoryProvider(searchDataDependenciesParam);
    this.provideUserFlagRepositoryProvider = new UserFlagRepositoryProvider(searchDataDependenciesParam);
    this.provideTakeawayConfigurationProvider = new TakeawayConfigurationProvider(searchDataDependenciesParam);
    // For example, a get() on this provider would draw a DomainConstants, a country,
    // selected-location, language, order-mode, search and user-flag repository, and a
    // TakeawayConfiguration from the eight providers, in that argument order.
    this.getRestaurantsPageProvider = GetRestaurantsPage_Factory.create(domainConstantsProvider, provideCountryRepositoryProvider, provideSelectedLocationRepositoryProvider, provideLanguageRepositoryProvider, provideOrderModeAndOrderFlowRepositoryProvider, provideSearchRepositoryProvider, provideUserFlagRepositoryProvider, provideTakeawayConfigurationProvider);
    this.getDishesPageProvider = GetDishesPage_Factory.create(domainConstantsProvider, provideCountryRepositoryProvider, provideSelectedLocationRepositoryProvider, provideLanguageRepositoryProvider, provideOrderModeAndOrderFlowRepositoryProvider, provideSearchRepositoryProvider, provideUserFlagRepositoryProvider, provideTakeawayConfigurationProvider);
    this.provideRecentSearchRepositoryProvider = new RecentSearchRepositoryProvider(searchDataDependenciesParam);
    this.getRecentSearchesProvider = GetRecentSearches_Factory.create(provideRecentSearchRepositoryProvider);
    // Besides the recent-search repository, adding a recent search also takes the shared
    // DomainConstants provider.
    this.addRecentSearchProvider = AddRecentSearch_Factory.create(provideRecentSearchRepositoryProvider, domainConstantsProvider);
    // The four sub-mapper factories take no providers, so they are created inline instead of being
    // stored in fields. This line must stay above the two item mappers that read this field.
    this.additionalInfoUiMapperProvider = AdditionalInfoUiMapper_Factory.create(DeliveryTimeUiMapper_Factory.create(), DeliveryFeeUiMapper_Factory.create(), MinimumOrderUiMapper_Factory.create(), DistanceMetresUiMapper_Factory.create());
    // The restaurant item mapper combines the additional-info mapper with badge and status mappers
    // and the shared DomainConstants. The page mapper on the next line wraps it.
    this.searchRestaurantUiMapperProvider = SearchRestaurantUiMapper_Factory.create(additionalInfoUiMapperProvider, BadgeUiMapper_Factory.create(), SearchItemStatusUiMapper_Factory.create(), domainConstantsProvider);
    this.searchRestaurantsPageUiMapperProvider = SearchRestaurantsPageUiMapper_Factory.create(searchRestaurantUiMapperProvider);
    // The dish item mapper reuses the same additional-info mapper and a status mapper but takes no
    // badge mapper or DomainConstants. The dishes page mapper on the next line wraps it.
    this.dishUiMapperProvider = DishUiMapper_Factory.create(additionalInfoUiMapperProvider, SearchItemStatusUiMapper_Factory.create());
    this.dishesPageUiMapperProvider = DishesPageUiMapper_Factory.create(dishUiMapperProvider);
    this.provideCommonAnalyticsRepositoryProvider = new CommonAnalyticsRepositoryProvider(searchDataDependenciesParam);
    this.commonAnalyticsInteractorProvider = CommonAnalyticsInteractor_Factory.create(provideCommonAnalyticsRepositoryProvider);
    this.provideSearchAnalyticsRepositoryProvider = new SearchAnalyticsRepositoryProvider(searchDataDependenciesParam);
    // Search analytics reuses the order-mode and selected-location repository providers that the
    // page use cases already take, besides its own analytics repository.
    this.searchAnalyticsInteractorProvider = SearchAnalyticsInteractor_Factory.create(provideSearchAnalyticsRepositoryProvider, provideOrderModeAndOrderFlowRepositoryProvider, provideSelectedLocationRepositoryProvider);
    this.getCountryProvider = GetCountry_Factory.create(provideCountryRepositoryProvider);
    this.getLanguageProvider = GetLanguage_Factory.create(provideLanguageRepositoryProvider);
    this.getOrderModeProvider = GetOrderMode_Factory.create(provideOrderModeAndOrderFlowRepositoryProvider);
    this.clearRecentSearchesProvider = ClearRecentSearches_Factory.create(provideRecentSearchRepositoryProvider);
    this.removeRecentSearchProvider = RemoveRecentSearch_Factory.create(provideRecentSearchRepositoryProvider);
    this.provideFavoriteRepositoryProvider = new FavoriteRepositoryProvider(searchDataDependenciesParam);
    // Favorites need the country repository as well as the favorite repository.
    this.getFavoritesProvider = GetFavorites_Factory.create(provideFavoriteRepositoryProvider, provideCountryRepositoryProvider);
    this.provideFeatureToggleManagerProvider = new FeatureToggleManagerProvider(searchDataDependenciesParam);
    // ETARangeEnabled, IsMinimumDeliveryCostFromEnabled and IsOmnibusEnabled all read from the one
    // feature-toggle provider.
    this.eTARangeEnabledProvider = ETARangeEnabled_Factory.create(provideFeatureToggleManagerProvider);
    this.isMinimumDeliveryCostFromEnabledProvider = IsMinimumDeliveryCostFromEnabled_Factory.create(provideFeatureToggleManagerProvider);
    this.getSelectedLocationProvider = GetSelectedLocation_Factory.create(provideSelectedLocationRepositoryProvider);
    this.provideSelectItemAnalyticsRepositoryProvider = new SelectItemAnalyticsRepositoryProvider(searchDataDependenciesParam);
    // The restaurant select mapper gets five sub-mappers, the four the dish select mapper gets on
    // the next line plus a partner-type mapper.
    this.selectSearchRestaurantTrackingMapperProvider = SelectSearchRestaurantTrackingMapper_Factory.create(ItemPromotionNameTrackingMapper_Factory.create(), RestaurantDeliveryTimeTrackingMapper_Factory.create(), StatusTrackingMapper_Factory.create(), RestaurantDeliveryCostTrackingMapper_Factory.create(), RestaurantPartnerTypeTrackingMapper_Factory.create());
    this.selectDishTrackingMapperProvider = SelectDishTrackingMapper_Factory.create(ItemPromotionNameTrackingMapper_Factory.create(), RestaurantDeliveryTimeTrackingMapper_Factory.create(), StatusTrackingMapper_Factory.create(), RestaurantDeliveryCostTrackingMapper_Factory.create());
    this.isOmnibusEnabledProvider = IsOmnibusEnabled_Factory.create(provideFeatureToggleManagerProvider);
    // Takes 27 providers by position: stored fields, plus inline factories for the tracking and
    // recent-search mappers. Reordering the arguments would bind a provider to the wrong
    // constructor parameter or fail to compile. The select-item analytics repository is passed in
    // directly, unlike the common and search analytics repositories, which go through interactors.
    this.searchViewModelProvider = SearchViewModel_Factory.create(domainConstantsProvider, getRestaurantsPageProvider, getDishesPageProvider, getRecentSearchesProvider, addRecentSearchProvider, searchRestaurantsPageUiMapperProvider, dishesPageUiMapperProvider, commonAnalyticsInteractorProvider, searchAnalyticsInteractorProvider, SearchTabTrackingEnumMapper_Factory.create(), RestaurantItemTrackingMapper_Factory.create(), DishItemTrackingMapper_Factory.create(), AnalyticsSearchQueryMapper_Factory.create(), getCountryProvider, getLanguageProvider, getOrderModeProvider, clearRecentSearchesProvider, removeRecentSearchProvider, RecentSearchUiMapper_Factory.create(), getFavoritesProvider, eTARangeEnabledProvider, isMinimumDeliveryCostFromEnabledProvider, getSelectedLocationProvider, provideSelectItemAnalyticsRepositoryProvider, selectSearchRestaurantTrackingMapperProvider, selectDishTrackingMapperProvider, isOmnibusEnabledProvider);
  }

  // Fills the fragment's injectable members; callers must invoke it before the fragment uses its
  // view model provider or tab state mapper.
  @Override
  public void inject(SearchFragment fragment) {
    injectSearchFragment(fragment);
  }

  // Returns the same provider object on every call, the one also injected into SearchFragment.
  @Override
  public Provider<SearchViewModel> getSearchViewModelProvider() {
    return searchViewModelProvider;
  }

  // Returns the same fragment it was given, after setting two members on it.
  private SearchFragment injectSearchFragment(SearchFragment instance) {
    // The fragment receives the provider rather than a built view model, so it decides when get()
    // runs and the view model is constructed.
    SearchFragment_MembersInjector.injectSearchViewModelProvider(instance, searchViewModelProvider);
    // A new TabStateUiMapper is constructed directly on each injection instead of coming from a
    // provider field.
    SearchFragment_MembersInjector.injectTabStateUiMapper(instance, new TabStateUiMapper());
    return instance;
  }

  // Reachable only through factory(); it turns a SearchDataDependencies into a fully wired
  // component.
  private static final class Factory implements SearchComponent.Factory {
    @Override
    public SearchComponent create(SearchDataDependencies searchDataDependencies) {
      // Rejects a null dependencies object at creation, so the nested providers never hold a null
      // reference.
      Preconditions.checkNotNull(searchDataDependencies);
      return new DaggerSearchComponent(searchDataDependencies);
    }
  }

  // Supplies the country repository to GetRestaurantsPage, GetDishesPage, GetCountry and
  // GetFavorites.
  private static final class CountryRepositoryProvider implements Provider<CountryRepository> {
    private final SearchDataDependencies searchDataDependencies;

    CountryRepositoryProvider(SearchDataDependencies searchDataDependencies) {
      this.searchDataDependencies = searchDataDependencies;
    }

    @Override
    public CountryRepository get() {
      // Each get() calls the dependencies object again, and checkNotNullFromComponent throws a
      // NullPointerException if it returned null, so a missing repository fails at lookup instead
      // of surfacing later inside a use case.
      return Preconditions.checkNotNullFromComponent(searchDataDependencies.provideCountryRepository());
    }
  }

  // Supplies the selected-location repository to both page use cases, SearchAnalyticsInteractor
  // and GetSelectedLocation.
  private static final class SelectedLocationRepositoryProvider implements Provider<SelectedLocationRepository> {
    private final SearchDataDependencies searchDataDependencies;

    SelectedLocationRepositoryProvider(SearchDataDependencies searchDataDependencies) {
      this.searchDataDependencies = searchDataDependencies;
    }

    @Override
    public SelectedLocationRepository get() {
      return Preconditions.checkNotNullFromComponent(searchDataDependencies.provideSelectedLocationRepository());
    }
  }

  // Supplies the language repository to both page use cases and GetLanguage.
  private static final class LanguageRepositoryProvider implements Provider<LanguageRepository> {
    private final SearchDataDependencies searchDataDependencies;

    LanguageRepositoryProvider(SearchDataDependencies searchDataDependencies) {
      this.searchDataDependencies = searchDataDependencies;
    }

    @Override
    public LanguageRepository get() {
      return Preconditions.checkNotNullFromComponent(searchDataDependencies.provideLanguageRepository());
    }
  }

  // Supplies the order-mode and order-flow repository to both page use cases,
  // SearchAnalyticsInteractor and GetOrderMode.
  private static final class OrderModeAndOrderFlowRepositoryProvider implements Provider<OrderModeAndOrderFlowRepository> {
    private final SearchDataDependencies searchDataDependencies;

    OrderModeAndOrderFlowRepositoryProvider(SearchDataDependencies searchDataDependencies) {
      this.searchDataDependencies = searchDataDependencies;
    }

    @Override
    public OrderModeAndOrderFlowRepository get() {
      return Preconditions.checkNotNullFromComponent(searchDataDependencies.provideOrderModeAndOrderFlowRepository());
    }
  }

  // Supplies the search repository, used only by GetRestaurantsPage and GetDishesPage.
  private static final class SearchRepositoryProvider implements Provider<SearchRepository> {
    private final SearchDataDependencies searchDataDependencies;

    SearchRepositoryProvider(SearchDataDependencies searchDataDependencies) {
      this.searchDataDependencies = searchDataDependencies;
    }

    @Override
    public SearchRepository get() {
      return Preconditions.checkNotNullFromComponent(searchDataDependencies.provideSearchRepository());
    }
  }

  // Supplies the user-flag repository, used only by the two page use cases.
  private static final class UserFlagRepositoryProvider implements Provider<UserFlagRepository> {
    private final SearchDataDependencies searchDataDependencies;

    UserFlagRepositoryProvider(SearchDataDependencies searchDataDependencies) {
      this.searchDataDependencies = searchDataDependencies;
    }

    @Override
    public UserFlagRepository get() {
      return Preconditions.checkNotNullFromComponent(searchDataDependencies.provideUserFlagRepository());
    }
  }

  // Supplies the takeaway configuration, the one non-repository input of the two page use cases.
  private static final class TakeawayConfigurationProvider implements Provider<TakeawayConfiguration> {
    private final SearchDataDependencies searchDataDependencies;

    TakeawayConfigurationProvider(SearchDataDependencies searchDataDependencies) {
      this.searchDataDependencies = searchDataDependencies;
    }

    @Override
    public TakeawayConfiguration get() {
      return Preconditions.checkNotNullFromComponent(searchDataDependencies.provideTakeawayConfiguration());
    }
  }

  // Supplies the recent-search repository to the get, add, clear and remove recent-search use
  // cases.
  private static final class RecentSearchRepositoryProvider implements Provider<RecentSearchRepository> {
    private final SearchDataDependencies searchDataDependencies;

    RecentSearchRepositoryProvider(SearchDataDependencies searchDataDependencies) {
      this.searchDataDependencies = searchDataDependencies;
    }

    @Override
    public RecentSearchRepository get() {
      return Preconditions.checkNotNullFromComponent(searchDataDependencies.provideRecentSearchRepository());
    }
  }

  // Supplies the common analytics repository, used only by CommonAnalyticsInteractor.
  private static final class CommonAnalyticsRepositoryProvider implements Provider<CommonAnalyticsRepository> {
    private final SearchDataDependencies searchDataDependencies;

    CommonAnalyticsRepositoryProvider(SearchDataDependencies searchDataDependencies) {
      this.searchDataDependencies = searchDataDependencies;
    }

    @Override
    public CommonAnalyticsRepository get() {
      return Preconditions.checkNotNullFromComponent(searchDataDependencies.provideCommonAnalyticsRepository());
    }
  }

  // Supplies the search analytics repository, used only by SearchAnalyticsInteractor.
  private static final class SearchAnalyticsRepositoryProvider implements Provider<SearchAnalyticsRepository> {
    private final SearchDataDependencies searchDataDependencies;

    SearchAnalyticsRepositoryProvider(SearchDataDependencies searchDataDependencies) {
      this.searchDataDependencies = searchDataDependencies;
    }

    @Override
    public SearchAnalyticsRepository get() {
      return Preconditions.checkNotNullFromComponent(searchDataDependencies.provideSearchAnalyticsRepository());
    }
  }

  // Supplies the favorite repository, used only by GetFavorites.
  private static final class FavoriteRepositoryProvider implements Provider<FavoriteRepository> {
    private final SearchDataDependencies searchDataDependencies;

    FavoriteRepositoryProvider(SearchDataDependencies searchDataDependencies) {
      this.searchDataDependencies = searchDataDependencies;
    }

    @Override
    public FavoriteRepository get() {
      return Preconditions.checkNotNullFromComponent(searchDataDependencies.provideFavoriteRepository());
    }
  }

  // Returns a FeatureToggleRepository by calling provideFeatureToggleManager on the dependencies.
  // It feeds the three toggle use cases.
  private static final class FeatureToggleManagerProvider implements Provider<FeatureToggleRepository> {
    private final SearchDataDependencies searchDataDependencies;

    FeatureToggleManagerProvider(SearchDataDependencies searchDataDependencies) {
      this.searchDataDependencies = searchDataDependencies;
    }

    @Override
    public FeatureToggleRepository get() {
      return Preconditions.checkNotNullFromComponent(searchDataDependencies.provideFeatureToggleManager());
    }
  }

  // Supplies the select-item analytics repository straight to SearchViewModel, the only repository
  // not passed through a use case or interactor.
  private static final class SelectItemAnalyticsRepositoryProvider implements Provider<SelectItemAnalyticsRepository> {
    private final SearchDataDependencies searchDataDependencies;

    SelectItemAnalyticsRepositoryProvider(SearchDataDependencies searchDataDependencies) {
      this.searchDataDependencies = searchDataDependencies;
    }

    @Override
    public SelectItemAnalyticsRepository get() {
      // Like the other nested providers, this calls the dependencies object again on each get()
      // and throws a NullPointerException from the null check if it returned null.
      return Preconditions.checkNotNullFromComponent(searchDataDependencies.provideSelectItemAnalyticsRepository());
    }
  }
}
