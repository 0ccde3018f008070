/*
 * Builds PlaceOrder objects for Dagger from forty stored Provider references, one for each
 * constructor dependency, and resolves none of them until get() is called. get() asks every
 * provider for its value and hands the results to newInstance, which calls the PlaceOrder
 * constructor directly. create() is the static entry point that wraps the providers in a new
 * factory. newInstance can also be called on its own when every dependency already exists. The
 * stored providers are the only state kept between calls, so each get() call yields a fresh
 * PlaceOrder.
 */
package com.telvinor.android.core.placeorder.usecase;

import com.telvinor.android.commonkotlin.configuration.TakeawayConfiguration;
import com.telvinor.android.core.cart.BasketCalculator;
import com.telvinor.android.core.checkout.form.deliveryaddress.mapper.DeliveryAddressMapper;
import com.telvinor.android.core.checkout.form.deliveryaddress.validator.DeliveryAddressValidator;
import com.telvinor.android.core.checkout.form.personaldetails.mapper.NewsletterSubscriptionMapper;
import com.telvinor.android.core.checkout.form.personaldetails.mapper.PersonalDetailsMapper;
import com.telvinor.android.core.checkout.form.personaldetails.validator.PersonalDetailsValidator;
import com.telvinor.android.core.payment.mappers.PaymentMapper;
import com.telvinor.android.domain.country.repository.CountryRepository;
import com.telvinor.android.domain.language.repository.LanguageRepository;
import com.telvinor.android.domain.menurules.repository.MenuRulesRepository;
import com.telvinor.android.domain.ordermode.repository.OrderModeAndOrderFlowRepository;
import com.telvinor.android.domain.payment.repository.PaymentMethodRepository;
import com.telvinor.android.domain.selectedlocation.SelectedLocationRepository;
import com.telvinor.android.optimizely.feature.FeatureManager;
import com.telvinor.android.repositories.allowance.AllowanceRepository;
import com.telvinor.android.repositories.basket.BasketRepository;
import com.telvinor.android.repositories.cashoption.CashCompositionRepository;
import com.telvinor.android.repositories.checkout.deliveryaddress.repository.DeliveryAddressRepository;
import com.telvinor.android.repositories.checkout.deliveryaddress.repository.DeliveryNoteRepository;
import com.telvinor.android.repositories.checkout.ordertime.repository.CheckoutOrderTimeRepository;
import com.telvinor.android.repositories.checkout.personaldetails.repository.PersonalDetailsRepository;
import com.telvinor.android.repositories.dinein.checkout.DineInOrderDetailsRepository;
import com.telvinor.android.repositories.dinein.repository.DineInOrderRepository;
import com.telvinor.android.repositories.firebasetoken.repository.FirebaseTokenRepository;
import com.telvinor.android.repositories.leanplum.InboxRepository;
import com.telvinor.android.repositories.menu.MenuRepository;
import com.telvinor.android.repositories.newsletter.repository.NewsletterOptInRepository;
import com.telvinor.android.repositories.newsletter.repository.NewsletterSubscriptionRepository;
import com.telvinor.android.repositories.prefilladdress.repository.PrefillAddressRepository;
import com.telvinor.android.repositories.recurringpayment.repository.RecurringPaymentRepository;
import com.telvinor.android.repositories.restaurant.RestaurantRepository;
import com.telvinor.android.repositories.time.ServerTimeRepository;
import com.telvinor.android.repositories.user.ClientIdsRepository;
import com.telvinor.android.repositories.user.UserRepository;
import com.telvinor.android.repositories.userinfo.UserInfoRepository;
import com.telvinor.android.repositories.voucher.repository.VoucherRepository;
import com.telvinor.android.repository.currentorder.CurrentOrdersRepository;
import com.telvinor.android.repository.placeorder.PlaceOrderRepository;
import com.telvinor.android.usecase.checkout.voucher.VoucherMapper;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Implementing Factory<PlaceOrder> is what requires the get() method below. The class is final and
 * every field is final, so the set of providers a factory holds is fixed once it is constructed.
 */
