/*
 * Supplies GetOrderDetails instances to Dagger through the Factory interface by holding one
 * javax.inject Provider for each of its 24 constructor dependencies. The constructor and create
 * only store these providers; nothing is resolved until get() runs. get() calls every provider in
 * field order and passes the results by position to newInstance. newInstance is a plain
 * constructor call on values that are already resolved, so it is how the use case is built without
 * providers. No member-injection step follows construction, so the returned object has all its
 * dependencies once its constructor returns.
 */
package com.telvinor.android.core.orderdetail.usecase;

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
import com.telvinor.android.repositories.checkout.deliveryaddress.repository.DeliveryNoteRepository;
import com.telvinor.android.repositories.config.ConfigRepository;
import com.telvinor.android.repositories.dinein.checkout.DineInOrderDetailsRepository;
import com.telvinor.android.repositories.dinein.repository.DineInOrderRepository;
import com.telvinor.android.repositories.menu.MenuRepository;
import com.telvinor.android.repositories.orderdetails.OrderDetailsRepository;
import com.telvinor.android.repositories.restaurant.RestaurantRepository;
import com.telvinor.android.repositories.time.ServerTimeRepository;
import com.telvinor.android.repositories.user.ClientIdsRepository;
import com.telvinor.android.repositories.user.UserRepository;
import com.telvinor.android.repositories.userinfo.UserInfoRepository;
import com.telvinor.android.repositories.voucher.repository.VoucherRepository;
import com.telvinor.android.repository.currentorder.CurrentOrdersRepository;
import com.telvinor.android.usecase.checkout.voucher.VoucherMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * All fields are final and set once in the constructor, so one factory can hand out any number of
 * instances. Whether those instances share dependencies is decided by each provider, not by this
 * class.
 */
public final class GetOrderDetails_Factory implements Factory<GetOrderDetails> {
  /**
   * The field order matches the parameter order of the constructor, create, newInstance and the
   * GetOrderDetails constructor, and get() reads the providers in this same order. Keeping all
   * five lists aligned is what lets a maintainer check them against each other line by line.
   */
  private final Provider<BasketRepository> basketRepositoryProvider;

  private final Provider<ClientIdsRepository> clientIdRepositoryProvider;

  private final Provider<ConfigRepository> configRepositoryProvider;

  private final Provider<CountryRepository> countryRepositoryProvider;

  private final Provider<CurrentOrdersRepository> currentOrdersRepositoryProvider;

  private final Provider<DeliveryNoteRepository> deliveryNoteRepositoryProvider;

  private final Provider<DineInOrderDetailsRepository> dineInOrderDetailsRepositoryProvider;

  private final Provider<DineInOrderRepository> dineInOrderRepositoryProvider;

  private final Provider<MenuRepository> menuRepositoryProvider;

  private final Provider<OrderDetailsRepository> orderDetailsRepositoryProvider;

  private final Provider<OrderModeAndOrderFlowRepository> orderModeAndOrderFlowRepositoryProvider;

  private final Provider<RestaurantRepository> restaurantRepositoryProvider;

  private final Provider<SelectedLocationRepository> selectedLocationRepositoryProvider;

  private final Provider<ServerTimeRepository> serverTimeRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  /**
   * The allowance, user info, language, payment method, cash composition and voucher providers
   * come after the user repository in every list. A new dependency has to be placed at the same
   * position in each list, or the positional calls stop lining up.
   */
  private final Provider<AllowanceRepository> allowanceRepositoryProvider;

  private final Provider<UserInfoRepository> userInfoRepositoryProvider;

  private final Provider<LanguageRepository> languageRepositoryProvider;

  private final Provider<PaymentMethodRepository> paymentMethodRepositoryProvider;

  private final Provider<CashCompositionRepository> cashCompositionRepositoryProvider;

  private final Provider<VoucherRepository> voucherRepositoryProvider;

  /**
   * The last three providers hold mappers and a calculator rather than repositories. Because of
   * their position, get() resolves them only after all 21 repository providers have returned.
   */
  private final Provider<PaymentMapper> paymentMapperProvider;

  private final Provider<VoucherMapper> voucherMapperProvider;

  private final Provider<BasketCalculator> basketCalculatorProvider;

