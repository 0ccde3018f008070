/*
 * Offers the feature URL request as a suspend call that, on the IO dispatcher, blocks for the
 * first response of the wrapped data-layer repository.
 */
package com.telvinor.android.repositories.featureurls

import com.telvinor.android.domain.featureurls.repository.FeatureUrlsRepository
import com.telvinor.android.repositories.service.RequestResponse
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class FeatureUrlsRepositoryImpl @Inject constructor(dataSource: FeatureUrlsDataSource) : FeatureUrlsRepository {

    /**
     * Named in full because the implemented domain interface shares this simple name.
     */
    private val repository = com.telvinor.android.repositories.featureurls.FeatureUrlsRepository(dataSource)

    override suspend fun getFeatureUrls(): RequestResponse<FeatureUrlsResult> =
        withContext(Dispatchers.IO) { repository.get(null).toBlocking().first() }
}
