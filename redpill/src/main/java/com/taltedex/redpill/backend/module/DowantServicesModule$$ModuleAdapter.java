/*
 * Registers one provider binding with Dagger's runtime graph for each provider method of
 * DowantServicesModule, keyed by the fully qualified name of the type that method returns.
 * getBindings adds twenty-nine adapters to the group. At link time, each adapter's attach asks the
 * Linker for its single dependency, and getDependencies reports that dependency for graph
 * validation. get then calls the matching module method with the resolved value. Fourteen adapters
 * depend on RetroRedPill and yield Retrofit-created backend interfaces; the other fifteen depend
 * on a concrete implementation class and expose it under a service interface key. All adapters
 * share the one module instance given to getBindings, and attach must run before get because the
 * dependency fields stay null until then.
 */
package com.taltedex.redpill.backend.module;

import com.taltedex.redpill.backend.service.dowant.address.DowantAddressListService;
import com.taltedex.redpill.backend.service.dowant.address.DowantAddressService;
import com.taltedex.redpill.backend.service.dowant.campaign.ClickToClaimCampaignService;
import com.taltedex.redpill.backend.service.dowant.config.DowantConfigService;
import com.taltedex.redpill.backend.service.dowant.coupon.DowantCouponService;
import com.taltedex.redpill.backend.service.dowant.deprecation.DowantDeprecationService;
import com.taltedex.redpill.backend.service.dowant.htmlsnippet.DowantHtmlSnippetService;
import com.taltedex.redpill.backend.service.dowant.order.DowantOrderListService;
import com.taltedex.redpill.backend.service.dowant.order.DowantOrderService;
import com.taltedex.redpill.backend.service.dowant.restaurant.DowantGotoRestaurantService;
import com.taltedex.redpill.backend.service.dowant.restaurant.DowantRestaurantRatingListService;
import com.taltedex.redpill.backend.service.dowant.restaurant.DowantRestaurantService;
import com.taltedex.redpill.backend.service.dowant.restaurant.DowantRestaurantsListService;
import com.taltedex.redpill.backend.service.dowant.user.DowantUserService;
import com.taltedex.redpill.core.RetroRedPill;
import com.taltedex.redpill.service.address.AddressListService;
import com.taltedex.redpill.service.address.AddressService;
import com.taltedex.redpill.service.address.DowantAcidAddressListService;
import com.taltedex.redpill.service.address.DowantAcidAddressService;
import com.taltedex.redpill.service.campaign.CampaignService;
import com.taltedex.redpill.service.campaign.ClickToClaimAcidCampaignService;
import com.taltedex.redpill.service.config.ConfigService;
import com.taltedex.redpill.service.config.DowantAcidConfigService;
import com.taltedex.redpill.service.coupon.CouponListService;
import com.taltedex.redpill.service.coupon.CouponService;
import com.taltedex.redpill.service.coupon.DowantAcidCouponListService;
import com.taltedex.redpill.service.coupon.DowantAcidCouponService;
import com.taltedex.redpill.service.deprecation.DeprecationService;
import com.taltedex.redpill.service.deprecation.DowantAcidDeprecationService;
import com.taltedex.redpill.service.htmlsnippet.DowantAcidHtmlSnippetService;
import com.taltedex.redpill.service.htmlsnippet.HtmlSnippetService;
import com.taltedex.redpill.service.order.DowantAcidOrderListService;
import com.taltedex.redpill.service.order.DowantAcidOrderService;
import com.taltedex.redpill.service.order.OrderListService;
import com.taltedex.redpill.service.order.OrderService;
import com.taltedex.redpill.service.restaurant.DowantAcidGotoRestaurantService;
import com.taltedex.redpill.service.restaurant.DowantAcidRestaurantListService;
import com.taltedex.redpill.service.restaurant.DowantAcidRestaurantRatingListService;
import com.taltedex.redpill.service.restaurant.DowantAcidRestaurantService;
import com.taltedex.redpill.service.restaurant.GotoRestaurantService;
import com.taltedex.redpill.service.restaurant.RestaurantListService;
import com.taltedex.redpill.service.restaurant.RestaurantRatingListService;
import com.taltedex.redpill.service.restaurant.RestaurantService;
import com.taltedex.redpill.service.user.DowantAcidUserService;
import com.taltedex.redpill.service.user.UserService;

import dagger.internal.Binding;
import dagger.internal.BindingsGroup;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

public final class DowantServicesModule$$ModuleAdapter extends ModuleAdapter<DowantServicesModule> {
  /**
   * Empty, so the module pulls in no other modules; keys it needs but does not provide, such as
   * RetroRedPill, must come from the rest of the graph.
   */
  private static final Class<?>[] INCLUDES = new Class<?>[] {
  };
  /**
   * Empty, so this module declares no injection entry points and contributes only provides
   * bindings, with no members-injection roots of its own.
   */
  private static final String[] INJECTS = new String[] {
  };
  /**
   * Empty, so no class receives static field injection through this module.
   */
  private static final Class<?>[] STATIC_INJECTIONS = new Class<?>[] {
  };

