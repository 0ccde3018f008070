/*
 * Registers RestaurantInfoModule's two provider methods with Dagger 1's object graph under string
 * keys, so the view interface resolves to the view stored in the module and the presenter
 * interface resolves to whatever the graph builds for RestaurantInfoPresenter. getBindings hands
 * the graph one binding per key. The presenter binding needs a fixed call order: the linker calls
 * attach first, then get may read the dependency binding that attach filled in.
 */
package com.taltedex.acid.presentation.screens.restaurant.info;

import dagger.internal.Binding;
import dagger.internal.BindingsGroup;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

/**
 * A manifest of {@code @Provides} methods for RestaurantInfoModule.
 */
public final class RestaurantInfoModule$$ModuleAdapter extends ModuleAdapter<RestaurantInfoModule> {
  /**
   * The "members/" prefix marks a members-injection key, so this module can fill the fields of
   * RestaurantInfoView but does not construct it.
   */
  private static final String[] INJECTS = { "members/com.taltedex.acid.presentation.screens.restaurant.info.RestaurantInfoView" };
  private static final Class<?>[] STATIC_INJECTIONS = { };
  private static final Class<?>[] INCLUDES = {  };

  public RestaurantInfoModule$$ModuleAdapter() {
    // Arguments in order: module class, injectable keys, no static injections, overrides false, no
    // included modules, complete true, library false.
    super(RestaurantInfoModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, true, false);
  }

  @Override
  public void getBindings(BindingsGroup map, RestaurantInfoModule module) {
    // Nested interfaces are keyed by binary name with '$', and a request must use exactly this
    // text to match.
    map.contributeProvidesBinding("com.taltedex.acid.presentation.screens.restaurant.info.RestaurantInfo$View", new ProvideViewProvidesAdapter(module));
    map.contributeProvidesBinding("com.taltedex.acid.presentation.screens.restaurant.info.RestaurantInfo$Presenter", new ProvidePresenterProvidesAdapter(module));
  }

  /**
   * A {@code Binding<RestaurantInfo.View>} implementation which delegates
   * directly to {@link RestaurantInfoModule#provideView()}.
   */
  public static final class ProvideViewProvidesAdapter extends ProvidesBinding<RestaurantInfo.View> implements Provider<RestaurantInfo.View> {
    private final RestaurantInfoModule module;

    public ProvideViewProvidesAdapter(RestaurantInfoModule module) {
      // The false argument makes the binding non-singleton, so every get calls provideView again,
      // which still returns the one stored view.
      super("com.taltedex.acid.presentation.screens.restaurant.info.RestaurantInfo$View", false, "com.taltedex.acid.presentation.screens.restaurant.info.RestaurantInfoModule", "provideView");
      this.module = module;
      setLibrary(false);
    }

    @Override
    public RestaurantInfo.View get() {
      return module.provideView();
    }
  }

  /**
   * A {@code Binding<RestaurantInfo.Presenter>} implementation which delegates
   * to {@link RestaurantInfoModule#providePresenter(RestaurantInfoPresenter)}.
   */
  public static final class ProvidePresenterProvidesAdapter extends ProvidesBinding<RestaurantInfo.Presenter> implements Provider<RestaurantInfo.Presenter> {
    private final RestaurantInfoModule module;
    /**
     * Null until attach runs, and both getDependencies and get rely on attach having been called
     * first.
     */
    private Binding<RestaurantInfoPresenter> presenter;

    public ProvidePresenterProvidesAdapter(RestaurantInfoModule module) {
      super("com.taltedex.acid.presentation.screens.restaurant.info.RestaurantInfo$Presenter", false, "com.taltedex.acid.presentation.screens.restaurant.info.RestaurantInfoModule", "providePresenter");
      this.module = module;
      setLibrary(false);
    }

    @Override
    public void attach(Linker linker) {
      // Names this module as the requester and uses this class's loader when the linker looks up
      // the RestaurantInfoPresenter binding.
      presenter = (Binding<RestaurantInfoPresenter>) linker.requestBinding("com.taltedex.acid.presentation.screens.restaurant.info.RestaurantInfoPresenter", RestaurantInfoModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      // Reporting the presenter as a provision dependency lets the graph link and validate it
      // before this binding is used.
      getBindings.add(presenter);
    }

    @Override
    public RestaurantInfo.Presenter get() {
      // Each call fetches a presenter from the dependency binding and returns it typed as the
      // interface.
      return module.providePresenter(presenter.get());
    }
  }
}