public final class PlaceOrder_Factory implements Factory<PlaceOrder> {
  /**
   * Providers are stored here rather than resolved, so building the factory fetches none of the
   * dependencies. The field order mirrors the PlaceOrder constructor's parameter order, which is
   * the order get() and newInstance use when passing values on.
   */
  private final Provider<PlaceOrderRepository> placeOrderRepositoryProvider;
  private final Provider<ServerTimeRepository> serverTimeRepositoryProvider;
  private final Provider<RestaurantRepository> restaurantRepositoryProvider;
  private final Provider<MenuRepository> menuRepositoryProvider;
  private final Provider<OrderModeAndOrderFlowRepository> orderModeAndOrderFlowRepositoryProvider;
  private final Provider<DineInOrderDetailsRepository> dineInOrderDetailsRepositoryProvider;
  private final Provider<DineInOrderRepository> dineInOrderRepositoryProvider;
  /**
   * These repository providers are resolved, like all the others, only inside get(). Their values
   * are passed straight through to PlaceOrder with nothing read or changed in this class.
   */
  private final Provider<PersonalDetailsRepository> personalDetailsRepositoryProvider;
  private final Provider<DeliveryAddressRepository> deliveryAddressRepositoryProvider;
  private final Provider<PrefillAddressRepository> prefillAddressRepositoryProvider;
  private final Provider<CheckoutOrderTimeRepository> checkoutOrderTimeRepositoryProvider;
  private final Provider<CashCompositionRepository> cashCompositionRepositoryProvider;
  private final Provider<DeliveryNoteRepository> deliveryNoteRepositoryProvider;
  private final Provider<NewsletterSubscriptionRepository> newsletterSubscriptionRepositoryProvider;
  private final Provider<NewsletterOptInRepository> newsletterOptInRepositoryProvider;
  private final Provider<BasketRepository> basketRepositoryProvider;
  private final Provider<CountryRepository> countryRepositoryProvider;
  private final Provider<LanguageRepository> languageRepositoryProvider;
  private final Provider<ClientIdsRepository> clientIdsRepositoryProvider;
  private final Provider<VoucherRepository> voucherRepositoryProvider;
  private final Provider<AllowanceRepository> allowanceRepositoryProvider;
  private final Provider<PaymentMethodRepository> paymentMethodRepositoryProvider;
  private final Provider<RecurringPaymentRepository> recurringPaymentRepositoryProvider;
  private final Provider<SelectedLocationRepository> selectedLocationRepositoryProvider;
  private final Provider<UserRepository> userRepositoryProvider;
  private final Provider<UserInfoRepository> userInfoRepositoryProvider;
  private final Provider<FirebaseTokenRepository> firebaseTokenRepositoryProvider;
  private final Provider<MenuRulesRepository> menuRulesRepositoryProvider;
  private final Provider<InboxRepository> inboxRepositoryProvider;
  /**
   * CurrentOrdersRepository is also supplied to SetCurrentOrder by its own factory. Whether both
   * use cases receive the same instance depends on how the bound provider is scoped, not on
   * anything in this class.
   */
  private final Provider<CurrentOrdersRepository> currentOrdersRepositoryProvider;
  /**
   * From this field to the end, the providers supply validators, mappers, a feature manager,
   * configuration and a basket calculator rather than repositories. They are still resolved only
   * when get() runs.
   */
  private final Provider<PersonalDetailsValidator> personalDetailsValidatorProvider;
  private final Provider<DeliveryAddressValidator> deliveryAddressValidatorProvider;
  private final Provider<PersonalDetailsMapper> personalDetailsMapperProvider;
  private final Provider<DeliveryAddressMapper> deliveryAddressMapperProvider;
  private final Provider<NewsletterSubscriptionMapper> newsletterSubscriptionMapperProvider;
  private final Provider<VoucherMapper> voucherMapperProvider;
  private final Provider<PaymentMapper> paymentMapperProvider;
  private final Provider<FeatureManager> featureManagerProvider;
  /**
   * The field is named configProvider, while the matching newInstance parameter is config. Values
   * are paired with PlaceOrder's parameters by position, not by name.
   */
  private final Provider<TakeawayConfiguration> configProvider;
  /**
   * Last of the forty providers, so its value becomes the final argument of the PlaceOrder
   * constructor.
   */
  private final Provider<BasketCalculator> basketCalculatorProvider;

