/*
 * Describes GoToCarouselViewModule to Dagger's runtime with the same flags as the
 * RestaurantMenuCarousel adapter. Only GoToRestaurantCarousel can be field-injected, nothing is
 * included or overridden, and newModule uses the no-argument constructor.
 */
package com.taltedex.acid.presentation.screens.restaurant.details;

import dagger.internal.ModuleAdapter;

/**
 * Module adapter for {@link GoToCarouselViewModule}.
 */
public final class GoToCarouselViewModule$$ModuleAdapter extends ModuleAdapter<GoToCarouselViewModule> {
  /**
   * The "members/" prefix keys field injection of the class, not its construction.
   */
  private static final String[] INJECTS = { "members/com.taltedex.acid.presentation.screens.restaurant.details.GoToRestaurantCarousel", };
  private static final Class<?>[] STATIC_INJECTIONS = { };
  private static final Class<?>[] INCLUDES = { };

  public GoToCarouselViewModule$$ModuleAdapter() {
    super(GoToCarouselViewModule.class, INJECTS, STATIC_INJECTIONS, false /*overrides*/, INCLUDES, true /*complete*/, false /*library*/);
  }

  @Override public GoToCarouselViewModule newModule() {
    return new GoToCarouselViewModule();
  }
}
