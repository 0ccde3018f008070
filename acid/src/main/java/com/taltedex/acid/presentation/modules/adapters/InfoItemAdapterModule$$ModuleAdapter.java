/*
 * Describes InfoItemAdapterModule to the Dagger 1 runtime: it lists InfoItemAdapter as the one
 * type whose members the graph may inject, contributes no bindings of its own, and creates the
 * module instance through newModule.
 */
package com.taltedex.acid.presentation.modules.adapters;

import dagger.internal.ModuleAdapter;

public final class InfoItemAdapterModule$$ModuleAdapter extends ModuleAdapter<com.taltedex.acid.presentation.modules.adapters.InfoItemAdapterModule> {
  /**
   * The members/ prefix makes this the key for injecting into an existing InfoItemAdapter instead
   * of constructing one.
   */
  private static final String[] INJECTS = { "members/com.taltedex.acid.presentation.views.adapters.InfoItemAdapter", };
  private static final Class<?>[] STATIC_INJECTIONS = { };
  private static final Class<?>[] INCLUDES = { };

  public InfoItemAdapterModule$$ModuleAdapter() {
    super(com.taltedex.acid.presentation.modules.adapters.InfoItemAdapterModule.class, INJECTS, STATIC_INJECTIONS, false /*overrides*/,
        INCLUDES, true /*complete*/, false /*library*/);
  }

  @Override
  public com.taltedex.acid.presentation.modules.adapters.InfoItemAdapterModule newModule() {
    return new com.taltedex.acid.presentation.modules.adapters.InfoItemAdapterModule();
  }

}
