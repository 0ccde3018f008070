/*
 * Registers every provider method of DeepLinkModule with a Dagger 1 object graph under a string
 * key, with one small binding class per method. The module adapter builds the module and, in
 * getBindings, hands the graph a binding for each of its ten keys. Each binding then follows the
 * same order. First, attach asks the Linker for the binding of one concrete implementation class.
 * Next, getDependencies reports that binding. Last, get resolves it and passes the instance
 * through the matching module method. So a consumer that asks for an interface or qualified
 * handler key receives an instance of the concrete class.
 */
package com.taltedex.acid.presentation.deeplink.modules;

import com.taltedex.acid.presentation.deeplink.DeepLinkHandler;
import com.taltedex.acid.presentation.deeplink.DeepLinkStatus;
import com.taltedex.acid.presentation.deeplink.implementations.DeepLinkCartHandler;
import com.taltedex.acid.presentation.deeplink.implementations.DeepLinkDefaultHandler;
import com.taltedex.acid.presentation.deeplink.implementations.DeepLinkOrdersHandler;
import com.taltedex.acid.presentation.deeplink.implementations.DeepLinkRestaurantListingHandler;
import com.taltedex.acid.presentation.deeplink.implementations.DeepLinkRestaurantMenuHandler;
import com.taltedex.acid.presentation.deeplink.implementations.DeepLinkStatusImpl;
import com.taltedex.acid.presentation.deeplink.implementations.DeepLinkVoucherHandler;
import com.taltedex.acid.presentation.deeplink.implementations.EmailDeepLinkHandler;
import com.taltedex.acid.presentation.deeplink.screen_creators.RestaurantListScreenCreator;
import com.taltedex.acid.presentation.deeplink.screen_creators.RestaurantMenuScreenCreator;
import com.taltedex.acid.presentation.deeplink.screen_creators.implementations.RestaurantListingScreenCreatorImpl;
import com.taltedex.acid.presentation.deeplink.screen_creators.implementations.RestaurantMenuScreenCreatorImpl;

import dagger.internal.Binding;
import dagger.internal.BindingsGroup;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

/**
 * A manager of modules and provides a way to locate injectable types.
 */
public final class DeepLinkModule$$ModuleAdapter extends ModuleAdapter<DeepLinkModule> {
  /**
   * Empty: the module names no entry-point types, so the graph gets no injectable types from it.
   */
  private static final String[] INJECTS = new String[] {
  };

  /**
   * Empty: no classes receive static field injection from this module.
   */
  private static final Class<?>[] STATIC_INJECTIONS = new Class<?>[] {
  };

  /**
   * Empty: no other modules are pulled in, so every implementation key requested in the attach
   * methods below must be satisfied by bindings from elsewhere in the graph.
   */
  private static final Class<?>[] INCLUDES = new Class<?>[] {
  };

  /**
   * The flags passed to super match the module's annotation. Overrides is false, so these bindings
   * cannot replace others with the same key. Complete is false, so unresolved dependencies are
   * allowed here. Library is true, so bindings may go unused.
   */
  public DeepLinkModule$$ModuleAdapter() {
    super(DeepLinkModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, false, true);
  }

  /**
   * The graph calls this to get the instance that getBindings receives and that every binding
   * below holds in its module field.
   */
  @Override
  public DeepLinkModule newModule() {
    return new DeepLinkModule();
  }

