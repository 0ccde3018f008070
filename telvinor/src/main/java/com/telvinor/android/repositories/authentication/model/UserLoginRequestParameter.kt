package com.telvinor.android.repositories.authentication.model

import com.telvinor.android.domain.country.model.Country
import com.telvinor.android.domain.user.UserSocialType
import com.telvinor.android.repositories.service.IRequestParameters

/**
 * A login with e-mail and password (plus the e-mailed code when asked for one) or with the token of
 * a social account.
 */
data class UserLoginRequestParameter(
    val clientId: String?,
    val countryCode: Country,
    val username: String? = null,
    val password: String? = null,
    val verificationCode: String? = null,
    val socialToken: String? = null,
    val loginSocialType: UserSocialType = UserSocialType.EMAIL
) : IRequestParameters
