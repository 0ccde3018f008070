/*
 * Declares a Retrofit GET for allergen data that emits one DowantAllergens. The path has no
 * leading slash, so it is appended to the base URL's own path.
 */
package com.taltedex.redpill.backend.service.dowant.allergens

import com.taltedex.redpill.backend.model.dowant.allergen.DowantAllergens
import retrofit2.http.GET
import retrofit2.http.Header
import rx.Single

interface DowantLhAllergensService {

    @GET("cms/lmiv/lieferheld/")
    fun get(
        @Header("Accept") accept: String,
        @Header("Accept-Language") language: String,
        @Header("User-Agent") userAgent: String
    ): Single<DowantAllergens>
}
