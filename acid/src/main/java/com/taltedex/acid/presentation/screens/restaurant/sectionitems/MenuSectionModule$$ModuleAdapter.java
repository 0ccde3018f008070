/*
 * Registers the seven provider methods of MenuSectionModule with Dagger 1's object graph, one
 * ProvidesBinding subclass per string key. getBindings is the entry point: it wraps the same
 * module instance in every binding, so each get reads that module's stored view. The two bindings
 * with a dependency (presenter and GetMenuItemDesign) follow a fixed order: the linker calls
 * attach to resolve the dependency's binding, getDependencies reports it for linking and
 * validation, and only then may get fetch an instance and pass it to the module method. The other
 * five call their module method directly.
 */
package com.taltedex.acid.presentation.screens.restaurant.sectionitems;

import com.taltedex.acid.domain.usecases.abtests.GetMenuItemDesign;
import com.taltedex.acid.domain.usecases.abtests.GetMenuItemDesignImpl;
import com.taltedex.acid.presentation.helpers.Holder;
import com.taltedex.acid.presentation.screens.common.PackagedGoodsAsCardsModule;
import com.taltedex.acid.presentation.screens.lmiv.PackagedGoodCard;
import com.taltedex.acid.presentation.screens.restaurant.sectionitems.subsection.SectionsContentPageAdapter;
import com.taltedex.acid.presentation.screens.restaurant.sectionitems.subsection.SubsectionListModule;
import com.taltedex.redpill.model.restaurant.Restaurant;

import dagger.internal.Binding;
import dagger.internal.BindingsGroup;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import java.util.List;
import java.util.Set;

import javax.inject.Provider;

/**
 * A manifest of {@code @Provides} methods for MenuSectionModule.
 */
public final class MenuSectionModule$$ModuleAdapter extends ModuleAdapter<MenuSectionModule> {
  private static final String[] INJECTS = { "members/com.taltedex.acid.presentation.screens.restaurant.sectionitems.MenuSectionView" };
  private static final Class<?>[] STATIC_INJECTIONS = { };
  /**
   * The graph pulls in the bindings of these two modules together with this module's own, matching
   * the includes in MenuSectionModule's annotation.
   */
  private static final Class<?>[] INCLUDES = { SubsectionListModule.class, PackagedGoodsAsCardsModule.class, };

  public MenuSectionModule$$ModuleAdapter() {
    // Same argument layout as other module adapters: overrides false, INCLUDES as the included
    // modules, complete true, library false.
    super(MenuSectionModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, true, false);
  }

  @Override
  public void getBindings(BindingsGroup map, MenuSectionModule module) {
    // Injection sites must request exactly these key strings; '$' separates nested interfaces from
    // their outer type.
    map.contributeProvidesBinding("com.taltedex.acid.presentation.screens.restaurant.sectionitems.MenuSection$View", new ProvidesMenuSectionViewProvidesAdapter(module));
    map.contributeProvidesBinding("com.taltedex.acid.presentation.screens.restaurant.sectionitems.MenuSection$Presenter", new ProvidesMenuSectionPresenterProvidesAdapter(module));
    map.contributeProvidesBinding("com.taltedex.acid.presentation.screens.restaurant.sectionitems.SectionsAdapter", new ProvidesSectionAdapterProvidesAdapter(module));
    map.contributeProvidesBinding("com.taltedex.acid.presentation.screens.restaurant.sectionitems.subsection.SectionsContentPageAdapter", new ProvidesContentPagerAdapterProvidesAdapter(module));
    map.contributeProvidesBinding("com.taltedex.acid.domain.usecases.abtests.GetMenuItemDesign", new ProvidesGetMenuItemDesignProvidesAdapter(module));
    // Generic types are keyed by their full type-argument text, so Holder<Restaurant> and
    // Holder<List<PackagedGoodCard>> are separate bindings and a request for a raw Holder matches
    // neither.
    map.contributeProvidesBinding("com.taltedex.acid.presentation.helpers.Holder<com.taltedex.redpill.model.restaurant.Restaurant>", new ProvidesRestaurantHolderProvidesAdapter(module));
    map.contributeProvidesBinding("com.taltedex.acid.presentation.helpers.Holder<java.util.List<com.taltedex.acid.presentation.screens.lmiv.PackagedGoodCard>>", new ProvidesPackagedGoodsHolderProvidesAdapter(module));
  }

