package com.telvinor.android.repositories.addresses.model

import com.telvinor.android.repositories.config.country.Country
import java.io.Serializable

/**
 * An address saved in the user's account; id is the postcode (or area id) it lies in.
 */
data class UserAddress(
    val id: String,
    val street: String,
    val houseNumber: String?,
    val city: String,
    val latitude: Double?,
    val longitude: Double?,
    val companyName: String? = null
) : Serializable {
    var hasHouseNumberInFront = false

    fun getFormattedUserAddress(country: Country, withPostcodeAndCity: Boolean): String {
        val streetLine = listOfNotNull(houseNumber).let { number ->
            if (number.isEmpty()) street else if (hasHouseNumberInFront) "${number[0]} $street" else "$street ${number[0]}"
        }
        return if (withPostcodeAndCity) "$streetLine, ${country.matchPostcode(id)} $city" else streetLine
    }
}
