/*
 * Checkout contact details, with null for any field not stored.
 */
package com.telvinor.android.repositories.checkout.personaldetails.model

data class PersonalDetailsDataModel(
    val fullName: String?,
    val emailAddress: String?,
    val phoneNumber: String?
)