  public DowantServicesModule$$ModuleAdapter() {
    // Arguments in order: module class, entry points, static injections, overrides false so these
    // keys cannot replace bindings from other modules, includes, complete false so dependencies
    // this module does not provide are allowed, and library true so bindings nobody injects are
    // not reported as errors.
    super(DowantServicesModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, false, true);
  }

  @Override
  public DowantServicesModule newModule() {
    // The framework calls this when the graph is built without an explicit module instance; the
    // module has no fields, so a fresh instance behaves the same as any other.
    return new DowantServicesModule();
  }

  /**
   * Every adapter receives the same module object, so all provider methods run on one instance.
   * Each key string must match, character for character, the fully qualified type name that
   * injection sites ask for, or those lookups will not find the binding. The order of contribution
   * does not affect lookup, since dependencies are resolved later by the Linker.
   */
  @Override
  public void getBindings(BindingsGroup map, DowantServicesModule module) {
    // Bindings are contributed in backend and service pairs per feature, but the adapters never
    // reference one another; any link between a pair runs only through whatever the requested
    // implementation class depends on.
    map.contributeProvidesBinding("com.taltedex.redpill.backend.service.dowant.order.DowantOrderService", new ProvidesDowantOrderServiceProvidesAdapter(module));
    map.contributeProvidesBinding("com.taltedex.redpill.service.order.OrderService", new ProvidesOrderServiceProvidesAdapter(module));
    map.contributeProvidesBinding("com.taltedex.redpill.backend.service.dowant.order.DowantOrderListService", new ProvidesDowantOrderListServiceProvidesAdapter(module));
    map.contributeProvidesBinding("com.taltedex.redpill.service.order.OrderListService", new ProvidesOrderListServiceProvidesAdapter(module));
    map.contributeProvidesBinding("com.taltedex.redpill.backend.service.dowant.user.DowantUserService", new ProvidesDowantUserServiceProvidesAdapter(module));
    map.contributeProvidesBinding("com.taltedex.redpill.service.user.UserService", new ProvidesUserServiceProvidesAdapter(module));
    map.contributeProvidesBinding("com.taltedex.redpill.backend.service.dowant.restaurant.DowantRestaurantService", new ProvidesDowantRestaurantServiceProvidesAdapter(module));
    map.contributeProvidesBinding("com.taltedex.redpill.service.restaurant.RestaurantService", new ProvidesRestaurantServiceProvidesAdapter(module));
    // The key names DowantRestaurantsListService with an s, while the adapter and method names
    // omit it; lookups follow the key, so injection sites must request
    // DowantRestaurantsListService.
    map.contributeProvidesBinding("com.taltedex.redpill.backend.service.dowant.restaurant.DowantRestaurantsListService", new ProvidesDowantRestaurantListServiceProvidesAdapter(module));
    map.contributeProvidesBinding("com.taltedex.redpill.service.restaurant.RestaurantListService", new ProvidesRestaurantListServiceProvidesAdapter(module));
    map.contributeProvidesBinding("com.taltedex.redpill.backend.service.dowant.restaurant.DowantRestaurantRatingListService", new ProvidesDowantRestaurantRatingListServiceProvidesAdapter(module));
    map.contributeProvidesBinding("com.taltedex.redpill.service.restaurant.RestaurantRatingListService", new ProvidesRestaurantRatingListServiceProvidesAdapter(module));
    map.contributeProvidesBinding("com.taltedex.redpill.backend.service.dowant.coupon.DowantCouponService", new ProvidesDowantCouponServiceProvidesAdapter(module));
    map.contributeProvidesBinding("com.taltedex.redpill.backend.service.dowant.restaurant.DowantGotoRestaurantService", new ProvidesDowantGotoRestaurantServiceProvidesAdapter(module));
    map.contributeProvidesBinding("com.taltedex.redpill.service.restaurant.GotoRestaurantService", new ProvidesGotoRestaurantServiceProvidesAdapter(module));
    // CouponService and CouponListService come after the goto restaurant pair; no backend key for
    // a coupon list appears in this group, and both resolve to concrete DowantAcid classes.
    map.contributeProvidesBinding("com.taltedex.redpill.service.coupon.CouponService", new ProvidesCouponServiceProvidesAdapter(module));
    map.contributeProvidesBinding("com.taltedex.redpill.service.coupon.CouponListService", new ProvidesCouponListServiceProvidesAdapter(module));
    map.contributeProvidesBinding("com.taltedex.redpill.backend.service.dowant.htmlsnippet.DowantHtmlSnippetService", new ProvidesDowantHtmlSnippetServiceProvidesAdapter(module));
    // This adapter and the deprecation service adapter use the provide prefix rather than
    // provides, matching the module method names as written.
    map.contributeProvidesBinding("com.taltedex.redpill.service.htmlsnippet.HtmlSnippetService", new ProvideHtmlSnippetServiceProvidesAdapter(module));
    map.contributeProvidesBinding("com.taltedex.redpill.backend.service.dowant.deprecation.DowantDeprecationService", new ProvidesDowantDeprecationServiceProvidesAdapter(module));
    map.contributeProvidesBinding("com.taltedex.redpill.service.deprecation.DeprecationService", new ProvideDeprecationServiceProvidesAdapter(module));
    map.contributeProvidesBinding("com.taltedex.redpill.backend.service.dowant.address.DowantAddressService", new ProvidesDowantAddressServiceProvidesAdapter(module));
    map.contributeProvidesBinding("com.taltedex.redpill.service.address.AddressService", new ProvidesAddressServiceProvidesAdapter(module));
    map.contributeProvidesBinding("com.taltedex.redpill.backend.service.dowant.address.DowantAddressListService", new ProvidesDowantAddressListServiceProvidesAdapter(module));
    map.contributeProvidesBinding("com.taltedex.redpill.service.address.AddressListService", new ProvidesAddressListServiceProvidesAdapter(module));
    map.contributeProvidesBinding("com.taltedex.redpill.backend.service.dowant.config.DowantConfigService", new ProvidesDowantConfigServiceProvidesAdapter(module));
    map.contributeProvidesBinding("com.taltedex.redpill.service.config.ConfigService", new ProvidesConfigServiceProvidesAdapter(module));
    // The campaign pair breaks the naming pattern: the backend key is ClickToClaimCampaignService,
    // and the service binding below requests ClickToClaimAcidCampaignService rather than a
    // DowantAcid class.
    map.contributeProvidesBinding("com.taltedex.redpill.backend.service.dowant.campaign.ClickToClaimCampaignService", new ProvidesClickToClaimCampaignServiceProvidesAdapter(module));
    map.contributeProvidesBinding("com.taltedex.redpill.service.campaign.CampaignService", new ProvidesCampaignServiceProvidesAdapter(module));
  }

