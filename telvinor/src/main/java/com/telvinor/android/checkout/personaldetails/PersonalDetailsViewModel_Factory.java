/*
 * Builds PersonalDetailsViewModel instances for Dagger from nine stored providers. The constructor
 * and create only keep the providers. Calling get() resolves them and passes five values (config
 * repository, personal-details use case, login check, partner type and dispatchers) to the view
 * model constructor through newInstance. It then sets four analytics dependencies through
 * BaseViewModel_MembersInjector, which follows construction, so the constructor cannot rely on
 * those members. Each get() call produces a new view model.
 */
package com.telvinor.android.checkout.personaldetails;

import com.telvinor.android.analytics.AnalyticsScreenNameManager;
import com.telvinor.android.analytics.AnalyticsTitleManager;
import com.telvinor.android.analytics.TrackingManager;
import com.telvinor.android.common.CoroutineContextProvider;
import com.telvinor.android.core.BaseViewModel_MembersInjector;
import com.telvinor.android.core.checkout.form.personaldetails.usecases.GetPersonalDetails;
import com.telvinor.android.core.partnertype.GetPartnerType;
import com.telvinor.android.domain.analytics.respository.SelectItemAnalyticsRepository;
import com.telvinor.android.repositories.config.ConfigRepository;
import com.telvinor.android.usecase.IsLoggedIn;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PersonalDetailsViewModel_Factory implements Factory<PersonalDetailsViewModel> {
  /**
   * The first five provider fields, through dispatchersProvider, map one-to-one onto the view
   * model constructor parameters in this order.
   */
  private final Provider<ConfigRepository> configRepositoryProvider;

  private final Provider<GetPersonalDetails> getPersonalDetailsProvider;

  private final Provider<IsLoggedIn> isLoggedInProvider;

  private final Provider<GetPartnerType> getPartnerTypeProvider;

  private final Provider<CoroutineContextProvider> dispatchersProvider;

  /**
   * This field and the three after it are applied after construction by
   * BaseViewModel_MembersInjector and are never passed to the constructor.
   */
  private final Provider<AnalyticsTitleManager> analyticsTitleManagerProvider;

  private final Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider;

  private final Provider<TrackingManager> trackingManagerProvider;

  private final Provider<SelectItemAnalyticsRepository> selectItemAnalyticsRepositoryProvider;

  public PersonalDetailsViewModel_Factory(Provider<ConfigRepository> configRepositoryProvider,
      Provider<GetPersonalDetails> getPersonalDetailsProvider,
      Provider<IsLoggedIn> isLoggedInProvider, Provider<GetPartnerType> getPartnerTypeProvider,
      Provider<CoroutineContextProvider> dispatchersProvider,
      Provider<AnalyticsTitleManager> analyticsTitleManagerProvider,
      Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<SelectItemAnalyticsRepository> selectItemAnalyticsRepositoryProvider) {
    // Only stores references, so a null provider is not rejected here. It fails with a
    // NullPointerException when get() first calls it.
    this.configRepositoryProvider = configRepositoryProvider;
    this.getPersonalDetailsProvider = getPersonalDetailsProvider;
    this.isLoggedInProvider = isLoggedInProvider;
    this.getPartnerTypeProvider = getPartnerTypeProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.analyticsTitleManagerProvider = analyticsTitleManagerProvider;
    this.analyticsScreenNameManagerProvider = analyticsScreenNameManagerProvider;
    this.trackingManagerProvider = trackingManagerProvider;
    this.selectItemAnalyticsRepositoryProvider = selectItemAnalyticsRepositoryProvider;
  }

  @Override
  public PersonalDetailsViewModel get() {
    // Arguments evaluate left to right, so the providers are called in constructor order. A
    // throwing provider stops the build before any analytics provider is touched.
    PersonalDetailsViewModel instance = newInstance(configRepositoryProvider.get(), getPersonalDetailsProvider.get(), isLoggedInProvider.get(), getPartnerTypeProvider.get(), dispatchersProvider.get());
    // Runs after the constructor has returned. The four injections follow in this order: title
    // manager, screen name manager, tracking manager, select-item analytics repository.
    BaseViewModel_MembersInjector.injectAnalyticsTitleManager(instance, analyticsTitleManagerProvider.get());
    BaseViewModel_MembersInjector.injectAnalyticsScreenNameManager(instance, analyticsScreenNameManagerProvider.get());
    BaseViewModel_MembersInjector.injectTrackingManager(instance, trackingManagerProvider.get());
    BaseViewModel_MembersInjector.injectSelectItemAnalyticsRepository(instance, selectItemAnalyticsRepositoryProvider.get());
    return instance;
  }

  public static PersonalDetailsViewModel_Factory create(
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<GetPersonalDetails> getPersonalDetailsProvider,
      Provider<IsLoggedIn> isLoggedInProvider, Provider<GetPartnerType> getPartnerTypeProvider,
      Provider<CoroutineContextProvider> dispatchersProvider,
      Provider<AnalyticsTitleManager> analyticsTitleManagerProvider,
      Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<SelectItemAnalyticsRepository> selectItemAnalyticsRepositoryProvider) {
    // Every parameter type is distinct, so a misordered argument fails to compile instead of
    // silently miswiring a dependency.
    return new PersonalDetailsViewModel_Factory(configRepositoryProvider, getPersonalDetailsProvider, isLoggedInProvider, getPartnerTypeProvider, dispatchersProvider, analyticsTitleManagerProvider, analyticsScreenNameManagerProvider, trackingManagerProvider, selectItemAnalyticsRepositoryProvider);
  }

  /**
   * Creates the view model without member injection. Direct callers must inject the four analytics
   * dependencies themselves.
   */
  public static PersonalDetailsViewModel newInstance(ConfigRepository configRepository,
      GetPersonalDetails getPersonalDetails, IsLoggedIn isLoggedIn, GetPartnerType getPartnerType,
      CoroutineContextProvider dispatchers) {
    return new PersonalDetailsViewModel(configRepository, getPersonalDetails, isLoggedIn, getPartnerType, dispatchers);
  }
}
