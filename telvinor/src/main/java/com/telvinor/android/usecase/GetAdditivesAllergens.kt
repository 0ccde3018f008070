/*
 * Fetches the additives and allergens for the given request parameters from the repository and
 * wraps the outcome in a Result.
 */
package com.telvinor.android.usecase

import com.telvinor.android.base.ResultUseCase
import com.telvinor.android.repositories.additivesallergens.AdditivesAllergensRepository
import com.telvinor.android.repositories.additivesallergens.AdditivesAllergensRequestParameters
import com.telvinor.android.domain.additivesallergens.AdditivesAllergens
import com.telvinor.android.repositories.service.RequestError
import com.telvinor.android.util.Result
import javax.inject.Inject

// The additives and allergens of a product or an addition, loaded on demand.
class GetAdditivesAllergens @Inject constructor(
    private val additivesAllergensRepository: AdditivesAllergensRepository
) : ResultUseCase<AdditivesAllergensRequestParameters, AdditivesAllergens>() {

    /**
     * Only RequestError is turned into Result.Error; any other exception thrown by the repository
     * escapes to the caller.
     */
    override suspend fun execute(params: AdditivesAllergensRequestParameters): Result<AdditivesAllergens> = try {
        Result.Success(additivesAllergensRepository.get(params))
    } catch (error: RequestError) {
        // The error is passed as requestError, with no message of its own.
        Result.Error(requestError = error)
    }
}