  public static final class ProvidesDowantOrderServiceProvidesAdapter extends ProvidesBinding<DowantOrderService> implements Provider<DowantOrderService> {
    /**
     * Module instance shared with every adapter from the same getBindings call; it is used only to
     * invoke the provider method.
     */
    private final DowantServicesModule module;
    /**
     * Null until attach runs; afterwards it holds the RetroRedPill binding that get reads whenever
     * a new instance is needed.
     */
    private Binding<RetroRedPill> redPill;

    public ProvidesDowantOrderServiceProvidesAdapter(DowantServicesModule module) {
      // The true flag marks the binding as a singleton, so the graph caches the first
      // DowantOrderService that get returns and reuses it; the last two strings name the module
      // class and provider method, which are used in diagnostics.
      super("com.taltedex.redpill.backend.service.dowant.order.DowantOrderService", true, "com.taltedex.redpill.backend.module.DowantServicesModule", "providesDowantOrderService");
      this.module = module;
      // Applies the module's library flag to this binding, so a DowantOrderService binding that
      // nothing injects still passes graph validation.
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      // The requiredBy class names this module in errors if no binding exists for RetroRedPill,
      // and the class loader is used when the Linker loads an adapter for that key. The returned
      // binding may not be linked yet, but the Linker finishes linking before get runs. The cast
      // is unchecked, so the key string and the generic type must name the same class.
      redPill = (Binding<RetroRedPill>) linker.requestBinding("com.taltedex.redpill.core.RetroRedPill", DowantServicesModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      // Reported as a provision dependency so graph validation sees the edge to RetroRedPill; the
      // members-injection set is left alone because a provider method has no injectable fields.
      getBindings.add(redPill);
    }

    @Override
    public DowantOrderService get() {
      // Resolves RetroRedPill through its own binding, then passes it to the module method, which
      // builds the Retrofit proxy; a NullPointerException follows if get runs before attach.
      return module.providesDowantOrderService(redPill.get());
    }
  }

  public static final class ProvidesOrderServiceProvidesAdapter extends ProvidesBinding<OrderService> implements Provider<OrderService> {
    private final DowantServicesModule module;
    /**
     * Binding for the concrete DowantAcidOrderService class; no method in this module provides
     * that key, which the module's incomplete flag allows.
     */
    private Binding<DowantAcidOrderService> service;

    public ProvidesOrderServiceProvidesAdapter(DowantServicesModule module) {
      super("com.taltedex.redpill.service.order.OrderService", true, "com.taltedex.redpill.backend.module.DowantServicesModule", "providesOrderService");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      // Requests the concrete class key rather than OrderService, so this binding does not depend
      // on itself.
      service = (Binding<DowantAcidOrderService>) linker.requestBinding("com.taltedex.redpill.service.order.DowantAcidOrderService", DowantServicesModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      // The only dependency reported; if DowantAcidOrderService cannot be bound anywhere in the
      // graph, validation fails here rather than at first use.
      getBindings.add(service);
    }

    @Override
    public OrderService get() {
      // Returns the DowantAcidOrderService object typed as OrderService; because of the singleton
      // flag, later OrderService requests receive this first object.
      return module.providesOrderService(service.get());
    }
  }

  public static final class ProvidesDowantOrderListServiceProvidesAdapter extends ProvidesBinding<DowantOrderListService> implements Provider<DowantOrderListService> {
    private final DowantServicesModule module;
    /**
     * Same RetroRedPill key as the order adapter; the Linker hands out one binding per key, so
     * every backend adapter reads the same RetroRedPill source.
     */
    private Binding<RetroRedPill> redPill;

