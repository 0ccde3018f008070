/*
 * Registers the thirteen providing methods of DataSourceModule with a Dagger 1 object graph, one
 * binding object per method, each keyed by the fully qualified type it supplies. getBindings hands
 * every binding the same module instance. The linker then calls attach on each binding, which
 * looks up the binding for that method's single parameter, and getDependencies reports that
 * parameter binding so the graph can be checked. When a value is requested, get fetches the
 * parameter from its binding and passes it to the matching module method, so all construction
 * decisions stay in DataSourceModule. attach must run before get or getDependencies, because each
 * parameter field stays null until then.
 */
package com.taltedex.acid.domain.modules;

import com.taltedex.acid.data.config.ConfigDataSource;
import com.taltedex.acid.data.config.GetAuthenticationHeader;
import com.taltedex.acid.data.config.implementations.ConfigDataSourceImpl;
import com.taltedex.acid.data.config.implementations.GetAuthenticationHeaderImpl;
import com.taltedex.acid.data.customerselfservice.CustomerSelfServiceDataSource;
import com.taltedex.acid.data.customerselfservice.implementations.CustomerSelfServiceDataSourceImpl;
import com.taltedex.acid.data.external.CurrentTime;
import com.taltedex.acid.data.favorites.FavoritesDataSource;
import com.taltedex.acid.data.favorites.implementations.FavoritesDataSourceImpl;
import com.taltedex.acid.data.googleservices.credential.GoogleSignInDataSource;
import com.taltedex.acid.data.googleservices.credential.GoogleSignInDataSourceImpl;
import com.taltedex.acid.data.rating.RatingDataSource;
import com.taltedex.acid.data.rating.implementations.RatingDataSourceImpl;
import com.taltedex.acid.data.source.AddressDataSource;
import com.taltedex.acid.data.source.InMemoryCache;
import com.taltedex.acid.data.source.OrderDataSource;
import com.taltedex.acid.data.source.RestaurantDataSource;
import com.taltedex.acid.data.source.RestaurantListDataSource;
import com.taltedex.acid.data.source.RunningCampaignDataSource;
import com.taltedex.acid.data.source.UserDataSource;
import com.taltedex.acid.data.source.implementations.AddressDataSourceImpl;
import com.taltedex.acid.data.source.implementations.OrderDataSourceImpl;
import com.taltedex.acid.data.source.implementations.RestaurantDataSourceImpl;
import com.taltedex.acid.data.source.implementations.RestaurantListDataSourceImpl;
import com.taltedex.acid.data.source.implementations.RunningCampaignDataSourceImpl;
import com.taltedex.acid.data.source.implementations.UserDataSourceImpl;
import com.taltedex.redpill.model.restaurant.RestaurantList;
import com.taltedex.redpill.service.Page;

import dagger.internal.Binding;
import dagger.internal.BindingsGroup;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

/**
 * A manifest of {@code @Provides} methods for DataSourceModule.
 */
public final class DataSourceModule$$ModuleAdapter extends ModuleAdapter<DataSourceModule> {
  /**
   * Empty, so this module declares no injection entry points of its own and only contributes
   * bindings to whatever graph includes it.
   */
  private static final String[] INJECTS = {
  };

  /**
   * Empty, so adding this module causes no static field injection on any class.
   */
  private static final Class<?>[] STATIC_INJECTIONS = {
  };

  private static final Class<?>[] INCLUDES = {
      DomainMapperModule.class,
      CampaignModule.class,
      SortingDomainMapperModule.class,
  };

  public DataSourceModule$$ModuleAdapter() {
    // Arguments follow ModuleAdapter's order: module class, entry points, static injections,
    // overrides=false (its keys may not replace bindings from other modules), includes,
    // complete=false (it may request keys it does not provide, such as CurrentTime and the Impl
    // classes), and library=true (bindings nobody requests are not reported).
    super(DataSourceModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, false, true);
  }

