/*
 * Connects the provider methods of UtilsModule to Dagger's runtime graph. getBindings registers
 * one binding for each of the eighteen provider methods. Each binding is keyed by the fully
 * qualified name of the type it returns. Each nested adapter keeps the module instance it was
 * given and, in attach, asks the Linker for bindings of the types its provider method takes. It
 * reports those bindings from getDependencies, and in get it reads their values and passes them to
 * the module method. The graph must therefore link each binding through attach before calling get,
 * and every key string must equal the key other bindings request, or lookup fails.
 */
package com.taltedex.acid.presentation.modules;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;

import dagger.internal.Binding;
import dagger.internal.BindingsGroup;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

/**
 * This class contains the adapter which maps all methods of {@link
 * com.taltedex.acid.presentation.modules.UtilsModule} that are annotated with
 * {@link dagger.Provides} to the dagger's provider.
 * <p/>
 * That is the layer of conversion between dagger and the application's code.
 */
public final class UtilsModule$$ModuleAdapter extends ModuleAdapter<UtilsModule> {

  /**
   * All three arrays are empty: this module declares no entry-point types, no static injections
   * and no included modules, so it adds only the provides bindings registered in getBindings.
   */
  private static final String[] INJECTS = {};
  private static final Class<?>[] STATIC_INJECTIONS = {};
  private static final Class<?>[] INCLUDES = {};

  public UtilsModule$$ModuleAdapter() {
    // The arguments mirror @Module(library = true, complete = false) on UtilsModule: the first
    // false says these bindings do not override others, and complete = false lets the module
    // depend on keys it never contributes, such as android.content.Context. library = true means
    // bindings nothing injects are not treated as errors.
    super(UtilsModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, false, true);
  }

  @Override
  public UtilsModule newModule() {
    // Built through the no-argument constructor, so UtilsModule has to keep one for this adapter
    // to compile and run.
    return new UtilsModule();
  }

  @Override
  public void getBindings(BindingsGroup bindings, UtilsModule module) {
    // Keys carry no qualifier annotation, only the plain type name, and every adapter receives the
    // same module instance, so all provider calls land on one UtilsModule object.
    bindings.contributeProvidesBinding("com.taltedex.acid.utils.StringUtils",
        new ProvidesStringUtilsProvidesAdapter(module));
    bindings.contributeProvidesBinding("com.taltedex.acid.utils.screen.DisplayMetricsWrapper",
        new ProvidesDisplayMetricsWrapperProvidesAdapter(module));
    bindings.contributeProvidesBinding("com.taltedex.acid.presentation.helpers.PriceCalculator",
        new ProvidesPriceCalculatorProvidesAdapter(module));
    bindings.contributeProvidesBinding("com.taltedex.acid.presentation.helpers.PriceFormatter",
        new ProvidesPriceFormatterProvidesAdapter(module));
    // InputMethodManager is both contributed here and requested by the KeyboardUtil adapter, so
    // that dependency is met inside this module.
    bindings.contributeProvidesBinding("android.view.inputmethod.InputMethodManager",
        new ProvideInputMethodManagerProvidesAdapter(module));
    bindings.contributeProvidesBinding("com.taltedex.acid.utils.KeyboardUtil",
        new ProvidesKeyboardUtilProvidesAdapter(module));
    bindings.contributeProvidesBinding(
        "com.taltedex.acid.utils.FeatureNotImplementedDialogUtil",
        new ProvideNoFeatureDialogUtilProvidesAdapter(module));
    bindings.contributeProvidesBinding(
        "com.taltedex.acid.domain.usecases.order.common.OrderItemUtils",
        new ProvideOrderItemUtilsProvidesAdapter(module));
    // The key is ResourcesDelegate, even though the adapter class and module method are named
    // after a context delegate; only the key string decides which injection points this binding
    // satisfies.
    bindings.contributeProvidesBinding(
        "com.taltedex.acid.presentation.wrappers.ResourcesDelegate",
        new ProvideContextDelegateProvidesAdapter(module));
    bindings.contributeProvidesBinding("com.taltedex.acid.utils.address.AddressFormatter",
        new ProvideAddressFormatterProvidesAdapter(module));
    bindings.contributeProvidesBinding(
        "com.taltedex.acid.presentation.helpers.dashboard.CategorySortingQualifier",
        new ProvidesCategorySortingQualifierProvidesAdapter(module));
    bindings.contributeProvidesBinding(
        "com.taltedex.acid.utils.googleplayservices.GooglePlayServicesChecker",
        new ProvidesGoogleServiceCheckerProvidesAdapter(module));
    bindings.contributeProvidesBinding("com.taltedex.acid.utils.appprovider.PreInstallChecker",
        new ProvidesRegionalPreInstallCheckerProvidesAdapter(module));
    // This key's method-name argument in the adapter is spelled provoidesUriParser to match the
    // module method exactly as declared.
    bindings.contributeProvidesBinding("com.taltedex.acid.utils.UriParser",
        new ProvoidesUriParserProvidesAdapter(module));
    bindings.contributeProvidesBinding(
        "com.taltedex.acid.presentation.helpers.RegionalTextHelper",
        new ProvidesRegionalTextHelperProvidesAdapter(module));
    bindings.contributeProvidesBinding("com.taltedex.acid.domain.external.android.DensityProvider",
        new ProvideDensityProviderProvidesAdapter(module));
    bindings.contributeProvidesBinding("com.taltedex.acid.utils.SpannableTextUtils",
        new ProvideSpannableTextUtilsProvidesAdapter(module));
    bindings.contributeProvidesBinding("com.taltedex.acid.presentation.helpers.ExtractErrorCode",
        new ProvidesErrorCodeExtractorProvidesAdapter(module));
  }

