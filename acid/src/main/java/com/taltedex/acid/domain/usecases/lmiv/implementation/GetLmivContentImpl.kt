/*
 * Serves LMIV content from the allergens service, converting its RxJava 1 result to RxJava 2. It
 * shares one cached result per instance.
 */
package com.taltedex.acid.domain.usecases.lmiv.implementation

import com.taltedex.acid.domain.usecases.lmiv.GetLmivContent
import com.taltedex.redpill.model.allergens.LmivContent
import com.taltedex.redpill.service.allergens.AllergensService
import hu.akarnokd.rxjava.interop.RxJavaInterop
import io.reactivex.Single
import javax.inject.Inject

class GetLmivContentImpl @Inject constructor(
    allergensService: AllergensService
) : GetLmivContent {

    /**
     * Because of cache(), the service call is subscribed to once, on the first subscriber. The
     * value it produces, or its error, is then replayed to every later subscriber of this
     * instance, with no retry.
     */
    private val cachedSingle: Single<LmivContent> =
        RxJavaInterop.toV2Single(allergensService.get()).cache()

    override fun invoke(): Single<LmivContent> {
        return cachedSingle
    }
}
