/*
 * Dagger 1 uses this class to register the bindings declared by OrderListModule in an object
 * graph. getBindings registers one ProvidesBinding per @Provides method, each under the string key
 * of the type it supplies. Each binding that has a dependency follows a fixed cycle: the Linker
 * calls attach to resolve the dependency's binding, getDependencies reports that binding for graph
 * validation, and get asks it for an instance and passes that instance to the module method. The
 * OrderListModule instance passed to getBindings is shared by all five bindings, so every value
 * comes from that one module object.
 */
package com.taltedex.acid.presentation.screens.pastorders;

import com.taltedex.acid.domain.usecases.order.EnrichOrderListWithRestaurants;
import com.taltedex.acid.domain.usecases.order.implementations.EnrichOrderListWithRestaurantsImpl;
import com.taltedex.acid.presentation.mappers.OrderListItemModelMapper;
import com.taltedex.acid.presentation.mappers.implementations.OrderListItemModelMapperImpl;
import com.taltedex.acid.presentation.views.adapters.OrderListAdapter;

import dagger.internal.Binding;
import dagger.internal.BindingsGroup;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

/**
 * A manifest of {@code @Provides} methods for {@link OrderListModule}.
 */
public final class OrderListModule$$ModuleAdapter extends ModuleAdapter<OrderListModule> {
  /**
   * Keys with the "members/" prefix ask for members injection rather than construction, so a graph
   * built with this module can inject the fields of an existing OrderListViewGroup instance.
   */
  private static final String[] INJECTS = { "members/com.taltedex.acid.presentation.screens.pastorders.OrderListViewGroup", };

  private static final Class<?>[] STATIC_INJECTIONS = { };

  private static final Class<?>[] INCLUDES = { };

  public OrderListModule$$ModuleAdapter() {
    // Dagger 1's ModuleAdapter arguments here are: module class, injectable keys, static
    // injections, overrides=false, includes, complete=false and library=true. These match the
    // @Module attributes, so the graph tolerates dependencies this module cannot resolve itself
    // and does not report unused bindings as orphans.
    super(OrderListModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, false, true);
  }

  @Override
  public void getBindings(BindingsGroup map, OrderListModule module) {
    // A key is the type's binary name, with '$' marking a nested type. Here "PastOrderList$View"
    // matches the key requested for PastOrderList.View; a key spelled any other way would not
    // resolve.
    map.contributeProvidesBinding("com.taltedex.acid.presentation.screens.pastorders.PastOrderList$View", new ProvideOrdersViewProvidesAdapter(module));
    map.contributeProvidesBinding("com.taltedex.acid.presentation.screens.pastorders.PastOrderList$Presenter", new ProvideOrdersPresenterProvidesAdapter(module));
    map.contributeProvidesBinding("com.taltedex.acid.presentation.screens.pastorders.PastOrderList$Adapter", new ProvideAdapterProvidesAdapter(module));
    map.contributeProvidesBinding("com.taltedex.acid.presentation.mappers.OrderListItemModelMapper", new ProvideMapperProvidesAdapter(module));
    map.contributeProvidesBinding("com.taltedex.acid.domain.usecases.order.EnrichOrderListWithRestaurants", new ProvidesEnrichOrderListWithRestaurantsProvidesAdapter(module));
  }

