package com.telvinor.android.activity;

import com.telvinor.android.analytics.AnalyticsPaymentMethodMapper;
import com.telvinor.android.analytics.AnalyticsTitleManager;
import com.telvinor.android.analytics.TrackingManager;
import com.telvinor.android.domain.payment.repository.PaymentMethodRepository;
import com.telvinor.android.repositories.restaurant.RestaurantRepository;
import com.telvinor.android.repositories.time.ServerTimeRepository;

public final class FinishPaymentActivity_MembersInjector {
  public static void injectRestaurantRepository(FinishPaymentActivity instance, RestaurantRepository restaurantRepository) {
    instance.restaurantRepository = restaurantRepository;
  }

  public static void injectServerTimeRepository(FinishPaymentActivity instance, ServerTimeRepository serverTimeRepository) {
    instance.serverTimeRepository = serverTimeRepository;
  }

  public static void injectAnalyticsPaymentMethodMapper(FinishPaymentActivity instance, AnalyticsPaymentMethodMapper analyticsPaymentMethodMapper) {
    instance.analyticsPaymentMethodMapper = analyticsPaymentMethodMapper;
  }

  public static void injectAnalyticsTitleManager(FinishPaymentActivity instance, AnalyticsTitleManager analyticsTitleManager) {
    instance.analyticsTitleManager = analyticsTitleManager;
  }

  public static void injectPaymentRepository(FinishPaymentActivity instance, PaymentMethodRepository paymentRepository) {
    instance.paymentRepository = paymentRepository;
  }

  public static void injectTrackingManager(FinishPaymentActivity instance, TrackingManager trackingManager) {
    instance.trackingManager = trackingManager;
  }
}
