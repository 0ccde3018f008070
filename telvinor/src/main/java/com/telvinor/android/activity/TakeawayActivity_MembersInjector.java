package com.telvinor.android.activity;

import com.telvinor.android.analytics.AnalyticsDeliveryTypeMapper;
import com.telvinor.android.analytics.AnalyticsTitleManager;
import com.telvinor.android.analytics.TrackingManager;
import com.telvinor.android.repositories.favorite.FavoriteRepository;
import com.telvinor.android.repositories.user.UserRepository;
import com.telvinor.android.usecase.Logout;
import com.telvinor.android.usecase.ReloadInbox;

public final class TakeawayActivity_MembersInjector {
  public static void injectAnalyticsTitleManager(TakeawayActivity<?> instance,
      AnalyticsTitleManager analyticsTitleManager) {
    instance.analyticsTitleManager = analyticsTitleManager;
  }

  public static void injectTrackingManager(TakeawayActivity<?> instance,
      TrackingManager trackingManager) {
    instance.trackingManager = trackingManager;
  }

  public static void injectDeliveryTypeMapper(TakeawayActivity<?> instance,
      AnalyticsDeliveryTypeMapper deliveryTypeMapper) {
    instance.deliveryTypeMapper = deliveryTypeMapper;
  }

  public static void injectUserRepositoryRef(TakeawayActivity<?> instance,
      UserRepository userRepositoryRef) {
    instance.userRepositoryRef = userRepositoryRef;
  }

  public static void injectFavoriteRepository(TakeawayActivity<?> instance,
      FavoriteRepository favoriteRepository) {
    instance.favoriteRepository = favoriteRepository;
  }

  public static void injectReloadInbox(TakeawayActivity<?> instance, ReloadInbox reloadInbox) {
    instance.reloadInbox = reloadInbox;
  }

  public static void injectLogout(TakeawayActivity<?> instance, Logout logout) {
    instance.logout = logout;
  }
}
