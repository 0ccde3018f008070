/*
 * A Dagger factory that supplies ServerTime by calling the module's provideServerTime and
 * rejecting a null result. create builds a factory around the module, and the static proxy makes
 * the same call on a given module instance.
 */
package com.telvinor.android.di.modules.app;

import com.telvinor.android.repositories.time.ServerTime;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CacheModule_ProvideServerTimeFactory implements Factory<ServerTime> {
  private final CacheModule module;

  public CacheModule_ProvideServerTimeFactory(CacheModule module) {
    this.module = module;
  }

  @Override
  public ServerTime get() {
    // Each get() calls the module again, so whether the instance is shared is decided by the
    // module or the component scope, not by this class.
    return Preconditions.checkNotNull(module.provideServerTime(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static CacheModule_ProvideServerTimeFactory create(CacheModule module) {
    return new CacheModule_ProvideServerTimeFactory(module);
  }

  public static ServerTime proxyProvideServerTime(CacheModule instance) {
    return Preconditions.checkNotNull(instance.provideServerTime(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
