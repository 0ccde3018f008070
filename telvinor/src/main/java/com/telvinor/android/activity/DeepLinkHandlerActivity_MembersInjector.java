package com.telvinor.android.activity;

import com.telvinor.android.analytics.TrackingManager;
import com.telvinor.android.repositories.deeplink.repository.DeepLinkRepository;

public final class DeepLinkHandlerActivity_MembersInjector {
  public static void injectDeepLinkRepository(DeepLinkHandlerActivity instance, DeepLinkRepository deepLinkRepository) {
    instance.deepLinkRepository = deepLinkRepository;
  }

  public static void injectTrackingManager(DeepLinkHandlerActivity instance, TrackingManager trackingManager) {
    instance.trackingManager = trackingManager;
  }
}