  /**
   * A {@code Binding<MenuSection.View>} implementation which delegates
   * directly to {@link MenuSectionModule#providesMenuSectionView()}.
   */
  public static final class ProvidesMenuSectionViewProvidesAdapter extends ProvidesBinding<MenuSection.View> implements Provider<MenuSection.View> {
    private final MenuSectionModule module;

    public ProvidesMenuSectionViewProvidesAdapter(MenuSectionModule module) {
      // Non-singleton, but providesMenuSectionView returns the one view stored in the module, so
      // every get yields that same view.
      super("com.taltedex.acid.presentation.screens.restaurant.sectionitems.MenuSection$View", false, "com.taltedex.acid.presentation.screens.restaurant.sectionitems.MenuSectionModule", "providesMenuSectionView");
      this.module = module;
      setLibrary(false);
    }

    @Override
    public MenuSection.View get() {
      return module.providesMenuSectionView();
    }
  }

  /**
   * A {@code Binding<MenuSection.Presenter>} implementation which delegates
   * to {@link MenuSectionModule#providesMenuSectionPresenter(MenuSectionPresenter)}.
   */
  public static final class ProvidesMenuSectionPresenterProvidesAdapter extends ProvidesBinding<MenuSection.Presenter> implements Provider<MenuSection.Presenter> {
    private final MenuSectionModule module;
    /**
     * Filled by attach, which must run before get because get dereferences it.
     */
    private Binding<MenuSectionPresenter> presenter;

    public ProvidesMenuSectionPresenterProvidesAdapter(MenuSectionModule module) {
      super("com.taltedex.acid.presentation.screens.restaurant.sectionitems.MenuSection$Presenter", false, "com.taltedex.acid.presentation.screens.restaurant.sectionitems.MenuSectionModule", "providesMenuSectionPresenter");
      this.module = module;
      setLibrary(false);
    }

    @Override
    public void attach(Linker linker) {
      // Resolves the concrete MenuSectionPresenter; the module method then returns it typed as
      // MenuSection.Presenter.
      presenter = (Binding<MenuSectionPresenter>) linker.requestBinding("com.taltedex.acid.presentation.screens.restaurant.sectionitems.MenuSectionPresenter", MenuSectionModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      // Goes into getBindings, the set of provision dependencies, rather than
      // injectMembersBindings, since the presenter is passed as a method argument.
      getBindings.add(presenter);
    }

    @Override
    public MenuSection.Presenter get() {
      // Fetches a presenter from the dependency binding on every call, because this binding is not
      // singleton.
      return module.providesMenuSectionPresenter(presenter.get());
    }
  }

  /**
   * A {@code Binding<SectionsAdapter>} implementation which delegates
   * directly to {@link MenuSectionModule#providesSectionAdapter()}.
   */
  public static final class ProvidesSectionAdapterProvidesAdapter extends ProvidesBinding<SectionsAdapter> implements Provider<SectionsAdapter> {
    private final MenuSectionModule module;

    public ProvidesSectionAdapterProvidesAdapter(MenuSectionModule module) {
      // The key names SectionsAdapter while the module returns a MenuSectionsAdapter, so whoever
      // asks for SectionsAdapter receives that subtype.
      super("com.taltedex.acid.presentation.screens.restaurant.sectionitems.SectionsAdapter", false, "com.taltedex.acid.presentation.screens.restaurant.sectionitems.MenuSectionModule", "providesSectionAdapter");
      this.module = module;
      setLibrary(false);
    }

    @Override
    public SectionsAdapter get() {
      // Each call builds a new adapter from the view's context, since the binding is not
      // singleton.
      return module.providesSectionAdapter();
    }
  }

  /**
   * A {@code Binding<SectionsContentPageAdapter>} implementation which delegates
   * directly to {@link MenuSectionModule#providesContentPagerAdapter()}.
   */
  public static final class ProvidesContentPagerAdapterProvidesAdapter extends ProvidesBinding<SectionsContentPageAdapter> implements Provider<SectionsContentPageAdapter> {
    private final MenuSectionModule module;

