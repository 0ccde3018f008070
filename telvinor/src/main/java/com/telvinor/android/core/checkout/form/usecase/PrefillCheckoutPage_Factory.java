/*
 * Supplies PrefillCheckoutPage to Dagger from seventeen providers, one for each constructor
 * parameter of the use case, in the same order. Neither the constructor nor create resolves
 * anything. The providers are asked for instances only when get() runs, which passes all seventeen
 * results to newInstance and so yields a new PrefillCheckoutPage per call. Whether the
 * repositories, mappers and validators behind it are new or shared objects depends on each
 * provider's binding, not on this class.
 */
package com.telvinor.android.core.checkout.form.usecase;

import com.telvinor.android.core.checkout.form.deliveryaddress.mapper.DeliveryAddressMapper;
import com.telvinor.android.core.checkout.form.deliveryaddress.validator.DeliveryAddressValidator;
import com.telvinor.android.core.checkout.form.personaldetails.mapper.PersonalDetailsMapper;
import com.telvinor.android.core.checkout.form.personaldetails.validator.PersonalDetailsValidator;
import com.telvinor.android.domain.country.repository.CountryRepository;
import com.telvinor.android.domain.language.repository.LanguageRepository;
import com.telvinor.android.domain.ordermode.repository.OrderModeAndOrderFlowRepository;
import com.telvinor.android.domain.payment.repository.PaymentMethodRepository;
import com.telvinor.android.domain.selectedlocation.SelectedLocationRepository;
import com.telvinor.android.repositories.allowance.AllowanceRepository;
import com.telvinor.android.repositories.checkout.deliveryaddress.repository.DeliveryAddressRepository;
import com.telvinor.android.repositories.checkout.formmode.repository.CheckoutFormModeRepository;
import com.telvinor.android.repositories.checkout.personaldetails.repository.PersonalDetailsRepository;
import com.telvinor.android.repositories.prefilladdress.repository.PrefillAddressRepository;
import com.telvinor.android.repositories.restaurant.RestaurantRepository;
import com.telvinor.android.repositories.user.UserRepository;
import com.telvinor.android.repositories.userinfo.UserInfoRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Implementing Dagger's Factory lets this object serve as the Provider of PrefillCheckoutPage
 * wherever the use case is injected.
 */
public final class PrefillCheckoutPage_Factory implements Factory<PrefillCheckoutPage> {
  /**
   * There is one field per constructor parameter, in constructor order: delivery address, personal
   * details, selected location, prefill address, country, language, user info, user, form mode,
   * address mapper, details mapper, address validator, details validator, order mode, allowance,
   * payment method, restaurant.
   */
  private final Provider<DeliveryAddressRepository> deliveryAddressRepositoryProvider;
  private final Provider<PersonalDetailsRepository> personalDetailsRepositoryProvider;
  private final Provider<SelectedLocationRepository> selectedLocationRepositoryProvider;
  /**
   * The prefill-address provider backs the fallback that the use case consults only when no
   * address is stored for the area.
   */
  private final Provider<PrefillAddressRepository> prefillAddressRepositoryProvider;
  private final Provider<CountryRepository> countryRepositoryProvider;
  private final Provider<LanguageRepository> languageRepositoryProvider;
  /**
   * The user-info and user providers back the account lookup that fills blank personal details
   * when the user is logged in with a token.
   */
  private final Provider<UserInfoRepository> userInfoRepositoryProvider;
  private final Provider<UserRepository> userRepositoryProvider;
  /**
   * The form-mode provider leads to the repository that PrefillCheckoutPage reads first and writes
   * last, keyed by country and delivery area.
   */
  private final Provider<CheckoutFormModeRepository> checkoutFormModeRepositoryProvider;
  private final Provider<DeliveryAddressMapper> deliveryAddressMapperProvider;
  private final Provider<PersonalDetailsMapper> personalDetailsMapperProvider;
  /**
   * The two validator providers supply the checks whose combined result picks SUMMARIZED or
   * FULL_FORM.
   */
  private final Provider<DeliveryAddressValidator> deliveryAddressValidatorProvider;
  private final Provider<PersonalDetailsValidator> personalDetailsValidatorProvider;
  /**
   * The order-mode provider decides whether the address check applies at all.
   */
  private final Provider<OrderModeAndOrderFlowRepository> orderModeAndOrderFlowRepositoryProvider;
  private final Provider<AllowanceRepository> allowanceRepositoryProvider;
  private final Provider<PaymentMethodRepository> paymentMethodRepositoryProvider;
  private final Provider<RestaurantRepository> restaurantRepositoryProvider;

