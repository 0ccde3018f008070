/*
 * Supplies UserAddressRepository by resolving a UserAddressRemoteDataSource and passing it to
 * UserModule.Companion.provideUserAddressRepository. get goes through the static
 * provideUserAddressRepository, so the null check applies both to the factory and to direct
 * callers.
 */
package com.telvinor.android.di.modules.app;

import com.telvinor.android.repositories.addresses.UserAddressRepository;
import com.telvinor.android.repositories.addresses.datasources.UserAddressRemoteDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserModule_Companion_ProvideUserAddressRepositoryFactory implements Factory<UserAddressRepository> {
  private final Provider<UserAddressRemoteDataSource> dataSourceProvider;

  public UserModule_Companion_ProvideUserAddressRepositoryFactory(
      Provider<UserAddressRemoteDataSource> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public UserAddressRepository get() {
    return provideUserAddressRepository(dataSourceProvider.get());
  }

  public static UserModule_Companion_ProvideUserAddressRepositoryFactory create(
      Provider<UserAddressRemoteDataSource> dataSourceProvider) {
    return new UserModule_Companion_ProvideUserAddressRepositoryFactory(dataSourceProvider);
  }

  public static UserAddressRepository provideUserAddressRepository(
      UserAddressRemoteDataSource dataSource) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so
    // consumers never receive a null repository from here.
    return Preconditions.checkNotNullFromProvides(UserModule.Companion.provideUserAddressRepository(dataSource));
  }
}
