/*
 * Registers each @Provides method of RestaurantListingModule with Dagger 1's object graph under
 * its fully qualified type key, so other objects can ask for the restaurant list's view,
 * presenter, dialog, spinner adapter and use cases. getBindings hands the graph one binding per
 * method. During linking, each binding's attach asks the Linker for the bindings of its method
 * parameters, and getDependencies reports them for validation. get then calls the module method
 * with arguments resolved from those bindings. All bindings share the one module instance passed
 * to getBindings, which holds the view and context.
 */
package com.taltedex.acid.presentation.screens.restaurantlist;

import com.taltedex.acid.domain.usecases.estimateddeliverytime.IsEstimatedDeliveryTimeEnabled;
import com.taltedex.acid.domain.usecases.estimateddeliverytime.IsEstimatedDeliveryTimeEnabledImpl;
import com.taltedex.acid.domain.usecases.restaurants.GetRestaurantCount;
import com.taltedex.acid.domain.usecases.restaurants.GetRestaurantsByCategory;
import com.taltedex.acid.domain.usecases.restaurants.implementations.GetRestaurantCountImpl;
import com.taltedex.acid.domain.usecases.restaurants.implementations.GetRestaurantsByCategoryImpl;
import com.taltedex.acid.presentation.helpers.images.ImageLoader;
import com.taltedex.acid.presentation.modules.adapters.RestaurantListingAdapterModule;

import dagger.internal.Binding;
import dagger.internal.BindingsGroup;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

/**
 * Adapter contributing the {@code @Provides} bindings of {@link RestaurantListingModule}.
 */
public final class RestaurantListingModule$$ModuleAdapter extends ModuleAdapter<RestaurantListingModule> {
  /**
   * Members-injection keys carry the "members/" prefix; this one lets the graph inject
   * RestaurantListViewGroup's fields, mirroring the module's injects list.
   */
  private static final String[] INJECTS = { "members/com.taltedex.acid.presentation.screens.restaurantlist.RestaurantListViewGroup", };
  /**
   * Empty because the module requests no static field injection.
   */
  private static final Class<?>[] STATIC_INJECTIONS = { };
  /**
   * RestaurantListingAdapterModule's bindings are loaded alongside these, matching the module's
   * includes attribute.
   */
  private static final Class<?>[] INCLUDES = {
      RestaurantListingAdapterModule.class,
  };

  public RestaurantListingModule$$ModuleAdapter() {
    // The false argument means these bindings do not override existing ones; the final true
    // matches library = true on the module, so bindings that nothing consumes are not reported as
    // errors.
    super(RestaurantListingModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, true, true);
  }

  @Override
  public void getBindings(BindingsGroup map, RestaurantListingModule module) {
    map.contributeProvidesBinding("com.taltedex.acid.presentation.screens.restaurantlist.RestaurantListingContract$View", new ProvideRestaurantListViewProvidesAdapter(module));
    map.contributeProvidesBinding("com.taltedex.acid.presentation.screens.restaurantlist.RestaurantListingContract$Presenter", new ProvideRestaurantListPresenterProvidesAdapter(module));
    map.contributeProvidesBinding("com.taltedex.acid.domain.usecases.restaurants.GetRestaurantCount", new ProvidesGetRestaurantCountProvidesAdapter(module));
    map.contributeProvidesBinding("com.taltedex.acid.presentation.screens.restaurantlist.RestaurantListingContract$Dialog", new ProvideRestaurantListDialogProvidesAdapter(module));
    map.contributeProvidesBinding("com.taltedex.acid.domain.usecases.restaurants.GetRestaurantsByCategory", new ProvidesGetRestaurantsByCategoryProvidesAdapter(module));
    map.contributeProvidesBinding("com.taltedex.acid.domain.usecases.estimateddeliverytime.IsEstimatedDeliveryTimeEnabled", new ProvidesIsEstimatedDeliveryTimeEnabledProvidesAdapter(module));
    map.contributeProvidesBinding("com.taltedex.acid.presentation.screens.restaurantlist.ListingSpinnerItemAdapter", new ProvidesListingSpinnerItemAdapterProvidesAdapter(module));
  }

  /**
   * {@code @Provides com.taltedex.acid.presentation.screens.restaurantlist.RestaurantListingContract$View com.taltedex.acid.presentation.screens.restaurantlist.RestaurantListingModule.provideRestaurantListView()}
   */
  public static final class ProvideRestaurantListViewProvidesAdapter extends ProvidesBinding<RestaurantListingContract.View>
      implements Provider<RestaurantListingContract.View> {
    /**
     * The module instance that get() delegates to; its stored view is returned as is.
     */
    private final RestaurantListingModule module;

    public ProvideRestaurantListViewProvidesAdapter(RestaurantListingModule module) {
      // The false argument marks the binding as not singleton, so each lookup calls
      // provideRestaurantListView again; since that method returns a stored field, every caller
      // still sees the same view.
      super("com.taltedex.acid.presentation.screens.restaurantlist.RestaurantListingContract$View", false, "com.taltedex.acid.presentation.screens.restaurantlist.RestaurantListingModule", "provideRestaurantListView");
      this.module = module;
      // Marked as library so the graph does not flag this binding when nothing injects it; every
      // adapter here does the same.
      setLibrary(true);
    }

    @Override
    public RestaurantListingContract.View get() {
      return module.provideRestaurantListView();
    }
  }

