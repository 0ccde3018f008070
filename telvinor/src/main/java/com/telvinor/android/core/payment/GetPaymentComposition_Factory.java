/*
 * Dagger factory for GetPaymentComposition. The constructor, or create, stores sixteen providers,
 * one per constructor parameter of the use case. Each get() asks every provider for a value and
 * passes the values to newInstance, which calls the use case's constructor with the same sixteen
 * arguments in the same order. No provider is asked for anything until get() runs, so making the
 * factory builds no repository or mapper.
 */
package com.telvinor.android.core.payment;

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
 * As a Dagger Factory it is called through get() each time the graph needs a
 * GetPaymentComposition. It keeps no instance between calls, so each call yields a new use case.
 */
public final class GetPaymentComposition_Factory implements Factory<GetPaymentComposition> {
  /**
   * The fields follow the order of the use case's constructor parameters, and the constructor,
   * get(), create and newInstance keep that same order. Adding a dependency means a field, a
   * parameter in the constructor, create and newInstance, and an argument in both get() and the
   * constructor call inside newInstance, all at the same position.
   */
  private final Provider<CountryRepository> countryRepositoryProvider;
  private final Provider<LanguageRepository> languageRepositoryProvider;
  private final Provider<SelectedLocationRepository> selectedLocationRepositoryProvider;
  private final Provider<ServerTimeRepository> serverTimeRepositoryProvider;
  private final Provider<UserRepository> userRepositoryProvider;
  private final Provider<UserInfoRepository> userInfoRepositoryProvider;
  private final Provider<RestaurantRepository> restaurantRepositoryProvider;
  private final Provider<PaymentMethodRepository> paymentMethodRepositoryProvider;
  private final Provider<BasketRepository> basketRepositoryProvider;
  private final Provider<OrderModeAndOrderFlowRepository> orderModeAndOrderFlowRepositoryProvider;
  private final Provider<MenuRepository> menuRepositoryProvider;
  private final Provider<AllowanceRepository> allowanceRepositoryProvider;
  private final Provider<VoucherRepository> voucherRepositoryProvider;
  private final Provider<CashCompositionRepository> cashCompositionRepositoryProvider;
  /**
   * The last two fields hold mappers rather than repositories, but they are stored and passed on
   * exactly like the others.
   */
  private final Provider<VoucherMapper> voucherMapperProvider;
  private final Provider<PaymentMapper> paymentMapperProvider;

  /**
   * Stores the providers without calling get() on any of them.
   */
  public GetPaymentComposition_Factory(Provider<CountryRepository> countryRepositoryProvider, Provider<LanguageRepository> languageRepositoryProvider, Provider<SelectedLocationRepository> selectedLocationRepositoryProvider, Provider<ServerTimeRepository> serverTimeRepositoryProvider, Provider<UserRepository> userRepositoryProvider, Provider<UserInfoRepository> userInfoRepositoryProvider, Provider<RestaurantRepository> restaurantRepositoryProvider, Provider<PaymentMethodRepository> paymentMethodRepositoryProvider, Provider<BasketRepository> basketRepositoryProvider, Provider<OrderModeAndOrderFlowRepository> orderModeAndOrderFlowRepositoryProvider, Provider<MenuRepository> menuRepositoryProvider, Provider<AllowanceRepository> allowanceRepositoryProvider, Provider<VoucherRepository> voucherRepositoryProvider, Provider<CashCompositionRepository> cashCompositionRepositoryProvider, Provider<VoucherMapper> voucherMapperProvider, Provider<PaymentMapper> paymentMapperProvider) {
    this.countryRepositoryProvider = countryRepositoryProvider;
    this.languageRepositoryProvider = languageRepositoryProvider;
    this.selectedLocationRepositoryProvider = selectedLocationRepositoryProvider;
    this.serverTimeRepositoryProvider = serverTimeRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.userInfoRepositoryProvider = userInfoRepositoryProvider;
    this.restaurantRepositoryProvider = restaurantRepositoryProvider;
    this.paymentMethodRepositoryProvider = paymentMethodRepositoryProvider;
    this.basketRepositoryProvider = basketRepositoryProvider;
    this.orderModeAndOrderFlowRepositoryProvider = orderModeAndOrderFlowRepositoryProvider;
    this.menuRepositoryProvider = menuRepositoryProvider;
    this.allowanceRepositoryProvider = allowanceRepositoryProvider;
    this.voucherRepositoryProvider = voucherRepositoryProvider;
    this.cashCompositionRepositoryProvider = cashCompositionRepositoryProvider;
    this.voucherMapperProvider = voucherMapperProvider;
    this.paymentMapperProvider = paymentMapperProvider;
  }

