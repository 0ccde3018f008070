/*
 * Builds a RestaurantInfoViewModel from fourteen providers split into two groups. Ten supply the
 * constructor arguments, which get() passes to newInstance. The other four supply analytics and
 * tracking dependencies, which get() sets on the finished object through
 * BaseViewModel_MembersInjector. create() wraps all fourteen providers in a factory, and
 * newInstance() is the bare constructor call for callers that already hold the values. No provider
 * is resolved until get() runs, so each get() builds a new view model and asks every provider
 * again.
 */
package com.telvinor.android.activity.content.aboutrestaurant.info;

import com.telvinor.android.activity.content.aboutrestaurant.info.mapper.HygieneRatingUiMapper;
import com.telvinor.android.analytics.AnalyticsScreenNameManager;
import com.telvinor.android.analytics.AnalyticsTitleManager;
import com.telvinor.android.analytics.TrackingManager;
import com.telvinor.android.common.CoroutineContextProvider;
import com.telvinor.android.core.BaseViewModel_MembersInjector;
import com.telvinor.android.core.restaurantinfo.usecase.GetDeliveryDetails;
import com.telvinor.android.domain.analytics.respository.SelectItemAnalyticsRepository;
import com.telvinor.android.domain.country.usecase.GetCountry;
import com.telvinor.android.menu.uimapper.ImpressumUiMapper;
import com.telvinor.android.optimizely.usecase.IsOmnibusEnabled;
import com.telvinor.android.repositories.config.ConfigRepository;
import com.telvinor.android.usecase.GetHygieneRating;
import com.telvinor.android.usecase.GetImpressum;
import com.telvinor.android.usecase.GetMenuAndRestaurant;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Holds providers rather than resolved objects, so creating the factory creates no dependency;
 * resolution waits until get().
 */
public final class RestaurantInfoViewModel_Factory implements Factory<RestaurantInfoViewModel> {
  /**
   * The first ten fields feed the view model constructor in declaration order; the last four feed
   * field injection on the base class.
   */
  private final Provider<ConfigRepository> configRepositoryProvider;

  private final Provider<CoroutineContextProvider> dispatchersProvider;

  private final Provider<GetImpressum> getImpressumProvider;

  private final Provider<GetDeliveryDetails> getDeliveryDetailsProvider;

  private final Provider<GetHygieneRating> getHygieneRatingProvider;

  private final Provider<GetMenuAndRestaurant> getMenuAndRestaurantProvider;

  private final Provider<IsOmnibusEnabled> isOmnibusEnabledProvider;

  private final Provider<GetCountry> getCountryProvider;

  private final Provider<ImpressumUiMapper> impressumUiMapperProvider;

  private final Provider<HygieneRatingUiMapper> hygieneRatingUiMapperProvider;

  /**
   * This and the three fields after it are used only after construction, through
   * BaseViewModel_MembersInjector.
   */
  private final Provider<AnalyticsTitleManager> analyticsTitleManagerProvider;

  private final Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider;

  private final Provider<TrackingManager> trackingManagerProvider;

  private final Provider<SelectItemAnalyticsRepository> selectItemAnalyticsRepositoryProvider;

  /**
   * Stores the providers as given, without calling them or checking for null; a null provider only
   * surfaces later, when get() dereferences it.
   */
  public RestaurantInfoViewModel_Factory(
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<CoroutineContextProvider> dispatchersProvider,
      Provider<GetImpressum> getImpressumProvider,
      Provider<GetDeliveryDetails> getDeliveryDetailsProvider,
      Provider<GetHygieneRating> getHygieneRatingProvider,
      Provider<GetMenuAndRestaurant> getMenuAndRestaurantProvider,
      Provider<IsOmnibusEnabled> isOmnibusEnabledProvider,
      Provider<GetCountry> getCountryProvider, Provider<ImpressumUiMapper> impressumUiMapperProvider,
      Provider<HygieneRatingUiMapper> hygieneRatingUiMapperProvider,
      Provider<AnalyticsTitleManager> analyticsTitleManagerProvider,
      Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<SelectItemAnalyticsRepository> selectItemAnalyticsRepositoryProvider) {
    this.configRepositoryProvider = configRepositoryProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.getImpressumProvider = getImpressumProvider;
    this.getDeliveryDetailsProvider = getDeliveryDetailsProvider;
    this.getHygieneRatingProvider = getHygieneRatingProvider;
    this.getMenuAndRestaurantProvider = getMenuAndRestaurantProvider;
    this.isOmnibusEnabledProvider = isOmnibusEnabledProvider;
    this.getCountryProvider = getCountryProvider;
    this.impressumUiMapperProvider = impressumUiMapperProvider;
    this.hygieneRatingUiMapperProvider = hygieneRatingUiMapperProvider;
    this.analyticsTitleManagerProvider = analyticsTitleManagerProvider;
    this.analyticsScreenNameManagerProvider = analyticsScreenNameManagerProvider;
    this.trackingManagerProvider = trackingManagerProvider;
    this.selectItemAnalyticsRepositoryProvider = selectItemAnalyticsRepositoryProvider;
  }