  /**
   * Keys are plain strings. A qualified key is the annotation text, then a slash, then the type
   * name. The seven handler keys share the DeepLinkHandler type and differ only by qualifier, so
   * they can coexist. A key that differs from the consumer's by even one character will not
   * resolve.
   */
  @Override
  public void getBindings(BindingsGroup map, DeepLinkModule module) {
    // This key is unqualified, so any injection point of plain DeepLinkStatus resolves here.
    map.contributeProvidesBinding("com.taltedex.acid.presentation.deeplink.DeepLinkStatus", new ProvidesDeepLinkHistoryStatusProvidesAdapter(module));
    // The same pattern repeats for the next six lines, each qualifier selecting a different
    // concrete handler class.
    map.contributeProvidesBinding("@com.taltedex.acid.presentation.deeplink.annotations.DeepLinkDefaultPref()/com.taltedex.acid.presentation.deeplink.DeepLinkHandler", new ProvidesDeepLinkDefaultHandlerProvidesAdapter(module));
    map.contributeProvidesBinding("@com.taltedex.acid.presentation.deeplink.annotations.DeepLinkRestaurantListPref()/com.taltedex.acid.presentation.deeplink.DeepLinkHandler", new ProvidesDeepLinkRestaurantListHandlerProvidesAdapter(module));
    map.contributeProvidesBinding("@com.taltedex.acid.presentation.deeplink.annotations.DeepLinkRestaurantMenuPref()/com.taltedex.acid.presentation.deeplink.DeepLinkHandler", new ProvidesDeepLinkRestaurantMenuHandlerProvidesAdapter(module));
    map.contributeProvidesBinding("@com.taltedex.acid.presentation.deeplink.annotations.DeepLinkOrdersPref()/com.taltedex.acid.presentation.deeplink.DeepLinkHandler", new ProvidesDeepLinkOrderListHandlerProvidesAdapter(module));
    map.contributeProvidesBinding("@com.taltedex.acid.presentation.deeplink.annotations.DeepLinkCartPref()/com.taltedex.acid.presentation.deeplink.DeepLinkHandler", new ProvidesDeepLinkCartHandlerProvidesAdapter(module));
    map.contributeProvidesBinding("@com.taltedex.acid.presentation.deeplink.annotations.DeepLinkVoucherPref()/com.taltedex.acid.presentation.deeplink.DeepLinkHandler", new ProvidesDeepLinkVoucherHandlerProvidesAdapter(module));
    map.contributeProvidesBinding("@com.taltedex.acid.presentation.deeplink.annotations.DeepLinkEmailPref()/com.taltedex.acid.presentation.deeplink.DeepLinkHandler", new ProvidesDeepLinkEmailHandlerProvidesAdapter(module));
    // The two screen-creator keys are unqualified, so each interface type can have only this one
    // binding in the graph.
    map.contributeProvidesBinding("com.taltedex.acid.presentation.deeplink.screen_creators.RestaurantListScreenCreator", new ProvidesRestaurantListScreenCreatorProvidesAdapter(module));
    map.contributeProvidesBinding("com.taltedex.acid.presentation.deeplink.screen_creators.RestaurantMenuScreenCreator", new ProvidesRestaurantMenuScreenCreatorProvidesAdapter(module));
  }

  /**
   * Provides-style binding key com.taltedex.acid.presentation.deeplink.DeepLinkStatus provided by method {@linkplain DeepLinkModule#providesDeepLinkHistoryStatus}.
   */
  public static final class ProvidesDeepLinkHistoryStatusProvidesAdapter extends ProvidesBinding<DeepLinkStatus> implements Provider<DeepLinkStatus> {
    /**
     * The shared module instance whose method get() delegates to; every adapter built in
     * getBindings receives the same one.
     */
    private final DeepLinkModule module;

    /**
     * Stays null until attach runs, so calling get or getDependencies before linking would
     * dereference null.
     */
    private Binding<DeepLinkStatusImpl> deepLinkUriStatus;

    public ProvidesDeepLinkHistoryStatusProvidesAdapter(DeepLinkModule module) {
      // The second argument, true, marks the key as a singleton, matching @Singleton on the module
      // method. The last two arguments record the owning class and method name for this binding.
      super("com.taltedex.acid.presentation.deeplink.DeepLinkStatus", true, "com.taltedex.acid.presentation.deeplink.modules.DeepLinkModule", "providesDeepLinkHistoryStatus");
      this.module = module;
      // Matches library = true on the module, so this binding may go unused in the graph.
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      // The dependency is requested by the implementation's class name, not by the DeepLinkStatus
      // key. DeepLinkModule.class is given as the requester, and the adapter's class loader is
      // passed for loading. The cast is unchecked; the key string alone decides what binding comes
      // back.
      deepLinkUriStatus = (Binding<DeepLinkStatusImpl>) linker.requestBinding("com.taltedex.acid.presentation.deeplink.implementations.DeepLinkStatusImpl", DeepLinkModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      // The dependency is added only to getBindings and not to injectMembersBindings, because it
      // reaches the module as a method argument, not through field injection.
      getBindings.add(deepLinkUriStatus);
    }

    @Override
    public DeepLinkStatus get() {
      // The implementation binding is resolved on each call, and the module method returns that
      // same object typed as DeepLinkStatus. Single-instance behaviour comes from the singleton
      // flag set in the constructor, not from this method.
      return module.providesDeepLinkHistoryStatus(deepLinkUriStatus.get());
    }
  }

  /**
   * Provides-style binding key {@code @com.taltedex.acid.presentation.deeplink.annotations.DeepLinkDefaultPref()/com.taltedex.acid.presentation.deeplink.DeepLinkHandler} provided by method {@linkplain DeepLinkModule#providesDeepLinkDefaultHandler}.
   */
  public static final class ProvidesDeepLinkDefaultHandlerProvidesAdapter extends ProvidesBinding<DeepLinkHandler> implements Provider<DeepLinkHandler> {
    /**
     * Same module instance as the other adapters; the only difference between these adapters is
     * the key and the implementation class.
     */
    private final DeepLinkModule module;