  @Override
  public DataSourceModule newModule() {
    // Used when the graph is given the module class rather than an instance; DataSourceModule
    // holds only static constants, so a fresh instance behaves like any other.
    return new DataSourceModule();
  }

  @Override
  public void getBindings(BindingsGroup map, DataSourceModule module) {
    map.contributeProvidesBinding("com.taltedex.acid.data.source.UserDataSource", new ProvidesUserDataSourceProvidesAdapter(module));
    map.contributeProvidesBinding("com.taltedex.acid.data.rating.RatingDataSource", new ProvidesRatingDataSourceProvidesAdapter(module));
    map.contributeProvidesBinding("com.taltedex.acid.data.favorites.FavoritesDataSource", new ProvidesFavoritesDataSourceProvidesAdapter(module));
    map.contributeProvidesBinding("com.taltedex.acid.data.source.RestaurantDataSource", new ProvidesRestaurantDataSourceProvidesAdapter(module));
    map.contributeProvidesBinding("com.taltedex.acid.data.customerselfservice.CustomerSelfServiceDataSource", new ProvidesCustomerSelfServiceDataSourceProvidesAdapter(module));
    map.contributeProvidesBinding("com.taltedex.acid.data.config.GetAuthenticationHeader", new ProvidesGetAuthenticationHeaderProvidesAdapter(module));
    map.contributeProvidesBinding("com.taltedex.acid.data.source.RestaurantListDataSource", new ProvidesRestaurantListDataSourceProvidesAdapter(module));
    map.contributeProvidesBinding("com.taltedex.acid.data.source.OrderDataSource", new ProvidesOrderDataSourceProvidesAdapter(module));
    map.contributeProvidesBinding("com.taltedex.acid.data.config.ConfigDataSource", new ProvidesConfigDataSourceProvidesAdapter(module));
    // The generic key spells out both type arguments with a comma and a space; a request for
    // InMemoryCache with other type arguments, or spelled differently, would not match this
    // binding.
    map.contributeProvidesBinding("com.taltedex.acid.data.source.InMemoryCache<com.taltedex.redpill.service.Page, com.taltedex.redpill.model.restaurant.RestaurantList>", new ProvidesInMemoryCacheProvidesAdapter(module));
    map.contributeProvidesBinding("com.taltedex.acid.data.source.AddressDataSource", new ProvidesAddressDataSourceProvidesAdapter(module));
    map.contributeProvidesBinding("com.taltedex.acid.data.googleservices.credential.GoogleSignInDataSource", new ProvidesGoogleSignInDataSourceProvidesAdapter(module));
    map.contributeProvidesBinding("com.taltedex.acid.data.source.RunningCampaignDataSource", new ProvidesRunningCampaignDataSourceProvidesAdapter(module));
  }

  /**
   * Exposes RunningCampaignDataSourceImpl under the RunningCampaignDataSource key, so consumers
   * depend only on the interface while the graph still builds the concrete class.
   */
  public static final class ProvidesRunningCampaignDataSourceProvidesAdapter extends ProvidesBinding<RunningCampaignDataSource> implements Provider<RunningCampaignDataSource> {
    private final DataSourceModule module;

    /**
     * Holds the linker's binding for the implementation class, not an instance; it is null until
     * attach runs.
     */
    private Binding<RunningCampaignDataSourceImpl> dataSource;

