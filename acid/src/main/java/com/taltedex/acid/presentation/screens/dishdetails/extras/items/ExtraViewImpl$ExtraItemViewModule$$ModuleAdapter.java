package com.taltedex.acid.presentation.screens.dishdetails.extras.items;

import dagger.internal.ModuleAdapter;

/**
 * A manager of modules. It constructs the {@link Binding}s from the methods in a module. It is
 * used for both static and entry points into the object graph.
 */
public final class ExtraViewImpl$ExtraItemViewModule$$ModuleAdapter extends ModuleAdapter<ExtraViewImpl.ExtraItemViewModule> {
  /**
   * Only ExtraViewImpl's members may be injected through this module.
   */
  private static final String[] INJECTS = { "members/com.taltedex.acid.presentation.screens.dishdetails.extras.items.ExtraViewImpl", };
  private static final Class<?>[] STATIC_INJECTIONS = { };
  private static final Class<?>[] INCLUDES = { };

  public ExtraViewImpl$ExtraItemViewModule$$ModuleAdapter() {
    // The view passes its own module instance to the graph in onFinishInflate.
    super(ExtraViewImpl.ExtraItemViewModule.class, INJECTS, STATIC_INJECTIONS, false /*overrides*/, INCLUDES, true /*complete*/, false /*library*/);
  }
}
