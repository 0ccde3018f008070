/*
 * Creates GetBasketDetails for dependency injection from seventeen javax.inject Providers, one per
 * constructor parameter and in the same order. None is called until get(), which resolves each
 * provider once and hands the values to newInstance(), so every call returns a new
 * GetBasketDetails. The first sixteen values become the properties GetBasketDetails overrides from
 * PaymentResultUseCase, and the seventeenth is the BasketCalculator it keeps privately. create()
 * builds the factory from the same providers. Any change to the use case's constructor must be
 * mirrored in the fields, get() and both static methods.
 */
package com.telvinor.android.core.basket;

import com.telvinor.android.core.cart.BasketCalculator;
import com.telvinor.android.core.payment.mappers.PaymentMapper;
import com.telvinor.android.domain.country.repository.CountryRepository;
import com.telvinor.android.domain.language.repository.LanguageRepository;
import com.telvinor.android.domain.ordermode.repository.OrderModeAndOrderFlowRepository;
import com.telvinor.android.domain.payment.repository.PaymentMethodRepository;
import com.telvinor.android.domain.selectedlocation.SelectedLocationRepository;
import com.telvinor.android.repositories.allowance.AllowanceRepository;
import com.telvinor.android.repositories.basket.BasketRepository;
import com.telvinor.android.repositories.cashoption.CashCompositionRepository;
import com.telvinor.android.repositories.menu.MenuRepository;
import com.telvinor.android.repositories.restaurant.RestaurantRepository;
import com.telvinor.android.repositories.time.ServerTimeRepository;
import com.telvinor.android.repositories.user.UserRepository;
import com.telvinor.android.repositories.userinfo.UserInfoRepository;
import com.telvinor.android.repositories.voucher.repository.VoucherRepository;
import com.telvinor.android.usecase.checkout.voucher.VoucherMapper;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * As a dagger.internal.Factory it can be used wherever a Provider of GetBasketDetails is required.
 */
public final class GetBasketDetails_Factory implements Factory<GetBasketDetails> {
  /**
   * This CountryRepository is the one imported from domain.country.repository, not the
   * repositories.config.country type the login factories take; the import alone decides which is
   * injected.
   */
  private final Provider<CountryRepository> countryRepositoryProvider;
  /**
   * BasketRepository, RestaurantRepository, MenuRepository and ServerTimeRepository are the values
   * GetBasketDetails hands to loadBasketContext along with the restaurant id.
   */
  private final Provider<BasketRepository> basketRepositoryProvider;
  private final Provider<RestaurantRepository> restaurantRepositoryProvider;
  /**
   * SelectedLocationRepository, LanguageRepository and OrderModeAndOrderFlowRepository supply the
   * selected location, current language and order mode that GetBasketDetails reads before loading
   * the basket context.
   */
  private final Provider<SelectedLocationRepository> selectedLocationRepositoryProvider;
  private final Provider<LanguageRepository> languageRepositoryProvider;
  private final Provider<OrderModeAndOrderFlowRepository> orderModeAndOrderFlowRepositoryProvider;
  private final Provider<MenuRepository> menuRepositoryProvider;
  private final Provider<ServerTimeRepository> serverTimeRepositoryProvider;
  private final Provider<PaymentMethodRepository> paymentMethodRepositoryProvider;
  private final Provider<CashCompositionRepository> cashCompositionRepositoryProvider;
  private final Provider<AllowanceRepository> allowanceRepositoryProvider;
  private final Provider<UserRepository> userRepositoryProvider;
  private final Provider<UserInfoRepository> userInfoRepositoryProvider;
  private final Provider<VoucherRepository> voucherRepositoryProvider;
  private final Provider<PaymentMapper> paymentMapperProvider;
  private final Provider<VoucherMapper> voucherMapperProvider;
  /**
   * Resolved like the others, although the calculator's constructor takes no arguments; whether
   * one calculator is shared is up to this provider.
   */
  private final Provider<BasketCalculator> basketCalculatorProvider;

  /**
   * Only stores the providers, so constructing the factory builds no repository, mapper or
   * calculator; a provider that fails does so on the first get().
   */
  public GetBasketDetails_Factory(Provider<CountryRepository> countryRepositoryProvider, Provider<BasketRepository> basketRepositoryProvider, Provider<RestaurantRepository> restaurantRepositoryProvider, Provider<SelectedLocationRepository> selectedLocationRepositoryProvider, Provider<LanguageRepository> languageRepositoryProvider, Provider<OrderModeAndOrderFlowRepository> orderModeAndOrderFlowRepositoryProvider, Provider<MenuRepository> menuRepositoryProvider, Provider<ServerTimeRepository> serverTimeRepositoryProvider, Provider<PaymentMethodRepository> paymentMethodRepositoryProvider, Provider<CashCompositionRepository> cashCompositionRepositoryProvider, Provider<AllowanceRepository> allowanceRepositoryProvider, Provider<UserRepository> userRepositoryProvider, Provider<UserInfoRepository> userInfoRepositoryProvider, Provider<VoucherRepository> voucherRepositoryProvider, Provider<PaymentMapper> paymentMapperProvider, Provider<VoucherMapper> voucherMapperProvider, Provider<BasketCalculator> basketCalculatorProvider) {
    this.countryRepositoryProvider = countryRepositoryProvider;
    this.basketRepositoryProvider = basketRepositoryProvider;
    this.restaurantRepositoryProvider = restaurantRepositoryProvider;
    this.selectedLocationRepositoryProvider = selectedLocationRepositoryProvider;
    this.languageRepositoryProvider = languageRepositoryProvider;
    this.orderModeAndOrderFlowRepositoryProvider = orderModeAndOrderFlowRepositoryProvider;
    this.menuRepositoryProvider = menuRepositoryProvider;
    this.serverTimeRepositoryProvider = serverTimeRepositoryProvider;
    this.paymentMethodRepositoryProvider = paymentMethodRepositoryProvider;
    this.cashCompositionRepositoryProvider = cashCompositionRepositoryProvider;
    this.allowanceRepositoryProvider = allowanceRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.userInfoRepositoryProvider = userInfoRepositoryProvider;
    this.voucherRepositoryProvider = voucherRepositoryProvider;
    this.paymentMapperProvider = paymentMapperProvider;
    this.voucherMapperProvider = voucherMapperProvider;
    this.basketCalculatorProvider = basketCalculatorProvider;
  }

