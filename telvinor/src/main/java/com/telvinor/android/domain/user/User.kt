/*
 * Sign-in state and account details; every field has a default, so User() is logged out and holds
 * no email, names, token or addresses. usernameOrEmail prefers a non-empty user name, then the
 * email, then an empty string.
 */
package com.telvinor.android.domain.user

import com.telvinor.android.repositories.userinfo.models.UserAddress

data class User(
    val isLoggedIn: Boolean = false,
    val email: String? = null,
    val userName: String? = null,
    val displayName: String? = null,
    val credentials: String? = null,
    val token: String? = null,
    val socialType: UserSocialType = UserSocialType.EMAIL,
    val addresses: List<UserAddress>? = null,
    val oldOrdersMaxCount: Int = 0
) {
    val usernameOrEmail: String
        get() = userName?.takeIf { it.isNotEmpty() } ?: email.orEmpty()

    fun hasAddresses(): Boolean = !addresses.isNullOrEmpty()
}
