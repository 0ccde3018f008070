/*
 * Connects TranslatorsModule to the Dagger 1 object graph without reflection. getBindings
 * registers fourteen provider bindings, each under the string form of the Translator type it
 * supplies, and each nested binding class forwards get() to the matching method on the one module
 * instance passed in. Seven bindings need nothing else. The seven for address lists, coupons,
 * coupon lists, orders, order lists, rating lists and restaurant lists ask the Linker for a
 * concrete translator class in attach, report it in getDependencies and hand its value to the
 * module method in get. The graph must call attach before get on those seven, or their translator
 * field is still null.
 */
package com.taltedex.redpill.backend.module;

import com.taltedex.redpill.backend.model.dowant.address.DowantAddressList;
import com.taltedex.redpill.backend.model.dowant.address.UserAddress;
import com.taltedex.redpill.backend.model.dowant.allergen.DowantAllergens;
import com.taltedex.redpill.backend.model.dowant.campaign.ClickToClaimCampaign;
import com.taltedex.redpill.backend.model.dowant.campaign.ClickToClaimVoucher;
import com.taltedex.redpill.backend.model.dowant.coupon.DowantCoupon;
import com.taltedex.redpill.backend.model.dowant.coupon.DowantCouponList;
import com.taltedex.redpill.backend.model.dowant.order.DowantOrder;
import com.taltedex.redpill.backend.model.dowant.order.DowantOrderList;
import com.taltedex.redpill.backend.model.dowant.restaurant.DowantRating;
import com.taltedex.redpill.backend.model.dowant.restaurant.DowantRatingList;
import com.taltedex.redpill.backend.model.dowant.restaurant.DowantRestaurant;
import com.taltedex.redpill.backend.model.dowant.restaurant.DowantRestaurantList;
import com.taltedex.redpill.backend.model.dowant.user.DowantUserSession;
import com.taltedex.redpill.backend.translator.dowant.AddressListTranslator;
import com.taltedex.redpill.backend.translator.dowant.CouponListTranslator;
import com.taltedex.redpill.backend.translator.dowant.CouponTranslator;
import com.taltedex.redpill.backend.translator.dowant.OrderListTranslator;
import com.taltedex.redpill.backend.translator.dowant.OrderTranslator;
import com.taltedex.redpill.backend.translator.dowant.RatingListTranslator;
import com.taltedex.redpill.backend.translator.dowant.RestaurantListTranslator;
import com.taltedex.redpill.model.Translator;
import com.taltedex.redpill.model.address.Address;
import com.taltedex.redpill.model.address.AddressList;
import com.taltedex.redpill.model.allergens.LmivContent;
import com.taltedex.redpill.model.campaign.PromoCampaign;
import com.taltedex.redpill.model.campaign.PromoCode;
import com.taltedex.redpill.model.coupon.Coupon;
import com.taltedex.redpill.model.coupon.CouponList;
import com.taltedex.redpill.model.order.Order;
import com.taltedex.redpill.model.order.OrderList;
import com.taltedex.redpill.model.restaurant.Rating;
import com.taltedex.redpill.model.restaurant.RatingList;
import com.taltedex.redpill.model.restaurant.Restaurant;
import com.taltedex.redpill.model.restaurant.RestaurantList;
import com.taltedex.redpill.model.user.UserSession;

import dagger.internal.Binding;
import dagger.internal.BindingsGroup;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import java.util.Set;

/**
 * Module adapter that contributes the provider bindings of {@link TranslatorsModule}.
 */
public final class TranslatorsModule$$ModuleAdapter extends ModuleAdapter<TranslatorsModule> {
  /**
   * Empty because the module declares no injects entry points, so this adapter adds no roots for
   * graph validation.
   */
  private static final String[] INJECTS = { };
  /**
   * No classes receive static field injection from this module.
   */
  private static final Class<?>[] STATIC_INJECTIONS = { };
  /**
   * No other modules are pulled in; every binding contributed here comes from TranslatorsModule
   * itself.
   */
  private static final Class<?>[] INCLUDES = { };

  public TranslatorsModule$$ModuleAdapter() {
    // The flags after INCLUDES are overrides=false, complete=false and library=true, mirroring the
    // @Module annotation; complete=false lets the graph accept that attach asks for types such as
    // OrderTranslator that this module never contributes, and library=true keeps unused bindings
    // from failing validation.
    super(TranslatorsModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, false, true);
  }

