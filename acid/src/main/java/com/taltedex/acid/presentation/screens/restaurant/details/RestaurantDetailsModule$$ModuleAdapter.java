/*
 * Registers RestaurantDetailsModule's two provider methods with Dagger's runtime graph.
 * getBindings hands the graph one binding per provided key. The linker then calls each binding's
 * attach to resolve what that binding needs, and get produces the value by calling into the module
 * instance. The View binding needs nothing and returns the view held by the module. The Presenter
 * binding first resolves the concrete RestaurantDetailsPresenter and passes its value through the
 * module method.
 */
package com.taltedex.acid.presentation.screens.restaurant.details;

import com.taltedex.acid.presentation.view.RestaurantBadgeModule;

import dagger.internal.Binding;
import dagger.internal.BindingsGroup;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

/**
 * Module adapter for {@link RestaurantDetailsModule}.
 */
public final class RestaurantDetailsModule$$ModuleAdapter extends ModuleAdapter<RestaurantDetailsModule> {
  /**
   * Only RestaurantDetailsView may be field-injected, and RestaurantBadgeModule's bindings are
   * added through INCLUDES.
   */
  private static final String[] INJECTS = { "members/com.taltedex.acid.presentation.screens.restaurant.details.RestaurantDetailsView", };
  private static final Class<?>[] STATIC_INJECTIONS = { };
  private static final Class<?>[] INCLUDES = {
    RestaurantBadgeModule.class,
  };

  /**
   * Unlike the carousel adapters, this one has no newModule override, because the module needs a
   * view in its constructor. Callers therefore pass an instance themselves, as
   * RestaurantDetailsView.bindData does.
   */
  public RestaurantDetailsModule$$ModuleAdapter() {
    super(RestaurantDetailsModule.class, INJECTS, STATIC_INJECTIONS, false /*overrides*/, INCLUDES, true /*complete*/, true /*library*/);
  }

  @Override
  public void getBindings(BindingsGroup map, RestaurantDetailsModule module) {
    // Keys are fully qualified names with '$' before nested types. They must match the keys that
    // requesters, such as RestaurantDetailsView's inject adapter, ask for.
    map.contributeProvidesBinding("com.taltedex.acid.presentation.screens.restaurant.details.RestaurantDetails$View", new ProvidesRestaurantDetailsViewProvidesAdapter(module));
    map.contributeProvidesBinding("com.taltedex.acid.presentation.screens.restaurant.details.RestaurantDetails$Presenter", new ProvidesRestaurantDetailsPresenterProvidesAdapter(module));
  }

  /**
   * A {@link ProvidesBinding} for {@link RestaurantDetails.Presenter}.
   */
  public static final class ProvidesRestaurantDetailsPresenterProvidesAdapter extends ProvidesBinding<RestaurantDetails.Presenter> implements Provider<RestaurantDetails.Presenter> {
    private final RestaurantDetailsModule module;
    private Binding<RestaurantDetailsPresenter> presenter;

    public ProvidesRestaurantDetailsPresenterProvidesAdapter(RestaurantDetailsModule module) {
      super("com.taltedex.acid.presentation.screens.restaurant.details.RestaurantDetails$Presenter", false, "com.taltedex.acid.presentation.screens.restaurant.details.RestaurantDetailsModule", "providesRestaurantDetailsPresenter");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      // This must run before get, because presenter stays null until then and get would throw.
      presenter = (Binding<RestaurantDetailsPresenter>) linker.requestBinding("com.taltedex.acid.presentation.screens.restaurant.details.RestaurantDetailsPresenter", RestaurantDetailsModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      // The presenter goes in getBindings rather than injectMembersBindings because it supplies
      // the provider method's argument.
      getBindings.add(presenter);
    }

    @Override
    public RestaurantDetails.Presenter get() {
      return module.providesRestaurantDetailsPresenter(presenter.get());
    }
  }

  /**
   * A {@link ProvidesBinding} for {@link RestaurantDetails.View}.
   */
  public static final class ProvidesRestaurantDetailsViewProvidesAdapter extends ProvidesBinding<RestaurantDetails.View> implements Provider<RestaurantDetails.View> {
    private final RestaurantDetailsModule module;

    public ProvidesRestaurantDetailsViewProvidesAdapter(RestaurantDetailsModule module) {
      super("com.taltedex.acid.presentation.screens.restaurant.details.RestaurantDetails$View", false, "com.taltedex.acid.presentation.screens.restaurant.details.RestaurantDetailsModule", "providesRestaurantDetailsView");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public RestaurantDetails.View get() {
      return module.providesRestaurantDetailsView();
    }
  }
}
