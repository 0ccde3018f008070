/*
 * Registers AllergensServiceModule's two providers with a Dagger object graph, each keyed by the
 * fully qualified name of the type it returns. For each binding the graph calls attach to look up
 * its dependency by key, getDependencies to validate, and get to build the value through the
 * matching module method. Both bindings are singletons, so the graph keeps the first value get
 * returns. The AllergensService binding needs the PdeAllergensService key, which this adapter does
 * not register, so the graph must provide it elsewhere.
 */
package com.taltedex.acid.data.modules;

import com.taltedex.redpill.backend.service.dowant.allergens.DowantPdeAllergensService;
import com.taltedex.redpill.core.RetroRedPill;
import com.taltedex.redpill.service.allergens.AllergensService;
import com.taltedex.redpill.service.allergens.PdeAllergensService;

import dagger.internal.Binding;
import dagger.internal.BindingsGroup;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

public final class AllergensServiceModule$$ModuleAdapter extends ModuleAdapter<AllergensServiceModule> {
  private static final String[] INJECTS = { };
  private static final Class<?>[] STATIC_INJECTIONS = { };
  private static final Class<?>[] INCLUDES = { };

  public AllergensServiceModule$$ModuleAdapter() {
    // Incomplete and library: dependencies may come from other modules, and unused bindings do not
    // fail validation.
    super(AllergensServiceModule.class, INJECTS, STATIC_INJECTIONS,
        false /*overrides*/, INCLUDES, false /*complete*/, true /*library*/);
  }

  /**
   * The module has a no-argument constructor, so the graph can build it itself.
   */
  @Override public AllergensServiceModule newModule() {
    return new AllergensServiceModule();
  }

  @Override public void getBindings(BindingsGroup map, AllergensServiceModule module) {
    // A dependency requested under exactly this string resolves to the binding added here.
    map.contributeProvidesBinding("com.taltedex.redpill.backend.service.dowant.allergens.DowantPdeAllergensService", new ProvidesDowantPdeAllergensServiceProvidesAdapter(module));
    map.contributeProvidesBinding("com.taltedex.redpill.service.allergens.AllergensService", new ProvidesAllergensServiceProvidesAdapter(module));
  }

  /**
   * A {@code _ProvidesAdapter} for {@link AllergensServiceModule#providesDowantPdeAllergensService(RetroRedPill)}.
   */
  public static final class ProvidesDowantPdeAllergensServiceProvidesAdapter extends ProvidesBinding<DowantPdeAllergensService> implements Provider<DowantPdeAllergensService> {
    private final AllergensServiceModule module;
    private Binding<RetroRedPill> redPill;

    public ProvidesDowantPdeAllergensServiceProvidesAdapter(AllergensServiceModule module) {
      // true marks a singleton, matching @Singleton, so Retrofit creates the service once per
      // graph.
      super("com.taltedex.redpill.backend.service.dowant.allergens.DowantPdeAllergensService", true, "com.taltedex.acid.data.modules.AllergensServiceModule", "providesDowantPdeAllergensService");
      this.module = module;
      setLibrary(true);
    }

    @Override public void attach(Linker linker) {
      // Only looks the binding up; its value is read later, in get.
      redPill = (Binding<RetroRedPill>) linker.requestBinding("com.taltedex.redpill.core.RetroRedPill", AllergensServiceModule.class, getClass().getClassLoader());
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      // Lets validation report a missing RetroRedPill before any get.
      getBindings.add(redPill);
    }

    @Override public DowantPdeAllergensService get() {
      return module.providesDowantPdeAllergensService(redPill.get());
    }
  }

  /**
   * A {@code _ProvidesAdapter} for {@link AllergensServiceModule#providesAllergensService(PdeAllergensService)}.
   */
  public static final class ProvidesAllergensServiceProvidesAdapter extends ProvidesBinding<AllergensService> implements Provider<AllergensService> {
    private final AllergensServiceModule module;
    private Binding<PdeAllergensService> service;

    public ProvidesAllergensServiceProvidesAdapter(AllergensServiceModule module) {
      // Singleton too, so every AllergensService injection gets the object the first get returned.
      super("com.taltedex.redpill.service.allergens.AllergensService", true, "com.taltedex.acid.data.modules.AllergensServiceModule", "providesAllergensService");
      this.module = module;
      setLibrary(true);
    }

    @Override public void attach(Linker linker) {
      service = (Binding<PdeAllergensService>) linker.requestBinding("com.taltedex.redpill.service.allergens.PdeAllergensService", AllergensServiceModule.class, getClass().getClassLoader());
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(service);
    }

    @Override public AllergensService get() {
      // Passes the dependency through unchanged, binding the AllergensService key to that object.
      return module.providesAllergensService(service.get());
    }
  }
}
