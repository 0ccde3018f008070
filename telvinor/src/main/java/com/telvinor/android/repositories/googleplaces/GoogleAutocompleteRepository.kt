/*
 * Contract for fetching place suggestions for a query, answered as a RequestResponse that wraps
 * the parsed autocomplete result.
 */
package com.telvinor.android.repositories.googleplaces

import com.telvinor.android.repositories.googleplaces.model.AutocompleteParams
import com.telvinor.android.repositories.googleplaces.model.AutocompleteResult
import com.telvinor.android.repositories.service.RequestResponse

interface GoogleAutocompleteRepository {

    suspend fun get(params: AutocompleteParams): RequestResponse<AutocompleteResult>
}
