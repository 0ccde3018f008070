/*
 * Registers TrackerModule's thirteen provider methods with a Dagger 1 object graph, one nested
 * adapter per method. getBindings hands each adapter to the graph under a string key. The linker
 * then calls each adapter's attach to look up the bindings for its parameters and reads
 * getDependencies to check the graph. Finally it calls get, which fetches every parameter's value
 * and passes them to the matching TrackerModule method. All adapters share the module instance
 * passed to getBindings, and the flags given to the base classes mirror the @Module and @Singleton
 * settings on TrackerModule, so the two files have to be changed together.
 */
package com.taltedex.acid.presentation.modules.trackers;

import com.taltedex.acid.data.storage.TrackerState;
import com.taltedex.acid.data.storage.implementations.TrackerStateImpl;
import com.taltedex.acid.presentation.helpers.Holder;
import com.taltedex.acid.utils.tracking.MarketingTracker;
import com.taltedex.acid.utils.tracking.MarketingValueMapper;
import com.taltedex.acid.utils.tracking.implementation.MarketingValueMapperImpl;
import com.taltedex.acid.utils.tracking.implementation.adjust.AdjustCodeMapperModule;
import com.taltedex.acid.utils.tracking.implementation.adjust.AdjustThirdPartyTracker;
import com.taltedex.acid.utils.tracking.implementation.adjust.AdjustThirdPartyTrackerImpl;
import com.taltedex.acid.utils.tracking.implementation.adjust.AdjustTrackingHandler;
import com.taltedex.acid.utils.tracking.implementation.adjust.FilterCallbackForbiddenParameters;
import com.taltedex.acid.utils.tracking.implementation.adjust.FilterCallbackForbiddenParametersImpl;
import com.taltedex.acid.utils.tracking.implementation.adjust.GetGdprAllowedPartnerParameters;
import com.taltedex.acid.utils.tracking.implementation.adjust.GetGdprAllowedPartnerParametersImpl;
import com.taltedex.acid.utils.tracking.implementation.adjust.SetupAdjustEvent;
import com.taltedex.acid.utils.tracking.implementation.adjust.SetupAdjustEventImpl;
import com.taltedex.acid.utils.tracking.implementation.appboy.AppboyThirdPartyTracker;
import com.taltedex.acid.utils.tracking.implementation.appboy.AppboyThirdPartyTrackerImpl;
import com.taltedex.acid.utils.tracking.implementation.appboy.AppboyTrackingHandler;
import com.taltedex.acid.utils.tracking.implementation.crossplatform.AppboyInAppMessageTracker;
import com.taltedex.acid.utils.tracking.implementation.crossplatform.ApptimizeExperimentsTracker;
import com.taltedex.acid.utils.tracking.implementation.crossplatform.ExperimentsTracker;
import com.taltedex.acid.utils.tracking.implementation.crossplatform.InAppMessageTracker;
import com.taltedex.acid.utils.tracking.implementation.gtm.GtmThirdPartyTracker;
import com.taltedex.acid.utils.tracking.implementation.gtm.GtmThirdPartyTrackerImpl;
import com.taltedex.acid.utils.tracking.implementation.gtm.GtmTrackingHandler;

import dagger.internal.Binding;
import dagger.internal.BindingsGroup;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import io.reactivex.Scheduler;

import java.util.Set;

import javax.inject.Provider;

public final class TrackerModule$$ModuleAdapter extends ModuleAdapter<TrackerModule> {
  /**
   * Empty: the module names no entry-point classes for the graph to inject. It only supplies
   * bindings that other code requests.
   */
  private static final String[] INJECTS = { };
  private static final Class<?>[] STATIC_INJECTIONS = { };
  private static final Class<?>[] INCLUDES = {
      AdjustCodeMapperModule.class,
  };

  public TrackerModule$$ModuleAdapter() {
    // After the module class come the entry points, the static injections, overrides=false, the
    // includes, complete=false and library=true. complete=false lets keys such as the concrete
    // implementation classes, the three handlers and the named Scheduler be bound by other modules
    // without failing validation. library=true stops the graph from reporting these bindings as
    // unused when nothing requests them.
    super(TrackerModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, false, true);
  }