  @Override
  public TranslatorsModule newModule() {
    // Used when the graph is built from the module class rather than from a supplied instance;
    // TranslatorsModule has no fields, so any fresh instance behaves the same.
    return new TranslatorsModule();
  }

  /**
   * Each key must equal, character for character, the key Dagger derives for the injected type,
   * including the space after the comma, or lookups for that type find nothing; for example a
   * field declared as Translator<DowantOrder, Order> resolves to the key registered with
   * ProvidesOrderTranslatorProvidesAdapter. All fourteen adapters share the single module object
   * passed in here.
   */
  @Override public void getBindings(BindingsGroup map, TranslatorsModule module) {
    map.contributeProvidesBinding("com.taltedex.redpill.model.Translator<com.taltedex.redpill.backend.model.dowant.user.DowantUserSession, com.taltedex.redpill.model.user.UserSession>", new ProvidesUserSessionTranslatorProvidesAdapter(module));
    map.contributeProvidesBinding("com.taltedex.redpill.model.Translator<com.taltedex.redpill.backend.model.dowant.restaurant.DowantRestaurant, com.taltedex.redpill.model.restaurant.Restaurant>", new ProvidesRestaurantTranslatorProvidesAdapter(module));
    map.contributeProvidesBinding("com.taltedex.redpill.model.Translator<com.taltedex.redpill.backend.model.dowant.restaurant.DowantRestaurantList, com.taltedex.redpill.model.restaurant.RestaurantList>", new ProvidesRestaurantListTranslatorProvidesAdapter(module));
    map.contributeProvidesBinding("com.taltedex.redpill.model.Translator<com.taltedex.redpill.backend.model.dowant.restaurant.DowantRating, com.taltedex.redpill.model.restaurant.Rating>", new ProvidesRatingTranslatorProvidesAdapter(module));
    map.contributeProvidesBinding("com.taltedex.redpill.model.Translator<com.taltedex.redpill.backend.model.dowant.restaurant.DowantRatingList, com.taltedex.redpill.model.restaurant.RatingList>", new ProvidesRatingListTranslatorProvidesAdapter(module));
    map.contributeProvidesBinding("com.taltedex.redpill.model.Translator<com.taltedex.redpill.backend.model.dowant.order.DowantOrder, com.taltedex.redpill.model.order.Order>", new ProvidesOrderTranslatorProvidesAdapter(module));
    map.contributeProvidesBinding("com.taltedex.redpill.model.Translator<com.taltedex.redpill.backend.model.dowant.order.DowantOrderList, com.taltedex.redpill.model.order.OrderList>", new ProvidesOrderListTranslatorProvidesAdapter(module));
    map.contributeProvidesBinding("com.taltedex.redpill.model.Translator<com.taltedex.redpill.backend.model.dowant.coupon.DowantCoupon, com.taltedex.redpill.model.coupon.Coupon>", new ProvidesCouponTranslatorProvidesAdapter(module));
    map.contributeProvidesBinding("com.taltedex.redpill.model.Translator<com.taltedex.redpill.backend.model.dowant.coupon.DowantCouponList, com.taltedex.redpill.model.coupon.CouponList>", new ProvidesCouponListTranslatorProvidesAdapter(module));
    map.contributeProvidesBinding("com.taltedex.redpill.model.Translator<com.taltedex.redpill.backend.model.dowant.address.UserAddress, com.taltedex.redpill.model.address.Address>", new ProvidesAddressTranslatorProvidesAdapter(module));
    map.contributeProvidesBinding("com.taltedex.redpill.model.Translator<com.taltedex.redpill.backend.model.dowant.address.DowantAddressList, com.taltedex.redpill.model.address.AddressList>", new ProvidesAddressListTranslatorProvidesAdapter(module));
    map.contributeProvidesBinding("com.taltedex.redpill.model.Translator<com.taltedex.redpill.backend.model.dowant.campaign.ClickToClaimCampaign, com.taltedex.redpill.model.campaign.PromoCampaign>", new ProvidesPromoCampaignTranslatorProvidesAdapter(module));
    map.contributeProvidesBinding("com.taltedex.redpill.model.Translator<com.taltedex.redpill.backend.model.dowant.campaign.ClickToClaimVoucher, com.taltedex.redpill.model.campaign.PromoCode>", new ProvidesPromoCodeTranslatorProvidesAdapter(module));
    map.contributeProvidesBinding("com.taltedex.redpill.model.Translator<com.taltedex.redpill.backend.model.dowant.allergen.DowantAllergens, com.taltedex.redpill.model.allergens.LmivContent>", new ProvidesLmivTranslatorProvidesAdapter(module));
  }

