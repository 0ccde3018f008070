/*
 * Dagger module that lets RestaurantMenuCarousel be field-injected from a graph extending
 * AppModule's.
 */
package com.taltedex.acid.presentation.screens.restaurant.details;

import com.taltedex.acid.presentation.modules.AppModule;

@dagger.Module(
    injects = RestaurantMenuCarousel.class,
    addsTo = AppModule.class
)
public class CarouselViewModule {

}