  /**
   * Stores each provider exactly as given, with no null check. A null provider is not detected
   * here: it surfaces as a NullPointerException only when get() calls it. create() forwards its
   * arguments to this constructor by position, so the two parameter lists must stay in the same
   * order.
   */
  public PlaceOrder_Factory(Provider<PlaceOrderRepository> placeOrderRepositoryProvider, Provider<ServerTimeRepository> serverTimeRepositoryProvider, Provider<RestaurantRepository> restaurantRepositoryProvider, Provider<MenuRepository> menuRepositoryProvider, Provider<OrderModeAndOrderFlowRepository> orderModeAndOrderFlowRepositoryProvider, Provider<DineInOrderDetailsRepository> dineInOrderDetailsRepositoryProvider, Provider<DineInOrderRepository> dineInOrderRepositoryProvider, Provider<PersonalDetailsRepository> personalDetailsRepositoryProvider, Provider<DeliveryAddressRepository> deliveryAddressRepositoryProvider, Provider<PrefillAddressRepository> prefillAddressRepositoryProvider, Provider<CheckoutOrderTimeRepository> checkoutOrderTimeRepositoryProvider, Provider<CashCompositionRepository> cashCompositionRepositoryProvider, Provider<DeliveryNoteRepository> deliveryNoteRepositoryProvider, Provider<NewsletterSubscriptionRepository> newsletterSubscriptionRepositoryProvider, Provider<NewsletterOptInRepository> newsletterOptInRepositoryProvider, Provider<BasketRepository> basketRepositoryProvider, Provider<CountryRepository> countryRepositoryProvider, Provider<LanguageRepository> languageRepositoryProvider, Provider<ClientIdsRepository> clientIdsRepositoryProvider, Provider<VoucherRepository> voucherRepositoryProvider, Provider<AllowanceRepository> allowanceRepositoryProvider, Provider<PaymentMethodRepository> paymentMethodRepositoryProvider, Provider<RecurringPaymentRepository> recurringPaymentRepositoryProvider, Provider<SelectedLocationRepository> selectedLocationRepositoryProvider, Provider<UserRepository> userRepositoryProvider, Provider<UserInfoRepository> userInfoRepositoryProvider, Provider<FirebaseTokenRepository> firebaseTokenRepositoryProvider, Provider<MenuRulesRepository> menuRulesRepositoryProvider, Provider<InboxRepository> inboxRepositoryProvider, Provider<CurrentOrdersRepository> currentOrdersRepositoryProvider, Provider<PersonalDetailsValidator> personalDetailsValidatorProvider, Provider<DeliveryAddressValidator> deliveryAddressValidatorProvider, Provider<PersonalDetailsMapper> personalDetailsMapperProvider, Provider<DeliveryAddressMapper> deliveryAddressMapperProvider, Provider<NewsletterSubscriptionMapper> newsletterSubscriptionMapperProvider, Provider<VoucherMapper> voucherMapperProvider, Provider<PaymentMapper> paymentMapperProvider, Provider<FeatureManager> featureManagerProvider, Provider<TakeawayConfiguration> configProvider, Provider<BasketCalculator> basketCalculatorProvider) {
    // These are plain assignments and call no provider's get(), so constructing the factory cannot
    // create or load any dependency.
    this.placeOrderRepositoryProvider = placeOrderRepositoryProvider;
    this.serverTimeRepositoryProvider = serverTimeRepositoryProvider;
    this.restaurantRepositoryProvider = restaurantRepositoryProvider;
    this.menuRepositoryProvider = menuRepositoryProvider;
    this.orderModeAndOrderFlowRepositoryProvider = orderModeAndOrderFlowRepositoryProvider;
    this.dineInOrderDetailsRepositoryProvider = dineInOrderDetailsRepositoryProvider;
    this.dineInOrderRepositoryProvider = dineInOrderRepositoryProvider;
    this.personalDetailsRepositoryProvider = personalDetailsRepositoryProvider;
    this.deliveryAddressRepositoryProvider = deliveryAddressRepositoryProvider;
    this.prefillAddressRepositoryProvider = prefillAddressRepositoryProvider;
    this.checkoutOrderTimeRepositoryProvider = checkoutOrderTimeRepositoryProvider;
    this.cashCompositionRepositoryProvider = cashCompositionRepositoryProvider;
    this.deliveryNoteRepositoryProvider = deliveryNoteRepositoryProvider;
    this.newsletterSubscriptionRepositoryProvider = newsletterSubscriptionRepositoryProvider;
    this.newsletterOptInRepositoryProvider = newsletterOptInRepositoryProvider;
    this.basketRepositoryProvider = basketRepositoryProvider;
    this.countryRepositoryProvider = countryRepositoryProvider;
    this.languageRepositoryProvider = languageRepositoryProvider;
    this.clientIdsRepositoryProvider = clientIdsRepositoryProvider;
    this.voucherRepositoryProvider = voucherRepositoryProvider;
    this.allowanceRepositoryProvider = allowanceRepositoryProvider;
    this.paymentMethodRepositoryProvider = paymentMethodRepositoryProvider;
    this.recurringPaymentRepositoryProvider = recurringPaymentRepositoryProvider;
    this.selectedLocationRepositoryProvider = selectedLocationRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.userInfoRepositoryProvider = userInfoRepositoryProvider;
    this.firebaseTokenRepositoryProvider = firebaseTokenRepositoryProvider;
    this.menuRulesRepositoryProvider = menuRulesRepositoryProvider;
    this.inboxRepositoryProvider = inboxRepositoryProvider;
    this.currentOrdersRepositoryProvider = currentOrdersRepositoryProvider;
    this.personalDetailsValidatorProvider = personalDetailsValidatorProvider;
    this.deliveryAddressValidatorProvider = deliveryAddressValidatorProvider;
    this.personalDetailsMapperProvider = personalDetailsMapperProvider;
    this.deliveryAddressMapperProvider = deliveryAddressMapperProvider;
    this.newsletterSubscriptionMapperProvider = newsletterSubscriptionMapperProvider;
    this.voucherMapperProvider = voucherMapperProvider;
    this.paymentMapperProvider = paymentMapperProvider;
    this.featureManagerProvider = featureManagerProvider;
    this.configProvider = configProvider;
    // After this final assignment every field is set. The factory has no other state, so it can
    // serve any number of get() calls.
    this.basketCalculatorProvider = basketCalculatorProvider;
  }