  /**
   * Returns a new view model on each call; whether the objects inside are shared between calls
   * depends on how each Provider is bound, since get() is called on every one of them each time.
   */
  @Override
  public RestaurantInfoViewModel get() {
    // Resolves the ten constructor providers left to right, in Java's argument evaluation order,
    // and builds through newInstance so construction follows the same path outside callers use.
    RestaurantInfoViewModel instance = newInstance(configRepositoryProvider.get(), dispatchersProvider.get(), getImpressumProvider.get(), getDeliveryDetailsProvider.get(), getHygieneRatingProvider.get(), getMenuAndRestaurantProvider.get(), isOmnibusEnabledProvider.get(), getCountryProvider.get(), impressumUiMapperProvider.get(), hygieneRatingUiMapperProvider.get());
    // The four base-class dependencies can only be set once an instance exists, so they come after
    // construction; code in the view model's constructor or initialisers runs before they are set.
    BaseViewModel_MembersInjector.injectAnalyticsTitleManager(instance, analyticsTitleManagerProvider.get());
    BaseViewModel_MembersInjector.injectAnalyticsScreenNameManager(instance, analyticsScreenNameManagerProvider.get());
    BaseViewModel_MembersInjector.injectTrackingManager(instance, trackingManagerProvider.get());
    BaseViewModel_MembersInjector.injectSelectItemAnalyticsRepository(instance, selectItemAnalyticsRepositoryProvider.get());
    // Returned only after all four injections, so a caller of get() does not receive a view model
    // with these base dependencies unset.
    return instance;
  }

  /**
   * Takes the same fourteen providers in the same order as the constructor and passes them through
   * unchanged.
   */
  public static RestaurantInfoViewModel_Factory create(
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<CoroutineContextProvider> dispatchersProvider,
      Provider<GetImpressum> getImpressumProvider,
      Provider<GetDeliveryDetails> getDeliveryDetailsProvider,
      Provider<GetHygieneRating> getHygieneRatingProvider,
      Provider<GetMenuAndRestaurant> getMenuAndRestaurantProvider,
      Provider<IsOmnibusEnabled> isOmnibusEnabledProvider,
      Provider<GetCountry> getCountryProvider, Provider<ImpressumUiMapper> impressumUiMapperProvider,
      Provider<HygieneRatingUiMapper> hygieneRatingUiMapperProvider,
      Provider<AnalyticsTitleManager> analyticsTitleManagerProvider,
      Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<SelectItemAnalyticsRepository> selectItemAnalyticsRepositoryProvider) {
    return new RestaurantInfoViewModel_Factory(configRepositoryProvider, dispatchersProvider, getImpressumProvider, getDeliveryDetailsProvider, getHygieneRatingProvider, getMenuAndRestaurantProvider, isOmnibusEnabledProvider, getCountryProvider, impressumUiMapperProvider, hygieneRatingUiMapperProvider, analyticsTitleManagerProvider, analyticsScreenNameManagerProvider, trackingManagerProvider, selectItemAnalyticsRepositoryProvider);
  }

  /**
   * Calls the view model constructor directly with resolved values and does no field injection; an
   * instance made this way still needs RestaurantInfoViewModel_MembersInjector, or the same four
   * calls, before its analytics and tracking dependencies are set.
   */
  public static RestaurantInfoViewModel newInstance(ConfigRepository configRepository,
      CoroutineContextProvider dispatchers, GetImpressum getImpressum,
      GetDeliveryDetails getDeliveryDetails, GetHygieneRating getHygieneRating,
      GetMenuAndRestaurant getMenuAndRestaurant, IsOmnibusEnabled isOmnibusEnabled,
      GetCountry getCountry, ImpressumUiMapper impressumUiMapper,
      HygieneRatingUiMapper hygieneRatingUiMapper) {
    return new RestaurantInfoViewModel(configRepository, dispatchers, getImpressum, getDeliveryDetails, getHygieneRating, getMenuAndRestaurant, isOmnibusEnabled, getCountry, impressumUiMapper, hygieneRatingUiMapper);
  }
}
