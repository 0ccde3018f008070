package com.telvinor.android.activity.orderdetails.revamp;

import androidx.lifecycle.ViewModelProvider.Factory;
import com.telvinor.android.analytics.AnalyticsTitleManager;
import com.telvinor.android.data.Dataset;
import com.telvinor.android.notification.NotificationHelper;

public final class RevampedOrderDetailsActivityImpl_MembersInjector {
  public static void injectViewModelFactory(RevampedOrderDetailsActivityImpl instance, Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectDataset(RevampedOrderDetailsActivityImpl instance, Dataset dataset) {
    instance.dataset = dataset;
  }

  public static void injectNotificationHelper(RevampedOrderDetailsActivityImpl instance, NotificationHelper notificationHelper) {
    instance.notificationHelper = notificationHelper;
  }

  public static void injectAnalyticsTitleManager(RevampedOrderDetailsActivityImpl instance, AnalyticsTitleManager analyticsTitleManager) {
    instance.analyticsTitleManager = analyticsTitleManager;
  }
}
