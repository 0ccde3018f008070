/*
 * Dagger factory for AdditivesAllergensDataSource. It keeps the FastlyRequestHelper provider, and
 * get() reads it on every call, so each data source receives whatever helper the provider returns
 * at that moment. create wraps a provider, and newInstance builds a data source straight from a
 * helper.
 */
package com.telvinor.android.repositories.additivesallergens;

import com.telvinor.android.repositories.service.fastly.FastlyRequestHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AdditivesAllergensDataSource_Factory implements Factory<AdditivesAllergensDataSource> {
  private final Provider<FastlyRequestHelper> requestHelperProvider;

  public AdditivesAllergensDataSource_Factory(Provider<FastlyRequestHelper> requestHelperProvider) {
    this.requestHelperProvider = requestHelperProvider;
  }

  @Override
  public AdditivesAllergensDataSource get() {
    return newInstance(requestHelperProvider.get());
  }

  public static AdditivesAllergensDataSource_Factory create(Provider<FastlyRequestHelper> requestHelperProvider) {
    return new AdditivesAllergensDataSource_Factory(requestHelperProvider);
  }

  public static AdditivesAllergensDataSource newInstance(FastlyRequestHelper requestHelper) {
    return new AdditivesAllergensDataSource(requestHelper);
  }
}
