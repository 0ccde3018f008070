/*
 * Fetches an HTML snippet by id when the view attaches and pushes its content to the view, sending
 * the view back if the fetch fails. The subscription is held in an Unsubscriber so that detaching
 * can end it.
 */
package com.taltedex.acid.presentation.screens.htmlsnippet;

import android.support.annotation.StringRes;

import com.taltedex.acid.domain.usecases.htmlsnippets.GetHtmlSnippet;
import com.taltedex.acid.utils.rx.ThreadTransformer;
import com.taltedex.acid.utils.rx.Unsubscriber;
import com.taltedex.acid.utils.rx.subscriptions.Composite;

import javax.inject.Inject;

import timber.log.Timber;

final class HtmlSnippetPresenter implements HtmlSnippetMvp.Presenter {

  private final HtmlSnippetMvp.View mView;
  private final ThreadTransformer mTransformer;
  private final GetHtmlSnippet mGetHtmlSnippet;
  private final Unsubscriber mSubscriber;

  @Inject
  public HtmlSnippetPresenter(HtmlSnippetMvp.View view, @Composite Unsubscriber subscriber,
                              ThreadTransformer transformer, GetHtmlSnippet getHtmlSnippet) {
    mView = view;
    mTransformer = transformer;
    mGetHtmlSnippet = getHtmlSnippet;
    mSubscriber = subscriber;
  }

  @Override
  public void onAttachedToWindow(String htmlId, @StringRes int title) {
    // The injected transformer's schedulers are applied before subscribing, and the resulting
    // subscription goes into mSubscriber so onDetachedFromWindow can end it.
    mSubscriber.add(mGetHtmlSnippet.call(htmlId)
        .compose(mTransformer.applySchedulers())
        .subscribe(redpillHtmlSnippet -> mView.loadHtmlSnippet(redpillHtmlSnippet.getHtmlSnippet())
            , throwable -> {
              // On error, the id is logged at warning level and the view navigates back rather
              // than staying on the screen without content.
              Timber.w(throwable, "Failed fetching HTML content for: " + htmlId);
              mView.goBack();
            }));
  }


  @Override
  public void onDetachedFromWindow() {
    mSubscriber.unsubscribe();
  }
}
