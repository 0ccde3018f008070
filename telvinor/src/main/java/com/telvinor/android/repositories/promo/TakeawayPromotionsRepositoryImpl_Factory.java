/*
 * Creates TakeawayPromotionsRepositoryImpl objects for Dagger and supplies a
 * FirebaseRemoteConfigDataProvider. The field named dataProvider is the Dagger Provider that wraps
 * the config provider, not the config provider itself. get() unwraps it and passes it to
 * newInstance.
 */
package com.telvinor.android.repositories.promo;

import com.telvinor.android.repositories.remoteconfig.FirebaseRemoteConfigDataProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TakeawayPromotionsRepositoryImpl_Factory implements Factory<TakeawayPromotionsRepositoryImpl> {
  private final Provider<FirebaseRemoteConfigDataProvider> dataProvider;

  public TakeawayPromotionsRepositoryImpl_Factory(
      Provider<FirebaseRemoteConfigDataProvider> dataProvider) {
    this.dataProvider = dataProvider;
  }

  @Override
  public TakeawayPromotionsRepositoryImpl get() {
    // Each call builds a new repository around whatever instance the provider yields at that
    // moment.
    return newInstance(dataProvider.get());
  }

  public static TakeawayPromotionsRepositoryImpl_Factory create(
      Provider<FirebaseRemoteConfigDataProvider> dataProvider) {
    return new TakeawayPromotionsRepositoryImpl_Factory(dataProvider);
  }

  public static TakeawayPromotionsRepositoryImpl newInstance(
      FirebaseRemoteConfigDataProvider dataProvider) {
    return new TakeawayPromotionsRepositoryImpl(dataProvider);
  }
}
