/*
 * Dagger module building one PizzadeBadgeFactory per graph from Context and re-exposing it as
 * BadgeFactory.
 */
package com.taltedex.acid.presentation.view;

import android.content.Context;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module(library = true, complete = false)
public class RestaurantBadgeModule {

  @Singleton
  @Provides
  RestaurantBadgeFactory providesRestaurantBadgeFactory(Context context) {
    return new PizzadeBadgeFactory(context);
  }

  @Provides
  BadgeFactory providesBadgeFactory(RestaurantBadgeFactory restaurantBadgeFactory) {
    // Returns the singleton unchanged, so both types share one instance.
    return restaurantBadgeFactory;
  }

  @Provides
  BadgeFactoryProvider providesBadgeFactoryProvider(PizzadeBadgeFactoryProvider restaurantBadgeFactoryProvider) {
    return restaurantBadgeFactoryProvider;
  }
}
