/*
 * Wires the ten @Provides methods of CategoryDashboardModule into a Dagger 1 object graph. There
 * is one binding class per method, and each is keyed by the fully qualified name of the type it
 * supplies. getBindings adds all ten to the group. The Linker then calls each binding's attach to
 * look up the bindings of that method's parameters, and getDependencies to report them. Only after
 * that can get run: it fetches every parameter and calls the module method. Every binding holds
 * the one module instance given to getBindings, so state kept in the module, such as the view, is
 * the same for all of them.
 */
package com.taltedex.acid.presentation.screens.dashboard;

import com.taltedex.acid.domain.external.android.DensityProvider;
import com.taltedex.acid.domain.payback.IsPaybackBannerDismissed;
import com.taltedex.acid.domain.payback.SetPaybackBannerAsDismissed;
import com.taltedex.acid.domain.payback.implementations.IsPaybackBannerDismissedImpl;
import com.taltedex.acid.domain.payback.implementations.SetPaybackBannerAsDismissedImpl;
import com.taltedex.acid.domain.usecases.restaurants.GetGotoRestaurants;
import com.taltedex.acid.domain.usecases.restaurants.implementations.GetGotoRestaurantsImpl;
import com.taltedex.acid.presentation.common.VersatileAdapter;
import com.taltedex.acid.presentation.helpers.CategoryColorsManager;
import com.taltedex.acid.presentation.mappers.DeepLinkCouponViewDataMapper;
import com.taltedex.acid.presentation.mappers.implementations.DeepLinkCouponViewDataMapperImpl;
import com.taltedex.acid.presentation.screens.dashboard.adapter.CategoryItemDelegate;
import com.taltedex.acid.presentation.screens.dashboard.adapter.DashboardAdapter;
import com.taltedex.acid.presentation.screens.dashboard.adapter.DashboardAdapterImpl;
import com.taltedex.acid.presentation.screens.dashboard.adapter.DashboardLayoutManager;
import com.taltedex.acid.presentation.screens.dashboard.adapter.DashboardLayoutManagerProvider;

import dagger.internal.Binding;
import dagger.internal.BindingsGroup;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

/**
 * A manifest of {@code @Provides} methods for CategoryDashboardModule.
 */
public final class CategoryDashboardModule$$ModuleAdapter extends ModuleAdapter<CategoryDashboardModule> {
  private static final String[] INJECTS = new String[] {
    "members/com.taltedex.acid.presentation.screens.dashboard.CategoryDashboardView",
  };

  /**
   * No static fields are injected and no modules are included, but the base constructor still
   * takes both arrays.
   */
  private static final Class<?>[] STATIC_INJECTIONS = new Class<?>[] {
  };

  private static final Class<?>[] INCLUDES = new Class<?>[] {
  };

  public CategoryDashboardModule$$ModuleAdapter() {
    super(CategoryDashboardModule.class, INJECTS, STATIC_INJECTIONS,
        false , INCLUDES, true , false);
  }

  @Override
  public void getBindings(BindingsGroup map, CategoryDashboardModule module) {
    // Keys must be spelled exactly as requesters spell them. Nested types use '$', as in
    // CategoryDashboardContract$Presenter, so a key written with '.' would match nothing.
    map.contributeProvidesBinding("com.taltedex.acid.presentation.screens.dashboard.CategoryDashboardContract$Presenter", new ProvidesCategoryDashboardPresenterProvidesAdapter(module));
    map.contributeProvidesBinding("com.taltedex.acid.presentation.screens.dashboard.CategoryDashboardContract$View", new ProvidesCategoryDashboardViewProvidesAdapter(module));
    map.contributeProvidesBinding("com.taltedex.acid.presentation.screens.dashboard.adapter.DashboardAdapter", new ProvidesDashboardAdapterProvidesAdapter(module));
    // This binding depends on the CategoryItemDelegate key contributed on the next line. The order
    // of contribution does not matter because linking starts only after the whole group is filled.
    map.contributeProvidesBinding("com.taltedex.acid.presentation.common.VersatileAdapter", new ProvidesVersatileAdapterImplProvidesAdapter(module));
    map.contributeProvidesBinding("com.taltedex.acid.presentation.screens.dashboard.adapter.CategoryItemDelegate", new ProvidesDashboardItemDelegateProvidesAdapter(module));
    map.contributeProvidesBinding("com.taltedex.acid.presentation.screens.dashboard.adapter.DashboardLayoutManagerProvider", new ProvidesDashboardLayoutManagerProvidesAdapter(module));
    map.contributeProvidesBinding("com.taltedex.acid.presentation.mappers.DeepLinkCouponViewDataMapper", new ProvideDeepLinkCouponViewDataMapperProvidesAdapter(module));
    map.contributeProvidesBinding("com.taltedex.acid.domain.usecases.restaurants.GetGotoRestaurants", new ProvidesGetGotoRestaurantsProvidesAdapter(module));
    map.contributeProvidesBinding("com.taltedex.acid.domain.payback.IsPaybackBannerDismissed", new ProvidesGetPaybackBannerDismissStateProvidesAdapter(module));
    map.contributeProvidesBinding("com.taltedex.acid.domain.payback.SetPaybackBannerAsDismissed", new ProvidesSetPaybackBannerDismissStateProvidesAdapter(module));
  }