  /**
   * Each call resolves all forty providers again and builds a new PlaceOrder, so two calls never
   * return the same object. Any dependency a provider hands out as a shared instance is shared
   * between those PlaceOrder objects, while the PlaceOrder objects themselves are distinct.
   */
  @Override
  public PlaceOrder get() {
    // Java evaluates arguments left to right, so the providers are asked in field order, from
    // placeOrderRepositoryProvider to basketCalculatorProvider. If any provider throws, the
    // providers after it are not called and no PlaceOrder is constructed.
    return newInstance(placeOrderRepositoryProvider.get(), serverTimeRepositoryProvider.get(), restaurantRepositoryProvider.get(), menuRepositoryProvider.get(), orderModeAndOrderFlowRepositoryProvider.get(), dineInOrderDetailsRepositoryProvider.get(), dineInOrderRepositoryProvider.get(), personalDetailsRepositoryProvider.get(), deliveryAddressRepositoryProvider.get(), prefillAddressRepositoryProvider.get(), checkoutOrderTimeRepositoryProvider.get(), cashCompositionRepositoryProvider.get(), deliveryNoteRepositoryProvider.get(), newsletterSubscriptionRepositoryProvider.get(), newsletterOptInRepositoryProvider.get(), basketRepositoryProvider.get(), countryRepositoryProvider.get(), languageRepositoryProvider.get(), clientIdsRepositoryProvider.get(), voucherRepositoryProvider.get(), allowanceRepositoryProvider.get(), paymentMethodRepositoryProvider.get(), recurringPaymentRepositoryProvider.get(), selectedLocationRepositoryProvider.get(), userRepositoryProvider.get(), userInfoRepositoryProvider.get(), firebaseTokenRepositoryProvider.get(), menuRulesRepositoryProvider.get(), inboxRepositoryProvider.get(), currentOrdersRepositoryProvider.get(), personalDetailsValidatorProvider.get(), deliveryAddressValidatorProvider.get(), personalDetailsMapperProvider.get(), deliveryAddressMapperProvider.get(), newsletterSubscriptionMapperProvider.get(), voucherMapperProvider.get(), paymentMapperProvider.get(), featureManagerProvider.get(), configProvider.get(), basketCalculatorProvider.get());
  }

