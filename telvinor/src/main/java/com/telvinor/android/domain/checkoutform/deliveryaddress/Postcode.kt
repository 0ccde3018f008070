/*
 * Typed, Serializable wrapper for a delivery-address postcode string.
 */
package com.telvinor.android.domain.checkoutform.deliveryaddress

import java.io.Serializable

data class Postcode(val text: String) : Serializable
