package com.taltedex.acid.presentation.helpers;

import com.taltedex.acid.presentation.helpers.images.ImageLoader;
import com.taltedex.acid.presentation.views.components.RestaurantInfoHelper;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A {@code Binding<OrderInfoHelper>} implementation which satisfies
 * Dagger's infrastructure requirements including:
 * <ul>
 * <li>Injecting the OrderInfoHelper methods marked with
 * {@literal @}{@link Inject}.
 * <li>Balking on field injections (there are none).
 * <li>Providing access to constructor parameters.
 * </ul>
 */
public final class OrderInfoHelper$$InjectAdapter extends Binding<OrderInfoHelper> implements Provider<OrderInfoHelper> {
  private Binding<ImageLoader> imageLoader;
  private Binding<RestaurantInfoHelper> restaurantInfoHelper;

  /**
   * The provide key is the class name and the members key adds the "members/" prefix. The false
   * marks it as not a singleton.
   */
  public OrderInfoHelper$$InjectAdapter() {
    super("com.taltedex.acid.presentation.helpers.OrderInfoHelper", "members/com.taltedex.acid.presentation.helpers.OrderInfoHelper", false, OrderInfoHelper.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @SuppressWarnings("unchecked")
  @Override
  public void attach(Linker linker) {
    // Bindings are looked up by fully qualified class name. OrderInfoHelper is passed as the class
    // requiring them.
    imageLoader = (Binding<ImageLoader>) linker.requestBinding("com.taltedex.acid.presentation.helpers.images.ImageLoader", OrderInfoHelper.class, getClass().getClassLoader());
    restaurantInfoHelper = (Binding<RestaurantInfoHelper>) linker.requestBinding("com.taltedex.acid.presentation.views.components.RestaurantInfoHelper", OrderInfoHelper.class, getClass().getClassLoader());
  }

  /**
   * Used internally obtain dependency information, such as for cyclical
   * graph detection.
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Only constructor dependencies are reported. No members bindings are added because nothing is
    // field-injected.
    getBindings.add(imageLoader);
    getBindings.add(restaurantInfoHelper);
  }

  /**
   * Returns the fully provisioned instance satisfying the contract for
   * {@code Provider<OrderInfoHelper>}.
   */
  @Override
  public OrderInfoHelper get() {
    // Builds a new OrderInfoHelper on every call, since the binding is not a singleton.
    return new OrderInfoHelper(imageLoader.get(), restaurantInfoHelper.get());
  }

}
