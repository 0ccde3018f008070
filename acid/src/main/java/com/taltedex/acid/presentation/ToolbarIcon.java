/*
 * Holds int constants for toolbar icons, and its private constructor blocks instantiation.
 */
package com.taltedex.acid.presentation;

/** Handles toolbar icons */
public final class ToolbarIcon {

  public static final int CLOSE = 2131165422;
  public static final int MENU = 2131165443;
  public static final int BACK = 2131165478;

  private ToolbarIcon() {}
}