  /**
   * Provides an instance of @Singleton {@code SetPaybackBannerAsDismissed}
   * @see CategoryDashboardModule#providesSetPaybackBannerDismissState(SetPaybackBannerAsDismissedImpl)
   */
  public static final class ProvidesSetPaybackBannerDismissStateProvidesAdapter extends ProvidesBinding<SetPaybackBannerAsDismissed> implements Provider<SetPaybackBannerAsDismissed> {
    /**
     * The same module instance that getBindings passes to every binding of this adapter.
     */
    private final CategoryDashboardModule module;
    /**
     * Null until attach runs. get dereferences it, so calling get before the graph is linked
     * throws a NullPointerException.
     */
    private Binding<SetPaybackBannerAsDismissedImpl> useCase;

    public ProvidesSetPaybackBannerDismissStateProvidesAdapter(CategoryDashboardModule module) {
      // The super arguments are the key provided, singleton=true, the module class name and the
      // method name. Because singleton is true, the Linker caches the first result, so
      // providesSetPaybackBannerDismissState runs once per graph that holds this module.
      super("com.taltedex.acid.domain.payback.SetPaybackBannerAsDismissed", true, "com.taltedex.acid.presentation.screens.dashboard.CategoryDashboardModule", "providesSetPaybackBannerDismissState");
      this.module = module;
      // Carries the module's library=false onto this binding, so graph validation does not excuse
      // it from being used.
      setLibrary(false);
    }

    @Override
    public void attach(Linker linker) {
      // CategoryDashboardModule.class is named as the requester, which shows up in linking errors.
      // The class loader lets the Linker load SetPaybackBannerAsDismissedImpl and build a binding
      // from its @Inject constructor when no module provides it. The cast is unchecked because
      // requestBinding returns Binding<?>.
      useCase = (Binding<SetPaybackBannerAsDismissedImpl>) linker.requestBinding("com.taltedex.acid.domain.payback.implementations.SetPaybackBannerAsDismissedImpl", CategoryDashboardModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      // Reports the single parameter binding so the graph can check that it is satisfiable and can
      // detect cycles. Nothing is member-injected here, so injectMembersBindings is left
      // untouched.
      getBindings.add(useCase);
    }

    @Override
    public SetPaybackBannerAsDismissed get() {
      // Gets the implementation through its own binding, honoring that binding's scope, and the
      // module hands the same object back. After the first call, requesters of the interface key
      // receive that cached object.
      return module.providesSetPaybackBannerDismissState(useCase.get());
    }
  }

  /**
   * Provides an instance of @Singleton {@code IsPaybackBannerDismissed}
   * @see CategoryDashboardModule#providesGetPaybackBannerDismissState(IsPaybackBannerDismissedImpl)
   */
  public static final class ProvidesGetPaybackBannerDismissStateProvidesAdapter extends ProvidesBinding<IsPaybackBannerDismissed> implements Provider<IsPaybackBannerDismissed> {
    private final CategoryDashboardModule module;
    private Binding<IsPaybackBannerDismissedImpl> useCase;

    public ProvidesGetPaybackBannerDismissStateProvidesAdapter(CategoryDashboardModule module) {
      super("com.taltedex.acid.domain.payback.IsPaybackBannerDismissed", true, "com.taltedex.acid.presentation.screens.dashboard.CategoryDashboardModule", "providesGetPaybackBannerDismissState");
      this.module = module;
      setLibrary(false);
    }

    @Override
    public void attach(Linker linker) {
      // Same resolution as the binding above, here for the IsPaybackBannerDismissedImpl key.
      useCase = (Binding<IsPaybackBannerDismissedImpl>) linker.requestBinding("com.taltedex.acid.domain.payback.implementations.IsPaybackBannerDismissedImpl", CategoryDashboardModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(useCase);
    }

    @Override
    public IsPaybackBannerDismissed get() {
      // Yields the Impl object under the IsPaybackBannerDismissed key. The call happens once,
      // because this binding is singleton.
      return module.providesGetPaybackBannerDismissState(useCase.get());
    }
  }

