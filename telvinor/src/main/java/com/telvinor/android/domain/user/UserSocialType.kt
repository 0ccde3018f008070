package com.telvinor.android.domain.user

/** How the user signed in; id is the number the web service and the stored user info use. */
enum class UserSocialType(val id: Int) {
    EMAIL(0),
    Facebook(1)
}
