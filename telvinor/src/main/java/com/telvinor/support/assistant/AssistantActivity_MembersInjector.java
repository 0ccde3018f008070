package com.telvinor.support.assistant;

import com.telvinor.support.assistant.screen.detail.AssistantDetailViewModel;
import com.telvinor.support.assistant.screen.overview.AssistantOverviewViewModel;

import javax.inject.Provider;

public final class AssistantActivity_MembersInjector {
  public static void injectOverviewViewModelProvider(AssistantActivity instance,
      Provider<AssistantOverviewViewModel> overviewViewModelProvider) {
    instance.overviewViewModelProvider = overviewViewModelProvider;
  }

  public static void injectDetailViewModelProvider(AssistantActivity instance,
      Provider<AssistantDetailViewModel> detailViewModelProvider) {
    instance.detailViewModelProvider = detailViewModelProvider;
  }
}
