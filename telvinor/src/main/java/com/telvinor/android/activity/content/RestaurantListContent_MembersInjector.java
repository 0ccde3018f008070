/*
 * Fills the dependency fields of a RestaurantListContent through Dagger's MembersInjector
 * contract. The constructor stores thirteen providers, and each is resolved with one get only when
 * injectMembers runs. The first three values go to fields declared for TakeawayContent through
 * that class's injector. The remaining ten go to RestaurantListContent's own fields through the
 * static inject methods below, which other code in this package can call one at a time.
 */
package com.telvinor.android.activity.content;

import com.telvinor.android.analytics.AnalyticsDeliveryTypeMapper;
import com.telvinor.android.analytics.AnalyticsScreenNameManager;
import com.telvinor.android.analytics.AnalyticsTitleManager;
import com.telvinor.android.analytics.TrackingManager;
import com.telvinor.android.common.analytics.mapper.AnalyticsSearchQueryMapper;
import com.telvinor.android.di.factories.ViewModelInjectionFactory;
import com.telvinor.android.domain.selectedlocation.SelectedLocationRepository;
import com.telvinor.android.repositories.basket.BasketRepository;
import com.telvinor.android.repositories.config.ConfigRepository;
import com.telvinor.android.repositories.dinein.repository.UserFlagsRepositoryImpl;
import com.telvinor.android.repositories.user.UserRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RestaurantListContent_MembersInjector implements MembersInjector<RestaurantListContent> {
  private final Provider<ConfigRepository> configRepositoryProvider;

  private final Provider<SelectedLocationRepository> selectedLocationRepositoryProvider;

  /**
   * Feeds TakeawayContent's viewModelFactory field through that class's injector.
   */
  private final Provider<ViewModelInjectionFactory> viewModelFactoryProvider;

  /**
   * Has the same type as viewModelFactoryProvider but feeds RestaurantListContent's own factory
   * field. The two are separate providers, each filling only its own field.
   */
  private final Provider<ViewModelInjectionFactory> factoryProvider;

  private final Provider<AnalyticsTitleManager> analyticsTitleManagerProvider;

  private final Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider;

  private final Provider<TrackingManager> trackingManagerProvider;

  private final Provider<AnalyticsSearchQueryMapper> analyticsSearchQueryMapperProvider;

  private final Provider<BasketRepository> basketRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  /**
   * Typed to the concrete UserFlagsRepositoryImpl, so the field it fills, userFlagRepository,
   * receives a value of that class.
   */
  private final Provider<UserFlagsRepositoryImpl> userFlagRepositoryProvider;

  private final Provider<AnalyticsDeliveryTypeMapper> deliveryTypeMapperProvider;

  private final Provider<UiOrderModeMapper> uiOrderModeMapperProvider;

  /**
   * Two parameters share the type Provider<ViewModelInjectionFactory>, so the compiler cannot
   * catch them being passed in swapped order. viewModelFactoryProvider comes third and
   * factoryProvider fourth, and that order decides which field each one fills.
   */
  public RestaurantListContent_MembersInjector(
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<SelectedLocationRepository> selectedLocationRepositoryProvider,
      Provider<ViewModelInjectionFactory> viewModelFactoryProvider,
      Provider<ViewModelInjectionFactory> factoryProvider,
      Provider<AnalyticsTitleManager> analyticsTitleManagerProvider,
      Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<AnalyticsSearchQueryMapper> analyticsSearchQueryMapperProvider,
      Provider<BasketRepository> basketRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<UserFlagsRepositoryImpl> userFlagRepositoryProvider,
      Provider<AnalyticsDeliveryTypeMapper> deliveryTypeMapperProvider,
      Provider<UiOrderModeMapper> uiOrderModeMapperProvider) {
    this.configRepositoryProvider = configRepositoryProvider;
    this.selectedLocationRepositoryProvider = selectedLocationRepositoryProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.factoryProvider = factoryProvider;
    this.analyticsTitleManagerProvider = analyticsTitleManagerProvider;
    this.analyticsScreenNameManagerProvider = analyticsScreenNameManagerProvider;
    this.trackingManagerProvider = trackingManagerProvider;
    this.analyticsSearchQueryMapperProvider = analyticsSearchQueryMapperProvider;
    this.basketRepositoryProvider = basketRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.userFlagRepositoryProvider = userFlagRepositoryProvider;
    this.deliveryTypeMapperProvider = deliveryTypeMapperProvider;
    this.uiOrderModeMapperProvider = uiOrderModeMapperProvider;
  }

  /**
   * Forwards all thirteen providers to the constructor in the same positions. This includes the
   * two same-typed factory providers, which must keep their relative order here as well.
   */
  public static MembersInjector<RestaurantListContent> create(
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<SelectedLocationRepository> selectedLocationRepositoryProvider,
      Provider<ViewModelInjectionFactory> viewModelFactoryProvider,
      Provider<ViewModelInjectionFactory> factoryProvider,
      Provider<AnalyticsTitleManager> analyticsTitleManagerProvider,
      Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<AnalyticsSearchQueryMapper> analyticsSearchQueryMapperProvider,
      Provider<BasketRepository> basketRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<UserFlagsRepositoryImpl> userFlagRepositoryProvider,
      Provider<AnalyticsDeliveryTypeMapper> deliveryTypeMapperProvider,
      Provider<UiOrderModeMapper> uiOrderModeMapperProvider) {
    return new RestaurantListContent_MembersInjector(configRepositoryProvider, selectedLocationRepositoryProvider, viewModelFactoryProvider, factoryProvider, analyticsTitleManagerProvider, analyticsScreenNameManagerProvider, trackingManagerProvider, analyticsSearchQueryMapperProvider, basketRepositoryProvider, userRepositoryProvider, userFlagRepositoryProvider, deliveryTypeMapperProvider, uiOrderModeMapperProvider);
  }

  @Override
  public void injectMembers(RestaurantListContent instance) {
    // Inherited TakeawayContent fields are filled first through its injector. After that come the
    // ten fields of this class, in declaration order.
    TakeawayContent_MembersInjector.injectConfigRepository(instance, configRepositoryProvider.get());
    TakeawayContent_MembersInjector.injectSelectedLocationRepository(instance, selectedLocationRepositoryProvider.get());
    // For example, the value from viewModelFactoryProvider.get() lands in TakeawayContent's
    // viewModelFactory here. The value from factoryProvider.get() on the next line lands in this
    // class's factory field.
    TakeawayContent_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectFactory(instance, factoryProvider.get());
    injectAnalyticsTitleManager(instance, analyticsTitleManagerProvider.get());
    injectAnalyticsScreenNameManager(instance, analyticsScreenNameManagerProvider.get());
    injectTrackingManager(instance, trackingManagerProvider.get());
    injectAnalyticsSearchQueryMapper(instance, analyticsSearchQueryMapperProvider.get());
    injectBasketRepository(instance, basketRepositoryProvider.get());
    injectUserRepository(instance, userRepositoryProvider.get());
    injectUserFlagRepository(instance, userFlagRepositoryProvider.get());
    injectDeliveryTypeMapper(instance, deliveryTypeMapperProvider.get());
    injectUiOrderModeMapper(instance, uiOrderModeMapperProvider.get());
  }

  /**
   * Writes the field directly, so RestaurantListContent.factory must be visible in this package.
   * The other static setters below follow the same pattern, one field each.
   */
  public static void injectFactory(RestaurantListContent instance,
      ViewModelInjectionFactory factory) {
    instance.factory = factory;
  }

  public static void injectAnalyticsTitleManager(RestaurantListContent instance,
      AnalyticsTitleManager analyticsTitleManager) {
    instance.analyticsTitleManager = analyticsTitleManager;
  }

  public static void injectAnalyticsScreenNameManager(RestaurantListContent instance,
      AnalyticsScreenNameManager analyticsScreenNameManager) {
    instance.analyticsScreenNameManager = analyticsScreenNameManager;
  }

  public static void injectTrackingManager(RestaurantListContent instance,
      TrackingManager trackingManager) {
    instance.trackingManager = trackingManager;
  }

  public static void injectAnalyticsSearchQueryMapper(RestaurantListContent instance,
      AnalyticsSearchQueryMapper analyticsSearchQueryMapper) {
    instance.analyticsSearchQueryMapper = analyticsSearchQueryMapper;
  }

  /**
   * Sets only the basket repository field. Calling this alone leaves every other field of the
   * instance as it was.
   */
  public static void injectBasketRepository(RestaurantListContent instance,
      BasketRepository basketRepository) {
    instance.basketRepository = basketRepository;
  }

  public static void injectUserRepository(RestaurantListContent instance,
      UserRepository userRepository) {
    instance.userRepository = userRepository;
  }

  /**
   * Assigns the UserFlagsRepositoryImpl value to userFlagRepository. Renaming either side means
   * changing this setter, the provider field and the injectMembers call together.
   */
  public static void injectUserFlagRepository(RestaurantListContent instance,
      UserFlagsRepositoryImpl userFlagRepository) {
    instance.userFlagRepository = userFlagRepository;
  }

  public static void injectDeliveryTypeMapper(RestaurantListContent instance,
      AnalyticsDeliveryTypeMapper deliveryTypeMapper) {
    instance.deliveryTypeMapper = deliveryTypeMapper;
  }

  /**
   * UiOrderModeMapper is used without an import, so it resolves to a type in this same package.
   */
  public static void injectUiOrderModeMapper(RestaurantListContent instance,
      UiOrderModeMapper uiOrderModeMapper) {
    instance.uiOrderModeMapper = uiOrderModeMapper;
  }
}