  /**
   * Only stores the providers and calls none of them, so building the factory cannot fail because
   * a dependency cannot be created. A null provider is accepted here and would only surface as a
   * NullPointerException inside get().
   */
  public GetOrderDetails_Factory(Provider<BasketRepository> basketRepositoryProvider,
      Provider<ClientIdsRepository> clientIdRepositoryProvider,
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<CountryRepository> countryRepositoryProvider,
      Provider<CurrentOrdersRepository> currentOrdersRepositoryProvider,
      Provider<DeliveryNoteRepository> deliveryNoteRepositoryProvider,
      Provider<DineInOrderDetailsRepository> dineInOrderDetailsRepositoryProvider,
      Provider<DineInOrderRepository> dineInOrderRepositoryProvider,
      Provider<MenuRepository> menuRepositoryProvider,
      Provider<OrderDetailsRepository> orderDetailsRepositoryProvider,
      Provider<OrderModeAndOrderFlowRepository> orderModeAndOrderFlowRepositoryProvider,
      Provider<RestaurantRepository> restaurantRepositoryProvider,
      Provider<SelectedLocationRepository> selectedLocationRepositoryProvider,
      Provider<ServerTimeRepository> serverTimeRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<AllowanceRepository> allowanceRepositoryProvider,
      Provider<UserInfoRepository> userInfoRepositoryProvider,
      Provider<LanguageRepository> languageRepositoryProvider,
      Provider<PaymentMethodRepository> paymentMethodRepositoryProvider,
      Provider<CashCompositionRepository> cashCompositionRepositoryProvider,
      Provider<VoucherRepository> voucherRepositoryProvider,
      Provider<PaymentMapper> paymentMapperProvider,
      Provider<VoucherMapper> voucherMapperProvider,
      Provider<BasketCalculator> basketCalculatorProvider) {
    this.basketRepositoryProvider = basketRepositoryProvider;
    this.clientIdRepositoryProvider = clientIdRepositoryProvider;
    this.configRepositoryProvider = configRepositoryProvider;
    this.countryRepositoryProvider = countryRepositoryProvider;
    this.currentOrdersRepositoryProvider = currentOrdersRepositoryProvider;
    this.deliveryNoteRepositoryProvider = deliveryNoteRepositoryProvider;
    this.dineInOrderDetailsRepositoryProvider = dineInOrderDetailsRepositoryProvider;
    this.dineInOrderRepositoryProvider = dineInOrderRepositoryProvider;
    this.menuRepositoryProvider = menuRepositoryProvider;
    this.orderDetailsRepositoryProvider = orderDetailsRepositoryProvider;
    this.orderModeAndOrderFlowRepositoryProvider = orderModeAndOrderFlowRepositoryProvider;
    this.restaurantRepositoryProvider = restaurantRepositoryProvider;
    this.selectedLocationRepositoryProvider = selectedLocationRepositoryProvider;
    this.serverTimeRepositoryProvider = serverTimeRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.allowanceRepositoryProvider = allowanceRepositoryProvider;
    this.userInfoRepositoryProvider = userInfoRepositoryProvider;
    this.languageRepositoryProvider = languageRepositoryProvider;
    this.paymentMethodRepositoryProvider = paymentMethodRepositoryProvider;
    this.cashCompositionRepositoryProvider = cashCompositionRepositoryProvider;
    this.voucherRepositoryProvider = voucherRepositoryProvider;
    this.paymentMapperProvider = paymentMapperProvider;
    this.voucherMapperProvider = voucherMapperProvider;
    this.basketCalculatorProvider = basketCalculatorProvider;
  }

  @Override
  public GetOrderDetails get() {
    // Java evaluates these arguments left to right, so the providers run in the listed order, from
    // basket repository first to basket calculator last. If one throws, the providers after it are
    // never called and no GetOrderDetails is created. Each call asks every provider again and
    // newInstance uses new, so two get() calls give two distinct GetOrderDetails objects, even
    // when the providers return shared dependencies.
    return newInstance(basketRepositoryProvider.get(), clientIdRepositoryProvider.get(), configRepositoryProvider.get(), countryRepositoryProvider.get(), currentOrdersRepositoryProvider.get(), deliveryNoteRepositoryProvider.get(), dineInOrderDetailsRepositoryProvider.get(), dineInOrderRepositoryProvider.get(), menuRepositoryProvider.get(), orderDetailsRepositoryProvider.get(), orderModeAndOrderFlowRepositoryProvider.get(), restaurantRepositoryProvider.get(), selectedLocationRepositoryProvider.get(), serverTimeRepositoryProvider.get(), userRepositoryProvider.get(), allowanceRepositoryProvider.get(), userInfoRepositoryProvider.get(), languageRepositoryProvider.get(), paymentMethodRepositoryProvider.get(), cashCompositionRepositoryProvider.get(), voucherRepositoryProvider.get(), paymentMapperProvider.get(), voucherMapperProvider.get(), basketCalculatorProvider.get());
  }

