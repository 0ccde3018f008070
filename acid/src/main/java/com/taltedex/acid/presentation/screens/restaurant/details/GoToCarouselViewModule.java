/*
 * Dagger module that lets GoToRestaurantCarousel be field-injected from a graph extending
 * AppModule's.
 */
package com.taltedex.acid.presentation.screens.restaurant.details;

import com.taltedex.acid.presentation.modules.AppModule;

@dagger.Module(
    injects = GoToRestaurantCarousel.class,
    addsTo = AppModule.class
)
public class GoToCarouselViewModule {

}
