/*
 * Registers RestaurantBadgeModule's three provider methods with Dagger 1's runtime graph, each
 * under its fully qualified type name as key. Each nested binding asks the Linker for its one
 * dependency in attach, reports it in getDependencies, and in get calls the module method with
 * that dependency's value. The keys chain: BadgeFactory needs the RestaurantBadgeFactory binding
 * contributed here, which in turn needs Context, while BadgeFactoryProvider needs
 * PizzadeBadgeFactoryProvider, which this module does not contribute. attach must run before get,
 * since the dependency fields stay null until then.
 */
package com.taltedex.acid.presentation.view;

import android.content.Context;

import dagger.internal.Binding;
import dagger.internal.BindingsGroup;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

/**
 * A manager of modules and plugging class, having the responsibility of collecting the entry points
 * through the {@code @Provides} annotations within {@code com.taltedex.acid.presentation.view.RestaurantBadgeModule}
 * @see ProvidesRestaurantBadgeFactoryProvidesAdapter
 */
public final class RestaurantBadgeModule$$ModuleAdapter extends ModuleAdapter<RestaurantBadgeModule> {
  /**
   * No entry points, static injections or included modules are declared, so these arrays stay
   * empty.
   */
  private static final String[] INJECTS = new String[] { };
  private static final Class<?>[] STATIC_INJECTIONS = new Class<?>[] { };
  private static final Class<?>[] INCLUDES = new Class<?>[] { };

  public RestaurantBadgeModule$$ModuleAdapter() {
    // complete is false because Context and PizzadeBadgeFactoryProvider are not bound here;
    // library true keeps Dagger from reporting bindings that nothing injects.
    super(RestaurantBadgeModule.class, INJECTS, STATIC_INJECTIONS, false /*overrides*/, INCLUDES, false /*complete*/, true /*library*/);
  }

  /**
   * Creates a new instance of RestaurantBadgeModule.
   */
  @Override public RestaurantBadgeModule newModule() {
    return new RestaurantBadgeModule();
  }

  /**
   * Collects all {@code @Provides} annotated methods and creates corresponding adapters using the
   * {@code RestaurantBadgeModule} instance for the factory injection.
   */
  @Override public void getBindings(BindingsGroup map, RestaurantBadgeModule module) {
    // Keys must match the strings passed to requestBinding exactly; a typo here would leave
    // BadgeFactory's dependency unresolved at link time.
    map.contributeProvidesBinding("com.taltedex.acid.presentation.view.RestaurantBadgeFactory", new ProvidesRestaurantBadgeFactoryProvidesAdapter(module));
    map.contributeProvidesBinding("com.taltedex.acid.presentation.view.BadgeFactory", new ProvidesBadgeFactoryProvidesAdapter(module));
    map.contributeProvidesBinding("com.taltedex.acid.presentation.view.BadgeFactoryProvider", new ProvidesBadgeFactoryProviderProvidesAdapter(module));
  }

  /**
   * Binds {@code BadgeFactoryProvider} through
   * {@code RestaurantBadgeModule#providesBadgeFactoryProvider(PizzadeBadgeFactoryProvider)}.
   */
  public static final class ProvidesBadgeFactoryProviderProvidesAdapter extends ProvidesBinding<BadgeFactoryProvider>
      implements Provider<BadgeFactoryProvider> {
    private final RestaurantBadgeModule module;
    /**
     * Null until attach resolves it through the Linker.
     */
    private Binding<PizzadeBadgeFactoryProvider> provider;

    public ProvidesBadgeFactoryProviderProvidesAdapter(RestaurantBadgeModule module) {
      // false means unscoped: every get() calls the module method again.
      super("com.taltedex.acid.presentation.view.BadgeFactoryProvider", false, "com.taltedex.acid.presentation.view.RestaurantBadgeModule", "providesBadgeFactoryProvider");
      this.module = module;
      // Marks this binding as library, matching the module flag, so an unused binding is not
      // reported.
      setLibrary(true);
    }

    @Override public void attach(Linker linker) {
      // RestaurantBadgeModule.class is named as the requirer, and this class's loader is used to
      // find the dependency's binding.
      provider = (Binding<PizzadeBadgeFactoryProvider>) linker.requestBinding("com.taltedex.acid.presentation.view.PizzadeBadgeFactoryProvider", RestaurantBadgeModule.class, getClass().getClassLoader());
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings,
        Set<Binding<?>> injectMembersBindings) {
      // Reporting the dependency lets graph validation check that its key is bound.
      getBindings.add(provider);
    }

    @Override public BadgeFactoryProvider get() {
      // Unscoped, so each call asks the dependency again and passes its value to the module, which
      // returns it as is.
      return module.providesBadgeFactoryProvider(provider.get());
    }
  }

  /**
   * Binds {@code BadgeFactory} through
   * {@code RestaurantBadgeModule#providesBadgeFactory(RestaurantBadgeFactory)}.
   */
  public static final class ProvidesBadgeFactoryProvidesAdapter extends ProvidesBinding<BadgeFactory>
      implements Provider<BadgeFactory> {
    private final RestaurantBadgeModule module;
    private Binding<RestaurantBadgeFactory> restaurantBadgeFactory;

    public ProvidesBadgeFactoryProvidesAdapter(RestaurantBadgeModule module) {
      super("com.taltedex.acid.presentation.view.BadgeFactory", false, "com.taltedex.acid.presentation.view.RestaurantBadgeModule", "providesBadgeFactory");
      this.module = module;
      setLibrary(true);
    }

    @Override public void attach(Linker linker) {
      restaurantBadgeFactory = (Binding<RestaurantBadgeFactory>) linker.requestBinding("com.taltedex.acid.presentation.view.RestaurantBadgeFactory", RestaurantBadgeModule.class, getClass().getClassLoader());
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings,
        Set<Binding<?>> injectMembersBindings) {
      getBindings.add(restaurantBadgeFactory);
    }

    @Override public BadgeFactory get() {
      // Example: because RestaurantBadgeFactory is singleton, every call here returns the same
      // PizzadeBadgeFactory instance even though this binding is unscoped.
      return module.providesBadgeFactory(restaurantBadgeFactory.get());
    }
  }

  /**
   * Binds the singleton {@code RestaurantBadgeFactory} through
   * {@code RestaurantBadgeModule#providesRestaurantBadgeFactory(Context)}.
   */
  public static final class ProvidesRestaurantBadgeFactoryProvidesAdapter extends ProvidesBinding<RestaurantBadgeFactory>
      implements Provider<RestaurantBadgeFactory> {
    private final RestaurantBadgeModule module;
    private Binding<Context> context;

    public ProvidesRestaurantBadgeFactoryProvidesAdapter(RestaurantBadgeModule module) {
      // true marks it singleton, matching @Singleton on the module method, so the factory is built
      // once per graph.
      super("com.taltedex.acid.presentation.view.RestaurantBadgeFactory", true, "com.taltedex.acid.presentation.view.RestaurantBadgeModule", "providesRestaurantBadgeFactory");
      this.module = module;
      setLibrary(true);
    }

    @Override public void attach(Linker linker) {
      context = (Binding<Context>) linker.requestBinding("android.content.Context", RestaurantBadgeModule.class, getClass().getClassLoader());
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings,
        Set<Binding<?>> injectMembersBindings) {
      getBindings.add(context);
    }

    @Override public RestaurantBadgeFactory get() {
      // Hands the graph's Context to the module, which wraps it in a new PizzadeBadgeFactory.
      return module.providesRestaurantBadgeFactory(context.get());
    }
  }
}
