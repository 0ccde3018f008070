/*
 * Dagger factory that builds an OrderDetailsUiMapper from an AddressFormatter. get() asks the
 * stored provider for a formatter on every call, so each mapper gets whatever the provider returns
 * at that moment. create wraps a provider, and newInstance builds a mapper straight from a
 * formatter.
 */
package com.telvinor.android.orderdetails.mapper;

import com.telvinor.android.repositories.addresses.AddressFormatter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderDetailsUiMapper_Factory implements Factory<OrderDetailsUiMapper> {
  private final Provider<AddressFormatter> addressFormatterProvider;

  public OrderDetailsUiMapper_Factory(Provider<AddressFormatter> addressFormatterProvider) {
    this.addressFormatterProvider = addressFormatterProvider;
  }

  @Override
  public OrderDetailsUiMapper get() {
    return newInstance(addressFormatterProvider.get());
  }

  public static OrderDetailsUiMapper_Factory create(Provider<AddressFormatter> addressFormatterProvider) {
    return new OrderDetailsUiMapper_Factory(addressFormatterProvider);
  }

  public static OrderDetailsUiMapper newInstance(AddressFormatter addressFormatter) {
    return new OrderDetailsUiMapper(addressFormatter);
  }
}
