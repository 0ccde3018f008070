/*
 * Defines the navigation path for the cart layout. getInstance creates each instance with the
 * DEFAULT tag, and equality and hash depend only on that tag.
 */
package com.taltedex.acid.presentation.screens.cart;

import com.taltedex.acid.R;
import com.taltedex.acid.presentation.path.Layout;
import com.taltedex.acid.presentation.screens.Screen;

import flow.path.Path;

@Layout(R.layout.screen_cart)
public class CartScreen extends Path implements Screen {

  public enum ScreenTag {
    DEFAULT;
  }

  private ScreenTag tag;

  private CartScreen() {
    tag = ScreenTag.DEFAULT;
  }

  public static CartScreen getInstance() {
    return new CartScreen();
  }

  /**
   * Because the tag is always DEFAULT, every cart screen equals every other cart screen.
   */
  @Override public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    CartScreen that = (CartScreen) o;
    return tag == that.tag;
  }

  @Override public int hashCode() {
    return tag.hashCode();
  }
}
