/*
 * Fetches the feature URL list from the repository, with no parameters, and returns its entries as
 * a Result.
 */
package com.telvinor.android.usecase

import com.telvinor.android.base.NoParamsResultUseCase
import com.telvinor.android.domain.featureurls.repository.FeatureUrlsRepository
import com.telvinor.android.repositories.featureurls.FeatureUrlsResult
import com.telvinor.android.util.Result
import javax.inject.Inject

// The web service addresses a debug build can switch to.
class GetFeatureUrls @Inject constructor(
    private val featureUrlsRepository: FeatureUrlsRepository
) : NoParamsResultUseCase<List<FeatureUrlsResult.FeatureUrl>>() {

    override suspend fun execute(): Result<List<FeatureUrlsResult.FeatureUrl>> {
        val response = featureUrlsRepository.getFeatureUrls()
        // A success body yields its list; without one, the error carries the response's request
        // error.
        return response.successBody?.let { Result.Success(it.list) } ?: Result.Error(requestError = response.requestError)
    }
}
