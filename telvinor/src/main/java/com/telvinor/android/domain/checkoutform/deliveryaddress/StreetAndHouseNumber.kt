/*
 * Holds the street and house number as one typed string, kept apart from the other address fields.
 */
package com.telvinor.android.domain.checkoutform.deliveryaddress

import java.io.Serializable

data class StreetAndHouseNumber(val text: String) : Serializable
