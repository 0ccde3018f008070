/*
 * Registers CheckoutOverviewModule's three provider methods with a Dagger 1 object graph under
 * string keys, so the graph can resolve the checkout overview view, presenter and GetCheckoutData.
 * getBindings hands the graph one binding per key. Each binding keeps the module instance and
 * forwards get to the matching module method. The presenter and GetCheckoutData bindings depend on
 * concrete classes, which they request from the Linker in attach; that must happen before get
 * runs. The view binding needs nothing, since the module just returns the view it was constructed
 * with.
 */
package com.taltedex.acid.presentation.screens.checkout.overview;

import dagger.internal.Binding;
import dagger.internal.BindingsGroup;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

/**
 * A manifest of {@code @Provides} methods for {@link CheckoutOverviewModule}.
 */
public final class CheckoutOverviewModule$$ModuleAdapter extends ModuleAdapter<CheckoutOverviewModule> {
  /**
   * The members/ prefix marks a members-injection key, so the graph may inject fields of
   * CheckoutOverviewViewGroup, matching the module's injects attribute.
   */
  private static final String[] INJECTS = { "members/com.taltedex.acid.presentation.screens.checkout.overview.CheckoutOverviewViewGroup", };
  private static final Class<?>[] STATIC_INJECTIONS = { };
  private static final Class<?>[] INCLUDES = { };

  public CheckoutOverviewModule$$ModuleAdapter() {
    // In Dagger 1's ModuleAdapter constructor these booleans are overrides=false, complete=true
    // and library=false. The module has only a view-taking constructor, so callers build the
    // instance with that view and pass it in.
    super(CheckoutOverviewModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, true, false);
  }

  @Override
  public void getBindings(BindingsGroup map, CheckoutOverviewModule module) {
    // Each key is the bound type's binary name, with $ for nested types. An injection point asking
    // for CheckoutOverview.View therefore resolves here. A new provider method needs a line here
    // plus an adapter class below.
    map.contributeProvidesBinding("com.taltedex.acid.presentation.screens.checkout.overview.CheckoutOverview$View", new ProvidesCheckoutOverviewViewProvidesAdapter(module));
    map.contributeProvidesBinding("com.taltedex.acid.presentation.screens.checkout.overview.CheckoutOverview$Presenter", new ProvidesCheckoutOverviewPresenterProvidesAdapter(module));
    map.contributeProvidesBinding("com.taltedex.acid.presentation.screens.checkout.overview.GetCheckoutData", new ProvidesGetCheckoutDataProvidesAdapter(module));
  }

  /**
   * A {@code Binding<CheckoutOverview.View>} which implements
   * {@link javax.inject.Provider#get()} by invoking {@link CheckoutOverviewModule#providesCheckoutOverviewView}.
   */
  public static final class ProvidesCheckoutOverviewViewProvidesAdapter extends ProvidesBinding<CheckoutOverview.View> implements Provider<CheckoutOverview.View> {
    private final CheckoutOverviewModule module;

    public ProvidesCheckoutOverviewViewProvidesAdapter(CheckoutOverviewModule module) {
      // The true argument marks the binding as singleton, mirroring @Singleton on the module
      // method, so the graph reuses the first result.
      super("com.taltedex.acid.presentation.screens.checkout.overview.CheckoutOverview$View", true, "com.taltedex.acid.presentation.screens.checkout.overview.CheckoutOverviewModule", "providesCheckoutOverviewView");
      this.module = module;
      setLibrary(false);
    }

    @Override
    public CheckoutOverview.View get() {
      return module.providesCheckoutOverviewView();
    }
  }

  /**
   * A {@code Binding<CheckoutOverview.Presenter>} which implements
   * {@link javax.inject.Provider#get()} by invoking {@link CheckoutOverviewModule#providesCheckoutOverviewPresenter}.
   */
  public static final class ProvidesCheckoutOverviewPresenterProvidesAdapter extends ProvidesBinding<CheckoutOverview.Presenter> implements Provider<CheckoutOverview.Presenter> {
    private final CheckoutOverviewModule module;

    private Binding<CheckoutOverviewPresenter> presenter;

    public ProvidesCheckoutOverviewPresenterProvidesAdapter(CheckoutOverviewModule module) {
      super("com.taltedex.acid.presentation.screens.checkout.overview.CheckoutOverview$Presenter", true, "com.taltedex.acid.presentation.screens.checkout.overview.CheckoutOverviewModule", "providesCheckoutOverviewPresenter");
      this.module = module;
      setLibrary(false);
    }

    @Override
    public void attach(Linker linker) {
      // Resolves the concrete presenter binding during linking. Until this runs the field is null
      // and get would throw a NullPointerException. The cast is unchecked because requestBinding
      // is not typed to the key.
      presenter = (Binding<CheckoutOverviewPresenter>) linker.requestBinding("com.taltedex.acid.presentation.screens.checkout.overview.CheckoutOverviewPresenter", CheckoutOverviewModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      // Reporting the presenter lets graph validation catch a missing dependency before any get
      // call.
      getBindings.add(presenter);
    }

    @Override
    public CheckoutOverview.Presenter get() {
      // Obtains the concrete presenter first, then lets the module return it as the interface.
      return module.providesCheckoutOverviewPresenter(presenter.get());
    }
  }

  /**
   * A {@code Binding<GetCheckoutData>} which implements
   * {@link javax.inject.Provider#get()} by invoking {@link CheckoutOverviewModule#providesGetCheckoutData}.
   */
  public static final class ProvidesGetCheckoutDataProvidesAdapter extends ProvidesBinding<GetCheckoutData> implements Provider<GetCheckoutData> {
    private final CheckoutOverviewModule module;

    private Binding<GetCheckoutDataImpl> getCheckoutData;

    public ProvidesGetCheckoutDataProvidesAdapter(CheckoutOverviewModule module) {
      super("com.taltedex.acid.presentation.screens.checkout.overview.GetCheckoutData", true, "com.taltedex.acid.presentation.screens.checkout.overview.CheckoutOverviewModule", "providesGetCheckoutData");
      this.module = module;
      setLibrary(false);
    }

    @Override
    public void attach(Linker linker) {
      // Same linking step as the presenter adapter, here keyed to the concrete
      // GetCheckoutDataImpl, which the module exposes as GetCheckoutData.
      getCheckoutData = (Binding<GetCheckoutDataImpl>) linker.requestBinding("com.taltedex.acid.presentation.screens.checkout.overview.GetCheckoutDataImpl", CheckoutOverviewModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(getCheckoutData);
    }

    @Override
    public GetCheckoutData get() {
      return module.providesGetCheckoutData(getCheckoutData.get());
    }
  }
}
