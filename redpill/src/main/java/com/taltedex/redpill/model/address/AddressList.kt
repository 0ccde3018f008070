/*
 * Wraps a list of addresses, which is empty when none is given.
 */
package com.taltedex.redpill.model.address

data class AddressList(val data: List<Address> = emptyList())
