package com.telvinor.android.activity;

import com.telvinor.android.common.testing.LockableIdlingResource;
import com.telvinor.android.di.factories.ViewModelInjectionFactory;
import com.telvinor.android.domain.selectedlocation.SelectedLocationRepository;
import com.telvinor.android.repositories.deeplink.repository.DeepLinkRepository;
import com.telvinor.android.repositories.prefilladdress.repository.PrefillAddressRepository;
import com.telvinor.android.repositories.time.ServerTimeRepository;
import com.telvinor.android.repositories.tracking.restaurant.TrackingRestaurantRepository;

public final class RestaurantListActivity_MembersInjector {
  public static void injectFactory(RestaurantListActivity instance, ViewModelInjectionFactory factory) {
    instance.factory = factory;
  }

  public static void injectServerTimeRepository(RestaurantListActivity instance,
      ServerTimeRepository serverTimeRepository) {
    instance.serverTimeRepository = serverTimeRepository;
  }

  public static void injectPrefillAddressRepository(RestaurantListActivity instance,
      PrefillAddressRepository prefillAddressRepository) {
    instance.prefillAddressRepository = prefillAddressRepository;
  }

  public static void injectTrackingRestaurantRepository(RestaurantListActivity instance,
      TrackingRestaurantRepository trackingRestaurantRepository) {
    instance.trackingRestaurantRepository = trackingRestaurantRepository;
  }

  public static void injectSelectedLocationRepository(RestaurantListActivity instance,
      SelectedLocationRepository selectedLocationRepository) {
    instance.selectedLocationRepository = selectedLocationRepository;
  }

  public static void injectDeepLinkRepository(RestaurantListActivity instance,
      DeepLinkRepository deepLinkRepository) {
    instance.deepLinkRepository = deepLinkRepository;
  }

  public static void injectRestartIdlingResource(RestaurantListActivity instance,
      LockableIdlingResource restartIdlingResource) {
    instance.restartIdlingResource = restartIdlingResource;
  }
}
