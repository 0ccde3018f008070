/*
 * Dagger factory for AssistantDetailViewModel that holds one Provider per constructor dependency.
 * get asks every provider at call time and hands the results to newInstance, so each get builds a
 * new view model. create is a static alternative to the constructor, and newInstance builds the
 * view model straight from ready dependencies. All three parameter lists follow the view model's
 * constructor order, so adding, removing or reordering a dependency there has to be mirrored in
 * each of them.
 */
package com.telvinor.support.assistant.screen.detail;

import com.telvinor.android.core.helpcenter.GetHelpCenterUrl;
import com.telvinor.android.core.support.usecase.GetZendeskConfiguration;
import com.telvinor.android.domain.country.usecase.GetCountry;
import com.telvinor.android.domain.language.usecase.GetLanguage;
import com.telvinor.android.domain.support.chat.usecase.GetLastChatSession;
import com.telvinor.android.domain.support.chat.usecase.UpdateLastChatSession;
import com.telvinor.android.usecase.GetTokenLegacy;
import com.telvinor.support.assistant.analytics.AssistantAnalyticsInteractor;
import com.telvinor.support.assistant.mapper.AssistantActionUiMapper;
import com.telvinor.support.assistant.screen.detail.mapper.AssistantDetailUiMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AssistantDetailViewModel_Factory implements Factory<AssistantDetailViewModel> {
  /**
   * Providers are stored, not resolved, so no dependency is created while the factory itself is
   * built.
   */
  private final Provider<GetCountry> getCountryProvider;
  private final Provider<GetHelpCenterUrl> getHelpCenterUrlProvider;
  private final Provider<GetZendeskConfiguration> getZendeskConfigurationProvider;
  private final Provider<GetLastChatSession> getLastChatSessionProvider;
  private final Provider<UpdateLastChatSession> updateLastChatSessionProvider;
  private final Provider<GetTokenLegacy> getTokenLegacyProvider;
  private final Provider<GetLanguage> getLanguageProvider;
  private final Provider<AssistantAnalyticsInteractor> analyticsInteractorProvider;
  private final Provider<AssistantActionUiMapper> actionMapperProvider;
  private final Provider<AssistantDetailUiMapper> detailMapperProvider;

  /**
   * Stores each provider unchanged; none is invoked or checked for null here.
   */
  public AssistantDetailViewModel_Factory(Provider<GetCountry> getCountryProvider, Provider<GetHelpCenterUrl> getHelpCenterUrlProvider, Provider<GetZendeskConfiguration> getZendeskConfigurationProvider, Provider<GetLastChatSession> getLastChatSessionProvider, Provider<UpdateLastChatSession> updateLastChatSessionProvider, Provider<GetTokenLegacy> getTokenLegacyProvider, Provider<GetLanguage> getLanguageProvider, Provider<AssistantAnalyticsInteractor> analyticsInteractorProvider, Provider<AssistantActionUiMapper> actionMapperProvider, Provider<AssistantDetailUiMapper> detailMapperProvider) {
    this.getCountryProvider = getCountryProvider;
    this.getHelpCenterUrlProvider = getHelpCenterUrlProvider;
    this.getZendeskConfigurationProvider = getZendeskConfigurationProvider;
    this.getLastChatSessionProvider = getLastChatSessionProvider;
    this.updateLastChatSessionProvider = updateLastChatSessionProvider;
    this.getTokenLegacyProvider = getTokenLegacyProvider;
    this.getLanguageProvider = getLanguageProvider;
    this.analyticsInteractorProvider = analyticsInteractorProvider;
    this.actionMapperProvider = actionMapperProvider;
    this.detailMapperProvider = detailMapperProvider;
  }

  @Override
  public AssistantDetailViewModel get() {
    // Each provider is queried once per get, in constructor order; whether that yields fresh or
    // shared instances depends on how each binding is scoped.
    return newInstance(getCountryProvider.get(), getHelpCenterUrlProvider.get(), getZendeskConfigurationProvider.get(), getLastChatSessionProvider.get(), updateLastChatSessionProvider.get(), getTokenLegacyProvider.get(), getLanguageProvider.get(), analyticsInteractorProvider.get(), actionMapperProvider.get(), detailMapperProvider.get());
  }

  /**
   * Builds a new factory on every call from the same ten providers the constructor takes; nothing
   * is cached, unlike the dependency-free mapper factories.
   */
  public static AssistantDetailViewModel_Factory create(Provider<GetCountry> getCountryProvider, Provider<GetHelpCenterUrl> getHelpCenterUrlProvider, Provider<GetZendeskConfiguration> getZendeskConfigurationProvider, Provider<GetLastChatSession> getLastChatSessionProvider, Provider<UpdateLastChatSession> updateLastChatSessionProvider, Provider<GetTokenLegacy> getTokenLegacyProvider, Provider<GetLanguage> getLanguageProvider, Provider<AssistantAnalyticsInteractor> analyticsInteractorProvider, Provider<AssistantActionUiMapper> actionMapperProvider, Provider<AssistantDetailUiMapper> detailMapperProvider) {
    return new AssistantDetailViewModel_Factory(getCountryProvider, getHelpCenterUrlProvider, getZendeskConfigurationProvider, getLastChatSessionProvider, updateLastChatSessionProvider, getTokenLegacyProvider, getLanguageProvider, analyticsInteractorProvider, actionMapperProvider, detailMapperProvider);
  }

  /**
   * Skips the providers for callers that already hold all ten dependencies and forwards them to
   * the view model's constructor in the same order.
   */
  public static AssistantDetailViewModel newInstance(GetCountry getCountry, GetHelpCenterUrl getHelpCenterUrl, GetZendeskConfiguration getZendeskConfiguration, GetLastChatSession getLastChatSession, UpdateLastChatSession updateLastChatSession, GetTokenLegacy getTokenLegacy, GetLanguage getLanguage, AssistantAnalyticsInteractor analyticsInteractor, AssistantActionUiMapper actionMapper, AssistantDetailUiMapper detailMapper) {
    return new AssistantDetailViewModel(getCountry, getHelpCenterUrl, getZendeskConfiguration, getLastChatSession, updateLastChatSession, getTokenLegacy, getLanguage, analyticsInteractor, actionMapper, detailMapper);
  }
}