    public ProvidesDowantOrderListServiceProvidesAdapter(DowantServicesModule module) {
      super("com.taltedex.redpill.backend.service.dowant.order.DowantOrderListService", true, "com.taltedex.redpill.backend.module.DowantServicesModule", "providesDowantOrderListService");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      // Linking happens once per graph, so this request is not repeated for each injection.
      redPill = (Binding<RetroRedPill>) linker.requestBinding("com.taltedex.redpill.core.RetroRedPill", DowantServicesModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(redPill);
    }

    @Override
    public DowantOrderListService get() {
      // The singleton wrapper runs this at most once per graph; without it, every injection of
      // DowantOrderListService would create a new Retrofit proxy.
      return module.providesDowantOrderListService(redPill.get());
    }
  }

  public static final class ProvidesOrderListServiceProvidesAdapter extends ProvidesBinding<OrderListService> implements Provider<OrderListService> {
    private final DowantServicesModule module;
    private Binding<DowantAcidOrderListService> service;

    public ProvidesOrderListServiceProvidesAdapter(DowantServicesModule module) {
      super("com.taltedex.redpill.service.order.OrderListService", true, "com.taltedex.redpill.backend.module.DowantServicesModule", "providesOrderListService");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      // Requests DowantAcidOrderListService by its package in the service layer, not the backend
      // package of the Retrofit interface.
      service = (Binding<DowantAcidOrderListService>) linker.requestBinding("com.taltedex.redpill.service.order.DowantAcidOrderListService", DowantServicesModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(service);
    }

    @Override
    public OrderListService get() {
      // OrderListService callers receive the DowantAcidOrderListService instance unchanged.
      return module.providesOrderListService(service.get());
    }
  }

  public static final class ProvidesDowantUserServiceProvidesAdapter extends ProvidesBinding<DowantUserService> implements Provider<DowantUserService> {
    private final DowantServicesModule module;
    private Binding<RetroRedPill> redPill;

    public ProvidesDowantUserServiceProvidesAdapter(DowantServicesModule module) {
      super("com.taltedex.redpill.backend.service.dowant.user.DowantUserService", true, "com.taltedex.redpill.backend.module.DowantServicesModule", "providesDowantUserService");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      // The user backend shares the RetroRedPill dependency with all other backend adapters, so a
      // change to how RetroRedPill is bound affects all fourteen.
      redPill = (Binding<RetroRedPill>) linker.requestBinding("com.taltedex.redpill.core.RetroRedPill", DowantServicesModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(redPill);
    }

    @Override
    public DowantUserService get() {
      // Produces the Retrofit proxy for DowantUserService through the module's public provider
      // method.
      return module.providesDowantUserService(redPill.get());
    }
  }

  public static final class ProvidesUserServiceProvidesAdapter extends ProvidesBinding<UserService> implements Provider<UserService> {
    private final DowantServicesModule module;
    private Binding<DowantAcidUserService> service;

    public ProvidesUserServiceProvidesAdapter(DowantServicesModule module) {
      super("com.taltedex.redpill.service.user.UserService", true, "com.taltedex.redpill.backend.module.DowantServicesModule", "providesUserService");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      // Binding for the concrete user implementation; UserService requests are answered only after
      // this binding links successfully.
      service = (Binding<DowantAcidUserService>) linker.requestBinding("com.taltedex.redpill.service.user.DowantAcidUserService", DowantServicesModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(service);
    }

    @Override
    public UserService get() {
      // Hands back the DowantAcidUserService object typed as UserService.
      return module.providesUserService(service.get());
    }
  }

  public static final class ProvidesDowantRestaurantServiceProvidesAdapter extends ProvidesBinding<DowantRestaurantService> implements Provider<DowantRestaurantService> {
    private final DowantServicesModule module;
    private Binding<RetroRedPill> redPill;

    public ProvidesDowantRestaurantServiceProvidesAdapter(DowantServicesModule module) {
      super("com.taltedex.redpill.backend.service.dowant.restaurant.DowantRestaurantService", true, "com.taltedex.redpill.backend.module.DowantServicesModule", "providesDowantRestaurantService");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      // Requested with the same requiredBy module as the other adapters, so a missing RetroRedPill
      // error names DowantServicesModule whichever adapter asked first.
      redPill = (Binding<RetroRedPill>) linker.requestBinding("com.taltedex.redpill.core.RetroRedPill", DowantServicesModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(redPill);
    }

    @Override
    public DowantRestaurantService get() {
      // Builds the restaurant backend proxy; the instance is cached under the
      // DowantRestaurantService key.
      return module.providesDowantRestaurantService(redPill.get());
    }
  }

  public static final class ProvidesRestaurantServiceProvidesAdapter extends ProvidesBinding<RestaurantService> implements Provider<RestaurantService> {
    private final DowantServicesModule module;
    private Binding<DowantAcidRestaurantService> service;

    public ProvidesRestaurantServiceProvidesAdapter(DowantServicesModule module) {
      super("com.taltedex.redpill.service.restaurant.RestaurantService", true, "com.taltedex.redpill.backend.module.DowantServicesModule", "providesRestaurantService");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      // The restaurant service binding depends on the concrete DowantAcidRestaurantService class
      // key.
      service = (Binding<DowantAcidRestaurantService>) linker.requestBinding("com.taltedex.redpill.service.restaurant.DowantAcidRestaurantService", DowantServicesModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(service);
    }

    @Override
    public RestaurantService get() {
      // RestaurantService and DowantAcidRestaurantService keys can yield the same object, but only
      // this binding's cache controls reuse for the RestaurantService key.
      return module.providesRestaurantService(service.get());
    }
  }

