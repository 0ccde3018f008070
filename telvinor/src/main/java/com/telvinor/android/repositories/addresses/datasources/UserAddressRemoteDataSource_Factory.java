/*
 * Supplies UserAddressRemoteDataSource objects to a Dagger graph, each built around a
 * RequestHelper pulled from the provider handed to create() or the constructor.
 */
package com.telvinor.android.repositories.addresses.datasources;

import com.telvinor.android.repositories.shared.request.RequestHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserAddressRemoteDataSource_Factory implements Factory<UserAddressRemoteDataSource> {
  private final Provider<RequestHelper> requestHelperProvider;

  public UserAddressRemoteDataSource_Factory(Provider<RequestHelper> requestHelperProvider) {
    // The provider is stored without a check, so a null one fails only later, with a
    // NullPointerException on the first get().
    this.requestHelperProvider = requestHelperProvider;
  }

  @Override
  public UserAddressRemoteDataSource get() {
    // A new data source is constructed on every call, and no instance is kept here.
    return newInstance(requestHelperProvider.get());
  }

  public static UserAddressRemoteDataSource_Factory create(
      Provider<RequestHelper> requestHelperProvider) {
    return new UserAddressRemoteDataSource_Factory(requestHelperProvider);
  }

  public static UserAddressRemoteDataSource newInstance(RequestHelper requestHelper) {
    return new UserAddressRemoteDataSource(requestHelper);
  }
}
