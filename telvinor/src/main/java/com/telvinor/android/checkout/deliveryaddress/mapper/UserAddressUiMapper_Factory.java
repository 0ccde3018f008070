/*
 * Supplies UserAddressUiMapper instances for Dagger. get asks the stored Provider for an
 * AddressFormatter on each call and builds a new mapper through newInstance, so no mapper is
 * cached here. create wraps a provider in a new factory.
 */
package com.telvinor.android.checkout.deliveryaddress.mapper;

import com.telvinor.android.repositories.addresses.AddressFormatter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserAddressUiMapper_Factory implements Factory<UserAddressUiMapper> {
  private final Provider<AddressFormatter> addressFormatterProvider;

  public UserAddressUiMapper_Factory(Provider<AddressFormatter> addressFormatterProvider) {
    this.addressFormatterProvider = addressFormatterProvider;
  }

  @Override
  public UserAddressUiMapper get() {
    return newInstance(addressFormatterProvider.get());
  }

  public static UserAddressUiMapper_Factory create(Provider<AddressFormatter> addressFormatterProvider) {
    return new UserAddressUiMapper_Factory(addressFormatterProvider);
  }

  public static UserAddressUiMapper newInstance(AddressFormatter addressFormatter) {
    return new UserAddressUiMapper(addressFormatter);
  }
}
