/*
 * Defines the navigation path for the restaurant search layout. Instances come only from
 * getInstance, and each one carries the DEFAULT tag.
 */
package com.taltedex.acid.presentation.screens;

import com.taltedex.acid.R;
import com.taltedex.acid.presentation.path.Layout;

import flow.path.Path;

@Layout(R.layout.screen_restaurant_search)
public class RestaurantSearchScreen extends Path implements Screen {

  public enum ScreenTag {
    DEFAULT;
  }

  private ScreenTag tag;

  private RestaurantSearchScreen() {
    tag = ScreenTag.DEFAULT;
  }

  public static RestaurantSearchScreen getInstance() {
    return new RestaurantSearchScreen();
  }

  /**
   * Compares by exact class and tag, so every instance equals every other, and navigation treats
   * any two as the same screen.
   */
  @Override public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    RestaurantSearchScreen that = (RestaurantSearchScreen) o;
    return tag == that.tag;
  }

  @Override public int hashCode() {
    return tag.hashCode();
  }
}
