/*
 * A Flow Path that names the past-orders screen and the layout resource it inflates. The
 * constructor is private and tag is never reassigned, so every instance has tag DEFAULT. As a
 * result, all instances compare equal and share one hash code.
 */
package com.taltedex.acid.presentation.screens.pastorders;

import com.taltedex.acid.R;
import com.taltedex.acid.presentation.path.Layout;
import com.taltedex.acid.presentation.screens.Screen;

import flow.path.Path;

@Layout(R.layout.screen_order_list)
public class OrderListScreen extends Path implements Screen {

  public enum ScreenTag {DEFAULT}

  private ScreenTag tag = ScreenTag.DEFAULT;

  public static OrderListScreen getInstance() {
    return new OrderListScreen();
  }

  private OrderListScreen() {
  }

  @Override
  public boolean equals(final Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;

    final OrderListScreen screen = (OrderListScreen) o;

    // Equality rests only on tag. For example, two results of getInstance() compare equal, because
    // both tags are DEFAULT.
    return tag == screen.tag;
  }

  @Override
  public int hashCode() {
    return tag.hashCode();
  }
}