    /**
     * Holds the DeepLinkDefaultHandler binding once attach has run; null before that.
     */
    private Binding<DeepLinkDefaultHandler> handler;

    public ProvidesDeepLinkDefaultHandlerProvidesAdapter(DeepLinkModule module) {
      super("@com.taltedex.acid.presentation.deeplink.annotations.DeepLinkDefaultPref()/com.taltedex.acid.presentation.deeplink.DeepLinkHandler", true, "com.taltedex.acid.presentation.deeplink.modules.DeepLinkModule", "providesDeepLinkDefaultHandler");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      // Asks for the concrete default handler class; the qualifier exists only on the key this
      // adapter provides.
      handler = (Binding<DeepLinkDefaultHandler>) linker.requestBinding("com.taltedex.acid.presentation.deeplink.implementations.DeepLinkDefaultHandler", DeepLinkModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(handler);
    }

    @Override
    public DeepLinkHandler get() {
      // Returns the default handler instance unchanged, viewed as DeepLinkHandler under the
      // DeepLinkDefaultPref key.
      return module.providesDeepLinkDefaultHandler(handler.get());
    }
  }

  /**
   * Provides-style binding key {@code @com.taltedex.acid.presentation.deeplink.annotations.DeepLinkRestaurantListPref()/com.taltedex.acid.presentation.deeplink.DeepLinkHandler} provided by method {@linkplain DeepLinkModule#providesDeepLinkRestaurantListHandler}.
   */
  public static final class ProvidesDeepLinkRestaurantListHandlerProvidesAdapter extends ProvidesBinding<DeepLinkHandler> implements Provider<DeepLinkHandler> {
    private final DeepLinkModule module;

    /**
     * The key provided is the RestaurantListPref one, but the class resolved is
     * DeepLinkRestaurantListingHandler; the two names differ, and only this field's key string
     * links them.
     */
    private Binding<DeepLinkRestaurantListingHandler> handler;

    public ProvidesDeepLinkRestaurantListHandlerProvidesAdapter(DeepLinkModule module) {
      super("@com.taltedex.acid.presentation.deeplink.annotations.DeepLinkRestaurantListPref()/com.taltedex.acid.presentation.deeplink.DeepLinkHandler", true, "com.taltedex.acid.presentation.deeplink.modules.DeepLinkModule", "providesDeepLinkRestaurantListHandler");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      // If no binding for this class name exists in the graph, linking fails here rather than at
      // first use.
      handler = (Binding<DeepLinkRestaurantListingHandler>) linker.requestBinding("com.taltedex.acid.presentation.deeplink.implementations.DeepLinkRestaurantListingHandler", DeepLinkModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(handler);
    }

    @Override
    public DeepLinkHandler get() {
      // Passes the listing handler through the module method under the restaurant-list qualifier.
      return module.providesDeepLinkRestaurantListHandler(handler.get());
    }
  }

  /**
   * Provides-style binding key {@code @com.taltedex.acid.presentation.deeplink.annotations.DeepLinkRestaurantMenuPref()/com.taltedex.acid.presentation.deeplink.DeepLinkHandler} provided by method {@linkplain DeepLinkModule#providesDeepLinkRestaurantMenuHandler}.
   */
  public static final class ProvidesDeepLinkRestaurantMenuHandlerProvidesAdapter extends ProvidesBinding<DeepLinkHandler> implements Provider<DeepLinkHandler> {
    private final DeepLinkModule module;

    private Binding<DeepLinkRestaurantMenuHandler> handler;

    public ProvidesDeepLinkRestaurantMenuHandlerProvidesAdapter(DeepLinkModule module) {
      super("@com.taltedex.acid.presentation.deeplink.annotations.DeepLinkRestaurantMenuPref()/com.taltedex.acid.presentation.deeplink.DeepLinkHandler", true, "com.taltedex.acid.presentation.deeplink.modules.DeepLinkModule", "providesDeepLinkRestaurantMenuHandler");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      // Requests the restaurant menu handler class; its own dependencies are linked by its
      // binding, not by this adapter.
      handler = (Binding<DeepLinkRestaurantMenuHandler>) linker.requestBinding("com.taltedex.acid.presentation.deeplink.implementations.DeepLinkRestaurantMenuHandler", DeepLinkModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(handler);
    }

    @Override
    public DeepLinkHandler get() {
      // The menu handler instance comes back unchanged under the RestaurantMenuPref key.
      return module.providesDeepLinkRestaurantMenuHandler(handler.get());
    }
  }