  @Override
  public GetPaymentComposition get() {
    // Calls get() on all sixteen providers in parameter order, from the country repository to the
    // payment mapper; if any provider throws, no use case is built. Whether the values are shared
    // with other objects depends on each provider's binding, not on this factory.
    return newInstance(countryRepositoryProvider.get(), languageRepositoryProvider.get(), selectedLocationRepositoryProvider.get(), serverTimeRepositoryProvider.get(), userRepositoryProvider.get(), userInfoRepositoryProvider.get(), restaurantRepositoryProvider.get(), paymentMethodRepositoryProvider.get(), basketRepositoryProvider.get(), orderModeAndOrderFlowRepositoryProvider.get(), menuRepositoryProvider.get(), allowanceRepositoryProvider.get(), voucherRepositoryProvider.get(), cashCompositionRepositoryProvider.get(), voucherMapperProvider.get(), paymentMapperProvider.get());
  }

  /**
   * Static counterpart of the constructor with the same parameter list, returning the concrete
   * factory type rather than Factory.
   */
  public static GetPaymentComposition_Factory create(Provider<CountryRepository> countryRepositoryProvider, Provider<LanguageRepository> languageRepositoryProvider, Provider<SelectedLocationRepository> selectedLocationRepositoryProvider, Provider<ServerTimeRepository> serverTimeRepositoryProvider, Provider<UserRepository> userRepositoryProvider, Provider<UserInfoRepository> userInfoRepositoryProvider, Provider<RestaurantRepository> restaurantRepositoryProvider, Provider<PaymentMethodRepository> paymentMethodRepositoryProvider, Provider<BasketRepository> basketRepositoryProvider, Provider<OrderModeAndOrderFlowRepository> orderModeAndOrderFlowRepositoryProvider, Provider<MenuRepository> menuRepositoryProvider, Provider<AllowanceRepository> allowanceRepositoryProvider, Provider<VoucherRepository> voucherRepositoryProvider, Provider<CashCompositionRepository> cashCompositionRepositoryProvider, Provider<VoucherMapper> voucherMapperProvider, Provider<PaymentMapper> paymentMapperProvider) {
    return new GetPaymentComposition_Factory(countryRepositoryProvider, languageRepositoryProvider, selectedLocationRepositoryProvider, serverTimeRepositoryProvider, userRepositoryProvider, userInfoRepositoryProvider, restaurantRepositoryProvider, paymentMethodRepositoryProvider, basketRepositoryProvider, orderModeAndOrderFlowRepositoryProvider, menuRepositoryProvider, allowanceRepositoryProvider, voucherRepositoryProvider, cashCompositionRepositoryProvider, voucherMapperProvider, paymentMapperProvider);
  }

  /**
   * Builds the use case directly from values, with no providers. All sixteen parameters have
   * different types, so arguments given in the wrong order fail to compile instead of reaching the
   * wrong property.
   */
  public static GetPaymentComposition newInstance(CountryRepository countryRepository, LanguageRepository languageRepository, SelectedLocationRepository selectedLocationRepository, ServerTimeRepository serverTimeRepository, UserRepository userRepository, UserInfoRepository userInfoRepository, RestaurantRepository restaurantRepository, PaymentMethodRepository paymentMethodRepository, BasketRepository basketRepository, OrderModeAndOrderFlowRepository orderModeAndOrderFlowRepository, MenuRepository menuRepository, AllowanceRepository allowanceRepository, VoucherRepository voucherRepository, CashCompositionRepository cashCompositionRepository, VoucherMapper voucherMapper, PaymentMapper paymentMapper) {
    return new GetPaymentComposition(countryRepository, languageRepository, selectedLocationRepository, serverTimeRepository, userRepository, userInfoRepository, restaurantRepository, paymentMethodRepository, basketRepository, orderModeAndOrderFlowRepository, menuRepository, allowanceRepository, voucherRepository, cashCompositionRepository, voucherMapper, paymentMapper);
  }
}
