/*
 * Dagger module for the help-and-feedback screen, layered onto the activity graph and including
 * SelfServiceModule. It hands out the view given to its constructor and binds the presenter and
 * contact-option interfaces to their implementations, both as singletons within the graph built
 * from it.
 */
package com.taltedex.acid.presentation.screens.helpandfeedback;

import com.taltedex.acid.domain.modules.SelfServiceModule;
import com.taltedex.acid.domain.usecases.features.GetSupportedContactOption;
import com.taltedex.acid.domain.usecases.features.implementations.GetSupportedContactOptionUseCase;
import com.taltedex.acid.presentation.modules.AcidActivityModule;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module(
    addsTo = AcidActivityModule.class,
    includes = SelfServiceModule.class,
    injects = {HelpFeedbackViewGroup.class}
)
public class HelpFeedbackScreenModule {

  // Supplied by whoever builds the graph, so the presenter can receive the view that already
  // exists.
  private final HelpFeedbackView mView;

  public HelpFeedbackScreenModule(HelpFeedbackView view) {
    mView = view;
  }

  @Provides
  public HelpFeedbackView provideHelpFeedbackView() {
    return mView;
  }

  @Provides
  @Singleton
  public HelpFeedbackPresenter providesHelpFeedbackViewPresenter(HelpFeedbackPresenterImpl presenter) {
    return presenter;
  }

  @Provides
  @Singleton
  GetSupportedContactOption providesGetSupportedContactOption(GetSupportedContactOptionUseCase useCase) {
    return useCase;
  }
}