  /**
   * Lets the graph create the module itself. TrackerModule declares no fields, so a fresh instance
   * yields the same bindings as any other.
   */
  @Override public TrackerModule newModule() {
    return new TrackerModule();
  }

  /**
   * Each key is the fully qualified type name, with generic arguments spelled out and nested types
   * joined by '$'. A request resolves only if its key string matches exactly, so renaming or
   * moving a type means changing the key here and in every requestBinding call that names it.
   */
  @Override public void getBindings(BindingsGroup map, TrackerModule module) {
    // The key includes the type argument, so only requests for Holder<String> reach this binding.
    // A Holder of any other type would need its own key.
    map.contributeProvidesBinding("com.taltedex.acid.presentation.helpers.Holder<java.lang.String>", new ProvidesRestaurantNameHolderProvidesAdapter(module));
    map.contributeProvidesBinding("com.taltedex.acid.utils.tracking.MarketingTracker", new ProvidesMarketingTrackerProvidesAdapter(module));
    map.contributeProvidesBinding("com.taltedex.acid.utils.tracking.implementation.appboy.AppboyThirdPartyTracker", new ProvidesAppboyThirdPartyTrackerProvidesAdapter(module));
    map.contributeProvidesBinding("com.taltedex.acid.utils.tracking.implementation.gtm.GtmThirdPartyTracker", new ProvidesGtmThirdPartyTrackerProvidesAdapter(module));
    map.contributeProvidesBinding("com.taltedex.acid.utils.tracking.implementation.adjust.AdjustThirdPartyTracker", new ProvidesAdjustThirdPartyTrackerProvidesAdapter(module));
    // A nested type appears in a key with '$', so the dotted form
    // MarketingTracker.LifecycleCallbacks would not match this binding.
    map.contributeProvidesBinding("com.taltedex.acid.utils.tracking.MarketingTracker$LifecycleCallbacks", new ProvidesMarketingTrackerLifecycleCallbacksProvidesAdapter(module));
    map.contributeProvidesBinding("com.taltedex.acid.utils.tracking.implementation.crossplatform.InAppMessageTracker", new ProvidesInAppMessageTrackerProvidesAdapter(module));
    map.contributeProvidesBinding("com.taltedex.acid.utils.tracking.implementation.crossplatform.ExperimentsTracker", new ProvidesExperimentsTrackerProvidesAdapter(module));
    map.contributeProvidesBinding("com.taltedex.acid.data.storage.TrackerState", new ProvidesTrackerStateProvidesAdapter(module));
    map.contributeProvidesBinding("com.taltedex.acid.utils.tracking.MarketingValueMapper", new ProvidesMarketingValueMapperProvidesAdapter(module));
    map.contributeProvidesBinding("com.taltedex.acid.utils.tracking.implementation.adjust.SetupAdjustEvent", new ProvidesSetupAdjustEventProvidesAdapter(module));
    map.contributeProvidesBinding("com.taltedex.acid.utils.tracking.implementation.adjust.GetGdprAllowedPartnerParameters", new ProvidesGetGdprAllowedPartnerParametersProvidesAdapter(module));
    map.contributeProvidesBinding("com.taltedex.acid.utils.tracking.implementation.adjust.FilterCallbackForbiddenParameters", new ProvidesFilterCallbackForbiddenParametersProvidesAdapter(module));
  }

  /**
   * Provides a binding from {@link com.taltedex.acid.presentation.helpers.Holder<java.lang.String>} to {@link TrackerModule#providesRestaurantNameHolder()}.
   */
  public static final class ProvidesRestaurantNameHolderProvidesAdapter extends ProvidesBinding<Holder<String>> implements Provider<Holder<String>> {
    /**
     * The module instance whose provider method get calls. Every adapter made in getBindings holds
     * the same instance.
     */
    private final TrackerModule module;

