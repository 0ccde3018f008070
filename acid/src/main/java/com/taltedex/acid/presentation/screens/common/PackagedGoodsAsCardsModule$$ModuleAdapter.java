/*
 * Registers PackagedGoodsAsCardsModule with a Dagger 1 object graph without reflection. The
 * adapter builds the module, then contributes one binding per @Provides method, each under its
 * fully qualified type key. Each binding looks up the concrete implementation's binding from the
 * Linker in attach and lists it in getDependencies for graph validation. On get it passes that
 * instance to the module method, which returns it as the interface. attach has to run before get,
 * since the dependency field stays null until then.
 */
package com.taltedex.acid.presentation.screens.common;

import com.taltedex.acid.domain.usecases.packagedgoods.GetProductInfo;
import com.taltedex.acid.domain.usecases.packagedgoods.implementations.GetProductInfoImpl;

import dagger.internal.Binding;
import dagger.internal.BindingsGroup;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

public final class PackagedGoodsAsCardsModule$$ModuleAdapter extends ModuleAdapter<PackagedGoodsAsCardsModule> {
  /**
   * Empty arrays: the module names no injection entry points, no static injections and no included
   * modules.
   */
  private static final String[] INJECTS = { };
  private static final Class<?>[] STATIC_INJECTIONS = { };
  private static final Class<?>[] INCLUDES = {  };

  public PackagedGoodsAsCardsModule$$ModuleAdapter() {
    // Arguments follow the @Module settings in order: overrides false, complete false
    // (dependencies may come from other modules) and library true (unused bindings are not
    // reported).
    super(PackagedGoodsAsCardsModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, false, true);
  }

  @Override public PackagedGoodsAsCardsModule newModule() {
    return new PackagedGoodsAsCardsModule();
  }

  @Override public void getBindings(BindingsGroup map, PackagedGoodsAsCardsModule module) {
    // Keys are the fully qualified interface names, so any injection point asking for
    // GetPackagedGoodsAsCards or GetProductInfo is served by these adapters.
    map.contributeProvidesBinding("com.taltedex.acid.presentation.screens.common.GetPackagedGoodsAsCards", new ProvidesGetPackagedGoodsAsCardsProvidesAdapter(module));
    map.contributeProvidesBinding("com.taltedex.acid.domain.usecases.packagedgoods.GetProductInfo", new ProvidesGetProductInfoProvidesAdapter(module));
  }

  /**
   * A {@code dagger.internal.Binding<com.taltedex.acid.presentation.screens.common.GetPackagedGoodsAsCards>} to be used by
   * {@link PackagedGoodsAsCardsModule#providesGetPackagedGoodsAsCards(com.taltedex.acid.presentation.screens.common.GetPackagedGoodsAsCardsImpl)}.
   */
  public static final class ProvidesGetPackagedGoodsAsCardsProvidesAdapter extends ProvidesBinding<GetPackagedGoodsAsCards> implements Provider<GetPackagedGoodsAsCards> {
    private final PackagedGoodsAsCardsModule module;
    private Binding<GetPackagedGoodsAsCardsImpl> getPackagedGoodsAsCards;

    public ProvidesGetPackagedGoodsAsCardsProvidesAdapter(PackagedGoodsAsCardsModule module) {
      // The true flag marks the binding as a singleton, matching @Singleton on the module method,
      // so the graph caches the returned instance instead of calling the method again.
      super("com.taltedex.acid.presentation.screens.common.GetPackagedGoodsAsCards", true, "com.taltedex.acid.presentation.screens.common.PackagedGoodsAsCardsModule", "providesGetPackagedGoodsAsCards");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      // Requests the implementation class's binding with this module as the requester; the
      // unchecked cast relies on the key naming that class.
      getPackagedGoodsAsCards = (Binding<GetPackagedGoodsAsCardsImpl>) linker.requestBinding("com.taltedex.acid.presentation.screens.common.GetPackagedGoodsAsCardsImpl", PackagedGoodsAsCardsModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(getPackagedGoodsAsCards);
    }

    @Override
    public GetPackagedGoodsAsCards get() {
      // Delegates to the module, which returns the implementation instance unchanged, typed as the
      // interface.
      return module.providesGetPackagedGoodsAsCards(getPackagedGoodsAsCards.get());
    }
  }

  /**
   * A {@code dagger.internal.Binding<com.taltedex.acid.domain.usecases.packagedgoods.GetProductInfo>} to be used by
   * {@link PackagedGoodsAsCardsModule#providesGetProductInfo(com.taltedex.acid.domain.usecases.packagedgoods.implementations.GetProductInfoImpl)}.
   */
  public static final class ProvidesGetProductInfoProvidesAdapter extends ProvidesBinding<GetProductInfo> implements Provider<GetProductInfo> {
    private final PackagedGoodsAsCardsModule module;
    private Binding<GetProductInfoImpl> getProductInfo;

    public ProvidesGetProductInfoProvidesAdapter(PackagedGoodsAsCardsModule module) {
      // Same shape as the adapter above but for GetProductInfo; the singleton and library flags
      // mirror the module annotations.
      super("com.taltedex.acid.domain.usecases.packagedgoods.GetProductInfo", true, "com.taltedex.acid.presentation.screens.common.PackagedGoodsAsCardsModule", "providesGetProductInfo");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      getProductInfo = (Binding<GetProductInfoImpl>) linker.requestBinding("com.taltedex.acid.domain.usecases.packagedgoods.implementations.GetProductInfoImpl", PackagedGoodsAsCardsModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(getProductInfo);
    }

    @Override
    public GetProductInfo get() {
      return module.providesGetProductInfo(getProductInfo.get());
    }
  }
}
