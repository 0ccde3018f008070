/*
 * Connects RestaurantRatingModule to Dagger's runtime object graph. getBindings registers one
 * ProvidesBinding per @Provides method under a string key, and every binding holds the same module
 * instance, so each call reaches that module's state. Bindings that take an argument get it in two
 * steps. First, attach asks the Linker for the binding of the argument type. Later, get() pulls a
 * value from that binding and passes it to the module method. The second constructor argument of
 * each binding marks it as singleton (cached after the first get) or not.
 */
package com.taltedex.acid.presentation.screens.ratings;

import com.taltedex.acid.presentation.helpers.Holder;
import com.taltedex.redpill.model.restaurant.Restaurant;

import dagger.internal.Binding;
import dagger.internal.BindingsGroup;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

/**
 * An adapter for {@link RestaurantRatingModule}.
 */
public final class RestaurantRatingModule$$ModuleAdapter extends ModuleAdapter<RestaurantRatingModule> {
  /**
   * The "members/" prefix requests members injection of RestaurantRatingsView, the only type
   * listed as injectable from this module.
   */
  private static final String[] INJECTS = { "members/com.taltedex.acid.presentation.screens.ratings.RestaurantRatingsView", };
  private static final Class<?>[] STATIC_INJECTIONS = { };
  private static final Class<?>[] INCLUDES = { };

  public RestaurantRatingModule$$ModuleAdapter() {
    // The arguments are the module class, injectable keys, static injections, overrides = false,
    // included modules, complete = true and library = false, so this module neither overrides nor
    // includes other modules.
    super(RestaurantRatingModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, true, false);
  }

  @Override
  public void getBindings(BindingsGroup map, RestaurantRatingModule module) {
    // Nested types are keyed with '$' and generic types with their full type arguments, so the key
    // strings must match the lookup keys exactly or injection of that type fails.
    map.contributeProvidesBinding("com.taltedex.acid.presentation.screens.ratings.RestaurantRatings$View", new ProvidesRestaurantRatingViewProvidesAdapter(module));
    map.contributeProvidesBinding("com.taltedex.acid.presentation.screens.ratings.RestaurantRatings$Presenter", new ProvidesPresenterProvidesAdapter(module));
    map.contributeProvidesBinding("com.taltedex.acid.presentation.helpers.Holder<com.taltedex.redpill.model.restaurant.Restaurant>", new ProvidesRestaurantHolderProvidesAdapter(module));
    map.contributeProvidesBinding("com.taltedex.acid.presentation.helpers.Holder<java.lang.Boolean>", new ProvidesLoadingStateProvidesAdapter(module));
    map.contributeProvidesBinding("com.taltedex.acid.presentation.screens.ratings.RestaurantRatingsAdapter", new ProvidesRestaurantRatingsAdapterProvidesAdapter(module));
    map.contributeProvidesBinding("com.taltedex.acid.presentation.screens.ratings.RestaurantRatingsSortingOptions", new ProvidesRestaurantRatingsSortingOptionsProvidesAdapter(module));
  }

  /**
   * An adapter for {@link RestaurantRatingModule#providesRestaurantRatingsSortingOptions()}.
   */
  public static final class ProvidesRestaurantRatingsSortingOptionsProvidesAdapter extends ProvidesBinding<RestaurantRatingsSortingOptions>
      implements Provider<RestaurantRatingsSortingOptions> {
    private final RestaurantRatingModule module;

    public ProvidesRestaurantRatingsSortingOptionsProvidesAdapter(RestaurantRatingModule module) {
      // Passing true makes this a singleton binding, so the graph keeps the first value that
      // providesRestaurantRatingsSortingOptions returns.
      super("com.taltedex.acid.presentation.screens.ratings.RestaurantRatingsSortingOptions", true, "com.taltedex.acid.presentation.screens.ratings.RestaurantRatingModule", "providesRestaurantRatingsSortingOptions");
      this.module = module;
      setLibrary(false);
    }

    @Override
    public RestaurantRatingsSortingOptions get() {
      return module.providesRestaurantRatingsSortingOptions();
    }
  }

