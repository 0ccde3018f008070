package com.telvinor.android.repositories.addresses

import com.telvinor.android.repositories.config.country.Country
import com.telvinor.android.repositories.config.country.hasHouseNumberInFront
import javax.inject.Inject

/**
 * Writes an address the way the country writes it: "12 Rue X, City" where the house number comes
 * first, "Street 12, City" elsewhere. Null when there is neither a street nor a city.
 */
open class AddressFormatter @Inject constructor() {

    operator fun invoke(
        streetName: String?,
        houseNumber: String?,
        houseNumberAddition: String?,
        city: String?,
        countryIso: String
    ): String? {
        val number = listOfNotNull(houseNumber, houseNumberAddition).joinToString("").takeIf { it.isNotBlank() }
        val street = streetName?.takeIf { it.isNotBlank() }?.let {
            if (number == null) it
            else if (hasHouseNumberInFront(Country.COUNTRIES_MAP[countryIso.uppercase()])) "$number $it" else "$it $number"
        }
        return listOfNotNull(street, city?.takeIf { it.isNotBlank() }).joinToString(", ").ifEmpty { null }
    }

    operator fun invoke(streetname: String?, townName: String?, countryIso: String) = invoke(streetname, null, null, townName, countryIso)
}
