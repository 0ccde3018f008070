/*
 * Builds TokenRepositoryImpl for Dagger from a provider of the JWT data source and one of the
 * token mapper.
 */
package com.telvinor.android.data.authentication.repositories;

import com.telvinor.android.data.authentication.datasource.JwtDataSource;
import com.telvinor.android.data.authentication.mapper.TokenDataMapper;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class TokenRepositoryImpl_Factory implements Factory<TokenRepositoryImpl> {
  private final Provider<JwtDataSource> jwtDataSourceProvider;

  private final Provider<TokenDataMapper> tokenDataMapperProvider;

  public TokenRepositoryImpl_Factory(Provider<JwtDataSource> jwtDataSourceProvider, Provider<TokenDataMapper> tokenDataMapperProvider) {
    this.jwtDataSourceProvider = jwtDataSourceProvider;
    this.tokenDataMapperProvider = tokenDataMapperProvider;
  }

  @Override
  public TokenRepositoryImpl get() {
    // Each call queries both providers anew and constructs a new repository from what they return.
    return newInstance(jwtDataSourceProvider.get(), tokenDataMapperProvider.get());
  }

  /**
   * Only stores the providers; no dependency is requested until get().
   */
  public static TokenRepositoryImpl_Factory create(Provider<JwtDataSource> jwtDataSourceProvider, Provider<TokenDataMapper> tokenDataMapperProvider) {
    return new TokenRepositoryImpl_Factory(jwtDataSourceProvider, tokenDataMapperProvider);
  }

  /**
   * Constructs the repository directly from dependencies already in hand.
   */
  public static TokenRepositoryImpl newInstance(JwtDataSource jwtDataSource, TokenDataMapper tokenDataMapper) {
    return new TokenRepositoryImpl(jwtDataSource, tokenDataMapper);
  }
}
