/*
 * Tells the Dagger runtime what CartLogicModule contributes: one singleton binding that exposes
 * IsUnderMinimumOrderAllowed. The adapter registers the binding in getBindings. The linker then
 * calls attach to resolve the implementation binding, and get hands that implementation to the
 * module's provider method. FeatureFlagsModule is listed as an included module.
 */
package com.taltedex.acid.presentation.screens.cart;

import com.taltedex.acid.config.flags.FeatureFlagsModule;
import com.taltedex.acid.domain.usecases.cart.IsUnderMinimumOrderAllowed;
import com.taltedex.acid.domain.usecases.cart.implementation.IsUnderMinimumOrderAllowedImpl;

import dagger.internal.Binding;
import dagger.internal.BindingsGroup;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

/**
 * A manifest of {@code @Provides} methods for CartLogicModule.
 */
public final class CartLogicModule$$ModuleAdapter extends ModuleAdapter<CartLogicModule> {
  /**
   * The module declares no injection entry points and no static injections.
   */
  private static final String[] INJECTS = { };
  private static final Class<?>[] STATIC_INJECTIONS = { };
  private static final Class<?>[] INCLUDES = {
      FeatureFlagsModule.class,
  };

  public CartLogicModule$$ModuleAdapter() {
    // The arguments are, in order: no overrides, the includes, complete set to false and library
    // set to true. These mirror the flags on CartLogicModule, so the graph tolerates unresolved
    // dependencies and unused bindings from this module.
    super(CartLogicModule.class, INJECTS, STATIC_INJECTIONS,
        false, INCLUDES, false, true);
  }

  @Override
  public CartLogicModule newModule() {
    return new CartLogicModule();
  }

  @Override
  public void getBindings(BindingsGroup map, CartLogicModule module) {
    map.contributeProvidesBinding("com.taltedex.acid.domain.usecases.cart.IsUnderMinimumOrderAllowed", new ProvidesIsUnderMinimumOrderAllowedProvidesAdapter(module));
  }

  /**
   * A {@code Binding<IsUnderMinimumOrderAllowed>} implementation
   * which satisfies Dagger's infrastructure requirements including: Scoping via
   * {@code @Singleton}.
   */
  public static final class ProvidesIsUnderMinimumOrderAllowedProvidesAdapter extends ProvidesBinding<IsUnderMinimumOrderAllowed> implements Provider<IsUnderMinimumOrderAllowed> {
    private final CartLogicModule module;
    private Binding<IsUnderMinimumOrderAllowedImpl> useCase;

    public ProvidesIsUnderMinimumOrderAllowedProvidesAdapter(CartLogicModule module) {
      // The true argument marks the binding as singleton, matching @Singleton on the provider
      // method. After the first get, the same object is returned.
      super("com.taltedex.acid.domain.usecases.cart.IsUnderMinimumOrderAllowed", true, "com.taltedex.acid.presentation.screens.cart.CartLogicModule", "providesIsUnderMinimumOrderAllowed");
      this.module = module;
      // Library mode keeps Dagger from reporting this binding if nothing in the graph uses it.
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      // The requesting class CartLogicModule is named so that a missing
      // IsUnderMinimumOrderAllowedImpl binding can be reported against this module.
      useCase = (Binding<IsUnderMinimumOrderAllowedImpl>) linker.requestBinding("com.taltedex.acid.domain.usecases.cart.implementation.IsUnderMinimumOrderAllowedImpl", CartLogicModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(useCase);
    }

    @Override
    public IsUnderMinimumOrderAllowed get() {
      // The module method returns its argument unchanged, so the interface binding resolves to the
      // same object as the implementation binding.
      return module.providesIsUnderMinimumOrderAllowed(useCase.get());
    }
  }
}