  public static final class ProvidesDowantRestaurantListServiceProvidesAdapter extends ProvidesBinding<DowantRestaurantsListService> implements Provider<DowantRestaurantsListService> {
    private final DowantServicesModule module;
    private Binding<RetroRedPill> redPill;

    public ProvidesDowantRestaurantListServiceProvidesAdapter(DowantServicesModule module) {
      // The key has DowantRestaurantsListService while the method string is
      // providesDowantRestaurantListService; each must match its own target exactly.
      super("com.taltedex.redpill.backend.service.dowant.restaurant.DowantRestaurantsListService", true, "com.taltedex.redpill.backend.module.DowantServicesModule", "providesDowantRestaurantListService");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      redPill = (Binding<RetroRedPill>) linker.requestBinding("com.taltedex.redpill.core.RetroRedPill", DowantServicesModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(redPill);
    }

    @Override
    public DowantRestaurantsListService get() {
      // Calls providesDowantRestaurantListService, whose return type is
      // DowantRestaurantsListService, matching the key above.
      return module.providesDowantRestaurantListService(redPill.get());
    }
  }

  public static final class ProvidesRestaurantListServiceProvidesAdapter extends ProvidesBinding<RestaurantListService> implements Provider<RestaurantListService> {
    private final DowantServicesModule module;
    private Binding<DowantAcidRestaurantListService> service;

    public ProvidesRestaurantListServiceProvidesAdapter(DowantServicesModule module) {
      super("com.taltedex.redpill.service.restaurant.RestaurantListService", true, "com.taltedex.redpill.backend.module.DowantServicesModule", "providesRestaurantListService");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      // The implementation key is DowantAcidRestaurantListService, without the extra s used in the
      // backend key.
      service = (Binding<DowantAcidRestaurantListService>) linker.requestBinding("com.taltedex.redpill.service.restaurant.DowantAcidRestaurantListService", DowantServicesModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(service);
    }

    @Override
    public RestaurantListService get() {
      // Returns the list implementation typed as RestaurantListService.
      return module.providesRestaurantListService(service.get());
    }
  }

  public static final class ProvidesDowantRestaurantRatingListServiceProvidesAdapter extends ProvidesBinding<DowantRestaurantRatingListService> implements Provider<DowantRestaurantRatingListService> {
    private final DowantServicesModule module;
    private Binding<RetroRedPill> redPill;

    public ProvidesDowantRestaurantRatingListServiceProvidesAdapter(DowantServicesModule module) {
      super("com.taltedex.redpill.backend.service.dowant.restaurant.DowantRestaurantRatingListService", true, "com.taltedex.redpill.backend.module.DowantServicesModule", "providesDowantRestaurantRatingListService");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      // The rating list backend uses the same RetroRedPill binding as the restaurant backends.
      redPill = (Binding<RetroRedPill>) linker.requestBinding("com.taltedex.redpill.core.RetroRedPill", DowantServicesModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(redPill);
    }

    @Override
    public DowantRestaurantRatingListService get() {
      // Builds the rating list proxy once per graph through the singleton flag.
      return module.providesDowantRestaurantRatingListService(redPill.get());
    }
  }

  public static final class ProvidesRestaurantRatingListServiceProvidesAdapter extends ProvidesBinding<RestaurantRatingListService> implements Provider<RestaurantRatingListService> {
    private final DowantServicesModule module;
    private Binding<DowantAcidRestaurantRatingListService> service;

    public ProvidesRestaurantRatingListServiceProvidesAdapter(DowantServicesModule module) {
      super("com.taltedex.redpill.service.restaurant.RestaurantRatingListService", true, "com.taltedex.redpill.backend.module.DowantServicesModule", "providesRestaurantRatingListService");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      // Rating list service requests resolve through the concrete
      // DowantAcidRestaurantRatingListService class.
      service = (Binding<DowantAcidRestaurantRatingListService>) linker.requestBinding("com.taltedex.redpill.service.restaurant.DowantAcidRestaurantRatingListService", DowantServicesModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(service);
    }

    @Override
    public RestaurantRatingListService get() {
      // Passes the implementation through unchanged under the RestaurantRatingListService key.
      return module.providesRestaurantRatingListService(service.get());
    }
  }

  public static final class ProvidesDowantCouponServiceProvidesAdapter extends ProvidesBinding<DowantCouponService> implements Provider<DowantCouponService> {
    private final DowantServicesModule module;
    private Binding<RetroRedPill> redPill;

    public ProvidesDowantCouponServiceProvidesAdapter(DowantServicesModule module) {
      super("com.taltedex.redpill.backend.service.dowant.coupon.DowantCouponService", true, "com.taltedex.redpill.backend.module.DowantServicesModule", "providesDowantCouponService");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      redPill = (Binding<RetroRedPill>) linker.requestBinding("com.taltedex.redpill.core.RetroRedPill", DowantServicesModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(redPill);
    }

    @Override
    public DowantCouponService get() {
      // Builds the coupon backend proxy; the CouponService and CouponListService bindings request
      // concrete DowantAcid classes and do not request this key.
      return module.providesDowantCouponService(redPill.get());
    }
  }