  /**
   * {@code @Provides com.taltedex.acid.presentation.screens.restaurantlist.RestaurantListingContract$Presenter com.taltedex.acid.presentation.screens.restaurantlist.RestaurantListingModule.provideRestaurantListPresenter(com.taltedex.acid.presentation.screens.restaurantlist.RestaurantListPresenter)}
   */
  public static final class ProvideRestaurantListPresenterProvidesAdapter extends ProvidesBinding<RestaurantListingContract.Presenter>
      implements Provider<RestaurantListingContract.Presenter> {
    private final RestaurantListingModule module;
    /**
     * Filled by attach during graph linking and null until then, so get() must not run before the
     * graph is linked.
     */
    private Binding<RestaurantListPresenter> presenter;

    public ProvideRestaurantListPresenterProvidesAdapter(RestaurantListingModule module) {
      super("com.taltedex.acid.presentation.screens.restaurantlist.RestaurantListingContract$Presenter", false, "com.taltedex.acid.presentation.screens.restaurantlist.RestaurantListingModule", "provideRestaurantListPresenter");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      // RestaurantListingModule is named as the requester so an error about a missing binding
      // points to this module; the unchecked cast holds because the key names that same class.
      presenter = (Binding<RestaurantListPresenter>) linker.requestBinding("com.taltedex.acid.presentation.screens.restaurantlist.RestaurantListPresenter", RestaurantListingModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      // Reporting the presenter lets the graph validate the dependency chain and detect cycles
      // through it.
      getBindings.add(presenter);
    }

    @Override
    public RestaurantListingContract.Presenter get() {
      // Because this binding is not singleton, each call asks the presenter binding for an
      // instance; whether that instance is new depends on how RestaurantListPresenter itself is
      // bound.
      return module.provideRestaurantListPresenter(presenter.get());
    }
  }

  /**
   * {@code @Provides com.taltedex.acid.domain.usecases.restaurants.GetRestaurantCount com.taltedex.acid.presentation.screens.restaurantlist.RestaurantListingModule.providesGetRestaurantCount(com.taltedex.acid.domain.usecases.restaurants.implementations.GetRestaurantCountImpl)}
   */
  public static final class ProvidesGetRestaurantCountProvidesAdapter extends ProvidesBinding<GetRestaurantCount>
      implements Provider<GetRestaurantCount> {
    private final RestaurantListingModule module;
    /**
     * Binding for the concrete class; the interface key maps onto it through
     * providesGetRestaurantCount.
     */
    private Binding<GetRestaurantCountImpl> impl;

    public ProvidesGetRestaurantCountProvidesAdapter(RestaurantListingModule module) {
      super("com.taltedex.acid.domain.usecases.restaurants.GetRestaurantCount", false, "com.taltedex.acid.presentation.screens.restaurantlist.RestaurantListingModule", "providesGetRestaurantCount");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      impl = (Binding<GetRestaurantCountImpl>) linker.requestBinding("com.taltedex.acid.domain.usecases.restaurants.implementations.GetRestaurantCountImpl", RestaurantListingModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(impl);
    }

    @Override
    public GetRestaurantCount get() {
      // Resolves the implementation and passes it through the module, which returns it unchanged
      // as the interface type.
      return module.providesGetRestaurantCount(impl.get());
    }
  }

  /**
   * {@code @Provides com.taltedex.acid.presentation.screens.restaurantlist.RestaurantListingContract$Dialog com.taltedex.acid.presentation.screens.restaurantlist.RestaurantListingModule.provideRestaurantListDialog(com.taltedex.acid.presentation.helpers.images.ImageLoader, com.taltedex.acid.domain.usecases.restaurants.GetRestaurantCount)}
   */
  public static final class ProvideRestaurantListDialogProvidesAdapter extends ProvidesBinding<RestaurantListingContract.Dialog>
      implements Provider<RestaurantListingContract.Dialog> {
    private final RestaurantListingModule module;
    private Binding<ImageLoader> imageLoader;
    /**
     * The key requested for this field is the one contributed by
     * ProvidesGetRestaurantCountProvidesAdapter in getBindings, so the dialog receives a
     * GetRestaurantCountImpl.
     */
    private Binding<GetRestaurantCount> getRestaurantCount;

    public ProvideRestaurantListDialogProvidesAdapter(RestaurantListingModule module) {
      super("com.taltedex.acid.presentation.screens.restaurantlist.RestaurantListingContract$Dialog", false, "com.taltedex.acid.presentation.screens.restaurantlist.RestaurantListingModule", "provideRestaurantListDialog");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      imageLoader = (Binding<ImageLoader>) linker.requestBinding("com.taltedex.acid.presentation.helpers.images.ImageLoader", RestaurantListingModule.class, getClass().getClassLoader());
      getRestaurantCount = (Binding<GetRestaurantCount>) linker.requestBinding("com.taltedex.acid.domain.usecases.restaurants.GetRestaurantCount", RestaurantListingModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(imageLoader);
      // Both parameters are listed, so validation checks the ImageLoader binding as well as the
      // count use case.
      getBindings.add(getRestaurantCount);
    }

    @Override
    public RestaurantListingContract.Dialog get() {
      // Arguments are resolved in parameter order, image loader first, and each call builds a new
      // dialog because the module method constructs one.
      return module.provideRestaurantListDialog(imageLoader.get(), getRestaurantCount.get());
    }
  }

  /**
   * {@code @Provides com.taltedex.acid.domain.usecases.restaurants.GetRestaurantsByCategory com.taltedex.acid.presentation.screens.restaurantlist.RestaurantListingModule.providesGetRestaurantsByCategory(com.taltedex.acid.domain.usecases.restaurants.implementations.GetRestaurantsByCategoryImpl)}
   */
  public static final class ProvidesGetRestaurantsByCategoryProvidesAdapter extends ProvidesBinding<GetRestaurantsByCategory>
      implements Provider<GetRestaurantsByCategory> {
    private final RestaurantListingModule module;
    /**
     * Holds the binding for GetRestaurantsByCategoryImpl, which the interface key resolves to.
     */
    private Binding<GetRestaurantsByCategoryImpl> useCase;

    public ProvidesGetRestaurantsByCategoryProvidesAdapter(RestaurantListingModule module) {
      super("com.taltedex.acid.domain.usecases.restaurants.GetRestaurantsByCategory", false, "com.taltedex.acid.presentation.screens.restaurantlist.RestaurantListingModule", "providesGetRestaurantsByCategory");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      useCase = (Binding<GetRestaurantsByCategoryImpl>) linker.requestBinding("com.taltedex.acid.domain.usecases.restaurants.implementations.GetRestaurantsByCategoryImpl", RestaurantListingModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(useCase);
    }

    @Override
    public GetRestaurantsByCategory get() {
      // The module returns the implementation unchanged, typed as GetRestaurantsByCategory.
      return module.providesGetRestaurantsByCategory(useCase.get());
    }
  }

  /**
   * {@code @Provides com.taltedex.acid.domain.usecases.estimateddeliverytime.IsEstimatedDeliveryTimeEnabled com.taltedex.acid.presentation.screens.restaurantlist.RestaurantListingModule.providesIsEstimatedDeliveryTimeEnabled(com.taltedex.acid.domain.usecases.estimateddeliverytime.IsEstimatedDeliveryTimeEnabledImpl)}
   */
  public static final class ProvidesIsEstimatedDeliveryTimeEnabledProvidesAdapter extends ProvidesBinding<IsEstimatedDeliveryTimeEnabled>
      implements Provider<IsEstimatedDeliveryTimeEnabled> {
    private final RestaurantListingModule module;
    private Binding<IsEstimatedDeliveryTimeEnabledImpl> useCase;

    public ProvidesIsEstimatedDeliveryTimeEnabledProvidesAdapter(RestaurantListingModule module) {
      super("com.taltedex.acid.domain.usecases.estimateddeliverytime.IsEstimatedDeliveryTimeEnabled", false, "com.taltedex.acid.presentation.screens.restaurantlist.RestaurantListingModule", "providesIsEstimatedDeliveryTimeEnabled");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      // Requests the concrete IsEstimatedDeliveryTimeEnabledImpl so the interface key resolves to
      // it.
      useCase = (Binding<IsEstimatedDeliveryTimeEnabledImpl>) linker.requestBinding("com.taltedex.acid.domain.usecases.estimateddeliverytime.IsEstimatedDeliveryTimeEnabledImpl", RestaurantListingModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(useCase);
    }

    @Override
    public IsEstimatedDeliveryTimeEnabled get() {
      return module.providesIsEstimatedDeliveryTimeEnabled(useCase.get());
    }
  }

  /**
   * {@code @Provides com.taltedex.acid.presentation.screens.restaurantlist.ListingSpinnerItemAdapter com.taltedex.acid.presentation.screens.restaurantlist.RestaurantListingModule.providesListingSpinnerItemAdapter()}
   */
  public static final class ProvidesListingSpinnerItemAdapterProvidesAdapter extends ProvidesBinding<ListingSpinnerItemAdapter>
      implements Provider<ListingSpinnerItemAdapter> {
    private final RestaurantListingModule module;

    public ProvidesListingSpinnerItemAdapterProvidesAdapter(RestaurantListingModule module) {
      super("com.taltedex.acid.presentation.screens.restaurantlist.ListingSpinnerItemAdapter", false, "com.taltedex.acid.presentation.screens.restaurantlist.RestaurantListingModule", "providesListingSpinnerItemAdapter");
      this.module = module;
      setLibrary(true);
    }

    /**
     * With no parameters, attach and getDependencies are not overridden; each call creates a new
     * spinner adapter from the module's stored context.
     */
    @Override
    public ListingSpinnerItemAdapter get() {
      return module.providesListingSpinnerItemAdapter();
    }
  }
}
