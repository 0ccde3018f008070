/*
 * Produces SidebarViewModel instances for Dagger from sixteen stored providers, split into two
 * groups with different roles. The first twelve, from dispatchers through
 * CommonAnalyticsInteractor, become constructor arguments through newInstance. The last four are
 * written into the built object by BaseViewModel_MembersInjector. get resolves every provider
 * again on each call and returns a new view model, so the factory keeps nothing between calls
 * except the providers.
 */
package com.telvinor.android.core.sidebar;

import com.telvinor.android.analytics.AnalyticsScreenNameManager;
import com.telvinor.android.analytics.AnalyticsTitleManager;
import com.telvinor.android.analytics.TrackingManager;
import com.telvinor.android.common.CoroutineContextProvider;
import com.telvinor.android.commonkotlin.featureflag.FeatureFlagClient;
import com.telvinor.android.core.BaseViewModel_MembersInjector;
import com.telvinor.android.core.country.GetSortedCountries;
import com.telvinor.android.core.country.SetCountry;
import com.telvinor.android.core.legal.usecase.GetLegalInfo;
import com.telvinor.android.core.sidebar.usecase.GetLoyaltyPointsInfo;
import com.telvinor.android.domain.analytics.respository.SelectItemAnalyticsRepository;
import com.telvinor.android.domain.analytics.usecase.CommonAnalyticsInteractor;
import com.telvinor.android.domain.experiments.usecase.GetStampCardFeature;
import com.telvinor.android.domain.paymentmethod.usecase.LoadPaymentMethods;
import com.telvinor.android.repositories.config.ConfigRepository;
import com.telvinor.android.repositories.user.UserRepository;
import com.telvinor.android.usecase.GetUserInfo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SidebarViewModel_Factory implements Factory<SidebarViewModel> {
  /**
   * Fields follow the constructor's parameter order: the first twelve map onto SidebarViewModel's
   * constructor and the last four onto BaseViewModel members.
   */
  private final Provider<CoroutineContextProvider> dispatchersProvider;

  private final Provider<ConfigRepository> configRepositoryProvider;

  private final Provider<GetLoyaltyPointsInfo> getLoyaltyPointsInfoProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<SetCountry> setCountryProvider;

  private final Provider<LoadPaymentMethods> loadPaymentMethodsProvider;

  private final Provider<GetUserInfo> getUserInfoProvider;

  private final Provider<GetLegalInfo> getLegalInfoProvider;

  /**
   * Named sortCountriesProvider but typed as a provider of GetSortedCountries; it fills the ninth
   * constructor argument, sortCountries.
   */
  private final Provider<GetSortedCountries> sortCountriesProvider;

  private final Provider<GetStampCardFeature> getStampCardFeatureProvider;

  private final Provider<FeatureFlagClient> featureFlagClientProvider;

  private final Provider<CommonAnalyticsInteractor> commonAnalyticsInteractorProvider;

  /**
   * From here on the providers are used only for member injection after construction and are never
   * passed to newInstance.
   */
  private final Provider<AnalyticsTitleManager> analyticsTitleManagerProvider;

  private final Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider;

  private final Provider<TrackingManager> trackingManagerProvider;

  private final Provider<SelectItemAnalyticsRepository> selectItemAnalyticsRepositoryProvider;

  /**
   * Only stores the sixteen providers, with no null checks. A missing provider surfaces as a
   * NullPointerException from get rather than here.
   */
  public SidebarViewModel_Factory(Provider<CoroutineContextProvider> dispatchersProvider,
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<GetLoyaltyPointsInfo> getLoyaltyPointsInfoProvider,
      Provider<UserRepository> userRepositoryProvider, Provider<SetCountry> setCountryProvider,
      Provider<LoadPaymentMethods> loadPaymentMethodsProvider,
      Provider<GetUserInfo> getUserInfoProvider,
      Provider<GetLegalInfo> getLegalInfoProvider,
      Provider<GetSortedCountries> sortCountriesProvider,
      Provider<GetStampCardFeature> getStampCardFeatureProvider,
      Provider<FeatureFlagClient> featureFlagClientProvider,
      Provider<CommonAnalyticsInteractor> commonAnalyticsInteractorProvider,
      Provider<AnalyticsTitleManager> analyticsTitleManagerProvider,
      Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<SelectItemAnalyticsRepository> selectItemAnalyticsRepositoryProvider) {
    this.dispatchersProvider = dispatchersProvider;
    this.configRepositoryProvider = configRepositoryProvider;
    this.getLoyaltyPointsInfoProvider = getLoyaltyPointsInfoProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.setCountryProvider = setCountryProvider;
    this.loadPaymentMethodsProvider = loadPaymentMethodsProvider;
    this.getUserInfoProvider = getUserInfoProvider;
    this.getLegalInfoProvider = getLegalInfoProvider;
    this.sortCountriesProvider = sortCountriesProvider;
    this.getStampCardFeatureProvider = getStampCardFeatureProvider;
    this.featureFlagClientProvider = featureFlagClientProvider;
    this.commonAnalyticsInteractorProvider = commonAnalyticsInteractorProvider;
    this.analyticsTitleManagerProvider = analyticsTitleManagerProvider;
    this.analyticsScreenNameManagerProvider = analyticsScreenNameManagerProvider;
    this.trackingManagerProvider = trackingManagerProvider;
    this.selectItemAnalyticsRepositoryProvider = selectItemAnalyticsRepositoryProvider;
  }

  /**
   * The twelve constructor dependencies are fetched left to right before the SidebarViewModel
   * constructor runs. The four member providers are then fetched one at a time, as each inject
   * call executes.
   */
  @Override
  public SidebarViewModel get() {
    // SidebarViewModel is constructed before any inject call, so its constructor sees none of the
    // four BaseViewModel members and can rely only on the twelve arguments listed here.
    SidebarViewModel instance = newInstance(dispatchersProvider.get(), configRepositoryProvider.get(), getLoyaltyPointsInfoProvider.get(), userRepositoryProvider.get(), setCountryProvider.get(), loadPaymentMethodsProvider.get(), getUserInfoProvider.get(), getLegalInfoProvider.get(), sortCountriesProvider.get(), getStampCardFeatureProvider.get(), featureFlagClientProvider.get(), commonAnalyticsInteractorProvider.get());
    BaseViewModel_MembersInjector.injectAnalyticsTitleManager(instance, analyticsTitleManagerProvider.get());
    BaseViewModel_MembersInjector.injectAnalyticsScreenNameManager(instance, analyticsScreenNameManagerProvider.get());
    BaseViewModel_MembersInjector.injectTrackingManager(instance, trackingManagerProvider.get());
    BaseViewModel_MembersInjector.injectSelectItemAnalyticsRepository(instance, selectItemAnalyticsRepositoryProvider.get());
    // The instance is returned only after all four inject calls finish. If any member provider
    // throws, the partly injected view model is dropped and the exception propagates to the
    // caller.
    return instance;
  }

  /**
   * Equivalent to the constructor. Every parameter is a Provider of a different type, so passing
   * two in swapped order would not compile.
   */
  public static SidebarViewModel_Factory create(
      Provider<CoroutineContextProvider> dispatchersProvider,
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<GetLoyaltyPointsInfo> getLoyaltyPointsInfoProvider,
      Provider<UserRepository> userRepositoryProvider, Provider<SetCountry> setCountryProvider,
      Provider<LoadPaymentMethods> loadPaymentMethodsProvider,
      Provider<GetUserInfo> getUserInfoProvider,
      Provider<GetLegalInfo> getLegalInfoProvider,
      Provider<GetSortedCountries> sortCountriesProvider,
      Provider<GetStampCardFeature> getStampCardFeatureProvider,
      Provider<FeatureFlagClient> featureFlagClientProvider,
      Provider<CommonAnalyticsInteractor> commonAnalyticsInteractorProvider,
      Provider<AnalyticsTitleManager> analyticsTitleManagerProvider,
      Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<SelectItemAnalyticsRepository> selectItemAnalyticsRepositoryProvider) {
    return new SidebarViewModel_Factory(dispatchersProvider, configRepositoryProvider, getLoyaltyPointsInfoProvider, userRepositoryProvider, setCountryProvider, loadPaymentMethodsProvider, getUserInfoProvider, getLegalInfoProvider, sortCountriesProvider, getStampCardFeatureProvider, featureFlagClientProvider, commonAnalyticsInteractorProvider, analyticsTitleManagerProvider, analyticsScreenNameManagerProvider, trackingManagerProvider, selectItemAnalyticsRepositoryProvider);
  }

  /**
   * Creates the view model from twelve ready instances and performs no member injection. Callers
   * using it directly get an object whose four BaseViewModel members are left as the base class
   * initialises them.
   */
  public static SidebarViewModel newInstance(CoroutineContextProvider dispatchers,
      ConfigRepository configRepository, GetLoyaltyPointsInfo getLoyaltyPointsInfo,
      UserRepository userRepository, SetCountry setCountry, LoadPaymentMethods loadPaymentMethods,
      GetUserInfo getUserInfo, GetLegalInfo getLegalInfo, GetSortedCountries sortCountries,
      GetStampCardFeature getStampCardFeature, FeatureFlagClient featureFlagClient,
      CommonAnalyticsInteractor commonAnalyticsInteractor) {
    return new SidebarViewModel(dispatchers, configRepository, getLoyaltyPointsInfo, userRepository, setCountry, loadPaymentMethods, getUserInfo, getLegalInfo, sortCountries, getStampCardFeature, featureFlagClient, commonAnalyticsInteractor);
  }
}
