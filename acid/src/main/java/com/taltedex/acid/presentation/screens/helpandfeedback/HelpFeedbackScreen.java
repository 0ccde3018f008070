/*
 * Describes the help-and-feedback navigation destination: a Flow Path tied to its layout by
 * @Layout and created only through getInstance. Equality and hash use only mTag, which has a
 * single enum value, so every instance equals every other.
 */
package com.taltedex.acid.presentation.screens.helpandfeedback;

import com.taltedex.acid.R;
import com.taltedex.acid.presentation.path.Layout;
import com.taltedex.acid.presentation.screens.Screen;

import flow.path.Path;

@Layout(R.layout.screen_help_and_feedback)
public class HelpFeedbackScreen extends Path implements Screen {

  private ScreenTag mTag = ScreenTag.DEFAULT;

  private HelpFeedbackScreen() {
  }

  public static HelpFeedbackScreen getInstance() {
    return new HelpFeedbackScreen();
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;

    HelpFeedbackScreen screen = (HelpFeedbackScreen) o;
    return mTag == screen.mTag;
  }

  @Override
  public int hashCode() {
    return mTag.hashCode();
  }

  public enum ScreenTag {
    DEFAULT
  }
}
