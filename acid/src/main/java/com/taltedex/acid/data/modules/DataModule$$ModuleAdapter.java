/*
 * Registers each provider method of DataModule with the Dagger 1 object graph under a string key,
 * wrapping each one in a small binding class. getBindings contributes eleven bindings, all built
 * around the one module instance it receives. For each binding, the linker calls attach to resolve
 * the bindings of its parameters and getDependencies to report them; later, get builds the value
 * by fetching each dependency and calling the module method. Bindings can chain through one
 * another: the AddressDao binding requests the AcidDatabaseHelper key, and that binding in turn
 * requests Context.
 */
package com.taltedex.acid.data.modules;

import android.content.Context;
import android.content.SharedPreferences;

import com.taltedex.acid.data.features.FeatureSwitchProvider;
import com.taltedex.acid.data.features.FeatureSwitchProviderImpl;
import com.taltedex.acid.data.restaurantitem.FoodTagMapping;
import com.taltedex.acid.data.restaurantitem.implementations.FoodTagMappingImpl;
import com.taltedex.acid.data.restaurantsearch.RestaurantsSearchIndex;
import com.taltedex.acid.data.storage.AcidDatabaseHelper;
import com.taltedex.acid.data.storage.AddressDao;
import com.taltedex.acid.data.storage.DeepLinkedCouponDao;
import com.taltedex.acid.data.storage.OrderDao;
import com.taltedex.acid.data.storage.UserSessionDao;
import com.taltedex.acid.data.storage.implementations.DeepLinkedCouponDaoImpl;
import com.taltedex.acid.data.storage.implementations.OrderDaoImpl;
import com.taltedex.acid.data.storage.implementations.UserSessionDaoImpl;
import com.taltedex.acid.data.storage.preferences.ApplicationSettings;
import com.taltedex.acid.data.storage.preferences.SettingsPreferences;

import dagger.internal.Binding;
import dagger.internal.BindingsGroup;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

/**
 * A {@link ModuleAdapter} for {@link DataModule}.
 */
public final class DataModule$$ModuleAdapter extends ModuleAdapter<DataModule> {
  /**
   * All three are empty because the module lists no entry-point types, no static injections and no
   * included modules.
   */
  private static final String[] INJECTS = { };
  private static final Class<?>[] STATIC_INJECTIONS = { };
  private static final Class<?>[] INCLUDES = {
  };

  public DataModule$$ModuleAdapter() {
    // The arguments in order are the module class, injectable types, static injections,
    // overrides=false, includes, complete=false and library=true. The last two match the @Module
    // annotation, so a dependency such as Context can come from another module, and unused
    // bindings are not errors.
    super(DataModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, false, true);
  }

  @Override
  public DataModule newModule() {
    // Creates the module instance used when the graph is given the module class instead of an
    // instance; DataModule has only its default constructor.
    return new DataModule();
  }

  @Override public void getBindings(BindingsGroup map, DataModule module) {
    map.contributeProvidesBinding("com.taltedex.acid.data.storage.AddressDao", new ProvidesAddressDaoProvidesAdapter(module));
    map.contributeProvidesBinding("com.taltedex.acid.data.storage.AcidDatabaseHelper", new ProvidesAcidDatabaseHelperProvidesAdapter(module));
    map.contributeProvidesBinding("com.taltedex.acid.data.storage.UserSessionDao", new ProvidesUserSessionDaoProvidesAdapter(module));
    map.contributeProvidesBinding("com.taltedex.acid.data.storage.DeepLinkedCouponDao", new ProvidesDeeplinkCouponDaoProvidesAdapter(module));
    map.contributeProvidesBinding("com.taltedex.acid.data.storage.OrderDao", new ProvidesOrderDaoProvidesAdapter(module));
    map.contributeProvidesBinding("com.taltedex.acid.data.restaurantsearch.RestaurantsSearchIndex", new ProvideRestaurantsSearchIndexProvidesAdapter(module));
    map.contributeProvidesBinding("@com.taltedex.acid.data.storage.preferences.annotations.TrackerStatePrefs()/android.content.SharedPreferences", new ProvidesTrackerStateSharedPreferencesProvidesAdapter(module));
    map.contributeProvidesBinding("@com.taltedex.acid.data.storage.preferences.annotations.SettingsPrefs()/android.content.SharedPreferences", new ProvidesSettingsSharedPreferencesProvidesAdapter(module));
    map.contributeProvidesBinding("com.taltedex.acid.data.storage.preferences.ApplicationSettings", new ProvideApplicationSettingsProvidesAdapter(module));
    map.contributeProvidesBinding("com.taltedex.acid.data.restaurantitem.FoodTagMapping", new ProvidesFoodTagMappingProvidesAdapter(module));
    map.contributeProvidesBinding("com.taltedex.acid.data.features.FeatureSwitchProvider", new ProvidesFeatureProviderProvidesAdapter(module));
  }

