/*
 * Factory for the coroutine context provider, built by the module's companion function and checked
 * for null.
 */
package com.telvinor.android.di.modules.app;

import com.telvinor.android.common.CoroutineContextProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_Companion_ProvideCoroutineContextProviderFactory implements Factory<CoroutineContextProvider> {
  @Override
  public CoroutineContextProvider get() {
    // Builds a new provider on every call; any single shared instance comes from the component's
    // @Singleton caching, not from here.
    return provideCoroutineContextProvider();
  }

  public static ApplicationModule_Companion_ProvideCoroutineContextProviderFactory create() {
    // Shares one factory across all callers, since it has no inputs.
    return InstanceHolder.INSTANCE;
  }

  public static CoroutineContextProvider provideCoroutineContextProvider() {
    return Preconditions.checkNotNullFromProvides(ApplicationModule.Companion.provideCoroutineContextProvider());
  }

  private static final class InstanceHolder {
    private static final ApplicationModule_Companion_ProvideCoroutineContextProviderFactory INSTANCE = new ApplicationModule_Companion_ProvideCoroutineContextProviderFactory();
  }
}
