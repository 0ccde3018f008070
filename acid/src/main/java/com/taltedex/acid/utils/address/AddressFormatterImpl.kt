/*
 * Formats an address as two lines: street name and number, then zip code and city.
 */
package com.taltedex.acid.utils.address

import com.taltedex.redpill.model.address.Address

class AddressFormatterImpl : AddressFormatter {
    override fun format(address: Address): String =
        """
      |${address.streetName} ${address.streetNumber}
      |${address.zipCode} ${address.city}""".trimMargin()
}
