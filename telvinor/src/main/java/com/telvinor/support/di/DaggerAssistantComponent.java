/*
 * Assembles the object graph for the assistant screens from one AssistantDataDependencies instance
 * and hands out providers for the overview and detail view models, which it also injects into
 * AssistantActivity. Callers go through factory(), whose create rejects a null dependencies
 * object; the private constructor then runs initialize once to fill every provider field, each
 * built only after the providers it takes. Repositories are reached through small adapter classes
 * that call the dependencies object on every get() and reject a null result. Use-case providers
 * are layered on those adapters, and several repository providers are shared by more than one use
 * case. The adapters keep no instance between calls, so each request asks the dependencies object
 * again.
 */
package com.telvinor.support.di;

import com.telvinor.android.core.helpcenter.GetHelpCenterUrl;
import com.telvinor.android.core.helpcenter.GetHelpCenterUrl_Factory;
import com.telvinor.android.core.support.usecase.GetZendeskConfiguration;
import com.telvinor.android.core.support.usecase.GetZendeskConfiguration_Factory;
import com.telvinor.android.di.assistant.AssistantDataDependencies;
import com.telvinor.android.domain.analytics.respository.AssistantAnalyticsRepository;
import com.telvinor.android.domain.authentication.repositories.TokenRepository;
import com.telvinor.android.domain.country.repository.CountryRepository;
import com.telvinor.android.domain.country.usecase.GetCountry;
import com.telvinor.android.domain.country.usecase.GetCountry_Factory;
import com.telvinor.android.domain.experiments.repository.ExperimentRepository;
import com.telvinor.android.domain.experiments.repository.FeatureToggleRepository;
import com.telvinor.android.domain.language.repository.LanguageRepository;
import com.telvinor.android.domain.language.usecase.GetLanguage;
import com.telvinor.android.domain.language.usecase.GetLanguage_Factory;
import com.telvinor.android.domain.legalurls.LegalUrlsRepository;
import com.telvinor.android.domain.personaldetails.repositories.PersonalDetailsRepository;
import com.telvinor.android.domain.support.assistant.repositories.AssistantRepository;
import com.telvinor.android.domain.support.chat.mapper.ZendeskPersonalDetailsMapper_Factory;
import com.telvinor.android.domain.support.chat.repository.ChatSessionRepository;
import com.telvinor.android.domain.support.chat.usecase.GetLastChatSession;
import com.telvinor.android.domain.support.chat.usecase.GetLastChatSession_Factory;
import com.telvinor.android.domain.support.chat.usecase.UpdateLastChatSession;
import com.telvinor.android.domain.support.chat.usecase.UpdateLastChatSession_Factory;
import com.telvinor.android.domain.user.repository.UserRepository;
import com.telvinor.android.optimizely.usecase.AssistantStatusImageAbTest;
import com.telvinor.android.optimizely.usecase.AssistantStatusImageAbTest_Factory;
import com.telvinor.android.usecase.GetAssistantContent;
import com.telvinor.android.usecase.GetAssistantContent_Factory;
import com.telvinor.android.usecase.GetTokenLegacy;
import com.telvinor.android.usecase.GetTokenLegacy_Factory;
import com.telvinor.support.assistant.AssistantActivity;
import com.telvinor.support.assistant.AssistantActivity_MembersInjector;
import com.telvinor.support.assistant.analytics.AssistantAnalyticsInteractor;
import com.telvinor.support.assistant.analytics.AssistantAnalyticsInteractor_Factory;
import com.telvinor.support.assistant.mapper.AssistantActionUiMapper_Factory;
import com.telvinor.support.assistant.screen.detail.AssistantDetailViewModel;
import com.telvinor.support.assistant.screen.detail.AssistantDetailViewModel_Factory;
import com.telvinor.support.assistant.screen.detail.mapper.AssistantDetailUiMapper_Factory;
import com.telvinor.support.assistant.screen.overview.AssistantOverviewViewModel;
import com.telvinor.support.assistant.screen.overview.AssistantOverviewViewModel_Factory;
import com.telvinor.support.assistant.screen.overview.mapper.AssistantOverviewUiMapper_Factory;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerAssistantComponent implements AssistantComponent {
  /**
   * Fields are not final because Java only allows a final field to be assigned directly in a
   * constructor or initializer, and these are set inside initialize.
   */
  private Provider<GetCountry> getCountryProvider;

  /**
   * Shared by six consumers: GetCountry, GetAssistantContent, GetHelpCenterUrl,
   * GetZendeskConfiguration, AssistantStatusImageAbTest and GetTokenLegacy all receive this same
   * provider object.
   */
  private Provider<CountryRepository> provideCountryRepositoryProvider;

  private Provider<AssistantRepository> provideAssistantRepositoryProvider;

  /**
   * Shared by GetAssistantContent, GetHelpCenterUrl, GetLanguage and GetTokenLegacy.
   */
  private Provider<LanguageRepository> provideLanguageRepositoryProvider;

  private Provider<GetAssistantContent> getAssistantContentProvider;

  private Provider<LegalUrlsRepository> provideLegalUrlsRepositoryProvider;

  private Provider<GetHelpCenterUrl> getHelpCenterUrlProvider;

  private Provider<GetLastChatSession> getLastChatSessionProvider;

  /**
   * One provider serves both reading and updating the last chat session, so both use cases ask the
   * dependencies object for the same kind of repository.
   */
  private Provider<ChatSessionRepository> provideChatSessionRepositoryProvider;

  private Provider<UpdateLastChatSession> updateLastChatSessionProvider;

  private Provider<PersonalDetailsRepository> providePersonalDetailsRepositoryProvider;

  /**
   * Backed by provideUserFullNameRepository on the dependencies object, although the field's type
   * is UserRepository; only GetZendeskConfiguration consumes it.
   */
  private Provider<UserRepository> provideUserFullNameRepositoryProvider;

  private Provider<FeatureToggleRepository> provideFeatureToggleManagerProvider;

  private Provider<GetZendeskConfiguration> getZendeskConfigurationProvider;

  private Provider<GetLanguage> getLanguageProvider;

  private Provider<ExperimentRepository> provideExperimentRepositoryProvider;

  private Provider<AssistantStatusImageAbTest> assistantStatusImageAbTestProvider;

  private Provider<AssistantAnalyticsRepository> provideAssistantAnalyticsRepositoryProvider;

  private Provider<AssistantAnalyticsInteractor> assistantAnalyticsInteractorProvider;

  /**
   * The same provider object is returned by getAssistantOverviewViewModelProvider and injected
   * into AssistantActivity.
   */
  private Provider<AssistantOverviewViewModel> assistantOverviewViewModelProvider;

  private Provider<TokenRepository> provideTokenRepositoryProvider;

  private Provider<GetTokenLegacy> getTokenLegacyProvider;

  private Provider<AssistantDetailViewModel> assistantDetailViewModelProvider;

  private final DaggerAssistantComponent assistantComponent = this;

  /**
   * Reachable only through Factory.create, which has already rejected a null dependencies object
   * before this runs.
   */
  private DaggerAssistantComponent(AssistantDataDependencies assistantDataDependencies) {

    initialize(assistantDataDependencies);
  }

  /**
   * Creates a new AssistantComponent implementation
   */
  public static AssistantComponent.Factory factory() {
    // Each call returns a fresh stateless Factory; every create on it builds a separate component
    // with its own provider graph.
    return new Factory();
  }

  /**
   * Order matters: a provider passed into a factory's create must already be assigned, otherwise a
   * null would be captured and only fail later when get() is called. Nothing is fetched from the
   * dependencies object here; the adapters call it only when their get() runs.
   */
  private void initialize(final AssistantDataDependencies assistantDataDependencies) {
    // The assignment inside the argument both stores the country repository provider in its field
    // and passes it on, so the later uses on subsequent lines see a non-null field.
    this.getCountryProvider = GetCountry_Factory.create(provideCountryRepositoryProvider = new CountryRepositoryProvider(assistantDataDependencies));
    this.provideAssistantRepositoryProvider = new AssistantRepositoryProvider(assistantDataDependencies);
    this.provideLanguageRepositoryProvider = new LanguageRepositoryProvider(assistantDataDependencies);
    this.getAssistantContentProvider = GetAssistantContent_Factory.create(provideAssistantRepositoryProvider, provideCountryRepositoryProvider, provideLanguageRepositoryProvider);
    this.provideLegalUrlsRepositoryProvider = new LegalUrlsRepositoryProvider(assistantDataDependencies);
    this.getHelpCenterUrlProvider = GetHelpCenterUrl_Factory.create(provideCountryRepositoryProvider, provideLanguageRepositoryProvider, provideLegalUrlsRepositoryProvider);
    // Same pattern as the country provider: the chat session repository provider is stored and
    // passed in one expression, then reused for UpdateLastChatSession on the next line.
    this.getLastChatSessionProvider = GetLastChatSession_Factory.create(provideChatSessionRepositoryProvider = new ChatSessionRepositoryProvider(assistantDataDependencies));
    this.updateLastChatSessionProvider = UpdateLastChatSession_Factory.create(provideChatSessionRepositoryProvider);
    this.providePersonalDetailsRepositoryProvider = new PersonalDetailsRepositoryProvider(assistantDataDependencies);
    this.provideUserFullNameRepositoryProvider = new UserRepositoryProvider(assistantDataDependencies);
    this.provideFeatureToggleManagerProvider = new FeatureToggleRepositoryProvider(assistantDataDependencies);
    // The personal-details mapper factory is created inline instead of stored in a field because
    // only GetZendeskConfiguration takes it.
    this.getZendeskConfigurationProvider = GetZendeskConfiguration_Factory.create(providePersonalDetailsRepositoryProvider, provideUserFullNameRepositoryProvider, provideCountryRepositoryProvider, provideFeatureToggleManagerProvider, ZendeskPersonalDetailsMapper_Factory.create());
    this.getLanguageProvider = GetLanguage_Factory.create(provideLanguageRepositoryProvider);
    this.provideExperimentRepositoryProvider = new ExperimentRepositoryProvider(assistantDataDependencies);
    this.assistantStatusImageAbTestProvider = AssistantStatusImageAbTest_Factory.create(provideCountryRepositoryProvider, provideExperimentRepositoryProvider);
    this.provideAssistantAnalyticsRepositoryProvider = new AssistantAnalyticsRepositoryProvider(assistantDataDependencies);
    this.assistantAnalyticsInteractorProvider = AssistantAnalyticsInteractor_Factory.create(provideAssistantAnalyticsRepositoryProvider);
    // Arguments are positional and must follow the parameter order of
    // AssistantOverviewViewModel_Factory.create; the two UI mapper factories are created inline
    // because nothing else in the overview chain needs them.
    this.assistantOverviewViewModelProvider = AssistantOverviewViewModel_Factory.create(getCountryProvider, getAssistantContentProvider, getHelpCenterUrlProvider, getLastChatSessionProvider, updateLastChatSessionProvider, getZendeskConfigurationProvider, getLanguageProvider, assistantStatusImageAbTestProvider, assistantAnalyticsInteractorProvider, AssistantOverviewUiMapper_Factory.create(), AssistantActionUiMapper_Factory.create());
    this.provideTokenRepositoryProvider = new TokenRepositoryProvider(assistantDataDependencies);
    // GetTokenLegacy is built here, after the overview wiring, because only the detail view model
    // consumes it.
    this.getTokenLegacyProvider = GetTokenLegacy_Factory.create(provideTokenRepositoryProvider, provideCountryRepositoryProvider, provideLanguageRepositoryProvider);
    // The detail view model's parameter order differs from the overview's, for example the Zendesk
    // configuration comes before the chat session providers, so arguments cannot be copied across;
    // it receives its own AssistantActionUiMapper factory instead of sharing one with the
    // overview.
    this.assistantDetailViewModelProvider = AssistantDetailViewModel_Factory.create(getCountryProvider, getHelpCenterUrlProvider, getZendeskConfigurationProvider, getLastChatSessionProvider, updateLastChatSessionProvider, getTokenLegacyProvider, getLanguageProvider, assistantAnalyticsInteractorProvider, AssistantActionUiMapper_Factory.create(), AssistantDetailUiMapper_Factory.create());
  }

  @Override
  public void inject(AssistantActivity assistantActivity) {
    // Delegates to the private injector, discarding the returned instance.
    injectAssistantActivity(assistantActivity);
  }

  @Override
  public Provider<AssistantOverviewViewModel> getAssistantOverviewViewModelProvider() {
    // Returns the same provider on every call; each get() on it builds a new view model through
    // AssistantOverviewViewModel_Factory.
    return assistantOverviewViewModelProvider;
  }

  @Override
  public Provider<AssistantDetailViewModel> getAssistantDetailViewModelProvider() {
    return assistantDetailViewModelProvider;
  }

  /**
   * Fills both view-model provider members of the activity from fields set in initialize, so it
   * relies on the constructor having finished.
   */
  private AssistantActivity injectAssistantActivity(AssistantActivity instance) {
    AssistantActivity_MembersInjector.injectOverviewViewModelProvider(instance, assistantOverviewViewModelProvider);
    AssistantActivity_MembersInjector.injectDetailViewModelProvider(instance, assistantDetailViewModelProvider);
    return instance;
  }

  private static final class Factory implements AssistantComponent.Factory {
    @Override
    public AssistantComponent create(AssistantDataDependencies assistantDataDependencies) {
      // Fails fast with a NullPointerException here, before any provider captures a null
      // dependencies object.
      Preconditions.checkNotNull(assistantDataDependencies);
      return new DaggerAssistantComponent(assistantDataDependencies);
    }
  }

  /**
   * Adapter from the dependencies object to a Provider: each get() calls provideCountryRepository
   * again and fails immediately if it returns null, instead of passing null into a use case.
   */
  private static final class CountryRepositoryProvider implements Provider<CountryRepository> {
    private final AssistantDataDependencies assistantDataDependencies;

    CountryRepositoryProvider(AssistantDataDependencies assistantDataDependencies) {
      this.assistantDataDependencies = assistantDataDependencies;
    }

    @Override
    public CountryRepository get() {
      return Preconditions.checkNotNullFromComponent(assistantDataDependencies.provideCountryRepository());
    }
  }

  /**
   * Same adapter shape as the country one, calling provideAssistantRepository; only
   * GetAssistantContent uses it.
   */
  private static final class AssistantRepositoryProvider implements Provider<AssistantRepository> {
    private final AssistantDataDependencies assistantDataDependencies;

    AssistantRepositoryProvider(AssistantDataDependencies assistantDataDependencies) {
      this.assistantDataDependencies = assistantDataDependencies;
    }

    @Override
    public AssistantRepository get() {
      return Preconditions.checkNotNullFromComponent(assistantDataDependencies.provideAssistantRepository());
    }
  }

  /**
   * Calls provideLanguageRepository on every get(); shared by four use-case providers built in
   * initialize.
   */
  private static final class LanguageRepositoryProvider implements Provider<LanguageRepository> {
    private final AssistantDataDependencies assistantDataDependencies;

    LanguageRepositoryProvider(AssistantDataDependencies assistantDataDependencies) {
      this.assistantDataDependencies = assistantDataDependencies;
    }

    @Override
    public LanguageRepository get() {
      return Preconditions.checkNotNullFromComponent(assistantDataDependencies.provideLanguageRepository());
    }
  }

  /**
   * Used only by GetHelpCenterUrl, together with the country and language providers.
   */
  private static final class LegalUrlsRepositoryProvider implements Provider<LegalUrlsRepository> {
    private final AssistantDataDependencies assistantDataDependencies;

    LegalUrlsRepositoryProvider(AssistantDataDependencies assistantDataDependencies) {
      this.assistantDataDependencies = assistantDataDependencies;
    }

    @Override
    public LegalUrlsRepository get() {
      return Preconditions.checkNotNullFromComponent(assistantDataDependencies.provideLegalUrlsRepository());
    }
  }

  /**
   * Returns provideChatSessionRepository's result, checked for null, to both chat session use
   * cases.
   */
  private static final class ChatSessionRepositoryProvider implements Provider<ChatSessionRepository> {
    private final AssistantDataDependencies assistantDataDependencies;

    ChatSessionRepositoryProvider(AssistantDataDependencies assistantDataDependencies) {
      this.assistantDataDependencies = assistantDataDependencies;
    }

    @Override
    public ChatSessionRepository get() {
      return Preconditions.checkNotNullFromComponent(assistantDataDependencies.provideChatSessionRepository());
    }
  }

  private static final class PersonalDetailsRepositoryProvider implements Provider<PersonalDetailsRepository> {
    private final AssistantDataDependencies assistantDataDependencies;

    PersonalDetailsRepositoryProvider(AssistantDataDependencies assistantDataDependencies) {
      this.assistantDataDependencies = assistantDataDependencies;
    }

    @Override
    public PersonalDetailsRepository get() {
      return Preconditions.checkNotNullFromComponent(assistantDataDependencies.providePersonalDetailsRepository());
    }
  }

  /**
   * Note the mismatch between the adapter's name and the dependencies method it calls: get() uses
   * provideUserFullNameRepository.
   */
  private static final class UserRepositoryProvider implements Provider<UserRepository> {
    private final AssistantDataDependencies assistantDataDependencies;

    UserRepositoryProvider(AssistantDataDependencies assistantDataDependencies) {
      this.assistantDataDependencies = assistantDataDependencies;
    }

    @Override
    public UserRepository get() {
      return Preconditions.checkNotNullFromComponent(assistantDataDependencies.provideUserFullNameRepository());
    }
  }

  private static final class FeatureToggleRepositoryProvider implements Provider<FeatureToggleRepository> {
    private final AssistantDataDependencies assistantDataDependencies;

    FeatureToggleRepositoryProvider(AssistantDataDependencies assistantDataDependencies) {
      this.assistantDataDependencies = assistantDataDependencies;
    }

    @Override
    public FeatureToggleRepository get() {
      // The dependencies method is named provideFeatureToggleManager while the returned type is
      // FeatureToggleRepository.
      return Preconditions.checkNotNullFromComponent(assistantDataDependencies.provideFeatureToggleManager());
    }
  }

  /**
   * Used only by AssistantStatusImageAbTest, alongside the shared country provider.
   */
  private static final class ExperimentRepositoryProvider implements Provider<ExperimentRepository> {
    private final AssistantDataDependencies assistantDataDependencies;

    ExperimentRepositoryProvider(AssistantDataDependencies assistantDataDependencies) {
      this.assistantDataDependencies = assistantDataDependencies;
    }

    @Override
    public ExperimentRepository get() {
      return Preconditions.checkNotNullFromComponent(assistantDataDependencies.provideExperimentRepository());
    }
  }

  /**
   * Feeds the one AssistantAnalyticsInteractor provider that both view models receive.
   */
  private static final class AssistantAnalyticsRepositoryProvider implements Provider<AssistantAnalyticsRepository> {
    private final AssistantDataDependencies assistantDataDependencies;

    AssistantAnalyticsRepositoryProvider(AssistantDataDependencies assistantDataDependencies) {
      this.assistantDataDependencies = assistantDataDependencies;
    }

    @Override
    public AssistantAnalyticsRepository get() {
      return Preconditions.checkNotNullFromComponent(assistantDataDependencies.provideAssistantAnalyticsRepository());
    }
  }

  /**
   * Consumed only by GetTokenLegacy, and through it only by the detail view model.
   */
  private static final class TokenRepositoryProvider implements Provider<TokenRepository> {
    private final AssistantDataDependencies assistantDataDependencies;

    TokenRepositoryProvider(AssistantDataDependencies assistantDataDependencies) {
      this.assistantDataDependencies = assistantDataDependencies;
    }

    @Override
    public TokenRepository get() {
      return Preconditions.checkNotNullFromComponent(assistantDataDependencies.provideTokenRepository());
    }
  }
}
