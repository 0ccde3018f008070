/*
 * Lets the Dagger 1 runtime use RestaurantListingAdapterModule without reflection: newModule
 * creates the module, and getBindings registers two provider bindings keyed by the fully qualified
 * names of RestaurantListingBridge and VersatileAdapter. Each binding resolves its own
 * dependencies from the Linker in attach, reports them in getDependencies for graph validation,
 * and in get fetches those dependencies and calls the matching module method. attach must
 * therefore run before get, since the dependency fields stay null until then.
 */
package com.taltedex.acid.presentation.modules.adapters;

import dagger.internal.Binding;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

public final class RestaurantListingAdapterModule$$ModuleAdapter extends ModuleAdapter<com.taltedex.acid.presentation.modules.adapters.RestaurantListingAdapterModule> {
  /**
   * Empty because the module declares no injects; it only supplies bindings to graphs that include
   * it.
   */
  private static final String[] INJECTS = {  };
  private static final Class<?>[] STATIC_INJECTIONS = { };
  /**
   * Installing this module also installs RestaurantBadgeModule, so its bindings join the same
   * graph.
   */
  private static final Class<?>[] INCLUDES = { com.taltedex.acid.presentation.view.RestaurantBadgeModule.class, };

  public RestaurantListingAdapterModule$$ModuleAdapter() {
    // complete false lets dependencies such as PriceFormatter and ImageLoader come from other
    // modules of the graph; library true keeps bindings that no injection point uses from being
    // reported.
    super(com.taltedex.acid.presentation.modules.adapters.RestaurantListingAdapterModule.class, INJECTS, STATIC_INJECTIONS, false /*overrides*/,
        INCLUDES, false /*complete*/, true /*library*/);
  }

  @Override
  public void getBindings(dagger.internal.BindingsGroup bindings,
      com.taltedex.acid.presentation.modules.adapters.RestaurantListingAdapterModule module) {
    // Each binding is keyed by the plain type name with no qualifier, so a second module binding
    // the same type without overrides would conflict.
    bindings.contributeProvidesBinding("com.taltedex.acid.presentation.screens.restaurantlist.RestaurantListingBridge", new ProvidesRestaurantListingBridgeProvidesAdapter(module));
    bindings.contributeProvidesBinding("com.taltedex.acid.presentation.common.VersatileAdapter", new ProvidesVersatileAdapterProvidesAdapter(module));
  }

  @Override
  public com.taltedex.acid.presentation.modules.adapters.RestaurantListingAdapterModule newModule() {
    return new com.taltedex.acid.presentation.modules.adapters.RestaurantListingAdapterModule();
  }

