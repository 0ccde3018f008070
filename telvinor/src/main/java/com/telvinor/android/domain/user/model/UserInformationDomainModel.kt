/*
 * Holds the user's email address, which may be null.
 */
package com.telvinor.android.domain.user.model

data class UserInformationDomainModel(val emailAddress: String?)
