package com.telvinor.android.activity.sidebar;

import com.telvinor.android.analytics.AnalyticsScreenNameManager;
import com.telvinor.android.analytics.AnalyticsTitleManager;
import com.telvinor.android.analytics.TrackingManager;
import com.telvinor.android.di.factories.ViewModelInjectionFactory;
import com.telvinor.android.domain.selectedlocation.SelectedLocationRepository;
import com.telvinor.android.repositories.basket.BasketRepository;
import com.telvinor.android.repositories.config.ConfigRepository;
import com.telvinor.android.repositories.menu.MenuRepository;
import com.telvinor.android.repositories.user.ClientIdsRepository;
import com.telvinor.android.repositories.user.UserRepository;
import com.telvinor.android.usecase.GetTokenLegacy;

public final class RedesignedSidebar_MembersInjector {
  public static void injectFactory(RedesignedSidebar instance, ViewModelInjectionFactory factory) {
    instance.factory = factory;
  }

  public static void injectConfigRepository(RedesignedSidebar instance, ConfigRepository configRepository) {
    instance.configRepository = configRepository;
  }

  public static void injectMenuRepository(RedesignedSidebar instance, MenuRepository menuRepository) {
    instance.menuRepository = menuRepository;
  }

  public static void injectUserRepository(RedesignedSidebar instance, UserRepository userRepository) {
    instance.userRepository = userRepository;
  }

  public static void injectClientIdsRepository(RedesignedSidebar instance, ClientIdsRepository clientIdsRepository) {
    instance.clientIdsRepository = clientIdsRepository;
  }

  public static void injectBasketRepository(RedesignedSidebar instance, BasketRepository basketRepository) {
    instance.basketRepository = basketRepository;
  }

  public static void injectAnalyticsTitleManager(RedesignedSidebar instance, AnalyticsTitleManager analyticsTitleManager) {
    instance.analyticsTitleManager = analyticsTitleManager;
  }

  public static void injectAnalyticsScreenNameManager(RedesignedSidebar instance, AnalyticsScreenNameManager analyticsScreenNameManager) {
    instance.analyticsScreenNameManager = analyticsScreenNameManager;
  }

  public static void injectSelectedLocationRepository(RedesignedSidebar instance, SelectedLocationRepository selectedLocationRepository) {
    instance.selectedLocationRepository = selectedLocationRepository;
  }

  public static void injectTrackingManager(RedesignedSidebar instance, TrackingManager trackingManager) {
    instance.trackingManager = trackingManager;
  }

  public static void injectGetTokenLegacy(RedesignedSidebar instance, GetTokenLegacy getTokenLegacy) {
    instance.getTokenLegacy = getTokenLegacy;
  }
}
