/*
 * Registers every @Provides method of ApiModule with the Dagger 1 object graph as a provider
 * binding under a string key. Each key is the provided type's fully qualified name, and the cached
 * HTTP client's key carries a @Named prefix. getBindings hands the same module instance to all
 * adapters. Each nested adapter runs in a fixed order: the constructor records its key and
 * singleton flag, attach asks the Linker for the bindings of the method's parameters,
 * getDependencies reports them for graph validation, and get calls the module method with their
 * values. A key requested in attach must match a registered key exactly, qualifier prefix
 * included.
 */
package com.taltedex.acid.data.modules;

import android.content.Context;

import com.taltedex.acid.data.campaigns.RunningCampaignsService;
import com.taltedex.acid.data.customerselfservice.CustomerSelfServiceEndpoint;
import com.taltedex.acid.data.favorites.FavoritesService;
import com.taltedex.acid.data.googleservices.api.GoogleWebService;
import com.taltedex.acid.data.googleservices.geocoding.sign.GeoCodingUrlSigner;
import com.taltedex.acid.data.googleservices.geocoding.sign.GeoCodingUrlSignerImpl;
import com.taltedex.acid.data.packagedgoods.PackagedGoodsService;
import com.taltedex.acid.data.rating.OrderRatingService;
import com.taltedex.acid.data.staticrepo.api.CategoryColorWebService;
import com.taltedex.acid.data.storage.preferences.ApplicationSettings;
import com.taltedex.acid.utils.appinfo.UserAgent;
import com.taltedex.redpill.backend.module.DowantServicesModule;
import com.taltedex.redpill.backend.module.TranslatorsModule;
import com.taltedex.redpill.core.HeadersInterceptorImpl;
import com.taltedex.redpill.core.HeadersInterceptorProvider;
import com.taltedex.redpill.core.RetroRedPill;

