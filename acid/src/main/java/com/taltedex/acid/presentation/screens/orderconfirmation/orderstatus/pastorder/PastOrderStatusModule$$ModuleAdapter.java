/*
 * Registers the bindings of PastOrderStatusModule with a Dagger object graph. The adapter declares
 * that the module may members-inject PastOrderStatusView, that it has no includes or static
 * injections, and that it is complete. getBindings adds one ProvidesBinding for each provider
 * method, keyed by the fully qualified contract type, and each binding forwards get() to the
 * module instance it was built with. The linker must attach the presenter binding before get() is
 * called, because attach is where its PastOrderStatusPresenter dependency is resolved.
 */
package com.taltedex.acid.presentation.screens.orderconfirmation.orderstatus.pastorder;

import dagger.internal.Binding;
import dagger.internal.BindingsGroup;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

public final class PastOrderStatusModule$$ModuleAdapter extends ModuleAdapter<PastOrderStatusModule> {
  /**
   * The "members/" prefix marks a members-injection key, which lets the graph fill the fields of
   * an existing PastOrderStatusView rather than construct one.
   */
  private static final String[] INJECTS = {
      "members/com.taltedex.acid.presentation.screens.orderconfirmation.orderstatus.pastorder.PastOrderStatusView",
  };
  private static final Class<?>[] STATIC_INJECTIONS = {
  };
  private static final Class<?>[] INCLUDES = {
  };

  public PastOrderStatusModule$$ModuleAdapter() {
    // With overrides false, these bindings may not replace others with the same key. With complete
    // true, graph validation requires every dependency to resolve. With library false, these
    // bindings are not treated as optional library bindings.
    super(PastOrderStatusModule.class, INJECTS, STATIC_INJECTIONS,
        false /*overrides*/,
        INCLUDES,
        true /*complete*/,
        false /*library*/);
  }

  @Override
  public void getBindings(BindingsGroup map, PastOrderStatusModule module) {
    map.contributeProvidesBinding("com.taltedex.acid.presentation.screens.orderconfirmation.orderstatus.pastorder.PastOrderStatusContract$View", new ProvidesViewProvidesAdapter(module));

    map.contributeProvidesBinding("com.taltedex.acid.presentation.screens.orderconfirmation.orderstatus.pastorder.PastOrderStatusContract$Presenter", new ProvidesPresenterProvidesAdapter(module));

  }

  public static final class ProvidesViewProvidesAdapter extends ProvidesBinding<PastOrderStatusContract.View>
      implements Provider<PastOrderStatusContract.View> {
    private final PastOrderStatusModule module;

    public ProvidesViewProvidesAdapter(PastOrderStatusModule module) {
      // The true argument marks the binding as singleton, matching @Singleton on the provider
      // method, and the last two arguments name the module and method behind it.
      super("com.taltedex.acid.presentation.screens.orderconfirmation.orderstatus.pastorder.PastOrderStatusContract$View", true, "com.taltedex.acid.presentation.screens.orderconfirmation.orderstatus.pastorder.PastOrderStatusModule", "providesView");
      this.module = module;
      setLibrary(false);
    }

    @Override
    public PastOrderStatusContract.View get() {
      // Returns the view passed to the module's constructor; it needs no other binding, so this
      // adapter has no attach step.
      return module.providesView();
    }
  }

  public static final class ProvidesPresenterProvidesAdapter extends ProvidesBinding<PastOrderStatusContract.Presenter>
      implements Provider<PastOrderStatusContract.Presenter> {
    private final PastOrderStatusModule module;
    private Binding<PastOrderStatusPresenter> presenter;

    public ProvidesPresenterProvidesAdapter(PastOrderStatusModule module) {
      super("com.taltedex.acid.presentation.screens.orderconfirmation.orderstatus.pastorder.PastOrderStatusContract$Presenter", true, "com.taltedex.acid.presentation.screens.orderconfirmation.orderstatus.pastorder.PastOrderStatusModule", "providesPresenter");
      this.module = module;
      setLibrary(false);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void attach(Linker linker) {
      // The binding is resolved here, during linking, and get() dereferences this field, so get()
      // must not run before attach.
      presenter = (Binding<PastOrderStatusPresenter>) linker.requestBinding("com.taltedex.acid.presentation.screens.orderconfirmation.orderstatus.pastorder.PastOrderStatusPresenter", PastOrderStatusModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      // Reporting the presenter binding lets the graph link and validate it before this binding is
      // used.
      getBindings.add(presenter);
    }

    @Override
    public PastOrderStatusContract.Presenter get() {
      return module.providesPresenter(presenter.get());
    }
  }
}
