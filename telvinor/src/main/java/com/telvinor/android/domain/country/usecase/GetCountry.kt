/*
 * Wraps the repository's suspending country lookup as a use case that takes no parameters.
 */
package com.telvinor.android.domain.country.usecase

import com.telvinor.android.commonkotlin.error.CommonError
import com.telvinor.android.commonkotlin.result.TResult
import com.telvinor.android.commonkotlin.result.success
import com.telvinor.android.domain.base.NoParamsResultUseCase
import com.telvinor.android.domain.country.model.Country
import com.telvinor.android.domain.country.repository.CountryRepository
import javax.inject.Inject

class GetCountry @Inject constructor(
    private val countryRepository: CountryRepository,
) : NoParamsResultUseCase<Country, CommonError> {

    /**
     * The return type is narrowed to Success, so callers see no failure branch. Any exception from
     * getCountry propagates and is not turned into a CommonError.
     */
    override suspend fun execute(): TResult.Success<Country> = success(countryRepository.getCountry())
}