  /**
   * Stores the providers only. Nothing is built or looked up here, so a provider that cannot
   * deliver shows up only when get() runs.
   */
  public PrefillCheckoutPage_Factory(Provider<DeliveryAddressRepository> deliveryAddressRepositoryProvider, Provider<PersonalDetailsRepository> personalDetailsRepositoryProvider, Provider<SelectedLocationRepository> selectedLocationRepositoryProvider, Provider<PrefillAddressRepository> prefillAddressRepositoryProvider, Provider<CountryRepository> countryRepositoryProvider, Provider<LanguageRepository> languageRepositoryProvider, Provider<UserInfoRepository> userInfoRepositoryProvider, Provider<UserRepository> userRepositoryProvider, Provider<CheckoutFormModeRepository> checkoutFormModeRepositoryProvider, Provider<DeliveryAddressMapper> deliveryAddressMapperProvider, Provider<PersonalDetailsMapper> personalDetailsMapperProvider, Provider<DeliveryAddressValidator> deliveryAddressValidatorProvider, Provider<PersonalDetailsValidator> personalDetailsValidatorProvider, Provider<OrderModeAndOrderFlowRepository> orderModeAndOrderFlowRepositoryProvider, Provider<AllowanceRepository> allowanceRepositoryProvider, Provider<PaymentMethodRepository> paymentMethodRepositoryProvider, Provider<RestaurantRepository> restaurantRepositoryProvider) {
    this.deliveryAddressRepositoryProvider = deliveryAddressRepositoryProvider;
    this.personalDetailsRepositoryProvider = personalDetailsRepositoryProvider;
    this.selectedLocationRepositoryProvider = selectedLocationRepositoryProvider;
    this.prefillAddressRepositoryProvider = prefillAddressRepositoryProvider;
    this.countryRepositoryProvider = countryRepositoryProvider;
    this.languageRepositoryProvider = languageRepositoryProvider;
    this.userInfoRepositoryProvider = userInfoRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.checkoutFormModeRepositoryProvider = checkoutFormModeRepositoryProvider;
    this.deliveryAddressMapperProvider = deliveryAddressMapperProvider;
    this.personalDetailsMapperProvider = personalDetailsMapperProvider;
    this.deliveryAddressValidatorProvider = deliveryAddressValidatorProvider;
    this.personalDetailsValidatorProvider = personalDetailsValidatorProvider;
    this.orderModeAndOrderFlowRepositoryProvider = orderModeAndOrderFlowRepositoryProvider;
    this.allowanceRepositoryProvider = allowanceRepositoryProvider;
    this.paymentMethodRepositoryProvider = paymentMethodRepositoryProvider;
    this.restaurantRepositoryProvider = restaurantRepositoryProvider;
  }

  /**
   * Each call resolves all seventeen providers in constructor order and builds a new use case.
   * With unscoped bindings, two calls also get separate repository, mapper and validator objects.
   */
  @Override
  public PrefillCheckoutPage get() {
    return newInstance(deliveryAddressRepositoryProvider.get(), personalDetailsRepositoryProvider.get(), selectedLocationRepositoryProvider.get(), prefillAddressRepositoryProvider.get(), countryRepositoryProvider.get(), languageRepositoryProvider.get(), userInfoRepositoryProvider.get(), userRepositoryProvider.get(), checkoutFormModeRepositoryProvider.get(), deliveryAddressMapperProvider.get(), personalDetailsMapperProvider.get(), deliveryAddressValidatorProvider.get(), personalDetailsValidatorProvider.get(), orderModeAndOrderFlowRepositoryProvider.get(), allowanceRepositoryProvider.get(), paymentMethodRepositoryProvider.get(), restaurantRepositoryProvider.get());
  }

