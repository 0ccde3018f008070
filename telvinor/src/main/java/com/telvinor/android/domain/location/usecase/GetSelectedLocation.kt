/*
 * Returns the repository's selected location, or null when it has none; nothing is cached here, so
 * each call reads it again.
 */
package com.telvinor.android.domain.location.usecase

import com.telvinor.android.domain.config.model.SelectedLocation
import com.telvinor.android.domain.selectedlocation.SelectedLocationRepository
import javax.inject.Inject

class GetSelectedLocation @Inject constructor(
    private val selectedLocationRepository: SelectedLocationRepository
) {
    fun execute(): SelectedLocation? = selectedLocationRepository.selectedLocation
}
