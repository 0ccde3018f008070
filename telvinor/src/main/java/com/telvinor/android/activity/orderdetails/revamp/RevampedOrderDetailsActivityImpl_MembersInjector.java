/*
 * Fills the four injected fields of RevampedOrderDetailsActivityImpl under Dagger's
 * MembersInjector contract. The injector keeps one Provider per field, given to create or the
 * constructor in field order. injectMembers reads each Provider once and passes the value to the
 * matching static setter. Each setter can also be called on its own to set a single field.
 */
package com.telvinor.android.activity.orderdetails.revamp;

import androidx.lifecycle.ViewModelProvider.Factory;
import com.telvinor.android.analytics.AnalyticsTitleManager;
import com.telvinor.android.data.Dataset;
import com.telvinor.android.notification.NotificationHelper;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class RevampedOrderDetailsActivityImpl_MembersInjector implements MembersInjector<RevampedOrderDetailsActivityImpl> {
  private final Provider<Factory> viewModelFactoryProvider;

  private final Provider<Dataset> datasetProvider;

  private final Provider<NotificationHelper> notificationHelperProvider;

  private final Provider<AnalyticsTitleManager> analyticsTitleManagerProvider;

  /**
   * Each Provider has a distinct type, so an argument passed in the wrong position fails to
   * compile rather than filling the wrong field.
   */
  public RevampedOrderDetailsActivityImpl_MembersInjector(Provider<Factory> viewModelFactoryProvider,
      Provider<Dataset> datasetProvider,
      Provider<NotificationHelper> notificationHelperProvider,
      Provider<AnalyticsTitleManager> analyticsTitleManagerProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.datasetProvider = datasetProvider;
    this.notificationHelperProvider = notificationHelperProvider;
    this.analyticsTitleManagerProvider = analyticsTitleManagerProvider;
  }

  public static MembersInjector<RevampedOrderDetailsActivityImpl> create(Provider<Factory> viewModelFactoryProvider,
      Provider<Dataset> datasetProvider,
      Provider<NotificationHelper> notificationHelperProvider,
      Provider<AnalyticsTitleManager> analyticsTitleManagerProvider) {
    return new RevampedOrderDetailsActivityImpl_MembersInjector(viewModelFactoryProvider, datasetProvider, notificationHelperProvider, analyticsTitleManagerProvider);
  }

  @Override
  public void injectMembers(RevampedOrderDetailsActivityImpl instance) {
    // All four fields are set before injectMembers returns. The activity relies on this because
    // onCreate reads its lazy view models right after injection.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectDataset(instance, datasetProvider.get());
    injectNotificationHelper(instance, notificationHelperProvider.get());
    injectAnalyticsTitleManager(instance, analyticsTitleManagerProvider.get());
  }

  /**
   * Each static setter assigns one field directly, so the fields must be visible from this
   * package.
   */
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