  /**
   * Static counterpart of the constructor; it takes the seventeen providers in the same order and
   * only wraps them.
   */
  public static PrefillCheckoutPage_Factory create(Provider<DeliveryAddressRepository> deliveryAddressRepositoryProvider, Provider<PersonalDetailsRepository> personalDetailsRepositoryProvider, Provider<SelectedLocationRepository> selectedLocationRepositoryProvider, Provider<PrefillAddressRepository> prefillAddressRepositoryProvider, Provider<CountryRepository> countryRepositoryProvider, Provider<LanguageRepository> languageRepositoryProvider, Provider<UserInfoRepository> userInfoRepositoryProvider, Provider<UserRepository> userRepositoryProvider, Provider<CheckoutFormModeRepository> checkoutFormModeRepositoryProvider, Provider<DeliveryAddressMapper> deliveryAddressMapperProvider, Provider<PersonalDetailsMapper> personalDetailsMapperProvider, Provider<DeliveryAddressValidator> deliveryAddressValidatorProvider, Provider<PersonalDetailsValidator> personalDetailsValidatorProvider, Provider<OrderModeAndOrderFlowRepository> orderModeAndOrderFlowRepositoryProvider, Provider<AllowanceRepository> allowanceRepositoryProvider, Provider<PaymentMethodRepository> paymentMethodRepositoryProvider, Provider<RestaurantRepository> restaurantRepositoryProvider) {
    return new PrefillCheckoutPage_Factory(deliveryAddressRepositoryProvider, personalDetailsRepositoryProvider, selectedLocationRepositoryProvider, prefillAddressRepositoryProvider, countryRepositoryProvider, languageRepositoryProvider, userInfoRepositoryProvider, userRepositoryProvider, checkoutFormModeRepositoryProvider, deliveryAddressMapperProvider, personalDetailsMapperProvider, deliveryAddressValidatorProvider, personalDetailsValidatorProvider, orderModeAndOrderFlowRepositoryProvider, allowanceRepositoryProvider, paymentMethodRepositoryProvider, restaurantRepositoryProvider);
  }

  /**
   * Builds the use case from dependencies that are already resolved, skipping the providers. Java
   * matches the arguments by position, so any change to the order or number of
   * PrefillCheckoutPage's constructor parameters has to be repeated here, in get(), in create and
   * in the field list.
   */
  public static PrefillCheckoutPage newInstance(DeliveryAddressRepository deliveryAddressRepository, PersonalDetailsRepository personalDetailsRepository, SelectedLocationRepository selectedLocationRepository, PrefillAddressRepository prefillAddressRepository, CountryRepository countryRepository, LanguageRepository languageRepository, UserInfoRepository userInfoRepository, UserRepository userRepository, CheckoutFormModeRepository checkoutFormModeRepository, DeliveryAddressMapper deliveryAddressMapper, PersonalDetailsMapper personalDetailsMapper, DeliveryAddressValidator deliveryAddressValidator, PersonalDetailsValidator personalDetailsValidator, OrderModeAndOrderFlowRepository orderModeAndOrderFlowRepository, AllowanceRepository allowanceRepository, PaymentMethodRepository paymentMethodRepository, RestaurantRepository restaurantRepository) {
    return new PrefillCheckoutPage(deliveryAddressRepository, personalDetailsRepository, selectedLocationRepository, prefillAddressRepository, countryRepository, languageRepository, userInfoRepository, userRepository, checkoutFormModeRepository, deliveryAddressMapper, personalDetailsMapper, deliveryAddressValidator, personalDetailsValidator, orderModeAndOrderFlowRepository, allowanceRepository, paymentMethodRepository, restaurantRepository);
  }
}