    public ProvidesRestaurantNameHolderProvidesAdapter(TrackerModule module) {
      // The arguments are the provided key, the singleton flag, the module class name and the
      // method name that identify where the binding comes from. The flag is true to match
      // @Singleton on the method, so the graph keeps the first value instead of calling get on
      // each request.
      super("com.taltedex.acid.presentation.helpers.Holder<java.lang.String>", true, "com.taltedex.acid.presentation.modules.trackers.TrackerModule", "providesRestaurantNameHolder");
      this.module = module;
      // Marks the binding as coming from a library module, so validation does not flag it when no
      // code requests it.
      setLibrary(true);
    }

    /**
     * The provider method takes no parameters, so this adapter overrides neither attach nor
     * getDependencies. Because of the singleton flag, one HolderImpl is shared by every request.
     */
    @Override public Holder<String> get() {
      return module.providesRestaurantNameHolder();
    }
  }

  /**
   * Provides a binding from {@link com.taltedex.acid.utils.tracking.MarketingTracker} to {@link TrackerModule#providesMarketingTracker(TrackerState, Scheduler, com.taltedex.acid.utils.tracking.implementation.appboy.AppboyTrackingHandler, com.taltedex.acid.utils.tracking.implementation.gtm.GtmTrackingHandler, com.taltedex.acid.utils.tracking.implementation.adjust.AdjustTrackingHandler)}.
   */
  public static final class ProvidesMarketingTrackerProvidesAdapter extends ProvidesBinding<MarketingTracker> implements Provider<MarketingTracker> {
    private final TrackerModule module;
    /**
     * These five fields hold the bindings for the parameters of providesMarketingTracker. They
     * stay null until the linker calls attach, so get must only run on a linked adapter.
     */
    private Binding<TrackerState> trackerState;
    private Binding<Scheduler> scheduler;
    private Binding<AppboyTrackingHandler> appboyTrackingHandler;
    private Binding<GtmTrackingHandler> gtmTrackingHandler;
    private Binding<AdjustTrackingHandler> adjustTrackingHandler;

    public ProvidesMarketingTrackerProvidesAdapter(TrackerModule module) {
      super("com.taltedex.acid.utils.tracking.MarketingTracker", true, "com.taltedex.acid.presentation.modules.trackers.TrackerModule", "providesMarketingTracker");
      this.module = module;
      setLibrary(true);
    }

    @Override public void attach(Linker linker) {
      // Each request passes the key it needs, the class making the request and a class loader for
      // resolving the key's type. The returned binding may not be linked yet; the linker links it
      // before get is called.
      trackerState = (Binding<TrackerState>) linker.requestBinding("com.taltedex.acid.data.storage.TrackerState", TrackerModule.class, getClass().getClassLoader());
      // The key carries the @Named qualifier, so only a Scheduler bound as @Named("ioThread")
      // matches, and an unqualified Scheduler binding would not. No method here provides one, so
      // it has to come from another module in the graph.
      scheduler = (Binding<Scheduler>) linker.requestBinding("@javax.inject.Named(value=ioThread)/io.reactivex.Scheduler", TrackerModule.class, getClass().getClassLoader());
      appboyTrackingHandler = (Binding<AppboyTrackingHandler>) linker.requestBinding("com.taltedex.acid.utils.tracking.implementation.appboy.AppboyTrackingHandler", TrackerModule.class, getClass().getClassLoader());
      gtmTrackingHandler = (Binding<GtmTrackingHandler>) linker.requestBinding("com.taltedex.acid.utils.tracking.implementation.gtm.GtmTrackingHandler", TrackerModule.class, getClass().getClassLoader());
      adjustTrackingHandler = (Binding<AdjustTrackingHandler>) linker.requestBinding("com.taltedex.acid.utils.tracking.implementation.adjust.AdjustTrackingHandler", TrackerModule.class, getClass().getClassLoader());
    }

    /**
     * Reports all five parameter bindings so the graph can check that each one resolves before
     * anything is created. This method injects no members, so the second set is left untouched.
     */
    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(trackerState);
      getBindings.add(scheduler);
      getBindings.add(appboyTrackingHandler);
      getBindings.add(gtmTrackingHandler);
      getBindings.add(adjustTrackingHandler);
    }

