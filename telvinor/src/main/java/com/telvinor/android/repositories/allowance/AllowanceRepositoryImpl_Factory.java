/*
 * Builds AllowanceRepositoryImpl for Dagger from two providers, one for the selection data source
 * and one for the reference data source. get() asks both providers on each call, in that order,
 * and passes the results to newInstance, so each call yields a new repository; whether the two
 * data sources are shared between repositories depends on how their providers are scoped. create()
 * wraps a given pair of providers in a new factory.
 */
package com.telvinor.android.repositories.allowance;

import com.telvinor.android.repositories.allowance.datasource.AllowanceReferenceMemoryDataSource;
import com.telvinor.android.repositories.allowance.datasource.SelectedAllowanceMemoryDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AllowanceRepositoryImpl_Factory implements Factory<AllowanceRepositoryImpl> {
  private final Provider<SelectedAllowanceMemoryDataSource> selectedAllowanceDataSourceProvider;
  private final Provider<AllowanceReferenceMemoryDataSource> allowanceReferenceDataSourceProvider;

  public AllowanceRepositoryImpl_Factory(Provider<SelectedAllowanceMemoryDataSource> selectedAllowanceDataSourceProvider, Provider<AllowanceReferenceMemoryDataSource> allowanceReferenceDataSourceProvider) {
    this.selectedAllowanceDataSourceProvider = selectedAllowanceDataSourceProvider;
    this.allowanceReferenceDataSourceProvider = allowanceReferenceDataSourceProvider;
  }

  @Override
  public AllowanceRepositoryImpl get() {
    return newInstance(selectedAllowanceDataSourceProvider.get(), allowanceReferenceDataSourceProvider.get());
  }

  public static AllowanceRepositoryImpl_Factory create(Provider<SelectedAllowanceMemoryDataSource> selectedAllowanceDataSourceProvider, Provider<AllowanceReferenceMemoryDataSource> allowanceReferenceDataSourceProvider) {
    return new AllowanceRepositoryImpl_Factory(selectedAllowanceDataSourceProvider, allowanceReferenceDataSourceProvider);
  }

  /**
   * Lets callers build the repository directly from ready data sources, without providers.
   */
  public static AllowanceRepositoryImpl newInstance(SelectedAllowanceMemoryDataSource selectedAllowanceDataSource, AllowanceReferenceMemoryDataSource allowanceReferenceDataSource) {
    return new AllowanceRepositoryImpl(selectedAllowanceDataSource, allowanceReferenceDataSource);
  }
}
