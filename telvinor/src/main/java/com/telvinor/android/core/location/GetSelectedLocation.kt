package com.telvinor.android.core.location

import com.telvinor.android.domain.config.model.SelectedLocation
import com.telvinor.android.domain.selectedlocation.SelectedLocationRepository
import com.telvinor.android.util.Result
import javax.inject.Inject

// The location the restaurants are listed for; null before one is chosen.
class GetSelectedLocation @Inject constructor(
    private val selectedLocationRepository: SelectedLocationRepository
) {

    fun execute(): Result.Success<SelectedLocation?> = Result.Success(selectedLocationRepository.selectedLocation)
}
