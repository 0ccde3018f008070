/*
 * Two execute overloads share one repository call. The Parameters overload builds
 * ImpressumRequestParameters from the restaurant id, calls the other overload and maps its result.
 */
package com.telvinor.android.usecase

import com.telvinor.android.repositories.impressum.Impressum
import com.telvinor.android.repositories.impressum.ImpressumRepository
import com.telvinor.android.repositories.impressum.ImpressumRequestParameters
import com.telvinor.android.repositories.service.RequestError
import com.telvinor.android.util.Result
import javax.inject.Inject

// The restaurant's legal notice; with Parameters just its colophon text.
class GetImpressum @Inject constructor(
    private val impressumRepository: ImpressumRepository
) {

    data class Parameters(val restaurantId: String)

    /**
     * RequestError becomes Result.Error; other exceptions are not caught.
     */
    suspend fun execute(params: ImpressumRequestParameters): Result<Impressum> = try {
        Result.Success(impressumRepository.get(params))
    } catch (error: RequestError) {
        Result.Error(requestError = error)
    }

    suspend fun execute(params: Parameters): Result<String> =
        when (val result = execute(ImpressumRequestParameters(params.restaurantId))) {
            is Result.Success -> result.value.colophon?.let { Result.Success(it) } ?: Result.Error("no colophon")
            is Result.Error -> result
        }
}