  /**
   * Provides an instance of @Singleton {@code GetGotoRestaurants}
   * @see CategoryDashboardModule#providesGetGotoRestaurants(GetGotoRestaurantsImpl)
   */
  public static final class ProvidesGetGotoRestaurantsProvidesAdapter extends ProvidesBinding<GetGotoRestaurants> implements Provider<GetGotoRestaurants> {
    private final CategoryDashboardModule module;
    private Binding<GetGotoRestaurantsImpl> getGotoRestaurants;

    public ProvidesGetGotoRestaurantsProvidesAdapter(CategoryDashboardModule module) {
      super("com.taltedex.acid.domain.usecases.restaurants.GetGotoRestaurants", true, "com.taltedex.acid.presentation.screens.dashboard.CategoryDashboardModule", "providesGetGotoRestaurants");
      this.module = module;
      setLibrary(false);
    }

    @Override
    public void attach(Linker linker) {
      // The Impl key gets a binding from an @Inject constructor unless another module in the graph
      // provides it.
      getGotoRestaurants = (Binding<GetGotoRestaurantsImpl>) linker.requestBinding("com.taltedex.acid.domain.usecases.restaurants.implementations.GetGotoRestaurantsImpl", CategoryDashboardModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(getGotoRestaurants);
    }

    @Override
    public GetGotoRestaurants get() {
      // The module returns its argument unchanged, so this binding only re-keys
      // GetGotoRestaurantsImpl as GetGotoRestaurants.
      return module.providesGetGotoRestaurants(getGotoRestaurants.get());
    }
  }

  /**
   * Provides an instance of @Singleton {@code DeepLinkCouponViewDataMapper}
   * @see CategoryDashboardModule#provideDeepLinkCouponViewDataMapper(DeepLinkCouponViewDataMapperImpl)
   */
  public static final class ProvideDeepLinkCouponViewDataMapperProvidesAdapter extends ProvidesBinding<DeepLinkCouponViewDataMapper> implements Provider<DeepLinkCouponViewDataMapper> {
    private final CategoryDashboardModule module;
    private Binding<DeepLinkCouponViewDataMapperImpl> deepLinkCouponViewDataMapper;

    public ProvideDeepLinkCouponViewDataMapperProvidesAdapter(CategoryDashboardModule module) {
      super("com.taltedex.acid.presentation.mappers.DeepLinkCouponViewDataMapper", true, "com.taltedex.acid.presentation.screens.dashboard.CategoryDashboardModule", "provideDeepLinkCouponViewDataMapper");
      this.module = module;
      setLibrary(false);
    }

    @Override
    public void attach(Linker linker) {
      // Links the concrete mapper class, which the module then exposes under the
      // DeepLinkCouponViewDataMapper interface key.
      deepLinkCouponViewDataMapper = (Binding<DeepLinkCouponViewDataMapperImpl>) linker.requestBinding("com.taltedex.acid.presentation.mappers.implementations.DeepLinkCouponViewDataMapperImpl", CategoryDashboardModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(deepLinkCouponViewDataMapper);
    }

    @Override
    public DeepLinkCouponViewDataMapper get() {
      // One mapper per graph, cached on the first request.
      return module.provideDeepLinkCouponViewDataMapper(deepLinkCouponViewDataMapper.get());
    }
  }

  /**
   * Provides an instance of @Singleton {@code DashboardLayoutManagerProvider}
   * @see CategoryDashboardModule#providesDashboardLayoutManager(DashboardLayoutManager)
   */
  public static final class ProvidesDashboardLayoutManagerProvidesAdapter extends ProvidesBinding<DashboardLayoutManagerProvider> implements Provider<DashboardLayoutManagerProvider> {
    private final CategoryDashboardModule module;
    private Binding<DashboardLayoutManager> layoutManagerProvider;

    public ProvidesDashboardLayoutManagerProvidesAdapter(CategoryDashboardModule module) {
      super("com.taltedex.acid.presentation.screens.dashboard.adapter.DashboardLayoutManagerProvider", true, "com.taltedex.acid.presentation.screens.dashboard.CategoryDashboardModule", "providesDashboardLayoutManager");
      this.module = module;
      setLibrary(false);
    }