  /**
   * A {@code Binding<Translator<DowantAllergens, LmivContent>>} that injects the {@code TranslatorsModule}'s
   * {@code providesLmivTranslator()} method.
   */
  public static final class ProvidesLmivTranslatorProvidesAdapter extends ProvidesBinding<Translator<DowantAllergens, LmivContent>>
      implements javax.inject.Provider<Translator<DowantAllergens, LmivContent>> {
    /**
     * The module whose providesLmivTranslator method supplies the value; set once in the
     * constructor and never replaced.
     */
    private final TranslatorsModule module;

    public ProvidesLmivTranslatorProvidesAdapter(TranslatorsModule module) {
      // Arguments are the key, true for singleton scope so the graph keeps the first result and
      // returns it on later lookups, then the module class and method names that label this
      // binding in diagnostics.
      super("com.taltedex.redpill.model.Translator<com.taltedex.redpill.backend.model.dowant.allergen.DowantAllergens, com.taltedex.redpill.model.allergens.LmivContent>", true, "com.taltedex.redpill.backend.module.TranslatorsModule", "providesLmivTranslator");
      this.module = module;
      // Marks the binding as library so full-graph validation does not report it when nothing
      // injects it.
      setLibrary(true);
    }

    @Override
    public Translator<DowantAllergens, LmivContent> get() {
      // There are no dependencies, so no attach or getDependencies override is needed; the module
      // builds a new AllergensTranslator on each call, and the singleton scope set in the
      // constructor limits how often this runs.
      return module.providesLmivTranslator();
    }
  }

