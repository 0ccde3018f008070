/*
 * Dagger factory for the user info repository; each get() takes a data source from the provider
 * and builds a new repository, so each instance starts with its own empty cache.
 */
package com.telvinor.android.repositories.userinfo;

import com.telvinor.android.repositories.userinfo.datasources.UserInfoRemoteDataSource;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class UserInfoRepositoryImpl_Factory implements Factory<UserInfoRepositoryImpl> {
  private final Provider<UserInfoRemoteDataSource> remoteDataSourceProvider;

  public UserInfoRepositoryImpl_Factory(Provider<UserInfoRemoteDataSource> remoteDataSourceProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public UserInfoRepositoryImpl get() {
    return newInstance(remoteDataSourceProvider.get());
  }

  public static UserInfoRepositoryImpl_Factory create(Provider<UserInfoRemoteDataSource> remoteDataSourceProvider) {
    return new UserInfoRepositoryImpl_Factory(remoteDataSourceProvider);
  }

  public static UserInfoRepositoryImpl newInstance(UserInfoRemoteDataSource remoteDataSource) {
    return new UserInfoRepositoryImpl(remoteDataSource);
  }
}
