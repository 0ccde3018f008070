/*
 * Converts an Address into an Ordinal from its latitude and longitude.
 */
package com.taltedex.acid.data.model

import com.taltedex.redpill.model.address.Address

fun Address.makeOrdinal() = Ordinal(latitude, longitude)
