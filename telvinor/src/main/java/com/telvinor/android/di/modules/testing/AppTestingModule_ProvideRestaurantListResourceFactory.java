/*
 * Provides a LockableIdlingResource through an AppTestingModule instance, because the module's
 * provide method is not static. get() calls provideRestaurantListResource on the held module and
 * rejects a null result.
 */
package com.telvinor.android.di.modules.testing;

import com.telvinor.android.common.testing.LockableIdlingResource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppTestingModule_ProvideRestaurantListResourceFactory implements Factory<LockableIdlingResource> {
  /**
   * The module instance is required: a null module makes get() throw when the method is called on
   * it.
   */
  private final AppTestingModule module;

  public AppTestingModule_ProvideRestaurantListResourceFactory(AppTestingModule module) {
    this.module = module;
  }

  @Override
  public LockableIdlingResource get() {
    return provideRestaurantListResource(module);
  }

  public static AppTestingModule_ProvideRestaurantListResourceFactory create(AppTestingModule module) {
    return new AppTestingModule_ProvideRestaurantListResourceFactory(module);
  }

  public static LockableIdlingResource provideRestaurantListResource(AppTestingModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideRestaurantListResource());
  }
}
