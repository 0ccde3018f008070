/*
 * Fills the dependency fields of a RedesignedSidebar with values taken from Dagger providers. A
 * caller builds the injector with create or the constructor, giving one Provider per dependency.
 * Later it calls injectMembers on an existing sidebar, which asks each provider for a value and
 * passes it to the matching static setter, and that setter writes the sidebar's field. The
 * injector holds only the providers, so one injector can fill any number of sidebars. The static
 * setters can also be called on their own to set a single field without building an injector.
 */
package com.telvinor.android.activity.sidebar;

import com.telvinor.android.analytics.AnalyticsScreenNameManager;
import com.telvinor.android.analytics.AnalyticsTitleManager;
import com.telvinor.android.analytics.TrackingManager;
import com.telvinor.android.di.factories.ViewModelInjectionFactory;
import com.telvinor.android.domain.selectedlocation.SelectedLocationRepository;
import com.telvinor.android.repositories.basket.BasketRepository;
import com.telvinor.android.repositories.config.ConfigRepository;
import com.telvinor.android.repositories.menu.MenuRepository;
import com.telvinor.android.repositories.user.ClientIdsRepository;
import com.telvinor.android.repositories.user.UserRepository;
import com.telvinor.android.usecase.GetTokenLegacy;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Holds eleven providers, one for each field that injectMembers sets. None of them is read until
 * injectMembers runs, so building the injector does not yet create any dependency.
 */
public final class RedesignedSidebar_MembersInjector implements MembersInjector<RedesignedSidebar> {
  /**
   * Supplies the ViewModelInjectionFactory written to RedesignedSidebar.factory. It is the first
   * provider asked in injectMembers.
   */
  private final Provider<ViewModelInjectionFactory> factoryProvider;

  private final Provider<ConfigRepository> configRepositoryProvider;

  private final Provider<MenuRepository> menuRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<ClientIdsRepository> clientIdsRepositoryProvider;

  private final Provider<BasketRepository> basketRepositoryProvider;

  private final Provider<AnalyticsTitleManager> analyticsTitleManagerProvider;

  private final Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider;

  private final Provider<SelectedLocationRepository> selectedLocationRepositoryProvider;

  private final Provider<TrackingManager> trackingManagerProvider;

  private final Provider<GetTokenLegacy> getTokenLegacyProvider;

  /**
   * Stores the providers as given, without null checks. A null provider fails only later, with a
   * NullPointerException when injectMembers calls get on it.
   */
  public RedesignedSidebar_MembersInjector(Provider<ViewModelInjectionFactory> factoryProvider,
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<MenuRepository> menuRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ClientIdsRepository> clientIdsRepositoryProvider,
      Provider<BasketRepository> basketRepositoryProvider,
      Provider<AnalyticsTitleManager> analyticsTitleManagerProvider,
      Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider,
      Provider<SelectedLocationRepository> selectedLocationRepositoryProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<GetTokenLegacy> getTokenLegacyProvider) {
    this.factoryProvider = factoryProvider;
    this.configRepositoryProvider = configRepositoryProvider;
    this.menuRepositoryProvider = menuRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.clientIdsRepositoryProvider = clientIdsRepositoryProvider;
    this.basketRepositoryProvider = basketRepositoryProvider;
    this.analyticsTitleManagerProvider = analyticsTitleManagerProvider;
    this.analyticsScreenNameManagerProvider = analyticsScreenNameManagerProvider;
    this.selectedLocationRepositoryProvider = selectedLocationRepositoryProvider;
    this.trackingManagerProvider = trackingManagerProvider;
    this.getTokenLegacyProvider = getTokenLegacyProvider;
  }

