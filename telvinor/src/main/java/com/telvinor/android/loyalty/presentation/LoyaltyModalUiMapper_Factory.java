/*
 * Dagger factory for the loyalty sheet mapper: it keeps a provider of the application, and each
 * get fetches the application and passes it to newInstance, which constructs a new mapper; create
 * wraps a given provider in a new factory.
 */
package com.telvinor.android.loyalty.presentation;

import com.telvinor.android.TakeawayApplication;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoyaltyModalUiMapper_Factory implements Factory<LoyaltyModalUiMapper> {
  private final Provider<TakeawayApplication> applicationProvider;

  public LoyaltyModalUiMapper_Factory(Provider<TakeawayApplication> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public LoyaltyModalUiMapper get() {
    return newInstance(applicationProvider.get());
  }

  public static LoyaltyModalUiMapper_Factory create(Provider<TakeawayApplication> applicationProvider) {
    return new LoyaltyModalUiMapper_Factory(applicationProvider);
  }

  public static LoyaltyModalUiMapper newInstance(TakeawayApplication application) {
    return new LoyaltyModalUiMapper(application);
  }
}
