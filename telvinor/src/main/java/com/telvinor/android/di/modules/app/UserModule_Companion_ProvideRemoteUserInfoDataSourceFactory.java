/*
 * Supplies UserInfoRemoteDataSource by drawing a RequestHelper and a UserAddressMapper from two
 * held providers and passing both to UserModule's companion. The factory stores only the
 * providers, so it keeps no data source between get() calls.
 */
package com.telvinor.android.di.modules.app;

import com.telvinor.android.repositories.shared.request.RequestHelper;
import com.telvinor.android.repositories.userinfo.datasources.UserInfoRemoteDataSource;
import com.telvinor.android.repositories.userinfo.fallback.UserAddressMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserModule_Companion_ProvideRemoteUserInfoDataSourceFactory implements Factory<UserInfoRemoteDataSource> {
  private final Provider<RequestHelper> requestHelperProvider;

  private final Provider<UserAddressMapper> userAddressMapperProvider;

  public UserModule_Companion_ProvideRemoteUserInfoDataSourceFactory(Provider<RequestHelper> requestHelperProvider, Provider<UserAddressMapper> userAddressMapperProvider) {
    this.requestHelperProvider = requestHelperProvider;
    this.userAddressMapperProvider = userAddressMapperProvider;
  }

  @Override
  public UserInfoRemoteDataSource get() {
    // Java evaluates the arguments left to right, so the request helper is fetched before the
    // mapper on each call.
    return provideRemoteUserInfoDataSource(requestHelperProvider.get(), userAddressMapperProvider.get());
  }

  /**
   * Only builds the factory around the two providers; neither is called until get().
   */
  public static UserModule_Companion_ProvideRemoteUserInfoDataSourceFactory create(Provider<RequestHelper> requestHelperProvider, Provider<UserAddressMapper> userAddressMapperProvider) {
    return new UserModule_Companion_ProvideRemoteUserInfoDataSourceFactory(requestHelperProvider, userAddressMapperProvider);
  }

  /**
   * Usable without a factory instance; Dagger's null check throws if the module method returns
   * null.
   */
  public static UserInfoRemoteDataSource provideRemoteUserInfoDataSource(RequestHelper requestHelper, UserAddressMapper userAddressMapper) {
    return Preconditions.checkNotNullFromProvides(UserModule.Companion.provideRemoteUserInfoDataSource(requestHelper, userAddressMapper));
  }
}
