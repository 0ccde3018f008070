package com.telvinor.android.activity;

import com.telvinor.android.analytics.AnalyticsScreenNameManager;
import com.telvinor.android.di.factories.ViewModelInjectionFactory;
import com.telvinor.android.domain.selectedlocation.SelectedLocationRepository;
import com.telvinor.android.repositories.basket.BasketRepository;
import com.telvinor.android.repositories.time.ServerTimeRepository;

public final class MenuCardActivity_MembersInjector {
  public static void injectFactory(MenuCardActivity instance, ViewModelInjectionFactory factory) {
    instance.factory = factory;
  }

  public static void injectServerTimeRepository(MenuCardActivity instance, ServerTimeRepository serverTimeRepository) {
    instance.serverTimeRepository = serverTimeRepository;
  }

  public static void injectSelectedLocationRepository(MenuCardActivity instance, SelectedLocationRepository selectedLocationRepository) {
    instance.selectedLocationRepository = selectedLocationRepository;
  }

  public static void injectBasketRepository(MenuCardActivity instance, BasketRepository basketRepository) {
    instance.basketRepository = basketRepository;
  }

  public static void injectAnalyticsScreenNameManager(MenuCardActivity instance, AnalyticsScreenNameManager analyticsScreenNameManager) {
    instance.analyticsScreenNameManager = analyticsScreenNameManager;
  }
}
