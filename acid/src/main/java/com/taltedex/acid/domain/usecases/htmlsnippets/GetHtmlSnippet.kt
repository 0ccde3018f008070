/*
 * Declares the use case that loads an HtmlSnippet by id, as a Single or as an RxJava 1 Observable.
 */
package com.taltedex.acid.domain.usecases.htmlsnippets

import com.taltedex.redpill.model.htmlsnippet.HtmlSnippet
import io.reactivex.Single
import rx.Observable

interface GetHtmlSnippet {
    operator fun invoke(id: String): Single<HtmlSnippet>
    @Deprecated("Uses outdated RxJava 1 operator", ReplaceWith("getHtmSnippet(id)"))
    fun call(id: String): Observable<HtmlSnippet>
}
