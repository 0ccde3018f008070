/*
 * Defines the navigation path for a layout named transparent. Each instance gets the DEFAULT tag,
 * and equality and hash depend only on that tag.
 */
package com.taltedex.acid.presentation.screens;

import com.taltedex.acid.R;
import com.taltedex.acid.presentation.path.Layout;

import flow.path.Path;

@Layout(R.layout.screen_transparent)
public class TransparentScreen extends Path implements Screen {

  public enum ScreenTag {
    DEFAULT
  }

  private ScreenTag mTag;

  private TransparentScreen() {
    mTag = ScreenTag.DEFAULT;
  }

  public static TransparentScreen getInstance() {
    return new TransparentScreen();
  }

  @Override public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    TransparentScreen that = (TransparentScreen) o;
    // The tag is always DEFAULT, so any two instances are equal and share one hash code.
    return mTag == that.mTag;
  }

  @Override public int hashCode() {
    return mTag.hashCode();
  }
}
