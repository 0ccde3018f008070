/*
 * Typed wrappers for name, email and phone stop the three strings from being swapped, and
 * PersonalDetails groups them; all four classes are Serializable.
 */
package com.telvinor.android.domain.checkoutform.personaldetails

import java.io.Serializable

data class FullName(val text: String) : Serializable

data class EmailAddress(val text: String) : Serializable

data class PhoneNumber(val text: String) : Serializable

data class PersonalDetails(
    val fullName: FullName,
    val emailAddress: EmailAddress,
    val phoneNumber: PhoneNumber
) : Serializable