  /**
   * A binding for {@code @Provides com.taltedex.acid.presentation.screens.restaurantlist.RestaurantListingBridge providesRestaurantListingBridge(com.taltedex.acid.presentation.screens.restaurantlist.RestaurantListAdapterBridge adapterBridge}.
   * Dependency {@code com.taltedex.acid.presentation.screens.restaurantlist.RestaurantListAdapterBridge}.
   */
  public static final class ProvidesRestaurantListingBridgeProvidesAdapter extends ProvidesBinding<com.taltedex.acid.presentation.screens.restaurantlist.RestaurantListingBridge>
      implements Provider<com.taltedex.acid.presentation.screens.restaurantlist.RestaurantListingBridge>{

    private final com.taltedex.acid.presentation.modules.adapters.RestaurantListingAdapterModule module;
    private Binding<com.taltedex.acid.presentation.screens.restaurantlist.RestaurantListAdapterBridge> adapterBridge;

    public ProvidesRestaurantListingBridgeProvidesAdapter(com.taltedex.acid.presentation.modules.adapters.RestaurantListingAdapterModule module) {
      // false marks the binding as unscoped, so each get call runs providesRestaurantListingBridge
      // again; the last two strings identify the providing module and method.
      super("com.taltedex.acid.presentation.screens.restaurantlist.RestaurantListingBridge", false, "com.taltedex.acid.presentation.modules.adapters.RestaurantListingAdapterModule", "providesRestaurantListingBridge");
      this.module = module;
      // Mirrors library = true on the module so this binding is exempt from unused-binding checks.
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      // The module class is passed as the requester so a missing binding can be traced to it, and
      // this class's loader is used to load the requested type.
      adapterBridge = (Binding<com.taltedex.acid.presentation.screens.restaurantlist.RestaurantListAdapterBridge>) linker.requestBinding("com.taltedex.acid.presentation.screens.restaurantlist.RestaurantListAdapterBridge", com.taltedex.acid.presentation.modules.adapters.RestaurantListingAdapterModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      // Only provision dependencies are reported; the module method has no injected members, so
      // injectMembersBindings stays untouched.
      getBindings.add(adapterBridge);
    }

    @Override
    public com.taltedex.acid.presentation.screens.restaurantlist.RestaurantListingBridge get() {
      // Returns whatever the RestaurantListAdapterBridge binding yields, typed as
      // RestaurantListingBridge, so both keys share that binding's scoping.
      return module.providesRestaurantListingBridge(adapterBridge.get());
    }
  }

  /**
   * A binding for {@code @Provides com.taltedex.acid.presentation.common.VersatileAdapter providesVersatileAdapter(com.taltedex.acid.presentation.view.RestaurantBadgeFactory restaurantBadgeFactory, com.taltedex.acid.presentation.helpers.PriceFormatter priceFormatter, com.taltedex.acid.presentation.helpers.images.ImageLoader imageLoader}.
   * Dependency {@code com.taltedex.acid.presentation.helpers.images.ImageLoader}.
   * Dependency {@code com.taltedex.acid.presentation.helpers.PriceFormatter}.
   * Dependency {@code com.taltedex.acid.presentation.view.RestaurantBadgeFactory}.
   */
  public static final class ProvidesVersatileAdapterProvidesAdapter extends ProvidesBinding<com.taltedex.acid.presentation.common.VersatileAdapter>
      implements Provider<com.taltedex.acid.presentation.common.VersatileAdapter>{

    private final com.taltedex.acid.presentation.modules.adapters.RestaurantListingAdapterModule module;
    private Binding<com.taltedex.acid.presentation.view.RestaurantBadgeFactory> restaurantBadgeFactory;
    private Binding<com.taltedex.acid.presentation.helpers.PriceFormatter> priceFormatter;
    private Binding<com.taltedex.acid.presentation.helpers.images.ImageLoader> imageLoader;

    public ProvidesVersatileAdapterProvidesAdapter(com.taltedex.acid.presentation.modules.adapters.RestaurantListingAdapterModule module) {
      // Also unscoped: every get builds a fresh VersatileAdapterImpl with three new delegates.
      super("com.taltedex.acid.presentation.common.VersatileAdapter", false, "com.taltedex.acid.presentation.modules.adapters.RestaurantListingAdapterModule", "providesVersatileAdapter");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      // The three requests are independent; their order here has no effect on the values later
      // passed to providesVersatileAdapter, which get orders by parameter.
      restaurantBadgeFactory = (Binding<com.taltedex.acid.presentation.view.RestaurantBadgeFactory>) linker.requestBinding("com.taltedex.acid.presentation.view.RestaurantBadgeFactory", com.taltedex.acid.presentation.modules.adapters.RestaurantListingAdapterModule.class, getClass().getClassLoader());
      priceFormatter = (Binding<com.taltedex.acid.presentation.helpers.PriceFormatter>) linker.requestBinding("com.taltedex.acid.presentation.helpers.PriceFormatter", com.taltedex.acid.presentation.modules.adapters.RestaurantListingAdapterModule.class, getClass().getClassLoader());
      imageLoader = (Binding<com.taltedex.acid.presentation.helpers.images.ImageLoader>) linker.requestBinding("com.taltedex.acid.presentation.helpers.images.ImageLoader", com.taltedex.acid.presentation.modules.adapters.RestaurantListingAdapterModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(restaurantBadgeFactory);
      getBindings.add(priceFormatter);
      getBindings.add(imageLoader);
    }

    @Override
    public com.taltedex.acid.presentation.common.VersatileAdapter get() {
      // Arguments are fetched left to right in the module method's parameter order: badge factory,
      // price formatter, image loader.
      return module.providesVersatileAdapter(restaurantBadgeFactory.get(), priceFormatter.get(), imageLoader.get());
    }
  }
}