  /**
   * Delegate that constructs the instances of
   * {@link com.taltedex.acid.presentation.helpers.ExtractErrorCode}
   */
  public static final class ProvidesErrorCodeExtractorProvidesAdapter extends ProvidesBinding<com.taltedex.acid.presentation.helpers.ExtractErrorCode> implements Provider<com.taltedex.acid.presentation.helpers.ExtractErrorCode> {
    /**
     * Set by attach and read by get; it stays null until the graph links this binding.
     */
    private Binding<com.taltedex.acid.presentation.helpers.ExtractErrorCodeImpl> extractErrorCodeImpl;
    private final UtilsModule module;

    public ProvidesErrorCodeExtractorProvidesAdapter(UtilsModule module) {
      // Arguments are the key, true for singleton to match @Singleton on the module method, and
      // the module class and method name, which only label the binding in its description.
      super("com.taltedex.acid.presentation.helpers.ExtractErrorCode", true, "com.taltedex.acid.presentation.modules.UtilsModule", "providesErrorCodeExtractor");
      this.module = module;
      // Marks the binding as coming from a library module, matching library = true, so graph
      // validation does not report it when nothing injects ExtractErrorCode.
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      // Requests the concrete ExtractErrorCodeImpl by key. UtilsModule is named as the requester
      // for error reporting, and this class's loader is used to locate that type's adapter.
      extractErrorCodeImpl = (Binding<com.taltedex.acid.presentation.helpers.ExtractErrorCodeImpl>) linker.requestBinding("com.taltedex.acid.presentation.helpers.ExtractErrorCodeImpl", UtilsModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      // Listing the binding here lets the graph link and validate it; injectMembersBindings stays
      // empty because the module builds the result rather than injecting members into it.
      getBindings.add(extractErrorCodeImpl);
    }

    @Override
    public com.taltedex.acid.presentation.helpers.ExtractErrorCode get() {
      // Fetches the impl and hands it to the module, which returns it unchanged; one shared
      // instance comes from the singleton flag set in the constructor, not from this method.
      return module.providesErrorCodeExtractor(extractErrorCodeImpl.get());
    }
  }

  /**
   * Delegate that constructs the instances of
   * {@link com.taltedex.acid.utils.SpannableTextUtils}
   */
  public static final class ProvideSpannableTextUtilsProvidesAdapter extends ProvidesBinding<com.taltedex.acid.utils.SpannableTextUtils> implements Provider<com.taltedex.acid.utils.SpannableTextUtils> {
    /**
     * Resolved in attach to whatever binding the graph holds for android.content.Context.
     */
    private Binding<Context> context;
    private final UtilsModule module;

