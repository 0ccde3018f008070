/*
 * Defines the navigation path for the used-libraries layout. getInstance is the only way to create
 * one, and equality compares the class and the tag, which is always DEFAULT.
 */
package com.taltedex.acid.presentation.screens;

import com.taltedex.acid.R;
import com.taltedex.acid.presentation.path.Layout;

import flow.path.Path;

@Layout(R.layout.screen_used_libraries)
public class UsedLibrariesScreen extends Path implements Screen {

  public enum ScreenTag {
    DEFAULT;
  }

  private ScreenTag tag;

  private UsedLibrariesScreen() {
    tag = ScreenTag.DEFAULT;
  }

  public static UsedLibrariesScreen getInstance() {
    return new UsedLibrariesScreen();
  }

  @Override public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    UsedLibrariesScreen that = (UsedLibrariesScreen) o;
    // Every instance has the same tag, so any two instances compare equal.
    return tag == that.tag;
  }

  @Override public int hashCode() {
    return tag.hashCode();
  }
}
