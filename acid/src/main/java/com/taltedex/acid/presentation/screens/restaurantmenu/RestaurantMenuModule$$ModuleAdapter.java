/*
 * Registers the bindings declared by RestaurantMenuModule with the Dagger 1 runtime, so each
 * supplier method is called through a Provider rather than by reflection. getBindings contributes
 * one adapter per supplier method, keyed by the fully qualified name of the type it supplies. Each
 * adapter holds the module instance it was built with. An adapter that has an argument asks the
 * Linker for that argument's binding in attach, reports it in getDependencies, and in get passes
 * that binding's current value to the module method. attach must therefore run before get, or the
 * dependency field is still null when get dereferences it.
 */
package com.taltedex.acid.presentation.screens.restaurantmenu;

import com.taltedex.acid.domain.usecases.abtests.GetMenuDesignState;
import com.taltedex.acid.domain.usecases.abtests.GetMenuDesignStateImpl;
import com.taltedex.acid.domain.usecases.abtests.GetMenuItemDesign;
import com.taltedex.acid.domain.usecases.abtests.GetMenuItemDesignImpl;
import com.taltedex.acid.domain.usecases.estimateddeliverytime.IsEstimatedDeliveryTimeEnabled;
import com.taltedex.acid.domain.usecases.estimateddeliverytime.IsEstimatedDeliveryTimeEnabledImpl;
import com.taltedex.acid.presentation.screens.common.PackagedGoodsAsCardsModule;
import com.taltedex.acid.presentation.screens.restaurantmenu.adapter.RestaurantMenuAdapterModule;
import com.taltedex.acid.presentation.view.RestaurantBadgeModule;

import dagger.internal.Binding;
import dagger.internal.BindingsGroup;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

/**
 * A manifest of {@code @Provides} methods for RestaurantMenuModule.
 */
public final class RestaurantMenuModule$$ModuleAdapter extends ModuleAdapter<RestaurantMenuModule> {
  /**
   * Keys of the types this module may inject; the "members/" prefix marks a field-injection key,
   * matching injects = RestaurantMenuView.class on the module.
   */
  private static final String[] INJECTS = {
      "members/com.taltedex.acid.presentation.screens.restaurantmenu.RestaurantMenuView",
  };

  /**
   * Empty because the module declares no static injections.
   */
  private static final Class<?>[] STATIC_INJECTIONS = { };

  /**
   * Must stay in step with the includes list on RestaurantMenuModule, since these modules are
   * loaded together with this one.
   */
  private static final Class<?>[] INCLUDES = {
      PackagedGoodsAsCardsModule.class,
      RestaurantMenuAdapterModule.class,
      RestaurantBadgeModule.class
  };

  public RestaurantMenuModule$$ModuleAdapter() {
    // The arguments follow ModuleAdapter's constructor order: module class, injectable keys,
    // static injections, overrides, includes, complete, library.
    super(RestaurantMenuModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, true, false);
  }

  @Override
  public void getBindings(BindingsGroup map, RestaurantMenuModule module) {
    // Keys use binary names, so a nested type is written with "$" (RestaurantMenu$View) and must
    // match the key a requester asks for exactly, or linking fails to find it.
    map.contributeProvidesBinding("com.taltedex.acid.presentation.screens.restaurantmenu.RestaurantMenu$View", new ProvideViewProvidesAdapter(module));
    map.contributeProvidesBinding("com.taltedex.acid.presentation.screens.restaurantmenu.RestaurantMenu$Presenter", new ProvidesPresenterProvidesAdapter(module));
    map.contributeProvidesBinding("com.taltedex.acid.domain.usecases.abtests.GetMenuDesignState", new ProvidesMenuDesignStateProvidesAdapter(module));
    map.contributeProvidesBinding("com.taltedex.acid.domain.usecases.abtests.GetMenuItemDesign", new ProvidesGetMenuItemDesignProvidesAdapter(module));
    map.contributeProvidesBinding("com.taltedex.acid.domain.usecases.estimateddeliverytime.IsEstimatedDeliveryTimeEnabled", new ProvidesProvidesAdapter(module));
  }

