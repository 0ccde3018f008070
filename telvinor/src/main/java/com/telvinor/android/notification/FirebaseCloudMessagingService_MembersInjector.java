package com.telvinor.android.notification;

import com.telvinor.android.usecase.SetCurrentOrder;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FirebaseCloudMessagingService_MembersInjector implements MembersInjector<FirebaseCloudMessagingService> {
  private final Provider<NotificationHelper> notificationHelperProvider;

  private final Provider<SetCurrentOrder> setCurrentOrderProvider;

  public FirebaseCloudMessagingService_MembersInjector(Provider<NotificationHelper> notificationHelperProvider, Provider<SetCurrentOrder> setCurrentOrderProvider) {
    this.notificationHelperProvider = notificationHelperProvider;
    this.setCurrentOrderProvider = setCurrentOrderProvider;
  }

  public static MembersInjector<FirebaseCloudMessagingService> create(Provider<NotificationHelper> notificationHelperProvider, Provider<SetCurrentOrder> setCurrentOrderProvider) {
    return new FirebaseCloudMessagingService_MembersInjector(notificationHelperProvider, setCurrentOrderProvider);
  }

  @Override
  public void injectMembers(FirebaseCloudMessagingService instance) {
    injectNotificationHelper(instance, notificationHelperProvider.get());
    injectSetCurrentOrder(instance, setCurrentOrderProvider.get());
  }

  public static void injectNotificationHelper(FirebaseCloudMessagingService instance, NotificationHelper notificationHelper) {
    instance.notificationHelper = notificationHelper;
  }

  public static void injectSetCurrentOrder(FirebaseCloudMessagingService instance, SetCurrentOrder setCurrentOrder) {
    instance.setCurrentOrder = setCurrentOrder;
  }
}
