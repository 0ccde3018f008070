/*
 * Declares a Retrofit GET that loads one HTML snippet by ID and returns an HtmlSnippet through an
 * Observable; for example, ID "5" requests /htmlsnippets/5/.
 */
package com.taltedex.redpill.backend.service.dowant.htmlsnippet;

import com.taltedex.redpill.backend.service.dowant.RestPath;
import com.taltedex.redpill.model.htmlsnippet.HtmlSnippet;

import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Path;

import rx.Observable;

public interface DowantHtmlSnippetService {
    /**
     * The parameter is named id, but the annotation binds it to the {htmlsnippetID} placeholder.
     */
    @GET(RestPath.HTML_SNIPPETS + "{htmlsnippetID}/")
    Observable<HtmlSnippet> get(
            @Header("Authentication") String authentication,
            @Header("Accept") String accept,
            @Header("Accept-Language") String language,
            @Header("User-Agent") String userAgent,
            @Path("htmlsnippetID") String id
    );
}
