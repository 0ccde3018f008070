/*
 * Dagger factory for DeliveryAddressMapper. It keeps a provider for the AddressFormatter and
 * builds a new mapper from it on each get, while newInstance builds one directly from a formatter
 * the caller already has.
 */
package com.telvinor.android.core.checkout.form.deliveryaddress.mapper;

import com.telvinor.android.repositories.addresses.AddressFormatter;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class DeliveryAddressMapper_Factory implements Factory<DeliveryAddressMapper> {
  private final Provider<AddressFormatter> addressFormatterProvider;

  public DeliveryAddressMapper_Factory(Provider<AddressFormatter> addressFormatterProvider) {
    this.addressFormatterProvider = addressFormatterProvider;
  }

  @Override
  public DeliveryAddressMapper get() {
    // The provider is asked again on each call, so each mapper receives whatever formatter the
    // provider returns at that moment.
    return newInstance(addressFormatterProvider.get());
  }

  public static DeliveryAddressMapper_Factory create(Provider<AddressFormatter> addressFormatterProvider) {
    return new DeliveryAddressMapper_Factory(addressFormatterProvider);
  }

  public static DeliveryAddressMapper newInstance(AddressFormatter addressFormatter) {
    return new DeliveryAddressMapper(addressFormatter);
  }
}