  /**
   * Provides-style binding key {@code @com.taltedex.acid.presentation.deeplink.annotations.DeepLinkOrdersPref()/com.taltedex.acid.presentation.deeplink.DeepLinkHandler} provided by method {@linkplain DeepLinkModule#providesDeepLinkOrderListHandler}.
   */
  public static final class ProvidesDeepLinkOrderListHandlerProvidesAdapter extends ProvidesBinding<DeepLinkHandler> implements Provider<DeepLinkHandler> {
    private final DeepLinkModule module;

    private Binding<DeepLinkOrdersHandler> handler;

    public ProvidesDeepLinkOrderListHandlerProvidesAdapter(DeepLinkModule module) {
      // The key uses the Orders qualifier, while the method name says order list; the method name
      // passed here must equal the real method in DeepLinkModule.
      super("@com.taltedex.acid.presentation.deeplink.annotations.DeepLinkOrdersPref()/com.taltedex.acid.presentation.deeplink.DeepLinkHandler", true, "com.taltedex.acid.presentation.deeplink.modules.DeepLinkModule", "providesDeepLinkOrderListHandler");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      // Resolves DeepLinkOrdersHandler, the class bound to the orders qualifier.
      handler = (Binding<DeepLinkOrdersHandler>) linker.requestBinding("com.taltedex.acid.presentation.deeplink.implementations.DeepLinkOrdersHandler", DeepLinkModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(handler);
    }

    @Override
    public DeepLinkHandler get() {
      // Delegates to providesDeepLinkOrderListHandler, which returns its argument as is.
      return module.providesDeepLinkOrderListHandler(handler.get());
    }
  }

  /**
   * Provides-style binding key {@code @com.taltedex.acid.presentation.deeplink.annotations.DeepLinkCartPref()/com.taltedex.acid.presentation.deeplink.DeepLinkHandler} provided by method {@linkplain DeepLinkModule#providesDeepLinkCartHandler}.
   */
  public static final class ProvidesDeepLinkCartHandlerProvidesAdapter extends ProvidesBinding<DeepLinkHandler> implements Provider<DeepLinkHandler> {
    private final DeepLinkModule module;

    private Binding<DeepLinkCartHandler> handler;

    public ProvidesDeepLinkCartHandlerProvidesAdapter(DeepLinkModule module) {
      super("@com.taltedex.acid.presentation.deeplink.annotations.DeepLinkCartPref()/com.taltedex.acid.presentation.deeplink.DeepLinkHandler", true, "com.taltedex.acid.presentation.deeplink.modules.DeepLinkModule", "providesDeepLinkCartHandler");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      // Requests the cart handler class for the CartPref key.
      handler = (Binding<DeepLinkCartHandler>) linker.requestBinding("com.taltedex.acid.presentation.deeplink.implementations.DeepLinkCartHandler", DeepLinkModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(handler);
    }

    @Override
    public DeepLinkHandler get() {
      // The cart handler is handed through unchanged.
      return module.providesDeepLinkCartHandler(handler.get());
    }
  }

  /**
   * Provides-style binding key {@code @com.taltedex.acid.presentation.deeplink.annotations.DeepLinkVoucherPref()/com.taltedex.acid.presentation.deeplink.DeepLinkHandler} provided by method {@linkplain DeepLinkModule#providesDeepLinkVoucherHandler}.
   */
  public static final class ProvidesDeepLinkVoucherHandlerProvidesAdapter extends ProvidesBinding<DeepLinkHandler> implements Provider<DeepLinkHandler> {
    private final DeepLinkModule module;

    private Binding<DeepLinkVoucherHandler> handler;

    public ProvidesDeepLinkVoucherHandlerProvidesAdapter(DeepLinkModule module) {
      super("@com.taltedex.acid.presentation.deeplink.annotations.DeepLinkVoucherPref()/com.taltedex.acid.presentation.deeplink.DeepLinkHandler", true, "com.taltedex.acid.presentation.deeplink.modules.DeepLinkModule", "providesDeepLinkVoucherHandler");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      // Requests the voucher handler class for the VoucherPref key.
      handler = (Binding<DeepLinkVoucherHandler>) linker.requestBinding("com.taltedex.acid.presentation.deeplink.implementations.DeepLinkVoucherHandler", DeepLinkModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(handler);
    }

    @Override
    public DeepLinkHandler get() {
      // The voucher handler is handed through unchanged.
      return module.providesDeepLinkVoucherHandler(handler.get());
    }
  }