  public static final class ProvidesDowantGotoRestaurantServiceProvidesAdapter extends ProvidesBinding<DowantGotoRestaurantService> implements Provider<DowantGotoRestaurantService> {
    private final DowantServicesModule module;
    /**
     * The field is named retroRedPill rather than redPill, but it holds the same RetroRedPill
     * binding as the other backend adapters.
     */
    private Binding<RetroRedPill> retroRedPill;

    public ProvidesDowantGotoRestaurantServiceProvidesAdapter(DowantServicesModule module) {
      super("com.taltedex.redpill.backend.service.dowant.restaurant.DowantGotoRestaurantService", true, "com.taltedex.redpill.backend.module.DowantServicesModule", "providesDowantGotoRestaurantService");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      retroRedPill = (Binding<RetroRedPill>) linker.requestBinding("com.taltedex.redpill.core.RetroRedPill", DowantServicesModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(retroRedPill);
    }

    @Override
    public DowantGotoRestaurantService get() {
      // Builds the goto restaurant proxy through the package-private module method, which this
      // adapter can call because it shares the module's package.
      return module.providesDowantGotoRestaurantService(retroRedPill.get());
    }
  }

  /**
   * Registered for GotoRestaurantService.
   */
  public static final class ProvidesGotoRestaurantServiceProvidesAdapter extends ProvidesBinding<GotoRestaurantService> implements Provider<GotoRestaurantService> {
    private final DowantServicesModule module;
    /**
     * Holds the concrete implementation binding under the name impl; it is used the same way as
     * the service fields elsewhere.
     */
    private Binding<DowantAcidGotoRestaurantService> impl;

    public ProvidesGotoRestaurantServiceProvidesAdapter(DowantServicesModule module) {
      super("com.taltedex.redpill.service.restaurant.GotoRestaurantService", true, "com.taltedex.redpill.backend.module.DowantServicesModule", "providesGotoRestaurantService");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      // Requests DowantAcidGotoRestaurantService; GotoRestaurantService lookups fail validation if
      // that class cannot be bound.
      impl = (Binding<DowantAcidGotoRestaurantService>) linker.requestBinding("com.taltedex.redpill.service.restaurant.DowantAcidGotoRestaurantService", DowantServicesModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(impl);
    }

    @Override
    public GotoRestaurantService get() {
      // Returns the goto restaurant implementation typed as its interface.
      return module.providesGotoRestaurantService(impl.get());
    }
  }

  public static final class ProvidesCouponServiceProvidesAdapter extends ProvidesBinding<CouponService> implements Provider<CouponService> {
    private final DowantServicesModule module;
    private Binding<DowantAcidCouponService> service;

    public ProvidesCouponServiceProvidesAdapter(DowantServicesModule module) {
      super("com.taltedex.redpill.service.coupon.CouponService", true, "com.taltedex.redpill.backend.module.DowantServicesModule", "providesCouponService");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      // Coupon service requests resolve through DowantAcidCouponService.
      service = (Binding<DowantAcidCouponService>) linker.requestBinding("com.taltedex.redpill.service.coupon.DowantAcidCouponService", DowantServicesModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(service);
    }

    @Override
    public CouponService get() {
      // Returns the coupon implementation typed as CouponService.
      return module.providesCouponService(service.get());
    }
  }

  public static final class ProvidesCouponListServiceProvidesAdapter extends ProvidesBinding<CouponListService> implements Provider<CouponListService> {
    private final DowantServicesModule module;
    private Binding<DowantAcidCouponListService> service;

    public ProvidesCouponListServiceProvidesAdapter(DowantServicesModule module) {
      super("com.taltedex.redpill.service.coupon.CouponListService", true, "com.taltedex.redpill.backend.module.DowantServicesModule", "providesCouponListService");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      // CouponListService depends on DowantAcidCouponListService, which is separate from the
      // CouponService implementation.
      service = (Binding<DowantAcidCouponListService>) linker.requestBinding("com.taltedex.redpill.service.coupon.DowantAcidCouponListService", DowantServicesModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(service);
    }

    @Override
    public CouponListService get() {
      // Returns the coupon list implementation typed as CouponListService.
      return module.providesCouponListService(service.get());
    }
  }

  public static final class ProvidesDowantHtmlSnippetServiceProvidesAdapter extends ProvidesBinding<DowantHtmlSnippetService> implements Provider<DowantHtmlSnippetService> {
    private final DowantServicesModule module;
    private Binding<RetroRedPill> redPill;

    public ProvidesDowantHtmlSnippetServiceProvidesAdapter(DowantServicesModule module) {
      super("com.taltedex.redpill.backend.service.dowant.htmlsnippet.DowantHtmlSnippetService", true, "com.taltedex.redpill.backend.module.DowantServicesModule", "providesDowantHtmlSnippetService");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      redPill = (Binding<RetroRedPill>) linker.requestBinding("com.taltedex.redpill.core.RetroRedPill", DowantServicesModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(redPill);
    }

    @Override
    public DowantHtmlSnippetService get() {
      // Builds the HTML snippet backend proxy from RetroRedPill's Retrofit instance.
      return module.providesDowantHtmlSnippetService(redPill.get());
    }
  }

