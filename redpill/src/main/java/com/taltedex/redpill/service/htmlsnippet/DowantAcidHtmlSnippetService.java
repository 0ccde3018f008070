/*
 * Implements HtmlSnippetService by calling the backend snippet service with the requested path. It
 * adds the authentication, accept, locale and user-agent values, which it reads from RetroRedPill
 * on each call.
 */
package com.taltedex.redpill.service.htmlsnippet;

import com.taltedex.redpill.backend.service.dowant.htmlsnippet.DowantHtmlSnippetService;
import com.taltedex.redpill.core.RetroRedPill;
import com.taltedex.redpill.model.htmlsnippet.HtmlSnippet;

import javax.inject.Inject;

import lombok.AllArgsConstructor;

import rx.Observable;

@AllArgsConstructor(onConstructor = @__(@Inject))
public class DowantAcidHtmlSnippetService implements HtmlSnippetService {

    private final RetroRedPill mRedPill;
    private final DowantHtmlSnippetService mDowantService;


    @Override
    public Observable<HtmlSnippet> get(final String path) {
        // The header values are fetched through RetroRedPill's getters at every request and are
        // not stored in this class.
        return mDowantService.get(
                mRedPill.getAuthenticationHeader(),
                mRedPill.getAcceptHeader(),
                mRedPill.getLocale(),
                mRedPill.getUserAgent(),
                path
        );
    }
}
