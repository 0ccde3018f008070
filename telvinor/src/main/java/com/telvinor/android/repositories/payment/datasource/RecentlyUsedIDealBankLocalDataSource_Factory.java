/*
 * Creates RecentlyUsedIDealBankLocalDataSource objects for Dagger from a Prefs.Payment provider.
 * Construction and create() only store the provider. get() resolves the payment preferences and
 * passes them to newInstance, which calls the data source's constructor, so each get() yields a
 * new data source.
 */
package com.telvinor.android.repositories.payment.datasource;

import com.telvinor.android.repositories.sharedprefs.Prefs;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RecentlyUsedIDealBankLocalDataSource_Factory implements Factory<RecentlyUsedIDealBankLocalDataSource> {
  private final Provider<Prefs.Payment> paymentPreferencesProvider;

  public RecentlyUsedIDealBankLocalDataSource_Factory(
      Provider<Prefs.Payment> paymentPreferencesProvider) {
    this.paymentPreferencesProvider = paymentPreferencesProvider;
  }

  @Override
  public RecentlyUsedIDealBankLocalDataSource get() {
    // The preferences are looked up at call time, so the provider is not touched until a data
    // source is requested.
    return newInstance(paymentPreferencesProvider.get());
  }

  public static RecentlyUsedIDealBankLocalDataSource_Factory create(
      Provider<Prefs.Payment> paymentPreferencesProvider) {
    return new RecentlyUsedIDealBankLocalDataSource_Factory(paymentPreferencesProvider);
  }

  public static RecentlyUsedIDealBankLocalDataSource newInstance(
      Prefs.Payment paymentPreferences) {
    return new RecentlyUsedIDealBankLocalDataSource(paymentPreferences);
  }
}
