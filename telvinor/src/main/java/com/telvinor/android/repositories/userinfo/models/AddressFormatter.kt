/*
 * Builds single-line address text from optional parts, skipping null or empty ones and adding a
 * separator only after text already written, so missing parts leave no stray spaces or commas.
 */
package com.telvinor.android.repositories.userinfo.models

import javax.inject.Inject

class AddressFormatter @Inject constructor() {

    @JvmOverloads
    fun format(hasHouseNumberInFront: Boolean, street: String? = null, houseNumber: String? = null, city: String? = null): String {
        val address = StringBuilder()
        // With the number first, city is ignored: number "12" and street "Main St" give "12 Main
        // St".
        when (hasHouseNumberInFront) {
            true -> {
                if (!houseNumber.isNullOrEmpty()) {
                    address.append(houseNumber)
                }
                if (!street.isNullOrEmpty()) {
                    if (address.isNotEmpty()) {
                        address.append(" ")
                    }
                    address.append(street)
                }
            }
            else -> {
                // Street first also appends the city after a comma: "Main St", "12", "Town" gives
                // "Main St 12, Town"; city alone gives "Town".
                if (!street.isNullOrEmpty()) {
                    address.append(street)
                }
                if (!houseNumber.isNullOrEmpty()) {
                    if (address.isNotEmpty()) {
                        address.append(" ")
                    }
                    address.append(houseNumber)
                }
                if (!city.isNullOrEmpty()) {
                    if (address.isNotEmpty()) {
                        address.append(", ")
                    }
                    address.append(city)
                }
            }
        }
        return address.toString()
    }

    /**
     * An empty city leaves a trailing space.
     */
    fun formatPostcodeCity(postCode: String, city: String) : String {
        return "$postCode $city"
    }
}
