/*
 * A name, email address and phone number, each possibly null.
 */
package com.telvinor.android.domain.personaldetails.model

data class PersonalDetailsDomainModel(
    val fullName: String?,
    val emailAddress: String?,
    val phoneNumber: String?
)
