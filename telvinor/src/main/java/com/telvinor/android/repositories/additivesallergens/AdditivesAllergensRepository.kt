package com.telvinor.android.repositories.additivesallergens

import com.telvinor.android.domain.additivesallergens.AdditivesAllergens

interface AdditivesAllergensRepository {

    /**
     * Throws the request's RequestError (for example 7001 or 7002 for a product without
     * information) when neither the CDN nor the cache has them.
     */
    suspend fun get(params: AdditivesAllergensRequestParameters): AdditivesAllergens
}