    public ProvidesContentPagerAdapterProvidesAdapter(MenuSectionModule module) {
      // The key follows the bound type's package (subsection), not the package of the module that
      // provides it.
      super("com.taltedex.acid.presentation.screens.restaurant.sectionitems.subsection.SectionsContentPageAdapter", false, "com.taltedex.acid.presentation.screens.restaurant.sectionitems.MenuSectionModule", "providesContentPagerAdapter");
      this.module = module;
      setLibrary(false);
    }

    @Override
    public SectionsContentPageAdapter get() {
      // A new SubsectionsPageAdapter per call, built around the module's view.
      return module.providesContentPagerAdapter();
    }
  }

  /**
   * A {@code Binding<GetMenuItemDesign>} implementation which delegates
   * to {@link MenuSectionModule#providesGetMenuItemDesign(GetMenuItemDesignImpl)}.
   */
  public static final class ProvidesGetMenuItemDesignProvidesAdapter extends ProvidesBinding<GetMenuItemDesign> implements Provider<GetMenuItemDesign> {
    private final MenuSectionModule module;
    /**
     * Filled in attach; binds the GetMenuItemDesign interface to whatever the graph builds for
     * GetMenuItemDesignImpl.
     */
    private Binding<GetMenuItemDesignImpl> impl;

    public ProvidesGetMenuItemDesignProvidesAdapter(MenuSectionModule module) {
      super("com.taltedex.acid.domain.usecases.abtests.GetMenuItemDesign", false, "com.taltedex.acid.presentation.screens.restaurant.sectionitems.MenuSectionModule", "providesGetMenuItemDesign");
      this.module = module;
      setLibrary(false);
    }

    @Override
    public void attach(Linker linker) {
      // Requested with this module as the requester, the same way the presenter binding asks for
      // its dependency.
      impl = (Binding<GetMenuItemDesignImpl>) linker.requestBinding("com.taltedex.acid.domain.usecases.abtests.GetMenuItemDesignImpl", MenuSectionModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      // Listing impl here lets the linker resolve GetMenuItemDesignImpl before this binding is
      // used.
      getBindings.add(impl);
    }

    @Override
    public GetMenuItemDesign get() {
      // The module method returns its argument unchanged, so the result is the impl instance
      // fetched on this call.
      return module.providesGetMenuItemDesign(impl.get());
    }
  }

  /**
   * A {@code Binding<Holder<Restaurant>>} implementation which delegates
   * directly to {@link MenuSectionModule#providesRestaurantHolder()}.
   */
  public static final class ProvidesRestaurantHolderProvidesAdapter extends ProvidesBinding<Holder<Restaurant>> implements Provider<Holder<Restaurant>> {
    private final MenuSectionModule module;

    public ProvidesRestaurantHolderProvidesAdapter(MenuSectionModule module) {
      // Non-singleton: every get creates a separate empty HolderImpl, so two injection points
      // asking for Holder<Restaurant> do not share one holder.
      super("com.taltedex.acid.presentation.helpers.Holder<com.taltedex.redpill.model.restaurant.Restaurant>", false, "com.taltedex.acid.presentation.screens.restaurant.sectionitems.MenuSectionModule", "providesRestaurantHolder");
      this.module = module;
      setLibrary(false);
    }

    @Override
    public Holder<Restaurant> get() {
      return module.providesRestaurantHolder();
    }
  }

  /**
   * A {@code Binding<Holder<List<PackagedGoodCard>>>} implementation which delegates
   * directly to {@link MenuSectionModule#providesPackagedGoodsHolder()}.
   */
  public static final class ProvidesPackagedGoodsHolderProvidesAdapter extends ProvidesBinding<Holder<List<PackagedGoodCard>>> implements Provider<Holder<List<PackagedGoodCard>>> {
    private final MenuSectionModule module;

    public ProvidesPackagedGoodsHolderProvidesAdapter(MenuSectionModule module) {
      // Works like the restaurant holder: each request gets a new, distinct HolderImpl.
      super("com.taltedex.acid.presentation.helpers.Holder<java.util.List<com.taltedex.acid.presentation.screens.lmiv.PackagedGoodCard>>", false, "com.taltedex.acid.presentation.screens.restaurant.sectionitems.MenuSectionModule", "providesPackagedGoodsHolder");
      this.module = module;
      setLibrary(false);
    }

    @Override
    public Holder<List<PackagedGoodCard>> get() {
      return module.providesPackagedGoodsHolder();
    }
  }
}
