/*
 * Dagger factory for the tracking address repository: it stores one provider per constructor
 * argument and, on each get(), takes a value from both and passes them in constructor order to
 * newInstance.
 */
package com.telvinor.android.repositories.tracking.address;

import com.telvinor.android.repositories.prefilladdress.datasource.PrefillAddressLocalDataSource;
import com.telvinor.android.repositories.selectedlocation.datasource.SelectedLocationLocalDataSource;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class TrackingAddressRepository_Factory implements Factory<TrackingAddressRepository> {
  private final Provider<PrefillAddressLocalDataSource> prefillAddressLocalDataSourceProvider;

  private final Provider<SelectedLocationLocalDataSource> selectedLocationLocalDataSourceProvider;

  public TrackingAddressRepository_Factory(Provider<PrefillAddressLocalDataSource> prefillAddressLocalDataSourceProvider, Provider<SelectedLocationLocalDataSource> selectedLocationLocalDataSourceProvider) {
    this.prefillAddressLocalDataSourceProvider = prefillAddressLocalDataSourceProvider;
    this.selectedLocationLocalDataSourceProvider = selectedLocationLocalDataSourceProvider;
  }

  @Override
  public TrackingAddressRepository get() {
    // The prefill address source comes first and the selected location source second, matching the
    // repository constructor; each call builds a separate repository.
    return newInstance(prefillAddressLocalDataSourceProvider.get(), selectedLocationLocalDataSourceProvider.get());
  }

  /**
   * Unlike the argument-free factories, this builds a new factory on every call instead of sharing
   * one instance.
   */
  public static TrackingAddressRepository_Factory create(Provider<PrefillAddressLocalDataSource> prefillAddressLocalDataSourceProvider, Provider<SelectedLocationLocalDataSource> selectedLocationLocalDataSourceProvider) {
    return new TrackingAddressRepository_Factory(prefillAddressLocalDataSourceProvider, selectedLocationLocalDataSourceProvider);
  }

  /**
   * Builds the repository straight from data sources already at hand, without going through the
   * providers.
   */
  public static TrackingAddressRepository newInstance(PrefillAddressLocalDataSource prefillAddressLocalDataSource, SelectedLocationLocalDataSource selectedLocationLocalDataSource) {
    return new TrackingAddressRepository(prefillAddressLocalDataSource, selectedLocationLocalDataSource);
  }
}
