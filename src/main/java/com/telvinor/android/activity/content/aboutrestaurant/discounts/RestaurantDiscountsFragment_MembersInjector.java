/*
 * Copies a ServerTime and a ViewModelInjectionFactory into a RestaurantDiscountsFragment's fields,
 * following Dagger's MembersInjector contract. Both providers are held from construction.
 * injectMembers asks each provider for a value and hands it to the matching static setter, which
 * writes the field directly and can also be called on its own.
 */
package com.telvinor.android.activity.content.aboutrestaurant.discounts;

import com.telvinor.android.di.factories.ViewModelInjectionFactory;
import com.telvinor.android.repositories.time.ServerTime;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RestaurantDiscountsFragment_MembersInjector implements MembersInjector<RestaurantDiscountsFragment> {
  private final Provider<ServerTime> serverTimeProvider;

  private final Provider<ViewModelInjectionFactory> factoryProvider;

  public RestaurantDiscountsFragment_MembersInjector(Provider<ServerTime> serverTimeProvider,
      Provider<ViewModelInjectionFactory> factoryProvider) {
    this.serverTimeProvider = serverTimeProvider;
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<RestaurantDiscountsFragment> create(
      Provider<ServerTime> serverTimeProvider,
      Provider<ViewModelInjectionFactory> factoryProvider) {
    return new RestaurantDiscountsFragment_MembersInjector(serverTimeProvider, factoryProvider);
  }

  @Override
  public void injectMembers(RestaurantDiscountsFragment instance) {
    // Server time is set before the factory. Each call asks the providers again, so whether the
    // values are shared between fragments is up to the providers.
    injectServerTime(instance, serverTimeProvider.get());
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectServerTime(RestaurantDiscountsFragment instance,
      ServerTime serverTime) {
    // This is a plain field write, so the field must be visible to this package and is not checked
    // for null.
    instance.serverTime = serverTime;
  }

  public static void injectFactory(RestaurantDiscountsFragment instance,
      ViewModelInjectionFactory factory) {
    instance.factory = factory;
  }
}