  /**
   * A {@code Binding<PastOrderList.View>} implementation which satisfies
   * Dagger's infrastructure requirements including:
   * <ul>
   * <li>Using {@link OrderListModule#provideOrdersView()} to provide the value.
   * </ul>
   */
  public static final class ProvideOrdersViewProvidesAdapter extends ProvidesBinding<PastOrderList.View>
      implements Provider<PastOrderList.View> {
    /**
     * This is the module instance given to getBindings; get delegates to it on every call.
     */
    private final OrderListModule module;

    public ProvideOrdersViewProvidesAdapter(OrderListModule module) {
      // The arguments are the provided key, singleton=true (matching @Singleton, so the graph
      // caches the first result), and the module class and method name used in error messages.
      // setLibrary(true) exempts this binding from the unused-binding check.
      super("com.taltedex.acid.presentation.screens.pastorders.PastOrderList$View", true, "com.taltedex.acid.presentation.screens.pastorders.OrderListModule", "provideOrdersView");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public PastOrderList.View get() {
      // No attach or getDependencies override is needed, because provideOrdersView takes no
      // arguments and returns the view the module was constructed with.
      return module.provideOrdersView();
    }
  }

  /**
   * A {@code Binding<PastOrderList.Presenter>} implementation which satisfies
   * Dagger's infrastructure requirements including:
   * <ul>
   * <li>Using {@link OrderListModule#provideOrdersPresenter(OrderListPresenter)} to provide the value.
   * <li>depending on {@link OrderListPresenter}.
   * </ul>
   */
  public static final class ProvideOrdersPresenterProvidesAdapter extends ProvidesBinding<PastOrderList.Presenter>
      implements Provider<PastOrderList.Presenter> {
    private final OrderListModule module;
    /**
     * This field stays null until the Linker calls attach, so get must not run before linking.
     */
    private Binding<OrderListPresenter> presenter;

    public ProvideOrdersPresenterProvidesAdapter(OrderListModule module) {
      super("com.taltedex.acid.presentation.screens.pastorders.PastOrderList$Presenter", true, "com.taltedex.acid.presentation.screens.pastorders.OrderListModule", "provideOrdersPresenter");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      // The dependency is looked up by the OrderListPresenter class key. OrderListModule.class is
      // passed as the requester, so a failure to resolve points back at this module, and the class
      // loader is used to load the target type. The cast is needed because requestBinding returns
      // an untyped Binding.
      presenter = (Binding<OrderListPresenter>) linker.requestBinding("com.taltedex.acid.presentation.screens.pastorders.OrderListPresenter", OrderListModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      // Reporting the presenter binding here lets the graph validate it and detect cycles. It goes
      // into getBindings, not injectMembersBindings, because the value is obtained through get
      // rather than by field injection.
      getBindings.add(presenter);
    }

    @Override
    public PastOrderList.Presenter get() {
      // The concrete OrderListPresenter is resolved first and then returned through
      // provideOrdersPresenter as the PastOrderList.Presenter interface.
      return module.provideOrdersPresenter(presenter.get());
    }
  }

  /**
   * A {@code Binding<PastOrderList.Adapter>} implementation which satisfies
   * Dagger's infrastructure requirements including:
   * <ul>
   * <li>Using {@link OrderListModule#provideAdapter(OrderListAdapter)} to provide the value.
   * <li>depending on {@link OrderListAdapter}.
   * </ul>
   */
  public static final class ProvideAdapterProvidesAdapter extends ProvidesBinding<PastOrderList.Adapter>
      implements Provider<PastOrderList.Adapter> {
    private final OrderListModule module;
    private Binding<OrderListAdapter> adapter;

    public ProvideAdapterProvidesAdapter(OrderListModule module) {
      super("com.taltedex.acid.presentation.screens.pastorders.PastOrderList$Adapter", true, "com.taltedex.acid.presentation.screens.pastorders.OrderListModule", "provideAdapter");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      // This follows the same linking pattern as the presenter binding, here resolving the
      // concrete OrderListAdapter by its key under the views.adapters package.
      adapter = (Binding<OrderListAdapter>) linker.requestBinding("com.taltedex.acid.presentation.views.adapters.OrderListAdapter", OrderListModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(adapter);
    }

    @Override
    public PastOrderList.Adapter get() {
      // The concrete adapter instance is handed out as PastOrderList.Adapter; singleton=true means
      // later requests reuse it.
      return module.provideAdapter(adapter.get());
    }
  }

  /**
   * A {@code Binding<OrderListItemModelMapper>} implementation which satisfies
   * Dagger's infrastructure requirements including:
   * <ul>
   * <li>Using {@link OrderListModule#provideMapper(OrderListItemModelMapperImpl)} to provide the value.
   * <li>depending on {@link OrderListItemModelMapperImpl}.
   * </ul>
   */
  public static final class ProvideMapperProvidesAdapter extends ProvidesBinding<OrderListItemModelMapper>
      implements Provider<OrderListItemModelMapper> {
    private final OrderListModule module;
    private Binding<OrderListItemModelMapperImpl> mapper;

    public ProvideMapperProvidesAdapter(OrderListModule module) {
      super("com.taltedex.acid.presentation.mappers.OrderListItemModelMapper", true, "com.taltedex.acid.presentation.screens.pastorders.OrderListModule", "provideMapper");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      // The mapper dependency is requested under the implementation class's key, not the
      // OrderListItemModelMapper interface. This is the only way the interface key can resolve
      // without looping back to itself.
      mapper = (Binding<OrderListItemModelMapperImpl>) linker.requestBinding("com.taltedex.acid.presentation.mappers.implementations.OrderListItemModelMapperImpl", OrderListModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(mapper);
    }

    @Override
    public OrderListItemModelMapper get() {
      // The resolved OrderListItemModelMapperImpl is exposed through provideMapper as
      // OrderListItemModelMapper.
      return module.provideMapper(mapper.get());
    }
  }

  /**
   * A {@code Binding<EnrichOrderListWithRestaurants>} implementation which satisfies
   * Dagger's infrastructure requirements including:
   * <ul>
   * <li>Using {@link OrderListModule#providesEnrichOrderListWithRestaurants(EnrichOrderListWithRestaurantsImpl)} to provide the value.
   * <li>depending on {@link EnrichOrderListWithRestaurantsImpl}.
   * </ul>
   */
  public static final class ProvidesEnrichOrderListWithRestaurantsProvidesAdapter extends ProvidesBinding<EnrichOrderListWithRestaurants>
      implements Provider<EnrichOrderListWithRestaurants> {
    private final OrderListModule module;
    private Binding<EnrichOrderListWithRestaurantsImpl> useCase;

    public ProvidesEnrichOrderListWithRestaurantsProvidesAdapter(OrderListModule module) {
      super("com.taltedex.acid.domain.usecases.order.EnrichOrderListWithRestaurants", true, "com.taltedex.acid.presentation.screens.pastorders.OrderListModule", "providesEnrichOrderListWithRestaurants");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      // Like the mapper, the use case is requested by its implementation key,
      // EnrichOrderListWithRestaurantsImpl, so the interface binding points at the concrete class.
      useCase = (Binding<EnrichOrderListWithRestaurantsImpl>) linker.requestBinding("com.taltedex.acid.domain.usecases.order.implementations.EnrichOrderListWithRestaurantsImpl", OrderListModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(useCase);
    }

    @Override
    public EnrichOrderListWithRestaurants get() {
      // The implementation instance is returned through the interface type; singleton=true caches
      // it for the life of the graph.
      return module.providesEnrichOrderListWithRestaurants(useCase.get());
    }
  }
}
