/*
 * Gives the restaurant's colophon text for the menu list; it is fetched only when the country
 * shows an impressum there, and is null otherwise or when the call yields no success value.
 */
package com.telvinor.android.menu

import com.telvinor.android.repositories.config.country.showImpressumInMenuList
import com.telvinor.android.repositories.impressum.ImpressumRequestParameters

internal suspend fun MenuViewModel.colophon(): String? {
    return if (country.showImpressumInMenuList) {
        val parameters = ImpressumRequestParameters(
            restaurantId = restaurantId
        )

        val result = getImpressum.execute(parameters)
        result.successValue()?.colophon
    } else {
        null
    }
}