  /**
   * A {@code Binding<RestaurantMenu.View>} which implements
   * {@link javax.inject.Provider#get()} by invoking
   * {@link RestaurantMenuModule#provideView()},
   * which has been annotated with Dagger's {@link dagger.Provides @Provides} annotation.
   */
  public static final class ProvideViewProvidesAdapter extends ProvidesBinding<RestaurantMenu.View> implements Provider<RestaurantMenu.View> {
    private final RestaurantMenuModule module;

    public ProvideViewProvidesAdapter(RestaurantMenuModule module) {
      // In ProvidesBinding's constructor the second argument is the singleton flag; false here
      // because provideView carries no @Singleton.
      super("com.taltedex.acid.presentation.screens.restaurantmenu.RestaurantMenu$View", false, "com.taltedex.acid.presentation.screens.restaurantmenu.RestaurantMenuModule", "provideView");
      this.module = module;
      setLibrary(false);
    }

    @Override
    public RestaurantMenu.View get() {
      return module.provideView();
    }
  }

  /**
   * A {@code Binding<RestaurantMenu.Presenter>} which implements
   * {@link javax.inject.Provider#get()} by invoking
   * {@link RestaurantMenuModule#providesPresenter(com.taltedex.acid.presentation.screens.restaurantmenu.RestaurantMenuPresenter)},
   * which has been annotated with Dagger's {@link dagger.Provides @Provides} annotation.
   */
  public static final class ProvidesPresenterProvidesAdapter extends ProvidesBinding<RestaurantMenu.Presenter> implements Provider<RestaurantMenu.Presenter> {
    private final RestaurantMenuModule module;
    /**
     * Stays null until attach runs; get depends on it being linked.
     */
    private Binding<RestaurantMenuPresenter> presenter;

    public ProvidesPresenterProvidesAdapter(RestaurantMenuModule module) {
      super("com.taltedex.acid.presentation.screens.restaurantmenu.RestaurantMenu$Presenter", false, "com.taltedex.acid.presentation.screens.restaurantmenu.RestaurantMenuModule", "providesPresenter");
      this.module = module;
      setLibrary(false);
    }

    @Override
    public void attach(Linker linker) {
      // Requests the concrete RestaurantMenuPresenter key, which the module then exposes under the
      // RestaurantMenu$Presenter interface key; RestaurantMenuModule.class is passed as the class
      // that requires it.
      presenter = (Binding<RestaurantMenuPresenter>) linker.requestBinding("com.taltedex.acid.presentation.screens.restaurantmenu.RestaurantMenuPresenter", RestaurantMenuModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      // The presenter is reported as a get-dependency because its value is obtained through get()
      // and not by member injection.
      getBindings.add(presenter);
    }

    @Override
    public RestaurantMenu.Presenter get() {
      // Each call asks the presenter binding for a value and returns whatever the module method
      // returns, so reuse of instances depends on the presenter binding's own scope.
      return module.providesPresenter(presenter.get());
    }
  }

  /**
   * A {@code Binding<GetMenuDesignState>} which implements
   * {@link javax.inject.Provider#get()} by invoking
   * {@link RestaurantMenuModule#providesMenuDesignState(GetMenuDesignStateImpl)},
   * which has been annotated with Dagger's {@link dagger.Provides @Provides} annotation.
   */
  public static final class ProvidesMenuDesignStateProvidesAdapter extends ProvidesBinding<GetMenuDesignState> implements Provider<GetMenuDesignState> {
    private final RestaurantMenuModule module;
    /**
     * Linked in attach to the GetMenuDesignStateImpl binding; the module returns that
     * implementation under the GetMenuDesignState interface key.
     */
    private Binding<GetMenuDesignStateImpl> getMenuDesignState;

