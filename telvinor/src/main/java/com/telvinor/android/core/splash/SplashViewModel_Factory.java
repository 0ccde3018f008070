/*
 * Builds a SplashViewModel on request for Dagger in two stages. The factory holds fourteen
 * Providers and calls none of them until get() runs. get() then resolves the first ten and passes
 * them, in order, to the SplashViewModel constructor. It then hands the remaining four analytics
 * dependencies to BaseViewModel_MembersInjector, which sets them on the finished instance.
 * Construction must come before injection, and the constructor arguments must stay in the same
 * order as the SplashViewModel constructor's parameters.
 */
package com.telvinor.android.core.splash;

import com.telvinor.android.analytics.AnalyticsDeliveryTypeMapper;
import com.telvinor.android.analytics.AnalyticsScreenNameManager;
import com.telvinor.android.analytics.AnalyticsTitleManager;
import com.telvinor.android.analytics.TrackingManager;
import com.telvinor.android.common.CoroutineContextProvider;
import com.telvinor.android.core.BaseViewModel_MembersInjector;
import com.telvinor.android.domain.analytics.respository.SelectItemAnalyticsRepository;
import com.telvinor.android.domain.dinein.repository.UserFlagRepository;
import com.telvinor.android.domain.paymentmethod.usecase.LoadPaymentMethods;
import com.telvinor.android.repositories.config.ConfigRepository;
import com.telvinor.android.repositories.config.language.LanguageRepository;
import com.telvinor.android.repositories.user.ClientIdsRepository;
import com.telvinor.android.repositories.user.UserRepository;
import com.telvinor.android.usecase.GetOrderFlow;
import com.telvinor.android.usecase.GetOrderMode;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Implements Dagger's Factory, so callers only ever ask for get(); the fields are final and set
 * once, so a factory instance always draws from the same fourteen providers.
 */
public final class SplashViewModel_Factory implements Factory<SplashViewModel> {
  /**
   * Each provider is stored unresolved; its get() is called only inside this class's get(), so no
   * dependency is obtained until a view model is actually requested.
   */
  private final Provider<ConfigRepository> configRepositoryProvider;

  private final Provider<LanguageRepository> languageRepositoryProvider;

  private final Provider<GetOrderMode> getOrderModeProvider;

  private final Provider<GetOrderFlow> getOrderFlowProvider;

  private final Provider<LoadPaymentMethods> loadPaymentMethodsProvider;

  private final Provider<UserFlagRepository> userFlagRepositoryProvider;

  /**
   * Supplies a ClientIdsRepository even though the field name mentions only a client repository;
   * it is the seventh constructor argument.
   */
  private final Provider<ClientIdsRepository> clientRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<AnalyticsDeliveryTypeMapper> analyticsDeliveryTypeMapperProvider;

  /**
   * Supplies the CoroutineContextProvider passed as the tenth and last constructor argument.
   */
  private final Provider<CoroutineContextProvider> dispatchersProvider;

  /**
   * This and the next three providers are not constructor inputs; get() uses them only for member
   * injection after the instance exists.
   */
  private final Provider<AnalyticsTitleManager> analyticsTitleManagerProvider;

  private final Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider;

  private final Provider<TrackingManager> trackingManagerProvider;

  private final Provider<SelectItemAnalyticsRepository> selectItemAnalyticsRepositoryProvider;

  /**
   * Only stores the providers; no get() is called here, so creating the factory never builds any
   * dependency.
   */
  public SplashViewModel_Factory(Provider<ConfigRepository> configRepositoryProvider,
      Provider<LanguageRepository> languageRepositoryProvider,
      Provider<GetOrderMode> getOrderModeProvider, Provider<GetOrderFlow> getOrderFlowProvider,
      Provider<LoadPaymentMethods> loadPaymentMethodsProvider,
      Provider<UserFlagRepository> userFlagRepositoryProvider,
      Provider<ClientIdsRepository> clientRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<AnalyticsDeliveryTypeMapper> analyticsDeliveryTypeMapperProvider,
      Provider<CoroutineContextProvider> dispatchersProvider,
      Provider<AnalyticsTitleManager> analyticsTitleManagerProvider,
      Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<SelectItemAnalyticsRepository> selectItemAnalyticsRepositoryProvider) {
    this.configRepositoryProvider = configRepositoryProvider;
    this.languageRepositoryProvider = languageRepositoryProvider;
    this.getOrderModeProvider = getOrderModeProvider;
    this.getOrderFlowProvider = getOrderFlowProvider;
    this.loadPaymentMethodsProvider = loadPaymentMethodsProvider;
    this.userFlagRepositoryProvider = userFlagRepositoryProvider;
    this.clientRepositoryProvider = clientRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.analyticsDeliveryTypeMapperProvider = analyticsDeliveryTypeMapperProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.analyticsTitleManagerProvider = analyticsTitleManagerProvider;
    this.analyticsScreenNameManagerProvider = analyticsScreenNameManagerProvider;
    this.trackingManagerProvider = trackingManagerProvider;
    this.selectItemAnalyticsRepositoryProvider = selectItemAnalyticsRepositoryProvider;
  }

