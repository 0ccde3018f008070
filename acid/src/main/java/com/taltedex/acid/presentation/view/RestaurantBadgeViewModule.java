/*
 * Dagger module adding member injection for RestaurantBadgeView onto AppModule's graph.
 */
package com.taltedex.acid.presentation.view;

import com.taltedex.acid.presentation.modules.AppModule;

import dagger.Module;

@Module(
  injects = RestaurantBadgeView.class,
  addsTo = AppModule.class
)
public class RestaurantBadgeViewModule {
}
