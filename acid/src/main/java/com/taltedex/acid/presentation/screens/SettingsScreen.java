/*
 * Defines the navigation path for the settings layout. Lombok generates equals and hashCode from
 * the tag field, and the constructor always sets it to DEFAULT, so all instances compare equal.
 */
package com.taltedex.acid.presentation.screens;

import com.taltedex.acid.R;
import com.taltedex.acid.presentation.path.Layout;

import flow.path.Path;

import lombok.EqualsAndHashCode;

@Layout(R.layout.screen_settings)
@EqualsAndHashCode
public class SettingsScreen extends Path implements Screen {

  public enum ScreenTag {
    DEFAULT
  }

  private final ScreenTag tag;

  private SettingsScreen() {
    tag = ScreenTag.DEFAULT;
  }

  public static SettingsScreen getInstance() {
    return new SettingsScreen();
  }
}
