/*
 * Connects MenuItemModule to Dagger's runtime object graph, which injects MenuItemView and
 * NewMenuItemView. getBindings registers three bindings, and each one forwards get() to the shared
 * module instance. The presenter binding first gets a MenuItemPresenter binding from the Linker in
 * attach. It then passes that binding's value to the module on every get(). Only the FootNoteUtil
 * binding is marked singleton.
 */
package com.taltedex.acid.presentation.screens.restaurant;

import com.taltedex.acid.utils.FootNoteUtil;

import dagger.internal.Binding;
import dagger.internal.BindingsGroup;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

/**
 * An adapter for {@link MenuItemModule}.
 */
public final class MenuItemModule$$ModuleAdapter extends ModuleAdapter<MenuItemModule> {
  /**
   * Two views are members-injected from this graph, so both share the bindings below.
   */
  private static final String[] INJECTS = { "members/com.taltedex.acid.presentation.screens.restaurant.MenuItemView", "members/com.taltedex.acid.presentation.screens.restaurant.NewMenuItemView", };
  private static final Class<?>[] STATIC_INJECTIONS = { };
  private static final Class<?>[] INCLUDES = { };

  public MenuItemModule$$ModuleAdapter() {
    // The module does not override bindings, includes nothing, is declared complete and is not a
    // library.
    super(MenuItemModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, true, false);
  }

  @Override
  public void getBindings(BindingsGroup map, MenuItemModule module) {
    map.contributeProvidesBinding("com.taltedex.acid.presentation.screens.restaurant.MenuItem$View", new ProvidesMenuItemViewProvidesAdapter(module));
    map.contributeProvidesBinding("com.taltedex.acid.presentation.screens.restaurant.MenuItem$Presenter", new ProvidesMenuItemPresenterProvidesAdapter(module));
    map.contributeProvidesBinding("com.taltedex.acid.utils.FootNoteUtil", new ProvideFootNoteUtilProvidesAdapter(module));
  }

  /**
   * An adapter for {@link MenuItemModule#provideFootNoteUtil()}.
   */
  public static final class ProvideFootNoteUtilProvidesAdapter extends ProvidesBinding<FootNoteUtil>
      implements Provider<FootNoteUtil> {
    private final MenuItemModule module;

    public ProvideFootNoteUtilProvidesAdapter(MenuItemModule module) {
      // Passing true caches the first FootNoteUtil, so every injection in this graph shares it.
      super("com.taltedex.acid.utils.FootNoteUtil", true, "com.taltedex.acid.presentation.screens.restaurant.MenuItemModule", "provideFootNoteUtil");
      this.module = module;
      setLibrary(false);
    }

    @Override
    public FootNoteUtil get() {
      return module.provideFootNoteUtil();
    }
  }

  /**
   * An adapter for {@link MenuItemModule#providesMenuItemPresenter(MenuItemPresenter)}.
   */
  public static final class ProvidesMenuItemPresenterProvidesAdapter extends ProvidesBinding<MenuItem.Presenter>
      implements Provider<MenuItem.Presenter> {
    private final MenuItemModule module;
    private Binding<MenuItemPresenter> presenter;

    public ProvidesMenuItemPresenterProvidesAdapter(MenuItemModule module) {
      // Not cached here. Each request runs providesMenuItemPresenter again with a fresh get() from
      // the MenuItemPresenter binding.
      super("com.taltedex.acid.presentation.screens.restaurant.MenuItem$Presenter", false, "com.taltedex.acid.presentation.screens.restaurant.MenuItemModule", "providesMenuItemPresenter");
      this.module = module;
      setLibrary(false);
    }

    @Override
    public void attach(Linker linker) {
      // Resolves the concrete presenter type. Until this runs, the presenter field is null and
      // get() cannot be used.
      presenter = (Binding<MenuItemPresenter>) linker.requestBinding("com.taltedex.acid.presentation.screens.restaurant.MenuItemPresenter", MenuItemModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      // Declares the concrete presenter as a dependency so the graph links it along with this
      // binding.
      getBindings.add(presenter);
    }

    @Override
    public MenuItem.Presenter get() {
      // Whether a new presenter is built on each call depends on the MenuItemPresenter binding,
      // because this one does no caching.
      return module.providesMenuItemPresenter(presenter.get());
    }
  }

  /**
   * An adapter for {@link MenuItemModule#providesMenuItemView()}.
   */
  public static final class ProvidesMenuItemViewProvidesAdapter extends ProvidesBinding<MenuItem.View>
      implements Provider<MenuItem.View> {
    private final MenuItemModule module;

    public ProvidesMenuItemViewProvidesAdapter(MenuItemModule module) {
      // Not marked singleton, yet every call returns the same view held by the module.
      super("com.taltedex.acid.presentation.screens.restaurant.MenuItem$View", false, "com.taltedex.acid.presentation.screens.restaurant.MenuItemModule", "providesMenuItemView");
      this.module = module;
      setLibrary(false);
    }

    @Override
    public MenuItem.View get() {
      return module.providesMenuItemView();
    }
  }
}
