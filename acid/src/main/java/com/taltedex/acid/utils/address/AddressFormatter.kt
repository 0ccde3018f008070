/*
 * Contract for turning an address into a display string.
 */
package com.taltedex.acid.utils.address

import com.taltedex.redpill.model.address.Address

interface AddressFormatter {
    fun format(address: Address): String
}