  /**
   * Only forwards the forty providers, in unchanged order, to the constructor. Provider is
   * invariant in its type argument and all forty type arguments here differ, so passing them in
   * the wrong order fails to compile rather than silently swapping dependencies.
   */
  public static PlaceOrder_Factory create(Provider<PlaceOrderRepository> placeOrderRepositoryProvider, Provider<ServerTimeRepository> serverTimeRepositoryProvider, Provider<RestaurantRepository> restaurantRepositoryProvider, Provider<MenuRepository> menuRepositoryProvider, Provider<OrderModeAndOrderFlowRepository> orderModeAndOrderFlowRepositoryProvider, Provider<DineInOrderDetailsRepository> dineInOrderDetailsRepositoryProvider, Provider<DineInOrderRepository> dineInOrderRepositoryProvider, Provider<PersonalDetailsRepository> personalDetailsRepositoryProvider, Provider<DeliveryAddressRepository> deliveryAddressRepositoryProvider, Provider<PrefillAddressRepository> prefillAddressRepositoryProvider, Provider<CheckoutOrderTimeRepository> checkoutOrderTimeRepositoryProvider, Provider<CashCompositionRepository> cashCompositionRepositoryProvider, Provider<DeliveryNoteRepository> deliveryNoteRepositoryProvider, Provider<NewsletterSubscriptionRepository> newsletterSubscriptionRepositoryProvider, Provider<NewsletterOptInRepository> newsletterOptInRepositoryProvider, Provider<BasketRepository> basketRepositoryProvider, Provider<CountryRepository> countryRepositoryProvider, Provider<LanguageRepository> languageRepositoryProvider, Provider<ClientIdsRepository> clientIdsRepositoryProvider, Provider<VoucherRepository> voucherRepositoryProvider, Provider<AllowanceRepository> allowanceRepositoryProvider, Provider<PaymentMethodRepository> paymentMethodRepositoryProvider, Provider<RecurringPaymentRepository> recurringPaymentRepositoryProvider, Provider<SelectedLocationRepository> selectedLocationRepositoryProvider, Provider<UserRepository> userRepositoryProvider, Provider<UserInfoRepository> userInfoRepositoryProvider, Provider<FirebaseTokenRepository> firebaseTokenRepositoryProvider, Provider<MenuRulesRepository> menuRulesRepositoryProvider, Provider<InboxRepository> inboxRepositoryProvider, Provider<CurrentOrdersRepository> currentOrdersRepositoryProvider, Provider<PersonalDetailsValidator> personalDetailsValidatorProvider, Provider<DeliveryAddressValidator> deliveryAddressValidatorProvider, Provider<PersonalDetailsMapper> personalDetailsMapperProvider, Provider<DeliveryAddressMapper> deliveryAddressMapperProvider, Provider<NewsletterSubscriptionMapper> newsletterSubscriptionMapperProvider, Provider<VoucherMapper> voucherMapperProvider, Provider<PaymentMapper> paymentMapperProvider, Provider<FeatureManager> featureManagerProvider, Provider<TakeawayConfiguration> configProvider, Provider<BasketCalculator> basketCalculatorProvider) {
    // Returns a new factory on every call. Two factories built from the same providers still each
    // produce their own PlaceOrder objects.
    return new PlaceOrder_Factory(placeOrderRepositoryProvider, serverTimeRepositoryProvider, restaurantRepositoryProvider, menuRepositoryProvider, orderModeAndOrderFlowRepositoryProvider, dineInOrderDetailsRepositoryProvider, dineInOrderRepositoryProvider, personalDetailsRepositoryProvider, deliveryAddressRepositoryProvider, prefillAddressRepositoryProvider, checkoutOrderTimeRepositoryProvider, cashCompositionRepositoryProvider, deliveryNoteRepositoryProvider, newsletterSubscriptionRepositoryProvider, newsletterOptInRepositoryProvider, basketRepositoryProvider, countryRepositoryProvider, languageRepositoryProvider, clientIdsRepositoryProvider, voucherRepositoryProvider, allowanceRepositoryProvider, paymentMethodRepositoryProvider, recurringPaymentRepositoryProvider, selectedLocationRepositoryProvider, userRepositoryProvider, userInfoRepositoryProvider, firebaseTokenRepositoryProvider, menuRulesRepositoryProvider, inboxRepositoryProvider, currentOrdersRepositoryProvider, personalDetailsValidatorProvider, deliveryAddressValidatorProvider, personalDetailsMapperProvider, deliveryAddressMapperProvider, newsletterSubscriptionMapperProvider, voucherMapperProvider, paymentMapperProvider, featureManagerProvider, configProvider, basketCalculatorProvider);
  }

