/*
 * Dagger module for one RestaurantDetailsView, built with that view and serving it as
 * RestaurantDetails.View. It exposes RestaurantDetailsPresenter as RestaurantDetails.Presenter, on
 * top of AppModule's graph and RestaurantBadgeModule's bindings.
 */
package com.taltedex.acid.presentation.screens.restaurant.details;

import com.taltedex.acid.presentation.modules.AppModule;
import com.taltedex.acid.presentation.view.RestaurantBadgeModule;

import dagger.Provides;

@dagger.Module(addsTo = AppModule.class,
    includes = RestaurantBadgeModule.class,
    library = true,
    injects = RestaurantDetailsView.class)
final class RestaurantDetailsModule {

  private final RestaurantDetails.View mView;

  RestaurantDetailsModule(final RestaurantDetails.View view) {
    mView = view;
  }

  @Provides
  RestaurantDetails.View providesRestaurantDetailsView() {
    return mView;
  }

  @Provides
  RestaurantDetails.Presenter providesRestaurantDetailsPresenter(
      final RestaurantDetailsPresenter presenter) {
    return presenter;
  }
}