    @Override
    public void attach(Linker linker) {
      // The field holds the DashboardLayoutManager binding, whatever its name suggests. The module
      // hands that object out unchanged as the DashboardLayoutManagerProvider.
      layoutManagerProvider = (Binding<DashboardLayoutManager>) linker.requestBinding("com.taltedex.acid.presentation.screens.dashboard.adapter.DashboardLayoutManager", CategoryDashboardModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(layoutManagerProvider);
    }

    @Override
    public DashboardLayoutManagerProvider get() {
      // The DashboardLayoutManager object itself is what requesters of
      // DashboardLayoutManagerProvider receive.
      return module.providesDashboardLayoutManager(layoutManagerProvider.get());
    }
  }

  /**
   * Provides an instance of @Singleton {@code CategoryItemDelegate}
   * @see CategoryDashboardModule#providesDashboardItemDelegate(CategoryImageViewHelper, CategoryColorsManager, DensityProvider)
   */
  public static final class ProvidesDashboardItemDelegateProvidesAdapter extends ProvidesBinding<CategoryItemDelegate> implements Provider<CategoryItemDelegate> {
    private final CategoryDashboardModule module;
    private Binding<CategoryImageViewHelper> viewHelper;
    private Binding<CategoryColorsManager> colorsManager;
    private Binding<DensityProvider> densityProvider;

    public ProvidesDashboardItemDelegateProvidesAdapter(CategoryDashboardModule module) {
      super("com.taltedex.acid.presentation.screens.dashboard.adapter.CategoryItemDelegate", true, "com.taltedex.acid.presentation.screens.dashboard.CategoryDashboardModule", "providesDashboardItemDelegate");
      this.module = module;
      setLibrary(false);
    }

    @Override
    public void attach(Linker linker) {
      // None of these three keys is contributed by this adapter. Linking fails unless the graph
      // this module is added to supplies them, or, for classes, an @Inject constructor can.
      // CategoryImageViewHelper is an interface, so it needs an explicit binding elsewhere in the
      // graph.
      viewHelper = (Binding<CategoryImageViewHelper>) linker.requestBinding("com.taltedex.acid.presentation.screens.dashboard.CategoryImageViewHelper", CategoryDashboardModule.class, getClass().getClassLoader());
      colorsManager = (Binding<CategoryColorsManager>) linker.requestBinding("com.taltedex.acid.presentation.helpers.CategoryColorsManager", CategoryDashboardModule.class, getClass().getClassLoader());
      densityProvider = (Binding<DensityProvider>) linker.requestBinding("com.taltedex.acid.domain.external.android.DensityProvider", CategoryDashboardModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      // All three parameters are reported, so any one that is missing makes graph validation fail,
      // not just this get() call.
      getBindings.add(viewHelper);
      getBindings.add(colorsManager);
      getBindings.add(densityProvider);
    }

    @Override
    public CategoryItemDelegate get() {
      // Fetches the arguments in the module method's parameter order. If that method's signature
      // changes, this call, attach and getDependencies must change with it.
      return module.providesDashboardItemDelegate(viewHelper.get(), colorsManager.get(), densityProvider.get());
    }
  }

  /**
   * Provides an instance of @Singleton {@code VersatileAdapter}
   * @see CategoryDashboardModule#providesVersatileAdapterImpl(CategoryItemDelegate)
   */
  public static final class ProvidesVersatileAdapterImplProvidesAdapter extends ProvidesBinding<VersatileAdapter> implements Provider<VersatileAdapter> {
    private final CategoryDashboardModule module;
    private Binding<CategoryItemDelegate> categoryItemDelegate;

    public ProvidesVersatileAdapterImplProvidesAdapter(CategoryDashboardModule module) {
      super("com.taltedex.acid.presentation.common.VersatileAdapter", true, "com.taltedex.acid.presentation.screens.dashboard.CategoryDashboardModule", "providesVersatileAdapterImpl");
      this.module = module;
      setLibrary(false);
    }

    @Override
    public void attach(Linker linker) {
      // Resolves to ProvidesDashboardItemDelegateProvidesAdapter in this same adapter. Since that
      // binding is singleton, the VersatileAdapter and any other requester of CategoryItemDelegate
      // share one delegate.
      categoryItemDelegate = (Binding<CategoryItemDelegate>) linker.requestBinding("com.taltedex.acid.presentation.screens.dashboard.adapter.CategoryItemDelegate", CategoryDashboardModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(categoryItemDelegate);
    }

    @Override
    public VersatileAdapter get() {
      // Runs once per graph. Every later request gets the same VersatileAdapter, with the
      // delegates it was built with.
      return module.providesVersatileAdapterImpl(categoryItemDelegate.get());
    }
  }

