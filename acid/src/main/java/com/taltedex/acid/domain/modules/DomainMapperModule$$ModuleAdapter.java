/*
 * Registers DomainMapperModule's three mapper bindings with the Dagger graph, using one provider
 * class per mapper interface. Each provider follows the same cycle: attach asks the linker for the
 * matching implementation binding, getDependencies reports that binding so the graph can be
 * validated, and get passes the implementation instance to the module method, which returns it as
 * the interface. All three providers are singletons, so each mapper is built once per graph and
 * shared by every consumer.
 */
package com.taltedex.acid.domain.modules;

import com.taltedex.acid.domain.mappers.RestaurantListDomainMapper;
import com.taltedex.acid.domain.mappers.RunningCampaignDomainMapper;
import com.taltedex.acid.domain.mappers.UsedLibrariesListMapper;
import com.taltedex.acid.domain.mappers.implementations.RestaurantListDomainMapperImpl;
import com.taltedex.acid.domain.mappers.implementations.RunningCampaignDomainMapperImpl;
import com.taltedex.acid.domain.mappers.implementations.UsedLibrariesListMapperImpl;

import dagger.internal.Binding;
import dagger.internal.BindingsGroup;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

/**
 * A manager of Dagger modules and their {@link Binding} instances.
 */
public final class DomainMapperModule$$ModuleAdapter extends ModuleAdapter<DomainMapperModule> {
  private static final String[] INJECTS = { };
  private static final Class<?>[] STATIC_INJECTIONS = { };
  private static final Class<?>[] INCLUDES = { };

  public DomainMapperModule$$ModuleAdapter() {
    // The flags mirror the module annotation. The module is not complete, so its implementation
    // bindings may come from elsewhere in the graph. It is a library, so bindings nobody injects
    // are not reported. The empty arrays mean no types are injected or statically injected and no
    // other module is included.
    super(com.taltedex.acid.domain.modules.DomainMapperModule.class, INJECTS, STATIC_INJECTIONS,
        false /*overrides*/,
        INCLUDES,
        false /*complete*/,
        true /*library*/);
  }

  @Override public DomainMapperModule newModule() {
    return new DomainMapperModule();
  }

  @Override public void getBindings(BindingsGroup map, DomainMapperModule module) {
    // Each call keys a binding by the interface's fully qualified name. If an interface is renamed
    // or moved, its literal must be updated here, or lookups for that interface will not find this
    // binding.
    map.contributeProvidesBinding("com.taltedex.acid.domain.mappers.UsedLibrariesListMapper", new ProvidesUsedLibrariesListMapperProvidesAdapter(module));
    map.contributeProvidesBinding("com.taltedex.acid.domain.mappers.RestaurantListDomainMapper", new ProvidesRestaurantListDomainMapperProvidesAdapter(module));
    map.contributeProvidesBinding("com.taltedex.acid.domain.mappers.RunningCampaignDomainMapper", new ProvidesRunningCampaignDomainMapperProvidesAdapter(module));
  }

  /**
   * A {@code @Provides @Singleton} method on module {@code
   * com.taltedex.acid.domain.modules.DomainMapperModule} whose return type is
   * {@code com.taltedex.acid.domain.mappers.RunningCampaignDomainMapper}.
   */
  public static final class ProvidesRunningCampaignDomainMapperProvidesAdapter extends ProvidesBinding<RunningCampaignDomainMapper> implements Provider<RunningCampaignDomainMapper> {
    /**
     * This is the module instance created by newModule; get calls the provides method on this
     * object.
     */
    private final DomainMapperModule module;

    /**
     * Null until attach runs; get dereferences it.
     */
    private Binding<RunningCampaignDomainMapperImpl> mapper;

    public ProvidesRunningCampaignDomainMapperProvidesAdapter(DomainMapperModule module) {
      // The key decides what is bound. The method name string is only used in error reports.
      super("com.taltedex.acid.domain.mappers.RunningCampaignDomainMapper", true, "com.taltedex.acid.domain.modules.DomainMapperModule", "providesRunningCampaignDomainMapper");
      this.module = module;
      // Marks the binding as library so the graph does not flag it when no injection site asks for
      // RunningCampaignDomainMapper.
      setLibrary(true);
    }