  /**
   * A {@link ProvidesBinding} which implements
   * {@link javax.inject.Provider}.
   */
  public static final class ProvidesFeatureProviderProvidesAdapter extends ProvidesBinding<FeatureSwitchProvider>
      implements Provider<FeatureSwitchProvider> {
    /**
     * The module whose provider method get() calls; the same instance is passed to every binding
     * created in getBindings.
     */
    private final DataModule module;
    /**
     * Stays null until attach runs, so calling get() before linking would throw a
     * NullPointerException.
     */
    private  Binding<FeatureSwitchProviderImpl> featureProvider;

    public ProvidesFeatureProviderProvidesAdapter(DataModule module) {
      // The arguments are the provided key, singleton=true (from @Singleton, so the value is
      // cached after the first get), the owning module's name and the provider method name, which
      // identify the binding.
      super("com.taltedex.acid.data.features.FeatureSwitchProvider", true, "com.taltedex.acid.data.modules.DataModule", "providesFeatureProvider");
      this.module = module;
      // Marks the binding as coming from a library module, matching the adapter's library flag, so
      // it is not reported when nothing injects it.
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      // Looks up the binding for the concrete implementation, naming DataModule as the requester
      // and passing this adapter's class loader.
      featureProvider = (Binding<FeatureSwitchProviderImpl>) linker.requestBinding("com.taltedex.acid.data.features.FeatureSwitchProviderImpl", DataModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      // Reporting the implementation binding as a dependency lets graph validation see this edge.
      getBindings.add(featureProvider);
    }

    @Override
    public FeatureSwitchProvider get() {
      // Gets an instance from the implementation binding, building it if needed, and hands it to
      // the module, which returns it unchanged as the interface type.
      return module.providesFeatureProvider(featureProvider.get());
    }
  }

  /**
   * A {@link ProvidesBinding} which implements
   * {@link javax.inject.Provider}.
   */
  public static final class ProvidesFoodTagMappingProvidesAdapter extends ProvidesBinding<FoodTagMapping>
      implements Provider<FoodTagMapping> {
    private final DataModule module;
    /**
     * Null until attach fills it with the FoodTagMappingImpl binding.
     */
    private  Binding<FoodTagMappingImpl> foodTagMapping;

    public ProvidesFoodTagMappingProvidesAdapter(DataModule module) {
      super("com.taltedex.acid.data.restaurantitem.FoodTagMapping", true, "com.taltedex.acid.data.modules.DataModule", "providesFoodTagMapping");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      foodTagMapping = (Binding<FoodTagMappingImpl>) linker.requestBinding("com.taltedex.acid.data.restaurantitem.implementations.FoodTagMappingImpl", DataModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(foodTagMapping);
    }

    @Override
    public FoodTagMapping get() {
      // Follows the same flow as the feature-switch binding: resolve the implementation, then pass
      // it through the module method.
      return module.providesFoodTagMapping(foodTagMapping.get());
    }
  }

  /**
   * A {@link ProvidesBinding} which implements
   * {@link javax.inject.Provider}.
   */
  public static final class ProvideApplicationSettingsProvidesAdapter extends ProvidesBinding<ApplicationSettings>
      implements Provider<ApplicationSettings> {
    private final DataModule module;
    /**
     * Holds the binding for the concrete SettingsPreferences type, so ApplicationSettings resolves
     * to an object built by that binding.
     */
    private  Binding<SettingsPreferences> prefs;

    public ProvideApplicationSettingsProvidesAdapter(DataModule module) {
      super("com.taltedex.acid.data.storage.preferences.ApplicationSettings", true, "com.taltedex.acid.data.modules.DataModule", "provideApplicationSettings");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      prefs = (Binding<SettingsPreferences>) linker.requestBinding("com.taltedex.acid.data.storage.preferences.SettingsPreferences", DataModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(prefs);
    }

    @Override
    public ApplicationSettings get() {
      // The module returns prefs as is, so this yields the value that the SettingsPreferences
      // binding produces.
      return module.provideApplicationSettings(prefs.get());
    }
  }

  /**
   * A {@link ProvidesBinding} which implements
   * {@link javax.inject.Provider}.
   */
  public static final class ProvidesSettingsSharedPreferencesProvidesAdapter extends ProvidesBinding<SharedPreferences>
      implements Provider<SharedPreferences> {
    private final DataModule module;
    /**
     * Context is not bound in this module; with complete=false it is expected from another module
     * at link time.
     */
    private  Binding<Context> context;

    public ProvidesSettingsSharedPreferencesProvidesAdapter(DataModule module) {
      // This key is qualified, so only requesters annotated with @SettingsPrefs reach this binding
      // and not the tracker-state one.
      super("@com.taltedex.acid.data.storage.preferences.annotations.SettingsPrefs()/android.content.SharedPreferences", true, "com.taltedex.acid.data.modules.DataModule", "providesSettingsSharedPreferences");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      context = (Binding<Context>) linker.requestBinding("android.content.Context", DataModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(context);
    }

    @Override
    public SharedPreferences get() {
      // Because singleton=true, the settings preferences file is opened once and that object is
      // reused.
      return module.providesSettingsSharedPreferences(context.get());
    }
  }

  /**
   * A {@link ProvidesBinding} which implements
   * {@link javax.inject.Provider}.
   */
  public static final class ProvidesTrackerStateSharedPreferencesProvidesAdapter extends ProvidesBinding<SharedPreferences>
      implements Provider<SharedPreferences> {
    private final DataModule module;
    private  Binding<Context> context;

    public ProvidesTrackerStateSharedPreferencesProvidesAdapter(DataModule module) {
      // Same type as the settings binding, but under the @TrackerStatePrefs key.
      super("@com.taltedex.acid.data.storage.preferences.annotations.TrackerStatePrefs()/android.content.SharedPreferences", true, "com.taltedex.acid.data.modules.DataModule", "providesTrackerStateSharedPreferences");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      // Requests the same Context key as the settings and database-helper bindings.
      context = (Binding<Context>) linker.requestBinding("android.content.Context", DataModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(context);
    }

    @Override
    public SharedPreferences get() {
      return module.providesTrackerStateSharedPreferences(context.get());
    }
  }

  /**
   * A {@link ProvidesBinding} which implements
   * {@link javax.inject.Provider}.
   */
  public static final class ProvideRestaurantsSearchIndexProvidesAdapter extends ProvidesBinding<RestaurantsSearchIndex>
      implements Provider<RestaurantsSearchIndex> {
    /**
     * The provider method takes no parameters, so this class keeps the inherited attach and
     * getDependencies and needs no dependency field.
     */
    private final DataModule module;

    public ProvideRestaurantsSearchIndexProvidesAdapter(DataModule module) {
      super("com.taltedex.acid.data.restaurantsearch.RestaurantsSearchIndex", true, "com.taltedex.acid.data.modules.DataModule", "provideRestaurantsSearchIndex");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public RestaurantsSearchIndex get() {
      // Calls the no-argument provider; with singleton=true the index is built once.
      return module.provideRestaurantsSearchIndex();
    }
  }

  /**
   * A {@link ProvidesBinding} which implements
   * {@link javax.inject.Provider}.
   */
  public static final class ProvidesOrderDaoProvidesAdapter extends ProvidesBinding<OrderDao>
      implements Provider<OrderDao> {
    private final DataModule module;
    private  Binding<OrderDaoImpl> orderDao;

    public ProvidesOrderDaoProvidesAdapter(DataModule module) {
      super("com.taltedex.acid.data.storage.OrderDao", true, "com.taltedex.acid.data.modules.DataModule", "providesOrderDao");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      // Resolves the OrderDaoImpl binding that the module passes through as OrderDao.
      orderDao = (Binding<OrderDaoImpl>) linker.requestBinding("com.taltedex.acid.data.storage.implementations.OrderDaoImpl", DataModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(orderDao);
    }

    @Override
    public OrderDao get() {
      return module.providesOrderDao(orderDao.get());
    }
  }

  /**
   * A {@link ProvidesBinding} which implements
   * {@link javax.inject.Provider}.
   */
  public static final class ProvidesDeeplinkCouponDaoProvidesAdapter extends ProvidesBinding<DeepLinkedCouponDao>
      implements Provider<DeepLinkedCouponDao> {
    private final DataModule module;
    private  Binding<DeepLinkedCouponDaoImpl> dao;

    public ProvidesDeeplinkCouponDaoProvidesAdapter(DataModule module) {
      // The key is DeepLinkedCouponDao, while the provider method is named
      // providesDeeplinkCouponDao; error text shows the method name.
      super("com.taltedex.acid.data.storage.DeepLinkedCouponDao", true, "com.taltedex.acid.data.modules.DataModule", "providesDeeplinkCouponDao");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      dao = (Binding<DeepLinkedCouponDaoImpl>) linker.requestBinding("com.taltedex.acid.data.storage.implementations.DeepLinkedCouponDaoImpl", DataModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(dao);
    }

    @Override
    public DeepLinkedCouponDao get() {
      return module.providesDeeplinkCouponDao(dao.get());
    }
  }

  /**
   * A {@link ProvidesBinding} which implements
   * {@link javax.inject.Provider}.
   */
  public static final class ProvidesUserSessionDaoProvidesAdapter extends ProvidesBinding<UserSessionDao>
      implements Provider<UserSessionDao> {
    private final DataModule module;
    private  Binding<UserSessionDaoImpl> impl;

    public ProvidesUserSessionDaoProvidesAdapter(DataModule module) {
      // singleton=false because providesUserSessionDao lacks @Singleton. Each get() calls the
      // module again, so whether instances are shared depends on the UserSessionDaoImpl binding.
      super("com.taltedex.acid.data.storage.UserSessionDao", false, "com.taltedex.acid.data.modules.DataModule", "providesUserSessionDao");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      impl = (Binding<UserSessionDaoImpl>) linker.requestBinding("com.taltedex.acid.data.storage.implementations.UserSessionDaoImpl", DataModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(impl);
    }

    @Override
    public UserSessionDao get() {
      // Runs on every request for UserSessionDao because the result is not cached.
      return module.providesUserSessionDao(impl.get());
    }
  }

  /**
   * A {@link ProvidesBinding} which implements
   * {@link javax.inject.Provider}.
   */
  public static final class ProvidesAcidDatabaseHelperProvidesAdapter extends ProvidesBinding<AcidDatabaseHelper>
      implements Provider<AcidDatabaseHelper> {
    private final DataModule module;
    /**
     * The Context dependency that the module uses to obtain the database helper.
     */
    private  Binding<Context> context;

    public ProvidesAcidDatabaseHelperProvidesAdapter(DataModule module) {
      super("com.taltedex.acid.data.storage.AcidDatabaseHelper", true, "com.taltedex.acid.data.modules.DataModule", "providesAcidDatabaseHelper");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      context = (Binding<Context>) linker.requestBinding("android.content.Context", DataModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(context);
    }

    @Override
    public AcidDatabaseHelper get() {
      // Delegates to the module, which obtains the helper from ORMLite's OpenHelperManager.
      return module.providesAcidDatabaseHelper(context.get());
    }
  }

  /**
   * A {@link ProvidesBinding} which implements
   * {@link javax.inject.Provider}.
   */
  public static final class ProvidesAddressDaoProvidesAdapter extends ProvidesBinding<AddressDao>
      implements Provider<AddressDao> {
    private final DataModule module;
    /**
     * The binding for the AcidDatabaseHelper key that this same adapter contributes, forming the
     * chain Context → helper → AddressDao.
     */
    private  Binding<AcidDatabaseHelper> helper;

    public ProvidesAddressDaoProvidesAdapter(DataModule module) {
      super("com.taltedex.acid.data.storage.AddressDao", true, "com.taltedex.acid.data.modules.DataModule", "providesAddressDao");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      // This key must match the AcidDatabaseHelper key in getBindings exactly, or linking fails.
      helper = (Binding<AcidDatabaseHelper>) linker.requestBinding("com.taltedex.acid.data.storage.AcidDatabaseHelper", DataModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(helper);
    }

    @Override
    public AddressDao get() {
      // The helper binding is a singleton, so every AddressDao built here shares one helper;
      // AddressDao is also a singleton, so this runs once per graph.
      return module.providesAddressDao(helper.get());
    }
  }
}
