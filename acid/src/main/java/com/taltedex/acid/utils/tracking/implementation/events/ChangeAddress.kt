/*
 * Event carrying the Address passed in on an address change.
 */
package com.taltedex.acid.utils.tracking.implementation.events

import com.taltedex.redpill.model.address.Address

data class ChangeAddress(val address: Address) : Event
