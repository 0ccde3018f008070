/*
 * Result of looking up the current address: Found wraps the address, and NotFound carries none.
 */
package com.taltedex.acid.domain.usecases.address

import com.taltedex.redpill.model.address.Address

sealed class LocalAddress {
    data class Found(val address: Address) : LocalAddress()
    object NotFound : LocalAddress()
}