    @Override public void attach(Linker linker) {
      // The requiring class argument names DomainMapperModule, so an unresolvable implementation
      // key is reported against this module.
      mapper = (Binding<RunningCampaignDomainMapperImpl>) linker.requestBinding("com.taltedex.acid.domain.mappers.implementations.RunningCampaignDomainMapperImpl", com.taltedex.acid.domain.modules.DomainMapperModule.class, getClass().getClassLoader());
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      // Only the get-style dependency is added; the members-injection set stays untouched because
      // the provides method takes just the implementation.
      getBindings.add(mapper);
    }

    @Override public RunningCampaignDomainMapper get() {
      // Because the singleton flag is set in the constructor, this runs once per graph, and the
      // mapper returned is the implementation instance itself.
      return module.providesRunningCampaignDomainMapper(mapper.get());
    }
  }

  /**
   * A {@code @Provides @Singleton} method on module {@code
   * com.taltedex.acid.domain.modules.DomainMapperModule} whose return type is
   * {@code com.taltedex.acid.domain.mappers.RestaurantListDomainMapper}.
   */
  public static final class ProvidesRestaurantListDomainMapperProvidesAdapter extends ProvidesBinding<RestaurantListDomainMapper> implements Provider<RestaurantListDomainMapper> {
    private final DomainMapperModule module;

    private Binding<RestaurantListDomainMapperImpl> mapper;

    public ProvidesRestaurantListDomainMapperProvidesAdapter(DomainMapperModule module) {
      // Same layout as the campaign mapper provider; only the interface key, the implementation
      // key and the method name differ.
      super("com.taltedex.acid.domain.mappers.RestaurantListDomainMapper", true, "com.taltedex.acid.domain.modules.DomainMapperModule", "providesRestaurantListDomainMapper");
      this.module = module;
      setLibrary(true);
    }

    @Override public void attach(Linker linker) {
      mapper = (Binding<RestaurantListDomainMapperImpl>) linker.requestBinding("com.taltedex.acid.domain.mappers.implementations.RestaurantListDomainMapperImpl", com.taltedex.acid.domain.modules.DomainMapperModule.class, getClass().getClassLoader());
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(mapper);
    }

    @Override public RestaurantListDomainMapper get() {
      // Returns the RestaurantListDomainMapperImpl instance unchanged, typed as the interface.
      return module.providesRestaurantListDomainMapper(mapper.get());
    }
  }

  /**
   * A {@code @Provides @Singleton} method on module {@code
   * com.taltedex.acid.domain.modules.DomainMapperModule} whose return type is
   * {@code com.taltedex.acid.domain.mappers.UsedLibrariesListMapper}.
   */
  public static final class ProvidesUsedLibrariesListMapperProvidesAdapter extends ProvidesBinding<UsedLibrariesListMapper> implements Provider<UsedLibrariesListMapper> {
    private final DomainMapperModule module;

    private Binding<UsedLibrariesListMapperImpl> mapper;

    public ProvidesUsedLibrariesListMapperProvidesAdapter(DomainMapperModule module) {
      super("com.taltedex.acid.domain.mappers.UsedLibrariesListMapper", true, "com.taltedex.acid.domain.modules.DomainMapperModule", "providesUsedLibrariesListMapper");
      this.module = module;
      setLibrary(true);
    }

    @Override public void attach(Linker linker) {
      // This key must match UsedLibrariesListMapperImpl's full name in the implementations package
      // exactly, or the linker cannot resolve the dependency for this provider.
      mapper = (Binding<UsedLibrariesListMapperImpl>) linker.requestBinding("com.taltedex.acid.domain.mappers.implementations.UsedLibrariesListMapperImpl", com.taltedex.acid.domain.modules.DomainMapperModule.class, getClass().getClassLoader());
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(mapper);
    }

    @Override public UsedLibrariesListMapper get() {
      return module.providesUsedLibrariesListMapper(mapper.get());
    }
  }
}
