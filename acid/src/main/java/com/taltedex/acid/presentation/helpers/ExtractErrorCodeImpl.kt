/*
 * Reads the first error code from an HTTP error response body, which is parsed as Errors by a
 * converter built once from the shared Retrofit instance. Any other throwable, a missing body, a
 * parse failure or an empty error list yields null.
 */
package com.taltedex.acid.presentation.helpers

import com.taltedex.redpill.core.RetroRedPill
import com.taltedex.redpill.model.error.Errors
import javax.inject.Inject
import retrofit2.HttpException

class ExtractErrorCodeImpl @Inject constructor(
    redPill: RetroRedPill
) : ExtractErrorCode {

    private val converter = redPill.retrofit.responseBodyConverter<Errors>(Errors::class.java, arrayOf())

    override fun invoke(outOf: Throwable): String? =
        (outOf as? HttpException)
            ?.response()
            ?.errorBody()
            ?.let {
                try {
                    converter.convert(it)
                } catch (ignored: Throwable) {
                    null
                }
            }
            ?.errors
            ?.firstOrNull()
            ?.errorCode
}