import dagger.internal.Binding;
import dagger.internal.BindingsGroup;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class ApiModule$$ModuleAdapter extends ModuleAdapter<ApiModule> {
  /**
   * Empty, so the module names no entry-point types to inject and contributes only the provides
   * bindings below.
   */
  private static final String[] INJECTS = { };
  /**
   * No classes get static-field injection from this module.
   */
  private static final Class<?>[] STATIC_INJECTIONS = { };
  private static final Class<?>[] INCLUDES = {
      TranslatorsModule.class,
      DowantServicesModule.class,
      AllergensServiceModule.class,
  };

  /**
   * The flags say the module overrides no other bindings and is not complete on its own. It is
   * incomplete because ApiModule provides none of Context, ApplicationSettings, UserAgent,
   * GeoCodingUrlSignerImpl or HeadersInterceptorImpl. The library flag keeps unused bindings from
   * being reported as errors.
   */
  public ApiModule$$ModuleAdapter() {
    super(ApiModule.class, INJECTS, STATIC_INJECTIONS,
        false /*overrides*/, INCLUDES, false /*complete*/,true /*library*/);
  }

  /**
   * Supplies a fresh ApiModule through its no-argument constructor when the graph needs an
   * instance.
   */
  @Override public ApiModule newModule() {
    return new ApiModule();
  }

  @Override public void getBindings(BindingsGroup map, ApiModule module) {
    map.contributeProvidesBinding("com.taltedex.redpill.core.RetroRedPill", new ProvidesRetroRedPillProvidesAdapter(module));
    map.contributeProvidesBinding("com.taltedex.acid.data.googleservices.geocoding.sign.GeoCodingUrlSigner", new ProvidesGeoCodingUrlSignerProvidesAdapter(module));
    map.contributeProvidesBinding("com.taltedex.acid.data.googleservices.api.GoogleWebService", new ProvideGoogleWebServiceProvidesAdapter(module));
    map.contributeProvidesBinding("com.taltedex.acid.data.customerselfservice.CustomerSelfServiceEndpoint", new ProvidesCustomerSelfServiceEndpointProvidesAdapter(module));
    map.contributeProvidesBinding("com.taltedex.acid.data.staticrepo.api.CategoryColorWebService", new ProvideStaticRepoWebServiceProvidesAdapter(module));
    map.contributeProvidesBinding("com.taltedex.acid.data.packagedgoods.PackagedGoodsService", new ProvidePackagedGoodsServiceProvidesAdapter(module));
    map.contributeProvidesBinding("com.taltedex.acid.data.favorites.FavoritesService", new ProvideFavoritesServiceProvidesAdapter(module));
    map.contributeProvidesBinding("com.taltedex.acid.data.campaigns.RunningCampaignsService", new ProvideCampaignsEndpointProvidesAdapter(module));
    map.contributeProvidesBinding("com.taltedex.acid.data.rating.OrderRatingService", new ProvideOrderRatingServiceProvidesAdapter(module));
    map.contributeProvidesBinding("okhttp3.OkHttpClient", new ProvideOkHttpClientProvidesAdapter(module));
    // This exact text is what the packaged-goods, favorites, campaigns and order-rating adapters
    // request. The Google, self-service and category-color adapters request the bare
    // okhttp3.OkHttpClient key of the line above.
    map.contributeProvidesBinding("@javax.inject.Named(value=cached-client)/okhttp3.OkHttpClient", new ProvideCachedOkHttpClientProvidesAdapter(module));
    // Both OkHttpClient adapters request this key, so building either client first resolves the
    // header interceptor provider.
    map.contributeProvidesBinding("com.taltedex.redpill.core.HeadersInterceptorProvider", new ProvidesProvidesAdapter(module));
  }

  /**
   * A {@code _ProvidesAdapter} for {@link com.taltedex.acid.data.modules.ApiModule#providesRetroRedPill(android.content.Context, com.taltedex.acid.data.storage.preferences.ApplicationSettings, com.taltedex.acid.utils.appinfo.UserAgent)}.
   */
  public static final class ProvidesRetroRedPillProvidesAdapter extends ProvidesBinding<RetroRedPill> implements Provider<RetroRedPill> {
    /**
     * The shared module instance that get delegates to; it is set once in the constructor.
     */
    private final ApiModule module;
    /**
     * The parameter bindings stay null until attach runs, so get is only valid after linking.
     */
    private Binding<Context> context;
    private Binding<ApplicationSettings> applicationSettings;
    private Binding<UserAgent> userAgent;

    public ProvidesRetroRedPillProvidesAdapter(ApiModule module) {
      // Passes the key this binding satisfies and true for singleton, matching @Singleton on the
      // method. The module class and method name identify where the value comes from.
      super("com.taltedex.redpill.core.RetroRedPill", true, "com.taltedex.acid.data.modules.ApiModule", "providesRetroRedPill");
      this.module = module;
      // Library marking lets the graph accept this binding even when nothing injects it.
      setLibrary(true);
    }

    @Override public void attach(Linker linker) {
      // Each request names the wanted key, ApiModule as the requester and this class's loader. The
      // result is cast unchecked because the linker returns a wildcard-typed Binding.
      context = (Binding<Context>) linker.requestBinding("android.content.Context", ApiModule.class, getClass().getClassLoader());
      applicationSettings = (Binding<ApplicationSettings>) linker.requestBinding("com.taltedex.acid.data.storage.preferences.ApplicationSettings", ApiModule.class, getClass().getClassLoader());
      userAgent = (Binding<UserAgent>) linker.requestBinding("com.taltedex.acid.utils.appinfo.UserAgent", ApiModule.class, getClass().getClassLoader());
    }

    /**
     * Reports the three parameter bindings so the graph can validate and link them before get
     * runs. injectMembersBindings is left untouched because the value comes from a method call,
     * not field injection.
     */
    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(context);
      getBindings.add(applicationSettings);
      getBindings.add(userAgent);
    }

    @Override public RetroRedPill get() {
      // Arguments are passed in the method's signature order: context, settings, then user agent.
      return module.providesRetroRedPill(context.get(), applicationSettings.get(), userAgent.get());
    }
  }

  /**
   * A {@code _ProvidesAdapter} for {@link com.taltedex.acid.data.modules.ApiModule#providesGeoCodingUrlSigner(com.taltedex.acid.data.googleservices.geocoding.sign.GeoCodingUrlSignerImpl)}.
   */
  public static final class ProvidesGeoCodingUrlSignerProvidesAdapter extends ProvidesBinding<GeoCodingUrlSigner> implements Provider<GeoCodingUrlSigner> {
    private final ApiModule module;
    /**
     * Holds the binding for the concrete implementation class, which the module method hands back
     * typed as the GeoCodingUrlSigner interface.
     */
    private Binding<GeoCodingUrlSignerImpl> geoCodingUrlSigner;

    public ProvidesGeoCodingUrlSignerProvidesAdapter(ApiModule module) {
      super("com.taltedex.acid.data.googleservices.geocoding.sign.GeoCodingUrlSigner", true, "com.taltedex.acid.data.modules.ApiModule", "providesGeoCodingUrlSigner");
      this.module = module;
      setLibrary(true);
    }

    @Override public void attach(Linker linker) {
      // ApiModule provides no binding for this key, so it must resolve from elsewhere in the
      // graph.
      geoCodingUrlSigner = (Binding<GeoCodingUrlSignerImpl>) linker.requestBinding("com.taltedex.acid.data.googleservices.geocoding.sign.GeoCodingUrlSignerImpl", ApiModule.class, getClass().getClassLoader());
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(geoCodingUrlSigner);
    }

    @Override public GeoCodingUrlSigner get() {
      // The module method returns its argument unchanged, so callers receive the same object the
      // Impl binding supplies.
      return module.providesGeoCodingUrlSigner(geoCodingUrlSigner.get());
    }
  }

  /**
   * A {@code _ProvidesAdapter} for {@link com.taltedex.acid.data.modules.ApiModule#provideGoogleWebService(android.content.Context, okhttp3.OkHttpClient)}.
   */
  public static final class ProvideGoogleWebServiceProvidesAdapter extends ProvidesBinding<GoogleWebService> implements Provider<GoogleWebService> {
    private final ApiModule module;
    private Binding<Context> context;
    /**
     * This client is the plain OkHttpClient; the key requested in attach carries no qualifier.
     */
    private Binding<OkHttpClient> client;

    public ProvideGoogleWebServiceProvidesAdapter(ApiModule module) {
      super("com.taltedex.acid.data.googleservices.api.GoogleWebService", true, "com.taltedex.acid.data.modules.ApiModule", "provideGoogleWebService");
      this.module = module;
      setLibrary(true);
    }

    @Override public void attach(Linker linker) {
      context = (Binding<Context>) linker.requestBinding("android.content.Context", ApiModule.class, getClass().getClassLoader());
      // Plain client key, so Google calls go through the client without the disk cache.
      client = (Binding<OkHttpClient>) linker.requestBinding("okhttp3.OkHttpClient", ApiModule.class, getClass().getClassLoader());
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(context);
      getBindings.add(client);
    }

    @Override public GoogleWebService get() {
      // Context lets the module read the base URL from a string resource.
      return module.provideGoogleWebService(context.get(), client.get());
    }
  }

  /**
   * A {@code _ProvidesAdapter} for {@link com.taltedex.acid.data.modules.ApiModule#providesCustomerSelfServiceEndpoint(com.taltedex.acid.data.storage.preferences.ApplicationSettings, okhttp3.OkHttpClient)}.
   */
  public static final class ProvidesCustomerSelfServiceEndpointProvidesAdapter extends ProvidesBinding<CustomerSelfServiceEndpoint> implements Provider<CustomerSelfServiceEndpoint> {
    private final ApiModule module;
    /**
     * Settings supply the self-service base URL when get runs.
     */
    private Binding<ApplicationSettings> applicationSettings;
    private Binding<OkHttpClient> client;

    public ProvidesCustomerSelfServiceEndpointProvidesAdapter(ApiModule module) {
      super("com.taltedex.acid.data.customerselfservice.CustomerSelfServiceEndpoint", true, "com.taltedex.acid.data.modules.ApiModule", "providesCustomerSelfServiceEndpoint");
      this.module = module;
      setLibrary(true);
    }

    @Override public void attach(Linker linker) {
      applicationSettings = (Binding<ApplicationSettings>) linker.requestBinding("com.taltedex.acid.data.storage.preferences.ApplicationSettings", ApiModule.class, getClass().getClassLoader());
      // Requests the unqualified client key, like the Google and category-color adapters.
      client = (Binding<OkHttpClient>) linker.requestBinding("okhttp3.OkHttpClient", ApiModule.class, getClass().getClassLoader());
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(applicationSettings);
      getBindings.add(client);
    }

    @Override public CustomerSelfServiceEndpoint get() {
      // The module builds this service with the RxJava 2 call adapter, unlike the settings-based
      // services further down.
      return module.providesCustomerSelfServiceEndpoint(applicationSettings.get(), client.get());
    }
  }

  /**
   * A {@code _ProvidesAdapter} for {@link com.taltedex.acid.data.modules.ApiModule#provideStaticRepoWebService(com.taltedex.acid.data.storage.preferences.ApplicationSettings, okhttp3.OkHttpClient)}.
   */
  public static final class ProvideStaticRepoWebServiceProvidesAdapter extends ProvidesBinding<CategoryColorWebService> implements Provider<CategoryColorWebService> {
    private final ApiModule module;
    private Binding<ApplicationSettings> applicationSettings;
    private Binding<OkHttpClient> client;

    public ProvideStaticRepoWebServiceProvidesAdapter(ApiModule module) {
      // The key is CategoryColorWebService although the method is named
      // provideStaticRepoWebService; injection points match on the key, not the method name.
      super("com.taltedex.acid.data.staticrepo.api.CategoryColorWebService", true, "com.taltedex.acid.data.modules.ApiModule", "provideStaticRepoWebService");
      this.module = module;
      setLibrary(true);
    }

    @Override public void attach(Linker linker) {
      applicationSettings = (Binding<ApplicationSettings>) linker.requestBinding("com.taltedex.acid.data.storage.preferences.ApplicationSettings", ApiModule.class, getClass().getClassLoader());
      // Plain client key, so static-repo requests are not stored in the disk cache.
      client = (Binding<OkHttpClient>) linker.requestBinding("okhttp3.OkHttpClient", ApiModule.class, getClass().getClassLoader());
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(applicationSettings);
      getBindings.add(client);
    }

    @Override public CategoryColorWebService get() {
      // The base URL comes from the settings' static image endpoint.
      return module.provideStaticRepoWebService(applicationSettings.get(), client.get());
    }
  }

  /**
   * A {@code _ProvidesAdapter} for {@link com.taltedex.acid.data.modules.ApiModule#providePackagedGoodsService(com.taltedex.acid.data.storage.preferences.ApplicationSettings, okhttp3.OkHttpClient)}.
   */
  public static final class ProvidePackagedGoodsServiceProvidesAdapter extends ProvidesBinding<PackagedGoodsService> implements Provider<PackagedGoodsService> {
    private final ApiModule module;
    private Binding<ApplicationSettings> applicationSettings;
    /**
     * Filled from the qualified key in attach, so this service shares the disk-cached client.
     */
    private Binding<OkHttpClient> client;

    public ProvidePackagedGoodsServiceProvidesAdapter(ApiModule module) {
      super("com.taltedex.acid.data.packagedgoods.PackagedGoodsService", true, "com.taltedex.acid.data.modules.ApiModule", "providePackagedGoodsService");
      this.module = module;
      setLibrary(true);
    }

    @Override public void attach(Linker linker) {
      applicationSettings = (Binding<ApplicationSettings>) linker.requestBinding("com.taltedex.acid.data.storage.preferences.ApplicationSettings", ApiModule.class, getClass().getClassLoader());
      // Requests the @Named cached-client key, which must equal the string registered for
      // ProvideCachedOkHttpClientProvidesAdapter character for character.
      client = (Binding<OkHttpClient>) linker.requestBinding("@javax.inject.Named(value=cached-client)/okhttp3.OkHttpClient", ApiModule.class, getClass().getClassLoader());
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(applicationSettings);
      getBindings.add(client);
    }

    @Override public PackagedGoodsService get() {
      // Uses the same API endpoint as RetroRedPill but through the cached client.
      return module.providePackagedGoodsService(applicationSettings.get(), client.get());
    }
  }

  /**
   * A {@code _ProvidesAdapter} for {@link com.taltedex.acid.data.modules.ApiModule#provideFavoritesService(com.taltedex.acid.data.storage.preferences.ApplicationSettings, okhttp3.OkHttpClient)}.
   */
  public static final class ProvideFavoritesServiceProvidesAdapter extends ProvidesBinding<FavoritesService> implements Provider<FavoritesService> {
    private final ApiModule module;
    private Binding<ApplicationSettings> applicationSettings;
    private Binding<OkHttpClient> client;

    public ProvideFavoritesServiceProvidesAdapter(ApiModule module) {
      super("com.taltedex.acid.data.favorites.FavoritesService", true, "com.taltedex.acid.data.modules.ApiModule", "provideFavoritesService");
      this.module = module;
      setLibrary(true);
    }

    @Override public void attach(Linker linker) {
      applicationSettings = (Binding<ApplicationSettings>) linker.requestBinding("com.taltedex.acid.data.storage.preferences.ApplicationSettings", ApiModule.class, getClass().getClassLoader());
      // Cached-client key again; favorites calls go through the 5 MB disk cache.
      client = (Binding<OkHttpClient>) linker.requestBinding("@javax.inject.Named(value=cached-client)/okhttp3.OkHttpClient", ApiModule.class, getClass().getClassLoader());
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(applicationSettings);
      getBindings.add(client);
    }

    @Override public FavoritesService get() {
      // Favorites requests use the settings' API endpoint as their base URL.
      return module.provideFavoritesService(applicationSettings.get(), client.get());
    }
  }

  /**
   * A {@code _ProvidesAdapter} for {@link com.taltedex.acid.data.modules.ApiModule#provideCampaignsEndpoint(com.taltedex.acid.data.storage.preferences.ApplicationSettings, okhttp3.OkHttpClient)}.
   */
  public static final class ProvideCampaignsEndpointProvidesAdapter extends ProvidesBinding<RunningCampaignsService> implements Provider<RunningCampaignsService> {
    private final ApiModule module;
    private Binding<ApplicationSettings> applicationSettings;
    private Binding<OkHttpClient> client;

    public ProvideCampaignsEndpointProvidesAdapter(ApiModule module) {
      // The key is RunningCampaignsService while the method is provideCampaignsEndpoint.
      super("com.taltedex.acid.data.campaigns.RunningCampaignsService", true, "com.taltedex.acid.data.modules.ApiModule", "provideCampaignsEndpoint");
      this.module = module;
      setLibrary(true);
    }

    @Override public void attach(Linker linker) {
      applicationSettings = (Binding<ApplicationSettings>) linker.requestBinding("com.taltedex.acid.data.storage.preferences.ApplicationSettings", ApiModule.class, getClass().getClassLoader());
      // Cached-client key, so campaign calls share the disk cache with the other three cached
      // services.
      client = (Binding<OkHttpClient>) linker.requestBinding("@javax.inject.Named(value=cached-client)/okhttp3.OkHttpClient", ApiModule.class, getClass().getClassLoader());
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(applicationSettings);
      getBindings.add(client);
    }

    @Override public RunningCampaignsService get() {
      // The base URL comes from the settings' campaigns endpoint.
      return module.provideCampaignsEndpoint(applicationSettings.get(), client.get());
    }
  }

  /**
   * A {@code _ProvidesAdapter} for {@link com.taltedex.acid.data.modules.ApiModule#provideOrderRatingService(com.taltedex.acid.data.storage.preferences.ApplicationSettings, okhttp3.OkHttpClient)}.
   */
  public static final class ProvideOrderRatingServiceProvidesAdapter extends ProvidesBinding<OrderRatingService> implements Provider<OrderRatingService> {
    private final ApiModule module;
    private Binding<ApplicationSettings> applicationSettings;
    private Binding<OkHttpClient> client;

    public ProvideOrderRatingServiceProvidesAdapter(ApiModule module) {
      super("com.taltedex.acid.data.rating.OrderRatingService", true, "com.taltedex.acid.data.modules.ApiModule", "provideOrderRatingService");
      this.module = module;
      setLibrary(true);
    }

    @Override public void attach(Linker linker) {
      applicationSettings = (Binding<ApplicationSettings>) linker.requestBinding("com.taltedex.acid.data.storage.preferences.ApplicationSettings", ApiModule.class, getClass().getClassLoader());
      // Cached-client key; this is the fourth and last service adapter that requests it.
      client = (Binding<OkHttpClient>) linker.requestBinding("@javax.inject.Named(value=cached-client)/okhttp3.OkHttpClient", ApiModule.class, getClass().getClassLoader());
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(applicationSettings);
      getBindings.add(client);
    }

    @Override public OrderRatingService get() {
      // The base URL comes from the settings' reviews endpoint.
      return module.provideOrderRatingService(applicationSettings.get(), client.get());
    }
  }

  /**
   * A {@code _ProvidesAdapter} for {@link com.taltedex.acid.data.modules.ApiModule#provideOkHttpClient(com.taltedex.acid.utils.appinfo.UserAgent, com.taltedex.redpill.core.HeadersInterceptorProvider)}.
   */
  public static final class ProvideOkHttpClientProvidesAdapter extends ProvidesBinding<OkHttpClient> implements Provider<OkHttpClient> {
    private final ApiModule module;
    private Binding<UserAgent> userAgent;
    /**
     * Named after the module's parameter; it holds the binding that ProvidesProvidesAdapter
     * registers under the HeadersInterceptorProvider key.
     */
    private Binding<HeadersInterceptorProvider> interceptorHeaderProvider;

    public ProvideOkHttpClientProvidesAdapter(ApiModule module) {
      super("okhttp3.OkHttpClient", true, "com.taltedex.acid.data.modules.ApiModule", "provideOkHttpClient");
      this.module = module;
      setLibrary(true);
    }

    @Override public void attach(Linker linker) {
      userAgent = (Binding<UserAgent>) linker.requestBinding("com.taltedex.acid.utils.appinfo.UserAgent", ApiModule.class, getClass().getClassLoader());
      // If the HeadersInterceptorProvider key is not registered, neither client can be linked.
      interceptorHeaderProvider = (Binding<HeadersInterceptorProvider>) linker.requestBinding("com.taltedex.redpill.core.HeadersInterceptorProvider", ApiModule.class, getClass().getClassLoader());
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(userAgent);
      getBindings.add(interceptorHeaderProvider);
    }

    @Override public OkHttpClient get() {
      // Two dependencies only; the plain client needs no Context because it has no disk cache.
      return module.provideOkHttpClient(userAgent.get(), interceptorHeaderProvider.get());
    }
  }

  /**
   * A {@code _ProvidesAdapter} for {@link com.taltedex.acid.data.modules.ApiModule#provideCachedOkHttpClient(android.content.Context, com.taltedex.acid.utils.appinfo.UserAgent, com.taltedex.redpill.core.HeadersInterceptorProvider)}.
   */
  public static final class ProvideCachedOkHttpClientProvidesAdapter extends ProvidesBinding<OkHttpClient> implements Provider<OkHttpClient> {
    private final ApiModule module;
    private Binding<Context> context;
    private Binding<UserAgent> userAgent;
    /**
     * The same three-way dependency set as the plain client, plus Context for the cache directory.
     */
    private Binding<HeadersInterceptorProvider> interceptorHeaderProvider;

    public ProvideCachedOkHttpClientProvidesAdapter(ApiModule module) {
      // The qualified key must stay identical to the one in getBindings and in the four
      // cached-service adapters.
      super("@javax.inject.Named(value=cached-client)/okhttp3.OkHttpClient", true, "com.taltedex.acid.data.modules.ApiModule", "provideCachedOkHttpClient");
      this.module = module;
      setLibrary(true);
    }

    @Override public void attach(Linker linker) {
      // Context is requested first, matching its position as the first argument of
      // provideCachedOkHttpClient.
      context = (Binding<Context>) linker.requestBinding("android.content.Context", ApiModule.class, getClass().getClassLoader());
      userAgent = (Binding<UserAgent>) linker.requestBinding("com.taltedex.acid.utils.appinfo.UserAgent", ApiModule.class, getClass().getClassLoader());
      interceptorHeaderProvider = (Binding<HeadersInterceptorProvider>) linker.requestBinding("com.taltedex.redpill.core.HeadersInterceptorProvider", ApiModule.class, getClass().getClassLoader());
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(context);
      getBindings.add(userAgent);
      // All three parameter bindings are reported so linking resolves them before get runs.
      getBindings.add(interceptorHeaderProvider);
    }

    @Override public OkHttpClient get() {
      // Arguments are passed in the module method's order: context, user agent, interceptor
      // provider.
      return module.provideCachedOkHttpClient(context.get(), userAgent.get(), interceptorHeaderProvider.get());
    }
  }

  /**
   * A {@code _ProvidesAdapter} for {@link com.taltedex.acid.data.modules.ApiModule#provides(com.taltedex.redpill.core.HeadersInterceptorImpl)}.
   */
  public static final class ProvidesProvidesAdapter extends ProvidesBinding<HeadersInterceptorProvider> implements Provider<HeadersInterceptorProvider> {
    private final ApiModule module;
    /**
     * Binding for the concrete interceptor class, which the module returns typed as its interface.
     */
    private Binding<HeadersInterceptorImpl> headersInterceptorImpl;

    public ProvidesProvidesAdapter(ApiModule module) {
      // The key is HeadersInterceptorProvider and the module method is named provides; this binds
      // the interface to the graph's HeadersInterceptorImpl.
      super("com.taltedex.redpill.core.HeadersInterceptorProvider", true, "com.taltedex.acid.data.modules.ApiModule", "provides");
      this.module = module;
      setLibrary(true);
    }

    @Override public void attach(Linker linker) {
      // ApiModule does not provide HeadersInterceptorImpl itself, so this key must resolve from
      // elsewhere in the graph.
      headersInterceptorImpl = (Binding<HeadersInterceptorImpl>) linker.requestBinding("com.taltedex.redpill.core.HeadersInterceptorImpl", ApiModule.class, getClass().getClassLoader());
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(headersInterceptorImpl);
    }

    @Override public HeadersInterceptorProvider get() {
      // The module returns the injected implementation unchanged.
      return module.provides(headersInterceptorImpl.get());
    }
  }
}
