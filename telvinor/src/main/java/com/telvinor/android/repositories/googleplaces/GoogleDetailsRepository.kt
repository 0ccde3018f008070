/*
 * Contract for loading one place's details, such as address components and location, from the id
 * of a suggestion.
 */
package com.telvinor.android.repositories.googleplaces

import com.telvinor.android.repositories.googleplaces.model.PlaceDetailsParams
import com.telvinor.android.repositories.googleplaces.model.PlaceDetailsResult
import com.telvinor.android.repositories.service.RequestResponse

interface GoogleDetailsRepository {

    suspend fun get(params: PlaceDetailsParams): RequestResponse<PlaceDetailsResult>
}