  public static final class ProvideHtmlSnippetServiceProvidesAdapter extends ProvidesBinding<HtmlSnippetService> implements Provider<HtmlSnippetService> {
    private final DowantServicesModule module;
    private Binding<DowantAcidHtmlSnippetService> service;

    public ProvideHtmlSnippetServiceProvidesAdapter(DowantServicesModule module) {
      // The method string provideHtmlSnippetService matches the module method name, which lacks
      // the final s used elsewhere.
      super("com.taltedex.redpill.service.htmlsnippet.HtmlSnippetService", true, "com.taltedex.redpill.backend.module.DowantServicesModule", "provideHtmlSnippetService");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      service = (Binding<DowantAcidHtmlSnippetService>) linker.requestBinding("com.taltedex.redpill.service.htmlsnippet.DowantAcidHtmlSnippetService", DowantServicesModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(service);
    }

    @Override
    public HtmlSnippetService get() {
      // Calls provideHtmlSnippetService, so renaming that module method also requires changing
      // this call and the string above.
      return module.provideHtmlSnippetService(service.get());
    }
  }

  /**
   * The key is the DowantDeprecationService type. Only the key decides which requests this
   * binding answers.
   */
  public static final class ProvidesDowantDeprecationServiceProvidesAdapter extends ProvidesBinding<DowantDeprecationService> implements Provider<DowantDeprecationService> {
    private final DowantServicesModule module;
    private Binding<RetroRedPill> redPill;

    public ProvidesDowantDeprecationServiceProvidesAdapter(DowantServicesModule module) {
      super("com.taltedex.redpill.backend.service.dowant.deprecation.DowantDeprecationService", true, "com.taltedex.redpill.backend.module.DowantServicesModule", "providesDowantDeprecationService");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      // Shares the RetroRedPill binding with every other backend adapter.
      redPill = (Binding<RetroRedPill>) linker.requestBinding("com.taltedex.redpill.core.RetroRedPill", DowantServicesModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(redPill);
    }

    @Override
    public DowantDeprecationService get() {
      // Builds the deprecation backend proxy; the singleton flag means the same proxy is returned
      // for each DowantDeprecationService request.
      return module.providesDowantDeprecationService(redPill.get());
    }
  }

  public static final class ProvideDeprecationServiceProvidesAdapter extends ProvidesBinding<DeprecationService> implements Provider<DeprecationService> {
    private final DowantServicesModule module;
    private Binding<DowantAcidDeprecationService> service;

    public ProvideDeprecationServiceProvidesAdapter(DowantServicesModule module) {
      // Uses the provide prefix, matching provideDeprecationService in the module.
      super("com.taltedex.redpill.service.deprecation.DeprecationService", true, "com.taltedex.redpill.backend.module.DowantServicesModule", "provideDeprecationService");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      service = (Binding<DowantAcidDeprecationService>) linker.requestBinding("com.taltedex.redpill.service.deprecation.DowantAcidDeprecationService", DowantServicesModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(service);
    }

    @Override
    public DeprecationService get() {
      // Returns the DowantAcidDeprecationService object typed as DeprecationService.
      return module.provideDeprecationService(service.get());
    }
  }

  public static final class ProvidesDowantAddressServiceProvidesAdapter extends ProvidesBinding<DowantAddressService> implements Provider<DowantAddressService> {
    private final DowantServicesModule module;
    private Binding<RetroRedPill> redPill;

    public ProvidesDowantAddressServiceProvidesAdapter(DowantServicesModule module) {
      super("com.taltedex.redpill.backend.service.dowant.address.DowantAddressService", true, "com.taltedex.redpill.backend.module.DowantServicesModule", "providesDowantAddressService");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      redPill = (Binding<RetroRedPill>) linker.requestBinding("com.taltedex.redpill.core.RetroRedPill", DowantServicesModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(redPill);
    }

    @Override
    public DowantAddressService get() {
      // Builds the address backend proxy through a package-private module method.
      return module.providesDowantAddressService(redPill.get());
    }
  }

  public static final class ProvidesAddressServiceProvidesAdapter extends ProvidesBinding<AddressService> implements Provider<AddressService> {
    private final DowantServicesModule module;
    private Binding<DowantAcidAddressService> service;

    public ProvidesAddressServiceProvidesAdapter(DowantServicesModule module) {
      super("com.taltedex.redpill.service.address.AddressService", true, "com.taltedex.redpill.backend.module.DowantServicesModule", "providesAddressService");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      // Address service requests resolve through the concrete DowantAcidAddressService class.
      service = (Binding<DowantAcidAddressService>) linker.requestBinding("com.taltedex.redpill.service.address.DowantAcidAddressService", DowantServicesModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(service);
    }

    @Override
    public AddressService get() {
      // Returns the address implementation typed as AddressService.
      return module.providesAddressService(service.get());
    }
  }

  public static final class ProvidesDowantAddressListServiceProvidesAdapter extends ProvidesBinding<DowantAddressListService> implements Provider<DowantAddressListService> {
    private final DowantServicesModule module;
    private Binding<RetroRedPill> redPill;

