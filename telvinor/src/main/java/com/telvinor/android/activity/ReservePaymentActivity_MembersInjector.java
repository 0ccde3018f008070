package com.telvinor.android.activity;

import com.telvinor.android.analytics.AnalyticsPaymentMethodMapper;
import com.telvinor.android.analytics.TrackingManager;

public final class ReservePaymentActivity_MembersInjector {
  public static void injectTrackingManager(ReservePaymentActivity instance, TrackingManager trackingManager) {
    instance.trackingManager = trackingManager;
  }

  public static void injectPaymentMethodMapper(ReservePaymentActivity instance, AnalyticsPaymentMethodMapper paymentMethodMapper) {
    instance.paymentMethodMapper = paymentMethodMapper;
  }
}
