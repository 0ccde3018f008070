/*
 * Builds ContactSupportViewModel objects for Dagger from thirteen providers. Each get call takes
 * one value from each of the nine constructor providers and creates the view model through
 * newInstance. It then passes the title manager, screen name manager, tracking manager and
 * select-item repository to BaseViewModel_MembersInjector before returning the instance. create
 * and the constructor only store providers, so nothing is fetched until get runs. newInstance by
 * itself constructs the view model from plain values and skips the four analytics steps.
 */
package com.telvinor.support;

import com.telvinor.android.analytics.AnalyticsScreenNameManager;
import com.telvinor.android.analytics.AnalyticsTitleManager;
import com.telvinor.android.analytics.TrackingManager;
import com.telvinor.android.common.CoroutineContextProvider;
import com.telvinor.android.core.BaseViewModel_MembersInjector;
import com.telvinor.android.core.partnertype.GetPartnerType;
import com.telvinor.android.domain.analytics.respository.SelectItemAnalyticsRepository;
import com.telvinor.android.domain.language.usecase.GetLanguage;
import com.telvinor.android.domain.support.chat.usecase.GetLastChatSession;
import com.telvinor.android.domain.support.chat.usecase.UpdateLastChatSession;
import com.telvinor.android.repositories.config.ConfigRepository;
import com.telvinor.android.usecase.GetMenuAndRestaurant;
import com.telvinor.android.usecase.GetSupportType;
import com.telvinor.support.mapper.CustomerSupportUiMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * As a Dagger Factory, this class is also a Provider of ContactSupportViewModel, so a graph can
 * call get whenever it needs an instance.
 */
public final class ContactSupportViewModel_Factory implements Factory<ContactSupportViewModel> {
  /**
   * The first nine providers match the ContactSupportViewModel constructor parameters in order,
   * with dispatchersProvider second. Any new constructor dependency must be added at the matching
   * position in the fields, the constructor, create, get and newInstance.
   */
  private final Provider<ConfigRepository> configRepositoryProvider;

  private final Provider<CoroutineContextProvider> dispatchersProvider;

  private final Provider<GetSupportType> getSupportTypeProvider;

  private final Provider<GetLastChatSession> getLastChatSessionProvider;

  private final Provider<GetMenuAndRestaurant> getMenuAndRestaurantProvider;

  private final Provider<UpdateLastChatSession> updateLastChatSessionProvider;

  private final Provider<CustomerSupportUiMapper> customerSupportUiMapperProvider;

  private final Provider<GetPartnerType> getPartnerTypeProvider;

  private final Provider<GetLanguage> getLanguageProvider;

  /**
   * The remaining four providers are used only after construction, for member injection through
   * BaseViewModel_MembersInjector.
   */
  private final Provider<AnalyticsTitleManager> analyticsTitleManagerProvider;

  private final Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider;

  private final Provider<TrackingManager> trackingManagerProvider;

  private final Provider<SelectItemAnalyticsRepository> selectItemAnalyticsRepositoryProvider;

  /**
   * Only assigns fields and does not call any provider. A null provider shows up later, as a
   * NullPointerException when get calls it.
   */
  public ContactSupportViewModel_Factory(Provider<ConfigRepository> configRepositoryProvider,
      Provider<CoroutineContextProvider> dispatchersProvider,
      Provider<GetSupportType> getSupportTypeProvider,
      Provider<GetLastChatSession> getLastChatSessionProvider,
      Provider<GetMenuAndRestaurant> getMenuAndRestaurantProvider,
      Provider<UpdateLastChatSession> updateLastChatSessionProvider,
      Provider<CustomerSupportUiMapper> customerSupportUiMapperProvider,
      Provider<GetPartnerType> getPartnerTypeProvider, Provider<GetLanguage> getLanguageProvider,
      Provider<AnalyticsTitleManager> analyticsTitleManagerProvider,
      Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<SelectItemAnalyticsRepository> selectItemAnalyticsRepositoryProvider) {
    this.configRepositoryProvider = configRepositoryProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.getSupportTypeProvider = getSupportTypeProvider;
    this.getLastChatSessionProvider = getLastChatSessionProvider;
    this.getMenuAndRestaurantProvider = getMenuAndRestaurantProvider;
    this.updateLastChatSessionProvider = updateLastChatSessionProvider;
    this.customerSupportUiMapperProvider = customerSupportUiMapperProvider;
    this.getPartnerTypeProvider = getPartnerTypeProvider;
    this.getLanguageProvider = getLanguageProvider;
    this.analyticsTitleManagerProvider = analyticsTitleManagerProvider;
    this.analyticsScreenNameManagerProvider = analyticsScreenNameManagerProvider;
    this.trackingManagerProvider = trackingManagerProvider;
    this.selectItemAnalyticsRepositoryProvider = selectItemAnalyticsRepositoryProvider;
  }

