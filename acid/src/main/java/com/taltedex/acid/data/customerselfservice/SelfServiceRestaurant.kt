/*
 * Immutable record of three strings (name, phone, address); data class equality compares all
 * three.
 */
package com.taltedex.acid.data.customerselfservice

data class SelfServiceRestaurant(
    val name: String,
    val phone: String,
    val address: String,
)