    public ProvideSpannableTextUtilsProvidesAdapter(UtilsModule module) {
      super("com.taltedex.acid.utils.SpannableTextUtils", true, "com.taltedex.acid.presentation.modules.UtilsModule", "provideSpannableTextUtils");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      // android.content.Context is not contributed in getBindings, so another module of the graph
      // has to bind it, which complete = false allows.
      context = (Binding<Context>) linker.requestBinding("android.content.Context", UtilsModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(context);
    }

    @Override
    public com.taltedex.acid.utils.SpannableTextUtils get() {
      // Passes the bound Context to the module, which wraps it in a new SpannableTextUtils; with
      // the singleton flag, that one instance keeps the Context for the graph's lifetime.
      return module.provideSpannableTextUtils(context.get());
    }
  }

  /**
   * Delegate that constructs the instances of
   * {@link com.taltedex.acid.domain.external.android.DensityProvider}
   */
  public static final class ProvideDensityProviderProvidesAdapter extends ProvidesBinding<com.taltedex.acid.domain.external.android.DensityProvider> implements Provider<com.taltedex.acid.domain.external.android.DensityProvider> {
    /**
     * Holds the binding for the concrete DeviceDensityProvider, which the module narrows to the
     * DensityProvider interface.
     */
    private Binding<com.taltedex.acid.utils.screen.DeviceDensityProvider> deviceDensityProvider;
    private final UtilsModule module;

    public ProvideDensityProviderProvidesAdapter(UtilsModule module) {
      super("com.taltedex.acid.domain.external.android.DensityProvider", true, "com.taltedex.acid.presentation.modules.UtilsModule", "provideDensityProvider");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      // The requested key is the concrete type, so the graph needs a binding for
      // DeviceDensityProvider itself for linking to succeed.
      deviceDensityProvider = (Binding<com.taltedex.acid.utils.screen.DeviceDensityProvider>) linker.requestBinding("com.taltedex.acid.utils.screen.DeviceDensityProvider", UtilsModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(deviceDensityProvider);
    }

    @Override
    public com.taltedex.acid.domain.external.android.DensityProvider get() {
      // The module method returns its argument as is, so the DensityProvider handed out is the
      // same object the DeviceDensityProvider binding supplied on first call.
      return module.provideDensityProvider(deviceDensityProvider.get());
    }
  }

  /**
   * Delegate that constructs the instances of
   * {@link com.taltedex.acid.presentation.helpers.RegionalTextHelper}
   */
  public static final class ProvidesRegionalTextHelperProvidesAdapter extends ProvidesBinding<com.taltedex.acid.presentation.helpers.RegionalTextHelper> implements Provider<com.taltedex.acid.presentation.helpers.RegionalTextHelper> {
    /**
     * Binding for the concrete RegionalTextHelperImpl whose instance is exposed as
     * RegionalTextHelper.
     */
    private Binding<com.taltedex.acid.presentation.helpers.RegionalTextHelperImpl> helper;
    private final UtilsModule module;

    public ProvidesRegionalTextHelperProvidesAdapter(UtilsModule module) {
      super("com.taltedex.acid.presentation.helpers.RegionalTextHelper", true, "com.taltedex.acid.presentation.modules.UtilsModule", "providesRegionalTextHelper");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      // Keyed by the implementation class, not the interface, so this cannot resolve back to the
      // binding this adapter provides.
      helper = (Binding<com.taltedex.acid.presentation.helpers.RegionalTextHelperImpl>) linker.requestBinding("com.taltedex.acid.presentation.helpers.RegionalTextHelperImpl", UtilsModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(helper);
    }

    @Override
    public com.taltedex.acid.presentation.helpers.RegionalTextHelper get() {
      // Fetches the impl and returns it through the module's pass-through method; repeated calls
      // are served from the singleton cache.
      return module.providesRegionalTextHelper(helper.get());
    }
  }

  /**
   * Delegate that constructs the instances of
   * {@link com.taltedex.acid.utils.UriParser}
   */
  public static final class ProvoidesUriParserProvidesAdapter extends ProvidesBinding<com.taltedex.acid.utils.UriParser> implements Provider<com.taltedex.acid.utils.UriParser> {
    /**
     * Binding for the concrete AndroidUriParser that backs the UriParser key.
     */
    private Binding<com.taltedex.acid.utils.AndroidUriParser> uriParser;
    private final UtilsModule module;

