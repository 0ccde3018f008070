/*
 * Dagger factory for UserRegistrationDataSource: it holds a RequestHelper provider and, on each
 * get, builds a new data source around the helper the provider returns.
 */
package com.telvinor.android.repositories.userregistration.datasource;

import com.telvinor.android.repositories.shared.request.RequestHelper;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class UserRegistrationDataSource_Factory implements Factory<UserRegistrationDataSource> {
  private final Provider<RequestHelper> requestHelperProvider;

  public UserRegistrationDataSource_Factory(Provider<RequestHelper> requestHelperProvider) {
    this.requestHelperProvider = requestHelperProvider;
  }

  @Override
  public UserRegistrationDataSource get() {
    // newInstance is also public and static, so code without a factory instance can build the data
    // source from a helper directly.
    return newInstance(requestHelperProvider.get());
  }

  public static UserRegistrationDataSource_Factory create(Provider<RequestHelper> requestHelperProvider) {
    return new UserRegistrationDataSource_Factory(requestHelperProvider);
  }

  public static UserRegistrationDataSource newInstance(RequestHelper requestHelper) {
    return new UserRegistrationDataSource(requestHelper);
  }
}