    public ProvidesMenuDesignStateProvidesAdapter(RestaurantMenuModule module) {
      super("com.taltedex.acid.domain.usecases.abtests.GetMenuDesignState", false, "com.taltedex.acid.presentation.screens.restaurantmenu.RestaurantMenuModule", "providesMenuDesignState");
      this.module = module;
      setLibrary(false);
    }

    @Override
    public void attach(Linker linker) {
      getMenuDesignState = (Binding<GetMenuDesignStateImpl>) linker.requestBinding("com.taltedex.acid.domain.usecases.abtests.GetMenuDesignStateImpl", RestaurantMenuModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(getMenuDesignState);
    }

    @Override
    public GetMenuDesignState get() {
      return module.providesMenuDesignState(getMenuDesignState.get());
    }
  }

  /**
   * A {@code Binding<GetMenuItemDesign>} which implements
   * {@link javax.inject.Provider#get()} by invoking
   * {@link RestaurantMenuModule#providesGetMenuItemDesign(GetMenuItemDesignImpl)},
   * which has been annotated with Dagger's {@link dagger.Provides @Provides} annotation.
   */
  public static final class ProvidesGetMenuItemDesignProvidesAdapter extends ProvidesBinding<GetMenuItemDesign> implements Provider<GetMenuItemDesign> {
    private final RestaurantMenuModule module;
    /**
     * Same pattern as above, for GetMenuItemDesignImpl exposed as GetMenuItemDesign.
     */
    private Binding<GetMenuItemDesignImpl> impl;

    public ProvidesGetMenuItemDesignProvidesAdapter(RestaurantMenuModule module) {
      super("com.taltedex.acid.domain.usecases.abtests.GetMenuItemDesign", false, "com.taltedex.acid.presentation.screens.restaurantmenu.RestaurantMenuModule", "providesGetMenuItemDesign");
      this.module = module;
      setLibrary(false);
    }

    @Override
    public void attach(Linker linker) {
      impl = (Binding<GetMenuItemDesignImpl>) linker.requestBinding("com.taltedex.acid.domain.usecases.abtests.GetMenuItemDesignImpl", RestaurantMenuModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(impl);
    }

    @Override
    public GetMenuItemDesign get() {
      return module.providesGetMenuItemDesign(impl.get());
    }
  }

  /**
   * A {@code Binding<IsEstimatedDeliveryTimeEnabled>} which implements
   * {@link javax.inject.Provider#get()} by invoking
   * {@link RestaurantMenuModule#provides(IsEstimatedDeliveryTimeEnabledImpl)},
   * which has been annotated with Dagger's {@link dagger.Provides @Provides} annotation.
   */
  public static final class ProvidesProvidesAdapter extends ProvidesBinding<IsEstimatedDeliveryTimeEnabled> implements Provider<IsEstimatedDeliveryTimeEnabled> {
    private final RestaurantMenuModule module;
    private Binding<IsEstimatedDeliveryTimeEnabledImpl> useCase;

    public ProvidesProvidesAdapter(RestaurantMenuModule module) {
      // Singleton flag is true, matching @Singleton on RestaurantMenuModule.provides, so the graph
      // keeps the first result and later lookups do not call provides again.
      super("com.taltedex.acid.domain.usecases.estimateddeliverytime.IsEstimatedDeliveryTimeEnabled", true, "com.taltedex.acid.presentation.screens.restaurantmenu.RestaurantMenuModule", "provides");
      this.module = module;
      setLibrary(false);
    }

    @Override
    public void attach(Linker linker) {
      useCase = (Binding<IsEstimatedDeliveryTimeEnabledImpl>) linker.requestBinding("com.taltedex.acid.domain.usecases.estimateddeliverytime.IsEstimatedDeliveryTimeEnabledImpl", RestaurantMenuModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(useCase);
    }

    @Override
    public IsEstimatedDeliveryTimeEnabled get() {
      // The method is literally named "provides", which is why the adapter name repeats the word.
      return module.provides(useCase.get());
    }
  }
}
