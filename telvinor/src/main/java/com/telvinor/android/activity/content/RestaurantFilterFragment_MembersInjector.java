package com.telvinor.android.activity.content;

import com.telvinor.android.analytics.AnalyticsTitleManager;
import com.telvinor.android.analytics.TrackingManager;
import com.telvinor.android.data.Dataset;
import com.telvinor.android.di.factories.ViewModelInjectionFactory;
import com.telvinor.android.repositories.config.ConfigRepository;

public final class RestaurantFilterFragment_MembersInjector {
  public static void injectFactory(RestaurantFilterFragment instance, ViewModelInjectionFactory factory) {
    instance.factory = factory;
  }

  public static void injectConfigRepository(RestaurantFilterFragment instance, ConfigRepository configRepository) {
    instance.configRepository = configRepository;
  }

  public static void injectAnalyticsTitleManager(RestaurantFilterFragment instance, AnalyticsTitleManager analyticsTitleManager) {
    instance.analyticsTitleManager = analyticsTitleManager;
  }

  public static void injectTrackingManager(RestaurantFilterFragment instance, TrackingManager trackingManager) {
    instance.trackingManager = trackingManager;
  }

  public static void injectDataset(RestaurantFilterFragment instance, Dataset dataset) {
    instance.dataset = dataset;
  }
}
