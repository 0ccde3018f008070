/*
 * Registers FeatureFlagsModule's one provider with a Dagger object graph under the key
 * java.lang.Boolean. The graph calls attach to link the Resources dependency, then getDependencies
 * to learn it for validation, then get. The binding is not a singleton, so each get reads the bool
 * resource again.
 */
package com.taltedex.acid.config.flags;

import android.content.res.Resources;

import dagger.internal.Binding;
import dagger.internal.BindingsGroup;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

/**
 * A manifest of {@code @Provides} methods for FeatureFlagsModule.
 */
public final class FeatureFlagsModule$$ModuleAdapter extends ModuleAdapter<FeatureFlagsModule> {
  private static final String[] INJECTS = { };
  private static final Class<?>[] STATIC_INJECTIONS = { };
  private static final Class<?>[] INCLUDES = { };

  public FeatureFlagsModule$$ModuleAdapter() {
    // The module is incomplete, so Resources may come from other modules, and it is a library, so
    // unused bindings pass validation.
    super(FeatureFlagsModule.class, INJECTS, STATIC_INJECTIONS,
        false /*overrides*/, INCLUDES, false /*complete*/, true /*library*/);
  }

  @Override
  public FeatureFlagsModule newModule() {
    return new FeatureFlagsModule();
  }

  @Override
  public void getBindings(BindingsGroup map, FeatureFlagsModule module) {
    // A primitive return type is keyed by its boxed type.
    map.contributeProvidesBinding("java.lang.Boolean", new ProvidesIsUnderMinimumOrderAllowedProvidesAdapter(module));
  }

  /**
   * An unscoped {@code Binding<Boolean>} for {@link FeatureFlagsModule#providesIsUnderMinimumOrderAllowed}.
   */
  public static final class ProvidesIsUnderMinimumOrderAllowedProvidesAdapter extends ProvidesBinding<Boolean> implements Provider<Boolean> {
    private final FeatureFlagsModule module;
    private Binding<Resources> resources;

    public ProvidesIsUnderMinimumOrderAllowedProvidesAdapter(FeatureFlagsModule module) {
      // false is the singleton flag; the last two strings name the providing module and method.
      super("java.lang.Boolean", false, "com.taltedex.acid.config.flags.FeatureFlagsModule", "providesIsUnderMinimumOrderAllowed");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      // The key must equal the one the Resources binding is registered under, else the linker
      // finds no binding.
      resources = (Binding<Resources>) linker.requestBinding("android.content.res.Resources", FeatureFlagsModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(resources);
    }

    @Override
    public Boolean get() {
      return module.providesIsUnderMinimumOrderAllowed(resources.get());
    }
  }
}
