package com.telvinor.android.domain.featureurls.repository

import com.telvinor.android.repositories.featureurls.FeatureUrlsResult
import com.telvinor.android.repositories.service.RequestResponse

/** The web addresses of features the app shows in a web view. */
interface FeatureUrlsRepository {

    /** The addresses the web service offers; kept once loaded. */
    suspend fun getFeatureUrls(): RequestResponse<FeatureUrlsResult>
}