  /**
   * Builds a PlaceOrder from already-resolved dependencies, with no providers involved. get() goes
   * through this method, so both paths construct the object the same way. No argument is checked
   * here, and each value reaches the PlaceOrder constructor unchanged.
   */
  public static PlaceOrder newInstance(PlaceOrderRepository placeOrderRepository, ServerTimeRepository serverTimeRepository, RestaurantRepository restaurantRepository, MenuRepository menuRepository, OrderModeAndOrderFlowRepository orderModeAndOrderFlowRepository, DineInOrderDetailsRepository dineInOrderDetailsRepository, DineInOrderRepository dineInOrderRepository, PersonalDetailsRepository personalDetailsRepository, DeliveryAddressRepository deliveryAddressRepository, PrefillAddressRepository prefillAddressRepository, CheckoutOrderTimeRepository checkoutOrderTimeRepository, CashCompositionRepository cashCompositionRepository, DeliveryNoteRepository deliveryNoteRepository, NewsletterSubscriptionRepository newsletterSubscriptionRepository, NewsletterOptInRepository newsletterOptInRepository, BasketRepository basketRepository, CountryRepository countryRepository, LanguageRepository languageRepository, ClientIdsRepository clientIdsRepository, VoucherRepository voucherRepository, AllowanceRepository allowanceRepository, PaymentMethodRepository paymentMethodRepository, RecurringPaymentRepository recurringPaymentRepository, SelectedLocationRepository selectedLocationRepository, UserRepository userRepository, UserInfoRepository userInfoRepository, FirebaseTokenRepository firebaseTokenRepository, MenuRulesRepository menuRulesRepository, InboxRepository inboxRepository, CurrentOrdersRepository currentOrdersRepository, PersonalDetailsValidator personalDetailsValidator, DeliveryAddressValidator deliveryAddressValidator, PersonalDetailsMapper personalDetailsMapper, DeliveryAddressMapper deliveryAddressMapper, NewsletterSubscriptionMapper newsletterSubscriptionMapper, VoucherMapper voucherMapper, PaymentMapper paymentMapper, FeatureManager featureManager, TakeawayConfiguration config, BasketCalculator basketCalculator) {
    // The only call to the PlaceOrder constructor in this class. Adding or removing a PlaceOrder
    // dependency means changing this call together with the fields, the constructor, get(),
    // create() and this method's parameters, all in matching order.
    return new PlaceOrder(placeOrderRepository, serverTimeRepository, restaurantRepository, menuRepository, orderModeAndOrderFlowRepository, dineInOrderDetailsRepository, dineInOrderRepository, personalDetailsRepository, deliveryAddressRepository, prefillAddressRepository, checkoutOrderTimeRepository, cashCompositionRepository, deliveryNoteRepository, newsletterSubscriptionRepository, newsletterOptInRepository, basketRepository, countryRepository, languageRepository, clientIdsRepository, voucherRepository, allowanceRepository, paymentMethodRepository, recurringPaymentRepository, selectedLocationRepository, userRepository, userInfoRepository, firebaseTokenRepository, menuRulesRepository, inboxRepository, currentOrdersRepository, personalDetailsValidator, deliveryAddressValidator, personalDetailsMapper, deliveryAddressMapper, newsletterSubscriptionMapper, voucherMapper, paymentMapper, featureManager, config, basketCalculator);
  }
}