    public ProvidesDowantAddressListServiceProvidesAdapter(DowantServicesModule module) {
      super("com.taltedex.redpill.backend.service.dowant.address.DowantAddressListService", true, "com.taltedex.redpill.backend.module.DowantServicesModule", "providesDowantAddressListService");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      redPill = (Binding<RetroRedPill>) linker.requestBinding("com.taltedex.redpill.core.RetroRedPill", DowantServicesModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(redPill);
    }

    @Override
    public DowantAddressListService get() {
      // Builds the address list backend proxy; this key is separate from the single-address
      // backend key.
      return module.providesDowantAddressListService(redPill.get());
    }
  }

  public static final class ProvidesAddressListServiceProvidesAdapter extends ProvidesBinding<AddressListService> implements Provider<AddressListService> {
    private final DowantServicesModule module;
    private Binding<DowantAcidAddressListService> service;

    public ProvidesAddressListServiceProvidesAdapter(DowantServicesModule module) {
      super("com.taltedex.redpill.service.address.AddressListService", true, "com.taltedex.redpill.backend.module.DowantServicesModule", "providesAddressListService");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      // AddressListService depends on DowantAcidAddressListService, distinct from the
      // AddressService implementation.
      service = (Binding<DowantAcidAddressListService>) linker.requestBinding("com.taltedex.redpill.service.address.DowantAcidAddressListService", DowantServicesModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(service);
    }

    @Override
    public AddressListService get() {
      // Returns the address list implementation typed as AddressListService.
      return module.providesAddressListService(service.get());
    }
  }

  public static final class ProvidesDowantConfigServiceProvidesAdapter extends ProvidesBinding<DowantConfigService> implements Provider<DowantConfigService> {
    private final DowantServicesModule module;
    private Binding<RetroRedPill> redPill;

    public ProvidesDowantConfigServiceProvidesAdapter(DowantServicesModule module) {
      super("com.taltedex.redpill.backend.service.dowant.config.DowantConfigService", true, "com.taltedex.redpill.backend.module.DowantServicesModule", "providesDowantConfigService");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      redPill = (Binding<RetroRedPill>) linker.requestBinding("com.taltedex.redpill.core.RetroRedPill", DowantServicesModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(redPill);
    }

    @Override
    public DowantConfigService get() {
      // Builds the config backend proxy from the shared RetroRedPill binding.
      return module.providesDowantConfigService(redPill.get());
    }
  }

  public static final class ProvidesConfigServiceProvidesAdapter extends ProvidesBinding<ConfigService> implements Provider<ConfigService> {
    private final DowantServicesModule module;
    private Binding<DowantAcidConfigService> service;

    public ProvidesConfigServiceProvidesAdapter(DowantServicesModule module) {
      super("com.taltedex.redpill.service.config.ConfigService", true, "com.taltedex.redpill.backend.module.DowantServicesModule", "providesConfigService");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      // Config service requests resolve through DowantAcidConfigService.
      service = (Binding<DowantAcidConfigService>) linker.requestBinding("com.taltedex.redpill.service.config.DowantAcidConfigService", DowantServicesModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(service);
    }

    @Override
    public ConfigService get() {
      // Returns the config implementation typed as ConfigService.
      return module.providesConfigService(service.get());
    }
  }

  public static final class ProvidesClickToClaimCampaignServiceProvidesAdapter extends ProvidesBinding<ClickToClaimCampaignService> implements Provider<ClickToClaimCampaignService> {
    private final DowantServicesModule module;
    private Binding<RetroRedPill> redPill;

    public ProvidesClickToClaimCampaignServiceProvidesAdapter(DowantServicesModule module) {
      super("com.taltedex.redpill.backend.service.dowant.campaign.ClickToClaimCampaignService", true, "com.taltedex.redpill.backend.module.DowantServicesModule", "providesClickToClaimCampaignService");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      redPill = (Binding<RetroRedPill>) linker.requestBinding("com.taltedex.redpill.core.RetroRedPill", DowantServicesModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(redPill);
    }

    @Override
    public ClickToClaimCampaignService get() {
      // Builds the click-to-claim campaign backend proxy; this is the last backend binding
      // contributed.
      return module.providesClickToClaimCampaignService(redPill.get());
    }
  }

  public static final class ProvidesCampaignServiceProvidesAdapter extends ProvidesBinding<CampaignService> implements Provider<CampaignService> {
    private final DowantServicesModule module;
    private Binding<ClickToClaimAcidCampaignService> service;

    public ProvidesCampaignServiceProvidesAdapter(DowantServicesModule module) {
      super("com.taltedex.redpill.service.campaign.CampaignService", true, "com.taltedex.redpill.backend.module.DowantServicesModule", "providesCampaignService");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      // The campaign implementation key is ClickToClaimAcidCampaignService, in the campaign
      // service package.
      service = (Binding<ClickToClaimAcidCampaignService>) linker.requestBinding("com.taltedex.redpill.service.campaign.ClickToClaimAcidCampaignService", DowantServicesModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(service);
    }

    @Override
    public CampaignService get() {
      // Returns the click-to-claim implementation typed as CampaignService; callers of
      // CampaignService see only the interface.
      return module.providesCampaignService(service.get());
    }
  }
}
