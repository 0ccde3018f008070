/*
 * Builds AuthenticationRepositoryImpl for Dagger from three providers: the authentication data
 * source, the Google sign-in client and the Facebook login manager. get() asks all three providers
 * on every call, in that order, and passes the results to newInstance, so each call yields a new
 * repository; whether the clients are shared depends on the providers' scopes. create() wraps a
 * given set of providers in a new factory.
 */
package com.telvinor.android.repositories.authentication;

import com.facebook.login.LoginManager;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.telvinor.android.repositories.authentication.datasource.AuthenticationDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthenticationRepositoryImpl_Factory implements Factory<AuthenticationRepositoryImpl> {
  private final Provider<AuthenticationDataSource> dataSourceProvider;
  private final Provider<GoogleSignInClient> googleSignInClientProvider;
  private final Provider<LoginManager> loginManagerProvider;

  public AuthenticationRepositoryImpl_Factory(Provider<AuthenticationDataSource> dataSourceProvider, Provider<GoogleSignInClient> googleSignInClientProvider, Provider<LoginManager> loginManagerProvider) {
    this.dataSourceProvider = dataSourceProvider;
    this.googleSignInClientProvider = googleSignInClientProvider;
    this.loginManagerProvider = loginManagerProvider;
  }

  @Override
  public AuthenticationRepositoryImpl get() {
    return newInstance(dataSourceProvider.get(), googleSignInClientProvider.get(), loginManagerProvider.get());
  }

  public static AuthenticationRepositoryImpl_Factory create(Provider<AuthenticationDataSource> dataSourceProvider, Provider<GoogleSignInClient> googleSignInClientProvider, Provider<LoginManager> loginManagerProvider) {
    return new AuthenticationRepositoryImpl_Factory(dataSourceProvider, googleSignInClientProvider, loginManagerProvider);
  }

  /**
   * Lets callers build the repository directly from ready dependencies, without providers.
   */
  public static AuthenticationRepositoryImpl newInstance(AuthenticationDataSource dataSource, GoogleSignInClient googleSignInClient, LoginManager loginManager) {
    return new AuthenticationRepositoryImpl(dataSource, googleSignInClient, loginManager);
  }
}
