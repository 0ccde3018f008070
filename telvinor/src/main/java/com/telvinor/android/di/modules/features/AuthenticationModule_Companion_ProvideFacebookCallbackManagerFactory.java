/*
 * Hands a CallbackManager to the graph by calling AuthenticationModule's companion, with no
 * dependencies to fetch. The factory is stateless, so create() returns one shared instance from
 * InstanceHolder, which the JVM builds on first access.
 */
package com.telvinor.android.di.modules.features;

import com.facebook.CallbackManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AuthenticationModule_Companion_ProvideFacebookCallbackManagerFactory implements Factory<CallbackManager> {
  @Override
  public CallbackManager get() {
    return provideFacebookCallbackManager();
  }

  public static AuthenticationModule_Companion_ProvideFacebookCallbackManagerFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * A null from the module method raises an exception through Dagger's check.
   */
  public static CallbackManager provideFacebookCallbackManager() {
    return Preconditions.checkNotNullFromProvides(AuthenticationModule.Companion.provideFacebookCallbackManager());
  }

  private static final class InstanceHolder {
    private static final AuthenticationModule_Companion_ProvideFacebookCallbackManagerFactory INSTANCE = new AuthenticationModule_Companion_ProvideFacebookCallbackManagerFactory();
  }
}
