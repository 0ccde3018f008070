/*
 * Declares how to load the HtmlSnippet for a given path as an Observable.
 */
package com.taltedex.redpill.service.htmlsnippet;

import com.taltedex.redpill.model.htmlsnippet.HtmlSnippet;

import rx.Observable;

public interface HtmlSnippetService {

    Observable<HtmlSnippet> get(final String path);
}
