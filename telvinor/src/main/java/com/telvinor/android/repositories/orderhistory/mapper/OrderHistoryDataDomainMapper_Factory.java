/*
 * A Dagger factory for OrderHistoryDataDomainMapper. It keeps the AddressFormatter provider, and
 * on every get() it asks that provider for a formatter and builds a new mapper through
 * newInstance. create wraps a provider in a new factory, and newInstance calls the constructor
 * with a formatter already in hand.
 */
package com.telvinor.android.repositories.orderhistory.mapper;

import com.telvinor.android.repositories.addresses.AddressFormatter;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class OrderHistoryDataDomainMapper_Factory implements Factory<OrderHistoryDataDomainMapper> {
  private final Provider<AddressFormatter> addressFormatterProvider;

  public OrderHistoryDataDomainMapper_Factory(Provider<AddressFormatter> addressFormatterProvider) {
    this.addressFormatterProvider = addressFormatterProvider;
  }

  @Override
  public OrderHistoryDataDomainMapper get() {
    return newInstance(addressFormatterProvider.get());
  }

  public static OrderHistoryDataDomainMapper_Factory create(Provider<AddressFormatter> addressFormatterProvider) {
    return new OrderHistoryDataDomainMapper_Factory(addressFormatterProvider);
  }

  public static OrderHistoryDataDomainMapper newInstance(AddressFormatter addressFormatter) {
    return new OrderHistoryDataDomainMapper(addressFormatter);
  }
}
