/*
 * Contract between the HTML snippet view and its presenter: the presenter loads content on attach
 * and stops on detach.
 */
package com.taltedex.acid.presentation.screens.htmlsnippet;

import android.support.annotation.StringRes;

interface HtmlSnippetMvp {

  interface View {

    void loadHtmlSnippet(String htmlContent);

    void goBack();
  }

  interface Presenter {

    void onAttachedToWindow(String htmlId, @StringRes int title);

    void onDetachedFromWindow();
  }
}
