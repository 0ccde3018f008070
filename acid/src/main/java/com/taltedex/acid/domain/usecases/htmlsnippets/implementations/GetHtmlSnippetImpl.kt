/*
 * Loads an HtmlSnippet from HtmlSnippetService and strips a fixed inline padding style from its
 * markup, returning it as an RxJava 2 Single or an RxJava 1 Observable.
 */
package com.taltedex.acid.domain.usecases.htmlsnippets.implementations

import com.taltedex.acid.domain.usecases.htmlsnippets.GetHtmlSnippet
import com.taltedex.acid.utils.rx.v2
import com.taltedex.redpill.model.htmlsnippet.HtmlSnippet
import com.taltedex.redpill.service.htmlsnippet.HtmlSnippetService
import io.reactivex.Single
import javax.inject.Inject
import rx.Observable

class GetHtmlSnippetImpl @Inject constructor(
    private val snippetService: HtmlSnippetService
) : GetHtmlSnippet {

    /**
     * Converts the service stream with v2 and keeps only its first item, so an empty stream fails
     * with NoSuchElementException.
     */
    override fun invoke(id: String): Single<HtmlSnippet> =
        snippetService.get(id)
            .v2
            .firstOrError()
            .map { it.removePadding() }


    override fun call(id: String): Observable<HtmlSnippet> =
            snippetService.get(id).map { it.removePadding() }

    /**
     * Changes the snippet in place and returns the same instance, removing each exact match of the
     * padding attribute.
     */
    private fun HtmlSnippet.removePadding(): HtmlSnippet {
        htmlSnippet = htmlSnippet.replace("""style="padding:4rem;"""", "")
        return this
    }
}