  /**
   * Static entry point that forwards its eleven providers, in the same order, to the constructor.
   */
  public static MembersInjector<RedesignedSidebar> create(Provider<ViewModelInjectionFactory> factoryProvider,
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<MenuRepository> menuRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ClientIdsRepository> clientIdsRepositoryProvider,
      Provider<BasketRepository> basketRepositoryProvider,
      Provider<AnalyticsTitleManager> analyticsTitleManagerProvider,
      Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider,
      Provider<SelectedLocationRepository> selectedLocationRepositoryProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<GetTokenLegacy> getTokenLegacyProvider) {
    return new RedesignedSidebar_MembersInjector(factoryProvider, configRepositoryProvider, menuRepositoryProvider, userRepositoryProvider, clientIdsRepositoryProvider, basketRepositoryProvider, analyticsTitleManagerProvider, analyticsScreenNameManagerProvider, selectedLocationRepositoryProvider, trackingManagerProvider, getTokenLegacyProvider);
  }

  /**
   * Each call asks every provider for a new get(). Whether two sidebars share, for example, one
   * BasketRepository depends on how that provider is bound, not on this class.
   */
  @Override
  public void injectMembers(RedesignedSidebar instance) {
    // Fields are set one by one in this order. If a provider throws, the fields already set keep
    // their new values and the rest keep whatever they held before, so the sidebar is left partly
    // filled.
    injectFactory(instance, factoryProvider.get());
    injectConfigRepository(instance, configRepositoryProvider.get());
    injectMenuRepository(instance, menuRepositoryProvider.get());
    injectUserRepository(instance, userRepositoryProvider.get());
    injectClientIdsRepository(instance, clientIdsRepositoryProvider.get());
    injectBasketRepository(instance, basketRepositoryProvider.get());
    injectAnalyticsTitleManager(instance, analyticsTitleManagerProvider.get());
    injectAnalyticsScreenNameManager(instance, analyticsScreenNameManagerProvider.get());
    injectSelectedLocationRepository(instance, selectedLocationRepositoryProvider.get());
    injectTrackingManager(instance, trackingManagerProvider.get());
    injectGetTokenLegacy(instance, getTokenLegacyProvider.get());
  }

  /**
   * Writes the field directly instead of going through a setter. RedesignedSidebar must therefore
   * keep factory, and every other field the setters below write, visible from this package, or
   * this class no longer compiles.
   */
  public static void injectFactory(RedesignedSidebar instance, ViewModelInjectionFactory factory) {
    instance.factory = factory;
  }

  /**
   * Stores the value without checking it. A null repository is kept as null and only shows up when
   * the sidebar uses it.
   */
  public static void injectConfigRepository(RedesignedSidebar instance, ConfigRepository configRepository) {
    instance.configRepository = configRepository;
  }

  public static void injectMenuRepository(RedesignedSidebar instance, MenuRepository menuRepository) {
    instance.menuRepository = menuRepository;
  }

  public static void injectUserRepository(RedesignedSidebar instance, UserRepository userRepository) {
    instance.userRepository = userRepository;
  }

  public static void injectClientIdsRepository(RedesignedSidebar instance, ClientIdsRepository clientIdsRepository) {
    instance.clientIdsRepository = clientIdsRepository;
  }

  public static void injectBasketRepository(RedesignedSidebar instance, BasketRepository basketRepository) {
    instance.basketRepository = basketRepository;
  }

  public static void injectAnalyticsTitleManager(RedesignedSidebar instance, AnalyticsTitleManager analyticsTitleManager) {
    instance.analyticsTitleManager = analyticsTitleManager;
  }

  public static void injectAnalyticsScreenNameManager(RedesignedSidebar instance, AnalyticsScreenNameManager analyticsScreenNameManager) {
    instance.analyticsScreenNameManager = analyticsScreenNameManager;
  }

  public static void injectSelectedLocationRepository(RedesignedSidebar instance, SelectedLocationRepository selectedLocationRepository) {
    instance.selectedLocationRepository = selectedLocationRepository;
  }

  public static void injectTrackingManager(RedesignedSidebar instance, TrackingManager trackingManager) {
    instance.trackingManager = trackingManager;
  }

  /**
   * Same pattern as the setters above. injectMembers calls this one last, after the tracking
   * manager.
   */
  public static void injectGetTokenLegacy(RedesignedSidebar instance, GetTokenLegacy getTokenLegacy) {
    instance.getTokenLegacy = getTokenLegacy;
  }
}
