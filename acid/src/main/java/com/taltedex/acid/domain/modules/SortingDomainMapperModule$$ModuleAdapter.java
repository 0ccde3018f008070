/*
 * Exposes SortingDomainMapperModule's single provides method to a Dagger 1 graph as a Map<String,
 * Integer> qualified with @Named("default.order"). getBindings registers one adapter that holds
 * the module instance, and that adapter's get calls providesKnownQualifications. The method takes
 * no parameters, so this adapter overrides neither attach nor getDependencies.
 */
package com.taltedex.acid.domain.modules;

import dagger.internal.BindingsGroup;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import java.util.Map;

import javax.inject.Provider;

/**
 * A manifest of {@code @Provides} methods for SortingDomainMapperModule.
 */
@SuppressWarnings("ALL")
public final class SortingDomainMapperModule$$ModuleAdapter extends ModuleAdapter<SortingDomainMapperModule> {
  private static final String[] INJECTS = { };

  private static final Class<?>[] STATIC_INJECTIONS = { };

  private static final Class<?>[] INCLUDES = {
   };

  public SortingDomainMapperModule$$ModuleAdapter() {
    // Same flags as the @Module annotation: incomplete and a library, with no overrides.
    super(SortingDomainMapperModule.class, INJECTS, STATIC_INJECTIONS,
        false /*overrides*/,
        INCLUDES,
        false /*complete*/,
        true /*library*/);
  }

  @Override
  public SortingDomainMapperModule newModule() {
    return new SortingDomainMapperModule();
  }

  @Override
  public void getBindings(BindingsGroup map, SortingDomainMapperModule module) {
    // The key encodes both the @Named qualifier and the full generic type. An injection site
    // receives this map only when it asks for exactly Map<String, Integer> with
    // @Named("default.order").
    map.contributeProvidesBinding("@javax.inject.Named(value=default.order)/java.util.Map<java.lang.String, java.lang.Integer>", new ProvidesKnownQualificationsProvidesAdapter(module));
  }

  /**
   * A {@code Binding<Map<String, Integer>>} which implements
   * {@link javax.inject.Provider}, delegating
   * {@code @Provides} method execution to
   * {@link SortingDomainMapperModule#providesKnownQualifications()}.
   */
  public static final class ProvidesKnownQualificationsProvidesAdapter extends ProvidesBinding<Map<String, Integer>> implements Provider<Map<String, Integer>> {
    private final SortingDomainMapperModule module;

    public ProvidesKnownQualificationsProvidesAdapter(SortingDomainMapperModule module) {
      // true marks the binding as a singleton, matching @Singleton on the module method, so the
      // map is built once for the graph rather than on every injection.
      super("@javax.inject.Named(value=default.order)/java.util.Map<java.lang.String, java.lang.Integer>", true, "com.taltedex.acid.domain.modules.SortingDomainMapperModule", "providesKnownQualifications");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public Map<String, Integer> get() {
      return module.providesKnownQualifications();
    }
  }
}
