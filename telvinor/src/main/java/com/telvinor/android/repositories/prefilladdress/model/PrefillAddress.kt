package com.telvinor.android.repositories.prefilladdress.model

/**
 * The address the user searched for, to fill in the checkout form.
 */
data class PrefillAddress(
    val userAddressId: String? = null,
    val streetNameAndHouseNumber: String? = null,
    val postcode: String? = null,
    val city: String? = null
)