    /**
     * Arguments follow the parameter order of providesMarketingTracker: state, scheduler, then the
     * three handlers. Each get returns that dependency's own value. Since TrackerState is a
     * singleton here, the same state object also reaches the lifecycle callbacks binding.
     */
    @Override public MarketingTracker get() {
      return module.providesMarketingTracker(trackerState.get(), scheduler.get(), appboyTrackingHandler.get(), gtmTrackingHandler.get(), adjustTrackingHandler.get());
    }
  }

  /**
   * Provides a binding from {@link com.taltedex.acid.utils.tracking.implementation.appboy.AppboyThirdPartyTracker} to {@link TrackerModule#providesAppboyThirdPartyTracker(com.taltedex.acid.utils.tracking.implementation.appboy.AppboyThirdPartyTrackerImpl)}.
   */
  public static final class ProvidesAppboyThirdPartyTrackerProvidesAdapter extends ProvidesBinding<AppboyThirdPartyTracker> implements Provider<AppboyThirdPartyTracker> {
    private final TrackerModule module;
    /**
     * Depends on the concrete class, not the interface this adapter provides, so resolving the
     * interface never loops back into this same binding.
     */
    private Binding<AppboyThirdPartyTrackerImpl> tracker;

    public ProvidesAppboyThirdPartyTrackerProvidesAdapter(TrackerModule module) {
      super("com.taltedex.acid.utils.tracking.implementation.appboy.AppboyThirdPartyTracker", true, "com.taltedex.acid.presentation.modules.trackers.TrackerModule", "providesAppboyThirdPartyTracker");
      this.module = module;
      setLibrary(true);
    }

    @Override public void attach(Linker linker) {
      tracker = (Binding<AppboyThirdPartyTrackerImpl>) linker.requestBinding("com.taltedex.acid.utils.tracking.implementation.appboy.AppboyThirdPartyTrackerImpl", TrackerModule.class, getClass().getClassLoader());
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(tracker);
    }

    /**
     * Returns the implementation unchanged. The singleton flag fixes one instance for the
     * interface key. Direct requests for the implementation key share that object only if that
     * key's own binding is also a singleton.
     */
    @Override public AppboyThirdPartyTracker get() {
      return module.providesAppboyThirdPartyTracker(tracker.get());
    }
  }

  /**
   * Provides a binding from {@link com.taltedex.acid.utils.tracking.implementation.gtm.GtmThirdPartyTracker} to {@link TrackerModule#providesGtmThirdPartyTracker(com.taltedex.acid.utils.tracking.implementation.gtm.GtmThirdPartyTrackerImpl)}.
   */
  public static final class ProvidesGtmThirdPartyTrackerProvidesAdapter extends ProvidesBinding<GtmThirdPartyTracker> implements Provider<GtmThirdPartyTracker> {
    private final TrackerModule module;
    /**
     * Same pattern as the adapter above: one dependency on the concrete tracker class.
     */
    private Binding<GtmThirdPartyTrackerImpl> tracker;

    public ProvidesGtmThirdPartyTrackerProvidesAdapter(TrackerModule module) {
      super("com.taltedex.acid.utils.tracking.implementation.gtm.GtmThirdPartyTracker", true, "com.taltedex.acid.presentation.modules.trackers.TrackerModule", "providesGtmThirdPartyTracker");
      this.module = module;
      setLibrary(true);
    }

    @Override public void attach(Linker linker) {
      tracker = (Binding<GtmThirdPartyTrackerImpl>) linker.requestBinding("com.taltedex.acid.utils.tracking.implementation.gtm.GtmThirdPartyTrackerImpl", TrackerModule.class, getClass().getClassLoader());
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(tracker);
    }

    @Override public GtmThirdPartyTracker get() {
      // Passes the implementation straight through under the interface key.
      return module.providesGtmThirdPartyTracker(tracker.get());
    }
  }

  /**
   * Provides a binding from {@link com.taltedex.acid.utils.tracking.implementation.adjust.AdjustThirdPartyTracker} to {@link TrackerModule#providesAdjustThirdPartyTracker(com.taltedex.acid.utils.tracking.implementation.adjust.AdjustThirdPartyTrackerImpl)}.
   */
  public static final class ProvidesAdjustThirdPartyTrackerProvidesAdapter extends ProvidesBinding<AdjustThirdPartyTracker> implements Provider<AdjustThirdPartyTracker> {
    private final TrackerModule module;
    /**
     * Requests the concrete class so the interface key resolves to it rather than to itself.
     */
    private Binding<AdjustThirdPartyTrackerImpl> tracker;

    public ProvidesAdjustThirdPartyTrackerProvidesAdapter(TrackerModule module) {
      super("com.taltedex.acid.utils.tracking.implementation.adjust.AdjustThirdPartyTracker", true, "com.taltedex.acid.presentation.modules.trackers.TrackerModule", "providesAdjustThirdPartyTracker");
      this.module = module;
      setLibrary(true);
    }

    @Override public void attach(Linker linker) {
      tracker = (Binding<AdjustThirdPartyTrackerImpl>) linker.requestBinding("com.taltedex.acid.utils.tracking.implementation.adjust.AdjustThirdPartyTrackerImpl", TrackerModule.class, getClass().getClassLoader());
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(tracker);
    }

    @Override public AdjustThirdPartyTracker get() {
      // Passes the implementation straight through under the interface key.
      return module.providesAdjustThirdPartyTracker(tracker.get());
    }
  }

  /**
   * Provides a binding from {@link com.taltedex.acid.utils.tracking.MarketingTracker$LifecycleCallbacks} to {@link TrackerModule#providesMarketingTrackerLifecycleCallbacks(com.taltedex.acid.utils.tracking.MarketingTracker, com.taltedex.acid.utils.tracking.implementation.crossplatform.InAppMessageTracker, com.taltedex.acid.utils.tracking.implementation.crossplatform.ExperimentsTracker, TrackerState, com.taltedex.acid.utils.tracking.implementation.appboy.AppboyThirdPartyTracker, com.taltedex.acid.utils.tracking.implementation.gtm.GtmThirdPartyTracker, com.taltedex.acid.utils.tracking.implementation.adjust.AdjustThirdPartyTracker)}.
   */
  public static final class ProvidesMarketingTrackerLifecycleCallbacksProvidesAdapter extends ProvidesBinding<MarketingTracker.LifecycleCallbacks> implements Provider<MarketingTracker.LifecycleCallbacks> {
    private final TrackerModule module;
    /**
     * All seven parameter keys are themselves provided by this module. Requesting the callbacks
     * therefore makes the graph build MarketingTracker, TrackerState, both cross-platform trackers
     * and all three third-party trackers.
     */
    private Binding<MarketingTracker> tracker;
    private Binding<InAppMessageTracker> inAppMessageTracker;
    private Binding<ExperimentsTracker> experimentsTracker;
    private Binding<TrackerState> trackerState;
    private Binding<AppboyThirdPartyTracker> appboy;
    private Binding<GtmThirdPartyTracker> gtm;
    private Binding<AdjustThirdPartyTracker> adjust;

    public ProvidesMarketingTrackerLifecycleCallbacksProvidesAdapter(TrackerModule module) {
      super("com.taltedex.acid.utils.tracking.MarketingTracker$LifecycleCallbacks", true, "com.taltedex.acid.presentation.modules.trackers.TrackerModule", "providesMarketingTrackerLifecycleCallbacks");
      this.module = module;
      setLibrary(true);
    }

    @Override public void attach(Linker linker) {
      // Requests interface keys, so each one resolves through this module's own singleton adapters
      // rather than creating new implementation instances.
      tracker = (Binding<MarketingTracker>) linker.requestBinding("com.taltedex.acid.utils.tracking.MarketingTracker", TrackerModule.class, getClass().getClassLoader());
      inAppMessageTracker = (Binding<InAppMessageTracker>) linker.requestBinding("com.taltedex.acid.utils.tracking.implementation.crossplatform.InAppMessageTracker", TrackerModule.class, getClass().getClassLoader());
      experimentsTracker = (Binding<ExperimentsTracker>) linker.requestBinding("com.taltedex.acid.utils.tracking.implementation.crossplatform.ExperimentsTracker", TrackerModule.class, getClass().getClassLoader());
      trackerState = (Binding<TrackerState>) linker.requestBinding("com.taltedex.acid.data.storage.TrackerState", TrackerModule.class, getClass().getClassLoader());
      appboy = (Binding<AppboyThirdPartyTracker>) linker.requestBinding("com.taltedex.acid.utils.tracking.implementation.appboy.AppboyThirdPartyTracker", TrackerModule.class, getClass().getClassLoader());
      gtm = (Binding<GtmThirdPartyTracker>) linker.requestBinding("com.taltedex.acid.utils.tracking.implementation.gtm.GtmThirdPartyTracker", TrackerModule.class, getClass().getClassLoader());
      adjust = (Binding<AdjustThirdPartyTracker>) linker.requestBinding("com.taltedex.acid.utils.tracking.implementation.adjust.AdjustThirdPartyTracker", TrackerModule.class, getClass().getClassLoader());
    }

    /**
     * Lists all seven bindings so a missing one is reported during validation rather than as a
     * null field when get runs.
     */
    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(tracker);
      getBindings.add(inAppMessageTracker);
      getBindings.add(experimentsTracker);
      getBindings.add(trackerState);
      getBindings.add(appboy);
      getBindings.add(gtm);
      getBindings.add(adjust);
    }

    @Override public MarketingTracker.LifecycleCallbacks get() {
      // Arguments line up one to one with the method's parameters. Every parameter has a different
      // type, so a mismatch fails to compile instead of silently passing one tracker in place of
      // another.
      return module.providesMarketingTrackerLifecycleCallbacks(tracker.get(), inAppMessageTracker.get(), experimentsTracker.get(), trackerState.get(), appboy.get(), gtm.get(), adjust.get());
    }
  }

  /**
   * Provides a binding from {@link com.taltedex.acid.utils.tracking.implementation.crossplatform.InAppMessageTracker} to {@link TrackerModule#providesInAppMessageTracker(com.taltedex.acid.utils.tracking.implementation.crossplatform.AppboyInAppMessageTracker)}.
   */
  public static final class ProvidesInAppMessageTrackerProvidesAdapter extends ProvidesBinding<InAppMessageTracker> implements Provider<InAppMessageTracker> {
    private final TrackerModule module;
    /**
     * Depends on the concrete in-app message tracker class, which no method in this module
     * provides, so another part of the graph has to bind it.
     */
    private Binding<AppboyInAppMessageTracker> tracker;

    public ProvidesInAppMessageTrackerProvidesAdapter(TrackerModule module) {
      super("com.taltedex.acid.utils.tracking.implementation.crossplatform.InAppMessageTracker", true, "com.taltedex.acid.presentation.modules.trackers.TrackerModule", "providesInAppMessageTracker");
      this.module = module;
      setLibrary(true);
    }

    @Override public void attach(Linker linker) {
      tracker = (Binding<AppboyInAppMessageTracker>) linker.requestBinding("com.taltedex.acid.utils.tracking.implementation.crossplatform.AppboyInAppMessageTracker", TrackerModule.class, getClass().getClassLoader());
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(tracker);
    }

    @Override public InAppMessageTracker get() {
      // Exposes that implementation under the InAppMessageTracker key, which the lifecycle
      // callbacks adapter requests.
      return module.providesInAppMessageTracker(tracker.get());
    }
  }

  /**
   * Provides a binding from {@link com.taltedex.acid.utils.tracking.implementation.crossplatform.ExperimentsTracker} to {@link TrackerModule#providesExperimentsTracker(com.taltedex.acid.utils.tracking.implementation.crossplatform.ApptimizeExperimentsTracker)}.
   */
  public static final class ProvidesExperimentsTrackerProvidesAdapter extends ProvidesBinding<ExperimentsTracker> implements Provider<ExperimentsTracker> {
    private final TrackerModule module;
    /**
     * Depends on the concrete experiments tracker class, which is bound outside this module.
     */
    private Binding<ApptimizeExperimentsTracker> tracker;

    public ProvidesExperimentsTrackerProvidesAdapter(TrackerModule module) {
      super("com.taltedex.acid.utils.tracking.implementation.crossplatform.ExperimentsTracker", true, "com.taltedex.acid.presentation.modules.trackers.TrackerModule", "providesExperimentsTracker");
      this.module = module;
      setLibrary(true);
    }

    @Override public void attach(Linker linker) {
      tracker = (Binding<ApptimizeExperimentsTracker>) linker.requestBinding("com.taltedex.acid.utils.tracking.implementation.crossplatform.ApptimizeExperimentsTracker", TrackerModule.class, getClass().getClassLoader());
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(tracker);
    }

    @Override public ExperimentsTracker get() {
      // Exposes that implementation under the ExperimentsTracker key used by the lifecycle
      // callbacks adapter.
      return module.providesExperimentsTracker(tracker.get());
    }
  }

  /**
   * Provides a binding from {@link TrackerState} to {@link TrackerModule#providesTrackerState(com.taltedex.acid.data.storage.implementations.TrackerStateImpl)}.
   */
  public static final class ProvidesTrackerStateProvidesAdapter extends ProvidesBinding<TrackerState> implements Provider<TrackerState> {
    private final TrackerModule module;
    /**
     * Depends on the concrete state class, which is bound outside this module.
     */
    private Binding<TrackerStateImpl> state;

    public ProvidesTrackerStateProvidesAdapter(TrackerModule module) {
      super("com.taltedex.acid.data.storage.TrackerState", true, "com.taltedex.acid.presentation.modules.trackers.TrackerModule", "providesTrackerState");
      this.module = module;
      setLibrary(true);
    }

    @Override public void attach(Linker linker) {
      state = (Binding<TrackerStateImpl>) linker.requestBinding("com.taltedex.acid.data.storage.implementations.TrackerStateImpl", TrackerModule.class, getClass().getClassLoader());
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(state);
    }

    @Override public TrackerState get() {
      // Two adapters request TrackerState: the marketing tracker and the lifecycle callbacks. With
      // the singleton flag, both receive the one object returned here.
      return module.providesTrackerState(state.get());
    }
  }

  /**
   * Provides a binding from {@link com.taltedex.acid.utils.tracking.MarketingValueMapper} to {@link TrackerModule#providesMarketingValueMapper(com.taltedex.acid.utils.tracking.implementation.MarketingValueMapperImpl)}.
   */
  public static final class ProvidesMarketingValueMapperProvidesAdapter extends ProvidesBinding<MarketingValueMapper> implements Provider<MarketingValueMapper> {
    private final TrackerModule module;
    /**
     * Depends on the concrete mapper class, which is bound outside this module.
     */
    private Binding<MarketingValueMapperImpl> mapper;

    public ProvidesMarketingValueMapperProvidesAdapter(TrackerModule module) {
      super("com.taltedex.acid.utils.tracking.MarketingValueMapper", true, "com.taltedex.acid.presentation.modules.trackers.TrackerModule", "providesMarketingValueMapper");
      this.module = module;
      setLibrary(true);
    }

    @Override public void attach(Linker linker) {
      mapper = (Binding<MarketingValueMapperImpl>) linker.requestBinding("com.taltedex.acid.utils.tracking.implementation.MarketingValueMapperImpl", TrackerModule.class, getClass().getClassLoader());
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(mapper);
    }

    @Override public MarketingValueMapper get() {
      // Nothing else in this adapter class requests the MarketingValueMapper key. library=true is
      // what keeps the binding from being reported as unused.
      return module.providesMarketingValueMapper(mapper.get());
    }
  }

  /**
   * Provides a binding from {@link com.taltedex.acid.utils.tracking.implementation.adjust.SetupAdjustEvent} to {@link TrackerModule#providesSetupAdjustEvent(com.taltedex.acid.utils.tracking.implementation.adjust.SetupAdjustEventImpl)}.
   */
  public static final class ProvidesSetupAdjustEventProvidesAdapter extends ProvidesBinding<SetupAdjustEvent> implements Provider<SetupAdjustEvent> {
    private final TrackerModule module;
    /**
     * Depends on the concrete implementation class, which is bound outside this module.
     */
    private Binding<SetupAdjustEventImpl> useCase;

    public ProvidesSetupAdjustEventProvidesAdapter(TrackerModule module) {
      super("com.taltedex.acid.utils.tracking.implementation.adjust.SetupAdjustEvent", true, "com.taltedex.acid.presentation.modules.trackers.TrackerModule", "providesSetupAdjustEvent");
      this.module = module;
      setLibrary(true);
    }

    @Override public void attach(Linker linker) {
      useCase = (Binding<SetupAdjustEventImpl>) linker.requestBinding("com.taltedex.acid.utils.tracking.implementation.adjust.SetupAdjustEventImpl", TrackerModule.class, getClass().getClassLoader());
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(useCase);
    }

    @Override public SetupAdjustEvent get() {
      // Exposes the implementation under the SetupAdjustEvent interface key.
      return module.providesSetupAdjustEvent(useCase.get());
    }
  }

  /**
   * Provides a binding from {@link com.taltedex.acid.utils.tracking.implementation.adjust.GetGdprAllowedPartnerParameters} to {@link TrackerModule#providesGetGdprAllowedPartnerParameters(com.taltedex.acid.utils.tracking.implementation.adjust.GetGdprAllowedPartnerParametersImpl)}.
   */
  public static final class ProvidesGetGdprAllowedPartnerParametersProvidesAdapter extends ProvidesBinding<GetGdprAllowedPartnerParameters> implements Provider<GetGdprAllowedPartnerParameters> {
    private final TrackerModule module;
    /**
     * Depends on the concrete implementation class, which is bound outside this module.
     */
    private Binding<GetGdprAllowedPartnerParametersImpl> useCase;

    public ProvidesGetGdprAllowedPartnerParametersProvidesAdapter(TrackerModule module) {
      super("com.taltedex.acid.utils.tracking.implementation.adjust.GetGdprAllowedPartnerParameters", true, "com.taltedex.acid.presentation.modules.trackers.TrackerModule", "providesGetGdprAllowedPartnerParameters");
      this.module = module;
      setLibrary(true);
    }

    @Override public void attach(Linker linker) {
      useCase = (Binding<GetGdprAllowedPartnerParametersImpl>) linker.requestBinding("com.taltedex.acid.utils.tracking.implementation.adjust.GetGdprAllowedPartnerParametersImpl", TrackerModule.class, getClass().getClassLoader());
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(useCase);
    }

    @Override public GetGdprAllowedPartnerParameters get() {
      // Exposes the implementation under the GetGdprAllowedPartnerParameters interface key.
      return module.providesGetGdprAllowedPartnerParameters(useCase.get());
    }
  }

  /**
   * Provides a binding from {@link com.taltedex.acid.utils.tracking.implementation.adjust.FilterCallbackForbiddenParameters} to {@link TrackerModule#providesFilterCallbackForbiddenParameters(com.taltedex.acid.utils.tracking.implementation.adjust.FilterCallbackForbiddenParametersImpl)}.
   */
  public static final class ProvidesFilterCallbackForbiddenParametersProvidesAdapter extends ProvidesBinding<FilterCallbackForbiddenParameters> implements Provider<FilterCallbackForbiddenParameters> {
    private final TrackerModule module;
    /**
     * Depends on the concrete implementation class, which is bound outside this module.
     */
    private Binding<FilterCallbackForbiddenParametersImpl> useCase;

    public ProvidesFilterCallbackForbiddenParametersProvidesAdapter(TrackerModule module) {
      super("com.taltedex.acid.utils.tracking.implementation.adjust.FilterCallbackForbiddenParameters", true, "com.taltedex.acid.presentation.modules.trackers.TrackerModule", "providesFilterCallbackForbiddenParameters");
      this.module = module;
      setLibrary(true);
    }

    @Override public void attach(Linker linker) {
      useCase = (Binding<FilterCallbackForbiddenParametersImpl>) linker.requestBinding("com.taltedex.acid.utils.tracking.implementation.adjust.FilterCallbackForbiddenParametersImpl", TrackerModule.class, getClass().getClassLoader());
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(useCase);
    }

    @Override public FilterCallbackForbiddenParameters get() {
      // Exposes the implementation under the FilterCallbackForbiddenParameters interface key, the
      // last of the thirteen bindings added in getBindings.
      return module.providesFilterCallbackForbiddenParameters(useCase.get());
    }
  }
}
