/*
 * Serializable saved address of the account; addressId and street are read-only aliases for id and
 * streetName, so both names give the same value.
 */
package com.telvinor.android.repositories.userinfo.models

import java.io.Serializable

data class UserAddress(
    val id: String = "",
    val streetName: String = "",
    val houseNumber: String? = null,
    val postcode: String? = null,
    val city: String = "",
    val deliveryAreaId: String? = null,
    val deliveryAreaName: String? = null,
    val phoneNumber: String? = null,
    val companyName: String? = null,
    val extraInfo: String? = null
) : Serializable {
    val addressId: String
        get() = id

    val street: String
        get() = streetName
}