    public ProvoidesUriParserProvidesAdapter(UtilsModule module) {
      super("com.taltedex.acid.utils.UriParser", true, "com.taltedex.acid.presentation.modules.UtilsModule", "provoidesUriParser");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      // AndroidUriParser has to be bindable by the graph under this exact key, or linking fails
      // here.
      uriParser = (Binding<com.taltedex.acid.utils.AndroidUriParser>) linker.requestBinding("com.taltedex.acid.utils.AndroidUriParser", UtilsModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(uriParser);
    }

    @Override
    public com.taltedex.acid.utils.UriParser get() {
      // The module call must use the method name exactly as spelled in UtilsModule; renaming it
      // there breaks this line and leaves the description string stale.
      return module.provoidesUriParser(uriParser.get());
    }
  }

  /**
   * Delegate that constructs the instances of
   * {@link com.taltedex.acid.utils.appprovider.PreInstallChecker}
   */
  public static final class ProvidesRegionalPreInstallCheckerProvidesAdapter extends ProvidesBinding<com.taltedex.acid.utils.appprovider.PreInstallChecker> implements Provider<com.taltedex.acid.utils.appprovider.PreInstallChecker> {
    /**
     * Binding for RegionalPreInstallCheckerImpl, the only implementation this module maps to
     * PreInstallChecker.
     */
    private Binding<com.taltedex.acid.utils.appprovider.RegionalPreInstallCheckerImpl> preInstallChecker;
    private final UtilsModule module;

    public ProvidesRegionalPreInstallCheckerProvidesAdapter(UtilsModule module) {
      super("com.taltedex.acid.utils.appprovider.PreInstallChecker", true, "com.taltedex.acid.presentation.modules.UtilsModule", "providesRegionalPreInstallChecker");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      // Requested under the impl's own key, which any other code asking for
      // RegionalPreInstallCheckerImpl directly would also resolve against.
      preInstallChecker = (Binding<com.taltedex.acid.utils.appprovider.RegionalPreInstallCheckerImpl>) linker.requestBinding("com.taltedex.acid.utils.appprovider.RegionalPreInstallCheckerImpl", UtilsModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(preInstallChecker);
    }

    @Override
    public com.taltedex.acid.utils.appprovider.PreInstallChecker get() {
      // Returns the checker unchanged through the module, so PreInstallChecker users and the
      // impl's binding may share an instance, depending on how the impl itself is bound.
      return module.providesRegionalPreInstallChecker(preInstallChecker.get());
    }
  }

  /**
   * Delegate that constructs the instances of
   * {@link com.taltedex.acid.utils.googleplayservices.GooglePlayServicesChecker}
   */
  public static final class ProvidesGoogleServiceCheckerProvidesAdapter extends ProvidesBinding<com.taltedex.acid.utils.googleplayservices.GooglePlayServicesChecker> implements Provider<com.taltedex.acid.utils.googleplayservices.GooglePlayServicesChecker> {
    /**
     * Binding for GooglePlayServicesCheckerImpl, exposed under the GooglePlayServicesChecker
     * interface key.
     */
    private Binding<com.taltedex.acid.utils.googleplayservices.GooglePlayServicesCheckerImpl> googlePlayServicesChecker;
    private final UtilsModule module;

    public ProvidesGoogleServiceCheckerProvidesAdapter(UtilsModule module) {
      super("com.taltedex.acid.utils.googleplayservices.GooglePlayServicesChecker", true, "com.taltedex.acid.presentation.modules.UtilsModule", "providesGoogleServiceChecker");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      // Linked with UtilsModule as the requester, so a missing impl binding is reported against
      // this module.
      googlePlayServicesChecker = (Binding<com.taltedex.acid.utils.googleplayservices.GooglePlayServicesCheckerImpl>) linker.requestBinding("com.taltedex.acid.utils.googleplayservices.GooglePlayServicesCheckerImpl", UtilsModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(googlePlayServicesChecker);
    }

    @Override
    public com.taltedex.acid.utils.googleplayservices.GooglePlayServicesChecker get() {
      // Pass-through: the module returns the injected impl, typed as the interface.
      return module.providesGoogleServiceChecker(googlePlayServicesChecker.get());
    }
  }

