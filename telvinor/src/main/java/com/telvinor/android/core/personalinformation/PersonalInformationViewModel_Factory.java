/*
 * Builds PersonalInformationViewModel objects for dependency injection from ten javax.inject
 * providers held by one factory instance. Each call to get() resolves six providers for the
 * constructor through newInstance, then resolves the other four and hands them to
 * BaseViewModel_MembersInjector. Construction must come first because member injection needs an
 * existing instance. The static create method only wraps the constructor so callers can build the
 * factory without calling new.
 */
package com.telvinor.android.core.personalinformation;

import com.telvinor.android.analytics.AnalyticsScreenNameManager;
import com.telvinor.android.analytics.AnalyticsTitleManager;
import com.telvinor.android.analytics.TrackingManager;
import com.telvinor.android.common.CoroutineContextProvider;
import com.telvinor.android.core.BaseViewModel_MembersInjector;
import com.telvinor.android.domain.analytics.respository.SelectItemAnalyticsRepository;
import com.telvinor.android.repositories.config.ConfigRepository;
import com.telvinor.android.repositories.newsletter.datasource.NewsletterSubscriptionRemoteDataSource;
import com.telvinor.android.repositories.user.ClientIdsRepository;
import com.telvinor.android.repositories.user.UserRepository;
import com.telvinor.android.usecase.ClearNewsletterOptInCache;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Implements dagger.internal.Factory, so whatever holds this factory asks for a view model only
 * through get(), and each call runs the full construct-then-inject sequence.
 */
public final class PersonalInformationViewModel_Factory implements Factory<PersonalInformationViewModel> {
  /**
   * Each field keeps a provider rather than a resolved value, so nothing is fetched until get()
   * runs.
   */
  private final Provider<ConfigRepository> configRepositoryProvider;

  private final Provider<ClientIdsRepository> clientIdsRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<NewsletterSubscriptionRemoteDataSource> dataSourceProvider;

  private final Provider<ClearNewsletterOptInCache> clearNewsletterOptInCacheProvider;

  private final Provider<CoroutineContextProvider> dispatchersProvider;

  private final Provider<AnalyticsTitleManager> analyticsTitleManagerProvider;

  private final Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider;

  private final Provider<TrackingManager> trackingManagerProvider;

  private final Provider<SelectItemAnalyticsRepository> selectItemAnalyticsRepositoryProvider;

  /**
   * Only stores the ten providers and calls none of them, so building the factory has no side
   * effects on the dependency graph. The parameter order must match create and the field
   * assignments below.
   */
  public PersonalInformationViewModel_Factory(
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<ClientIdsRepository> clientIdsRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<NewsletterSubscriptionRemoteDataSource> dataSourceProvider,
      Provider<ClearNewsletterOptInCache> clearNewsletterOptInCacheProvider,
      Provider<CoroutineContextProvider> dispatchersProvider,
      Provider<AnalyticsTitleManager> analyticsTitleManagerProvider,
      Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<SelectItemAnalyticsRepository> selectItemAnalyticsRepositoryProvider) {
    this.configRepositoryProvider = configRepositoryProvider;
    this.clientIdsRepositoryProvider = clientIdsRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.dataSourceProvider = dataSourceProvider;
    this.clearNewsletterOptInCacheProvider = clearNewsletterOptInCacheProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.analyticsTitleManagerProvider = analyticsTitleManagerProvider;
    this.analyticsScreenNameManagerProvider = analyticsScreenNameManagerProvider;
    this.trackingManagerProvider = trackingManagerProvider;
    this.selectItemAnalyticsRepositoryProvider = selectItemAnalyticsRepositoryProvider;
  }

  @Override
  public PersonalInformationViewModel get() {
    // Every call resolves all six providers again; whether the results are fresh or shared objects
    // depends on how each provider was bound. The arguments go to newInstance in its parameter
    // order: config, client ids, user, newsletter data source, opt-in cache clearing, dispatchers.
    PersonalInformationViewModel instance = newInstance(configRepositoryProvider.get(), clientIdsRepositoryProvider.get(), userRepositoryProvider.get(), dataSourceProvider.get(), clearNewsletterOptInCacheProvider.get(), dispatchersProvider.get());
    // The four analytics dependencies are not constructor parameters, so they are set here one by
    // one after construction. If a new member is added to the base view model, it needs its own
    // inject call in this sequence.
    BaseViewModel_MembersInjector.injectAnalyticsTitleManager(instance, analyticsTitleManagerProvider.get());
    BaseViewModel_MembersInjector.injectAnalyticsScreenNameManager(instance, analyticsScreenNameManagerProvider.get());
    BaseViewModel_MembersInjector.injectTrackingManager(instance, trackingManagerProvider.get());
    BaseViewModel_MembersInjector.injectSelectItemAnalyticsRepository(instance, selectItemAnalyticsRepositoryProvider.get());
    // The instance is returned only after all four member injections have run.
    return instance;
  }

  /**
   * Does nothing beyond forwarding all ten providers to the constructor in the same order.
   */
  public static PersonalInformationViewModel_Factory create(
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<ClientIdsRepository> clientIdsRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<NewsletterSubscriptionRemoteDataSource> dataSourceProvider,
      Provider<ClearNewsletterOptInCache> clearNewsletterOptInCacheProvider,
      Provider<CoroutineContextProvider> dispatchersProvider,
      Provider<AnalyticsTitleManager> analyticsTitleManagerProvider,
      Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<SelectItemAnalyticsRepository> selectItemAnalyticsRepositoryProvider) {
    return new PersonalInformationViewModel_Factory(configRepositoryProvider, clientIdsRepositoryProvider, userRepositoryProvider, dataSourceProvider, clearNewsletterOptInCacheProvider, dispatchersProvider, analyticsTitleManagerProvider, analyticsScreenNameManagerProvider, trackingManagerProvider, selectItemAnalyticsRepositoryProvider);
  }

  /**
   * Calls only the six-argument constructor and never the member injector. A view model built this
   * way does not receive the four analytics dependencies that get() supplies.
   */
  public static PersonalInformationViewModel newInstance(ConfigRepository configRepository,
      ClientIdsRepository clientIdsRepository, UserRepository userRepository,
      NewsletterSubscriptionRemoteDataSource dataSource,
      ClearNewsletterOptInCache clearNewsletterOptInCache,
      CoroutineContextProvider dispatchers) {
    return new PersonalInformationViewModel(configRepository, clientIdsRepository, userRepository, dataSource, clearNewsletterOptInCache, dispatchers);
  }
}
