package com.telvinor.android.repositories.impressum

interface ImpressumRepository {

    /**
     * Throws the request's RequestError when neither the CDN nor the cache has the notice.
     */
    suspend fun get(params: ImpressumRequestParameters): Impressum
}
