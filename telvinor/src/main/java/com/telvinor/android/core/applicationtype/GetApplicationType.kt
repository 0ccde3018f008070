/*
 * Reads the brand stored for an application id and the current country's ISO code, and lets
 * ApplicationTypeMapper choose the type.
 */
package com.telvinor.android.core.applicationtype

import com.telvinor.android.base.ResultUseCase
import com.telvinor.android.repositories.applicationtype.ApplicationTypeRepository
import com.telvinor.android.repositories.config.country.CountryRepository
import com.telvinor.android.util.Result
import javax.inject.Inject

class GetApplicationType @Inject constructor(
    private val countryRepository: CountryRepository,
    private val applicationTypeRepository: ApplicationTypeRepository,
    private val applicationTypeMapper: ApplicationTypeMapper
) : ResultUseCase<GetApplicationType.Parameters, ApplicationType>() {

    data class Parameters(val applicationId: String)

    /**
     * Always a Success: a missing brand maps to OTHER, and exceptions from the repositories are
     * not caught here.
     */
    override suspend fun execute(params: Parameters): Result<ApplicationType> = Result.Success(
        applicationTypeMapper.map(
            applicationTypeRepository.getBrand(params.applicationId),
            countryRepository.getCountry().isoCode
        )
    )
}
