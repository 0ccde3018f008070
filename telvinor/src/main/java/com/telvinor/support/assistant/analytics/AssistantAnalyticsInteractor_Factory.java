/*
 * Dagger factory that builds an AssistantAnalyticsInteractor from a repository provider. The
 * provider is kept and asked again on every get, so each get constructs a new interactor, while
 * newInstance does the same for a caller already holding a repository.
 */
package com.telvinor.support.assistant.analytics;

import com.telvinor.android.domain.analytics.respository.AssistantAnalyticsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AssistantAnalyticsInteractor_Factory implements Factory<AssistantAnalyticsInteractor> {
  private final Provider<AssistantAnalyticsRepository> assistantAnalyticsRepositoryProvider;

  public AssistantAnalyticsInteractor_Factory(Provider<AssistantAnalyticsRepository> assistantAnalyticsRepositoryProvider) {
    this.assistantAnalyticsRepositoryProvider = assistantAnalyticsRepositoryProvider;
  }

  @Override
  public AssistantAnalyticsInteractor get() {
    // The provider is read only here, so no repository is resolved until an interactor is
    // requested.
    return newInstance(assistantAnalyticsRepositoryProvider.get());
  }

  public static AssistantAnalyticsInteractor_Factory create(Provider<AssistantAnalyticsRepository> assistantAnalyticsRepositoryProvider) {
    return new AssistantAnalyticsInteractor_Factory(assistantAnalyticsRepositoryProvider);
  }

  public static AssistantAnalyticsInteractor newInstance(AssistantAnalyticsRepository assistantAnalyticsRepository) {
    return new AssistantAnalyticsInteractor(assistantAnalyticsRepository);
  }
}