  /**
   * Provides an instance of @Singleton {@code DashboardAdapter}
   * @see CategoryDashboardModule#providesDashboardAdapter(DashboardAdapterImpl)
   */
  public static final class ProvidesDashboardAdapterProvidesAdapter extends ProvidesBinding<DashboardAdapter> implements Provider<DashboardAdapter> {
    private final CategoryDashboardModule module;
    private Binding<DashboardAdapterImpl> dashboardAdapter;

    public ProvidesDashboardAdapterProvidesAdapter(CategoryDashboardModule module) {
      super("com.taltedex.acid.presentation.screens.dashboard.adapter.DashboardAdapter", true, "com.taltedex.acid.presentation.screens.dashboard.CategoryDashboardModule", "providesDashboardAdapter");
      this.module = module;
      setLibrary(false);
    }

    @Override
    public void attach(Linker linker) {
      // DashboardAdapterImpl is not provided by this module, so its binding comes from elsewhere
      // in the graph or from its @Inject constructor.
      dashboardAdapter = (Binding<DashboardAdapterImpl>) linker.requestBinding("com.taltedex.acid.presentation.screens.dashboard.adapter.DashboardAdapterImpl", CategoryDashboardModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(dashboardAdapter);
    }

    @Override
    public DashboardAdapter get() {
      // Caches and returns the DashboardAdapterImpl object under the DashboardAdapter key.
      return module.providesDashboardAdapter(dashboardAdapter.get());
    }
  }

  /**
   * Provides an instance of @Singleton {@code CategoryDashboardContract.View}
   * @see CategoryDashboardModule#providesCategoryDashboardView()
   */
  public static final class ProvidesCategoryDashboardViewProvidesAdapter extends ProvidesBinding<CategoryDashboardContract.View> implements Provider<CategoryDashboardContract.View> {
    /**
     * No parameter fields and no attach or getDependencies overrides, because the module method
     * takes no arguments and there is nothing to link.
     */
    private final CategoryDashboardModule module;

    public ProvidesCategoryDashboardViewProvidesAdapter(CategoryDashboardModule module) {
      super("com.taltedex.acid.presentation.screens.dashboard.CategoryDashboardContract$View", true, "com.taltedex.acid.presentation.screens.dashboard.CategoryDashboardModule", "providesCategoryDashboardView");
      this.module = module;
      setLibrary(false);
    }

    @Override
    public CategoryDashboardContract.View get() {
      // Returns the view passed to the module's constructor. Caching it as a singleton changes
      // nothing, since the module always returns that same reference.
      return module.providesCategoryDashboardView();
    }
  }

  /**
   * Provides an instance of {@code CategoryDashboardContract.Presenter}
   * @see CategoryDashboardModule#providesCategoryDashboardPresenter(CategoryDashboardPresenter)
   */
  public static final class ProvidesCategoryDashboardPresenterProvidesAdapter extends ProvidesBinding<CategoryDashboardContract.Presenter> implements Provider<CategoryDashboardContract.Presenter> {
    private final CategoryDashboardModule module;
    private Binding<CategoryDashboardPresenter> categoryDashboardPresenter;

    public ProvidesCategoryDashboardPresenterProvidesAdapter(CategoryDashboardModule module) {
      // singleton=false is the only such flag in this adapter. The Linker does not cache this
      // binding, so each request calls providesCategoryDashboardPresenter again and returns
      // whatever the CategoryDashboardPresenter binding yields at that moment.
      super("com.taltedex.acid.presentation.screens.dashboard.CategoryDashboardContract$Presenter", false, "com.taltedex.acid.presentation.screens.dashboard.CategoryDashboardModule", "providesCategoryDashboardPresenter");
      this.module = module;
      setLibrary(false);
    }

    @Override
    public void attach(Linker linker) {
      // The concrete presenter is resolved by class name. Its own dependencies are linked through
      // its binding, not declared here.
      categoryDashboardPresenter = (Binding<CategoryDashboardPresenter>) linker.requestBinding("com.taltedex.acid.presentation.screens.dashboard.CategoryDashboardPresenter", CategoryDashboardModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(categoryDashboardPresenter);
    }

    @Override
    public CategoryDashboardContract.Presenter get() {
      // Passes the presenter through unchanged, exposing the concrete CategoryDashboardPresenter
      // under the contract's Presenter key.
      return module.providesCategoryDashboardPresenter(categoryDashboardPresenter.get());
    }
  }
}
