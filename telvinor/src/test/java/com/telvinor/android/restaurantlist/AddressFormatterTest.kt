/*
 * Tests AddressFormatter called with street, house number, number suffix, city and country code.
 * The number goes before or after the street depending on the country, and the country code is
 * matched in either case. Blank or null parts are left out, and null is returned when nothing
 * remains.
 */
package com.telvinor.android.restaurantlist

import com.telvinor.android.repositories.addresses.AddressFormatter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class AddressFormatterTest {
    private val format = AddressFormatter()

    @Test
    fun theHouseNumberGoesWhereTheCountryWritesItAndEmptyPartsAreLeftOut() {
        assertEquals("Hauptstraße 12a, Berlin", format("Hauptstraße", "12", "a", "Berlin", "de"))
        assertEquals("12 Rue de Rivoli, Paris", format("Rue de Rivoli", "12", null, "Paris", "FR"))
        assertEquals("Hauptstraße, Berlin", format("Hauptstraße", " ", null, "Berlin", "DE"))
        assertEquals("Berlin", format(null, "12", null, "Berlin", "DE"))
        assertEquals("Hauptstraße 12", format("Hauptstraße", "12", null, "", "DE"))
        // A blank street with no other parts yields null, not an empty string.
        assertNull(format(" ", null, null, null, "DE"))
    }
}