  @Override
  public SplashViewModel get() {
    // The arguments are positional: swapping two providers of the same type here would compile but
    // wire the wrong object. Each call to get() calls every provider's get() once, so whether
    // dependencies are shared between view models depends on how those providers are bound.
    SplashViewModel instance = newInstance(configRepositoryProvider.get(), languageRepositoryProvider.get(), getOrderModeProvider.get(), getOrderFlowProvider.get(), loadPaymentMethodsProvider.get(), userFlagRepositoryProvider.get(), clientRepositoryProvider.get(), userRepositoryProvider.get(), analyticsDeliveryTypeMapperProvider.get(), dispatchersProvider.get());
    // These four setters run only after the constructor returns, so code in the SplashViewModel
    // constructor would find the analytics title manager, screen name manager, tracking manager
    // and select-item repository still unset.
    BaseViewModel_MembersInjector.injectAnalyticsTitleManager(instance, analyticsTitleManagerProvider.get());
    BaseViewModel_MembersInjector.injectAnalyticsScreenNameManager(instance, analyticsScreenNameManagerProvider.get());
    BaseViewModel_MembersInjector.injectTrackingManager(instance, trackingManagerProvider.get());
    BaseViewModel_MembersInjector.injectSelectItemAnalyticsRepository(instance, selectItemAnalyticsRepositoryProvider.get());
    // Returns a new, fully injected SplashViewModel on every call; this factory keeps no cached
    // instance.
    return instance;
  }

  /**
   * Static entry point that only forwards all fourteen providers to the constructor, in the same
   * order.
   */
  public static SplashViewModel_Factory create(
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<LanguageRepository> languageRepositoryProvider,
      Provider<GetOrderMode> getOrderModeProvider, Provider<GetOrderFlow> getOrderFlowProvider,
      Provider<LoadPaymentMethods> loadPaymentMethodsProvider,
      Provider<UserFlagRepository> userFlagRepositoryProvider,
      Provider<ClientIdsRepository> clientRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<AnalyticsDeliveryTypeMapper> analyticsDeliveryTypeMapperProvider,
      Provider<CoroutineContextProvider> dispatchersProvider,
      Provider<AnalyticsTitleManager> analyticsTitleManagerProvider,
      Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<SelectItemAnalyticsRepository> selectItemAnalyticsRepositoryProvider) {
    return new SplashViewModel_Factory(configRepositoryProvider, languageRepositoryProvider, getOrderModeProvider, getOrderFlowProvider, loadPaymentMethodsProvider, userFlagRepositoryProvider, clientRepositoryProvider, userRepositoryProvider, analyticsDeliveryTypeMapperProvider, dispatchersProvider, analyticsTitleManagerProvider, analyticsScreenNameManagerProvider, trackingManagerProvider, selectItemAnalyticsRepositoryProvider);
  }

  /**
   * Takes already-resolved dependencies and performs no member injection. For example, a caller
   * that uses newInstance alone gets a SplashViewModel whose four analytics members have never
   * been set.
   */
  public static SplashViewModel newInstance(ConfigRepository configRepository,
      LanguageRepository languageRepository, GetOrderMode getOrderMode,
      GetOrderFlow getOrderFlow, LoadPaymentMethods loadPaymentMethods,
      UserFlagRepository userFlagRepository, ClientIdsRepository clientRepository,
      UserRepository userRepository, AnalyticsDeliveryTypeMapper analyticsDeliveryTypeMapper,
      CoroutineContextProvider dispatchers) {
    return new SplashViewModel(configRepository, languageRepository, getOrderMode, getOrderFlow, loadPaymentMethods, userFlagRepository, clientRepository, userRepository, analyticsDeliveryTypeMapper, dispatchers);
  }
}
