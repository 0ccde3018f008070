/*
 * Gives AssistantActivity its two view model providers. injectMembers writes the overview provider
 * and then the detail provider into the activity's fields. The providers themselves are handed
 * over rather than view models, so no view model is built here; the activity obtains one later by
 * calling get. create and the static inject methods let callers build the injector, or set a
 * single field, without holding an instance.
 */
package com.telvinor.support.assistant;

import com.telvinor.support.assistant.screen.detail.AssistantDetailViewModel;
import com.telvinor.support.assistant.screen.overview.AssistantOverviewViewModel;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class AssistantActivity_MembersInjector implements MembersInjector<AssistantActivity> {
  private final Provider<AssistantOverviewViewModel> overviewViewModelProvider;

  private final Provider<AssistantDetailViewModel> detailViewModelProvider;

  /**
   * Both providers are kept as given and reused for every later injection.
   */
  public AssistantActivity_MembersInjector(Provider<AssistantOverviewViewModel> overviewViewModelProvider,
      Provider<AssistantDetailViewModel> detailViewModelProvider) {
    this.overviewViewModelProvider = overviewViewModelProvider;
    this.detailViewModelProvider = detailViewModelProvider;
  }

  public static MembersInjector<AssistantActivity> create(Provider<AssistantOverviewViewModel> overviewViewModelProvider,
      Provider<AssistantDetailViewModel> detailViewModelProvider) {
    return new AssistantActivity_MembersInjector(overviewViewModelProvider, detailViewModelProvider);
  }

  @Override
  public void injectMembers(AssistantActivity instance) {
    injectOverviewViewModelProvider(instance, overviewViewModelProvider);
    injectDetailViewModelProvider(instance, detailViewModelProvider);
  }

  public static void injectOverviewViewModelProvider(AssistantActivity instance,
      Provider<AssistantOverviewViewModel> overviewViewModelProvider) {
    instance.overviewViewModelProvider = overviewViewModelProvider;
  }

  public static void injectDetailViewModelProvider(AssistantActivity instance,
      Provider<AssistantDetailViewModel> detailViewModelProvider) {
    instance.detailViewModelProvider = detailViewModelProvider;
  }
}
