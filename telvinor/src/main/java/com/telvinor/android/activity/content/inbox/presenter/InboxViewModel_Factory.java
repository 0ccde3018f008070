/*
 * Builds an InboxViewModel in two stages. Eight providers supply constructor arguments through
 * newInstance. Four more supply analytics and tracking values, which are then written through the
 * base-class injector's static setters. Because those fields are set only after the constructor
 * returns, the view model's constructor and field initializers cannot rely on them. Each get()
 * resolves all twelve providers again and constructs with new, so it returns a distinct view model
 * every time instead of caching one.
 */
package com.telvinor.android.activity.content.inbox.presenter;

import com.telvinor.android.activity.content.inbox.InboxHelper;
import com.telvinor.android.activity.content.inbox.usecase.DeleteAllMessages;
import com.telvinor.android.activity.content.inbox.usecase.DeleteMessage;
import com.telvinor.android.activity.content.inbox.usecase.GetInboxMessages;
import com.telvinor.android.activity.content.inbox.usecase.MarkAllMessagesRead;
import com.telvinor.android.activity.content.inbox.usecase.MarkMessageRead;
import com.telvinor.android.analytics.AnalyticsScreenNameManager;
import com.telvinor.android.analytics.AnalyticsTitleManager;
import com.telvinor.android.analytics.TrackingManager;
import com.telvinor.android.common.CoroutineContextProvider;
import com.telvinor.android.core.BaseViewModel_MembersInjector;
import com.telvinor.android.domain.analytics.respository.SelectItemAnalyticsRepository;
import com.telvinor.android.repositories.config.ConfigRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InboxViewModel_Factory implements Factory<InboxViewModel> {
  private final Provider<ConfigRepository> configRepositoryProvider;

  private final Provider<CoroutineContextProvider> dispatchersProvider;

  private final Provider<GetInboxMessages> getInboxMessagesProvider;

  private final Provider<MarkMessageRead> markMessageReadProvider;

  private final Provider<DeleteMessage> deleteMessageProvider;

  private final Provider<DeleteAllMessages> deleteAllMessagesProvider;

  private final Provider<MarkAllMessagesRead> markAllMessagesReadProvider;

  private final Provider<InboxHelper> inboxHelperProvider;

  private final Provider<AnalyticsTitleManager> analyticsTitleManagerProvider;

  private final Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider;

  private final Provider<TrackingManager> trackingManagerProvider;

  private final Provider<SelectItemAnalyticsRepository> selectItemAnalyticsRepositoryProvider;

  /**
   * The first eight providers follow the InboxViewModel constructor's parameter order and the last
   * four feed base-class fields. A new constructor parameter must sit in the same position here,
   * in create, in newInstance and in the call inside get().
   */
  public InboxViewModel_Factory(Provider<ConfigRepository> configRepositoryProvider,
      Provider<CoroutineContextProvider> dispatchersProvider,
      Provider<GetInboxMessages> getInboxMessagesProvider,
      Provider<MarkMessageRead> markMessageReadProvider,
      Provider<DeleteMessage> deleteMessageProvider,
      Provider<DeleteAllMessages> deleteAllMessagesProvider,
      Provider<MarkAllMessagesRead> markAllMessagesReadProvider,
      Provider<InboxHelper> inboxHelperProvider,
      Provider<AnalyticsTitleManager> analyticsTitleManagerProvider,
      Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<SelectItemAnalyticsRepository> selectItemAnalyticsRepositoryProvider) {
    this.configRepositoryProvider = configRepositoryProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.getInboxMessagesProvider = getInboxMessagesProvider;
    this.markMessageReadProvider = markMessageReadProvider;
    this.deleteMessageProvider = deleteMessageProvider;
    this.deleteAllMessagesProvider = deleteAllMessagesProvider;
    this.markAllMessagesReadProvider = markAllMessagesReadProvider;
    this.inboxHelperProvider = inboxHelperProvider;
    this.analyticsTitleManagerProvider = analyticsTitleManagerProvider;
    this.analyticsScreenNameManagerProvider = analyticsScreenNameManagerProvider;
    this.trackingManagerProvider = trackingManagerProvider;
    this.selectItemAnalyticsRepositoryProvider = selectItemAnalyticsRepositoryProvider;
  }

  @Override
  public InboxViewModel get() {
    // Java evaluates arguments left to right, so configRepositoryProvider is asked first. If any
    // provider throws, no view model is created and no later provider in this call runs.
    InboxViewModel instance = newInstance(configRepositoryProvider.get(), dispatchersProvider.get(), getInboxMessagesProvider.get(), markMessageReadProvider.get(), deleteMessageProvider.get(), deleteAllMessagesProvider.get(), markAllMessagesReadProvider.get(), inboxHelperProvider.get());
    // Field injection can only follow construction, since it needs the finished instance. For
    // example, the title manager is fetched and assigned after all eight constructor arguments are
    // resolved.
    BaseViewModel_MembersInjector.injectAnalyticsTitleManager(instance, analyticsTitleManagerProvider.get());
    BaseViewModel_MembersInjector.injectAnalyticsScreenNameManager(instance, analyticsScreenNameManagerProvider.get());
    BaseViewModel_MembersInjector.injectTrackingManager(instance, trackingManagerProvider.get());
    BaseViewModel_MembersInjector.injectSelectItemAnalyticsRepository(instance, selectItemAnalyticsRepositoryProvider.get());
    // By this point all twelve dependencies are in place, eight through the constructor and four
    // through fields.
    return instance;
  }

  /**
   * Static counterpart of the constructor; it takes the same twelve providers in the same order.
   */
  public static InboxViewModel_Factory create(Provider<ConfigRepository> configRepositoryProvider,
      Provider<CoroutineContextProvider> dispatchersProvider,
      Provider<GetInboxMessages> getInboxMessagesProvider,
      Provider<MarkMessageRead> markMessageReadProvider,
      Provider<DeleteMessage> deleteMessageProvider,
      Provider<DeleteAllMessages> deleteAllMessagesProvider,
      Provider<MarkAllMessagesRead> markAllMessagesReadProvider,
      Provider<InboxHelper> inboxHelperProvider,
      Provider<AnalyticsTitleManager> analyticsTitleManagerProvider,
      Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<SelectItemAnalyticsRepository> selectItemAnalyticsRepositoryProvider) {
    return new InboxViewModel_Factory(configRepositoryProvider, dispatchersProvider, getInboxMessagesProvider, markMessageReadProvider, deleteMessageProvider, deleteAllMessagesProvider, markAllMessagesReadProvider, inboxHelperProvider, analyticsTitleManagerProvider, analyticsScreenNameManagerProvider, trackingManagerProvider, selectItemAnalyticsRepositoryProvider);
  }

  /**
   * Performs only the constructor stage. An instance from here lacks the four base-class fields
   * until a caller injects them, for example through InboxViewModel_MembersInjector.
   */
  public static InboxViewModel newInstance(ConfigRepository configRepository,
      CoroutineContextProvider dispatchers, GetInboxMessages getInboxMessages,
      MarkMessageRead markMessageRead, DeleteMessage deleteMessage,
      DeleteAllMessages deleteAllMessages, MarkAllMessagesRead markAllMessagesRead,
      InboxHelper inboxHelper) {
    return new InboxViewModel(configRepository, dispatchers, getInboxMessages, markMessageRead, deleteMessage, deleteAllMessages, markAllMessagesRead, inboxHelper);
  }
}
