/*
 * Builds AssistantOverviewViewModel instances for the dependency-injection graph from eleven
 * providers, one for each constructor argument of the view model. The constructor only stores the
 * providers, so nothing is resolved when the factory is built. Each get() pulls one value from
 * every provider and passes them, in a fixed positional order, to newInstance, which calls the
 * view model constructor. The static create is the entry point the component uses for wiring,
 * while newInstance lets code that already holds the dependencies build a view model without going
 * through providers.
 */
package com.telvinor.support.assistant.screen.overview;

import com.telvinor.android.core.helpcenter.GetHelpCenterUrl;
import com.telvinor.android.core.support.usecase.GetZendeskConfiguration;
import com.telvinor.android.domain.country.usecase.GetCountry;
import com.telvinor.android.domain.language.usecase.GetLanguage;
import com.telvinor.android.domain.support.chat.usecase.GetLastChatSession;
import com.telvinor.android.domain.support.chat.usecase.UpdateLastChatSession;
import com.telvinor.android.optimizely.usecase.AssistantStatusImageAbTest;
import com.telvinor.android.usecase.GetAssistantContent;
import com.telvinor.support.assistant.analytics.AssistantAnalyticsInteractor;
import com.telvinor.support.assistant.mapper.AssistantActionUiMapper;
import com.telvinor.support.assistant.screen.overview.mapper.AssistantOverviewUiMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AssistantOverviewViewModel_Factory implements Factory<AssistantOverviewViewModel> {
  /**
   * Providers are kept instead of resolved instances so that each dependency is looked up lazily,
   * once per get() call, rather than once when this factory is created.
   */
  private final Provider<GetCountry> getCountryProvider;

  private final Provider<GetAssistantContent> getAssistantContentProvider;

  private final Provider<GetHelpCenterUrl> getHelpCenterUrlProvider;

  private final Provider<GetLastChatSession> getLastChatSessionProvider;

  private final Provider<UpdateLastChatSession> updateLastChatSessionProvider;

  private final Provider<GetZendeskConfiguration> getZendeskConfigurationProvider;

  private final Provider<GetLanguage> getLanguageProvider;

  private final Provider<AssistantStatusImageAbTest> assistantStatusImageAbTestProvider;

  private final Provider<AssistantAnalyticsInteractor> analyticsInteractorProvider;

  private final Provider<AssistantOverviewUiMapper> uiMapperProvider;

  private final Provider<AssistantActionUiMapper> actionMapperProvider;

  /**
   * Stores the providers without checking them; a null provider only shows up as a
   * NullPointerException when get() dereferences it. All eleven parameter types differ, so
   * swapping two arguments here, in create or in newInstance fails to compile rather than
   * miswiring silently.
   */
  public AssistantOverviewViewModel_Factory(Provider<GetCountry> getCountryProvider,
      Provider<GetAssistantContent> getAssistantContentProvider,
      Provider<GetHelpCenterUrl> getHelpCenterUrlProvider,
      Provider<GetLastChatSession> getLastChatSessionProvider,
      Provider<UpdateLastChatSession> updateLastChatSessionProvider,
      Provider<GetZendeskConfiguration> getZendeskConfigurationProvider,
      Provider<GetLanguage> getLanguageProvider,
      Provider<AssistantStatusImageAbTest> assistantStatusImageAbTestProvider,
      Provider<AssistantAnalyticsInteractor> analyticsInteractorProvider,
      Provider<AssistantOverviewUiMapper> uiMapperProvider,
      Provider<AssistantActionUiMapper> actionMapperProvider) {
    this.getCountryProvider = getCountryProvider;
    this.getAssistantContentProvider = getAssistantContentProvider;
    this.getHelpCenterUrlProvider = getHelpCenterUrlProvider;
    this.getLastChatSessionProvider = getLastChatSessionProvider;
    this.updateLastChatSessionProvider = updateLastChatSessionProvider;
    this.getZendeskConfigurationProvider = getZendeskConfigurationProvider;
    this.getLanguageProvider = getLanguageProvider;
    this.assistantStatusImageAbTestProvider = assistantStatusImageAbTestProvider;
    this.analyticsInteractorProvider = analyticsInteractorProvider;
    this.uiMapperProvider = uiMapperProvider;
    this.actionMapperProvider = actionMapperProvider;
  }

  /**
   * Every call constructs a new view model; whether its dependencies are new or shared depends
   * entirely on each provider's own get(), because this class adds no caching.
   */
  @Override
  public AssistantOverviewViewModel get() {
    return newInstance(getCountryProvider.get(), getAssistantContentProvider.get(), getHelpCenterUrlProvider.get(), getLastChatSessionProvider.get(), updateLastChatSessionProvider.get(), getZendeskConfigurationProvider.get(), getLanguageProvider.get(), assistantStatusImageAbTestProvider.get(), analyticsInteractorProvider.get(), uiMapperProvider.get(), actionMapperProvider.get());
  }

  /**
   * Static entry point used by DaggerAssistantComponent.initialize; it only forwards to the
   * constructor, so the two parameter lists must stay identical in type and order.
   */
  public static AssistantOverviewViewModel_Factory create(
      Provider<GetCountry> getCountryProvider,
      Provider<GetAssistantContent> getAssistantContentProvider,
      Provider<GetHelpCenterUrl> getHelpCenterUrlProvider,
      Provider<GetLastChatSession> getLastChatSessionProvider,
      Provider<UpdateLastChatSession> updateLastChatSessionProvider,
      Provider<GetZendeskConfiguration> getZendeskConfigurationProvider,
      Provider<GetLanguage> getLanguageProvider,
      Provider<AssistantStatusImageAbTest> assistantStatusImageAbTestProvider,
      Provider<AssistantAnalyticsInteractor> analyticsInteractorProvider,
      Provider<AssistantOverviewUiMapper> uiMapperProvider,
      Provider<AssistantActionUiMapper> actionMapperProvider) {
    return new AssistantOverviewViewModel_Factory(getCountryProvider, getAssistantContentProvider, getHelpCenterUrlProvider, getLastChatSessionProvider, updateLastChatSessionProvider, getZendeskConfigurationProvider, getLanguageProvider, assistantStatusImageAbTestProvider, analyticsInteractorProvider, uiMapperProvider, actionMapperProvider);
  }

  /**
   * Keeps the single constructor call in one place: get() routes through here too, so a change to
   * the view model's constructor only has to be mirrored in this method and the provider list.
   */
  public static AssistantOverviewViewModel newInstance(GetCountry getCountry,
      GetAssistantContent getAssistantContent, GetHelpCenterUrl getHelpCenterUrl,
      GetLastChatSession getLastChatSession, UpdateLastChatSession updateLastChatSession,
      GetZendeskConfiguration getZendeskConfiguration, GetLanguage getLanguage,
      AssistantStatusImageAbTest assistantStatusImageAbTest,
      AssistantAnalyticsInteractor analyticsInteractor, AssistantOverviewUiMapper uiMapper,
      AssistantActionUiMapper actionMapper) {
    return new AssistantOverviewViewModel(getCountry, getAssistantContent, getHelpCenterUrl, getLastChatSession, updateLastChatSession, getZendeskConfiguration, getLanguage, assistantStatusImageAbTest, analyticsInteractor, uiMapper, actionMapper);
  }
}
