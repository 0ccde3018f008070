/*
 * Assigns OrderNumberActivityImpl's factory field under Dagger's MembersInjector contract. Each
 * injectMembers call takes the Factory from the held Provider and writes it with the static
 * injectFactory.
 */
package com.telvinor.android.activity.orderdetails;

import androidx.lifecycle.ViewModelProvider.Factory;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class OrderNumberActivityImpl_MembersInjector implements MembersInjector<OrderNumberActivityImpl> {
  private final Provider<Factory> factoryProvider;

  public OrderNumberActivityImpl_MembersInjector(Provider<Factory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<OrderNumberActivityImpl> create(Provider<Factory> factoryProvider) {
    return new OrderNumberActivityImpl_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(OrderNumberActivityImpl instance) {
    // This must finish before the activity first reads its lazy viewModel, which happens in
    // onResume.
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectFactory(OrderNumberActivityImpl instance, Factory factory) {
    instance.factory = factory;
  }
}
