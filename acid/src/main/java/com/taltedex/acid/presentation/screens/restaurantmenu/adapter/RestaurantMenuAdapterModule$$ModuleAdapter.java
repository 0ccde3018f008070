/*
 * Exposes RestaurantMenuAdapterModule to a Dagger 1 object graph. getBindings registers one
 * binding for each provider method, keyed by the fully qualified name of the type it returns.
 * Every binding follows the same lifecycle: the Linker calls attach to look up the bindings of the
 * method's parameters, getDependencies reports those bindings so the graph can be validated, and
 * get resolves each parameter and passes the values to the module method. A get before attach
 * finds its parameter bindings still null.
 */
package com.taltedex.acid.presentation.screens.restaurantmenu.adapter;

import com.taltedex.acid.domain.external.android.DensityProvider;
import com.taltedex.acid.presentation.common.VersatileAdapter;
import com.taltedex.acid.presentation.helpers.CategoryColorsManager;
import com.taltedex.acid.presentation.helpers.images.ImageLoader;
import com.taltedex.acid.presentation.screens.dashboard.CategoryImageViewHelper;

import dagger.internal.Binding;
import dagger.internal.BindingsGroup;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

public final class RestaurantMenuAdapterModule$$ModuleAdapter extends ModuleAdapter<RestaurantMenuAdapterModule> {
  /**
   * All three arrays are empty: the module declares no injection entry points, no static
   * injections and no included modules, so every parameter it needs must be bound by another
   * module in the graph.
   */
  private static final String[] INJECTS = new String[] { 
 };
  private static final Class<?>[] STATIC_INJECTIONS = new Class<?>[] { 
 };
  private static final Class<?>[] INCLUDES = new Class<?>[] { 
 };

  public RestaurantMenuAdapterModule$$ModuleAdapter() {
    // The booleans after INCLUDES are overrides=false, complete=false and library=true, matching
    // the @dagger.Module attributes. complete=false lets helpers such as ImageLoader come from
    // other modules, and library=true keeps unused bindings from being reported.
    super(RestaurantMenuAdapterModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, false, true);
  }

  @Override
  public RestaurantMenuAdapterModule newModule() {
    // The module holds no state, so a fresh instance serves whenever the graph is not given one.
    return new RestaurantMenuAdapterModule();
  }

  @Override
  public void getBindings(BindingsGroup map, RestaurantMenuAdapterModule module) {
    // Keys are bare class names with no qualifier, so every injection of RestaurantMenuAdapter,
    // ProvideRestaurantMenuHeader or VersatileAdapter resolves here; moving or renaming one of
    // these types means changing its string too.
    map.contributeProvidesBinding("com.taltedex.acid.presentation.screens.restaurantmenu.adapter.RestaurantMenuAdapter", new ProvidesAdapterProvidesAdapter(module));
    map.contributeProvidesBinding("com.taltedex.acid.presentation.screens.restaurantmenu.adapter.ProvideRestaurantMenuHeader", new ProvideRestaurantHeaderProvidesAdapter(module));
    map.contributeProvidesBinding("com.taltedex.acid.presentation.common.VersatileAdapter", new ProvidesVersatileAdapterProvidesAdapter(module));
  }

  /**
   * A {@link Binding} that obtains its instance from
   * {@link RestaurantMenuAdapterModule#providesAdapter}.
   */
  public static final class ProvidesAdapterProvidesAdapter extends ProvidesBinding<RestaurantMenuAdapter> implements Provider<RestaurantMenuAdapter> {
    private final RestaurantMenuAdapterModule module;

    /**
     * Filled by attach; it yields the concrete RestaurantMenuAdapterImpl, which providesAdapter
     * hands back unchanged as the interface.
     */
    private Binding<RestaurantMenuAdapterImpl> restaurantMenuAdapter;

    public ProvidesAdapterProvidesAdapter(RestaurantMenuAdapterModule module) {
      // The second argument true marks this binding as singleton, mirroring @Singleton on
      // providesAdapter, so the graph keeps the first instance. The last two strings identify the
      // provider module and method.
      super("com.taltedex.acid.presentation.screens.restaurantmenu.adapter.RestaurantMenuAdapter", true, "com.taltedex.acid.presentation.screens.restaurantmenu.adapter.RestaurantMenuAdapterModule", "providesAdapter");
      this.module = module;
      // Marks the binding as coming from a library module, so it is not flagged when nothing
      // injects it.
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      // The module class is given as the requirer, so a missing RestaurantMenuAdapterImpl binding
      // is reported against this module.
      restaurantMenuAdapter = (Binding<RestaurantMenuAdapterImpl>) linker.requestBinding("com.taltedex.acid.presentation.screens.restaurantmenu.adapter.RestaurantMenuAdapterImpl", RestaurantMenuAdapterModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      // Reporting the parameter binding lets the graph check the dependency chain and find cycles
      // before any get call.
      getBindings.add(restaurantMenuAdapter);
    }

    @Override
    public RestaurantMenuAdapter get() {
      return module.providesAdapter(restaurantMenuAdapter.get());
    }
  }

