/*
 * Declares an injectable class whose constructor takes a config repository and a reverse-geocode
 * repository.
 */
package com.telvinor.android.usecase

import com.telvinor.android.repositories.config.ConfigRepository
import com.telvinor.android.repositories.googleplaces.ReverseGeocodeRepository
import javax.inject.Inject

class GetReverseGeocodeResult @Inject constructor(
    configRepository: ConfigRepository,
    reverseGeocodeRepository: ReverseGeocodeRepository
)
