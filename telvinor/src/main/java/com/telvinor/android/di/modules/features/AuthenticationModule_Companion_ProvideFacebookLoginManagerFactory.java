/*
 * Supplies LoginManager through AuthenticationModule's companion, which returns the SDK's
 * getInstance result. The factory has no fields, so one factory object serves all callers, created
 * lazily in InstanceHolder when create() is first called.
 */
package com.telvinor.android.di.modules.features;

import com.facebook.login.LoginManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AuthenticationModule_Companion_ProvideFacebookLoginManagerFactory implements Factory<LoginManager> {
  @Override
  public LoginManager get() {
    return provideFacebookLoginManager();
  }

  public static AuthenticationModule_Companion_ProvideFacebookLoginManagerFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Throws through Dagger's null check if the module returns null.
   */
  public static LoginManager provideFacebookLoginManager() {
    return Preconditions.checkNotNullFromProvides(AuthenticationModule.Companion.provideFacebookLoginManager());
  }

  private static final class InstanceHolder {
    private static final AuthenticationModule_Companion_ProvideFacebookLoginManagerFactory INSTANCE = new AuthenticationModule_Companion_ProvideFacebookLoginManagerFactory();
  }
}
