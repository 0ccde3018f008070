/*
 * Registers the three provider methods of MiniCartViewModule with the Dagger 1 object graph, so
 * the graph can supply the mini-cart view, presenter and data source. getBindings contributes one
 * ProvidesBinding per key, and each binding keeps the module instance it was given. The view
 * binding has no dependencies and returns the module's stored view. The presenter and data
 * bindings each ask the linker for the binding of a concrete class in attach. On get, they pass
 * that class's instance to the module method, which returns it typed as the interface.
 */
package com.taltedex.acid.presentation.views.minicart;

import dagger.internal.Binding;
import dagger.internal.BindingsGroup;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

/**
 * A {@link dagger.internal.ModuleAdapter} for {@link com.taltedex.acid.presentation.views.minicart.MiniCartViewModule}.
 */
public final class MiniCartViewModule$$ModuleAdapter extends ModuleAdapter<MiniCartViewModule> {
  /**
   * Members-injection key for MiniCartView, so a graph built with this module can inject that
   * class's fields.
   */
  private static final String[] INJECTS = { "members/com.taltedex.acid.presentation.views.minicart.MiniCartView", };
  private static final Class<?>[] STATIC_INJECTIONS = new Class<?>[] { };
  private static final Class<?>[] INCLUDES = new Class<?>[] { };

  public MiniCartViewModule$$ModuleAdapter() {
    // The first false is the overrides flag; the last two are complete and library, matching
    // complete = false on the module so keys it needs but does not provide may be resolved
    // elsewhere.
    super(MiniCartViewModule.class, INJECTS, STATIC_INJECTIONS,
        false, INCLUDES, false, false);
  }

  @Override
  public void getBindings(BindingsGroup map, MiniCartViewModule module) {
    // Keys are fully qualified names with $ before nested types, and must match exactly what other
    // bindings request, e.g. a consumer of MiniCart.View asks for "...minicart.MiniCart$View".
    map.contributeProvidesBinding("com.taltedex.acid.presentation.views.minicart.MiniCart$View", new ProvidesMiniCartViewProvidesAdapter(module));
    map.contributeProvidesBinding("com.taltedex.acid.presentation.views.minicart.MiniCart$Presenter", new ProvidesMiniCartPresenterProvidesAdapter(module));
    map.contributeProvidesBinding("com.taltedex.acid.presentation.views.minicart.GetMiniCartData", new ProvidesGetMiniCartDataProvidesAdapter(module));
  }

  /**
   * A {@link dagger.internal.ProvidesBinding} for
   * {@link com.taltedex.acid.presentation.views.minicart.MiniCartViewModule#providesMiniCartView()}.
   */
  public static final class ProvidesMiniCartViewProvidesAdapter extends ProvidesBinding<MiniCart.View> implements Provider<MiniCart.View> {
    private final MiniCartViewModule module;

    public ProvidesMiniCartViewProvidesAdapter(MiniCartViewModule module) {
      // The true argument marks the binding as singleton, matching @Singleton, so the graph calls
      // get once and reuses the result.
      super("com.taltedex.acid.presentation.views.minicart.MiniCart$View", true, "com.taltedex.acid.presentation.views.minicart.MiniCartViewModule", "providesMiniCartView");
      this.module = module;
      setLibrary(false);
    }

    @Override public MiniCart.View get() {
      // Returns the view passed to the module's constructor; with no dependencies, attach and
      // getDependencies keep their defaults.
      return module.providesMiniCartView();
    }
  }

  /**
   * A {@link dagger.internal.ProvidesBinding} for
   * {@link com.taltedex.acid.presentation.views.minicart.MiniCartViewModule#providesMiniCartPresenter(com.taltedex.acid.presentation.views.minicart.MiniCartPresenter)}.
   */
  public static final class ProvidesMiniCartPresenterProvidesAdapter extends ProvidesBinding<MiniCart.Presenter> implements Provider<MiniCart.Presenter> {
    private final MiniCartViewModule module;
    /**
     * Null until attach runs; get dereferences it, so the binding must be linked before get is
     * called.
     */
    private Binding<MiniCartPresenter> presenter;

    public ProvidesMiniCartPresenterProvidesAdapter(MiniCartViewModule module) {
      super("com.taltedex.acid.presentation.views.minicart.MiniCart$Presenter", true, "com.taltedex.acid.presentation.views.minicart.MiniCartViewModule", "providesMiniCartPresenter");
      this.module = module;
      setLibrary(false);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void attach(Linker linker) {
      // Requests the binding of the concrete MiniCartPresenter class, naming the module as the
      // requester and using this class's loader to find its adapter.
      presenter = (Binding<MiniCartPresenter>) linker.requestBinding("com.taltedex.acid.presentation.views.minicart.MiniCartPresenter", MiniCartViewModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      // Reported as a provision dependency so the graph links and checks it together with this
      // binding.
      getBindings.add(presenter);
    }

    @Override public MiniCart.Presenter get() {
      // Takes the concrete presenter from its binding and lets the module return it as
      // MiniCart.Presenter.
      return module.providesMiniCartPresenter(presenter.get());
    }
  }

  /**
   * A {@link dagger.internal.ProvidesBinding} for
   * {@link com.taltedex.acid.presentation.views.minicart.MiniCartViewModule#providesGetMiniCartData(com.taltedex.acid.presentation.views.minicart.GetMiniCartDataImpl)}.
   */
  public static final class ProvidesGetMiniCartDataProvidesAdapter extends ProvidesBinding<GetMiniCartData> implements Provider<GetMiniCartData> {
    private final MiniCartViewModule module;
    private Binding<GetMiniCartDataImpl> getMiniCartData;

    public ProvidesGetMiniCartDataProvidesAdapter(MiniCartViewModule module) {
      super("com.taltedex.acid.presentation.views.minicart.GetMiniCartData", true, "com.taltedex.acid.presentation.views.minicart.MiniCartViewModule", "providesGetMiniCartData");
      this.module = module;
      setLibrary(false);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void attach(Linker linker) {
      // Same pattern as the presenter binding, for the concrete GetMiniCartDataImpl class.
      getMiniCartData = (Binding<GetMiniCartDataImpl>) linker.requestBinding("com.taltedex.acid.presentation.views.minicart.GetMiniCartDataImpl", MiniCartViewModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(getMiniCartData);
    }

    @Override public GetMiniCartData get() {
      // The module returns the implementation instance unchanged, typed as GetMiniCartData.
      return module.providesGetMiniCartData(getMiniCartData.get());
    }
  }
}
