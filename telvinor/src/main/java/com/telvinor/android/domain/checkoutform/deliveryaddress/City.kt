/*
 * Wraps the city text of a delivery address so it cannot be mixed up with other strings.
 */
package com.telvinor.android.domain.checkoutform.deliveryaddress

import java.io.Serializable

data class City(val text: String) : Serializable
