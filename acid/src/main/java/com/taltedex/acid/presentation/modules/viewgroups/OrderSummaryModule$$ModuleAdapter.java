/*
 * Registers OrderSummaryModule's two bindings with a Dagger 1 object graph: the summary view and
 * the summary presenter, each keyed by its fully qualified interface name. The view provider
 * returns the instance the module holds. The presenter provider asks the linker for
 * OrderSummaryPresenterImpl during attach, then passes that built object through the module on
 * each get. Neither binding is a singleton.
 */
package com.taltedex.acid.presentation.modules.viewgroups;

import com.taltedex.acid.presentation.presenters.OrderSummaryPresenter;
import com.taltedex.acid.presentation.presenters.implementations.OrderSummaryPresenterImpl;
import com.taltedex.acid.presentation.views.OrderSummaryView;

import dagger.internal.Binding;
import dagger.internal.BindingsGroup;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

public final class OrderSummaryModule$$ModuleAdapter extends ModuleAdapter<OrderSummaryModule> {
  /**
   * Grants members injection for OrderSummaryLayout only; other classes cannot be field-injected
   * from this module's graph.
   */
  private static final String[] INJECTS = { "members/com.taltedex.acid.presentation.views.viewgroups.OrderSummaryLayout" };
  private static final Class<?>[] STATIC_INJECTIONS = { };
  private static final Class<?>[] INCLUDES = { };

  public OrderSummaryModule$$ModuleAdapter() {
    // As with the other adapters, the trailing flags are complete true and library false, so every
    // binding must be used and resolvable.
    super(OrderSummaryModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, true, false);
  }

  @Override
  public void getBindings(BindingsGroup map, OrderSummaryModule module) {
    map.contributeProvidesBinding("com.taltedex.acid.presentation.views.OrderSummaryView", new ProvidesOrderSummaryViewProvidesAdapter(module));
    map.contributeProvidesBinding("com.taltedex.acid.presentation.presenters.OrderSummaryPresenter", new ProvidesOrderSummaryPresenterProvidesAdapter(module));
  }

  public static final class ProvidesOrderSummaryViewProvidesAdapter extends ProvidesBinding<OrderSummaryView>
      implements Provider<OrderSummaryView> {
    private final OrderSummaryModule module;

    public ProvidesOrderSummaryViewProvidesAdapter(OrderSummaryModule module) {
      // No caching here, but the module returns the same view object every time, so callers still
      // share it.
      super("com.taltedex.acid.presentation.views.OrderSummaryView", NOT_SINGLETON, "com.taltedex.acid.presentation.modules.viewgroups.OrderSummaryModule", "providesOrderSummaryView");
      this.module = module;
      setLibrary(false);
    }

    @Override
    public OrderSummaryView get() {
      return module.providesOrderSummaryView();
    }
  }

  public static final class ProvidesOrderSummaryPresenterProvidesAdapter extends ProvidesBinding<OrderSummaryPresenter>
      implements Provider<OrderSummaryPresenter> {
    private final OrderSummaryModule module;

    private Binding<OrderSummaryPresenterImpl> presenter;

    public ProvidesOrderSummaryPresenterProvidesAdapter(OrderSummaryModule module) {
      super("com.taltedex.acid.presentation.presenters.OrderSummaryPresenter", NOT_SINGLETON, "com.taltedex.acid.presentation.modules.viewgroups.OrderSummaryModule", "providesOrderSummaryPresenter");
      this.module = module;
      setLibrary(false);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void attach(Linker linker) {
      // OrderSummaryModule.class is passed as the requester so resolution errors name this module;
      // the class loader is the one that loaded this adapter.
      presenter = (Binding<OrderSummaryPresenterImpl>) linker.requestBinding("com.taltedex.acid.presentation.presenters.implementations.OrderSummaryPresenterImpl", OrderSummaryModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      // Without this entry validation would not check the implementation binding, and a missing
      // dependency would only surface on the first get.
      getBindings.add(presenter);
    }

    @Override
    public OrderSummaryPresenter get() {
      // Each call asks the implementation binding for an instance and passes it through the module
      // method unchanged.
      return module.providesOrderSummaryPresenter(presenter.get());
    }
  }
}
