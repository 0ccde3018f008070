/*
 * Describes CarouselViewModule to Dagger's runtime. It lets RestaurantMenuCarousel be
 * field-injected, includes no other modules and overrides nothing, is complete and not a library,
 * and newModule builds it with its no-argument constructor.
 */
package com.taltedex.acid.presentation.screens.restaurant.details;

import dagger.internal.ModuleAdapter;

/**
 * Module adapter for {@link CarouselViewModule}.
 */
public final class CarouselViewModule$$ModuleAdapter extends ModuleAdapter<CarouselViewModule> {
  private static final String[] INJECTS = { "members/com.taltedex.acid.presentation.screens.restaurant.details.RestaurantMenuCarousel", };
  private static final Class<?>[] STATIC_INJECTIONS = { };
  private static final Class<?>[] INCLUDES = { };

  public CarouselViewModule$$ModuleAdapter() {
    super(CarouselViewModule.class, INJECTS, STATIC_INJECTIONS, false /*overrides*/, INCLUDES, true /*complete*/, false /*library*/);
  }

  @Override public CarouselViewModule newModule() {
    return new CarouselViewModule();
  }
}
