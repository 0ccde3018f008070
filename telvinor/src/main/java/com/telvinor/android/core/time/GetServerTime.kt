/*
 * Returns the server repository's time for the country held by the config repository, wrapped as a
 * successful result.
 */
package com.telvinor.android.core.time

import com.telvinor.android.base.NoParamsResultUseCase
import com.telvinor.android.repositories.config.ConfigRepository
import com.telvinor.android.repositories.time.ServerTimeRepository
import com.telvinor.android.util.Result
import java.util.Calendar
import javax.inject.Inject

// The web service's time in the current country's time zone.
class GetServerTime @Inject constructor(
    private val configRepository: ConfigRepository,
    private val serverTimeRepository: ServerTimeRepository
) : NoParamsResultUseCase<Calendar>() {

    /**
     * This never builds Result.Error itself. The country is read afresh on each call, so a country
     * change applies from the next call on.
     */
    override suspend fun execute(): Result<Calendar> = Result.Success(serverTimeRepository.getServerTime(configRepository.country))
}
