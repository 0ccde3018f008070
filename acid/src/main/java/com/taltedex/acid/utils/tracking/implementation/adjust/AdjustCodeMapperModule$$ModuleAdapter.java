package com.taltedex.acid.utils.tracking.implementation.adjust;

import dagger.internal.BindingsGroup;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import javax.inject.Provider;

/**
 * A manager of modules and provides a way to locate and instantiate modules as well
 * as get their exposed directly provided and produced bindings.
 */
public final class AdjustCodeMapperModule$$ModuleAdapter extends ModuleAdapter<AdjustCodeMapperModule> {
  private static final String[] INJECTS = new String[] { };
  private static final Class<?>[] STATIC_INJECTIONS = new Class<?>[] { };
  private static final Class<?>[] INCLUDES = new Class<?>[] {
  };

  public AdjustCodeMapperModule$$ModuleAdapter() {
    // These flags have to match the @Module attributes: not overriding, incomplete, library, with
    // no injects, static injections or includes.
    super(AdjustCodeMapperModule.class, INJECTS, STATIC_INJECTIONS,
        false /*overrides*/,
        INCLUDES,
        false /*complete*/,
        true /*library*/);
  }

  @Override public AdjustCodeMapperModule newModule() {
    return new AdjustCodeMapperModule();
  }

  @Override public void getBindings(BindingsGroup map, AdjustCodeMapperModule module) {
    // The key is the fully qualified name of AdjustEventCode. Moving or renaming that type means
    // changing this string and the one in the adapter below.
    map.contributeProvidesBinding("com.taltedex.acid.utils.tracking.implementation.adjust.AdjustEventCode", new ProvidesAdjustEventCodeProvidesAdapter(module));
  }

  /**
   * Provides to method bindings type specific to {@code @Provides}.
   */
  public static final class ProvidesAdjustEventCodeProvidesAdapter extends ProvidesBinding<AdjustEventCode>
      implements Provider<AdjustEventCode> {
    private final AdjustCodeMapperModule module;

    public ProvidesAdjustEventCodeProvidesAdapter(AdjustCodeMapperModule module) {
      // true marks the binding as singleton, matching @Singleton on providesAdjustEventCode.
      super("com.taltedex.acid.utils.tracking.implementation.adjust.AdjustEventCode", true, "com.taltedex.acid.utils.tracking.implementation.adjust.AdjustCodeMapperModule", "providesAdjustEventCode");
      this.module = module;
      setLibrary(true);
    }

    @Override public AdjustEventCode get() {
      // Each lookup calls the module method, which always hands back the same INSTANCE.
      return module.providesAdjustEventCode();
    }
  }
}
