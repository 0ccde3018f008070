/*
 * Dagger binding that builds GetAllRestaurantsByLatLongImpl. attach resolves two bindings by type
 * name: one for the favorites-aware restaurant loader and one for the search-index updater.
 * getDependencies reports both so the linker prepares them first. get then asks each for an
 * instance and passes them to the constructor in the same order.
 */
package com.taltedex.acid.domain.usecases.restaurants.implementations;

import com.taltedex.acid.domain.usecases.favorites.GetRestaurantsWithFavorites;
import com.taltedex.acid.domain.usecases.restaurants.UpdateRestaurantListSearchIndex;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class GetAllRestaurantsByLatLongImpl$$InjectAdapter extends Binding<GetAllRestaurantsByLatLongImpl> implements Provider<GetAllRestaurantsByLatLongImpl> {
  private Binding<GetRestaurantsWithFavorites> getRestaurantsWithFavorites;
  private Binding<UpdateRestaurantListSearchIndex> updateRestaurantListSearchIndex;

  public GetAllRestaurantsByLatLongImpl$$InjectAdapter() {
    // The false argument means no singleton is cached, so every get returns a new use case
    // instance.
    super("com.taltedex.acid.domain.usecases.restaurants.implementations.GetAllRestaurantsByLatLongImpl", "members/com.taltedex.acid.domain.usecases.restaurants.implementations.GetAllRestaurantsByLatLongImpl", false, GetAllRestaurantsByLatLongImpl.class);
  }

  @Override
  public void attach(Linker linker) {
    getRestaurantsWithFavorites = (Binding<GetRestaurantsWithFavorites>) linker.requestBinding("com.taltedex.acid.domain.usecases.favorites.GetRestaurantsWithFavorites", GetAllRestaurantsByLatLongImpl.class, getClass().getClassLoader());
    updateRestaurantListSearchIndex = (Binding<UpdateRestaurantListSearchIndex>) linker.requestBinding("com.taltedex.acid.domain.usecases.restaurants.UpdateRestaurantListSearchIndex", GetAllRestaurantsByLatLongImpl.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(getRestaurantsWithFavorites);
    getBindings.add(updateRestaurantListSearchIndex);
  }

  @Override
  public GetAllRestaurantsByLatLongImpl get() {
    // The argument order must match the constructor: the restaurant loader first, then the
    // search-index updater.
    return new GetAllRestaurantsByLatLongImpl(getRestaurantsWithFavorites.get(), updateRestaurantListSearchIndex.get());
  }
}
