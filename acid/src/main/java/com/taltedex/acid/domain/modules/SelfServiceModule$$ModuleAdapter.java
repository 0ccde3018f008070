/*
 * Registers SelfServiceModule's two provides methods with a Dagger 1 object graph, keyed by the
 * IsSelfServiceEnabled and GetSelfServiceOption interface names. getBindings creates one adapter
 * per method, and both adapters share the single module instance. Each adapter requests its
 * implementation binding from the Linker in attach and reports it in getDependencies. In get, it
 * passes the implementation instance to the module method, which returns it typed as the
 * interface.
 */
package com.taltedex.acid.domain.modules;

import com.taltedex.acid.domain.selfservice.GetSelfServiceOption;
import com.taltedex.acid.domain.selfservice.IsSelfServiceEnabled;
import com.taltedex.acid.domain.selfservice.implementations.GetSelfServiceOptionImpl;
import com.taltedex.acid.domain.selfservice.implementations.IsSelfServiceEnabledImpl;

import dagger.internal.Binding;
import dagger.internal.BindingsGroup;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

/**
 * A manifest of {@code @Provides} methods for SelfServiceModule.
 */
@SuppressWarnings("ALL")
public final class SelfServiceModule$$ModuleAdapter extends ModuleAdapter<SelfServiceModule> {
  /**
   * No entry-point types, static injections or included modules are declared, so this module adds
   * only its provides bindings to the graph.
   */
  private static final String[] INJECTS = { };

  private static final Class<?>[] STATIC_INJECTIONS = { };

  private static final Class<?>[] INCLUDES = {
   };

  public SelfServiceModule$$ModuleAdapter() {
    // The flags mirror the @Module annotation: this is not an override module. complete=false lets
    // dependencies such as the Impl classes be resolved outside this module, and library=true
    // means bindings nobody uses do not fail validation.
    super(SelfServiceModule.class, INJECTS, STATIC_INJECTIONS,
        false /*overrides*/,
        INCLUDES,
        false /*complete*/,
        true /*library*/);
  }

  @Override
  public SelfServiceModule newModule() {
    return new SelfServiceModule();
  }

  @Override
  public void getBindings(BindingsGroup map, SelfServiceModule module) {
    // These key strings must match exactly the keys requested at injection sites, which here are
    // the unqualified, fully qualified interface names.
    map.contributeProvidesBinding("com.taltedex.acid.domain.selfservice.IsSelfServiceEnabled", new ProvidesIsSelfServiceEnabledProvidesAdapter(module));
    map.contributeProvidesBinding("com.taltedex.acid.domain.selfservice.GetSelfServiceOption", new ProvidesGetSelfServiceOptionProvidesAdapter(module));
  }

  /**
   * A {@code Binding<GetSelfServiceOption>} which implements
   * {@link javax.inject.Provider}, delegating
   * {@code @Provides} method execution to
   * {@link SelfServiceModule#providesGetSelfServiceOption(com.taltedex.acid.domain.selfservice.implementations.GetSelfServiceOptionImpl)}.
   */
  public static final class ProvidesGetSelfServiceOptionProvidesAdapter extends ProvidesBinding<GetSelfServiceOption> implements Provider<GetSelfServiceOption> {
    private final SelfServiceModule module;
    /**
     * Set only in attach and null until then, so get depends on the Linker having called attach
     * first.
     */
    private Binding<GetSelfServiceOptionImpl> impl;

    public ProvidesGetSelfServiceOptionProvidesAdapter(SelfServiceModule module) {
      // The provided key comes first; true marks the binding as a singleton to match @Singleton on
      // the module method, followed by the module class and method name that identify the binding.
      super("com.taltedex.acid.domain.selfservice.GetSelfServiceOption", true, "com.taltedex.acid.domain.modules.SelfServiceModule", "providesGetSelfServiceOption");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      // Requests the key of the concrete class, naming SelfServiceModule as the requiring class.
      impl = (Binding<GetSelfServiceOptionImpl>) linker.requestBinding("com.taltedex.acid.domain.selfservice.implementations.GetSelfServiceOptionImpl", SelfServiceModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      // Reporting impl lets the graph validate and link it before this binding is used.
      getBindings.add(impl);
    }

    @Override
    public GetSelfServiceOption get() {
      // Each call resolves the implementation through impl and hands it to the module, which
      // returns that object as the interface type.
      return module.providesGetSelfServiceOption(impl.get());
    }
  }

  /**
   * A {@code Binding<IsSelfServiceEnabled>} which implements
   * {@link javax.inject.Provider}, delegating
   * {@code @Provides} method execution to
   * {@link SelfServiceModule#providesIsSelfServiceEnabled(com.taltedex.acid.domain.selfservice.implementations.IsSelfServiceEnabledImpl)}.
   */
  public static final class ProvidesIsSelfServiceEnabledProvidesAdapter extends ProvidesBinding<IsSelfServiceEnabled> implements Provider<IsSelfServiceEnabled> {
    private final SelfServiceModule module;
    /**
     * Serves the same role as in the GetSelfServiceOption adapter: attach fills it and get reads
     * it.
     */
    private Binding<IsSelfServiceEnabledImpl> impl;

    public ProvidesIsSelfServiceEnabledProvidesAdapter(SelfServiceModule module) {
      super("com.taltedex.acid.domain.selfservice.IsSelfServiceEnabled", true, "com.taltedex.acid.domain.modules.SelfServiceModule", "providesIsSelfServiceEnabled");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      impl = (Binding<IsSelfServiceEnabledImpl>) linker.requestBinding("com.taltedex.acid.domain.selfservice.implementations.IsSelfServiceEnabledImpl", SelfServiceModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(impl);
    }

    @Override
    public IsSelfServiceEnabled get() {
      // Delegates like the other adapter, returning the resolved IsSelfServiceEnabledImpl as
      // IsSelfServiceEnabled.
      return module.providesIsSelfServiceEnabled(impl.get());
    }
  }
}
