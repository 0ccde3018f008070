package com.taltedex.acid.presentation.helpers;

import dagger.internal.Binding;

import javax.inject.Provider;

/**
 * A {@code Binding<RestaurantSectionsFilter>} implementation which satisfies
 * Dagger's infrastructure requirements including:
 * <ul>
 * <li>Injecting the RestaurantSectionsFilter methods marked with
 * {@literal @}{@link Inject}.
 * <li>Balking on field injections (there are none).
 * <li>Providing access to constructor parameters.
 * </ul>
 */
public final class RestaurantSectionsFilter$$InjectAdapter extends Binding<RestaurantSectionsFilter> implements Provider<RestaurantSectionsFilter> {

  public RestaurantSectionsFilter$$InjectAdapter() {
    // The true marks this as a singleton, matching @Singleton. There is no attach or
    // getDependencies because the constructor takes no arguments.
    super("com.taltedex.acid.presentation.helpers.RestaurantSectionsFilter", "members/com.taltedex.acid.presentation.helpers.RestaurantSectionsFilter", true, RestaurantSectionsFilter.class);
  }

  /**
   * Returns the fully provisioned instance satisfying the contract for
   * {@code Provider<RestaurantSectionsFilter>}.
   */
  @Override
  public RestaurantSectionsFilter get() {
    // Called only when the graph has no cached instance yet.
    return new RestaurantSectionsFilter();
  }

}