  /**
   * Delegate that constructs the instances of
   * {@link com.taltedex.acid.presentation.helpers.dashboard.CategorySortingQualifier}
   */
  public static final class ProvidesCategorySortingQualifierProvidesAdapter extends ProvidesBinding<com.taltedex.acid.presentation.helpers.dashboard.CategorySortingQualifier> implements Provider<com.taltedex.acid.presentation.helpers.dashboard.CategorySortingQualifier> {
    /**
     * Binding for the concrete CategorySortingQualifierImpl behind the CategorySortingQualifier
     * key.
     */
    private Binding<com.taltedex.acid.presentation.helpers.dashboard.CategorySortingQualifierImpl> categorySortingQualifier;
    private final UtilsModule module;

    public ProvidesCategorySortingQualifierProvidesAdapter(UtilsModule module) {
      super("com.taltedex.acid.presentation.helpers.dashboard.CategorySortingQualifier", true, "com.taltedex.acid.presentation.modules.UtilsModule", "providesCategorySortingQualifier");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      // Requested by the impl key from the dashboard helpers package, which has to match that
      // class's fully qualified name exactly.
      categorySortingQualifier = (Binding<com.taltedex.acid.presentation.helpers.dashboard.CategorySortingQualifierImpl>) linker.requestBinding("com.taltedex.acid.presentation.helpers.dashboard.CategorySortingQualifierImpl", UtilsModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(categorySortingQualifier);
    }

    @Override
    public com.taltedex.acid.presentation.helpers.dashboard.CategorySortingQualifier get() {
      // The module returns its argument unchanged; the first instance fetched is the one every
      // CategorySortingQualifier request then receives.
      return module.providesCategorySortingQualifier(categorySortingQualifier.get());
    }
  }

  /**
   * Delegate that constructs the instances of
   * {@link com.taltedex.acid.utils.address.AddressFormatter}
   */
  public static final class ProvideAddressFormatterProvidesAdapter extends ProvidesBinding<com.taltedex.acid.utils.address.AddressFormatter> implements Provider<com.taltedex.acid.utils.address.AddressFormatter> {
    /**
     * This adapter has no dependencies, so it keeps the base class's attach and getDependencies
     * and links without requesting anything.
     */
    private final UtilsModule module;

    public ProvideAddressFormatterProvidesAdapter(UtilsModule module) {
      super("com.taltedex.acid.utils.address.AddressFormatter", true, "com.taltedex.acid.presentation.modules.UtilsModule", "provideAddressFormatter");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public com.taltedex.acid.utils.address.AddressFormatter get() {
      // The module constructs a new AddressFormatterImpl; the singleton flag makes that happen
      // once per graph.
      return module.provideAddressFormatter();
    }
  }

  /**
   * Delegate that constructs the instances of
   * {@link com.taltedex.acid.presentation.wrappers.ResourcesDelegate}
   */
  public static final class ProvideContextDelegateProvidesAdapter extends ProvidesBinding<com.taltedex.acid.presentation.wrappers.ResourcesDelegate> implements Provider<com.taltedex.acid.presentation.wrappers.ResourcesDelegate> {
    /**
     * Binding for ResourcesDelegateImpl, the object returned under the ResourcesDelegate key.
     */
    private Binding<com.taltedex.acid.presentation.wrappers.ResourcesDelegateImpl> delegate;
    private final UtilsModule module;

    public ProvideContextDelegateProvidesAdapter(UtilsModule module) {
      super("com.taltedex.acid.presentation.wrappers.ResourcesDelegate", true, "com.taltedex.acid.presentation.modules.UtilsModule", "provideContextDelegate");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      // The concrete ResourcesDelegateImpl key is what gets linked; the interface key is satisfied
      // only by this adapter.
      delegate = (Binding<com.taltedex.acid.presentation.wrappers.ResourcesDelegateImpl>) linker.requestBinding("com.taltedex.acid.presentation.wrappers.ResourcesDelegateImpl", UtilsModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(delegate);
    }

    @Override
    public com.taltedex.acid.presentation.wrappers.ResourcesDelegate get() {
      // Hands the resolved impl to the module method named provideContextDelegate, which returns
      // it as ResourcesDelegate.
      return module.provideContextDelegate(delegate.get());
    }
  }

  /**
   * Delegate that constructs the instances of
   * {@link com.taltedex.acid.domain.usecases.order.common.OrderItemUtils}
   */
  public static final class ProvideOrderItemUtilsProvidesAdapter extends ProvidesBinding<com.taltedex.acid.domain.usecases.order.common.OrderItemUtils> implements Provider<com.taltedex.acid.domain.usecases.order.common.OrderItemUtils> {
    /**
     * Only the module reference is stored, since OrderItemUtils is built without dependencies.
     */
    private final UtilsModule module;

