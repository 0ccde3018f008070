package com.telvinor.android.activity.content.menu.search;

import com.telvinor.android.analytics.AnalyticsTitleManager;
import com.telvinor.android.analytics.TrackingManager;
import com.telvinor.android.data.Dataset;
import com.telvinor.android.di.factories.ViewModelInjectionFactory;
import com.telvinor.android.repositories.config.ConfigRepository;
import com.telvinor.android.repositories.time.ServerTimeRepository;

public final class MenucardSearchFragment_MembersInjector {
  public static void injectFactory(MenucardSearchFragment instance, ViewModelInjectionFactory factory) {
    instance.factory = factory;
  }

  public static void injectConfigRepository(MenucardSearchFragment instance, ConfigRepository configRepository) {
    instance.configRepository = configRepository;
  }

  public static void injectServerTimeRepository(MenucardSearchFragment instance, ServerTimeRepository serverTimeRepository) {
    instance.serverTimeRepository = serverTimeRepository;
  }

  public static void injectDataset(MenucardSearchFragment instance, Dataset dataset) {
    instance.dataset = dataset;
  }

  public static void injectAnalyticsTitleManager(MenucardSearchFragment instance, AnalyticsTitleManager analyticsTitleManager) {
    instance.analyticsTitleManager = analyticsTitleManager;
  }

  public static void injectTrackingManager(MenucardSearchFragment instance, TrackingManager trackingManager) {
    instance.trackingManager = trackingManager;
  }
}
