/*
 * Builds SubPaymentDataMapper through Dagger's Factory interface from a provider of its single
 * dependency, SubPaymentMethodDataMapper. The factory keeps that provider rather than a mapper,
 * asks it for one on every get(), and hands the result to newInstance().
 */
package com.telvinor.android.data.payment.mapper;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class SubPaymentDataMapper_Factory implements Factory<SubPaymentDataMapper> {
  private final Provider<SubPaymentMethodDataMapper> subPaymentMethodDataMapperProvider;

  public SubPaymentDataMapper_Factory(Provider<SubPaymentMethodDataMapper> subPaymentMethodDataMapperProvider) {
    this.subPaymentMethodDataMapperProvider = subPaymentMethodDataMapperProvider;
  }

  @Override
  public SubPaymentDataMapper get() {
    // Whether the provider returns a new or a shared SubPaymentMethodDataMapper is up to the
    // provider, not this factory.
    return newInstance(subPaymentMethodDataMapperProvider.get());
  }

  public static SubPaymentDataMapper_Factory create(Provider<SubPaymentMethodDataMapper> subPaymentMethodDataMapperProvider) {
    return new SubPaymentDataMapper_Factory(subPaymentMethodDataMapperProvider);
  }

  public static SubPaymentDataMapper newInstance(SubPaymentMethodDataMapper subPaymentMethodDataMapper) {
    return new SubPaymentDataMapper(subPaymentMethodDataMapper);
  }
}
