/*
 * Request parameters for getuserinfo; as a data class, equal values also act as one cache key in
 * UserInfoRepositoryImpl.
 */
package com.telvinor.android.repositories.userinfo.datasources

import com.telvinor.android.domain.country.model.Country
import com.telvinor.android.repositories.service.IRequestParameters

data class UserInfoParameters(
    val emailAddress: String,
    val token: String,
    val country: Country
) : IRequestParameters
