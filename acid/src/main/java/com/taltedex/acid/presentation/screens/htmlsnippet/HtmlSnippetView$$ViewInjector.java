/*
 * Sets the toolbar and web view fields of an HtmlSnippetView to the views found in source by their
 * ids. findRequiredView takes a field description it can use to report a missing view, and reset
 * nulls both fields again.
 */
package com.taltedex.acid.presentation.screens.htmlsnippet;

import android.support.v7.widget.Toolbar;
import android.webkit.WebView;

import butterknife.ButterKnife;

import com.taltedex.acid.R;

public class HtmlSnippetView$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, HtmlSnippetView target, Object source) {
    target.mToolbar = (Toolbar) finder.findRequiredView(source, R.id.html_snippet_toolbar, "field 'mToolbar'");
    target.mContent = (WebView) finder.findRequiredView(source, R.id.html_snippet_content, "field 'mContent'");
  }

  public static void reset(HtmlSnippetView target) {
    target.mToolbar = null;
    target.mContent = null;
  }
}
