/*
 * Registers one binding, EnsureSessionIsValid, for the application graph and lets AcidApplication
 * have its members injected. Unlike the activity adapter, it can build the module by itself
 * through newModule, and its single provider requests EnsureSessionIsValidImpl in attach before
 * get passes it through the module.
 */
package com.taltedex.acid.presentation.modules;

import com.taltedex.acid.domain.usecases.users.EnsureSessionIsValid;
import com.taltedex.acid.domain.usecases.users.implementations.EnsureSessionIsValidImpl;

import dagger.internal.Binding;
import dagger.internal.BindingsGroup;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

/**
 * A manifest of {@code @Provides} methods for {@link AcidApplicationModule}.
 */
public final class AcidApplicationModule$$ModuleAdapter extends ModuleAdapter<AcidApplicationModule> {
  private static final Class<?>[] INCLUDES = new Class<?>[] {
  };
  private static final String[] INJECTS = new String[] {
      "members/com.taltedex.acid.AcidApplication",
  };
  private static final Class<?>[] STATIC_INJECTIONS = new Class<?>[] {

  };

  public AcidApplicationModule$$ModuleAdapter() {
    // complete=true means every dependency must resolve inside this graph. library=false means a
    // binding that nothing uses is reported.
    super(AcidApplicationModule.class, INJECTS, STATIC_INJECTIONS, false /*overrides*/, INCLUDES, true /*complete*/, false /*library*/);
  }

  @Override
  public AcidApplicationModule newModule() {
    // This works because AcidApplicationModule has a no-argument constructor, so Dagger can build
    // the module without a caller supplying it.
    return new AcidApplicationModule();
  }

  @Override
  public void getBindings(BindingsGroup map, final AcidApplicationModule module) {
    map.contributeProvidesBinding("com.taltedex.acid.domain.usecases.users.EnsureSessionIsValid", new ProvidesInvalidateSessionProvidesAdapter(module));
  }

  /**
   * Factory method for {@link AcidApplicationModule#providesInvalidateSession(com.taltedex.acid.domain.usecases.users.implementations.EnsureSessionIsValidImpl)}.
   */
  public static final class ProvidesInvalidateSessionProvidesAdapter extends ProvidesBinding<EnsureSessionIsValid> implements Provider<EnsureSessionIsValid> {
    private final AcidApplicationModule module;
    private Binding<EnsureSessionIsValidImpl> impl;

    public ProvidesInvalidateSessionProvidesAdapter(AcidApplicationModule module) {
      // false means not a singleton, so each request calls the module again.
      super("com.taltedex.acid.domain.usecases.users.EnsureSessionIsValid", false, "com.taltedex.acid.presentation.modules.AcidApplicationModule", "providesInvalidateSession");
      this.module = module;
      // Not library, matching the module, so this binding is checked for use.
      setLibrary(false);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void attach(Linker linker) {
      // Resolves the concrete EnsureSessionIsValidImpl so that the interface key maps to it.
      impl = (Binding<EnsureSessionIsValidImpl>) linker.requestBinding("com.taltedex.acid.domain.usecases.users.implementations.EnsureSessionIsValidImpl", AcidApplicationModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(impl);
    }

    @Override
    public EnsureSessionIsValid get() {
      // Passes the linked implementation through the module. If attach has not run, impl is null
      // and this throws NullPointerException.
      return module.providesInvalidateSession(impl.get());
    }
  }
}
