/*
 * Fills the three @Inject fields of FirebaseCloudMessagingService. The constructor stores one
 * Provider per field. injectMembers asks each provider for a value when it runs and writes it
 * through the static inject methods, which can also be called alone with a ready value. The
 * service's onCreate asks the feature component to inject it; if that component is null, the
 * lateinit fields stay unset and throw on first use.
 */
package com.telvinor.android.notification;

import com.telvinor.android.repositories.leanplum.ITakeawayInboxDataSource;
import com.telvinor.android.usecase.SetCurrentOrder;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FirebaseCloudMessagingService_MembersInjector implements MembersInjector<FirebaseCloudMessagingService> {
  private final Provider<NotificationHelper> notificationHelperProvider;

  private final Provider<SetCurrentOrder> setCurrentOrderProvider;

  private final Provider<ITakeawayInboxDataSource> takeawayInboxDataSourceProvider;

  public FirebaseCloudMessagingService_MembersInjector(Provider<NotificationHelper> notificationHelperProvider, Provider<SetCurrentOrder> setCurrentOrderProvider, Provider<ITakeawayInboxDataSource> takeawayInboxDataSourceProvider) {
    this.notificationHelperProvider = notificationHelperProvider;
    this.setCurrentOrderProvider = setCurrentOrderProvider;
    this.takeawayInboxDataSourceProvider = takeawayInboxDataSourceProvider;
  }

  public static MembersInjector<FirebaseCloudMessagingService> create(Provider<NotificationHelper> notificationHelperProvider, Provider<SetCurrentOrder> setCurrentOrderProvider, Provider<ITakeawayInboxDataSource> takeawayInboxDataSourceProvider) {
    return new FirebaseCloudMessagingService_MembersInjector(notificationHelperProvider, setCurrentOrderProvider, takeawayInboxDataSourceProvider);
  }

  @Override
  public void injectMembers(FirebaseCloudMessagingService instance) {
    // Each call fetches a value from its provider at injection time, so two services may receive
    // different objects unless the binding is scoped.
    injectNotificationHelper(instance, notificationHelperProvider.get());
    injectSetCurrentOrder(instance, setCurrentOrderProvider.get());
    injectTakeawayInboxDataSource(instance, takeawayInboxDataSourceProvider.get());
  }

  public static void injectNotificationHelper(FirebaseCloudMessagingService instance, NotificationHelper notificationHelper) {
    // The field is written directly from Java. The Kotlin lateinit var exposes its backing field
    // with the public visibility of its setter, which is what makes this assignment possible.
    instance.notificationHelper = notificationHelper;
  }

  public static void injectSetCurrentOrder(FirebaseCloudMessagingService instance, SetCurrentOrder setCurrentOrder) {
    instance.setCurrentOrder = setCurrentOrder;
  }

  public static void injectTakeawayInboxDataSource(FirebaseCloudMessagingService instance, ITakeawayInboxDataSource takeawayInboxDataSource) {
    instance.takeawayInboxDataSource = takeawayInboxDataSource;
  }
}
