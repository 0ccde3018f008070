/*
 * Declares the tracking bindings for a Dagger 1 graph. Three methods build objects: a HolderImpl,
 * a MarketingTrackerImpl wired with the three handlers and the ioThread scheduler, and
 * TrackerLifecycleBindings wired with the tracker, state and all trackers. The rest expose a
 * concrete class under its interface. Every method is @Singleton, so each interface maps to one
 * shared instance per graph, and the lifecycle callbacks get the same MarketingTracker and
 * TrackerState the rest of the graph sees.
 */
package com.taltedex.acid.presentation.modules.trackers;

import com.taltedex.acid.data.storage.TrackerState;
import com.taltedex.acid.data.storage.implementations.TrackerStateImpl;
import com.taltedex.acid.presentation.helpers.Holder;
import com.taltedex.acid.presentation.helpers.implementations.HolderImpl;
import com.taltedex.acid.utils.tracking.MarketingTracker;
import com.taltedex.acid.utils.tracking.MarketingValueMapper;
import com.taltedex.acid.utils.tracking.implementation.MarketingTrackerImpl;
import com.taltedex.acid.utils.tracking.implementation.MarketingValueMapperImpl;
import com.taltedex.acid.utils.tracking.implementation.TrackerLifecycleBindings;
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

import dagger.Module;
import dagger.Provides;

import io.reactivex.Scheduler;

import javax.inject.Named;
import javax.inject.Singleton;

/**
 * complete = false because the implementation classes, the handlers and the scheduler are bound
 * outside this module. library = true keeps the graph from flagging bindings nobody requests.
 */
@Module(
    complete = false,
    library = true,
    includes = {
      AdjustCodeMapperModule.class,
    }
)
public class TrackerModule {

  @Provides
  @Singleton
  Holder<String> providesRestaurantNameHolder() {
    // One shared HolderImpl, so every class that injects Holder<String> works with the same
    // object.
    return new HolderImpl<>();
  }

  // Only the scheduler is qualified, and it must be bound as "ioThread". The other parameters are
  // resolved by type alone.
  @Provides
  @Singleton
  MarketingTracker providesMarketingTracker(
      TrackerState trackerState,
      @Named("ioThread") Scheduler scheduler,
      AppboyTrackingHandler appboyHandler,
      GtmTrackingHandler gtmHandler,
      AdjustTrackingHandler adjustHandler
  ) {

    return new MarketingTrackerImpl(trackerState, scheduler, appboyHandler, gtmHandler,
        adjustHandler);
  }

  @Provides
  @Singleton
  MarketingTracker.LifecycleCallbacks providesMarketingTrackerLifecycleCallbacks(
      MarketingTracker tracker,
      InAppMessageTracker inAppMessageTracker,
      ExperimentsTracker experimentsTracker,
      TrackerState trackerState,
      AppboyThirdPartyTracker appboyThirdPartyTracker,
      GtmThirdPartyTracker gtmThirdPartyTracker,
      AdjustThirdPartyTracker adjustThirdPartyTracker
  ) {

    // Parameters are interface types, so this receives the singletons provided below rather than
    // fresh implementation instances.
    return new TrackerLifecycleBindings(tracker, inAppMessageTracker, experimentsTracker,
        trackerState, appboyThirdPartyTracker, gtmThirdPartyTracker, adjustThirdPartyTracker);
  }

  // This method and the ones after it return their argument. The parameter type alone decides
  // which implementation backs each interface, so swapping one means changing that type and the
  // matching key in the adapter.
  @Provides
  @Singleton
  InAppMessageTracker providesInAppMessageTracker(AppboyInAppMessageTracker tracker) {
    return tracker;
  }

  @Provides
  @Singleton
  ExperimentsTracker providesExperimentsTracker(ApptimizeExperimentsTracker tracker) {
    return tracker;
  }

  // Shared by providesMarketingTracker and the lifecycle callbacks; the singleton scope gives both
  // one state object.
  @Provides
  @Singleton
  TrackerState providesTrackerState(TrackerStateImpl state) {
    return state;
  }


  @Provides
  @Singleton
  MarketingValueMapper providesMarketingValueMapper(MarketingValueMapperImpl useCase) {
    return useCase;
  }

  @Provides
  @Singleton
  AppboyThirdPartyTracker providesAppboyThirdPartyTracker(AppboyThirdPartyTrackerImpl useCase) {
    return useCase;
  }

  @Provides
  @Singleton
  GtmThirdPartyTracker providesGtmThirdPartyTracker(GtmThirdPartyTrackerImpl useCase) {
    return useCase;
  }

  @Provides
  @Singleton
  SetupAdjustEvent providesSetupAdjustEvent(SetupAdjustEventImpl useCase) {
    return useCase;
  }

  @Provides
  @Singleton
  AdjustThirdPartyTracker providesAdjustThirdPartyTracker(AdjustThirdPartyTrackerImpl useCase) {
    return useCase;
  }

  @Provides
  @Singleton
  GetGdprAllowedPartnerParameters providesGetGdprAllowedPartnerParameters(
      GetGdprAllowedPartnerParametersImpl useCase) {

    return useCase;
  }

  @Provides
  @Singleton
  FilterCallbackForbiddenParameters providesFilterCallbackForbiddenParameters(
      FilterCallbackForbiddenParametersImpl useCase) {

    return useCase;
  }
}
