/*
 * Wraps an address for list display, copying its company and comments into properties at
 * construction.
 */
package com.taltedex.acid.presentation.models.addresslist

import com.taltedex.redpill.model.address.Address

data class AddressListItemModel(val address: Address, val customerName: String, val formattedAddress: String) {
    val companyName: String = address.company
    val additionalInfo: String = address.comments
}