    public ProvideOrderItemUtilsProvidesAdapter(UtilsModule module) {
      super("com.taltedex.acid.domain.usecases.order.common.OrderItemUtils", true, "com.taltedex.acid.presentation.modules.UtilsModule", "provideOrderItemUtils");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public com.taltedex.acid.domain.usecases.order.common.OrderItemUtils get() {
      // The module creates a new OrderItemUtils; calls after the first are served from the
      // singleton cache.
      return module.provideOrderItemUtils();
    }
  }

  /**
   * Delegate that constructs the instances of
   * {@link com.taltedex.acid.utils.FeatureNotImplementedDialogUtil}
   */
  public static final class ProvideNoFeatureDialogUtilProvidesAdapter extends ProvidesBinding<com.taltedex.acid.utils.FeatureNotImplementedDialogUtil> implements Provider<com.taltedex.acid.utils.FeatureNotImplementedDialogUtil> {
    /**
     * No dependency bindings: FeatureNotImplementedDialogUtil is built from nothing in the graph.
     */
    private final UtilsModule module;

    public ProvideNoFeatureDialogUtilProvidesAdapter(UtilsModule module) {
      super("com.taltedex.acid.utils.FeatureNotImplementedDialogUtil", true, "com.taltedex.acid.presentation.modules.UtilsModule", "provideNoFeatureDialogUtil");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public com.taltedex.acid.utils.FeatureNotImplementedDialogUtil get() {
      // Delegates to provideNoFeatureDialogUtil, which constructs a fresh instance the singleton
      // flag then retains.
      return module.provideNoFeatureDialogUtil();
    }
  }

  /**
   * Delegate that constructs the instances of
   * {@link com.taltedex.acid.utils.KeyboardUtil}
   */
  public static final class ProvidesKeyboardUtilProvidesAdapter extends ProvidesBinding<com.taltedex.acid.utils.KeyboardUtil> implements Provider<com.taltedex.acid.utils.KeyboardUtil> {
    /**
     * Resolved to the InputMethodManager binding contributed earlier in getBindings.
     */
    private Binding<InputMethodManager> inputMethodManager;
    private final UtilsModule module;

    public ProvidesKeyboardUtilProvidesAdapter(UtilsModule module) {
      super("com.taltedex.acid.utils.KeyboardUtil", true, "com.taltedex.acid.presentation.modules.UtilsModule", "providesKeyboardUtil");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      // Same key string as the InputMethodManager registration above, so the two have to stay
      // identical for this request to resolve within the module.
      inputMethodManager = (Binding<InputMethodManager>) linker.requestBinding("android.view.inputmethod.InputMethodManager", UtilsModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(inputMethodManager);
    }

    @Override
    public com.taltedex.acid.utils.KeyboardUtil get() {
      // The KeyboardUtil is built around the single shared InputMethodManager.
      return module.providesKeyboardUtil(inputMethodManager.get());
    }
  }

  /**
   * Delegate that constructs the instances of
   * {@link android.view.inputmethod.InputMethodManager}
   */
  public static final class ProvideInputMethodManagerProvidesAdapter extends ProvidesBinding<InputMethodManager> implements Provider<InputMethodManager> {
    /**
     * Context binding from which the input-method service is looked up.
     */
    private Binding<Context> context;
    private final UtilsModule module;

    public ProvideInputMethodManagerProvidesAdapter(UtilsModule module) {
      super("android.view.inputmethod.InputMethodManager", true, "com.taltedex.acid.presentation.modules.UtilsModule", "provideInputMethodManager");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      // Like SpannableTextUtils, this relies on a Context binding from another module of the
      // graph.
      context = (Binding<Context>) linker.requestBinding("android.content.Context", UtilsModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(context);
    }

    @Override
    public InputMethodManager get() {
      // The module asks the Context for the input-method system service and casts it, so the
      // manager depends on which Context the graph binds.
      return module.provideInputMethodManager(context.get());
    }
  }

