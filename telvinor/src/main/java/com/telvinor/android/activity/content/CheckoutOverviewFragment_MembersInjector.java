/*
 * Fills the dependency fields of a CheckoutOverviewFragment through Dagger's MembersInjector
 * contract. The constructor and create only store ten providers. injectMembers then calls get on
 * each one once and hands the value to the matching static inject method, which assigns one field
 * of the fragment. No other injector is called here, so these ten fields are the only ones this
 * class sets, and it needs an existing fragment instance to write into.
 */
package com.telvinor.android.activity.content;

import com.telvinor.android.analytics.AnalyticsDeliveryTypeMapper;
import com.telvinor.android.analytics.AnalyticsPaymentMethodMapper;
import com.telvinor.android.analytics.AnalyticsScreenNameManager;
import com.telvinor.android.di.factories.ViewModelInjectionFactory;
import com.telvinor.android.domain.selectedlocation.SelectedLocationRepository;
import com.telvinor.android.repositories.basket.BasketRepository;
import com.telvinor.android.repositories.config.ConfigRepository;
import com.telvinor.android.repositories.dinein.checkout.DineInOrderDetailsRepository;
import com.telvinor.android.repositories.time.ServerTimeRepository;
import com.telvinor.android.repositories.user.UserRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CheckoutOverviewFragment_MembersInjector implements MembersInjector<CheckoutOverviewFragment> {
  /**
   * Supplies the ViewModelInjectionFactory that ends up in the fragment's factory field.
   */
  private final Provider<ViewModelInjectionFactory> factoryProvider;

  /**
   * Supplies the fragment's configRepositoryRef field. The same name carries through to its inject
   * method, so renaming the field means renaming both.
   */
  private final Provider<ConfigRepository> configRepositoryRefProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<ServerTimeRepository> serverTimeRepositoryProvider;

  private final Provider<SelectedLocationRepository> selectedLocationRepositoryProvider;

  private final Provider<BasketRepository> basketRepositoryProvider;

  private final Provider<DineInOrderDetailsRepository> dineInOrderDetailsRepositoryProvider;

  private final Provider<AnalyticsDeliveryTypeMapper> deliveryTypeMapperProvider;

  private final Provider<AnalyticsPaymentMethodMapper> analyticsPaymentMethodMapperProvider;

  private final Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider;

  /**
   * Stores each provider as given. No dependency is created until injectMembers runs, so an error
   * inside a provider's get surfaces only at injection time, not here.
   */
  public CheckoutOverviewFragment_MembersInjector(
      Provider<ViewModelInjectionFactory> factoryProvider,
      Provider<ConfigRepository> configRepositoryRefProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ServerTimeRepository> serverTimeRepositoryProvider,
      Provider<SelectedLocationRepository> selectedLocationRepositoryProvider,
      Provider<BasketRepository> basketRepositoryProvider,
      Provider<DineInOrderDetailsRepository> dineInOrderDetailsRepositoryProvider,
      Provider<AnalyticsDeliveryTypeMapper> deliveryTypeMapperProvider,
      Provider<AnalyticsPaymentMethodMapper> analyticsPaymentMethodMapperProvider,
      Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider) {
    this.factoryProvider = factoryProvider;
    this.configRepositoryRefProvider = configRepositoryRefProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.serverTimeRepositoryProvider = serverTimeRepositoryProvider;
    this.selectedLocationRepositoryProvider = selectedLocationRepositoryProvider;
    this.basketRepositoryProvider = basketRepositoryProvider;
    this.dineInOrderDetailsRepositoryProvider = dineInOrderDetailsRepositoryProvider;
    this.deliveryTypeMapperProvider = deliveryTypeMapperProvider;
    this.analyticsPaymentMethodMapperProvider = analyticsPaymentMethodMapperProvider;
    this.analyticsScreenNameManagerProvider = analyticsScreenNameManagerProvider;
  }

  /**
   * Static entry point that passes the same ten providers straight to the constructor in the same
   * positions. Any new dependency must be added at the same place in both parameter lists and in
   * the field list.
   */
  public static MembersInjector<CheckoutOverviewFragment> create(
      Provider<ViewModelInjectionFactory> factoryProvider,
      Provider<ConfigRepository> configRepositoryRefProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ServerTimeRepository> serverTimeRepositoryProvider,
      Provider<SelectedLocationRepository> selectedLocationRepositoryProvider,
      Provider<BasketRepository> basketRepositoryProvider,
      Provider<DineInOrderDetailsRepository> dineInOrderDetailsRepositoryProvider,
      Provider<AnalyticsDeliveryTypeMapper> deliveryTypeMapperProvider,
      Provider<AnalyticsPaymentMethodMapper> analyticsPaymentMethodMapperProvider,
      Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider) {
    return new CheckoutOverviewFragment_MembersInjector(factoryProvider, configRepositoryRefProvider, userRepositoryProvider, serverTimeRepositoryProvider, selectedLocationRepositoryProvider, basketRepositoryProvider, dineInOrderDetailsRepositoryProvider, deliveryTypeMapperProvider, analyticsPaymentMethodMapperProvider, analyticsScreenNameManagerProvider);
  }

  /**
   * Resolves and assigns in field declaration order, with one get per provider per call. Calling
   * it twice on the same fragment asks every provider again and overwrites each field with the
   * returned value.
   */
  @Override
  public void injectMembers(CheckoutOverviewFragment instance) {
    injectFactory(instance, factoryProvider.get());
    injectConfigRepositoryRef(instance, configRepositoryRefProvider.get());
    injectUserRepository(instance, userRepositoryProvider.get());
    injectServerTimeRepository(instance, serverTimeRepositoryProvider.get());
    injectSelectedLocationRepository(instance, selectedLocationRepositoryProvider.get());
    injectBasketRepository(instance, basketRepositoryProvider.get());
    injectDineInOrderDetailsRepository(instance, dineInOrderDetailsRepositoryProvider.get());
    injectDeliveryTypeMapper(instance, deliveryTypeMapperProvider.get());
    injectAnalyticsPaymentMethodMapper(instance, analyticsPaymentMethodMapperProvider.get());
    injectAnalyticsScreenNameManager(instance, analyticsScreenNameManagerProvider.get());
  }

  /**
   * Assigns the field directly, so the fragment's factory field must be reachable from this
   * package. Each static setter below works the same way and can be called on its own to set a
   * single field without touching the others.
   */
  public static void injectFactory(CheckoutOverviewFragment instance,
      ViewModelInjectionFactory factory) {
    instance.factory = factory;
  }

  public static void injectConfigRepositoryRef(CheckoutOverviewFragment instance,
      ConfigRepository configRepositoryRef) {
    instance.configRepositoryRef = configRepositoryRef;
  }

  public static void injectUserRepository(CheckoutOverviewFragment instance,
      UserRepository userRepository) {
    instance.userRepository = userRepository;
  }

  /**
   * ServerTimeRepository is also injected into BaseMenuContent, but each of those injectors uses
   * its own provider and writes its own field.
   */
  public static void injectServerTimeRepository(CheckoutOverviewFragment instance,
      ServerTimeRepository serverTimeRepository) {
    instance.serverTimeRepository = serverTimeRepository;
  }

  public static void injectSelectedLocationRepository(CheckoutOverviewFragment instance,
      SelectedLocationRepository selectedLocationRepository) {
    // Sets the selected location repository on the fragment directly, whereas BaseMenuContent
    // receives its copy through TakeawayContent's injector.
    instance.selectedLocationRepository = selectedLocationRepository;
  }

  public static void injectBasketRepository(CheckoutOverviewFragment instance,
      BasketRepository basketRepository) {
    instance.basketRepository = basketRepository;
  }

  public static void injectDineInOrderDetailsRepository(CheckoutOverviewFragment instance,
      DineInOrderDetailsRepository dineInOrderDetailsRepository) {
    instance.dineInOrderDetailsRepository = dineInOrderDetailsRepository;
  }

  /**
   * The provider named deliveryTypeMapperProvider feeds this deliveryTypeMapper field, which holds
   * an AnalyticsDeliveryTypeMapper.
   */
  public static void injectDeliveryTypeMapper(CheckoutOverviewFragment instance,
      AnalyticsDeliveryTypeMapper deliveryTypeMapper) {
    instance.deliveryTypeMapper = deliveryTypeMapper;
  }

  public static void injectAnalyticsPaymentMethodMapper(CheckoutOverviewFragment instance,
      AnalyticsPaymentMethodMapper analyticsPaymentMethodMapper) {
    instance.analyticsPaymentMethodMapper = analyticsPaymentMethodMapper;
  }

  public static void injectAnalyticsScreenNameManager(CheckoutOverviewFragment instance,
      AnalyticsScreenNameManager analyticsScreenNameManager) {
    instance.analyticsScreenNameManager = analyticsScreenNameManager;
  }
}