    public ProvidesRunningCampaignDataSourceProvidesAdapter(DataSourceModule module) {
      // Super arguments: the key provided, singleton=true to match @Singleton on the module
      // method, and the module class and method name that identify where the binding comes from.
      super("com.taltedex.acid.data.source.RunningCampaignDataSource", true, "com.taltedex.acid.domain.modules.DataSourceModule", "providesRunningCampaignDataSource");
      this.module = module;
      // The library flag keeps this binding from being reported as unused when nothing in the
      // graph requests RunningCampaignDataSource.
      setLibrary(true);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void attach(Linker linker) {
      // DataSourceModule.class is passed as the requester, and this adapter's own class loader is
      // used to locate the Impl class by its name; resolving that key is left entirely to the
      // linker.
      dataSource = (Binding<RunningCampaignDataSourceImpl>) linker.requestBinding("com.taltedex.acid.data.source.implementations.RunningCampaignDataSourceImpl", DataSourceModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      // Only the get-time dependency is reported; injectMembersBindings is left untouched because
      // nothing is field-injected into this binding.
      getBindings.add(dataSource);
    }

    @Override
    public RunningCampaignDataSource get() {
      // Each call fetches the Impl from its binding and passes it through the module method, which
      // returns it unchanged, typed as the interface.
      return module.providesRunningCampaignDataSource(dataSource.get());
    }
  }

  /**
   * Same shape as the running-campaign binding, but for GoogleSignInDataSource; its Impl is
   * requested from the credential package itself rather than from an implementations subpackage.
   */
  public static final class ProvidesGoogleSignInDataSourceProvidesAdapter extends ProvidesBinding<GoogleSignInDataSource> implements Provider<GoogleSignInDataSource> {
    private final DataSourceModule module;

    private Binding<GoogleSignInDataSourceImpl> dataSource;

    public ProvidesGoogleSignInDataSourceProvidesAdapter(DataSourceModule module) {
      super("com.taltedex.acid.data.googleservices.credential.GoogleSignInDataSource", true, "com.taltedex.acid.domain.modules.DataSourceModule", "providesGoogleSignInDataSource");
      this.module = module;
      setLibrary(true);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void attach(Linker linker) {
      dataSource = (Binding<GoogleSignInDataSourceImpl>) linker.requestBinding("com.taltedex.acid.data.googleservices.credential.GoogleSignInDataSourceImpl", DataSourceModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(dataSource);
    }

    @Override
    public GoogleSignInDataSource get() {
      // Depends on attach having set dataSource; called earlier, dataSource.get() would throw
      // NullPointerException.
      return module.providesGoogleSignInDataSource(dataSource.get());
    }
  }

  /**
   * Exposes AddressDataSourceImpl under the AddressDataSource key; the pattern is the same as for
   * the other data sources.
   */
  public static final class ProvidesAddressDataSourceProvidesAdapter extends ProvidesBinding<AddressDataSource> implements Provider<AddressDataSource> {
    private final DataSourceModule module;

    private Binding<AddressDataSourceImpl> dataSource;

    public ProvidesAddressDataSourceProvidesAdapter(DataSourceModule module) {
      super("com.taltedex.acid.data.source.AddressDataSource", true, "com.taltedex.acid.domain.modules.DataSourceModule", "providesAddressDataSource");
      this.module = module;
      setLibrary(true);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void attach(Linker linker) {
      dataSource = (Binding<AddressDataSourceImpl>) linker.requestBinding("com.taltedex.acid.data.source.implementations.AddressDataSourceImpl", DataSourceModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(dataSource);
    }

    @Override
    public AddressDataSource get() {
      // Calling this twice asks the Impl binding twice; reuse of the result comes from the
      // singleton flag set in the constructor, not from this method.
      return module.providesAddressDataSource(dataSource.get());
    }
  }

  /**
   * Unlike the other bindings, this one does not depend on an Impl class: it requests CurrentTime
   * and builds a new cache from it whenever a value is requested.
   */
  public static final class ProvidesInMemoryCacheProvidesAdapter extends ProvidesBinding<InMemoryCache<Page, RestaurantList>> implements Provider<InMemoryCache<Page, RestaurantList>> {
    private final DataSourceModule module;

    private Binding<CurrentTime> currentTime;

    public ProvidesInMemoryCacheProvidesAdapter(DataSourceModule module) {
      // singleton=false, unlike the other twelve bindings in this adapter, because
      // providesInMemoryCache has no @Singleton; every consumer of this key gets its own cache.
      super("com.taltedex.acid.data.source.InMemoryCache<com.taltedex.redpill.service.Page, com.taltedex.redpill.model.restaurant.RestaurantList>", false, "com.taltedex.acid.domain.modules.DataSourceModule", "providesInMemoryCache");
      this.module = module;
      setLibrary(true);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void attach(Linker linker) {
      // CurrentTime is not provided by DataSourceModule, which is one reason the module is
      // declared incomplete; some other module in the graph has to supply it.
      currentTime = (Binding<CurrentTime>) linker.requestBinding("com.taltedex.acid.data.external.CurrentTime", DataSourceModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(currentTime);
    }

    @Override
    public InMemoryCache<Page, RestaurantList> get() {
      // Example: two classes injecting this key cause two calls here, producing two separate
      // caches that share no entries.
      return module.providesInMemoryCache(currentTime.get());
    }
  }

  /**
   * Exposes ConfigDataSourceImpl, from the config implementations package, under the
   * ConfigDataSource key.
   */
  public static final class ProvidesConfigDataSourceProvidesAdapter extends ProvidesBinding<ConfigDataSource> implements Provider<ConfigDataSource> {
    private final DataSourceModule module;

    /**
     * The field name has no effect on lookup; lookup depends only on the key string used in
     * attach.
     */
    private Binding<ConfigDataSourceImpl> configDataSource;

    public ProvidesConfigDataSourceProvidesAdapter(DataSourceModule module) {
      super("com.taltedex.acid.data.config.ConfigDataSource", true, "com.taltedex.acid.domain.modules.DataSourceModule", "providesConfigDataSource");
      this.module = module;
      setLibrary(true);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void attach(Linker linker) {
      configDataSource = (Binding<ConfigDataSourceImpl>) linker.requestBinding("com.taltedex.acid.data.config.implementations.ConfigDataSourceImpl", DataSourceModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(configDataSource);
    }

    @Override
    public ConfigDataSource get() {
      // Returns whatever the module method returns; here that is the Impl fetched from
      // configDataSource, unchanged.
      return module.providesConfigDataSource(configDataSource.get());
    }
  }

  /**
   * Exposes OrderDataSourceImpl under the OrderDataSource key; the module method's parameter is
   * named orderDataSource, and this field follows that name.
   */
  public static final class ProvidesOrderDataSourceProvidesAdapter extends ProvidesBinding<OrderDataSource> implements Provider<OrderDataSource> {
    private final DataSourceModule module;

    private Binding<OrderDataSourceImpl> orderDataSource;

    public ProvidesOrderDataSourceProvidesAdapter(DataSourceModule module) {
      super("com.taltedex.acid.data.source.OrderDataSource", true, "com.taltedex.acid.domain.modules.DataSourceModule", "providesOrderDataSource");
      this.module = module;
      setLibrary(true);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void attach(Linker linker) {
      orderDataSource = (Binding<OrderDataSourceImpl>) linker.requestBinding("com.taltedex.acid.data.source.implementations.OrderDataSourceImpl", DataSourceModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(orderDataSource);
    }

    @Override
    public OrderDataSource get() {
      // The caching implied by the singleton flag is applied by the linker around this binding, so
      // this body may run only once per graph for this key.
      return module.providesOrderDataSource(orderDataSource.get());
    }
  }

  /**
   * Exposes RestaurantListDataSourceImpl under the RestaurantListDataSource key. It is separate
   * from the InMemoryCache binding even though both involve restaurant lists.
   */
  public static final class ProvidesRestaurantListDataSourceProvidesAdapter extends ProvidesBinding<RestaurantListDataSource> implements Provider<RestaurantListDataSource> {
    private final DataSourceModule module;

    private Binding<RestaurantListDataSourceImpl> dataSource;

    public ProvidesRestaurantListDataSourceProvidesAdapter(DataSourceModule module) {
      super("com.taltedex.acid.data.source.RestaurantListDataSource", true, "com.taltedex.acid.domain.modules.DataSourceModule", "providesRestaurantListDataSource");
      this.module = module;
      setLibrary(true);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void attach(Linker linker) {
      dataSource = (Binding<RestaurantListDataSourceImpl>) linker.requestBinding("com.taltedex.acid.data.source.implementations.RestaurantListDataSourceImpl", DataSourceModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(dataSource);
    }

    @Override
    public RestaurantListDataSource get() {
      // Passes the Impl through the module method without wrapping, so consumers of the interface
      // and this binding see the same object.
      return module.providesRestaurantListDataSource(dataSource.get());
    }
  }

  /**
   * Exposes GetAuthenticationHeaderImpl under the GetAuthenticationHeader key; apart from the
   * field name, it follows the same attach, dependency and get pattern as the other bindings.
   */
  public static final class ProvidesGetAuthenticationHeaderProvidesAdapter extends ProvidesBinding<GetAuthenticationHeader> implements Provider<GetAuthenticationHeader> {
    private final DataSourceModule module;

    private Binding<GetAuthenticationHeaderImpl> getAuthenticationHeader;

    public ProvidesGetAuthenticationHeaderProvidesAdapter(DataSourceModule module) {
      super("com.taltedex.acid.data.config.GetAuthenticationHeader", true, "com.taltedex.acid.domain.modules.DataSourceModule", "providesGetAuthenticationHeader");
      this.module = module;
      setLibrary(true);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void attach(Linker linker) {
      getAuthenticationHeader = (Binding<GetAuthenticationHeaderImpl>) linker.requestBinding("com.taltedex.acid.data.config.implementations.GetAuthenticationHeaderImpl", DataSourceModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(getAuthenticationHeader);
    }

    @Override
    public GetAuthenticationHeader get() {
      // The module method's parameter is named dataSource, but the value comes from the
      // getAuthenticationHeader binding; only the key decides which binding is used.
      return module.providesGetAuthenticationHeader(getAuthenticationHeader.get());
    }
  }

  /**
   * Exposes CustomerSelfServiceDataSourceImpl, from its own package's implementations subpackage,
   * under the CustomerSelfServiceDataSource key.
   */
  public static final class ProvidesCustomerSelfServiceDataSourceProvidesAdapter extends ProvidesBinding<CustomerSelfServiceDataSource> implements Provider<CustomerSelfServiceDataSource> {
    private final DataSourceModule module;

    private Binding<CustomerSelfServiceDataSourceImpl> dataSource;

    public ProvidesCustomerSelfServiceDataSourceProvidesAdapter(DataSourceModule module) {
      super("com.taltedex.acid.data.customerselfservice.CustomerSelfServiceDataSource", true, "com.taltedex.acid.domain.modules.DataSourceModule", "providesCustomerSelfServiceDataSource");
      this.module = module;
      setLibrary(true);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void attach(Linker linker) {
      dataSource = (Binding<CustomerSelfServiceDataSourceImpl>) linker.requestBinding("com.taltedex.acid.data.customerselfservice.implementations.CustomerSelfServiceDataSourceImpl", DataSourceModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(dataSource);
    }

    @Override
    public CustomerSelfServiceDataSource get() {
      // Provides the interface type only; code that asks for CustomerSelfServiceDataSourceImpl
      // directly does not go through this binding.
      return module.providesCustomerSelfServiceDataSource(dataSource.get());
    }
  }

  /**
   * Exposes RestaurantDataSourceImpl under the RestaurantDataSource key, resolving the Impl from
   * the shared implementations package.
   */
  public static final class ProvidesRestaurantDataSourceProvidesAdapter extends ProvidesBinding<RestaurantDataSource> implements Provider<RestaurantDataSource> {
    private final DataSourceModule module;

    private Binding<RestaurantDataSourceImpl> dataSource;

    public ProvidesRestaurantDataSourceProvidesAdapter(DataSourceModule module) {
      super("com.taltedex.acid.data.source.RestaurantDataSource", true, "com.taltedex.acid.domain.modules.DataSourceModule", "providesRestaurantDataSource");
      this.module = module;
      setLibrary(true);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void attach(Linker linker) {
      dataSource = (Binding<RestaurantDataSourceImpl>) linker.requestBinding("com.taltedex.acid.data.source.implementations.RestaurantDataSourceImpl", DataSourceModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(dataSource);
    }

    @Override
    public RestaurantDataSource get() {
      return module.providesRestaurantDataSource(dataSource.get());
    }
  }

  /**
   * Exposes FavoritesDataSourceImpl under the FavoritesDataSource key, resolving the Impl from the
   * favorites implementations package.
   */
  public static final class ProvidesFavoritesDataSourceProvidesAdapter extends ProvidesBinding<FavoritesDataSource> implements Provider<FavoritesDataSource> {
    private final DataSourceModule module;

    private Binding<FavoritesDataSourceImpl> dataSource;

    public ProvidesFavoritesDataSourceProvidesAdapter(DataSourceModule module) {
      super("com.taltedex.acid.data.favorites.FavoritesDataSource", true, "com.taltedex.acid.domain.modules.DataSourceModule", "providesFavoritesDataSource");
      this.module = module;
      setLibrary(true);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void attach(Linker linker) {
      dataSource = (Binding<FavoritesDataSourceImpl>) linker.requestBinding("com.taltedex.acid.data.favorites.implementations.FavoritesDataSourceImpl", DataSourceModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(dataSource);
    }

    @Override
    public FavoritesDataSource get() {
      return module.providesFavoritesDataSource(dataSource.get());
    }
  }

  /**
   * Exposes RatingDataSourceImpl under the RatingDataSource key, resolving the Impl from the
   * rating implementations package.
   */
  public static final class ProvidesRatingDataSourceProvidesAdapter extends ProvidesBinding<RatingDataSource> implements Provider<RatingDataSource> {
    private final DataSourceModule module;

    private Binding<RatingDataSourceImpl> dataSource;

    public ProvidesRatingDataSourceProvidesAdapter(DataSourceModule module) {
      super("com.taltedex.acid.data.rating.RatingDataSource", true, "com.taltedex.acid.domain.modules.DataSourceModule", "providesRatingDataSource");
      this.module = module;
      setLibrary(true);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void attach(Linker linker) {
      dataSource = (Binding<RatingDataSourceImpl>) linker.requestBinding("com.taltedex.acid.data.rating.implementations.RatingDataSourceImpl", DataSourceModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(dataSource);
    }

    @Override
    public RatingDataSource get() {
      return module.providesRatingDataSource(dataSource.get());
    }
  }

  /**
   * Registered first in getBindings, though order there does not affect lookup, since bindings are
   * found by key.
   */
  public static final class ProvidesUserDataSourceProvidesAdapter extends ProvidesBinding<UserDataSource> implements Provider<UserDataSource> {
    private final DataSourceModule module;

    private Binding<UserDataSourceImpl> dataSource;

    public ProvidesUserDataSourceProvidesAdapter(DataSourceModule module) {
      super("com.taltedex.acid.data.source.UserDataSource", true, "com.taltedex.acid.domain.modules.DataSourceModule", "providesUserDataSource");
      this.module = module;
      setLibrary(true);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void attach(Linker linker) {
      dataSource = (Binding<UserDataSourceImpl>) linker.requestBinding("com.taltedex.acid.data.source.implementations.UserDataSourceImpl", DataSourceModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(dataSource);
    }

    @Override
    public UserDataSource get() {
      // Final step of the UserDataSource chain: the Impl is taken from its binding and returned
      // through providesUserDataSource as the interface.
      return module.providesUserDataSource(dataSource.get());
    }
  }
}
