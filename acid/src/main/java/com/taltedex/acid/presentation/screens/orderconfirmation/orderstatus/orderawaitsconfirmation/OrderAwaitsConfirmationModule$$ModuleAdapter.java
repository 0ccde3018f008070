/*
 * Registers the provider methods of OrderAwaitsConfirmationModule with a Dagger 1 object graph, so
 * the graph can supply the screen's contract View and Presenter by string key. getBindings adds
 * one adapter per provider method. The view adapter simply returns whatever the module holds. The
 * presenter adapter resolves the concrete presenter's binding in attach and reports it in
 * getDependencies. Its get then obtains the presenter from that binding and passes it through
 * module.providesPresenter.
 */
package com.taltedex.acid.presentation.screens.orderconfirmation.orderstatus.orderawaitsconfirmation;

import dagger.internal.Binding;
import dagger.internal.BindingsGroup;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

public final class OrderAwaitsConfirmationModule$$ModuleAdapter extends ModuleAdapter<OrderAwaitsConfirmationModule> {
  /**
   * The members/ prefix makes this a members-injection key, naming OrderAwaitsConfirmationView as
   * the class whose fields this module's graph may inject.
   */
  private static final String[] INJECTS = { "members/com.taltedex.acid.presentation.screens.orderconfirmation.orderstatus.orderawaitsconfirmation.OrderAwaitsConfirmationView" };
  private static final Class<?>[] STATIC_INJECTIONS = { };
  private static final Class<?>[] INCLUDES = { };

  public OrderAwaitsConfirmationModule$$ModuleAdapter() {
    super(OrderAwaitsConfirmationModule.class, INJECTS, STATIC_INJECTIONS,
        false /*overrides*/,
        INCLUDES,
        true /*complete*/,
        false /*library*/);
  }

  @Override public void getBindings(BindingsGroup map, OrderAwaitsConfirmationModule module) {
    // Keys are binary class names, with $ before the nested View and Presenter types; a request
    // for a contract type resolves only when its key matches these strings exactly.
    map.contributeProvidesBinding("com.taltedex.acid.presentation.screens.orderconfirmation.orderstatus.orderawaitsconfirmation.OrderAwaitsConfirmationContract$View", new ProvidesViewProvidesAdapter(module));
    map.contributeProvidesBinding("com.taltedex.acid.presentation.screens.orderconfirmation.orderstatus.orderawaitsconfirmation.OrderAwaitsConfirmationContract$Presenter", new ProvidesPresenterProvidesAdapter(module));
  }

  /**
   * A {@link dagger.internal.ProvidesBinding} which implements {@link javax.inject.Provider}.
   */
  public static final class ProvidesPresenterProvidesAdapter extends ProvidesBinding<OrderAwaitsConfirmationContract.Presenter> implements Provider<OrderAwaitsConfirmationContract.Presenter> {
    private final OrderAwaitsConfirmationModule module;
    /**
     * Stays null until the linker calls attach, so attach must run before get.
     */
    private Binding<OrderAwaitsConfirmationPresenter> presenter;

    public ProvidesPresenterProvidesAdapter(OrderAwaitsConfirmationModule module) {
      // The true argument marks the binding as a singleton, matching @Singleton on
      // providesPresenter; the last two arguments identify the module and method behind the
      // binding.
      super("com.taltedex.acid.presentation.screens.orderconfirmation.orderstatus.orderawaitsconfirmation.OrderAwaitsConfirmationContract$Presenter", true, "com.taltedex.acid.presentation.screens.orderconfirmation.orderstatus.orderawaitsconfirmation.OrderAwaitsConfirmationModule", "providesPresenter");
      this.module = module;
      setLibrary(false);
    }

    @Override
    public void attach(Linker linker) {
      // Looks up the concrete OrderAwaitsConfirmationPresenter by key, naming this module as the
      // requester and loading through this class's class loader.
      presenter = (Binding<OrderAwaitsConfirmationPresenter>) linker.requestBinding("com.taltedex.acid.presentation.screens.orderconfirmation.orderstatus.orderawaitsconfirmation.OrderAwaitsConfirmationPresenter", OrderAwaitsConfirmationModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> get, Set<Binding<?>> injectMembers) {
      // Lists the concrete presenter as a direct dependency, so the graph can check it is bound
      // before this binding is used.
      get.add(presenter);
    }

    @Override
    public OrderAwaitsConfirmationContract.Presenter get() {
      // Builds or fetches the concrete presenter, then lets the module hand it out as the
      // Presenter interface.
      return module.providesPresenter(presenter.get());
    }
  }

  /**
   * A {@link dagger.internal.ProvidesBinding} which implements {@link javax.inject.Provider}.
   */
  public static final class ProvidesViewProvidesAdapter extends ProvidesBinding<OrderAwaitsConfirmationContract.View> implements Provider<OrderAwaitsConfirmationContract.View> {
    private final OrderAwaitsConfirmationModule module;

    public ProvidesViewProvidesAdapter(OrderAwaitsConfirmationModule module) {
      super("com.taltedex.acid.presentation.screens.orderconfirmation.orderstatus.orderawaitsconfirmation.OrderAwaitsConfirmationContract$View", true, "com.taltedex.acid.presentation.screens.orderconfirmation.orderstatus.orderawaitsconfirmation.OrderAwaitsConfirmationModule", "providesView");
      this.module = module;
      setLibrary(false);
    }

    @Override
    public OrderAwaitsConfirmationContract.View get() {
      // Needs no attach or dependency list because providesView takes no arguments.
      return module.providesView();
    }
  }
}
