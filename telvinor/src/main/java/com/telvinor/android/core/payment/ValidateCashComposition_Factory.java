/*
 * Dagger factory for ValidateCashComposition. The constructor and create keep eleven providers,
 * one per constructor parameter in the same order. get resolves every provider on each call and
 * passes the results to newInstance, which invokes the use case constructor directly. Nothing is
 * cached, so each get yields a new use case. Each provider's scope decides whether the
 * repositories and the calculator behind it are shared.
 */
package com.telvinor.android.core.payment;

import com.telvinor.android.core.cart.BasketCalculator;
import com.telvinor.android.domain.language.repository.LanguageRepository;
import com.telvinor.android.domain.ordermode.repository.OrderModeAndOrderFlowRepository;
import com.telvinor.android.domain.payment.repository.PaymentMethodRepository;
import com.telvinor.android.domain.selectedlocation.SelectedLocationRepository;
import com.telvinor.android.repositories.basket.BasketRepository;
import com.telvinor.android.repositories.cashoption.CashCompositionRepository;
import com.telvinor.android.repositories.config.ConfigRepository;
import com.telvinor.android.repositories.menu.MenuRepository;
import com.telvinor.android.repositories.restaurant.RestaurantRepository;
import com.telvinor.android.repositories.time.ServerTimeRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Implements Dagger's Factory, whose get is called whenever a ValidateCashComposition is requested
 * through this factory.
 */
public final class ValidateCashComposition_Factory implements Factory<ValidateCashComposition> {
  /**
   * Eleven providers, one per use case dependency, stored as given and read only by get.
   */
  private final Provider<CashCompositionRepository> cashCompositionRepositoryProvider;
  /**
   * Supplies the repository whose country the use case needs before it can load the basket
   * context.
   */
  private final Provider<ConfigRepository> configRepositoryProvider;
  private final Provider<ServerTimeRepository> serverTimeRepositoryProvider;
  private final Provider<LanguageRepository> languageRepositoryProvider;
  /**
   * Supplies the selected location that the use case passes into loadBasketContext.
   */
  private final Provider<SelectedLocationRepository> selectedLocationRepositoryProvider;
  private final Provider<RestaurantRepository> restaurantRepositoryProvider;
  private final Provider<BasketRepository> basketRepositoryProvider;
  private final Provider<OrderModeAndOrderFlowRepository> orderModeAndOrderFlowRepositoryProvider;
  private final Provider<MenuRepository> menuRepositoryProvider;
  /**
   * Resolved and handed over on every get, just like the other providers.
   */
  private final Provider<PaymentMethodRepository> paymentMethodRepositoryProvider;
  /**
   * BasketCalculator comes from its own provider, and the use case receives it as its last
   * argument.
   */
  private final Provider<BasketCalculator> basketCalculatorProvider;

  /**
   * Storing the providers does not call them, so no dependency is built until get runs. The
   * parameter order matches the constructor: cash composition, config, server time, language,
   * selected location, restaurant, basket, order mode, menu, payment method repository and
   * calculator.
   */
  public ValidateCashComposition_Factory(Provider<CashCompositionRepository> cashCompositionRepositoryProvider, Provider<ConfigRepository> configRepositoryProvider, Provider<ServerTimeRepository> serverTimeRepositoryProvider, Provider<LanguageRepository> languageRepositoryProvider, Provider<SelectedLocationRepository> selectedLocationRepositoryProvider, Provider<RestaurantRepository> restaurantRepositoryProvider, Provider<BasketRepository> basketRepositoryProvider, Provider<OrderModeAndOrderFlowRepository> orderModeAndOrderFlowRepositoryProvider, Provider<MenuRepository> menuRepositoryProvider, Provider<PaymentMethodRepository> paymentMethodRepositoryProvider, Provider<BasketCalculator> basketCalculatorProvider) {
    this.cashCompositionRepositoryProvider = cashCompositionRepositoryProvider;
    this.configRepositoryProvider = configRepositoryProvider;
    this.serverTimeRepositoryProvider = serverTimeRepositoryProvider;
    this.languageRepositoryProvider = languageRepositoryProvider;
    this.selectedLocationRepositoryProvider = selectedLocationRepositoryProvider;
    this.restaurantRepositoryProvider = restaurantRepositoryProvider;
    this.basketRepositoryProvider = basketRepositoryProvider;
    this.orderModeAndOrderFlowRepositoryProvider = orderModeAndOrderFlowRepositoryProvider;
    this.menuRepositoryProvider = menuRepositoryProvider;
    this.paymentMethodRepositoryProvider = paymentMethodRepositoryProvider;
    this.basketCalculatorProvider = basketCalculatorProvider;
  }

  /**
   * Called per injection; a caller that holds the factory gets a fresh ValidateCashComposition
   * from each call.
   */
  @Override
  public ValidateCashComposition get() {
    // Providers are resolved left to right; an exception from any of them aborts the call before
    // the use case is constructed.
    return newInstance(cashCompositionRepositoryProvider.get(), configRepositoryProvider.get(), serverTimeRepositoryProvider.get(), languageRepositoryProvider.get(), selectedLocationRepositoryProvider.get(), restaurantRepositoryProvider.get(), basketRepositoryProvider.get(), orderModeAndOrderFlowRepositoryProvider.get(), menuRepositoryProvider.get(), paymentMethodRepositoryProvider.get(), basketCalculatorProvider.get());
  }

  /**
   * Static entry point that forwards the providers to the constructor in unchanged order.
   */
  public static ValidateCashComposition_Factory create(Provider<CashCompositionRepository> cashCompositionRepositoryProvider, Provider<ConfigRepository> configRepositoryProvider, Provider<ServerTimeRepository> serverTimeRepositoryProvider, Provider<LanguageRepository> languageRepositoryProvider, Provider<SelectedLocationRepository> selectedLocationRepositoryProvider, Provider<RestaurantRepository> restaurantRepositoryProvider, Provider<BasketRepository> basketRepositoryProvider, Provider<OrderModeAndOrderFlowRepository> orderModeAndOrderFlowRepositoryProvider, Provider<MenuRepository> menuRepositoryProvider, Provider<PaymentMethodRepository> paymentMethodRepositoryProvider, Provider<BasketCalculator> basketCalculatorProvider) {
    return new ValidateCashComposition_Factory(cashCompositionRepositoryProvider, configRepositoryProvider, serverTimeRepositoryProvider, languageRepositoryProvider, selectedLocationRepositoryProvider, restaurantRepositoryProvider, basketRepositoryProvider, orderModeAndOrderFlowRepositoryProvider, menuRepositoryProvider, paymentMethodRepositoryProvider, basketCalculatorProvider);
  }

  /**
   * Builds the use case from ready dependencies. Every parameter type differs, so arguments in the
   * wrong order do not type-check instead of wiring the wrong repository.
   */
  public static ValidateCashComposition newInstance(CashCompositionRepository cashCompositionRepository, ConfigRepository configRepository, ServerTimeRepository serverTimeRepository, LanguageRepository languageRepository, SelectedLocationRepository selectedLocationRepository, RestaurantRepository restaurantRepository, BasketRepository basketRepository, OrderModeAndOrderFlowRepository orderModeAndOrderFlowRepository, MenuRepository menuRepository, PaymentMethodRepository paymentMethodRepository, BasketCalculator basketCalculator) {
    return new ValidateCashComposition(cashCompositionRepository, configRepository, serverTimeRepository, languageRepository, selectedLocationRepository, restaurantRepository, basketRepository, orderModeAndOrderFlowRepository, menuRepository, paymentMethodRepository, basketCalculator);
  }
}