  /**
   * Delegate that constructs the instances of
   * {@link com.taltedex.acid.presentation.helpers.PriceFormatter}
   */
  public static final class ProvidesPriceFormatterProvidesAdapter extends ProvidesBinding<com.taltedex.acid.presentation.helpers.PriceFormatter> implements Provider<com.taltedex.acid.presentation.helpers.PriceFormatter> {
    /**
     * No dependencies are held; PriceFormatterImpl is built directly by the module.
     */
    private final UtilsModule module;

    public ProvidesPriceFormatterProvidesAdapter(UtilsModule module) {
      super("com.taltedex.acid.presentation.helpers.PriceFormatter", true, "com.taltedex.acid.presentation.modules.UtilsModule", "providesPriceFormatter");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public com.taltedex.acid.presentation.helpers.PriceFormatter get() {
      // The module returns a new PriceFormatterImpl typed as PriceFormatter, created once because
      // of the singleton flag.
      return module.providesPriceFormatter();
    }
  }

  /**
   * Delegate that constructs the instances of
   * {@link com.taltedex.acid.presentation.helpers.PriceCalculator}
   */
  public static final class ProvidesPriceCalculatorProvidesAdapter extends ProvidesBinding<com.taltedex.acid.presentation.helpers.PriceCalculator> implements Provider<com.taltedex.acid.presentation.helpers.PriceCalculator> {
    /**
     * No dependencies are held; PriceCalculatorImpl is built directly by the module.
     */
    private final UtilsModule module;

    public ProvidesPriceCalculatorProvidesAdapter(UtilsModule module) {
      super("com.taltedex.acid.presentation.helpers.PriceCalculator", true, "com.taltedex.acid.presentation.modules.UtilsModule", "providesPriceCalculator");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public com.taltedex.acid.presentation.helpers.PriceCalculator get() {
      // The module returns a new PriceCalculatorImpl typed as PriceCalculator, kept as a
      // singleton.
      return module.providesPriceCalculator();
    }
  }

  /**
   * Delegate that constructs the instances of
   * {@link com.taltedex.acid.utils.screen.DisplayMetricsWrapper}
   */
  public static final class ProvidesDisplayMetricsWrapperProvidesAdapter extends ProvidesBinding<com.taltedex.acid.utils.screen.DisplayMetricsWrapper> implements Provider<com.taltedex.acid.utils.screen.DisplayMetricsWrapper> {
    /**
     * Binding for the concrete DeviceDisplayMetrics that backs DisplayMetricsWrapper.
     */
    private Binding<com.taltedex.acid.utils.screen.DeviceDisplayMetrics> deviceDisplayMetrics;
    private final UtilsModule module;

    public ProvidesDisplayMetricsWrapperProvidesAdapter(UtilsModule module) {
      super("com.taltedex.acid.utils.screen.DisplayMetricsWrapper", true, "com.taltedex.acid.presentation.modules.UtilsModule", "providesDisplayMetricsWrapper");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      // Linking fails unless the graph can bind DeviceDisplayMetrics under this exact key.
      deviceDisplayMetrics = (Binding<com.taltedex.acid.utils.screen.DeviceDisplayMetrics>) linker.requestBinding("com.taltedex.acid.utils.screen.DeviceDisplayMetrics", UtilsModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(deviceDisplayMetrics);
    }

    @Override
    public com.taltedex.acid.utils.screen.DisplayMetricsWrapper get() {
      // Pass-through: the module returns the DeviceDisplayMetrics instance as the
      // DisplayMetricsWrapper interface.
      return module.providesDisplayMetricsWrapper(deviceDisplayMetrics.get());
    }
  }

  /**
   * Delegate that constructs the instances of
   * {@link com.taltedex.acid.utils.StringUtils}
   */
  public static final class ProvidesStringUtilsProvidesAdapter extends ProvidesBinding<com.taltedex.acid.utils.StringUtils> implements Provider<com.taltedex.acid.utils.StringUtils> {
    /**
     * StringUtils needs nothing from the graph, so only the module is kept.
     */
    private final UtilsModule module;

    public ProvidesStringUtilsProvidesAdapter(UtilsModule module) {
      super("com.taltedex.acid.utils.StringUtils", true, "com.taltedex.acid.presentation.modules.UtilsModule", "providesStringUtils");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public com.taltedex.acid.utils.StringUtils get() {
      // The module builds StringUtils with its no-argument constructor, once per graph under the
      // singleton flag.
      return module.providesStringUtils();
    }
  }
}