  /**
   * An adapter for {@link RestaurantRatingModule#providesRestaurantRatingsAdapter(VersatileRestaurantRatingsAdapter)}.
   */
  public static final class ProvidesRestaurantRatingsAdapterProvidesAdapter extends ProvidesBinding<RestaurantRatingsAdapter>
      implements Provider<RestaurantRatingsAdapter> {
    private final RestaurantRatingModule module;
    /**
     * Stays null until attach runs, so get() must not be called before linking.
     */
    private Binding<VersatileRestaurantRatingsAdapter> adapter;

    public ProvidesRestaurantRatingsAdapterProvidesAdapter(RestaurantRatingModule module) {
      super("com.taltedex.acid.presentation.screens.ratings.RestaurantRatingsAdapter", true, "com.taltedex.acid.presentation.screens.ratings.RestaurantRatingModule", "providesRestaurantRatingsAdapter");
      this.module = module;
      setLibrary(false);
    }

    @Override
    public void attach(Linker linker) {
      // The module class is passed as the requester of the dependency, and this class's loader is
      // used to resolve the requested type.
      adapter = (Binding<VersatileRestaurantRatingsAdapter>) linker.requestBinding("com.taltedex.acid.presentation.screens.ratings.VersatileRestaurantRatingsAdapter", RestaurantRatingModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      // Reporting the dependency lets the graph link and validate it together with this binding.
      getBindings.add(adapter);
    }

    @Override
    public RestaurantRatingsAdapter get() {
      // Because this binding is a singleton, only the first call reaches the dependency. Later
      // calls return the cached adapter.
      return module.providesRestaurantRatingsAdapter(adapter.get());
    }
  }

  /**
   * An adapter for {@link RestaurantRatingModule#providesLoadingState()}.
   */
  public static final class ProvidesLoadingStateProvidesAdapter extends ProvidesBinding<Holder<Boolean>>
      implements Provider<Holder<Boolean>> {
    private final RestaurantRatingModule module;

    public ProvidesLoadingStateProvidesAdapter(RestaurantRatingModule module) {
      // Passing false means no caching. Each injection calls providesLoadingState again, so two
      // injected Holder<Boolean> fields receive two separate holders.
      super("com.taltedex.acid.presentation.helpers.Holder<java.lang.Boolean>", false, "com.taltedex.acid.presentation.screens.ratings.RestaurantRatingModule", "providesLoadingState");
      this.module = module;
      setLibrary(false);
    }

    @Override
    public Holder<Boolean> get() {
      return module.providesLoadingState();
    }
  }

  /**
   * An adapter for {@link RestaurantRatingModule#providesRestaurantHolder()}.
   */
  public static final class ProvidesRestaurantHolderProvidesAdapter extends ProvidesBinding<Holder<Restaurant>>
      implements Provider<Holder<Restaurant>> {
    private final RestaurantRatingModule module;

    public ProvidesRestaurantHolderProvidesAdapter(RestaurantRatingModule module) {
      // Not a singleton, so every Holder<Restaurant> request gets its own holder from the module.
      super("com.taltedex.acid.presentation.helpers.Holder<com.taltedex.redpill.model.restaurant.Restaurant>", false, "com.taltedex.acid.presentation.screens.ratings.RestaurantRatingModule", "providesRestaurantHolder");
      this.module = module;
      setLibrary(false);
    }

    @Override
    public Holder<Restaurant> get() {
      return module.providesRestaurantHolder();
    }
  }

  /**
   * An adapter for {@link RestaurantRatingModule#providesPresenter(RestaurantRatingsPresenter)}.
   */
  public static final class ProvidesPresenterProvidesAdapter extends ProvidesBinding<RestaurantRatings.Presenter>
      implements Provider<RestaurantRatings.Presenter> {
    private final RestaurantRatingModule module;
    /**
     * Filled in by attach, then read by get() and getDependencies.
     */
    private Binding<RestaurantRatingsPresenter> presenter;

    public ProvidesPresenterProvidesAdapter(RestaurantRatingModule module) {
      super("com.taltedex.acid.presentation.screens.ratings.RestaurantRatings$Presenter", true, "com.taltedex.acid.presentation.screens.ratings.RestaurantRatingModule", "providesPresenter");
      this.module = module;
      setLibrary(false);
    }

    @Override
    public void attach(Linker linker) {
      // The concrete presenter is looked up under its class key. The interface key is served by
      // this binding.
      presenter = (Binding<RestaurantRatingsPresenter>) linker.requestBinding("com.taltedex.acid.presentation.screens.ratings.RestaurantRatingsPresenter", RestaurantRatingModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      // Registers the presenter as a dependency so it is linked before this binding hands out
      // values.
      getBindings.add(presenter);
    }

    @Override
    public RestaurantRatings.Presenter get() {
      // Only the first result is kept, because this binding is a singleton.
      return module.providesPresenter(presenter.get());
    }
  }

  /**
   * An adapter for {@link RestaurantRatingModule#providesRestaurantRatingView()}.
   */
  public static final class ProvidesRestaurantRatingViewProvidesAdapter extends ProvidesBinding<RestaurantRatings.View>
      implements Provider<RestaurantRatings.View> {
    private final RestaurantRatingModule module;

    public ProvidesRestaurantRatingViewProvidesAdapter(RestaurantRatingModule module) {
      // Marked singleton, although the module returns the same view object on every call anyway.
      super("com.taltedex.acid.presentation.screens.ratings.RestaurantRatings$View", true, "com.taltedex.acid.presentation.screens.ratings.RestaurantRatingModule", "providesRestaurantRatingView");
      this.module = module;
      setLibrary(false);
    }

    @Override
    public RestaurantRatings.View get() {
      // Returns the view that was given to the module's constructor.
      return module.providesRestaurantRatingView();
    }
  }
}
