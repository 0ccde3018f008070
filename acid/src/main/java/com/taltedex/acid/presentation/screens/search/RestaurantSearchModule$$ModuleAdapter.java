/*
 * Registers the three @Provides methods of RestaurantSearchModule with a Dagger 1 object graph,
 * one nested ProvidesBinding per key, all sharing the module instance given to getBindings. The
 * view and presenter bindings are marked IS_SINGLETON, so the graph keeps the first instance each
 * one produces; the delivery-time use-case binding is not cached. The presenter and use-case
 * bindings take an argument: attach fetches the needed binding from the linker, getDependencies
 * reports it, and get resolves it and passes it through the module method.
 */
package com.taltedex.acid.presentation.screens.search;

import com.taltedex.acid.domain.usecases.estimateddeliverytime.IsEstimatedDeliveryTimeEnabled;
import com.taltedex.acid.domain.usecases.estimateddeliverytime.IsEstimatedDeliveryTimeEnabledImpl;
import com.taltedex.acid.presentation.modules.adapters.RestaurantListingAdapterModule;

import dagger.internal.Binding;
import dagger.internal.BindingsGroup;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

public final class RestaurantSearchModule$$ModuleAdapter
    extends ModuleAdapter<RestaurantSearchModule> {

  /**
   * Only RestaurantSearchView can be members-injected through this module.
   */
  private static final String[] INJECTS =
      { "members/com.taltedex.acid.presentation.screens.search.RestaurantSearchView" };
  private static final Class<?>[] STATIC_INJECTIONS = {};
  /**
   * Brings RestaurantListingAdapterModule's bindings into the same graph, matching the includes
   * list on the module.
   */
  private static final Class<?>[] INCLUDES = { RestaurantListingAdapterModule.class };

  public RestaurantSearchModule$$ModuleAdapter() {
    // Same Dagger 1 argument order as the saved-payments adapter (no static injections, overrides
    // off, complete true, library false), but this one passes a non-empty includes list.
    super(RestaurantSearchModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, true, false);
  }

  /**
   * Get the bindings for all {@link Provides @Provides} methods.
   */
  @Override public void getBindings(BindingsGroup bindings, RestaurantSearchModule module) {
    bindings.contributeProvidesBinding("com.taltedex.acid.presentation.screens.search.RestaurantSearchContract$View", new ProvidesViewProvidesAdapter(module));
    bindings.contributeProvidesBinding("com.taltedex.acid.presentation.screens.search.RestaurantSearchContract$Presenter", new ProvidesPresenterProvidesAdapter(module));
    // Binds the interface key to the Impl-backed provider, so injection points can ask for
    // IsEstimatedDeliveryTimeEnabled without naming the Impl.
    bindings.contributeProvidesBinding("com.taltedex.acid.domain.usecases.estimateddeliverytime.IsEstimatedDeliveryTimeEnabled", new ProvidesIsEstimatedDeliveryTimeEnabledProvidesAdapter(module));
  }

  /**
   * A {@link ProvidesBinding @ProvidesBinding} for {@link RestaurantSearchModule#providesView()}.
   */
  public static final class ProvidesViewProvidesAdapter extends ProvidesBinding<RestaurantSearchContract.View>
      implements Provider<RestaurantSearchContract.View> {
    private final RestaurantSearchModule module;

    public ProvidesViewProvidesAdapter(RestaurantSearchModule module) {
      // IS_SINGLETON means the graph caches the first result, although the module already returns
      // one stored view.
      super("com.taltedex.acid.presentation.screens.search.RestaurantSearchContract$View", IS_SINGLETON, "com.taltedex.acid.presentation.screens.search.RestaurantSearchModule", "providesView");
      this.module = module;
      setLibrary(false);
    }

    @Override public RestaurantSearchContract.View get() {
      return module.providesView();
    }
  }

  /**
   * A {@link ProvidesBinding @ProvidesBinding} for {@link RestaurantSearchModule#providesPresenter(RestaurantSearchPresenter)}.
   */
  public static final class ProvidesPresenterProvidesAdapter extends ProvidesBinding<RestaurantSearchContract.Presenter>
      implements Provider<RestaurantSearchContract.Presenter> {
    private final RestaurantSearchModule module;
    /**
     * Assigned only in attach; get throws a NullPointerException if it is called before linking.
     */
    private Binding<RestaurantSearchPresenter> presenter;

    public ProvidesPresenterProvidesAdapter(RestaurantSearchModule module) {
      // The singleton flag makes every consumer of the Presenter contract share one
      // RestaurantSearchPresenter within this graph.
      super("com.taltedex.acid.presentation.screens.search.RestaurantSearchContract$Presenter", IS_SINGLETON, "com.taltedex.acid.presentation.screens.search.RestaurantSearchModule", "providesPresenter");
      this.module = module;
      setLibrary(false);
    }

    @Override public void attach(Linker linker) {
      presenter = (Binding<RestaurantSearchPresenter>) linker.requestBinding("com.taltedex.acid.presentation.screens.search.RestaurantSearchPresenter", RestaurantSearchModule.class, getClass().getClassLoader());
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(presenter);
    }

    @Override public RestaurantSearchContract.Presenter get() {
      return module.providesPresenter(presenter.get());
    }
  }

  /**
   * A {@link ProvidesBinding @ProvidesBinding} for {@link RestaurantSearchModule#providesIsEstimatedDeliveryTimeEnabled(IsEstimatedDeliveryTimeEnabledImpl)}.
   */
  public static final class ProvidesIsEstimatedDeliveryTimeEnabledProvidesAdapter extends ProvidesBinding<IsEstimatedDeliveryTimeEnabled>
      implements Provider<IsEstimatedDeliveryTimeEnabled> {
    private final RestaurantSearchModule module;
    private Binding<IsEstimatedDeliveryTimeEnabledImpl> useCase;

    public ProvidesIsEstimatedDeliveryTimeEnabledProvidesAdapter(RestaurantSearchModule module) {
      // NOT_SINGLETON means each request runs the module method again.
      super("com.taltedex.acid.domain.usecases.estimateddeliverytime.IsEstimatedDeliveryTimeEnabled", NOT_SINGLETON, "com.taltedex.acid.presentation.screens.search.RestaurantSearchModule", "providesIsEstimatedDeliveryTimeEnabled");
      this.module = module;
      setLibrary(false);
    }

    @Override public void attach(Linker linker) {
      useCase = (Binding<IsEstimatedDeliveryTimeEnabledImpl>) linker.requestBinding("com.taltedex.acid.domain.usecases.estimateddeliverytime.IsEstimatedDeliveryTimeEnabledImpl", RestaurantSearchModule.class, getClass().getClassLoader());
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(useCase);
    }

    @Override public IsEstimatedDeliveryTimeEnabled get() {
      // Resolves the Impl and returns it typed as the interface.
      return module.providesIsEstimatedDeliveryTimeEnabled(useCase.get());
    }
  }
}
