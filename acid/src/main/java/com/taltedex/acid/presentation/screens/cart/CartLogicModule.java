/*
 * Declares a library Dagger module that binds IsUnderMinimumOrderAllowed to its implementation as
 * a singleton. It also includes FeatureFlagsModule, and it is marked incomplete so it can rely on
 * bindings from other modules.
 */
package com.taltedex.acid.presentation.screens.cart;

import com.taltedex.acid.config.flags.FeatureFlagsModule;
import com.taltedex.acid.domain.usecases.cart.IsUnderMinimumOrderAllowed;
import com.taltedex.acid.domain.usecases.cart.implementation.IsUnderMinimumOrderAllowedImpl;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module(
  complete = false,
  library = true,
  includes = {FeatureFlagsModule.class }
  )
public class CartLogicModule {

  @Provides
  @Singleton
  public IsUnderMinimumOrderAllowed providesIsUnderMinimumOrderAllowed(IsUnderMinimumOrderAllowedImpl useCase) {
    return useCase;
  }
}