  @Override
  public ContactSupportViewModel get() {
    // Arguments are fetched left to right, so getSupportType is asked before getLastChatSession,
    // and so on. If any provider throws, no view model is created and the providers after it are
    // never called.
    ContactSupportViewModel instance = newInstance(configRepositoryProvider.get(), dispatchersProvider.get(), getSupportTypeProvider.get(), getLastChatSessionProvider.get(), getMenuAndRestaurantProvider.get(), updateLastChatSessionProvider.get(), customerSupportUiMapperProvider.get(), getPartnerTypeProvider.get(), getLanguageProvider.get());
    // The analytics values go in only once the instance exists, in the order title manager, screen
    // name manager, tracking manager, select-item repository. If one of these providers throws,
    // the instance already built is dropped without being returned.
    BaseViewModel_MembersInjector.injectAnalyticsTitleManager(instance, analyticsTitleManagerProvider.get());
    BaseViewModel_MembersInjector.injectAnalyticsScreenNameManager(instance, analyticsScreenNameManagerProvider.get());
    BaseViewModel_MembersInjector.injectTrackingManager(instance, trackingManagerProvider.get());
    BaseViewModel_MembersInjector.injectSelectItemAnalyticsRepository(instance, selectItemAnalyticsRepositoryProvider.get());
    return instance;
  }

  /**
   * Forwards the thirteen providers unchanged to the constructor, giving callers a static way to
   * build the factory. Two calls give two independent factories over the same providers.
   */
  public static ContactSupportViewModel_Factory create(
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<CoroutineContextProvider> dispatchersProvider,
      Provider<GetSupportType> getSupportTypeProvider,
      Provider<GetLastChatSession> getLastChatSessionProvider,
      Provider<GetMenuAndRestaurant> getMenuAndRestaurantProvider,
      Provider<UpdateLastChatSession> updateLastChatSessionProvider,
      Provider<CustomerSupportUiMapper> customerSupportUiMapperProvider,
      Provider<GetPartnerType> getPartnerTypeProvider, Provider<GetLanguage> getLanguageProvider,
      Provider<AnalyticsTitleManager> analyticsTitleManagerProvider,
      Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<SelectItemAnalyticsRepository> selectItemAnalyticsRepositoryProvider) {
    return new ContactSupportViewModel_Factory(configRepositoryProvider, dispatchersProvider, getSupportTypeProvider, getLastChatSessionProvider, getMenuAndRestaurantProvider, updateLastChatSessionProvider, customerSupportUiMapperProvider, getPartnerTypeProvider, getLanguageProvider, analyticsTitleManagerProvider, analyticsScreenNameManagerProvider, trackingManagerProvider, selectItemAnalyticsRepositoryProvider);
  }

  /**
   * Constructs the view model from values that are already resolved. The four analytics
   * dependencies are not part of this call, so a view model built only here has not received them.
   */
  public static ContactSupportViewModel newInstance(ConfigRepository configRepository,
      CoroutineContextProvider dispatchers, GetSupportType getSupportType,
      GetLastChatSession getLastChatSession, GetMenuAndRestaurant getMenuAndRestaurant,
      UpdateLastChatSession updateLastChatSession, CustomerSupportUiMapper customerSupportUiMapper,
      GetPartnerType getPartnerType, GetLanguage getLanguage) {
    return new ContactSupportViewModel(configRepository, dispatchers, getSupportType, getLastChatSession, getMenuAndRestaurant, updateLastChatSession, customerSupportUiMapper, getPartnerType, getLanguage);
  }
}
