/*
 * Declares a use case that loads LMIV content as an RxJava 2 Single.
 */
package com.taltedex.acid.domain.usecases.lmiv

import com.taltedex.redpill.model.allergens.LmivContent
import hu.akarnokd.rxjava.interop.RxJavaInterop
import io.reactivex.Single

interface GetLmivContent {
    operator fun invoke(): Single<LmivContent>

    /**
     * Converts that Single to RxJava 1 for older callers.
     */
    @Deprecated("Uses outdated RxJava 1 operator", replaceWith = ReplaceWith("getLmivContent()"))
    fun call(): rx.Single<LmivContent> = RxJavaInterop.toV1Single(invoke())
}