  /**
   * A {@link Binding} that obtains its instance from
   * {@link RestaurantMenuAdapterModule#provideRestaurantHeader}.
   */
  public static final class ProvideRestaurantHeaderProvidesAdapter extends ProvidesBinding<ProvideRestaurantMenuHeader> implements Provider<ProvideRestaurantMenuHeader> {
    private final RestaurantMenuAdapterModule module;

    private Binding<ProvideNewRestaurantMenuHeader> provideNewRestaurantHeader;

    public ProvideRestaurantHeaderProvidesAdapter(RestaurantMenuAdapterModule module) {
      // false means not singleton: each get calls provideRestaurantHeader again and returns
      // whatever the ProvideNewRestaurantMenuHeader binding yields at that time.
      super("com.taltedex.acid.presentation.screens.restaurantmenu.adapter.ProvideRestaurantMenuHeader", false, "com.taltedex.acid.presentation.screens.restaurantmenu.adapter.RestaurantMenuAdapterModule", "provideRestaurantHeader");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      provideNewRestaurantHeader = (Binding<ProvideNewRestaurantMenuHeader>) linker.requestBinding("com.taltedex.acid.presentation.screens.restaurantmenu.adapter.ProvideNewRestaurantMenuHeader", RestaurantMenuAdapterModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(provideNewRestaurantHeader);
    }

    @Override
    public ProvideRestaurantMenuHeader get() {
      return module.provideRestaurantHeader(provideNewRestaurantHeader.get());
    }
  }

  /**
   * A {@link Binding} that obtains its instance from
   * {@link RestaurantMenuAdapterModule#providesVersatileAdapter}.
   */
  public static final class ProvidesVersatileAdapterProvidesAdapter extends ProvidesBinding<VersatileAdapter> implements Provider<VersatileAdapter> {
    private final RestaurantMenuAdapterModule module;

    /**
     * There is one binding per parameter of providesVersatileAdapter, each assigned in attach.
     */
    private Binding<ImageLoader> imageLoader;
    private Binding<DensityProvider> densityProvider;
    private Binding<CategoryImageViewHelper> categoryImageViewHelper;
    private Binding<CategoryColorsManager> categoryColorsManager;

    public ProvidesVersatileAdapterProvidesAdapter(RestaurantMenuAdapterModule module) {
      // Not singleton, so each injection of VersatileAdapter builds a new adapter with its own
      // non-shared delegates.
      super("com.taltedex.acid.presentation.common.VersatileAdapter", false, "com.taltedex.acid.presentation.screens.restaurantmenu.adapter.RestaurantMenuAdapterModule", "providesVersatileAdapter");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      imageLoader = (Binding<ImageLoader>) linker.requestBinding("com.taltedex.acid.presentation.helpers.images.ImageLoader", RestaurantMenuAdapterModule.class, getClass().getClassLoader());
      densityProvider = (Binding<DensityProvider>) linker.requestBinding("com.taltedex.acid.domain.external.android.DensityProvider", RestaurantMenuAdapterModule.class, getClass().getClassLoader());
      categoryImageViewHelper = (Binding<CategoryImageViewHelper>) linker.requestBinding("com.taltedex.acid.presentation.screens.dashboard.CategoryImageViewHelper", RestaurantMenuAdapterModule.class, getClass().getClassLoader());
      categoryColorsManager = (Binding<CategoryColorsManager>) linker.requestBinding("com.taltedex.acid.presentation.helpers.CategoryColorsManager", RestaurantMenuAdapterModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(imageLoader);
      getBindings.add(densityProvider);
      getBindings.add(categoryImageViewHelper);
      getBindings.add(categoryColorsManager);
    }

    @Override
    public VersatileAdapter get() {
      // Argument order must follow the module method's signature: image loader, density provider,
      // category image view helper, then colors manager.
      return module.providesVersatileAdapter(imageLoader.get(), densityProvider.get(), categoryImageViewHelper.get(), categoryColorsManager.get());
    }
  }
}
