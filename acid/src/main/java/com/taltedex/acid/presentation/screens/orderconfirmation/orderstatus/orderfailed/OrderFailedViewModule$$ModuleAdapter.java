/*
 * Adds OrderFailedViewModule's provider methods to a Dagger 1 object graph, keyed by the names of
 * the failure screen's contract View and Presenter. getBindings creates one adapter for each
 * provider method. The view adapter returns the view the module was built with. The presenter
 * adapter asks the linker for the concrete OrderFailedPresenter during attach and lists it in
 * getDependencies. In get it passes the presenter to module.providesPresenter.
 */
package com.taltedex.acid.presentation.screens.orderconfirmation.orderstatus.orderfailed;

import dagger.internal.Binding;
import dagger.internal.BindingsGroup;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

public final class OrderFailedViewModule$$ModuleAdapter extends ModuleAdapter<OrderFailedViewModule> {
  /**
   * The members/ prefix marks a members-injection key, naming OrderFailedView as the class this
   * module's graph may inject.
   */
  private static final String[] INJECTS = { "members/com.taltedex.acid.presentation.screens.orderconfirmation.orderstatus.orderfailed.OrderFailedView" };
  private static final Class<?>[] STATIC_INJECTIONS = { };
  private static final Class<?>[] INCLUDES = { };

  public OrderFailedViewModule$$ModuleAdapter() {
    super(OrderFailedViewModule.class, INJECTS, STATIC_INJECTIONS,
        false /*overrides*/,
        INCLUDES,
        true /*complete*/,
        false /*library*/);
  }

  @Override public void getBindings(BindingsGroup map, OrderFailedViewModule module) {
    // Each key is a binary name with $ before the nested type and must match what injection sites
    // ask for.
    map.contributeProvidesBinding("com.taltedex.acid.presentation.screens.orderconfirmation.orderstatus.orderfailed.OrderFailedContract$View", new ProvidesViewProvidesAdapter(module));
    map.contributeProvidesBinding("com.taltedex.acid.presentation.screens.orderconfirmation.orderstatus.orderfailed.OrderFailedContract$Presenter", new ProvidesPresenterProvidesAdapter(module));
  }

  /**
   * A {@link dagger.internal.ProvidesBinding} which implements {@link javax.inject.Provider}.
   */
  public static final class ProvidesPresenterProvidesAdapter extends ProvidesBinding<OrderFailedContract.Presenter> implements Provider<OrderFailedContract.Presenter> {
    private final OrderFailedViewModule module;
    /**
     * Set only in attach; get would hit a null binding if called before linking.
     */
    private Binding<OrderFailedPresenter> presenter;

    public ProvidesPresenterProvidesAdapter(OrderFailedViewModule module) {
      // The true argument makes this a singleton binding, consistent with @Singleton on
      // providesPresenter.
      super("com.taltedex.acid.presentation.screens.orderconfirmation.orderstatus.orderfailed.OrderFailedContract$Presenter", true, "com.taltedex.acid.presentation.screens.orderconfirmation.orderstatus.orderfailed.OrderFailedViewModule", "providesPresenter");
      this.module = module;
      setLibrary(false);
    }

    @Override
    public void attach(Linker linker) {
      // Looks up the concrete presenter by key, recording this module as the requester and using
      // this class's class loader.
      presenter = (Binding<OrderFailedPresenter>) linker.requestBinding("com.taltedex.acid.presentation.screens.orderconfirmation.orderstatus.orderfailed.OrderFailedPresenter", OrderFailedViewModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> get, Set<Binding<?>> injectMembers) {
      // Records the presenter as a direct dependency for graph validation.
      get.add(presenter);
    }

    @Override
    public OrderFailedContract.Presenter get() {
      // Gets the concrete presenter from its binding and returns it via the module as the
      // interface type.
      return module.providesPresenter(presenter.get());
    }
  }

  /**
   * A {@link dagger.internal.ProvidesBinding} which implements {@link javax.inject.Provider}.
   */
  public static final class ProvidesViewProvidesAdapter extends ProvidesBinding<OrderFailedContract.View> implements Provider<OrderFailedContract.View> {
    private final OrderFailedViewModule module;

    public ProvidesViewProvidesAdapter(OrderFailedViewModule module) {
      super("com.taltedex.acid.presentation.screens.orderconfirmation.orderstatus.orderfailed.OrderFailedContract$View", true, "com.taltedex.acid.presentation.screens.orderconfirmation.orderstatus.orderfailed.OrderFailedViewModule", "providesView");
      this.module = module;
      setLibrary(false);
    }

    @Override
    public OrderFailedContract.View get() {
      // No attach or dependency list is needed because providesView takes no arguments.
      return module.providesView();
    }
  }
}