  /**
   * Provides-style binding key {@code @com.taltedex.acid.presentation.deeplink.annotations.DeepLinkEmailPref()/com.taltedex.acid.presentation.deeplink.DeepLinkHandler} provided by method {@linkplain DeepLinkModule#providesDeepLinkEmailHandler}.
   */
  public static final class ProvidesDeepLinkEmailHandlerProvidesAdapter extends ProvidesBinding<DeepLinkHandler> implements Provider<DeepLinkHandler> {
    private final DeepLinkModule module;

    /**
     * The implementation class name puts Email first, unlike the other handlers, so its requested
     * key string differs in shape from its neighbours'.
     */
    private Binding<EmailDeepLinkHandler> handler;

    public ProvidesDeepLinkEmailHandlerProvidesAdapter(DeepLinkModule module) {
      super("@com.taltedex.acid.presentation.deeplink.annotations.DeepLinkEmailPref()/com.taltedex.acid.presentation.deeplink.DeepLinkHandler", true, "com.taltedex.acid.presentation.deeplink.modules.DeepLinkModule", "providesDeepLinkEmailHandler");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      // Asks for EmailDeepLinkHandler under its own class-name key.
      handler = (Binding<EmailDeepLinkHandler>) linker.requestBinding("com.taltedex.acid.presentation.deeplink.implementations.EmailDeepLinkHandler", DeepLinkModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(handler);
    }

    @Override
    public DeepLinkHandler get() {
      // The email handler is returned under the DeepLinkEmailPref key.
      return module.providesDeepLinkEmailHandler(handler.get());
    }
  }

  /**
   * Provides-style binding key com.taltedex.acid.presentation.deeplink.screen_creators.RestaurantListScreenCreator provided by method {@linkplain DeepLinkModule#providesRestaurantListScreenCreator}.
   */
  public static final class ProvidesRestaurantListScreenCreatorProvidesAdapter extends ProvidesBinding<RestaurantListScreenCreator> implements Provider<RestaurantListScreenCreator> {
    private final DeepLinkModule module;

    /**
     * The interface is named RestaurantList, the implementation RestaurantListing; both strings
     * below must keep that exact spelling.
     */
    private Binding<RestaurantListingScreenCreatorImpl> screenCreator;

    public ProvidesRestaurantListScreenCreatorProvidesAdapter(DeepLinkModule module) {
      super("com.taltedex.acid.presentation.deeplink.screen_creators.RestaurantListScreenCreator", true, "com.taltedex.acid.presentation.deeplink.modules.DeepLinkModule", "providesRestaurantListScreenCreator");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      // The implementation lives in screen_creators.implementations, so the full package path is
      // part of the requested key.
      screenCreator = (Binding<RestaurantListingScreenCreatorImpl>) linker.requestBinding("com.taltedex.acid.presentation.deeplink.screen_creators.implementations.RestaurantListingScreenCreatorImpl", DeepLinkModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(screenCreator);
    }

    @Override
    public RestaurantListScreenCreator get() {
      // The listing screen creator instance is returned typed as RestaurantListScreenCreator.
      return module.providesRestaurantListScreenCreator(screenCreator.get());
    }
  }

  /**
   * Provides-style binding key com.taltedex.acid.presentation.deeplink.screen_creators.RestaurantMenuScreenCreator provided by method {@linkplain DeepLinkModule#providesRestaurantMenuScreenCreator}.
   */
  public static final class ProvidesRestaurantMenuScreenCreatorProvidesAdapter extends ProvidesBinding<RestaurantMenuScreenCreator> implements Provider<RestaurantMenuScreenCreator> {
    private final DeepLinkModule module;

    private Binding<RestaurantMenuScreenCreatorImpl> screenCreator;

    public ProvidesRestaurantMenuScreenCreatorProvidesAdapter(DeepLinkModule module) {
      super("com.taltedex.acid.presentation.deeplink.screen_creators.RestaurantMenuScreenCreator", true, "com.taltedex.acid.presentation.deeplink.modules.DeepLinkModule", "providesRestaurantMenuScreenCreator");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      // Requests the menu screen creator implementation by its full class name.
      screenCreator = (Binding<RestaurantMenuScreenCreatorImpl>) linker.requestBinding("com.taltedex.acid.presentation.deeplink.screen_creators.implementations.RestaurantMenuScreenCreatorImpl", DeepLinkModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(screenCreator);
    }

    @Override
    public RestaurantMenuScreenCreator get() {
      // Returns the menu screen creator unchanged, as the last of the ten bindings registered in
      // getBindings.
      return module.providesRestaurantMenuScreenCreator(screenCreator.get());
    }
  }
}
