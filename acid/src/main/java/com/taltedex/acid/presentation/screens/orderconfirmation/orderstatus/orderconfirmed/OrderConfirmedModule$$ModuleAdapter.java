/*
 * Registers OrderConfirmedModule's two provider methods with a Dagger 1 object graph under string
 * keys for the contract View and Presenter. getBindings builds a view adapter that returns the
 * module's stored view and a presenter adapter that depends on the concrete
 * OrderConfirmedPresenter. The presenter adapter resolves that binding through the linker in
 * attach and declares it in getDependencies. In get it fetches the presenter and routes it through
 * module.providesPresenter.
 */
package com.taltedex.acid.presentation.screens.orderconfirmation.orderstatus.orderconfirmed;

import dagger.internal.Binding;
import dagger.internal.BindingsGroup;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

public final class OrderConfirmedModule$$ModuleAdapter extends ModuleAdapter<OrderConfirmedModule> {
  /**
   * The members/ prefix makes this a members-injection key, so OrderConfirmedView is the class
   * this module's graph may inject fields into.
   */
  private static final String[] INJECTS = { "members/com.taltedex.acid.presentation.screens.orderconfirmation.orderstatus.orderconfirmed.OrderConfirmedView" };
  private static final Class<?>[] STATIC_INJECTIONS = { };
  private static final Class<?>[] INCLUDES = { };

  public OrderConfirmedModule$$ModuleAdapter() {
    super(OrderConfirmedModule.class, INJECTS, STATIC_INJECTIONS,
        false /*overrides*/,
        INCLUDES,
        true /*complete*/,
        false /*library*/);
  }

  @Override public void getBindings(BindingsGroup map, OrderConfirmedModule module) {
    // The key strings must equal the binary names that injection sites request, including the $
    // before nested types, or the lookup fails.
    map.contributeProvidesBinding("com.taltedex.acid.presentation.screens.orderconfirmation.orderstatus.orderconfirmed.OrderConfirmedContract$View", new ProvidesViewProvidesAdapter(module));
    map.contributeProvidesBinding("com.taltedex.acid.presentation.screens.orderconfirmation.orderstatus.orderconfirmed.OrderConfirmedContract$Presenter", new ProvidesPresenterProvidesAdapter(module));
  }

  /**
   * A {@link dagger.internal.ProvidesBinding} which implements {@link javax.inject.Provider}.
   */
  public static final class ProvidesPresenterProvidesAdapter extends ProvidesBinding<OrderConfirmedContract.Presenter> implements Provider<OrderConfirmedContract.Presenter> {
    private final OrderConfirmedModule module;
    /**
     * Null until attach; get dereferences it, so linking has to happen first.
     */
    private Binding<OrderConfirmedPresenter> presenter;

    public ProvidesPresenterProvidesAdapter(OrderConfirmedModule module) {
      // The true argument flags the binding as a singleton, in line with @Singleton on the
      // provider method.
      super("com.taltedex.acid.presentation.screens.orderconfirmation.orderstatus.orderconfirmed.OrderConfirmedContract$Presenter", true, "com.taltedex.acid.presentation.screens.orderconfirmation.orderstatus.orderconfirmed.OrderConfirmedModule", "providesPresenter");
      this.module = module;
      setLibrary(false);
    }

    @Override
    public void attach(Linker linker) {
      // Resolves the concrete presenter by its class-name key, with this module recorded as the
      // requester.
      presenter = (Binding<OrderConfirmedPresenter>) linker.requestBinding("com.taltedex.acid.presentation.screens.orderconfirmation.orderstatus.orderconfirmed.OrderConfirmedPresenter", OrderConfirmedModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> get, Set<Binding<?>> injectMembers) {
      // Declaring the presenter here lets the graph validate that it can be supplied.
      get.add(presenter);
    }

    @Override
    public OrderConfirmedContract.Presenter get() {
      // Fetches the concrete presenter and returns it through the module method as the Presenter
      // interface.
      return module.providesPresenter(presenter.get());
    }
  }

  /**
   * A {@link dagger.internal.ProvidesBinding} which implements {@link javax.inject.Provider}.
   */
  public static final class ProvidesViewProvidesAdapter extends ProvidesBinding<OrderConfirmedContract.View> implements Provider<OrderConfirmedContract.View> {
    private final OrderConfirmedModule module;

    public ProvidesViewProvidesAdapter(OrderConfirmedModule module) {
      super("com.taltedex.acid.presentation.screens.orderconfirmation.orderstatus.orderconfirmed.OrderConfirmedContract$View", true, "com.taltedex.acid.presentation.screens.orderconfirmation.orderstatus.orderconfirmed.OrderConfirmedModule", "providesView");
      this.module = module;
      setLibrary(false);
    }

    @Override
    public OrderConfirmedContract.View get() {
      // Needs no linking since providesView has no parameters.
      return module.providesView();
    }
  }
}
