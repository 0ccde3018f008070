package com.taltedex.acid.presentation.view;

import dagger.internal.ModuleAdapter;

/**
 * A manager of modules and plugging class, having the responsibility of collecting the injection points
 * declared by {@code com.taltedex.acid.presentation.view.RestaurantBadgeViewModule}
 */
public final class RestaurantBadgeViewModule$$ModuleAdapter extends ModuleAdapter<RestaurantBadgeViewModule> {
  /**
   * The members/ prefix keys member injection of RestaurantBadgeView, not a provided instance.
   */
  private static final String[] INJECTS = new String[] { "members/com.taltedex.acid.presentation.view.RestaurantBadgeView", };
  private static final Class<?>[] STATIC_INJECTIONS = new Class<?>[] { };
  private static final Class<?>[] INCLUDES = new Class<?>[] { };

  public RestaurantBadgeViewModule$$ModuleAdapter() {
    // complete true: every dependency of RestaurantBadgeView must resolve within this graph or its
    // AppModule parent.
    super(RestaurantBadgeViewModule.class, INJECTS, STATIC_INJECTIONS, false /*overrides*/, INCLUDES, true /*complete*/, false /*library*/);
  }

  /**
   * Creates a new instance of RestaurantBadgeViewModule.
   */
  @Override public RestaurantBadgeViewModule newModule() {
    return new RestaurantBadgeViewModule();
  }
}
