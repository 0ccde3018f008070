/*
 * Email, password and visibility flag, defaulting to empty strings and false.
 */
package com.taltedex.acid.domain.models.authentication

data class AuthModel(
    val email: String = "",
    val password: String = "",
    val passwordVisibility: Boolean = false
)
