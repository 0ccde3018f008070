/*
 * Dagger binding that builds GetUpdatedRestaurantsByLatLongImpl. attach resolves bindings for the
 * location-based restaurant loader and the restaurant list data source. getDependencies reports
 * both so they are linked first. get then passes fresh instances from each binding to the
 * constructor, in the same order as its parameters.
 */
package com.taltedex.acid.domain.usecases.restaurants.implementations;

import com.taltedex.acid.data.source.RestaurantListDataSource;
import com.taltedex.acid.domain.usecases.restaurants.GetAllRestaurantsByLatLong;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class GetUpdatedRestaurantsByLatLongImpl$$InjectAdapter extends Binding<GetUpdatedRestaurantsByLatLongImpl> implements Provider<GetUpdatedRestaurantsByLatLongImpl> {
  private Binding<GetAllRestaurantsByLatLong> getAllRestaurantsByLatLong;
  private Binding<RestaurantListDataSource> restaurantListDataSource;

  public GetUpdatedRestaurantsByLatLongImpl$$InjectAdapter() {
    // With the singleton flag set to false, each get call constructs a new use case rather than
    // reusing one.
    super("com.taltedex.acid.domain.usecases.restaurants.implementations.GetUpdatedRestaurantsByLatLongImpl", "members/com.taltedex.acid.domain.usecases.restaurants.implementations.GetUpdatedRestaurantsByLatLongImpl", false, GetUpdatedRestaurantsByLatLongImpl.class);
  }

  @Override
  public void attach(Linker linker) {
    getAllRestaurantsByLatLong = (Binding<GetAllRestaurantsByLatLong>) linker.requestBinding("com.taltedex.acid.domain.usecases.restaurants.GetAllRestaurantsByLatLong", GetUpdatedRestaurantsByLatLongImpl.class, getClass().getClassLoader());
    restaurantListDataSource = (Binding<RestaurantListDataSource>) linker.requestBinding("com.taltedex.acid.data.source.RestaurantListDataSource", GetUpdatedRestaurantsByLatLongImpl.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(getAllRestaurantsByLatLong);
    getBindings.add(restaurantListDataSource);
  }

  @Override
  public GetUpdatedRestaurantsByLatLongImpl get() {
    // The loader binding's argument comes first and the data source's second, matching the
    // constructor's parameter order.
    return new GetUpdatedRestaurantsByLatLongImpl(getAllRestaurantsByLatLong.get(), restaurantListDataSource.get());
  }
}
