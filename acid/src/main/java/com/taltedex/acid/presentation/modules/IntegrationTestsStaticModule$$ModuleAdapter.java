package com.taltedex.acid.presentation.modules;

import dagger.internal.ModuleAdapter;

/**
 * A manager of modules and provides a way to look up a module's contributed bindings.
 *
 */
public final class IntegrationTestsStaticModule$$ModuleAdapter extends ModuleAdapter<IntegrationTestsStaticModule> {
  /**
   * Keys of the classes injected by this module.
   */
  private static final String[] INJECTS = {

  };

  /**
   * Classes with static injections.
   */
  private static final Class<?>[] STATIC_INJECTIONS = {
  };

  /**
   * Modules included by this module.
   */
  private static final Class<?>[] INCLUDES = {
  };

  /**
   * true in the overrides slot must match overrides = true on the module. Otherwise same-key
   * bindings would conflict instead of replacing.
   */
  public IntegrationTestsStaticModule$$ModuleAdapter() {
    super(IntegrationTestsStaticModule.class, INJECTS, STATIC_INJECTIONS,
        true /*overrides*/,
        INCLUDES,
        false /*complete*/,
        true /*library*/);
  }

  /**
   * The module has no constructor arguments, so the graph can create it without the caller's help.
   */
  @Override
  public IntegrationTestsStaticModule newModule() {
    return new IntegrationTestsStaticModule();
  }
}