  /**
   * A {@code Binding<Translator<ClickToClaimVoucher, PromoCode>>} that injects the {@code TranslatorsModule}'s
   * {@code providesPromoCodeTranslator()} method.
   */
  public static final class ProvidesPromoCodeTranslatorProvidesAdapter extends ProvidesBinding<Translator<ClickToClaimVoucher, PromoCode>>
      implements javax.inject.Provider<Translator<ClickToClaimVoucher, PromoCode>> {
    /**
     * Module supplying the PromoCodeTranslator; this adapter requests nothing else from the graph.
     */
    private final TranslatorsModule module;

    public ProvidesPromoCodeTranslatorProvidesAdapter(TranslatorsModule module) {
      // Same layout as the other adapters: the type key, singleton set to true, and the module and
      // method names.
      super("com.taltedex.redpill.model.Translator<com.taltedex.redpill.backend.model.dowant.campaign.ClickToClaimVoucher, com.taltedex.redpill.model.campaign.PromoCode>", true, "com.taltedex.redpill.backend.module.TranslatorsModule", "providesPromoCodeTranslator");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public Translator<ClickToClaimVoucher, PromoCode> get() {
      // providesPromoCodeTranslator takes no arguments, so this binding works without attach
      // having linked anything.
      return module.providesPromoCodeTranslator();
    }
  }

  /**
   * A {@code Binding<Translator<ClickToClaimCampaign, PromoCampaign>>} that injects the {@code TranslatorsModule}'s
   * {@code providesPromoCampaignTranslator()} method.
   */
  public static final class ProvidesPromoCampaignTranslatorProvidesAdapter extends ProvidesBinding<Translator<ClickToClaimCampaign, PromoCampaign>>
      implements javax.inject.Provider<Translator<ClickToClaimCampaign, PromoCampaign>> {
    /**
     * Module supplying the PromoCampaignTranslator.
     */
    private final TranslatorsModule module;

    public ProvidesPromoCampaignTranslatorProvidesAdapter(TranslatorsModule module) {
      // The key pairs ClickToClaimCampaign with PromoCampaign and must match the key getBindings
      // registers for this adapter.
      super("com.taltedex.redpill.model.Translator<com.taltedex.redpill.backend.model.dowant.campaign.ClickToClaimCampaign, com.taltedex.redpill.model.campaign.PromoCampaign>", true, "com.taltedex.redpill.backend.module.TranslatorsModule", "providesPromoCampaignTranslator");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public Translator<ClickToClaimCampaign, PromoCampaign> get() {
      // Forwards straight to the module; with singleton scope the first PromoCampaignTranslator
      // created is the one reused.
      return module.providesPromoCampaignTranslator();
    }
  }

  /**
   * A {@code Binding<Translator<DowantAddressList, AddressList>>} that injects the {@code TranslatorsModule}'s
   * {@code providesAddressListTranslator(AddressListTranslator)} method.
   */
  public static final class ProvidesAddressListTranslatorProvidesAdapter extends ProvidesBinding<Translator<DowantAddressList, AddressList>>
      implements javax.inject.Provider<Translator<DowantAddressList, AddressList>> {
    /**
     * Module whose providesAddressListTranslator receives the resolved translator below.
     */
    private final TranslatorsModule module;
    /**
     * Binding for the concrete AddressListTranslator; null after construction and filled in by
     * attach, so get depends on attach having run first.
     */
    private Binding<AddressListTranslator> translator;

    public ProvidesAddressListTranslatorProvidesAdapter(TranslatorsModule module) {
      super("com.taltedex.redpill.model.Translator<com.taltedex.redpill.backend.model.dowant.address.DowantAddressList, com.taltedex.redpill.model.address.AddressList>", true, "com.taltedex.redpill.backend.module.TranslatorsModule", "providesAddressListTranslator");
      this.module = module;
      setLibrary(true);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void attach(Linker linker) {
      // Requests the concrete class by its fully qualified name, which no binding in this module
      // provides, so the graph must resolve it elsewhere; TranslatorsModule.class is named as the
      // requester in error messages, and the class loader is the one used to load that class.
      translator = (Binding<AddressListTranslator>) linker.requestBinding("com.taltedex.redpill.backend.translator.dowant.AddressListTranslator", TranslatorsModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectBindings) {
      // Reporting the translator as a get-time dependency lets the graph check that it exists and
      // link it before this binding is used; injectBindings stays empty because nothing here is
      // member-injected.
      getBindings.add(translator);
    }

    @Override
    public Translator<DowantAddressList, AddressList> get() {
      // Fetches the AddressListTranslator from its binding and passes it to the module, which
      // returns that same object typed as the Translator interface.
      return module.providesAddressListTranslator(translator.get());
    }
  }

  /**
   * A {@code Binding<Translator<UserAddress, Address>>} that injects the {@code TranslatorsModule}'s
   * {@code providesAddressTranslator()} method.
   */
  public static final class ProvidesAddressTranslatorProvidesAdapter extends ProvidesBinding<Translator<UserAddress, Address>>
      implements javax.inject.Provider<Translator<UserAddress, Address>> {
    /**
     * Module reference; AddressTranslator needs no other binding, so this adapter has no attach
     * override.
     */
    private final TranslatorsModule module;

    public ProvidesAddressTranslatorProvidesAdapter(TranslatorsModule module) {
      super("com.taltedex.redpill.model.Translator<com.taltedex.redpill.backend.model.dowant.address.UserAddress, com.taltedex.redpill.model.address.Address>", true, "com.taltedex.redpill.backend.module.TranslatorsModule", "providesAddressTranslator");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public Translator<UserAddress, Address> get() {
      // Delegates to providesAddressTranslator, which constructs the translator directly with new.
      return module.providesAddressTranslator();
    }
  }

  /**
   * A {@code Binding<Translator<DowantCouponList, CouponList>>} that injects the {@code TranslatorsModule}'s
   * {@code providesCouponListTranslator(CouponListTranslator)} method.
   */
  public static final class ProvidesCouponListTranslatorProvidesAdapter extends ProvidesBinding<Translator<DowantCouponList, CouponList>>
      implements javax.inject.Provider<Translator<DowantCouponList, CouponList>> {
    private final TranslatorsModule module;
    /**
     * Filled in by attach; until then get would dereference null.
     */
    private Binding<CouponListTranslator> translator;

    public ProvidesCouponListTranslatorProvidesAdapter(TranslatorsModule module) {
      super("com.taltedex.redpill.model.Translator<com.taltedex.redpill.backend.model.dowant.coupon.DowantCouponList, com.taltedex.redpill.model.coupon.CouponList>", true, "com.taltedex.redpill.backend.module.TranslatorsModule", "providesCouponListTranslator");
      this.module = module;
      setLibrary(true);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void attach(Linker linker) {
      // Same lookup pattern as the address list adapter, keyed by the CouponListTranslator class
      // name.
      translator = (Binding<CouponListTranslator>) linker.requestBinding("com.taltedex.redpill.backend.translator.dowant.CouponListTranslator", TranslatorsModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectBindings) {
      // Without this entry graph validation would not see that this binding needs a
      // CouponListTranslator.
      getBindings.add(translator);
    }

    @Override
    public Translator<DowantCouponList, CouponList> get() {
      // The module method returns its argument, so the value is whatever object the
      // CouponListTranslator binding supplies.
      return module.providesCouponListTranslator(translator.get());
    }
  }

  /**
   * A {@code Binding<Translator<DowantCoupon, Coupon>>} that injects the {@code TranslatorsModule}'s
   * {@code providesCouponTranslator(CouponTranslator)} method.
   */
  public static final class ProvidesCouponTranslatorProvidesAdapter extends ProvidesBinding<Translator<DowantCoupon, Coupon>>
      implements javax.inject.Provider<Translator<DowantCoupon, Coupon>> {
    private final TranslatorsModule module;
    /**
     * The concrete CouponTranslator binding, resolved in attach.
     */
    private Binding<CouponTranslator> translator;

    public ProvidesCouponTranslatorProvidesAdapter(TranslatorsModule module) {
      super("com.taltedex.redpill.model.Translator<com.taltedex.redpill.backend.model.dowant.coupon.DowantCoupon, com.taltedex.redpill.model.coupon.Coupon>", true, "com.taltedex.redpill.backend.module.TranslatorsModule", "providesCouponTranslator");
      this.module = module;
      setLibrary(true);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void attach(Linker linker) {
      // The string must be the class's fully qualified name, because that is the key under which
      // the graph finds a plain class binding.
      translator = (Binding<CouponTranslator>) linker.requestBinding("com.taltedex.redpill.backend.translator.dowant.CouponTranslator", TranslatorsModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectBindings) {
      // Adds the one dependency used by get so the graph links it first.
      getBindings.add(translator);
    }

    @Override
    public Translator<DowantCoupon, Coupon> get() {
      // Resolves the CouponTranslator and returns it under the Translator<DowantCoupon, Coupon>
      // key.
      return module.providesCouponTranslator(translator.get());
    }
  }

  /**
   * A {@code Binding<Translator<DowantOrderList, OrderList>>} that injects the {@code TranslatorsModule}'s
   * {@code providesOrderListTranslator(OrderListTranslator)} method.
   */
  public static final class ProvidesOrderListTranslatorProvidesAdapter extends ProvidesBinding<Translator<DowantOrderList, OrderList>>
      implements javax.inject.Provider<Translator<DowantOrderList, OrderList>> {
    private final TranslatorsModule module;
    /**
     * The concrete OrderListTranslator binding; null until attach runs.
     */
    private Binding<OrderListTranslator> translator;

    public ProvidesOrderListTranslatorProvidesAdapter(TranslatorsModule module) {
      super("com.taltedex.redpill.model.Translator<com.taltedex.redpill.backend.model.dowant.order.DowantOrderList, com.taltedex.redpill.model.order.OrderList>", true, "com.taltedex.redpill.backend.module.TranslatorsModule", "providesOrderListTranslator");
      this.module = module;
      setLibrary(true);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void attach(Linker linker) {
      // Looks up OrderListTranslator, naming TranslatorsModule as the class that required it.
      translator = (Binding<OrderListTranslator>) linker.requestBinding("com.taltedex.redpill.backend.translator.dowant.OrderListTranslator", TranslatorsModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectBindings) {
      // Declares the lookup made in attach as this binding's only get-time dependency.
      getBindings.add(translator);
    }

    @Override
    public Translator<DowantOrderList, OrderList> get() {
      // Hands the resolved OrderListTranslator to the module, which returns it unchanged.
      return module.providesOrderListTranslator(translator.get());
    }
  }

  /**
   * A {@code Binding<Translator<DowantOrder, Order>>} that injects the {@code TranslatorsModule}'s
   * {@code providesOrderTranslator(OrderTranslator)} method.
   */
  public static final class ProvidesOrderTranslatorProvidesAdapter extends ProvidesBinding<Translator<DowantOrder, Order>>
      implements javax.inject.Provider<Translator<DowantOrder, Order>> {
    private final TranslatorsModule module;
    /**
     * The concrete OrderTranslator binding; null until attach runs.
     */
    private Binding<OrderTranslator> translator;

    public ProvidesOrderTranslatorProvidesAdapter(TranslatorsModule module) {
      super("com.taltedex.redpill.model.Translator<com.taltedex.redpill.backend.model.dowant.order.DowantOrder, com.taltedex.redpill.model.order.Order>", true, "com.taltedex.redpill.backend.module.TranslatorsModule", "providesOrderTranslator");
      this.module = module;
      setLibrary(true);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void attach(Linker linker) {
      // Looks up OrderTranslator by class name through the same Linker call as the other dependent
      // adapters.
      translator = (Binding<OrderTranslator>) linker.requestBinding("com.taltedex.redpill.backend.translator.dowant.OrderTranslator", TranslatorsModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectBindings) {
      // The graph uses this to validate and link OrderTranslator before any get.
      getBindings.add(translator);
    }

    @Override
    public Translator<DowantOrder, Order> get() {
      // Returns the resolved OrderTranslator as the Translator for DowantOrder to Order.
      return module.providesOrderTranslator(translator.get());
    }
  }

  /**
   * A {@code Binding<Translator<DowantRatingList, RatingList>>} that injects the {@code TranslatorsModule}'s
   * {@code providesRatingListTranslator(RatingListTranslator)} method.
   */
  public static final class ProvidesRatingListTranslatorProvidesAdapter extends ProvidesBinding<Translator<DowantRatingList, RatingList>>
      implements javax.inject.Provider<Translator<DowantRatingList, RatingList>> {
    private final TranslatorsModule module;
    /**
     * The concrete RatingListTranslator binding; null until attach runs.
     */
    private Binding<RatingListTranslator> translator;

    public ProvidesRatingListTranslatorProvidesAdapter(TranslatorsModule module) {
      super("com.taltedex.redpill.model.Translator<com.taltedex.redpill.backend.model.dowant.restaurant.DowantRatingList, com.taltedex.redpill.model.restaurant.RatingList>", true, "com.taltedex.redpill.backend.module.TranslatorsModule", "providesRatingListTranslator");
      this.module = module;
      setLibrary(true);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void attach(Linker linker) {
      // Requests RatingListTranslator, which this module does not itself provide.
      translator = (Binding<RatingListTranslator>) linker.requestBinding("com.taltedex.redpill.backend.translator.dowant.RatingListTranslator", TranslatorsModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectBindings) {
      // Lists the single dependency needed by get.
      getBindings.add(translator);
    }

    @Override
    public Translator<DowantRatingList, RatingList> get() {
      // Passes the resolved RatingListTranslator through the module method, which returns it
      // unchanged.
      return module.providesRatingListTranslator(translator.get());
    }
  }

  /**
   * A {@code Binding<Translator<DowantRating, Rating>>} that injects the {@code TranslatorsModule}'s
   * {@code providesRatingTranslator()} method.
   */
  public static final class ProvidesRatingTranslatorProvidesAdapter extends ProvidesBinding<Translator<DowantRating, Rating>>
      implements javax.inject.Provider<Translator<DowantRating, Rating>> {
    /**
     * Module reference; RatingTranslator is built without any other binding.
     */
    private final TranslatorsModule module;

    public ProvidesRatingTranslatorProvidesAdapter(TranslatorsModule module) {
      super("com.taltedex.redpill.model.Translator<com.taltedex.redpill.backend.model.dowant.restaurant.DowantRating, com.taltedex.redpill.model.restaurant.Rating>", true, "com.taltedex.redpill.backend.module.TranslatorsModule", "providesRatingTranslator");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public Translator<DowantRating, Rating> get() {
      // Delegates to providesRatingTranslator, which creates the translator with new.
      return module.providesRatingTranslator();
    }
  }

  /**
   * A {@code Binding<Translator<DowantRestaurantList, RestaurantList>>} that injects the {@code TranslatorsModule}'s
   * {@code providesRestaurantListTranslator(RestaurantListTranslator)} method.
   */
  public static final class ProvidesRestaurantListTranslatorProvidesAdapter extends ProvidesBinding<Translator<DowantRestaurantList, RestaurantList>>
      implements javax.inject.Provider<Translator<DowantRestaurantList, RestaurantList>> {
    private final TranslatorsModule module;
    /**
     * The concrete RestaurantListTranslator binding; null until attach runs.
     */
    private Binding<RestaurantListTranslator> translator;

    public ProvidesRestaurantListTranslatorProvidesAdapter(TranslatorsModule module) {
      super("com.taltedex.redpill.model.Translator<com.taltedex.redpill.backend.model.dowant.restaurant.DowantRestaurantList, com.taltedex.redpill.model.restaurant.RestaurantList>", true, "com.taltedex.redpill.backend.module.TranslatorsModule", "providesRestaurantListTranslator");
      this.module = module;
      setLibrary(true);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void attach(Linker linker) {
      // Requests RestaurantListTranslator by fully qualified name from the Linker.
      translator = (Binding<RestaurantListTranslator>) linker.requestBinding("com.taltedex.redpill.backend.translator.dowant.RestaurantListTranslator", TranslatorsModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectBindings) {
      // Lists the only dependency used by get.
      getBindings.add(translator);
    }

    @Override
    public Translator<DowantRestaurantList, RestaurantList> get() {
      // Passes the resolved RestaurantListTranslator through the module method, which returns it
      // unchanged.
      return module.providesRestaurantListTranslator(translator.get());
    }
  }

  /**
   * A {@code Binding<Translator<DowantRestaurant, Restaurant>>} that injects the {@code TranslatorsModule}'s
   * {@code providesRestaurantTranslator()} method.
   */
  public static final class ProvidesRestaurantTranslatorProvidesAdapter extends ProvidesBinding<Translator<DowantRestaurant, Restaurant>>
      implements javax.inject.Provider<Translator<DowantRestaurant, Restaurant>> {
    /**
     * Module reference; RestaurantTranslator needs no other binding.
     */
    private final TranslatorsModule module;

    public ProvidesRestaurantTranslatorProvidesAdapter(TranslatorsModule module) {
      super("com.taltedex.redpill.model.Translator<com.taltedex.redpill.backend.model.dowant.restaurant.DowantRestaurant, com.taltedex.redpill.model.restaurant.Restaurant>", true, "com.taltedex.redpill.backend.module.TranslatorsModule", "providesRestaurantTranslator");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public Translator<DowantRestaurant, Restaurant> get() {
      // Delegates to providesRestaurantTranslator, which constructs the translator with new.
      return module.providesRestaurantTranslator();
    }
  }

  /**
   * A {@code Binding<Translator<DowantUserSession, UserSession>>} that injects the {@code TranslatorsModule}'s
   * {@code providesUserSessionTranslator()} method.
   */
  public static final class ProvidesUserSessionTranslatorProvidesAdapter extends ProvidesBinding<Translator<DowantUserSession, UserSession>>
      implements javax.inject.Provider<Translator<DowantUserSession, UserSession>> {
    /**
     * Module reference; UserSessionTranslator needs no other binding.
     */
    private final TranslatorsModule module;

    public ProvidesUserSessionTranslatorProvidesAdapter(TranslatorsModule module) {
      // The key string matches the first one contributed in getBindings.
      super("com.taltedex.redpill.model.Translator<com.taltedex.redpill.backend.model.dowant.user.DowantUserSession, com.taltedex.redpill.model.user.UserSession>", true, "com.taltedex.redpill.backend.module.TranslatorsModule", "providesUserSessionTranslator");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public Translator<DowantUserSession, UserSession> get() {
      // Delegates to providesUserSessionTranslator; the singleton scope makes later lookups reuse
      // the first result.
      return module.providesUserSessionTranslator();
    }
  }
}
