/*
 * Registers PackagedGoodsModule's three provider methods in a binding group, with no reflection.
 * The constructor passes the members-injection key for PackagedGoodsView, no static injections and
 * the included PackagedGoodsAsCardsModule. getBindings adds one ProvidesBinding per key, and each
 * binding's get calls the matching module method. The presenter binding takes part in linking:
 * attach requests the PackagedGoodsPresenter binding and getDependencies reports it. Its get
 * therefore depends on attach having run first.
 */
package com.taltedex.acid.presentation.screens.lmiv;

import com.taltedex.acid.presentation.screens.common.PackagedGoodsAsCardsModule;

import dagger.internal.Binding;
import dagger.internal.BindingsGroup;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

/**
 * A manager of modules and its bindings.
 *
 */
public final class PackagedGoodsModule$$ModuleAdapter extends ModuleAdapter<PackagedGoodsModule> {
  private static final String[] INJECTS = { "members/com.taltedex.acid.presentation.screens.lmiv.PackagedGoodsView", };
  private static final Class<?>[] STATIC_INJECTIONS = { };
  private static final Class<?>[] INCLUDES = {
     PackagedGoodsAsCardsModule.class,
  };

  public PackagedGoodsModule$$ModuleAdapter() {
    // The flags are overrides false, complete true and library false, the same as the module
    // annotation's defaults.
    super(PackagedGoodsModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, true, false);
  }

  @Override
  public void getBindings(BindingsGroup map, PackagedGoodsModule module) {
    // Keys use binary names, with $ before nested types, because lookups such as requestBinding
    // match on these exact strings.
    map.contributeProvidesBinding("com.taltedex.acid.presentation.screens.lmiv.PackagedGoods$View", new ProvidesViewProvidesAdapter(module));
    map.contributeProvidesBinding("com.taltedex.acid.presentation.screens.lmiv.PackagedGoods$Presenter", new ProvidesPresenterProvidesAdapter(module));
    map.contributeProvidesBinding("com.taltedex.acid.presentation.screens.lmiv.PackagedGoodsAdapter", new ProvidesAdapterProvidesAdapter(module));
  }

  /**
   * Provides method for {@link PackagedGoodsModule#providesView}.
   */
  public static final class ProvidesViewProvidesAdapter extends ProvidesBinding<PackagedGoods.View> implements Provider<PackagedGoods.View> {
    private final PackagedGoodsModule module;

    public ProvidesViewProvidesAdapter(PackagedGoodsModule module) {
      // The true argument makes this a singleton binding, matching @Singleton, so one view is
      // handed out per graph.
      super("com.taltedex.acid.presentation.screens.lmiv.PackagedGoods$View", true, "com.taltedex.acid.presentation.screens.lmiv.PackagedGoodsModule", "providesView");
      this.module = module;
      // Marks the binding as not part of a library module, matching the false library flag passed
      // by the module adapter.
      setLibrary(false);
    }

    @Override
    public PackagedGoods.View get() {
      return module.providesView();
    }

  }

  /**
   * Provides method for {@link PackagedGoodsModule#providesPresenter}.
   */
  public static final class ProvidesPresenterProvidesAdapter extends ProvidesBinding<PackagedGoods.Presenter> implements Provider<PackagedGoods.Presenter> {
    private final PackagedGoodsModule module;
    private Binding<PackagedGoodsPresenter> presenter;

    public ProvidesPresenterProvidesAdapter(PackagedGoodsModule module) {
      super("com.taltedex.acid.presentation.screens.lmiv.PackagedGoods$Presenter", true, "com.taltedex.acid.presentation.screens.lmiv.PackagedGoodsModule", "providesPresenter");
      this.module = module;
      setLibrary(false);
    }

    @Override
    public void attach(Linker linker) {
      // PackagedGoodsModule is named as the requester, and the class loader of this adapter is
      // used to find the binding.
      presenter = (Binding<PackagedGoodsPresenter>) linker.requestBinding("com.taltedex.acid.presentation.screens.lmiv.PackagedGoodsPresenter", PackagedGoodsModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      // Added to getBindings rather than to injectMembersBindings, because get needs a fully
      // provided presenter to pass as an argument.
      getBindings.add(presenter);
    }

    @Override
    public PackagedGoods.Presenter get() {
      // Gets the concrete presenter from its binding and lets the module return it as the
      // Presenter interface.
      return module.providesPresenter(presenter.get());
    }

  }

  /**
   * Provides method for {@link PackagedGoodsModule#providesAdapter}.
   */
  public static final class ProvidesAdapterProvidesAdapter extends ProvidesBinding<PackagedGoodsAdapter> implements Provider<PackagedGoodsAdapter> {
    private final PackagedGoodsModule module;

    public ProvidesAdapterProvidesAdapter(PackagedGoodsModule module) {
      super("com.taltedex.acid.presentation.screens.lmiv.PackagedGoodsAdapter", true, "com.taltedex.acid.presentation.screens.lmiv.PackagedGoodsModule", "providesAdapter");
      this.module = module;
      setLibrary(false);
    }

    @Override
    public PackagedGoodsAdapter get() {
      // The module creates a new adapter on every call, but the singleton binding keeps one per
      // graph holding this module.
      return module.providesAdapter();
    }

  }
}
