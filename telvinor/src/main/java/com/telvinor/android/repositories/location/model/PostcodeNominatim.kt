/*
 * An address search row for a bare postcode, which is also its title.
 */
package com.telvinor.android.repositories.location.model

data class PostcodeNominatim(val postcode: String) : Nominatim() {
    override val title: String
        get() = postcode
}
