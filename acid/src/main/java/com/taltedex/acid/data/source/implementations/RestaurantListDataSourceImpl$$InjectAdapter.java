/*
 * Dagger binding that builds RestaurantListDataSourceImpl by constructor injection. The linker
 * calls attach, which requests the RestaurantListService binding and the InMemoryCache<Page,
 * RestaurantList> binding by their key strings. getDependencies reports both, and get resolves
 * each one and passes them to the constructor in that order, so get depends on attach having run
 * first.
 */
package com.taltedex.acid.data.source.implementations;

import com.taltedex.acid.data.source.InMemoryCache;
import com.taltedex.redpill.model.restaurant.RestaurantList;
import com.taltedex.redpill.service.Page;
import com.taltedex.redpill.service.restaurant.RestaurantListService;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A {@link dagger.internal.Binding binding} that can inject and provide the
 * fields of a class.
 */
public final class RestaurantListDataSourceImpl$$InjectAdapter
    extends Binding<RestaurantListDataSourceImpl>
    implements Provider<RestaurantListDataSourceImpl> {
  private Binding<RestaurantListService> restaurantListService;
  private Binding<InMemoryCache<Page, RestaurantList>> cache;

  public RestaurantListDataSourceImpl$$InjectAdapter() {
    // The two keys name the provided type and its members-injection form; false marks the binding
    // as not a singleton.
    super("com.taltedex.acid.data.source.implementations.RestaurantListDataSourceImpl", "members/com.taltedex.acid.data.source.implementations.RestaurantListDataSourceImpl", false, RestaurantListDataSourceImpl.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    restaurantListService = (Binding<RestaurantListService>) linker.requestBinding("com.taltedex.redpill.service.restaurant.RestaurantListService", RestaurantListDataSourceImpl.class, getClass().getClassLoader());
    // This key must match the providing module's key for the generic type, including its type
    // arguments, or linking cannot find the cache binding.
    cache = (Binding<InMemoryCache<Page, RestaurantList>>) linker.requestBinding("com.taltedex.acid.data.source.InMemoryCache<com.taltedex.redpill.service.Page, com.taltedex.redpill.model.restaurant.RestaurantList>", RestaurantListDataSourceImpl.class, getClass().getClassLoader());
  }

  /**
   * Used internally to collect dependencies.
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(restaurantListService);
    getBindings.add(cache);
  }

  @Override
  public RestaurantListDataSourceImpl get() {
    return new RestaurantListDataSourceImpl(restaurantListService.get(), cache.get());
  }
}