  /**
   * Static counterpart of the constructor with the identical argument order. It returns a fresh
   * factory on each call and keeps no cache, so two calls with the same providers give two
   * separate factories that behave the same.
   */
  public static GetOrderDetails_Factory create(
      Provider<BasketRepository> basketRepositoryProvider,
      Provider<ClientIdsRepository> clientIdRepositoryProvider,
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<CountryRepository> countryRepositoryProvider,
      Provider<CurrentOrdersRepository> currentOrdersRepositoryProvider,
      Provider<DeliveryNoteRepository> deliveryNoteRepositoryProvider,
      Provider<DineInOrderDetailsRepository> dineInOrderDetailsRepositoryProvider,
      Provider<DineInOrderRepository> dineInOrderRepositoryProvider,
      Provider<MenuRepository> menuRepositoryProvider,
      Provider<OrderDetailsRepository> orderDetailsRepositoryProvider,
      Provider<OrderModeAndOrderFlowRepository> orderModeAndOrderFlowRepositoryProvider,
      Provider<RestaurantRepository> restaurantRepositoryProvider,
      Provider<SelectedLocationRepository> selectedLocationRepositoryProvider,
      Provider<ServerTimeRepository> serverTimeRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<AllowanceRepository> allowanceRepositoryProvider,
      Provider<UserInfoRepository> userInfoRepositoryProvider,
      Provider<LanguageRepository> languageRepositoryProvider,
      Provider<PaymentMethodRepository> paymentMethodRepositoryProvider,
      Provider<CashCompositionRepository> cashCompositionRepositoryProvider,
      Provider<VoucherRepository> voucherRepositoryProvider,
      Provider<PaymentMapper> paymentMapperProvider,
      Provider<VoucherMapper> voucherMapperProvider,
      Provider<BasketCalculator> basketCalculatorProvider) {
    return new GetOrderDetails_Factory(basketRepositoryProvider, clientIdRepositoryProvider, configRepositoryProvider, countryRepositoryProvider, currentOrdersRepositoryProvider, deliveryNoteRepositoryProvider, dineInOrderDetailsRepositoryProvider, dineInOrderRepositoryProvider, menuRepositoryProvider, orderDetailsRepositoryProvider, orderModeAndOrderFlowRepositoryProvider, restaurantRepositoryProvider, selectedLocationRepositoryProvider, serverTimeRepositoryProvider, userRepositoryProvider, allowanceRepositoryProvider, userInfoRepositoryProvider, languageRepositoryProvider, paymentMethodRepositoryProvider, cashCompositionRepositoryProvider, voucherRepositoryProvider, paymentMapperProvider, voucherMapperProvider, basketCalculatorProvider);
  }

  /**
   * Every parameter has a distinct type, so swapping two arguments here or in get() causes a
   * compile error rather than silent misuse. Adding a dependency to GetOrderDetails means changing
   * the fields, both constructor parameter lists, create, get() and this method together.
   */
  public static GetOrderDetails newInstance(BasketRepository basketRepository,
      ClientIdsRepository clientIdRepository, ConfigRepository configRepository,
      CountryRepository countryRepository, CurrentOrdersRepository currentOrdersRepository,
      DeliveryNoteRepository deliveryNoteRepository,
      DineInOrderDetailsRepository dineInOrderDetailsRepository,
      DineInOrderRepository dineInOrderRepository, MenuRepository menuRepository,
      OrderDetailsRepository orderDetailsRepository,
      OrderModeAndOrderFlowRepository orderModeAndOrderFlowRepository,
      RestaurantRepository restaurantRepository,
      SelectedLocationRepository selectedLocationRepository,
      ServerTimeRepository serverTimeRepository, UserRepository userRepository,
      AllowanceRepository allowanceRepository, UserInfoRepository userInfoRepository,
      LanguageRepository languageRepository, PaymentMethodRepository paymentMethodRepository,
      CashCompositionRepository cashCompositionRepository, VoucherRepository voucherRepository,
      PaymentMapper paymentMapper, VoucherMapper voucherMapper,
      BasketCalculator basketCalculator) {
    // Builds a new GetOrderDetails on each call, passing the given references straight through in
    // the same order. No validation happens here, so any null argument reaches the GetOrderDetails
    // constructor as it is.
    return new GetOrderDetails(basketRepository, clientIdRepository, configRepository, countryRepository, currentOrdersRepository, deliveryNoteRepository, dineInOrderDetailsRepository, dineInOrderRepository, menuRepository, orderDetailsRepository, orderModeAndOrderFlowRepository, restaurantRepository, selectedLocationRepository, serverTimeRepository, userRepository, allowanceRepository, userInfoRepository, languageRepository, paymentMethodRepository, cashCompositionRepository, voucherRepository, paymentMapper, voucherMapper, basketCalculator);
  }
}
