/*
 * Provides GoogleSignInClient by passing a Context from the held provider to
 * AuthenticationModule's companion, which builds the sign-in options and asks GoogleSignIn for a
 * client. Nothing is cached, so each get() builds fresh options and calls GoogleSignIn.getClient
 * again.
 */
package com.telvinor.android.di.modules.features;

import android.content.Context;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AuthenticationModule_Companion_ProvideGoogleSignInClientFactory implements Factory<GoogleSignInClient> {
  private final Provider<Context> contextProvider;

  public AuthenticationModule_Companion_ProvideGoogleSignInClientFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public GoogleSignInClient get() {
    return provideGoogleSignInClient(contextProvider.get());
  }

  public static AuthenticationModule_Companion_ProvideGoogleSignInClientFactory create(Provider<Context> contextProvider) {
    return new AuthenticationModule_Companion_ProvideGoogleSignInClientFactory(contextProvider);
  }

  /**
   * Callable without a factory instance; a null result raises an exception through Dagger's check.
   */
  public static GoogleSignInClient provideGoogleSignInClient(Context context) {
    return Preconditions.checkNotNullFromProvides(AuthenticationModule.Companion.provideGoogleSignInClient(context));
  }
}
