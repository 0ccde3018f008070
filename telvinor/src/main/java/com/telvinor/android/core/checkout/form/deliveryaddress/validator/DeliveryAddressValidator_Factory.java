/*
 * Dagger factory for DeliveryAddressValidator that holds providers for the street, postcode and
 * city validators and, on each get(), builds a new aggregate validator from one value of each
 * through newInstance; create wraps given providers, and newInstance builds from validators
 * already at hand.
 */
package com.telvinor.android.core.checkout.form.deliveryaddress.validator;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class DeliveryAddressValidator_Factory implements Factory<DeliveryAddressValidator> {
  /**
   * Stored only; no provider is asked for a value until get() runs.
   */
  private final Provider<StreetAndHouseNumberValidator> streetAndHouseNumberValidatorProvider;
  private final Provider<PostcodeValidator> postcodeValidatorProvider;
  private final Provider<CityValidator> cityValidatorProvider;

  public DeliveryAddressValidator_Factory(Provider<StreetAndHouseNumberValidator> streetAndHouseNumberValidatorProvider, Provider<PostcodeValidator> postcodeValidatorProvider, Provider<CityValidator> cityValidatorProvider) {
    this.streetAndHouseNumberValidatorProvider = streetAndHouseNumberValidatorProvider;
    this.postcodeValidatorProvider = postcodeValidatorProvider;
    this.cityValidatorProvider = cityValidatorProvider;
  }

  @Override
  public DeliveryAddressValidator get() {
    // Providers are asked in street, postcode, city order, the same order in which the results
    // later appear in the list.
    return newInstance(streetAndHouseNumberValidatorProvider.get(), postcodeValidatorProvider.get(), cityValidatorProvider.get());
  }

  public static DeliveryAddressValidator_Factory create(Provider<StreetAndHouseNumberValidator> streetAndHouseNumberValidatorProvider, Provider<PostcodeValidator> postcodeValidatorProvider, Provider<CityValidator> cityValidatorProvider) {
    return new DeliveryAddressValidator_Factory(streetAndHouseNumberValidatorProvider, postcodeValidatorProvider, cityValidatorProvider);
  }

  /**
   * Builds the aggregate directly, without providers.
   */
  public static DeliveryAddressValidator newInstance(StreetAndHouseNumberValidator streetAndHouseNumberValidator, PostcodeValidator postcodeValidator, CityValidator cityValidator) {
    return new DeliveryAddressValidator(streetAndHouseNumberValidator, postcodeValidator, cityValidator);
  }
}
