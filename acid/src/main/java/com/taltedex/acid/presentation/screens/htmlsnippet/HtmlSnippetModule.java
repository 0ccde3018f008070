/*
 * Dagger module for the HTML snippet view, layered onto the application graph. It supplies the
 * view passed to its constructor and binds the presenter interface to HtmlSnippetPresenter without
 * a scope.
 */
package com.taltedex.acid.presentation.screens.htmlsnippet;

import com.taltedex.acid.presentation.modules.AppModule;

import dagger.Module;
import dagger.Provides;

@Module(
    addsTo = AppModule.class,
    injects = {
        HtmlSnippetView.class
    }
)
class HtmlSnippetModule {

  private final HtmlSnippetMvp.View mView;

  HtmlSnippetModule(HtmlSnippetMvp.View view) {
    mView = view;
  }

  @Provides
  public HtmlSnippetMvp.View providesHtmlSnippetView() {
    return mView;
  }

  @Provides
  public HtmlSnippetMvp.Presenter provideHtmlSnippetPresenter(HtmlSnippetPresenter presenter) {
    return presenter;
  }
}