  /**
   * This is the method through which injection obtains a GetBasketDetails.
   */
  @Override
  public GetBasketDetails get() {
    // All seventeen providers are resolved on every call, in parameter order. Whether two use
    // cases get the same repository instance depends on each provider's scoping, not on this
    // factory.
    return newInstance(countryRepositoryProvider.get(), basketRepositoryProvider.get(), restaurantRepositoryProvider.get(), selectedLocationRepositoryProvider.get(), languageRepositoryProvider.get(), orderModeAndOrderFlowRepositoryProvider.get(), menuRepositoryProvider.get(), serverTimeRepositoryProvider.get(), paymentMethodRepositoryProvider.get(), cashCompositionRepositoryProvider.get(), allowanceRepositoryProvider.get(), userRepositoryProvider.get(), userInfoRepositoryProvider.get(), voucherRepositoryProvider.get(), paymentMapperProvider.get(), voucherMapperProvider.get(), basketCalculatorProvider.get());
  }

  /**
   * Equivalent to the public constructor; every call gives a new factory and nothing is cached.
   */
  public static GetBasketDetails_Factory create(Provider<CountryRepository> countryRepositoryProvider, Provider<BasketRepository> basketRepositoryProvider, Provider<RestaurantRepository> restaurantRepositoryProvider, Provider<SelectedLocationRepository> selectedLocationRepositoryProvider, Provider<LanguageRepository> languageRepositoryProvider, Provider<OrderModeAndOrderFlowRepository> orderModeAndOrderFlowRepositoryProvider, Provider<MenuRepository> menuRepositoryProvider, Provider<ServerTimeRepository> serverTimeRepositoryProvider, Provider<PaymentMethodRepository> paymentMethodRepositoryProvider, Provider<CashCompositionRepository> cashCompositionRepositoryProvider, Provider<AllowanceRepository> allowanceRepositoryProvider, Provider<UserRepository> userRepositoryProvider, Provider<UserInfoRepository> userInfoRepositoryProvider, Provider<VoucherRepository> voucherRepositoryProvider, Provider<PaymentMapper> paymentMapperProvider, Provider<VoucherMapper> voucherMapperProvider, Provider<BasketCalculator> basketCalculatorProvider) {
    return new GetBasketDetails_Factory(countryRepositoryProvider, basketRepositoryProvider, restaurantRepositoryProvider, selectedLocationRepositoryProvider, languageRepositoryProvider, orderModeAndOrderFlowRepositoryProvider, menuRepositoryProvider, serverTimeRepositoryProvider, paymentMethodRepositoryProvider, cashCompositionRepositoryProvider, allowanceRepositoryProvider, userRepositoryProvider, userInfoRepositoryProvider, voucherRepositoryProvider, paymentMapperProvider, voucherMapperProvider, basketCalculatorProvider);
  }

  /**
   * Constructs the use case directly from resolved dependencies without providers; get() routes
   * through here so construction is in one place. The arguments are positional and all seventeen
   * types differ, so a constructor reordered without updating this call fails to compile instead
   * of passing a repository into the wrong slot.
   */
  public static GetBasketDetails newInstance(CountryRepository countryRepository, BasketRepository basketRepository, RestaurantRepository restaurantRepository, SelectedLocationRepository selectedLocationRepository, LanguageRepository languageRepository, OrderModeAndOrderFlowRepository orderModeAndOrderFlowRepository, MenuRepository menuRepository, ServerTimeRepository serverTimeRepository, PaymentMethodRepository paymentMethodRepository, CashCompositionRepository cashCompositionRepository, AllowanceRepository allowanceRepository, UserRepository userRepository, UserInfoRepository userInfoRepository, VoucherRepository voucherRepository, PaymentMapper paymentMapper, VoucherMapper voucherMapper, BasketCalculator basketCalculator) {
    return new GetBasketDetails(countryRepository, basketRepository, restaurantRepository, selectedLocationRepository, languageRepository, orderModeAndOrderFlowRepository, menuRepository, serverTimeRepository, paymentMethodRepository, cashCompositionRepository, allowanceRepository, userRepository, userInfoRepository, voucherRepository, paymentMapper, voucherMapper, basketCalculator);
  }
}
